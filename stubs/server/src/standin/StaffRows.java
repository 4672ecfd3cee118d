/*
 * Registers request codes with StandIn.row so that staff, expense item, expense, booking project
 * and booking requests are answered from record maps kept per kind in c.co. Each handler reads its
 * inputs with c.param and either fails with StandIn.Fail or saves, changes, deletes or lists
 * records. When a record is saved, the shop, staff, pay type and goods names are copied onto it.
 */
package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.text.SimpleDateFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's table rows for the codes that the staff, expense and booking screens send (see
 * StandIn's table). Kinds: staff, zcproject (expense items), expense, bookproject, booking.
 */
final class StaffRows {

    static final String[] BOOK_STATUS = {"未确认", "已确认", "已取消"};

    private StaffRows() {
    }

    static void add() {
        // Staff
        StandIn.row("21002060701", c -> StandIn.obj("List", staffList(c)));
        StandIn.row("21002060702", c -> StandIn.obj("obj", withShop(c, find(c, "staff", c.param("ID")))));
        StandIn.row("21002060703", StaffRows::saveStaff);
        StandIn.row("21002060704", "staff/ID", StandIn.Op.DELETE, "");
        StandIn.row("20610701", "staff", StandIn.Op.LIST, "PageData");
        // Expense items and expenses
        StandIn.row("210020801", c -> StandIn.obj("List", new JSONArray(new ArrayList<>(filter(c.co.kind("zcproject"),
                r -> r.getString("NAME").contains(c.param("Name"))).values()))));
        StandIn.row("210020803", StaffRows::saveProject);
        StandIn.row("210020804", "zcproject/Id", StandIn.Op.DELETE, "");
        StandIn.row("210020810", StaffRows::addExpense);
        StandIn.row("210020812", StaffRows::expenses);
        StandIn.row("210020814", "expense/BillId", StandIn.Op.DELETE, "");
        // ZCManagement's level picker: the member levels (MembersRows' kind)
        StandIn.row("20610101", MembersRows.LEVEL, StandIn.Op.LIST, "PageData");
        // Booking projects and bookings
        StandIn.row("210020400", StaffRows::addBookProject);
        StandIn.row("210020403", StaffRows::alterBookProject);
        StandIn.row("210020404", "bookproject/ID", StandIn.Op.DELETE, "");
        StandIn.row("210020405", c -> page(c, filter(c.co.kind("bookproject"),
                r -> c.param("ShopId").equals(r.getString("SHOPID")))));
        StandIn.row("210020408", StaffRows::addBooking);
        StandIn.row("210020401", StaffRows::bookings);
        StandIn.row("210020401_1", StaffRows::bookingsByDate);
        StandIn.row("210020402", StaffRows::bookingStatus);
    }

    // ---- shared ----

    static JSONObject find(StandIn.Call c, String kind, String id) throws StandIn.Fail {
        JSONObject r = c.co.kind(kind).get(id);
        if (r == null) throw new StandIn.Fail("记录不存在");
        return r;
    }

    /** A field of the record of that kind with that id, or "" when there is none. */
    static String field(StandIn.Call c, String kind, String id, String name) {
        JSONObject r = id == null ? null : c.co.kind(kind).get(id);
        return r == null || r.getString(name) == null ? "" : r.getString(name);
    }

    static JSONObject withShop(StandIn.Call c, JSONObject r) {
        r.put("SHOPNAME", field(c, "shop", r.getString("SHOPID"), "NAME"));
        return r;
    }

    /** The records that pass, oldest first (list() turns them newest first). */
    static Map<String, JSONObject> filter(Map<String, JSONObject> recs, Predicate<JSONObject> keep) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (Map.Entry<String, JSONObject> e : recs.entrySet()) {
            if (keep.test(e.getValue())) out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    static JSONObject page(StandIn.Call c, Map<String, JSONObject> recs) {
        return (JSONObject) StandIn.list(c, recs, "PageData");
    }

    static String billNo(String prefix, String id) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id;
    }

    /** A positive amount, or a failure naming the field. */
    static BigDecimal amount(String text, String what) throws StandIn.Fail {
        try {
            BigDecimal v = new BigDecimal(text.trim());
            if (v.signum() > 0) return v;
        } catch (NumberFormatException e) {
            // falls through
        }
        throw new StandIn.Fail(what + "必须大于0");
    }

    /** A date bound sent as milliseconds or as yyyy-MM-dd (then its first or last moment); null when empty. */
    static Long date(String text, boolean end) throws StandIn.Fail {
        if (text.isEmpty() || "null".equals(text)) return null;
        if (text.matches("-?\\d+")) return Long.parseLong(text);
        try {
            long day = new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
            return end ? day + 24L * 3600 * 1000 - 1 : day;
        } catch (ParseException e) {
            throw new StandIn.Fail("日期格式错误");
        }
    }

    static boolean within(long t, Long begin, Long end) {
        return (begin == null || t >= begin) && (end == null || t <= end);
    }

    // ---- staff ----

    static JSONArray staffList(StandIn.Call c) {
        String q = c.param("Condition");
        JSONArray out = new JSONArray();
        for (JSONObject r : c.co.kind("staff").values()) {
            if (q.isEmpty() || r.getString("NAME").contains(q) || String.valueOf(r.getString("MOBILENO")).contains(q)) {
                out.add(0, withShop(c, r));
            }
        }
        return out;
    }

    /** Adds a staff member when ID is empty, else alters that one; the staff number is unique. */
    static Object saveStaff(StandIn.Call c) throws StandIn.Fail {
        String id = c.param("ID");
        if (c.param("Name").isEmpty() || c.param("Code").isEmpty()) throw new StandIn.Fail("姓名和工号不能为空");
        for (JSONObject r : c.co.kind("staff").values()) {
            if (c.param("Code").equals(r.getString("CODE")) && !r.getString("ID").equals(id)) throw new StandIn.Fail("工号已存在");
        }
        JSONObject r = id.isEmpty() ? new JSONObject(true) : find(c, "staff", id);
        c.putFields(r);
        if (id.isEmpty()) {
            r.put("ID", StandIn.newId());
            c.co.kind("staff").put(r.getString("ID"), r);
        }
        return null;
    }

    // ---- expenses ----

    /** Adds an expense item when Id is empty, else alters it; answers its id as OutId. */
    static Object saveProject(StandIn.Call c) throws StandIn.Fail {
        String id = c.param("Id");
        if (c.param("Name").isEmpty()) throw new StandIn.Fail("项目名称不能为空");
        JSONObject r = id.isEmpty() ? new JSONObject(true) : find(c, "zcproject", id);
        r.put("NAME", c.param("Name"));
        r.put("REMARK", c.param("Remark"));
        if (id.isEmpty()) {
            r.put("ID", StandIn.newId());
            r.put("WRITETIME", System.currentTimeMillis());
            c.co.kind("zcproject").put(r.getString("ID"), r);
        }
        return StandIn.obj("OutId", r.getString("ID"));
    }

    static Object addExpense(StandIn.Call c) throws StandIn.Fail {
        JSONObject item = find(c, "zcproject", c.param("ItemId"));
        BigDecimal money = amount(c.param("Money"), "金额");
        Long date = date(c.param("BillDate"), false);
        String id = StandIn.newId();
        JSONObject r = StandIn.obj("ID", id, "BILLID", id, "BILLNO", billNo("ZC", id), "SHOPID", c.param("ShopId"),
                "BILLDATE", date == null ? System.currentTimeMillis() : date, "EXPENDID", item.getString("ID"),
                "ITEMNAME", item.getString("NAME"), "EXPENDMONEY", money, "PAYTYPEID", c.param("PayTypeId"),
                "PAYTYPENAME", field(c, "paytype", c.param("PayTypeId"), "NAME"), "EMPID", c.param("EmpId"),
                "EMPNAME", field(c, "staff", c.param("EmpId"), "NAME"), "REMARK", c.param("Remark"),
                "WRITER", c.session.user.getString("ID"), "WRITETIME", System.currentTimeMillis());
        c.co.kind("expense").put(id, withShop(c, r));
        c.message = "保存成功";
        return null;
    }

    /** The expenses of a shop in a date range (optionally of one pay type and item), with their count and sum. */
    static Object expenses(StandIn.Call c) throws StandIn.Fail {
        Long begin = date(c.param("BeginDate"), false), end = date(c.param("EndDate"), true);
        String pay = c.param("PayTypeId"), item = c.param("ItemId");
        Map<String, JSONObject> recs = filter(c.co.kind("expense"), r -> c.param("ShopId").equals(r.getString("SHOPID"))
                && within(r.getLongValue("BILLDATE"), begin, end)
                && (pay.isEmpty() || pay.equals(r.getString("PAYTYPEID"))) && (item.isEmpty() || item.equals(r.getString("EXPENDID"))));
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject r : recs.values()) sum = sum.add(r.getBigDecimal("EXPENDMONEY"));
        JSONObject answer = page(c, recs);
        answer.put("SumCount", recs.size());
        answer.put("SumMoney", sum.toPlainString());
        return answer;
    }

    // ---- booking projects ----

    /** The goods' name, price and mode, copied onto a booking project or booking. */
    static void goods(StandIn.Call c, JSONObject r, String goodsId) throws StandIn.Fail {
        JSONObject g = find(c, "goods", goodsId);
        r.put("GOODSID", goodsId);
        r.put("GOODSNAME", g.getString("NAME"));
        r.put("GOODSMODE", g.getString("GOODSMODE"));
        if (r.getString("PRICE") == null || r.getString("PRICE").isEmpty()) r.put("PRICE", g.getString("PRICE"));
    }

    static void bookProjectFields(StandIn.Call c, JSONObject r) throws StandIn.Fail {
        Long begin = date(c.param("BeginTime"), false), end = date(c.param("EndTime"), false);
        if (begin == null || end == null || end < begin) throw new StandIn.Fail("结束时间不能小于开始时间");
        r.put("BEGINTIME", begin);
        r.put("ENDTIME", end);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        r.put("DATESTR", day.format(new java.util.Date(begin)) + "至" + day.format(new java.util.Date(end)));
        r.put("PRICE", c.param("Price"));
        r.put("SERVICEQTY", StandIn.parseInt(c.param("ServiceQty"), 0));
        r.put("LIMITQTY", StandIn.parseInt(c.param("LimitQty"), 0));
        r.put("REMARK", c.param("Remark"));
        goods(c, r, c.param("GoodsID"));
    }

    static Object addBookProject(StandIn.Call c) throws StandIn.Fail {
        String id = StandIn.newId();
        JSONObject r = StandIn.obj("ID", id, "BILLID", id, "BILLNO", billNo("YY", id), "SHOPID", c.param("ShopId"),
                "BILLDATE", System.currentTimeMillis(), "WRITETIME", System.currentTimeMillis());
        bookProjectFields(c, r);
        c.co.kind("bookproject").put(id, withShop(c, r));
        c.message = "发布成功";
        return null;
    }

    static Object alterBookProject(StandIn.Call c) throws StandIn.Fail {
        bookProjectFields(c, find(c, "bookproject", c.param("BillID")));
        return null;
    }

    // ---- bookings ----

    static Object addBooking(StandIn.Call c) throws StandIn.Fail {
        if (c.param("Name").isEmpty() || c.param("PhoneNo").isEmpty()) throw new StandIn.Fail("请输入姓名和手机号码");
        if (StandIn.parseInt(c.param("Qty"), 0) <= 0) throw new StandIn.Fail("次数不能小于0");
        Long time = date(c.param("Servicetime"), false);
        if (time == null) throw new StandIn.Fail("请选择预约时间");
        String id = StandIn.newId();
        JSONObject r = StandIn.obj("ID", id, "BILLID", id, "BILLNO", billNo("YY", id), "SHOPID", c.param("ShopId"),
                "VIPID", c.param("VipId"), "VIPCODE", field(c, StandIn.MEMBERS, c.param("VipId"), "CODE"),
                "NAME", c.param("Name"), "PHONENO", c.param("PhoneNo"), "SERVICETIME", time,
                "QTY", StandIn.parseInt(c.param("Qty"), 0), "SERVICEEMPID", c.param("EmpId"),
                "EMPCODE", field(c, "staff", c.param("EmpId"), "CODE"), "EMPNAME", field(c, "staff", c.param("EmpId"), "NAME"),
                "REMARK", c.param("Remark"), "STATUS", 0, "STATUSNAME", BOOK_STATUS[0], "WRITETIME", System.currentTimeMillis());
        goods(c, r, c.param("GoodsId"));
        c.co.kind("booking").put(id, withShop(c, r));
        return null;
    }

    /** A shop's bookings in one state, searched by name or phone, with the number of members among them. */
    static Object bookings(StandIn.Call c) {
        String q = c.param("Filter");
        Map<String, JSONObject> recs = filter(c.co.kind("booking"), r -> c.param("ShopID").equals(r.getString("SHOPID"))
                && c.param("Status").equals(r.getString("STATUS"))
                && (q.isEmpty() || r.getString("NAME").contains(q) || r.getString("PHONENO").contains(q)));
        JSONObject answer = page(c, recs);
        answer.put("VipCount", recs.values().stream().map(r -> r.getString("VIPID")).filter(v -> v != null && !v.isEmpty()).distinct().count());
        return answer;
    }

    /** A shop's bookings in one state whose service time lies in the range, optionally of one goods. */
    static Object bookingsByDate(StandIn.Call c) throws StandIn.Fail {
        Long begin = date(c.param("BeginDate"), false), end = date(c.param("EndDate"), true);
        String goods = c.param("Goodsid");
        return page(c, filter(c.co.kind("booking"), r -> c.param("ShopID").equals(r.getString("SHOPID"))
                && c.param("Status").equals(r.getString("STATUS")) && within(r.getLongValue("SERVICETIME"), begin, end)
                && (goods.isEmpty() || goods.equals(r.getString("GOODSID")))));
    }

    static Object bookingStatus(StandIn.Call c) throws StandIn.Fail {
        JSONObject r = find(c, "booking", c.param("ID"));
        int status = StandIn.parseInt(c.param("Status"), -1);
        if (status < 0 || status >= BOOK_STATUS.length) throw new StandIn.Fail("状态错误");
        r.put("STATUS", status);
        r.put("STATUSNAME", BOOK_STATUS[status]);
        return null;
    }
}

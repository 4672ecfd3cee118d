package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The stand-in's table rows for the codes that the marketing and service screens send (see StandIn's
 * table). Kinds: coupon (coupon bills), vipcoupon (a coupon held by a member), promotion, discountgoods,
 * jfclear (points clearing bills) and jfclearvip (the members' points before the clearing), client
 * (intended members), clientfollow, feedback. Members and their cards are MembersRows' kinds, sales StandIn.SALES.
 */
public final class MarketingRows {

    /** The kind that holds the members. */
    static final String VIP = MembersRows.VIP;

    private MarketingRows() {
    }

    static void add() {
        // SMS (the balance 2100110 and the products 2100119 are MineRows'): nothing is bought here
        StandIn.row("2100126", MarketingRows::sendSms);
        // Coupons
        StandIn.row("210021021", c -> addBill(c, "coupon", ""));
        StandIn.row("210021021_01", MarketingRows::addDirectedCoupon);
        StandIn.row("210021023_01", c -> bills(c, "coupon", r -> true));
        StandIn.row("210021024", c -> coupon(c));
        StandIn.row("210021024_01", c -> coupon(c));
        StandIn.row("210021025", c -> stop(c, "coupon", true));
        StandIn.row("210021028", c -> stop(c, "coupon", false));
        StandIn.row("210021026", MarketingRows::couponUse);
        StandIn.row("210021027", MarketingRows::vipCoupons);
        // Promotions
        StandIn.row("210021001", c -> addBill(c, "promotion", ""));
        StandIn.row("210021005", c -> alterBill(c, "promotion", ""));
        StandIn.row("210021002", c -> bills(c, "promotion", r -> true));
        StandIn.row("210021003", c -> StandIn.obj("obj", fresh(bill(c, "promotion")).toJSONString()));
        StandIn.row("210021004", c -> stop(c, "promotion", true));
        StandIn.row("210021006", c -> stop(c, "promotion", false));
        // Discount goods
        StandIn.row("210021011", c -> addBill(c, "discountgoods", "活动时间:"));
        StandIn.row("210021015", c -> alterBill(c, "discountgoods", "活动时间:"));
        StandIn.row("210021012", c -> bills(c, "discountgoods", r -> true));
        StandIn.row("210021013", c -> StandIn.obj("obj", fresh(bill(c, "discountgoods")).toJSONString()));
        StandIn.row("210021014", c -> { c.co.kind("discountgoods").remove(bill(c, "discountgoods").getString("BILLID")); return null; });
        // Points clearing
        StandIn.row("210020121_0", c -> bills(c, "jfclear", r -> true));
        StandIn.row("210020121_1", MarketingRows::clearPoints);
        StandIn.row("210020121_2", MarketingRows::clearDetail);
        StandIn.row("210020121_3", MarketingRows::undoClear);
        // Service tab
        StandIn.row("2100211_01", c -> page(c, members(c, r -> within(c, r, "CREATEDATE"))));
        StandIn.row("2100211_02", c -> page(c, members(c, r -> birthdayWithin(c, r))));
        StandIn.row("210021135", MarketingRows::expiring);
        StandIn.row("210021113", MarketingRows::visits);
        // Feedback comes from members outside the app: only what is kept is listed
        StandIn.row("210021123", c -> page(c, StaffRows.filter(c.co.kind("feedback"),
                r -> c.param("Status").isEmpty() || c.param("Status").equals(r.getString("STATUS")))));
        StandIn.row("210021124", c -> {
            JSONObject r = bill(c, "feedback");
            return StandIn.obj("VipObj", r.toJSONString(), "BillObj", r.toJSONString());
        });
        StandIn.row("210021122", c -> {
            JSONObject r = bill(c, "feedback");
            r.put("CHECKREMARK", c.param("Remark"));
            r.put("STATUS", "1");
            return null;
        });
        // Intended members and their follow-ups
        StandIn.row("210021102", c -> page(c, StaffRows.filter(c.co.kind("client"), r -> c.param("Filter").isEmpty()
                || (r.getString("NAME") + r.getString("PHONENO")).contains(c.param("Filter")))));
        StandIn.row("210021101", MarketingRows::saveClient);
        StandIn.row("210021106", c -> StandIn.obj("Obj", find(c, "client", c.param("ClientId")).toJSONString()));
        StandIn.row("210021104", MarketingRows::addFollowUp);
        StandIn.row("210021105", c -> page(c, StaffRows.filter(c.co.kind("clientfollow"),
                r -> c.param("ClientId").equals(r.getString("CLIENTID")))));
        StandIn.row("60102100204", "client/Id", StandIn.Op.DELETE, "");
        StandIn.row("210021103", MarketingRows::convertClient);
    }

    // ---- shared ----

    static JSONObject find(StandIn.Call c, String kind, String id) throws StandIn.Fail {
        JSONObject r = id == null ? null : c.co.kind(kind).get(id);
        if (r == null) throw new StandIn.Fail("记录不存在");
        return r;
    }

    static JSONObject bill(StandIn.Call c, String kind) throws StandIn.Fail {
        return find(c, kind, c.param("BillId"));
    }

    static JSONObject page(StandIn.Call c, Map<String, JSONObject> recs) {
        return StaffRows.page(c, recs);
    }

    static long num(Object v) {
        try {
            return v == null ? 0 : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    /** ISVALID follows the stop mark and the end date (the end day counts). */
    static JSONObject fresh(JSONObject r) {
        boolean ended = r.containsKey("ENDDATE") && num(r.get("ENDDATE")) + 24L * 3600 * 1000 <= System.currentTimeMillis();
        r.put("ISVALID", r.getBooleanValue("ISSTOP") || ended ? 0 : 1);
        return r;
    }

    /** A bill of that kind from the fields sent, with its number, writer and validity text. */
    static Object addBill(StandIn.Call c, String kind, String dateLabel) {
        JSONObject r = new JSONObject(true);
        c.putFields(r);
        String id = StandIn.newId();
        long now = System.currentTimeMillis();
        r.putAll(StandIn.obj("BILLID", id, "BILLNO", id, "BILLDATE", now, "WRITETIME", now,
                "WRITER", c.session.user.getString("USERNAME"), "COMPANYID", c.co.id,
                "COMPANYNAME", c.co.record().getString("COMPANYNAME"), "ISSTOP", false, "RECEQTY", 0, "USEQTY", 0));
        named(c, r, dateLabel);
        c.co.kind(kind).put(id, r);
        return StandIn.obj("BillId", id);
    }

    static Object alterBill(StandIn.Call c, String kind, String dateLabel) throws StandIn.Fail {
        JSONObject r = bill(c, kind);
        c.putFields(r);
        r.put("BILLID", c.param("BillId"));
        named(c, r, dateLabel);
        return StandIn.obj("BillId", r.getString("BILLID"));
    }

    /** The validity text and, for discount goods, the goods' name from the goods record sent. */
    static void named(StandIn.Call c, JSONObject r, String dateLabel) {
        r.put("DATENAME", dateLabel + day(num(r.get("BEGINDATE"))) + "至" + day(num(r.get("ENDDATE"))));
        if (r.containsKey("GOODSID")) {
            for (Map<String, JSONObject> recs : c.co.kinds.values()) {
                JSONObject g = recs.get(r.getString("GOODSID"));
                if (g != null && g.getString("NAME") != null) r.put("GOODSNAME", g.getString("NAME"));
            }
        }
    }

    static Object bills(StandIn.Call c, String kind, Predicate<JSONObject> keep) {
        Map<String, JSONObject> recs = StaffRows.filter(c.co.kind(kind), keep);
        for (JSONObject r : recs.values()) fresh(r);
        return page(c, recs);
    }

    static Object stop(StandIn.Call c, String kind, boolean stop) throws StandIn.Fail {
        fresh(bill(c, kind).fluentPut("ISSTOP", stop));
        return null;
    }

    // ---- SMS ----

    /** Sending takes one message per 70 characters per member from the balance, which is never bought here. */
    static Object sendSms(StandIn.Call c) throws StandIn.Fail {
        int members = "1".equals(c.param("AllVip")) ? c.co.kind(VIP).size()
                : c.param("MobileList").isEmpty() ? 0 : JSON.parseArray(c.param("MobileList")).size();
        if (members == 0) throw new StandIn.Fail("请选择要发送的会员");
        String sign = String.valueOf(c.co.record().getString("SMSSIGN"));
        int need = members * ((c.param("SmsRemark").length() + sign.length() + 69) / 70);
        long balance = ((JSONObject) StandIn.account(c)).getLongValue("SMSNumber");
        if (need > balance) throw new StandIn.Fail("短信余额不足，请先购买短信");
        return StandIn.kind("sms", StandIn.Op.ADD, "").answer(c);
    }

    // ---- coupons ----

    /** A coupon limited to the members listed: each member gets one. */
    static Object addDirectedCoupon(StandIn.Call c) throws StandIn.Fail {
        JSONArray vips = c.param("LitmitVipList").isEmpty() ? new JSONArray() : JSON.parseArray(c.param("LitmitVipList"));
        if (vips.isEmpty()) throw new StandIn.Fail("请选择会员");
        JSONObject id = (JSONObject) addBill(c, "coupon", "");
        JSONObject r = c.co.kind("coupon").get(id.getString("BillId"));
        r.put("ISLITMITVIP", true);
        r.put("RECEQTY", vips.size());
        r.remove("LITMITVIPLIST");
        long now = System.currentTimeMillis();
        for (int i = 0; i < vips.size(); i++) {
            JSONObject v = vips.getJSONObject(i);
            String cid = StandIn.newId();
            JSONObject vip = c.co.kind(VIP).get(v.getString("VipID"));
            c.co.kind("vipcoupon").put(cid, StandIn.obj("ID", cid, "BILLID", r.getString("BILLID"), "COUPONCODE", cid,
                    "VIPID", v.getString("VipID"), "VIPCODE", vip == null ? "" : vip.getString("CODE"),
                    "VIPNAME", v.getString("MobileName"), "MOBILENO", v.getString("MobileNo"),
                    "MONEY", r.getString("MONEY"), "LIMITMONEY", r.getString("LIMITMONEY"),
                    "BEGINDATE", r.getString("BEGINDATE"), "ENDDATE", r.getString("ENDDATE"), "BILLREMARK", r.getString("REMARK"),
                    "WRITER", r.getString("WRITER"), "WRITETIME", now, "GETTIME", day(now), "GETSTATUSTEXT", "已领取",
                    "USESTATUS", "0", "USESTATUSTEXT", "未使用",
                    "COMPANYNAME", r.getString("COMPANYNAME"), "COMPANYPHONENO", r.getString("TEL")));
        }
        if ("true".equals(c.param("IsSMS"))) c.message = "发放成功，短信余额不足未发送短信";
        return id;
    }

    /** The bill as a JSON text under "obj" and its receivers under "List". */
    static Object coupon(StandIn.Call c) throws StandIn.Fail {
        JSONObject r = fresh(bill(c, "coupon"));
        JSONArray receivers = new JSONArray();
        receivers.addAll(StaffRows.filter(c.co.kind("vipcoupon"), v -> r.getString("BILLID").equals(v.getString("BILLID"))).values());
        return StandIn.obj("obj", r.toJSONString(), "List", receivers);
    }

    /** The coupons received in the month DateStr (yyyy-MM). */
    static Object couponUse(StandIn.Call c) {
        return page(c, StaffRows.filter(c.co.kind("vipcoupon"), v -> {
            v.put("RECEIVETIME", v.getString("GETTIME"));
            v.put("SM", v.getString("BILLREMARK"));
            return v.getString("GETTIME").startsWith(c.param("DateStr"));
        }));
    }

    /** A member's coupons: Type 3 those usable now, else the used or ended ones. */
    static Object vipCoupons(StandIn.Call c) {
        boolean usable = "3".equals(c.param("Type"));
        return page(c, StaffRows.filter(c.co.kind("vipcoupon"), v -> c.param("VipId").equals(v.getString("VIPID"))
                && usable == ("0".equals(v.getString("USESTATUS")) && fresh(v).getIntValue("ISVALID") == 1)));
    }

    // ---- points clearing ----

    static Object clearPoints(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> vips = new LinkedHashMap<>();
        if ("1".equals(c.param("AllVip"))) {
            vips.putAll(c.co.kind(VIP));
        } else if (!c.param("VipId").isEmpty()) {
            JSONArray ids = JSON.parseArray(c.param("VipId"));
            for (int i = 0; i < ids.size(); i++) {
                String id = ids.getJSONObject(i).getString("VIPID");
                vips.put(id, find(c, VIP, id));
            }
        }
        if (vips.isEmpty()) throw new StandIn.Fail("请选择会员");
        String id = StandIn.newId();
        long now = System.currentTimeMillis();
        JSONObject r = StandIn.obj("BILLID", id, "BILLNO", id, "BILLDATE", now, "DATESTR", day(now), "VIPCOUNT", vips.size(),
                "REMARK", c.param("Remark"), "ISSMS", "1".equals(c.param("IsSms")), "ISWACHAT", "1".equals(c.param("IsWeChat")),
                "SHOPID", c.param("ShopId"), "WRITER", c.session.user.getString("USERNAME"), "WRITETIME", now,
                "ISCANCEL", "0", "COMPANYID", c.co.id);
        for (JSONObject vip : vips.values()) {
            JSONObject kept = new JSONObject(new LinkedHashMap<>(vip));
            kept.put("BILLID", id);
            c.co.kind("jfclearvip").put(StandIn.newId(), kept);
            vip.put("INTEGRAL", "0");
        }
        c.co.kind("jfclear").put(id, r);
        return StandIn.obj("BillId", id);
    }

    static Object clearDetail(StandIn.Call c) throws StandIn.Fail {
        JSONObject r = bill(c, "jfclear");
        JSONObject p = page(c, StaffRows.filter(c.co.kind("jfclearvip"), v -> r.getString("BILLID").equals(v.getString("BILLID"))));
        p.put("Obj", r.toJSONString());
        return p;
    }

    /** Deleting a clearing gives the members back the points they had. */
    static Object undoClear(StandIn.Call c) throws StandIn.Fail {
        JSONObject r = bill(c, "jfclear");
        Map<String, JSONObject> kept = StaffRows.filter(c.co.kind("jfclearvip"), v -> r.getString("BILLID").equals(v.getString("BILLID")));
        for (Map.Entry<String, JSONObject> e : kept.entrySet()) {
            JSONObject vip = c.co.kind(VIP).get(e.getValue().getString("ID"));
            if (vip != null) vip.put("INTEGRAL", e.getValue().getString("INTEGRAL"));
            c.co.kind("jfclearvip").remove(e.getKey());
        }
        c.co.kind("jfclear").remove(r.getString("BILLID"));
        return null;
    }

    // ---- service ----

    static Map<String, JSONObject> members(StandIn.Call c, Predicate<JSONObject> keep) {
        return StaffRows.filter(c.co.kind(VIP), keep);
    }

    /** A date field as a time in ms: kept as ms or as "yyyy-MM-dd..." text; 0 when none. */
    static long time(Object v) {
        String s = v == null ? "" : v.toString().trim();
        if (s.length() >= 10 && s.charAt(4) == '-') {
            try {
                return new SimpleDateFormat("yyyy-MM-dd").parse(s.substring(0, 10)).getTime();
            } catch (java.text.ParseException e) {
                return 0;
            }
        }
        return num(s);
    }

    /** The record's date field lies in BeginDate..EndDate (times in ms). */
    static boolean within(StandIn.Call c, JSONObject r, String field) {
        long t = time(r.get(field));
        return t > 0 && t >= num(c.param("BeginDate")) && t <= num(c.param("EndDate"));
    }

    /** The member's birthday (month and day) falls on a day of BeginDate..EndDate. */
    static boolean birthdayWithin(StandIn.Call c, JSONObject r) {
        long birth = time(r.get("BIRTHDATE"));
        long end = num(c.param("EndDate"));
        if (birth <= 0 || end - num(c.param("BeginDate")) > 366L * 24 * 3600 * 1000) return birth > 0;
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(birth);
        Calendar d = Calendar.getInstance();
        for (d.setTimeInMillis(num(c.param("BeginDate"))); d.getTimeInMillis() <= end; d.add(Calendar.DAY_OF_MONTH, 1)) {
            if (d.get(Calendar.MONTH) == b.get(Calendar.MONTH) && d.get(Calendar.DAY_OF_MONTH) == b.get(Calendar.DAY_OF_MONTH)) return true;
        }
        return false;
    }

    /**
     * The members' count and time cards that end in BeginDate..EndDate, with their member, filtered by the
     * member's name, code or mobile. HygqtxFragment's rows: IsInvalid "false" a count card (its goods and
     * counts left, QTY), "true" a time card, as HygqtxRepository adjusts them (210020122 / 210020123);
     * INVALIDDATE in ms.
     */
    static Object expiring(StandIn.Call c) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (String kind : new String[]{MembersRows.COUNT, MembersRows.TIME}) {
            for (JSONObject k : c.co.kind(kind).values()) {
                JSONObject vip = k.getString("VIPID") == null ? null : c.co.kind(VIP).get(k.getString("VIPID"));
                if (vip == null || !within(c, k, "INVALIDDATE")) continue;
                JSONObject row = new JSONObject(new LinkedHashMap<>(k));
                boolean count = kind.equals(MembersRows.COUNT);
                row.putAll(StandIn.obj("NAME", vip.getString("NAME"), "VIPNAME", vip.getString("NAME"), "CODE", vip.getString("CODE"),
                        "MOBILENO", vip.getString("MOBILENO"), "QTY", count ? k.getString("CALCCOUNT") : "",
                        "IsInvalid", String.valueOf(!count), "INVALIDDATE", String.valueOf(time(k.get("INVALIDDATE")))));
                if (c.param("Filter").isEmpty() || (row.getString("NAME") + row.getString("CODE") + row.getString("MOBILENO")).contains(c.param("Filter"))) {
                    out.put(k.getString("ID") + kind, row);
                }
            }
        }
        return page(c, out);
    }

    /**
     * The return visits due in BeginDate..EndDate: each goods line, sold to a member, of goods set to be
     * visited (ISRETURNVISIT, from the goods form) is due RETURNVISITDAY days after the sale; with its
     * member and its visit state (Status "0" to make, "1" made).
     */
    static Object visits(StandIn.Call c) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject sale : c.co.kind(StandIn.SALES).values()) {
            JSONObject vip = sale.getString("VIPID") == null ? null : c.co.kind(VIP).get(sale.getString("VIPID"));
            JSONArray lines = sale.getJSONArray("GOODS");
            for (int i = 0; vip != null && lines != null && i < lines.size(); i++) {
                JSONObject goods = c.co.kind("goods").get(lines.getJSONObject(i).getString("GOODSID"));
                if (goods == null || !"true".equals(goods.getString("ISRETURNVISIT"))) continue;
                long due = time(sale.get("BILLDATE")) + num(goods.get("RETURNVISITDAY")) * 24L * 3600 * 1000;
                String key = sale.getString("BILLID") + "-" + i;
                // No code of the app records a visit: every visit is still to be made
                String visited = "0";
                JSONObject row = StandIn.obj("ID", key, "BILLID", sale.getString("BILLID"), "BILLNO", sale.getString("BILLNO"),
                        "VIPID", vip.getString("ID"), "VIPNAME", vip.getString("NAME"), "MOBILENO", vip.getString("MOBILENO"),
                        "GOODSID", goods.getString("ID"), "GOODSNAME", goods.getString("NAME"), "BILLDATE", sale.get("BILLDATE"),
                        "VISITDATE", String.valueOf(due), "ISVISIT", visited);
                if (within(c, row, "VISITDATE") && (c.param("Status").isEmpty() || c.param("Status").equals(visited))) out.put(key, row);
            }
        }
        return page(c, out);
    }

    /** Stands for the members' own channel outside the app: a member's opinion, waiting (STATUS "0"); answers its BILLID. */
    public static String opinion(String companyCode, String vipId, String text) {
        synchronized (StandIn.class) {
            StandIn.Company co = StandIn.byCode(companyCode);
            JSONObject vip = co.kind(VIP).get(vipId);
            String id = StandIn.newId();
            long now = System.currentTimeMillis();
            co.kind("feedback").put(id, StandIn.obj("BILLID", id, "BILLNO", id, "BILLDATE", now, "WRITETIME", now,
                    "VIPID", vipId, "VIPNAME", vip.getString("NAME"), "VIPCODE", vip.getString("CODE"),
                    "MOBILENO", vip.getString("MOBILENO"), "REMARK", text, "STATUS", "0", "COMPANYID", co.id,
                    "COMPANYNAME", co.record().getString("COMPANYNAME")));
            return id;
        }
    }

    /** A follow-up record of an intended member, with the name of the employee who made it. */
    static Object addFollowUp(StandIn.Call c) throws StandIn.Fail {
        JSONObject client = find(c, "client", c.param("ClientId"));
        JSONObject r = (JSONObject) StandIn.kind("clientfollow", StandIn.Op.ADD, "").answer(c);
        JSONObject emp = c.co.kind("user").get(c.param("EmpId"));
        r.putAll(StandIn.obj("EMPNAME", emp == null ? "" : emp.getString("USERNAME"), "CLIENTNAME", client.getString("NAME")));
        return r;
    }

    /**
     * An intended member made a member: MembersRows' member add with its fields and the card number, level
     * and sales staff sent (a taken card number is refused there); the intended member keeps the member's
     * VIPID; answers the VipId.
     */
    static Object convertClient(StandIn.Call c) throws StandIn.Fail {
        JSONObject client = find(c, "client", c.param("ClientId"));
        if (!MembersRows.isEmpty(client.getString("VIPID"))) throw new StandIn.Fail("已转为会员");
        Map<String, String> p = new LinkedHashMap<>();
        for (String k : new String[]{"Name", "PhoneNo", "Sex", "BirthDate", "Address", "Remark"}) {
            p.put(k, client.getString(k.toUpperCase(java.util.Locale.ROOT)));
        }
        p.put("Code", c.param("VipCode"));
        p.put("LevelID", c.param("VipLevelId"));
        p.put("SaleEmpId", c.param("SaleEmpId"));
        p.put("ShopID", c.param("ShopId"));
        StandIn.Call add = new StandIn.Call(p);
        add.session = c.session;
        add.co = c.co;
        String vipId = ((JSONObject) MembersRows.addMember(add)).getString("VipID");
        client.put("VIPID", vipId);
        return StandIn.obj("VipId", vipId);
    }

    static Object saveClient(StandIn.Call c) throws StandIn.Fail {
        if (c.param("Name").isEmpty()) throw new StandIn.Fail("请输入姓名");
        JSONObject r = c.param("Id").isEmpty() ? null : find(c, "client", c.param("Id"));
        String id = r == null ? StandIn.newId() : r.getString("ID");
        if (r == null) {
            r = StandIn.obj("CREATEDATE", System.currentTimeMillis());
            c.co.kind("client").put(id, r);
        }
        c.putFields(r);
        r.put("ID", id);
        r.put("MOBILENO", c.param("PhoneNo"));
        return null;
    }
}

package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * The stand-in's table rows for the codes that the reports screens send (see StandIn's table).
 * A report lists or adds up (counts, sums) the records the app itself added, kept by the other
 * parts' rows under their kinds: members and their bills (MembersRows), settled sales (SalesRows),
 * expenses (StaffRows). Nothing is invented.
 */
final class ReportsRows {

    /** The record sets a report reads: RECHARGE, MONEYADJUST, POINTSADJUST and CARDADJUST are member bills by type. */
    static final String MEMBER = "member", RECHARGE = "recharge", SALE = "sale", EXPENSE = "expense",
            MONEYADJUST = "moneyadjust", POINTSADJUST = "pointsadjust", CARDADJUST = "cardadjust", MEMBERBILL = "memberbill";

    /** SalesRows' bill type of points for gifts. */
    static final int EXCHANGE = 8;

    private ReportsRows() {
    }

    static void add() {
        // Member recharges, consumption, points, gifts
        StandIn.row("21002070101", c -> sums(c, bills(c, RECHARGE, "Shops", "PayTypes", null), "totalmoney", "ADDMONEY"));
        StandIn.row("21002070201", c -> sums(c, bills(c, SALE, "Shops", "PayTypes", "SaleTypes"), "totalmoney", "PAYMONEY"));
        StandIn.row("21002070202", c -> StandIn.obj("List", lines(c, find(c, SALE, c.param("BillID")))));
        StandIn.row("21002070301", ReportsRows::pointChanges);
        StandIn.row("21002070401", ReportsRows::gifts);
        // Member analysis and registrations
        StandIn.row("21002070501", ReportsRows::memberAnalysis);
        StandIn.row("21002070502", c -> page(c, saleLines(c, bills(c, SALE, "Shops", null, null),
                r -> c.param("vipid").equals(r.getString("VIPID")))));
        StandIn.row("210020710", ReportsRows::registrations);
        StandIn.row("210020710_01", ReportsRows::registeredOn);
        StandIn.row("21002070905", c -> page(c, members(c, "ShipID", true)));
        // Goods sales and staff
        StandIn.row("21002070701_V1", ReportsRows::goodsSales);
        StandIn.row("21002070702", ReportsRows::goodsLines);
        StandIn.row("21002070801_V1", c -> staff(c, SALE, "PAYMONEY"));
        StandIn.row("21002070803", c -> staff(c, RECHARGE, "ADDMONEY"));
        StandIn.row("21002070802_V1", c -> page(c, saleLines(c, bills(c, SALE, "ShopID", null, null), r -> true)));
        StandIn.row("21002070804", c -> page(c, bills(c, RECHARGE, "ShipID", null, null)));
        // Shop operations
        StandIn.row("21002070901", ReportsRows::shopSummary);
        StandIn.row("21002070902", c -> page(c, saleLines(c, bills(c, SALE, "ShipID", null, null), r -> true)));
        StandIn.row("21002070904", c -> page(c, bills(c, RECHARGE, "ShipID", null, null)));
        // Balances and their adjustments
        StandIn.row("21002070601", ReportsRows::balances);
        StandIn.row("21002070601_02", MembersRows::points);
        StandIn.row("21002070602", c -> cards(c, MembersRows.COUNT));
        StandIn.row("21002070603", c -> cards(c, MembersRows.TIME));
        StandIn.row("21002071101", c -> adjustments(c, MONEYADJUST));
        StandIn.row("21002071102", c -> adjustments(c, POINTSADJUST));
        StandIn.row("21002071103", c -> adjustments(c, CARDADJUST));
        // Income, expense and balance
        StandIn.row("21002071201", ReportsRows::balanceSummary);
        StandIn.row("21002071201_01", c -> sums(c, all(c, "ShipIDList"), "TotalMoney", "PAYMONEY"));
        StandIn.row("21002071201_02", c -> sums(c, vip(bills(c, SALE, "ShipIDList", null, null)), "TotalMoney", "PAYMONEY"));
        StandIn.row("21002071201_03", c -> sums(c, bills(c, RECHARGE, "ShipIDList", null, null), "TotalMoney", "ADDMONEY"));
        StandIn.row("21002071201_04", c -> sums(c, bills(c, EXPENSE, "ShipIDList", null, null), "TotalMoney", "MONEY"));
        StandIn.row("21002071201_05", c -> sums(c, added(filter(all(c, "ShipIDList"),
                r -> c.param("PayTypeId").equals(r.getString("PAYTYPEID")))), "TotalMoney", "PAYMONEY"));
        // Today's income, expenses and turnover of a shop (SrDetailsFragment)
        StandIn.row("210020202", c -> today(c, all(c, "ShopID")));
        StandIn.row("210020203", c -> today(c, bills(c, EXPENSE, "ShopID", null, null)));
        StandIn.row("210020204", c -> today(c, bills(c, SALE, "ShopID", null, null)));
        // Expenses by item
        StandIn.row("21002071203", ReportsRows::expenseItems);
    }

    // ---- reading the other parts' records ----

    static String s(JSONObject r, String... names) {
        for (String n : names) {
            String v = r.getString(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    static BigDecimal n(JSONObject r, String... names) {
        try {
            return new BigDecimal(s(r, names).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** The record's time: its bill date, else the time it was written. */
    static long time(JSONObject r) {
        String t = s(r, "BILLDATE", "WRITETIME", "CREATEDATE");
        try {
            Long d = StaffRows.date(t.length() > 10 && !t.matches("\\d+") ? t.substring(0, 10) : t, false);
            return d == null ? 0 : d;
        } catch (StandIn.Fail e) {
            return 0;
        }
    }

    /** The records of a set, oldest first. */
    static Map<String, JSONObject> source(StandIn.Call c, String set) {
        switch (set) {
            case MEMBER:
                return c.co.kind(MembersRows.VIP);
            case SALE:
                return filter(c.co.kind(StandIn.SALES), b -> !"0".equals(b.getString("ISCHECK")));
            case EXPENSE:
                return c.co.kind(StandIn.EXPENSES);
            case RECHARGE:
                return billTypes(c, MembersRows.RECHARGE, MembersRows.COUNTCARD, MembersRows.TIMECARD);
            case MONEYADJUST:
                return billTypes(c, MembersRows.MONEYADJUST);
            case POINTSADJUST:
                return billTypes(c, MembersRows.POINTSADJUST);
            case CARDADJUST:
                return billTypes(c, MembersRows.COUNTADJUST, MembersRows.TIMEADJUST);
            default:
                return c.co.kind(MembersRows.BILL);
        }
    }

    static Map<String, JSONObject> billTypes(StandIn.Call c, Integer... types) {
        List<Integer> t = Arrays.asList(types);
        return filter(c.co.kind(MembersRows.BILL), b -> t.contains(b.getIntValue("BILLTYPE")));
    }

    static JSONObject find(StandIn.Call c, String set, String id) throws StandIn.Fail {
        JSONObject r = source(c, set).get(id);
        if (r == null) throw new StandIn.Fail("单据不存在");
        return r;
    }

    /** A list of ids as the screens send them: "12", "'12'" or "'12','13'"; empty for all. */
    static Set<String> ids(String text) {
        Set<String> out = new HashSet<>();
        for (String p : text.split("[',\\s]+")) {
            if (!p.isEmpty()) out.add(p);
        }
        return out;
    }

    static Map<String, JSONObject> filter(Map<String, JSONObject> recs, Predicate<JSONObject> keep) {
        return StaffRows.filter(recs, keep);
    }

    /**
     * The bills of a kind in the date range sent, of the shops in shopKey, optionally of the pay
     * types and bill types sent and of the member code VipCode; each is a copy with the member's
     * code and name, the shop's name and the date as text.
     */
    static Map<String, JSONObject> bills(StandIn.Call c, String kind, String shopKey, String payKey, String typeKey) throws StandIn.Fail {
        Long begin = StaffRows.date(c.param("BeginDate"), false), end = StaffRows.date(c.param("EndDate"), true);
        Set<String> shops = ids(c.param(shopKey)), pays = payKey == null ? new HashSet<>() : ids(c.param(payKey)),
                types = typeKey == null ? new HashSet<>() : ids(c.param(typeKey));
        String vip = c.param("VipCode");
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject r : source(c, kind).values()) {
            JSONObject b = view(c, r);
            if (StaffRows.within(time(r), begin, end) && (shops.isEmpty() || shops.contains(r.getString("SHOPID")))
                    && (pays.isEmpty() || pays.contains(r.getString("PAYTYPEID")))
                    && (types.isEmpty() || types.contains(r.getString("BILLTYPE")))
                    && (vip.isEmpty() || s(b, "VIPCODE").contains(vip) || s(b, "VIPNAME").contains(vip))) {
                out.put(r.getString("ID"), b);
            }
        }
        return out;
    }

    static JSONObject view(StandIn.Call c, JSONObject r) {
        JSONObject b = new JSONObject(true);
        b.putAll(r);
        JSONObject m = r.getString("VIPID") == null ? null : source(c, MEMBER).get(r.getString("VIPID"));
        if (m != null) {
            b.put("VIPCODE", m.getString("CODE"));
            b.put("VIPNAME", m.getString("NAME"));
        }
        if (!b.containsKey("BILLID")) b.put("BILLID", r.getString("ID"));
        b.put("SHOPNAME", StaffRows.field(c, "shop", r.getString("SHOPID"), "NAME"));
        if (m == null && !b.containsKey("VIPNAME")) b.put("VIPNAME", "散客");
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time(r)));
        b.put("DATESTR", date);
        b.put("FDATE", date);
        if (!b.containsKey("MONEY") && b.containsKey("EXPENDMONEY")) b.put("MONEY", b.get("EXPENDMONEY"));
        return b;
    }

    /** Only the bills of members. */
    static Map<String, JSONObject> vip(Map<String, JSONObject> bills) {
        return filter(bills, r -> !s(r, "VIPID").isEmpty());
    }

    /** Sales and recharges together, each with what was paid as PAYMONEY. */
    static Map<String, JSONObject> all(StandIn.Call c, String shopKey) throws StandIn.Fail {
        Map<String, JSONObject> out = new TreeMap<>(bills(c, SALE, shopKey, null, null));
        for (JSONObject r : bills(c, RECHARGE, shopKey, null, null).values()) {
            r.put("PAYMONEY", r.get("ADDMONEY"));
            out.put(r.getString("ID"), r);
        }
        return new LinkedHashMap<>(out);
    }

    /** Each bill with what was paid also as ADDMONEY (the amount an account's detail shows). */
    static Map<String, JSONObject> added(Map<String, JSONObject> bills) {
        for (JSONObject r : bills.values()) r.put("ADDMONEY", r.get("PAYMONEY"));
        return bills;
    }

    /** The goods lines of a sale bill, each with its money as PAYMONEY and the goods' purchase price. */
    static JSONArray lines(StandIn.Call c, JSONObject bill) {
        JSONArray arr = new JSONArray();
        JSONArray goods = bill.getJSONArray("GOODS");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject line = new JSONObject(true);
            line.putAll(goods.getJSONObject(i));
            line.put("PAYMONEY", n(line, "MONEY"));
            line.put("MONEYSTR", n(line, "MONEY"));
            line.put("PAYPRICE", line.get("PRICE"));
            line.put("PURPRICE", StaffRows.field(c, "goods", line.getString("GOODSID"), "PURPRICE"));
            arr.add(line);
        }
        return arr;
    }

    /** The goods lines of the sale bills that pass, each with its bill's fields. */
    static Map<String, JSONObject> saleLines(StandIn.Call c, Map<String, JSONObject> bills, Predicate<JSONObject> keep) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        String emp = c.param("SaleEmpID");
        for (JSONObject b : bills.values()) {
            if (!keep.test(b) || (!emp.isEmpty() && !ids(s(b, "SALEEMPLIST")).contains(emp))) continue;
            int i = 0;
            for (Object o : lines(c, b)) {
                JSONObject line = new JSONObject(true);
                line.putAll(b);
                line.putAll((JSONObject) o);
                line.put("DETAILQTY", line.get("QTY"));
                line.put("DETAILPRICE", s(line, "PAYPRICE", "PRICE"));
                line.put("GPMONEY", gross(line));
                out.put(b.getString("ID") + "/" + i++, line);
            }
        }
        return out;
    }

    /** A line's gross profit: what was paid less the purchase price times the quantity. */
    static BigDecimal gross(JSONObject line) {
        return n(line, "PAYMONEY").subtract(n(line, "PURPRICE").multiply(n(line, "QTY")));
    }

    static JSONObject page(StandIn.Call c, Map<String, JSONObject> recs) {
        return (JSONObject) StandIn.list(c, recs, "PageData");
    }

    static BigDecimal sum(Iterable<JSONObject> recs, Function<JSONObject, BigDecimal> f) {
        BigDecimal t = BigDecimal.ZERO;
        for (JSONObject r : recs) t = t.add(f.apply(r));
        return t;
    }

    /** The page of records with their count (billcount) and the sum of one field under sumName. */
    static JSONObject sums(StandIn.Call c, Map<String, JSONObject> recs, String sumName, String field) {
        JSONObject a = page(c, recs);
        a.put("billcount", recs.size());
        a.put(sumName, sum(recs.values(), r -> n(r, field)));
        return a;
    }

    // ---- members ----

    /** The members (of the shop in shopKey), those registered in the date range when byDate. */
    static Map<String, JSONObject> members(StandIn.Call c, String shopKey, boolean byDate) throws StandIn.Fail {
        Long begin = StaffRows.date(c.param("BeginDate"), false), end = StaffRows.date(c.param("EndDate"), true);
        Set<String> shops = shopKey == null ? new HashSet<>() : ids(c.param(shopKey));
        String q = c.param("VipCode");
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject m : source(c, MEMBER).values()) {
            if ((!byDate || StaffRows.within(time(m), begin, end)) && (shops.isEmpty() || shops.contains(m.getString("SHOPID")))
                    && (q.isEmpty() || s(m, "CODE").contains(q) || s(m, "NAME").contains(q) || s(m, "MOBILENO").contains(q))) {
                out.put(m.getString("ID"), m);
            }
        }
        return out;
    }

    /** The members registered from BeginDate to the end of EndDate's day (a day's row sends its start as both). */
    static Object registeredOn(StandIn.Call c) throws StandIn.Fail {
        Long end = StaffRows.date(c.param("EndDate"), true);
        if (end != null) {
            java.util.Calendar day = java.util.Calendar.getInstance();
            day.setTimeInMillis(end);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
            day.set(java.util.Calendar.HOUR_OF_DAY, 0);
            day.set(java.util.Calendar.MINUTE, 0);
            day.set(java.util.Calendar.SECOND, 0);
            day.set(java.util.Calendar.MILLISECOND, 0);
            c.params.put("EndDate", String.valueOf(day.getTimeInMillis() - 1));
        }
        return page(c, members(c, null, true));
    }

    /** Registrations per day (Type 0) or per month (Type 1), newest first. */
    static Object registrations(StandIn.Call c) {
        SimpleDateFormat f = new SimpleDateFormat("1".equals(c.param("Type")) ? "yyyy-MM" : "yyyy-MM-dd");
        Map<String, Integer> counts = new TreeMap<>();
        for (JSONObject m : source(c, MEMBER).values()) counts.merge(f.format(new Date(time(m))), 1, Integer::sum);
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : counts.entrySet()) {
            recs.put(e.getKey(), StandIn.obj("BILLDATE", e.getKey(), "VIPCOUNT", e.getValue()));
        }
        return page(c, recs);
    }

    /** Each member (of the shop in Shops, searched by VipCode, of the flag VipFlag) with balance, points, recharged and paid from the balance. */
    static Object balances(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        String flag = c.param("VipFlag");
        for (JSONObject m : filter(members(c, "Shops", false), v -> flag.isEmpty() || flag.equals(v.getString("VIPFLAG"))).values()) {
            String id = m.getString("ID");
            JSONObject r = StandIn.obj("ID", id, "NAME", m.getString("NAME"), "MOBILENO", m.getString("MOBILENO"),
                    "VIPFLAG", m.getString("VIPFLAG"), "IMAGEURL", m.getString("IMAGEURL"), "LASTTIME", m.getString("LASTTIME"),
                    "MONEY", n(m, "MONEY"), "INTEGRAL", n(m, "INTEGRAL"),
                    "ADDMONEY", sum(filter(source(c, RECHARGE), b -> id.equals(b.getString("VIPID"))).values(), b -> n(b, "ADDMONEY")),
                    "PAYMONEY", sum(filter(source(c, SALE), b -> id.equals(b.getString("VIPID"))
                            && SalesRows.BALANCE.equals(b.getString("PAYTYPEID"))).values(), b -> n(b, "PAYMONEY")));
            recs.put(id, r);
        }
        JSONObject a = page(c, recs);
        a.put("VipCount", recs.size());
        a.put("TotalMoney", sum(recs.values(), r -> n(r, "MONEY")));
        a.put("TotalIntegral", sum(recs.values(), r -> n(r, "INTEGRAL")));
        return a;
    }

    /**
     * The members' count cards (COUNT) or time cards (TIME), one row per card with its member, of
     * the shops in Shops, searched by VipCode, of the flag and the goods (id or name) sent; a count
     * card adds up its logs: recharged, used (sales) and adjusted counts.
     */
    static Object cards(StandIn.Call c, String kind) throws StandIn.Fail {
        String flag = c.param("VipFlag"), goods = c.param("GoodsId");
        Map<String, JSONObject> vips = members(c, "Shops", false), recs = new LinkedHashMap<>();
        Set<String> counted = new HashSet<>();
        for (JSONObject k : c.co.kind(kind).values()) {
            JSONObject m = vips.get(k.getString("VIPID"));
            if (m == null || (!flag.isEmpty() && !flag.equals(m.getString("VIPFLAG")))
                    || (!goods.isEmpty() && !goods.equals(k.getString("GOODSID")) && !goods.equals(k.getString("GOODSNAME")))) continue;
            JSONObject r = StandIn.obj("ID", m.getString("ID"), "CODE", m.getString("CODE"), "NAME", m.getString("NAME"),
                    "VIPFLAG", m.getString("VIPFLAG"), "SEX", m.getString("SEX"), "MOBILENO", m.getString("MOBILENO"),
                    "IMAGEURL", m.getString("IMAGEURL"), "SHOPID", m.getString("SHOPID"), "LASTTIME", m.getString("LASTTIME"),
                    "SHOPNAME", StaffRows.field(c, "shop", m.getString("SHOPID"), "NAME"), "GOODSID", k.getString("GOODSID"),
                    "GOODSNAME", k.getString("GOODSNAME"), "CALCCOUNT", k.getString("CALCCOUNT"),
                    "PAYCALCCOUNT", k.getString("PAYCALCCOUNT"), "INVALIDDATE", dayMillis(k.getString("INVALIDDATE")),
                    "DATESTR", s(k, "BEGINDATE") + "至" + s(k, "INVALIDDATE"));
            if (MembersRows.COUNT.equals(kind)) {
                BigDecimal added = BigDecimal.ZERO, used = BigDecimal.ZERO, changed = BigDecimal.ZERO;
                for (JSONObject l : c.co.kind(MembersRows.COUNTLOG).values()) {
                    if (!k.getString("VIPID").equals(l.getString("VIPID")) || !k.getString("GOODSID").equals(l.getString("GOODSID"))) continue;
                    JSONObject b = c.co.kind(MembersRows.BILL).get(l.getString("BILLID"));
                    int type = b == null ? MembersRows.SALE : b.getIntValue("BILLTYPE");
                    if (type == MembersRows.COUNTCARD) added = added.add(n(l, "QTY"));
                    else if (type == MembersRows.COUNTADJUST) changed = changed.add(n(l, "QTY"));
                    else used = used.subtract(n(l, "QTY"));
                }
                r.putAll(StandIn.obj("ADDCALCCOUNT", added, "PAYCALCCOUNT", used, "CHANGECALCCOUNT", changed));
            }
            counted.add(m.getString("ID"));
            recs.put(k.getString("ID"), r);
        }
        JSONObject a = page(c, recs);
        a.put("VipCount", counted.size());
        return a;
    }

    /** A card's end day (yyyy-MM-dd) as the app reads it, in ms; the "no limit" day is the app's no-limit end. */
    static String dayMillis(String day) {
        if (day == null || day.isEmpty()) return "0";
        if (MembersRows.FOREVER_DAY.equals(day)) return MembersRows.FOREVER;
        try {
            return String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime());
        } catch (java.text.ParseException e) {
            return "0";
        }
    }

    /** Today's bills of the shop sent (SRBean rows): the pay type or item, what was paid, the bill type, who wrote it. */
    static Object today(StandIn.Call c, Map<String, JSONObject> recs) {
        long begin = StandIn.startOfToday();
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject b : recs.values()) {
            if (time(b) < begin) continue;
            String kind = s(b, "ITEMNAME", "BILLTYPENAME");
            out.put(b.getString("ID"), StandIn.obj("BILLID", b.getString("BILLID"), "BILLDATE", String.valueOf(time(b)),
                    "PAYNAME", s(b, "PAYTYPENAME").isEmpty() ? kind : s(b, "PAYTYPENAME"), "PAYTYPEID", s(b, "PAYTYPEID"),
                    "PAYMONEY", n(b, "PAYMONEY", "ADDMONEY", "MONEY"), "VIPNAME", s(b, "VIPNAME"), "USERNAME", s(b, "USERNAME"),
                    "REMARK", (kind + " " + s(b, "REMARK", "BILLREMARK")).trim()));
        }
        return page(c, out);
    }

    // ---- points ----

    /** The bills that changed a member's points: points got (positive) and points paid (negative). */
    static Object pointChanges(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        Map<String, JSONObject> all = new TreeMap<>(bills(c, MEMBERBILL, "Shops", null, null));
        all.putAll(bills(c, SALE, "Shops", null, null));
        for (JSONObject b : all.values()) {
            BigDecimal change = n(b, "GETINTEGRAL").subtract(n(b, "PAYINTEGRAL"));
            // a member's copy of a sale bill (SalesRows.keep, SALEBILLID) counts once, as the sale
            if (s(b, "VIPID").isEmpty() || change.signum() == 0 || !s(b, "SALEBILLID").isEmpty()) continue;
            b.put("GETINTEGRAL", change);
            b.put("EXCHANGETYPENAME", s(b, "BILLTYPENAME"));
            recs.put(b.getString("ID"), b);
        }
        JSONObject a = page(c, recs);
        a.put("billcount", recs.size());
        a.put("totalintegral", sum(recs.values(), r -> n(r, "GETINTEGRAL")));
        return a;
    }

    /** The gifts taken for points: the goods lines of the exchange bills, with the points the bills took. */
    static Object gifts(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> bills = filter(bills(c, SALE, "Shops", null, null), b -> b.getIntValue("BILLTYPE") == EXCHANGE);
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        for (JSONObject b : bills.values()) {
            JSONArray lines = lines(c, b);
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = new JSONObject(true);
                l.putAll(b);
                l.putAll(lines.getJSONObject(i));
                // A line keeps the points sent for it; a bill of one line took all its points for it
                if (s(l, "PAYINTEGRAL").isEmpty() && lines.size() == 1) l.put("PAYINTEGRAL", b.get("PAYINTEGRAL"));
                recs.put(b.getString("ID") + "/" + i, l);
            }
        }
        JSONObject a = page(c, recs);
        a.put("billcount", bills.size());
        a.put("totalintegral", sum(bills.values(), r -> n(r, "PAYINTEGRAL")));
        return a;
    }

    /** The member bills that adjusted a balance, points or a card, with the value before and after. */
    static Object adjustments(StandIn.Call c, String set) throws StandIn.Fail {
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JSONObject b : bills(c, set, "Shops", null, null).values()) {
            JSONObject r = StandIn.obj("DATESTR", b.get("DATESTR"), "SM", b.get("SM"), "ShopName", b.get("SHOPNAME"),
                    "UserName", b.get("USERNAME"), "Remark", b.get("BILLREMARK"), "VipName", b.get("VIPNAME"),
                    "VipCode", b.get("VIPCODE"), "VipFlag", StaffRows.field(c, MembersRows.VIP, b.getString("VIPID"), "VIPFLAG"));
            BigDecimal delta;
            if (MONEYADJUST.equals(set)) {
                delta = n(b, "MONEY");
                r.putAll(StandIn.obj("Money", delta, "NowMoney", n(b, "CURRMONEY"), "OldMoney", n(b, "CURRMONEY").subtract(delta)));
            } else if (POINTSADJUST.equals(set)) {
                delta = n(b, "GETINTEGRAL");
                r.putAll(StandIn.obj("Integral", delta, "NowIntegral", n(b, "CURRINTEGRAL"), "OldIntegral", n(b, "CURRINTEGRAL").subtract(delta)));
            } else {
                JSONObject log = null;
                for (JSONObject l : c.co.kind(MembersRows.COUNTLOG).values()) {
                    if (b.getString("BILLID").equals(l.getString("BILLID"))) log = l;
                }
                delta = log == null ? BigDecimal.ZERO : n(log, "QTY");
                BigDecimal now = log == null ? BigDecimal.ZERO : n(log, "CURQTY");
                r.putAll(StandIn.obj("GoodsName", log == null ? "" : StaffRows.field(c, "goods", log.getString("GOODSID"), "NAME"),
                        "Qty", delta, "NowQty", now, "OldQty", now.subtract(delta)));
            }
            total = total.add(delta);
            recs.put(b.getString("ID"), r);
        }
        JSONObject a = page(c, recs);
        a.put("billcount", recs.size());
        a.put("totalmoney", total);
        return a;
    }

    // ---- analyses ----

    /** Members' and walk-in customers' share of the sales, and the sales per member. */
    static Object memberAnalysis(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> lines = saleLines(c, bills(c, SALE, "Shops", null, null), b -> true);
        Map<String, JSONObject> perVip = new LinkedHashMap<>();
        JSONObject[] types = {StandIn.obj("VIPTYPE", "会员"), StandIn.obj("VIPTYPE", "散客")};
        Map<String, Set<String>> billsOf = new LinkedHashMap<>();
        for (JSONObject l : lines.values()) {
            String vip = s(l, "VIPID");
            JSONObject t = types[vip.isEmpty() ? 1 : 0];
            add(t, "DETAILQTY", n(l, "QTY"));
            add(t, "SALEMONEY", n(l, "PAYMONEY"));
            add(t, "GROSSPROFIT", n(l, "GPMONEY"));
            billsOf.computeIfAbsent(t.getString("VIPTYPE"), k -> new HashSet<>()).add(s(l, "BILLID"));
            if (vip.isEmpty()) continue;
            JSONObject v = perVip.computeIfAbsent(vip, k -> StandIn.obj("VIPID", vip, "VIPCODE", l.getString("VIPCODE"),
                    "VIPNAME", l.getString("VIPNAME"), "SHOPID", l.getString("SHOPID")));
            add(v, "DETAILQTY", n(l, "QTY"));
            add(v, "SALEMONEY", n(l, "PAYMONEY"));
            add(v, "GROSSPROFIT", n(l, "GPMONEY"));
        }
        BigDecimal total = n(types[0], "SALEMONEY").add(n(types[1], "SALEMONEY"));
        JSONArray shares = new JSONArray(), profits = new JSONArray();
        for (JSONObject t : types) {
            t.put("BILLCOUNT", billsOf.getOrDefault(t.getString("VIPTYPE"), new HashSet<>()).size());
            for (String k : Arrays.asList("DETAILQTY", "SALEMONEY", "GROSSPROFIT")) t.put(k, n(t, k));
            profits.add(t);
            shares.add(StandIn.obj("AMOUNT", t.getString("VIPTYPE"), "PAYMONEY", n(t, "SALEMONEY"),
                    "AMOUNTRATE", total.signum() == 0 ? 0 : n(t, "SALEMONEY").divide(total, 4, RoundingMode.HALF_UP)));
        }
        JSONObject a = page(c, perVip);
        a.put("totalmoney", total);
        a.put("AmountPercent", shares);
        a.put("GrossProfit", profits);
        return a;
    }

    static void add(JSONObject r, String k, BigDecimal v) {
        r.put(k, n(r, k).add(v));
    }

    /** Sales per goods with the totals and the gross-profit rate. */
    static Object goodsSales(StandIn.Call c) throws StandIn.Fail {
        String goods = c.param("GoodCode");
        Map<String, JSONObject> per = new LinkedHashMap<>();
        for (JSONObject l : saleLines(c, bills(c, SALE, "Shops", null, null), b -> true).values()) {
            if (!goods.isEmpty() && !s(l, "GOODSCODE", "GOODSID").contains(goods) && !s(l, "GOODSNAME").contains(goods)) continue;
            JSONObject g = per.computeIfAbsent(s(l, "GOODSID"), k -> StandIn.obj("GOODSID", l.getString("GOODSID"),
                    "GOODSNAME", l.getString("GOODSNAME"), "GOODSCODE", l.getString("GOODSCODE"),
                    "PRICE", l.getString("PRICE"), "PURPRICE", l.getString("PURPRICE"), "DETAILPRICE", l.getString("DETAILPRICE")));
            add(g, "DETAILQTY", n(l, "QTY"));
            add(g, "SALEMONEY", n(l, "PAYMONEY"));
            add(g, "GROSSPROFITMONEY", n(l, "GPMONEY"));
        }
        BigDecimal money = sum(per.values(), g -> n(g, "SALEMONEY")), profit = sum(per.values(), g -> n(g, "GROSSPROFITMONEY"));
        JSONObject a = page(c, per);
        a.put("GrossProfitData", new JSONArray(Arrays.<Object>asList(StandIn.obj("SALEMONEY", money,
                "SALEQTY", sum(per.values(), g -> n(g, "DETAILQTY")), "GROSSPROFITMONEY", profit, "GROSSPROFITRATE", rate(profit, money)))));
        return a;
    }

    /** The sale lines of one goods (Goodsid), each with its money, price and gross profit as SPFXDetailsBean reads them. */
    static Object goodsLines(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> lines = filter(saleLines(c, bills(c, SALE, "Shops", null, null), b -> true),
                l -> c.param("Goodsid").equals(l.getString("GOODSID")));
        for (JSONObject l : lines.values()) {
            l.putAll(StandIn.obj("SALEMONEY", n(l, "PAYMONEY"), "SALEPRICE", s(l, "GOODSPRICE", "PRICE"), "GROSSPROFITMONEY", gross(l)));
        }
        return page(c, lines);
    }

    static BigDecimal rate(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? BigDecimal.ZERO : part.divide(whole, 4, RoundingMode.HALF_UP);
    }

    /** Per staff member of the shops: bills, quantity, money and gross profit, with the totals. */
    static Object staff(StandIn.Call c, String kind, String moneyField) throws StandIn.Fail {
        Map<String, JSONObject> per = new LinkedHashMap<>();
        for (JSONObject b : bills(c, kind, "ShipIDList", null, null).values()) {
            List<JSONObject> lines = new ArrayList<>();
            for (Object o : lines(c, b)) lines.add((JSONObject) o);
            for (String emp : ids(s(b, "SALEEMPLIST"))) {
                JSONObject e = per.computeIfAbsent(emp, k -> StandIn.obj("SALEEMPLIST", emp,
                        "SALEEMPNAME", StaffRows.field(c, "staff", emp, "NAME"), "SHOPID", b.getString("SHOPID"),
                        "SHOPNAME", b.getString("SHOPNAME"), "BILLTYPENAME", s(b, "BILLTYPENAME")));
                add(e, "PAYCOUNT", BigDecimal.ONE);
                add(e, "SUMPAYMONEY", n(b, moneyField));
                add(e, "SUMQTY", sum(lines, l -> n(l, "QTY")));
                add(e, "SUMGPMONEY", sum(lines, ReportsRows::gross));
            }
        }
        BigDecimal money = sum(per.values(), e -> n(e, "SUMPAYMONEY")), profit = sum(per.values(), e -> n(e, "SUMGPMONEY"));
        JSONObject info = StandIn.obj("SUMQTY", sum(per.values(), e -> n(e, "SUMQTY")), "SUMPAYMONEY", money, "SUMGPMONEY", profit,
                "PAYCOUNT", sum(per.values(), e -> n(e, "PAYCOUNT")),
                // The staff screens show RATE followed by "%": a percentage
                "RATE", rate(profit, money).movePointRight(2).setScale(2, RoundingMode.HALF_UP));
        return StandIn.obj("List", new JSONArray(new ArrayList<>(per.values())), "Info", info);
    }

    /** The shop summary: sales (members' and walk-in), recharges and registrations in the range, and the stock. */
    static Object shopSummary(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> sales = bills(c, SALE, "ShipIDList", null, null);
        BigDecimal vip = sum(vip(sales).values(), b -> n(b, "PAYMONEY")), all = sum(sales.values(), b -> n(b, "PAYMONEY"));
        return StandIn.obj("SaleMoney", all, "SaleVipMoney", vip, "SaleGuestMoney", all.subtract(vip),
                "AddMoney", sum(bills(c, RECHARGE, "ShipIDList", null, null).values(), b -> n(b, "ADDMONEY")),
                "RegCount", members(c, "ShipIDList", true).size(), "StockQty", stock(c, ids(c.param("ShipIDList"))));
    }

    /** The stock now held by the shops (all when none is sent): GoodsRows' stock moves added up. */
    static BigDecimal stock(StandIn.Call c, Set<String> shops) {
        return sum(filter(c.co.kind("move"), m -> shops.isEmpty() || shops.contains(m.getString("SHOPID"))).values(), m -> n(m, "QTY"));
    }

    /** Income and expense in the range: sales, member sales, recharges, expenses and the money per pay type. */
    static Object balanceSummary(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> sales = bills(c, SALE, "ShipIDList", null, null), adds = bills(c, RECHARGE, "ShipIDList", null, null),
                exps = bills(c, EXPENSE, "ShipIDList", null, null), vips = vip(sales);
        BigDecimal sale = sum(sales.values(), b -> n(b, "PAYMONEY")), add = sum(adds.values(), b -> n(b, "ADDMONEY")),
                exp = sum(exps.values(), b -> n(b, "MONEY"));
        Map<String, JSONObject> pays = new LinkedHashMap<>();
        for (JSONObject b : all(c, "ShipIDList").values()) {
            JSONObject p = pays.computeIfAbsent(s(b, "PAYTYPEID"), k -> StandIn.obj("PAYTYPEID", k, "PAYTYPENAME", s(b, "PAYTYPENAME")));
            add(p, "MONEY", n(b, "PAYMONEY"));
            add(p, "FCOUNT", BigDecimal.ONE);
        }
        return StandIn.obj("SaleCount", sales.size(), "SaleMoney", sale, "AddCount", adds.size(), "AddMoney", add,
                "SaleVipCount", vips.size(), "SaleVipMoney", sum(vips.values(), b -> n(b, "PAYMONEY")),
                "ExpCount", exps.size(), "ExpMoney", exp, "GainMoney", sale.add(add).subtract(exp),
                "PayList", new JSONArray(new ArrayList<>(pays.values())));
    }

    /** Expenses per item in the range, with each item's share of the total. */
    static Object expenseItems(StandIn.Call c) throws StandIn.Fail {
        Map<String, JSONObject> per = new LinkedHashMap<>();
        for (JSONObject e : bills(c, EXPENSE, "ShipIDList", null, null).values()) {
            JSONObject i = per.computeIfAbsent(s(e, "EXPENDID"), k -> StandIn.obj("ITEMID", k, "ITEMNAME", e.getString("ITEMNAME")));
            add(i, "BILLCOUNT", BigDecimal.ONE);
            add(i, "MONEY", n(e, "MONEY"));
        }
        BigDecimal total = sum(per.values(), i -> n(i, "MONEY"));
        for (JSONObject i : per.values()) i.put("FRATE", rate(n(i, "MONEY"), total));
        JSONObject a = page(c, per);
        a.put("SumInfo", StandIn.obj("BILLCOUNT", sum(per.values(), i -> n(i, "BILLCOUNT")), "MONEY", total));
        return a;
    }
}

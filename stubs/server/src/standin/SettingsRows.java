package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's table rows for the codes that the settings screens send (see StandIn's table).
 * Kinds: shop and user (shared with StandIn's login), config (the company's parameters, sent back
 * at login as CompanyConfig), jfrule (points rules), paytype (pay accounts), payopen (opening
 * balances per shop and account), payflow (account flows).
 */
final class SettingsRows {

    /**
     * The rights the app's screens check (the module ids its code passes to Utils.startActivity
     * and checkQX), grouped as the rights screen groups them; names as the app labels them.
     */
    static final String[][] MODULES = {
            {"店铺管理", "556:会员充值,557:门店消费,562:会员管理,549:商品管理,811:通用,559:预约管理,554:支出管理,617:单据作废,620:客户档案,553:账户管理"},
            {"库存管理", "813:采购入库,814:采购退货,816:库存调拨,817:库存盘点,830:采购统计,831:供应商对账,832:供应商管理,833:库存查询"},
            {"服务管理", "835:会员回访,836:意向会员,904:服务预约,837:意见受理,838:会员过期提醒"},
            {"营销管理", "558:优惠卡券,896:定向优惠券,561:优惠商品,560:优惠活动,897:群发短信,839:积分清零"},
            {"营业设置", "574:积分设置,576:支付方式,577:折扣类型,584:店铺管理,551:员工档案,585:用户管理,898:参数设置"},
            {"报表查询", "570:店铺经营概况,582:收支结余统计,567:会员综合分析,586:会员余额查询,568:商品销售分析,899:支出项目分析,"
                    + "569:员工业绩统计,583:会员注册统计,563:会员充值统计,564:消费结帐统计,565:积分变动统计,566:积分兑换统计,900:余额调整统计,571:余额积分统计"}};

    /** The right that user management needs. */
    static final String USER_RIGHT = "585";

    /** What system reset clears besides business data, by its switch; all other kinds are business data. */
    static final Map<String, List<String>> RESET = new LinkedHashMap<>();
    /** Kinds a reset never clears (the company and its parameters; shops and users are trimmed, not cleared). */
    static final List<String> KEEP = Arrays.asList("company", "config", "shop", "user");

    static {
        // The parts' kinds: members and their cards, goods, expenses, and the shop's settings.
        RESET.put("IsVip", Arrays.asList(MembersRows.VIP, MembersRows.COUNT, MembersRows.TIME, "client"));
        RESET.put("IsGoods", Arrays.asList("goods", "goodstype", "unit"));
        RESET.put("IsPay", Arrays.asList("expense", "zcproject"));
        RESET.put("IsOther", Arrays.asList("staff", "jfrule", "paytype", "payopen", MembersRows.LEVEL, "bookproject", "supplier"));
    }

    private SettingsRows() {
    }

    static void add() {
        // Shops
        StandIn.row("21002060901", SettingsRows::shops);
        StandIn.row("21002060903", SettingsRows::saveShop);
        StandIn.row("21002060904", SettingsRows::deleteShop);
        // The stand-in holds no region table: the address pickers get an empty list.
        StandIn.row("20610905", c -> StandIn.obj("list", new JSONArray()));
        // Users and their rights
        StandIn.row("20660615", SettingsRows::users);
        StandIn.row("2100109", SettingsRows::addUser);
        StandIn.row("2100107", SettingsRows::alterUser);
        StandIn.row("2100105", c -> setUserList(c, "UserID", "List", "RIGHTS", "FunID"));
        StandIn.row("2100108", c -> setUserList(c, "userid", "list", "SHOPS", "ShopID"));
        StandIn.row("20660617", SettingsRows::userPassword);
        StandIn.row("2100104", SettingsRows::rights);
        // Parameters, kept in the company's config
        StandIn.row("2100127_01", c -> StandIn.obj("obj", config(c)));
        StandIn.row("2100127_02", SettingsRows::saveParameters);
        // Points rules
        StandIn.row("21002060401", c -> StandIn.obj("List", values(c.co.kind("jfrule"))));
        StandIn.row("21002060403", SettingsRows::saveRule);
        StandIn.row("21002060404", c -> { remove(c, "jfrule", "INTEGRALTYPE"); return null; });
        StandIn.row("21002060405", c -> { setDefault(c, "jfrule", "INTEGRALTYPE"); return null; });
        // Pay accounts
        StandIn.row("21002060301", c -> StandIn.obj("List", values(c.co.kind("paytype"))));
        StandIn.row("21002060303", SettingsRows::savePayType);
        StandIn.row("21002060304", SettingsRows::deletePayType);
        StandIn.row("21002060305", c -> { setDefault(c, "paytype", "PAYTYPE"); return null; });
        StandIn.row("210020901", SettingsRows::accounts);
        StandIn.row("210020903", SettingsRows::openingBalance);
        StandIn.row("210020905", SettingsRows::transfer);
        StandIn.row("210020907", SettingsRows::flows);
        // System reset
        StandIn.row("2100121", SettingsRows::reset);
    }

    // ---- shared ----

    static JSONObject find(StandIn.Call c, String kind, String id) throws StandIn.Fail {
        JSONObject r = c.co.kind(kind).get(id);
        if (r == null) throw new StandIn.Fail("记录不存在");
        return r;
    }

    static JSONArray values(Map<String, JSONObject> recs) {
        return new JSONArray(new ArrayList<Object>(recs.values()));
    }

    static BigDecimal money(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static BigDecimal positive(StandIn.Call c, String key) throws StandIn.Fail {
        BigDecimal m = money(c.param(key));
        if (m == null || m.signum() <= 0) throw new StandIn.Fail("金额必须大于0");
        return m;
    }

    static BigDecimal num(JSONObject r, String key) {
        BigDecimal m = r.getBigDecimal(key);
        return m == null ? BigDecimal.ZERO : m;
    }

    static String userName(StandIn.Call c) {
        return c.session.user.getString("USERNAME");
    }

    // ---- shops ----

    /** MDInfoBean's names; List and List1 (the pickers' list) hold the same shops. */
    static Object shops(StandIn.Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject s : c.co.kind("shop").values()) {
            JSONObject m = new JSONObject(true);
            m.putAll(s);
            m.put("SHOPID", s.getString("ID"));
            m.put("SHOPCODE", s.getString("CODE"));
            m.put("SHOPNAME", s.getString("NAME"));
            list.add(m);
        }
        return StandIn.obj("List", list, "List1", list);
    }

    /** An empty ShopID adds a shop; its code is its new id. */
    static Object saveShop(StandIn.Call c) throws StandIn.Fail {
        if (c.param("ShopName").isEmpty()) throw new StandIn.Fail("店名不能为空");
        Map<String, JSONObject> shops = c.co.kind("shop");
        JSONObject s;
        if (c.param("ShopID").isEmpty()) {
            s = StandIn.obj("ID", StandIn.newId(), "COMPANYID", c.co.id);
            s.put("CODE", s.getString("ID"));
            shops.put(s.getString("ID"), s);
        } else {
            s = find(c, "shop", c.param("ShopID"));
        }
        s.putAll(StandIn.obj("NAME", c.param("ShopName"), "MANAGER", c.param("Manager"), "PHONENO", c.param("PhoneNo"),
                "ADDRESS", c.param("Address"), "PROVINCEID", c.param("ProvinceID"), "CITYID", c.param("CityID"),
                "DISTRICTID", c.param("DistrictID"), "LONGITUDE", c.param("Longitude"), "LATITUDE", c.param("Latitude")));
        return null;
    }

    static Object deleteShop(StandIn.Call c) throws StandIn.Fail {
        JSONObject s = find(c, "shop", c.param("ID"));
        if (c.co.kind("shop").size() == 1) throw new StandIn.Fail("至少保留一个店铺");
        c.co.kind("shop").remove(s.getString("ID"));
        return null;
    }

    // ---- users and rights ----

    static boolean isAdmin(JSONObject u) {
        return "true".equalsIgnoreCase(u.getString("ISADMIN"));
    }

    /** Whether the user holds the right or shop: an admin all, another user those saved on it (and its own shop). */
    static boolean holds(JSONObject u, String field, String id) {
        JSONArray ids = u.getJSONArray(field);
        return isAdmin(u) || ids != null && ids.contains(id) || "SHOPS".equals(field) && id.equals(u.getString("SHOPID"));
    }

    /** Changes to users need an admin or a user holding the user-management right. */
    static void mayManageUsers(StandIn.Call c) throws StandIn.Fail {
        if (!holds(c.session.user, "RIGHTS", USER_RIGHT)) throw new StandIn.Fail("您还没有获得相关权限");
    }

    static int count(JSONObject u, String field) {
        JSONArray ids = u.getJSONArray(field);
        return ids == null ? 0 : ids.size();
    }

    static void uniqueCode(StandIn.Call c, String code, String selfId) throws StandIn.Fail {
        if (code.isEmpty()) throw new StandIn.Fail("请输入账号");
        for (JSONObject u : c.co.kind("user").values()) {
            if (code.equals(u.getString("USERCODE")) && !u.getString("ID").equals(selfId)) throw new StandIn.Fail("账号已存在");
        }
    }

    /** UserManagerBean's names, enabled or stopped ones as asked, paged. */
    static Object users(StandIn.Call c) {
        boolean stop = "true".equalsIgnoreCase(c.param("isstop"));
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject u : c.co.kind("user").values()) {
            if ("true".equalsIgnoreCase(u.getString("ISSTOP")) != stop) continue;
            out.put(u.getString("ID"), StandIn.obj("USERID", u.getString("ID"), "USERCODE", u.getString("USERCODE"),
                    "USERNAME", u.getString("USERNAME"), "ISSTOP", stop, "ISADMIN", isAdmin(u),
                    "PURVIEWCOUNT", count(u, "RIGHTS"), "SHOPCOUNT", count(u, "SHOPS")));
        }
        return StandIn.list(c, out, "PageData");
    }

    static Object addUser(StandIn.Call c) throws StandIn.Fail {
        mayManageUsers(c);
        uniqueCode(c, c.param("usercode"), "");
        if (c.param("username").isEmpty()) throw new StandIn.Fail("请输入姓名");
        String id = StandIn.newId();
        c.co.kind("user").put(id, StandIn.obj("ID", id, "USERCODE", c.param("usercode"), "USERNAME", c.param("username"),
                "PASSWORD", c.param("password"), "ISADMIN", "false", "ISSTOP", "false"));
        return StandIn.obj("id", id);
    }

    /** Name, code and stop; an admin can be neither changed nor stopped. */
    static Object alterUser(StandIn.Call c) throws StandIn.Fail {
        mayManageUsers(c);
        JSONObject u = find(c, "user", c.param("UserID"));
        if (isAdmin(u)) throw new StandIn.Fail("boss账号不可更改");
        uniqueCode(c, c.param("UserCode"), u.getString("ID"));
        u.putAll(StandIn.obj("USERCODE", c.param("UserCode"), "USERNAME", c.param("UserName"),
                "ISSTOP", String.valueOf("true".equalsIgnoreCase(c.param("IsStop")))));
        return null;
    }

    /** Replaces the user's rights or shops with the ids of the JSON list sent. */
    static Object setUserList(StandIn.Call c, String userKey, String listKey, String field, String idKey) throws StandIn.Fail {
        mayManageUsers(c);
        JSONObject u = find(c, "user", c.param(userKey));
        JSONArray ids = new JSONArray();
        String sent = c.param(listKey);
        for (Object o : sent.isEmpty() ? new JSONArray() : JSON.parseArray(sent)) {
            JSONObject item = (JSONObject) o;
            if (!"0".equals(item.getString("IsPurview"))) ids.add(item.getString(idKey));
        }
        u.put(field, ids);
        return null;
    }

    static Object userPassword(StandIn.Call c) throws StandIn.Fail {
        JSONObject u = find(c, "user", c.param("UserID"));
        if (u != c.session.user) mayManageUsers(c);
        if (c.param("Password").isEmpty()) throw new StandIn.Fail("请输入密码");
        u.put("PASSWORD", c.param("Password"));
        return null;
    }

    /**
     * The module tree (a root, the groups, their rights) marked with the user's rights, and the
     * shops marked with the user's shops. An unknown user (a new one) holds none.
     */
    static Object rights(StandIn.Call c) {
        JSONObject u = c.co.kind("user").get(c.param("UserID"));
        JSONArray list = new JSONArray();
        JSONObject root = module("0", "", "1", "全部权限");
        list.add(root);
        boolean all = true;
        for (int g = 0; g < MODULES.length; g++) {
            JSONObject group = module("G" + g, "0", "1", MODULES[g][0]);
            list.add(group);
            boolean groupAll = true;
            for (String m : MODULES[g][1].split(",")) {
                String[] idName = m.split(":");
                JSONObject right = module(idName[0], group.getString("MODULEID"), "2", idName[1]);
                boolean has = u != null && holds(u, "RIGHTS", idName[0]);
                right.put("ISPURVIEW", has ? "1" : "0");
                groupAll &= has;
                list.add(right);
            }
            group.put("ISPURVIEW", groupAll ? "1" : "0");
            all &= groupAll;
        }
        root.put("ISPURVIEW", all ? "1" : "0");
        JSONArray shops = new JSONArray();
        for (JSONObject s : c.co.kind("shop").values()) {
            shops.add(StandIn.obj("SHOPID", s.getString("ID"), "SHOPCODE", s.getString("CODE"), "SHOPNAME", s.getString("NAME"),
                    "ISPURVIEW", u != null && holds(u, "SHOPS", s.getString("ID")) ? "1" : "0"));
        }
        return StandIn.obj("List", list, "ShopList", shops);
    }

    static JSONObject module(String id, String pid, String type, String name) {
        return StandIn.obj("MODULEID", id, "PID", pid, "MODULETYPE", type, "MODULENAME", name, "MODULECODE", id, "FUNID", id);
    }

    // ---- parameters ----

    /** The company's config: CompanyConfig at login, ParameterSetting here. */
    static JSONObject config(StandIn.Call c) {
        return c.co.kind("config").get(c.co.id);
    }

    /** Keeps the sent parameters, with the names of the chosen pay and points types. */
    static Object saveParameters(StandIn.Call c) throws StandIn.Fail {
        if ("true".equalsIgnoreCase(c.param("IsPayIntegral")) && StandIn.parseInt(c.param("IntegralRate"), 0) <= 0) {
            throw new StandIn.Fail("积分兑换不能为0");
        }
        JSONObject config = config(c);
        c.putFields(config);
        JSONObject pay = c.co.kind("paytype").get(config.getString("PAYTYPEID"));
        JSONObject rule = c.co.kind("jfrule").get(config.getString("INTEGRALTYPEID"));
        config.put("PAYTYPENAME", pay == null ? "" : pay.getString("NAME"));
        config.put("INTEGRALTYPENAME", rule == null ? "" : rule.getString("NAME"));
        config.put("INTEGRALTYPERATE", rule == null ? "" : rule.getString("RATE"));
        return null;
    }

    // ---- points rules and pay types ----

    static Object saveRule(StandIn.Call c) throws StandIn.Fail {
        BigDecimal m = positive(c, "Money");
        BigDecimal points = money(c.param("Integral"));
        if (points == null || points.signum() < 0) throw new StandIn.Fail("请输入正确的积分");
        Map<String, JSONObject> rules = c.co.kind("jfrule");
        JSONObject r = c.param("ID").isEmpty() ? StandIn.obj("ID", StandIn.newId(), "COMPANYID", c.co.id, "ISDEF", 0)
                : find(c, "jfrule", c.param("ID"));
        r.putAll(StandIn.obj("MONEY", m.toPlainString(), "INTEGRAL", points.toPlainString(), "RATE", c.param("Rate"), "NAME", c.param("Name")));
        rules.put(r.getString("ID"), r);
        return null;
    }

    /** Marks the record the company's default of its kind and keeps it in the company's config. */
    static void setDefault(StandIn.Call c, String kind, String prefix) throws StandIn.Fail {
        JSONObject r = find(c, kind, c.param("ID"));
        boolean text = "paytype".equals(kind);
        for (JSONObject x : c.co.kind(kind).values()) x.put("ISDEF", text ? "0" : (Object) 0);
        r.put("ISDEF", text ? "1" : (Object) 1);
        config(c).putAll(StandIn.obj(prefix + "ID", r.getString("ID"), prefix + "NAME", r.getString("NAME")));
        if (r.containsKey("RATE")) config(c).put(prefix + "RATE", r.getString("RATE"));
    }

    /** Deletes the record; a default one leaves the company without a default. */
    static void remove(StandIn.Call c, String kind, String prefix) throws StandIn.Fail {
        JSONObject r = find(c, kind, c.param("ID"));
        c.co.kind(kind).remove(r.getString("ID"));
        if (r.getString("ID").equals(config(c).getString(prefix + "ID"))) clearDefault(c, prefix);
    }

    static void clearDefault(StandIn.Call c, String prefix) {
        for (String k : new String[] {"ID", "NAME", "RATE"}) config(c).remove(prefix + k);
    }

    static Object savePayType(StandIn.Call c) throws StandIn.Fail {
        String name = c.param("Name").trim();
        if (name.isEmpty()) throw new StandIn.Fail("请输入名称");
        Map<String, JSONObject> types = c.co.kind("paytype");
        JSONObject t = c.param("ID").isEmpty() ? StandIn.obj("ID", StandIn.newId(), "COMPANYID", c.co.id, "ISSYS", "false", "ISDEF", "0")
                : find(c, "paytype", c.param("ID"));
        for (JSONObject x : types.values()) {
            if (x != t && name.equals(x.getString("NAME"))) throw new StandIn.Fail("账户名称已存在");
        }
        t.put("NAME", name);
        t.put("REMARK", c.param("Remark"));
        types.put(t.getString("ID"), t);
        return null;
    }

    static Object deletePayType(StandIn.Call c) throws StandIn.Fail {
        String id = c.param("ID");
        for (JSONObject f : c.co.kind("payflow").values()) {
            if (id.equals(f.getString("PAYTYPEID"))) throw new StandIn.Fail("该账户已有流水，不可删除");
        }
        remove(c, "paytype", "PAYTYPE");
        return null;
    }

    // ---- account balances and flows ----

    /**
     * Posts money into (positive) or out of (negative) a pay account of a shop, as one flow line.
     * Other parts' rows may call it for the payments their bills take.
     */
    static JSONObject payFlow(StandIn.Company co, String shopId, String payTypeId, BigDecimal money, String billId,
                              String billType, String remark, String writer) {
        JSONObject type = co.kind("paytype").get(payTypeId);
        long now = System.currentTimeMillis();
        String id = StandIn.newId();
        JSONObject f = StandIn.obj("ID", id, "BILLID", billId, "BILLDATE", now, "WRITETIME", now,
                "DATESTR", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now)), "SHOPID", shopId,
                "PAYTYPEID", payTypeId, "PAYTYPENAME", type == null ? "" : type.getString("NAME"), "MONEY", money,
                "CMONEY", money.signum() > 0 ? money : BigDecimal.ZERO, "DMONEY", money.signum() < 0 ? money.negate() : BigDecimal.ZERO,
                "BILLTYPENAME", billType, "SM", remark, "REMARK", remark, "WRITER", writer, "USERNAME", writer);
        co.kind("payflow").put(id, f);
        return f;
    }

    /** The shop's flows of the account ("" for all) within the dates (ms, when they are numbers). */
    static List<JSONObject> flowsOf(StandIn.Call c, String shopId, String payTypeId) {
        long begin = parseLong(c.param("BeginDate"), Long.MIN_VALUE), end = parseLong(c.param("EndDate"), Long.MAX_VALUE);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject f : c.co.kind("payflow").values()) {
            long at = f.getLongValue("BILLDATE");
            if (shopId.equals(f.getString("SHOPID")) && (payTypeId.isEmpty() || payTypeId.equals(f.getString("PAYTYPEID")))
                    && at >= begin && at <= end) {
                out.add(f);
            }
        }
        return out;
    }

    static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** AccountManageBean: opening balance, money in, money out and the current balance. */
    static JSONObject account(StandIn.Call c, JSONObject shop, JSONObject type) {
        JSONObject open = c.co.kind("payopen").get(shop.getString("ID") + "/" + type.getString("ID"));
        BigDecimal first = open == null ? BigDecimal.ZERO : num(open, "FIRSTMONEY"), in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (JSONObject f : c.co.kind("payflow").values()) {
            if (shop.getString("ID").equals(f.getString("SHOPID")) && type.getString("ID").equals(f.getString("PAYTYPEID"))) {
                in = in.add(num(f, "CMONEY"));
                out = out.add(num(f, "DMONEY"));
            }
        }
        return StandIn.obj("SHOPID", shop.getString("ID"), "SHOPNAME", shop.getString("NAME"), "PAYTYPEID", type.getString("ID"),
                "PAYTYPENAME", type.getString("NAME"), "FIRSTMONEY", first, "ADDMONEY", in, "REDMONEY", out,
                "CURMONEY", first.add(in).subtract(out).toPlainString());
    }

    static Object accounts(StandIn.Call c) throws StandIn.Fail {
        JSONObject shop = find(c, "shop", c.param("ShopId"));
        JSONArray list = new JSONArray();
        for (JSONObject t : c.co.kind("paytype").values()) {
            if (t.getString("NAME").contains(c.param("Filter"))) list.add(account(c, shop, t));
        }
        return StandIn.obj("List", list);
    }

    static Object openingBalance(StandIn.Call c) throws StandIn.Fail {
        JSONObject shop = find(c, "shop", c.param("ShopId"));
        JSONObject type = find(c, "paytype", c.param("PayTypeId"));
        BigDecimal m = money(c.param("FirstMoney"));
        if (m == null) throw new StandIn.Fail("请输入正确的金额");
        String key = shop.getString("ID") + "/" + type.getString("ID");
        c.co.kind("payopen").put(key, StandIn.obj("ID", key, "FIRSTMONEY", m));
        return null;
    }

    /** Out of one account into another of the shop, one bill with two flow lines. */
    static Object transfer(StandIn.Call c) throws StandIn.Fail {
        JSONObject shop = find(c, "shop", c.param("ShopId"));
        JSONObject out = find(c, "paytype", c.param("OutPaytypeId"));
        JSONObject in = find(c, "paytype", c.param("InPaytypeId"));
        if (out == in) throw new StandIn.Fail("转出账户与转入账户不能相同");
        BigDecimal m = positive(c, "Money");
        String billId = StandIn.newId(), shopId = shop.getString("ID");
        payFlow(c.co, shopId, out.getString("ID"), m.negate(), billId, "转账", "转入" + in.getString("NAME") + " " + c.param("Remark"), userName(c));
        payFlow(c.co, shopId, in.getString("ID"), m, billId, "转账", "转出" + out.getString("NAME") + " " + c.param("Remark"), userName(c));
        return StandIn.obj("BillId", billId);
    }

    /** The flow lines, newest first and paged, with the sums in and out and the account's balance. */
    static Object flows(StandIn.Call c) throws StandIn.Fail {
        JSONObject shop = find(c, "shop", c.param("ShopId"));
        String typeId = c.param("PayTypeId");
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (JSONObject f : flowsOf(c, shop.getString("ID"), typeId)) {
            recs.put(f.getString("ID"), f);
            in = in.add(num(f, "CMONEY"));
            out = out.add(num(f, "DMONEY"));
        }
        BigDecimal balance = BigDecimal.ZERO;
        for (JSONObject t : c.co.kind("paytype").values()) {
            if (typeId.isEmpty() || typeId.equals(t.getString("ID"))) balance = balance.add(new BigDecimal(account(c, shop, t).getString("CURMONEY")));
        }
        JSONObject answer = (JSONObject) StandIn.list(c, recs, "PageData");
        answer.putAll(StandIn.obj("CMoney", in.toPlainString(), "DMoney", out.toPlainString(), "PayTypeAmount", balance.toPlainString(),
                "BillCount", recs.size()));
        return answer;
    }

    // ---- system reset ----

    /**
     * Clears the company's data after the SMS code sent to the registrant's mobile: business data
     * always, and each group whose switch is on. Shops and users are trimmed to the login's shop
     * and the admins with "IsOther"; the company and its parameters stay.
     */
    static Object reset(StandIn.Call c) throws StandIn.Fail {
        if (!"true".equalsIgnoreCase(c.param("IsBusi"))) throw new StandIn.Fail("请将清除业务数据选中");
        if (!c.param("mobileno").equals(c.co.record().getString("CODE"))) throw new StandIn.Fail("手机号与注册手机号不符");
        StandIn.takeSms(c, "mobileno", "VerifyCode", true);
        Set<String> keep = new HashSet<>(KEEP);
        for (Map.Entry<String, List<String>> e : RESET.entrySet()) {
            if (!"true".equalsIgnoreCase(c.param(e.getKey()))) keep.addAll(e.getValue());
        }
        for (Map.Entry<String, Map<String, JSONObject>> e : c.co.kinds.entrySet()) {
            if (!keep.contains(e.getKey())) e.getValue().clear();
        }
        if ("true".equalsIgnoreCase(c.param("IsOther"))) {
            Map<String, JSONObject> shops = c.co.kind("shop");
            String own = c.session.user.getString("SHOPID");
            String shopId = shops.containsKey(own) ? own : shops.keySet().iterator().next();
            shops.keySet().removeIf(id -> !id.equals(shopId));
            for (Iterator<JSONObject> i = c.co.kind("user").values().iterator(); i.hasNext(); ) {
                if (!isAdmin(i.next())) i.remove();
            }
            for (String prefix : new String[] {"PAYTYPE", "INTEGRALTYPE", "DISCOUNTTYPE"}) clearDefault(c, prefix);
        }
        c.message = "清除成功";
        return null;
    }
}

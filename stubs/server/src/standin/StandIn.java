package standin;

import andr.members1.BuildConfig;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the shop's cloud service at the app's site address (MData.SITE, set by the system
 * property members.site). It is not that service: a plain in-memory server on 127.0.0.1 that
 * answers the app's forms at /system/systemService through the table below, serves the version
 * file, answers the member's WeChat QR callback (MData.WX_QR_CODE_URL) with a binding link, answers
 * images with 404, accepts uploads and answers purchases as unpaid.
 * Start: StandIn.start(port) in tests, or "java standin.StandIn [port]".
 */
public final class StandIn {

    /** The app's key pair for signing (HttpServer.APPID / APPSECRET). */
    static final String APPID = "YOUR_APP_ID", APPSECRET = "YOUR_APP_SECRET";
    static final String LOGIN_FIRST = "请先登录";
    static final int PAGE_SIZE = 10;
    /** Form keys that are request machinery, not record fields. */
    static final List<String> META = Arrays.asList("InterfaceCode", "ClientType", "appid", "timestamp", "signature", "PN");

    enum Op { ADD, ALTER, DELETE, GET, LIST, ACCEPT }

    /** Answers one call: returns the "data" value (or null) or throws Fail. */
    interface Handler { Object answer(Call c) throws Fail; }

    static final class Fail extends Exception {
        Fail(String message) { super(message); }
    }

    static final class Row {
        final boolean open;
        final Handler handler;
        Row(boolean open, Handler handler) { this.open = open; this.handler = handler; }
    }

    /** Interface code -> row. Rows marked open need no session and keep data in the shared catalog. */
    static final Map<String, Row> ROWS = new LinkedHashMap<>();

    /**
     * The service's reference data, limited to what the app's own code names: the two trades
     * (HyActivity's Type 1 "fw" service and Type 2 "ls" retail; IndustryChooseDialog's service and
     * retail; New_MainActivity treats TradeType "1" as service). A trade's ID is the TradeType.
     */
    static final JSONArray TRADES = new JSONArray(Arrays.<Object>asList(
            obj("ID", "1", "NAME", "服务", "TYPE", "1"), obj("ID", "2", "NAME", "零售", "TYPE", "2")));

    /** The rights catalogue: the module IDs the app's code checks (Utils.startActivity, checkQX). */
    static final int[] MODULES = {549, 551, 553, 554, 556, 557, 558, 559, 560, 561, 562, 563, 564, 565, 566, 567, 568,
            569, 570, 571, 574, 576, 577, 582, 583, 584, 585, 586, 617, 813, 814, 816, 817, 830, 831, 832, 833, 835, 836,
            837, 838, 839, 896, 897, 898, 899, 900, 904};

    /** A purchase: nothing is ever paid here. */
    static final Handler UNPAID = c -> { throw new Fail("未支付"); };

    static {
        // Before login
        open("2100100", c -> obj("ServerTime", System.currentTimeMillis()));
        open("20660801", StandIn::checkIP);
        open("2100102", StandIn::login);
        open("2100113", StandIn::trial);
        open("2100123", StandIn::sendSms);
        open("2100120", c -> { takeSms(c, "PhoneNo", "Code", false); return null; });
        open("2100101", StandIn::register);
        open("20660201", StandIn::resetPassword);
        open("20640103", c -> obj("list", TRADES));
        open("2100122", c -> obj("List", trades(c.param("Type"))));
        // Account, company and shops
        row("20660609", StandIn::account);
        row("20660610", StandIn::alterAccount);
        row("20640104", "company/Companyid", Op.GET, "");
        row("20640105", "company/Companyid", Op.ALTER, "");
        // The shops a user may sign in to (userid sent at login): those the user holds; without one, all
        row("2100132", c -> list(c, userShops(c, c.co.kind("user").get(c.param("userid"))), "PageData"));
        // The main screen's start: rights, shop code, system parameters, today's figures
        row("2100104", StandIn::rights);
        row("2100127_01", c -> obj("obj", companyRecord(c, "param")));
        row("2100130", c -> obj("BarCode", bindLink(c.site, c.co.id, shop(c, c.param("ShopID")).getString("ID"), "")));
        row("21002071201A", StandIn::todayFigures);
        row("2100211", StandIn::serviceHead);
        // Licence: the account-validity check always refuses
        row("210020535", c -> obj("IsCheck", false));
        // Each part of the app adds the rows of its screens
        MembersRows.add();
        SalesRows.add();
        GoodsRows.add();
        StaffRows.add();
        SettingsRows.add();
        ReportsRows.add();
        MarketingRows.add();
        MineRows.add();
    }

    static JSONArray trades(String type) {
        JSONArray out = new JSONArray();
        for (Object t : TRADES) {
            if (((JSONObject) t).getString("TYPE").equals(type)) out.add(t);
        }
        return out;
    }

    static void row(String code, Handler h) { ROWS.put(code, new Row(false, h)); }

    static void open(String code, Handler h) { ROWS.put(code, new Row(true, h)); }

    static void row(String code, String kind, Op op, String shape) { row(code, kind(kind, op, shape)); }

    static void open(String code, String kind, Op op, String shape) { open(code, kind(kind, op, shape)); }

    // ---- state ----

    static final class Company {
        final String id;
        final Map<String, Map<String, JSONObject>> kinds = new HashMap<>();
        Company(String id) { this.id = id; }
        Map<String, JSONObject> kind(String k) { return kinds.computeIfAbsent(k, x -> new LinkedHashMap<>()); }
        JSONObject record() { return kind("company").get(id); }
    }

    static final class Session {
        final Company co;
        final JSONObject user;
        Session(Company co, JSONObject user) { this.co = co; this.user = user; }
    }

    /** Kinds the parts share: sales bills (SalesRows), members (MembersRows' "vip"), expenses (StaffRows). */
    static final String SALES = "sale", MEMBERS = MembersRows.VIP, EXPENSES = "expense";

    static final AtomicLong IDS = new AtomicLong(1000);
    static final SecureRandom RANDOM = new SecureRandom();
    static final Company CATALOG = new Company("");
    static final Map<String, Company> COMPANIES = new LinkedHashMap<>();
    static final Map<String, Session> SESSIONS = new HashMap<>();
    static final Map<String, String> SMS = new HashMap<>();

    /** The last SMS code sent to this mobile number, or null. */
    public static synchronized String smsCode(String mobile) { return SMS.get(mobile); }

    /** Ends every session, as the service does when it restarts: the app must log in again. */
    public static synchronized void endSessions() { SESSIONS.clear(); }

    static String newId() { return String.valueOf(IDS.incrementAndGet()); }

    // ---- one call ----

    static final class Call {
        final Map<String, String> params;
        Session session;
        Company co;
        String message = "操作成功";
        String cookie;
        /** The site address the app called (http://host:port). */
        String site = "";
        Call(Map<String, String> params) { this.params = params; }

        /** A form value by name, ignoring case; "" when absent. */
        String param(String name) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue() == null ? "" : e.getValue();
            }
            return "";
        }

        /** Copies the sent fields into r under upper-case names. */
        void putFields(JSONObject r) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (!META.contains(e.getKey())) r.put(e.getKey().toUpperCase(Locale.ROOT), e.getValue());
            }
        }
    }

    /** The generic engine: kind is "name" or "name/idParam" (default id param "id"). */
    static Handler kind(String kind, Op op, String shape) {
        String[] k = kind.split("/");
        String idKey = k.length > 1 ? k[1] : "id";
        return c -> {
            Map<String, JSONObject> recs = c.co.kind(k[0]);
            JSONObject r = op == Op.ADD ? new JSONObject(true) : recs.get(c.param(idKey));
            if (r == null && op != Op.LIST && op != Op.ACCEPT) throw new Fail("记录不存在");
            switch (op) {
                case ADD:
                    c.putFields(r);
                    r.put("ID", newId());
                    r.put("ADDTIME", System.currentTimeMillis());
                    recs.put(r.getString("ID"), r);
                    return wrap(shape, r);
                case ALTER:
                    c.putFields(r);
                    return wrap(shape, r);
                case DELETE:
                    recs.remove(r.getString("ID"));
                    return null;
                case GET:
                    return wrap(shape, r);
                case LIST:
                    return list(c, recs, shape);
                default:
                    return null;
            }
        };
    }

    static Object wrap(String shape, Object v) { return shape.isEmpty() ? v : obj(shape, v); }

    /** Newest first, filtered by the filter text, paged by PN when the shape is PageData. */
    static Object list(Call c, Map<String, JSONObject> recs, String shape) {
        String filter = c.param("Filterstr").isEmpty() ? c.param("FilterText") : c.param("Filterstr");
        List<JSONObject> all = new ArrayList<>(recs.values());
        Collections.reverse(all);
        JSONArray arr = new JSONArray();
        for (JSONObject r : all) {
            if (filter.isEmpty() || r.values().stream().anyMatch(v -> v != null && v.toString().contains(filter))) arr.add(r);
        }
        if (!"PageData".equals(shape)) return wrap(shape, arr);
        int pn = Math.max(1, parseInt(c.param("PN"), 1));
        int pages = (arr.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JSONArray page = new JSONArray(arr.subList(Math.min(arr.size(), (pn - 1) * PAGE_SIZE), Math.min(arr.size(), pn * PAGE_SIZE)));
        return obj("PageData", obj("PN", pn, "PageSize", PAGE_SIZE, "PageNumber", pages, "TotalNumber", arr.size(), "DataArr", page));
    }

    // ---- accounts ----

    static Company byCode(String code) {
        for (Company co : COMPANIES.values()) {
            if (!code.isEmpty() && code.equals(co.record().getString("CODE"))) return co;
        }
        return null;
    }

    static Object checkIP(Call c) throws Fail {
        if (byCode(c.param("authcode")) == null) throw new Fail("授权码不存在");
        return obj("OutIP", "", "OutIsRefresh", 0);
    }

    static Object login(Call c) throws Fail {
        Company co = byCode(c.param("AuthCode"));
        if (co == null) throw new Fail("授权码不存在");
        JSONObject u = null;
        for (JSONObject x : co.kind("user").values()) {
            if (c.param("UserCode").equals(x.getString("USERCODE"))) u = x;
        }
        if (u == null || !c.param("Password").equalsIgnoreCase(u.getString("PASSWORD"))) throw new Fail("用户名或密码错误");
        if ("true".equalsIgnoreCase(u.getString("ISSTOP"))) throw new Fail("该用户已停用");
        c.cookie = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        SESSIONS.put(c.cookie, new Session(co, u));
        int count = u.getIntValue("LOGINCOUNT");
        u.put("LOGINCOUNT", count + 1);
        JSONObject comp = co.record();
        Map<String, JSONObject> shops = co.kind("shop");
        JSONObject shop = shops.containsKey(u.getString("SHOPID")) ? shops.get(u.getString("SHOPID")) : shops.values().iterator().next();
        JSONObject config = co.kind("config").get(co.id);
        return obj("UserID", u.getString("ID"), "UserName", u.getString("USERNAME"), "UserLoginCount", String.valueOf(count),
                "IsPurPrice", u.containsKey("ISPURPRICE") ? u.getString("ISPURPRICE") : "true".equalsIgnoreCase(u.getString("ISADMIN")) ? "1" : "0",
                "CompanyID", co.id, "CompanyCode", comp.getString("CODE"), "CompanyName", comp.getString("COMPANYNAME"),
                "TradeType", comp.getString("TRADEID"), "CardMode", comp.containsKey("CARDMODE") ? comp.getString("CARDMODE") : "1",
                "ShopCount", shops.size(), "ShopID", shop.getString("ID"), "ShopName", shop.getString("NAME"), "ShopCode", shop.getString("CODE"),
                "Broadcast", "", "CompanyConfig", config.toJSONString());
    }

    /** The company's shops that the user holds (SettingsRows.holds); all when there is no such user. */
    static Map<String, JSONObject> userShops(Call c, JSONObject u) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject s : c.co.kind("shop").values()) {
            if (u == null || SettingsRows.holds(u, "SHOPS", s.getString("ID"))) out.put(s.getString("ID"), s);
        }
        return out;
    }

    /**
     * The link a member's WeChat scan opens to join (or bind to) the shop: the site address with the
     * company, shop and, for a member already kept, the member's ID. The shop's QR code (2100130) and
     * the WeChat QR callback answer it.
     */
    static String bindLink(String site, String companyId, String shopId, String vipId) {
        try {
            return site + "/weixin/vipbind?CompanyID=" + URLEncoder.encode(companyId, "UTF-8") + "&ShopID="
                    + URLEncoder.encode(shopId, "UTF-8") + (vipId.isEmpty() ? "" : "&VipID=" + URLEncoder.encode(vipId, "UTF-8"));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A shop of the company by ID, else the session user's shop. */
    static JSONObject shop(Call c, String id) {
        Map<String, JSONObject> shops = c.co.kind("shop");
        return shops.containsKey(id) ? shops.get(id) : shops.get(c.session.user.getString("SHOPID"));
    }

    /** The company's one record of a kind (settings and the like), empty until the app saves it. */
    static JSONObject companyRecord(Call c, String kind) {
        return c.co.kind(kind).computeIfAbsent(c.co.id, k -> new JSONObject(true));
    }

    /**
     * The rights of a user (SYSQXBean / QXBean rows, ShopBean rows): the boss (ISADMIN) holds every
     * module and shop; another user holds the modules (FunID) and shops that were saved on its
     * record as QXLIST and SHOPLIST (JSON lists as 2100105 / 2100108 send them); no user, none.
     */
    static Object rights(Call c) {
        JSONObject u = c.co.kind("user").get(c.param("UserID"));
        boolean admin = u != null && "true".equalsIgnoreCase(u.getString("ISADMIN"));
        JSONArray list = new JSONArray();
        for (int m : MODULES) {
            boolean has = admin || listed(u, "QXLIST", "FunID", String.valueOf(m));
            list.add(obj("MODULEID", String.valueOf(m), "FUNID", String.valueOf(m), "MODULECODE", String.valueOf(m),
                    "MODULENAME", String.valueOf(m), "MODULETYPE", "2", "PID", "0", "ISPURVIEW", has ? "1" : "0"));
        }
        JSONArray shopList = new JSONArray();
        for (JSONObject s : c.co.kind("shop").values()) {
            boolean has = admin || (u != null && s.getString("ID").equals(u.getString("SHOPID"))) || listed(u, "SHOPLIST", "ShopID", s.getString("ID"));
            shopList.add(obj("SHOPID", s.getString("ID"), "SHOPCODE", s.getString("CODE"), "SHOPNAME", s.getString("NAME"), "ISPURVIEW", has ? "1" : "0"));
        }
        return obj("List", list, "ShopList", shopList);
    }

    /** Whether the record's field (a JSON list, as text or parsed) holds an entry whose key is the value. */
    static boolean listed(JSONObject r, String field, String key, String value) {
        Object v = r == null ? null : r.get(field);
        if (v == null || v.toString().trim().isEmpty()) return false;
        for (Object o : v instanceof JSONArray ? (JSONArray) v : com.alibaba.fastjson.JSON.parseArray(v.toString())) {
            if (value.equals(o instanceof JSONObject ? ((JSONObject) o).getString(key) : String.valueOf(o))) return true;
        }
        return false;
    }

    /** When a record was made: its ADDTIME, BILLDATE, WRITETIME or CREATEDATE (epoch ms), else 0. */
    static long when(JSONObject r) {
        for (String f : new String[]{"ADDTIME", "BILLDATE", "WRITETIME", "CREATEDATE"}) {
            long t = parseLong(String.valueOf(r.get(f)), 0);
            if (t > 0) return t;
        }
        return 0;
    }

    /** Records of a kind made in [begin, end] (epoch ms), of the shop when given, that pass the test. */
    static List<JSONObject> made(Call c, String kind, long begin, long end, String shopId, java.util.function.Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : c.co.kind(kind).values()) {
            long t = when(r);
            String s = r.getString("SHOPID");
            if (t >= begin && t <= end && (shopId.isEmpty() || s == null || s.isEmpty() || shopId.equals(s)) && test.test(r)) out.add(r);
        }
        return out;
    }

    static double sum(List<JSONObject> recs, String field) {
        double total = 0;
        for (JSONObject r : recs) total += r.getDoubleValue(field);
        return total;
    }

    static boolean isMember(JSONObject bill) { return bill.getString("VIPID") != null && !bill.getString("VIPID").isEmpty(); }

    static long startOfToday() {
        java.util.Calendar cal = java.util.Calendar.getInstance();
        cal.set(java.util.Calendar.HOUR_OF_DAY, 0);
        cal.set(java.util.Calendar.MINUTE, 0);
        cal.set(java.util.Calendar.SECOND, 0);
        cal.set(java.util.Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Today's figures on the home tab, added up from what the app sent in the window asked for:
     * sales bills (SALES, MONEY paid; member bills carry a VIPID), expenses (EXPENSES, EXPENDMONEY)
     * and member recharges of money, counts and time (MembersRows' bills, ADDMONEY); the gain is
     * sales less expenses.
     */
    static Object todayFigures(Call c) {
        long begin = parseLong(c.param("BeginDate"), startOfToday()), end = parseLong(c.param("EndDate"), System.currentTimeMillis());
        String shopId = c.param("ShipIDList").replace("'", "");
        List<JSONObject> sales = made(c, SALES, begin, end, shopId, r -> true);
        double sale = sum(sales, "MONEY"), exp = sum(made(c, EXPENSES, begin, end, shopId, r -> true), "EXPENDMONEY");
        List<Integer> recharges = Arrays.asList(MembersRows.RECHARGE, MembersRows.COUNTCARD, MembersRows.TIMECARD);
        double add = sum(made(c, MembersRows.BILL, begin, end, shopId, r -> recharges.contains(r.getIntValue("BILLTYPE"))), "ADDMONEY");
        return obj("SaleMoney", money(sale), "SaleVipMoney", money(sum(made(c, SALES, begin, end, shopId, StandIn::isMember), "MONEY")),
                "ExpMoney", money(exp), "AddMoney", money(add), "GainMoney", money(sale - exp));
    }

    /** The service tab's head (HeadBean): members added today, members served today, birthdays today, expired members. */
    static Object serviceHead(Call c) {
        long begin = startOfToday(), now = System.currentTimeMillis();
        java.util.Set<String> served = new java.util.HashSet<>();
        for (JSONObject r : made(c, SALES, begin, now, "", StandIn::isMember)) served.add(r.getString("VIPID"));
        int birth = 0, expired = 0;
        for (JSONObject m : c.co.kind(MEMBERS).values()) {
            if (MembersRows.birthdayWithin(m.getLongValue("BIRTHDATE"), 0)) birth++;
            long end = parseLong(String.valueOf(m.get("INVALIDDATE")), 0);
            if (!"true".equalsIgnoreCase(m.getString("ISFOREVER")) && end > 0 && end < now) expired++;
        }
        return obj("AddVip", String.valueOf(made(c, MEMBERS, begin, now, "", r -> true).size()), "ServiceVip", String.valueOf(served.size()),
                "BirthVip", String.valueOf(birth), "InvallVip", String.valueOf(expired));
    }

    static String money(double d) { return new java.math.BigDecimal(d).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString(); }

    static long parseLong(String s, long dflt) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** The account details (ZhangHuBean). No SMS or product has been bought here. */
    static Object account(Call c) {
        JSONObject comp = c.co.record();
        int shops = c.co.kind("shop").size();
        return obj("authcode", comp.getString("CODE"), "name", comp.getString("COMPANYNAME"), "tradeid", comp.getString("TRADEID"),
                "CardMode", comp.containsKey("CARDMODE") ? comp.getString("CARDMODE") : "1", "SmsSign", comp.getString("SMSSIGN"),
                "IsUseSign", "true".equalsIgnoreCase(comp.getString("ISUSESIGN")), "ShopNumber", shops, "shopnumber", String.valueOf(shops),
                "SMSNumber", 0, "SMSAddCount", 0, "SMSAddNumber", 0, "SMSSendNumber", 0);
    }

    static Object alterAccount(Call c) {
        JSONObject comp = c.co.record();
        c.putFields(comp);
        if (!c.param("name").isEmpty()) comp.put("COMPANYNAME", c.param("name"));
        return null;
    }

    /** Makes a company with its first shop and its boss user from the fields sent. */
    static Company newCompany(Call c, String code, String name, String trade, String userName, String password) {
        Company co = new Company(newId());
        JSONObject comp = new JSONObject(true);
        c.putFields(comp);
        comp.remove("PASSWORD");
        comp.remove("VERIFYCODE");
        comp.putAll(obj("ID", co.id, "CODE", code, "COMPANYNAME", name, "TRADEID", trade));
        co.kind("company").put(co.id, comp);
        co.kind("config").put(co.id, obj("COMPANYID", co.id));
        String shopId = newId();
        co.kind("shop").put(shopId, obj("ID", shopId, "CODE", code, "NAME", name, "PHONENO", c.param("phoneno"), "COMPANYID", co.id));
        String userId = newId();
        co.kind("user").put(userId, obj("ID", userId, "USERCODE", "boss", "USERNAME", userName, "PASSWORD", password,
                "ISADMIN", "true", "SHOPID", shopId));
        COMPANIES.put(co.id, co);
        return co;
    }

    static Object register(Call c) throws Fail {
        String mobile = c.param("mobileno");
        if (byCode(mobile) != null) throw new Fail("该手机号已注册");
        if (c.param("companyname").isEmpty()) throw new Fail("请输入商家名称");
        takeSms(c, "mobileno", "verifycode", true);
        String linker = c.param("linker");
        newCompany(c, mobile, c.param("companyname"), c.param("tradeid"), linker.isEmpty() ? "boss" : linker, c.param("password"));
        c.message = "注册成功";
        return null;
    }

    /** The free trial: a fresh company for the chosen trade, logged in with the answered account. */
    static Object trial(Call c) {
        String code = "ty" + newId();
        String password = Long.toHexString(RANDOM.nextLong());
        // IndustryChooseDialog sends 0 for service, 1 for retail
        String trade = "0".equals(c.param("tradeMode")) ? "1" : "1".equals(c.param("tradeMode")) ? "2" : c.param("tradeMode");
        newCompany(new Call(new HashMap<>()), code, "免费体验", trade, "boss", password);
        return obj("AuthCode", code, "UserCode", "boss", "Password", password);
    }

    static Object resetPassword(Call c) throws Fail {
        Company co = byCode(c.param("mobileno"));
        if (co == null) throw new Fail("该手机号未注册");
        takeSms(c, "mobileno", "verifycode", true);
        for (JSONObject u : co.kind("user").values()) {
            if ("boss".equals(u.getString("USERCODE"))) u.put("PASSWORD", c.param("newpassword"));
        }
        return null;
    }

    /** Makes the SMS code, as a gateway would text it: here it goes to the log. */
    static Object sendSms(Call c) throws Fail {
        String mobile = c.param("MobileNo");
        if (mobile.length() != 11) throw new Fail("请输入正确的手机号码");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        SMS.put(mobile, code);
        System.out.println("standin: SMS code for " + mobile + ": " + code);
        c.message = "验证码已发送";
        return null;
    }

    static void takeSms(Call c, String mobileKey, String codeKey, boolean use) throws Fail {
        String code = SMS.get(c.param(mobileKey));
        if (code == null || !code.equals(c.param(codeKey))) throw new Fail("验证码错误");
        if (use) SMS.remove(c.param(mobileKey));
    }

    // ---- HTTP ----

    /** Starts the stand-in on 127.0.0.1 and the given port (0: any free port). */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", StandIn::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("standin: listening on http://127.0.0.1:" + s.getAddress().getPort());
    }

    static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
            byte[] body = readAll(ex.getRequestBody());
            if (path.endsWith("/system/systemService")) {
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseForm(new String(body, StandardCharsets.UTF_8), params);
                String cookie = cookie(ex);
                JSONObject answer;
                synchronized (StandIn.class) {
                    Call c = new Call(params);
                    c.session = SESSIONS.get(cookie);
                    c.site = site(ex);
                    answer = call(c);
                    if (c.cookie != null) ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + c.cookie + "; Path=/");
                }
                System.out.println("standin: " + params.get("InterfaceCode") + " -> " + answer.getString("message"));
                // A record may stand under two keys (PageData and PagaData): write it twice, not as a $ref.
                send(ex, 200, "application/json;charset=UTF-8",
                        com.alibaba.fastjson.JSON.toJSONString(answer, com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect));
            } else if (path.endsWith("/WeChatQrcodeCallBackApi")) {
                // The member's WeChat QR code (MData.WX_QR_CODE_URL): data is the binding link of what was sent
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(ex.getRequestURI().getRawQuery(), params);
                parseForm(new String(body, StandardCharsets.UTF_8), params);
                Call c = new Call(params);
                send(ex, 200, "application/json;charset=UTF-8", answer(true, c.message,
                        bindLink(site(ex), c.param("CompanyID"), c.param("ShopID"), c.param("VipID"))).toJSONString());
            } else if (path.endsWith("/update/Supdate.xml")) {
                String v = BuildConfig.VERSION_NAME;
                send(ex, 200, "text/xml;charset=UTF-8", "<?xml version=\"1.0\" encoding=\"utf-8\"?><update><version_code>"
                        + v.replace(".", "") + "</version_code><version_name>" + v + "</version_name><apk_name></apk_name>"
                        + "<description></description></update>");
            } else if (path.endsWith("/toFileUpload/oneFileUpload")) {
                send(ex, 200, "application/json;charset=UTF-8", answer(true, "上传成功", null).toJSONString());
            } else if (path.endsWith("/mall/paylink") || path.endsWith("/weixin/PayService")) {
                send(ex, 200, "application/json;charset=UTF-8", answer(false, "未支付", obj("payUrl", "")).toJSONString());
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e));
        }
    }

    /** Signature, row, session, then the row's handler. */
    static JSONObject call(Call c) {
        String code = c.params.get("InterfaceCode");
        if (c.params.containsKey("signature") && !signature(c.params).equalsIgnoreCase(c.params.get("signature"))) {
            return answer(false, "签名错误", null);
        }
        Row row = ROWS.get(code);
        if (row == null) return answer(false, "接口 " + code + " 未实现", null);
        if (!row.open && c.session == null) return answer(false, LOGIN_FIRST, null);
        c.co = row.open ? CATALOG : c.session.co;
        try {
            Object data = row.handler.answer(c);
            return answer(true, c.message, data);
        } catch (Fail f) {
            return answer(false, f.getMessage(), null);
        }
    }

    /** HttpServer.apiCall's rule: keys sorted, k=v joined by &, the secret appended, MD5. */
    static String signature(Map<String, String> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("signature");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String k : keys) sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(params.get(k));
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(sb.append(APPSECRET).toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : d) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JSONObject answer(boolean success, String message, Object data) {
        JSONObject a = obj("success", success, "message", message);
        if (data != null) a.put("data", data);
        return a;
    }

    static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    /** A url-encoded form; a key without "=" is a null value (as the app's form sends null). */
    static void parseForm(String s, Map<String, String> out) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            out.put(k, i < 0 ? null : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** The site address the request was sent to, from its Host header. */
    static String site(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", Collections.emptyList())) {
            for (String part : h.split(";")) {
                String p = part.trim();
                if (p.startsWith("JSESSIONID=")) return p.substring(11);
            }
        }
        return null;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(b);
        }
    }
}

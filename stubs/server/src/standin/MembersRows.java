package standin;

import static standin.StandIn.newId;
import static standin.StandIn.obj;
import static standin.StandIn.row;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The stand-in's table rows for the codes that the members screens send (see StandIn's table).
 * Kinds kept per company: "vip" (members), "viplevel" (levels and discounts), "vipbill" (each
 * change of a member's money, points, counts or card: the member's history), "vipcount" and
 * "viptime" (a member's count and time cards), "vipcountlog" / "viptimelog" (their changes).
 */
final class MembersRows {

    static final String VIP = "vip", LEVEL = "viplevel", BILL = "vipbill", COUNT = "vipcount", TIME = "viptime",
            COUNTLOG = "vipcountlog", TIMELOG = "viptimelog";
    /** Bill types (BILLTYPE) of the member bills this part keeps; 6 is a sale, as HYxfmxBean says. */
    static final int RECHARGE = 1, COUNTCARD = 2, TIMECARD = 3, MONEYADJUST = 4, POINTSADJUST = 5, COUNTADJUST = 7,
            TIMEADJUST = 8, LOST = 9, NEWCARD = 10, REPAY = 11, SALE = 6, ARREARS = 12;
    /** The app's "no time limit" end (9999999999999 ms) and the day it shows for it (ObjCount.isLimitTime). */
    static final String FOREVER = "9999999999999", FOREVER_DAY = "2286-11-21";
    /** Sent names that the member record keeps under another name. */
    static final Map<String, String> ALIAS = new LinkedHashMap<>();

    static {
        ALIAS.put("PHONENO", "MOBILENO");
        ALIAS.put("PASSWD", "PASSWORD");
        ALIAS.put("VIPCODE", "CODE");
        ALIAS.put("VIPNAME", "NAME");
    }

    private MembersRows() {
    }

    static void add() {
        // Members
        row("210020102", MembersRows::addMember);
        row("2100127_12", MembersRows::nextCode);
        row("210020104_1_1", MembersRows::listMembers);
        row("210020104_1", MembersRows::listMembers);
        row("210020104_5", c -> obj("VipCount", c.co.kind(VIP).size()));
        row("210020104_2", MembersRows::getMember);
        row("210020104_3", c -> { c.co.kind(VIP).remove(member(c, "VipId").getString("ID")); return null; });
        row("210020110", MembersRows::alterMember);
        row("210020103", MembersRows::flags);
        row("210020140", MembersRows::flags);
        row("20610506", MembersRows::byCard);
        row("20610801", c -> StandIn.list(c, views(c, c.co.kind(VIP).values()), "PageData"));
        row("20660604", MembersRows::cardCounts);
        // Levels and discounts
        row("21002060201", MembersRows::listLevels);
        row("21002060203", MembersRows::saveLevel);
        row("21002060204", c -> { c.co.kind(LEVEL).remove(level(c).getString("ID")); return null; });
        row("21002060205", MembersRows::defaultLevel);
        // Changes of a member
        row("210020120", c -> adjust(c, "Money", "MONEY", MONEYADJUST, "余额调整"));
        row("210020121", c -> adjust(c, "Integral", "INTEGRAL", POINTSADJUST, "积分调整"));
        row("210020122", MembersRows::adjustCount);
        row("210020123", MembersRows::adjustTime);
        row("210020124", MembersRows::password);
        row("210020124_01", MembersRows::password);
        row("210020125", MembersRows::lost);
        row("210020126", MembersRows::newCard);
        // Recharges and repayments
        row("210020111", MembersRows::recharge);
        row("210020112_1", MembersRows::rechargeCounts);
        row("210020113", MembersRows::rechargeTime);
        row("210020153_01", MembersRows::repay);
        // History
        row("210020130", MembersRows::sales);
        row("210020131", MembersRows::recharges);
        row("210020132", MembersRows::points);
        row("21002070601_01", c -> StandIn.list(c, balances(c), "PageData"));
        row("21002070602_01", c -> StandIn.list(c, logs(c, COUNTLOG), "PageData"));
        row("21002070603_01", c -> StandIn.list(c, logs(c, TIMELOG), "PageData"));
        row("210020154", c -> StandIn.list(c, arrears(c), "PageData"));
    }

    // ---- members ----

    /** Copies the sent fields into the member record under the names its beans read. */
    static void putMember(StandIn.Call c, JSONObject m) {
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            String k = e.getKey().toUpperCase(Locale.ROOT);
            if (StandIn.META.contains(e.getKey()) || k.equals("VIPID") || k.startsWith("EXFIELD")) continue;
            k = ALIAS.containsKey(k) ? ALIAS.get(k) : k;
            // A member keeps its level when none is sent (the edit form sends none unless one is picked)
            if (k.equals("LEVELID") && isEmpty(e.getValue())) continue;
            m.put(k, e.getValue() == null ? "" : e.getValue());
        }
        m.put("SEX", StandIn.parseInt(m.getString("SEX"), 0));
    }

    static Object addMember(StandIn.Call c) throws StandIn.Fail {
        if (c.param("Code").trim().isEmpty()) throw new StandIn.Fail("请输入卡号");
        if (c.param("Name").trim().isEmpty()) throw new StandIn.Fail("请输入会员姓名");
        checkCode(c, c.param("Code"), null);
        JSONObject m = new JSONObject(true);
        putMember(c, m);
        String id = newId();
        m.putAll(obj("ID", id, "COMPANYID", c.co.id, "STATUS", "0", "ISFOREVER", "true", "CREATEDATE", now(),
                "MONEY", BigDecimal.ZERO, "INTEGRAL", BigDecimal.ZERO, "ADDMONEY", BigDecimal.ZERO, "PAYMONEY", BigDecimal.ZERO,
                "OWEMONEY", BigDecimal.ZERO, "PAYCOUNT", 0, "ISUSEPASSWD", !isEmpty(c.param("Passwd"))));
        c.co.kind(VIP).put(id, m);
        c.message = "添加成功";
        return obj("VipID", id);
    }

    static Object alterMember(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipID");
        if (c.param("VipCode").trim().isEmpty()) throw new StandIn.Fail("请输入卡号");
        checkCode(c, c.param("VipCode"), m);
        putMember(c, m);
        return obj("VipID", m.getString("ID"));
    }

    /** A card number is one member's only. */
    static void checkCode(StandIn.Call c, String code, JSONObject self) throws StandIn.Fail {
        for (JSONObject m : c.co.kind(VIP).values()) {
            if (m != self && code.trim().equals(m.getString("CODE"))) throw new StandIn.Fail("卡号已存在");
        }
    }

    /** The next automatic card number: one above the highest number in use. */
    static Object nextCode(StandIn.Call c) {
        long max = 0;
        for (JSONObject m : c.co.kind(VIP).values()) {
            String code = m.getString("CODE");
            if (code != null && code.matches("\\d{1,18}")) max = Math.max(max, Long.parseLong(code));
        }
        return obj("Code", String.valueOf(max + 1));
    }

    static JSONObject member(StandIn.Call c, String idKey) throws StandIn.Fail {
        JSONObject m = c.co.kind(VIP).get(c.param(idKey));
        if (m == null) throw new StandIn.Fail("会员不存在");
        return m;
    }

    /** The member as the screens read it: with its level, shop and card counts joined. */
    static JSONObject view(StandIn.Call c, JSONObject m) {
        JSONObject v = new JSONObject(true);
        v.putAll(m);
        v.put("VIPID", m.getString("ID"));
        JSONObject level = c.co.kind(LEVEL).get(m.getString("LEVELID"));
        if (level != null) {
            v.put("LEVELNAME", level.getString("NAME"));
            v.put("DISCOUNTNAME", level.getString("NAME"));
            v.put("DISCOUNTTYPEID", level.getString("ID"));
            v.put("RATE", level.getString("RATE"));
        }
        JSONObject shop = c.co.kind("shop").get(m.getString("SHOPID"));
        if (shop != null) v.put("SHOPNAME", shop.getString("NAME"));
        return v;
    }

    static Map<String, JSONObject> views(StandIn.Call c, Iterable<JSONObject> members) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject m : members) out.put(m.getString("ID"), view(c, m));
        return out;
    }

    /**
     * The member list: searched by card, name or mobile (Name), else this shop's members (ShopId);
     * filtered by level names and flags ('A','B'), birthdays within N days, arrears, sales.
     */
    static Object listMembers(StandIn.Call c) {
        String search = c.param("Name").trim(), shop = c.param("ShopId");
        List<String> flags = quoted(c.param("VipFlag")), levels = quoted(c.param("DiscountTypeName"));
        int birthday = StandIn.parseInt(c.param("birthday"), -1), payCount = StandIn.parseInt(c.param("PayCount"), -1);
        int lossDays = StandIn.parseInt(c.param("LossVip"), -1);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject m : views(c, c.co.kind(VIP).values()).values()) {
            if (!search.isEmpty() ? !(has(m, "CODE", search) || has(m, "NAME", search) || has(m, "MOBILENO", search))
                    : !shop.isEmpty() && !shop.equals(m.getString("SHOPID"))) continue;
            if (!flags.isEmpty() && !flags.contains(m.getString("VIPFLAG"))) continue;
            if (!levels.isEmpty() && !levels.contains(m.getString("LEVELNAME"))) continue;
            if ("1".equals(c.param("OweMoney")) && num(m.get("OWEMONEY")).signum() <= 0) continue;
            if (birthday >= 0 && !birthdayWithin(m.getLongValue("BIRTHDATE"), birthday)) continue;
            if (payCount >= 0 && m.getIntValue("PAYCOUNT") <= 0) continue;
            if (lossDays >= 0 && m.getLongValue("LASTTIME") > System.currentTimeMillis() - lossDays * 86400000L) continue;
            found.add(m);
        }
        if (payCount > 0) {
            // The members with the most sales, at most PayCount of them (the list shows newest first)
            found.sort((a, b) -> a.getIntValue("PAYCOUNT") - b.getIntValue("PAYCOUNT"));
            found = found.subList(Math.max(0, found.size() - payCount), found.size());
        }
        Map<String, JSONObject> recs = new LinkedHashMap<>();
        for (JSONObject m : found) recs.put(m.getString("ID"), m);
        JSONObject page = (JSONObject) StandIn.list(new StandIn.Call(pageOnly(c)), recs, "PageData");
        page.put("VipCount", c.co.kind(VIP).size());
        return page;
    }

    static Object getMember(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "ID");
        return obj("obj", view(c, m), "objCount", cards(c, COUNT, m), "objTime", cards(c, TIME, m));
    }

    static JSONArray cards(StandIn.Call c, String kind, JSONObject m) {
        JSONArray out = new JSONArray();
        for (JSONObject k : c.co.kind(kind).values()) {
            if (m.getString("ID").equals(k.getString("VIPID"))) out.add(k);
        }
        return out;
    }

    /** A member looked up by its card number (a scanned or read card). */
    static Object byCard(StandIn.Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject m : c.co.kind(VIP).values()) {
            if (c.param("IcID").equals(m.getString("CODE"))) list.add(view(c, m));
        }
        return obj("list", list);
    }

    /** The flags given to members, each once. */
    static Object flags(StandIn.Call c) {
        Set<String> seen = new LinkedHashSet<>();
        JSONArray list = new JSONArray();
        for (JSONObject m : c.co.kind(VIP).values()) {
            String f = m.getString("VIPFLAG");
            if (!isEmpty(f) && seen.add(f)) list.add(obj("VIPFLAG", f));
        }
        return obj("List", list);
    }

    /** A member's count cards to choose from; STATUS 0 when used up or past their end. */
    static Object cardCounts(StandIn.Call c) {
        JSONArray list = new JSONArray();
        String today = day(System.currentTimeMillis());
        for (JSONObject k : c.co.kind(COUNT).values()) {
            if (!c.param("vipid").equals(k.getString("VIPID"))) continue;
            boolean valid = k.getIntValue("CALCCOUNT") > 0 && k.getString("INVALIDDATE").compareTo(today) >= 0;
            JSONObject item = new JSONObject(true);
            item.putAll(k);
            item.put("STATUS", valid ? 1 : 0);
            list.add(item);
        }
        return obj("list", list);
    }

    // ---- levels ----

    static Object listLevels(StandIn.Call c) {
        JSONArray list = new JSONArray();
        for (JSONObject l : c.co.kind(LEVEL).values()) {
            if (l.getString("NAME").contains(c.param("Name"))) list.add(l);
        }
        return obj("List", list);
    }

    /** Adds a level (empty ID) or changes one. */
    static Object saveLevel(StandIn.Call c) throws StandIn.Fail {
        if (c.param("Name").trim().isEmpty()) throw new StandIn.Fail("请输入折扣名称");
        JSONObject l = isEmpty(c.param("ID")) ? null : level(c);
        for (JSONObject o : c.co.kind(LEVEL).values()) {
            if (o != l && c.param("Name").trim().equals(o.getString("NAME"))) throw new StandIn.Fail("折扣名称已存在");
        }
        if (l == null) {
            l = obj("ID", newId(), "COMPANYID", c.co.id, "ISSYS", "false", "ISDEF", c.co.kind(LEVEL).isEmpty() ? "1" : "0", "WRITETIME", now());
            c.co.kind(LEVEL).put(l.getString("ID"), l);
        }
        l.put("NAME", c.param("Name").trim());
        l.put("RATE", c.param("Rate"));
        l.put("REMARK", c.param("Remark"));
        return null;
    }

    static JSONObject level(StandIn.Call c) throws StandIn.Fail {
        JSONObject l = c.co.kind(LEVEL).get(c.param("ID"));
        if (l == null) throw new StandIn.Fail("折扣类型不存在");
        return l;
    }

    /** Makes one level the default, in the levels and in the company's settings. */
    static Object defaultLevel(StandIn.Call c) throws StandIn.Fail {
        JSONObject l = level(c);
        for (JSONObject o : c.co.kind(LEVEL).values()) o.put("ISDEF", o == l ? "1" : "0");
        JSONObject config = c.co.kind("config").get(c.co.id);
        if (config != null) {
            config.putAll(obj("DISCOUNTTYPEID", l.getString("ID"), "DISCOUNTTYPENAME", l.getString("NAME"), "DISCOUNTTYPERATE", l.getString("RATE")));
        }
        return null;
    }

    // ---- changes ----

    /** Adds the sent amount (Money or Integral, may be negative) to the member's balance or points. */
    static Object adjust(StandIn.Call c, String sent, String field, int type, String name) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        BigDecimal delta = num(c.param(sent));
        m.put(field, num(m.get(field)).add(delta));
        JSONObject b = bill(c, m, type, name, (delta.signum() >= 0 ? "增加" : "减少") + delta.abs().toPlainString());
        if (field.equals("MONEY")) b.put("MONEY", delta);
        else b.put("GETINTEGRAL", delta);
        return answer(b, m);
    }

    static JSONObject card(StandIn.Call c, String kind, JSONObject m) throws StandIn.Fail {
        for (JSONObject k : c.co.kind(kind).values()) {
            if (m.getString("ID").equals(k.getString("VIPID")) && c.param("GoodsId").equals(k.getString("GOODSID"))) return k;
        }
        throw new StandIn.Fail("会员没有该项目");
    }

    /** Adds Qty to a count card and sets its end (EndDate 0: unchanged). */
    static Object adjustCount(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        JSONObject k = card(c, COUNT, m);
        int qty = StandIn.parseInt(c.param("Qty"), 0);
        if (k.getIntValue("CALCCOUNT") + qty < 0) throw new StandIn.Fail("调整后次数不能小于0");
        k.put("CALCCOUNT", k.getIntValue("CALCCOUNT") + qty);
        if (!"0".equals(c.param("EndDate")) && !c.param("EndDate").isEmpty()) k.put("INVALIDDATE", endDay(c.param("EndDate")));
        JSONObject b = bill(c, m, COUNTADJUST, "次数调整", k.getString("GOODSNAME") + (qty >= 0 ? "增加" : "减少") + Math.abs(qty));
        countLog(c, b, k, qty);
        return answer(b, m);
    }

    /** Sets a time card's end. */
    static Object adjustTime(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        JSONObject k = card(c, TIME, m);
        if (parseLong(c.param("EndDate")) <= 0) throw new StandIn.Fail("请选择有效期");
        k.put("INVALIDDATE", endDay(c.param("EndDate")));
        JSONObject b = bill(c, m, TIMEADJUST, "时段调整", k.getString("GOODSNAME") + "有效期至" + k.getString("INVALIDDATE"));
        timeLog(c, b, k);
        return answer(b, m);
    }

    static Object password(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        m.put("PASSWORD", c.param("Md5Pass"));
        if (!c.param("IsUsePasswd").isEmpty()) m.put("ISUSEPASSWD", Boolean.parseBoolean(c.param("IsUsePasswd")));
        return obj("BillId", newId());
    }

    /** Type 0 reports the card lost (STATUS 2, as the new-card screen reads it), type 1 finds it again (STATUS 0). */
    static Object lost(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        boolean report = "0".equals(c.param("Type"));
        if (report == "2".equals(m.getString("STATUS"))) throw new StandIn.Fail(report ? "该卡已挂失" : "该卡未挂失");
        m.put("STATUS", report ? "2" : "0");
        return answer(bill(c, m, LOST, report ? "挂失" : "解挂", report ? "会员卡挂失" : "会员卡解挂"), m);
    }

    static Object newCard(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        String code = c.param("NewCode").trim();
        if (code.isEmpty()) throw new StandIn.Fail("请输入新卡号");
        checkCode(c, code, m);
        if (!"2".equals(m.getString("STATUS"))) throw new StandIn.Fail("该卡尚未挂失，无法进行补卡");
        String old = m.getString("CODE");
        m.put("CODE", code);
        m.put("STATUS", "0");
        return answer(bill(c, m, NEWCARD, "换卡", "原卡号" + old + "换为" + code), m);
    }

    // ---- recharges ----

    /** Stored value: the paid amount and the gift go to the balance; the paid amount counts as recharged. */
    static Object recharge(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "ID");
        BigDecimal add = num(c.param("AddMoney")), gift = num(c.param("GiftMoney"));
        if (add.signum() <= 0 && gift.signum() <= 0) throw new StandIn.Fail("请输入充值金额");
        m.put("MONEY", num(m.get("MONEY")).add(add).add(gift));
        m.put("ADDMONEY", num(m.get("ADDMONEY")).add(add));
        JSONObject b = bill(c, m, RECHARGE, "会员充值", "充值" + add.toPlainString() + "元" + (gift.signum() > 0 ? "，赠送" + gift.toPlainString() + "元" : ""));
        b.putAll(obj("ADDMONEY", add, "GIFTMONEY", gift, "MONEY", add.add(gift)));
        pay(c, b, c.param("PayTypeID"));
        return answer(b, m);
    }

    /** Count cards: each goods line (GoodsList) adds its quantity to the member's card for it. */
    static Object rechargeCounts(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        JSONArray lines = isEmpty(c.param("GoodsList")) ? new JSONArray() : JSON.parseArray(c.param("GoodsList"));
        if (lines.isEmpty()) throw new StandIn.Fail("请选择充次项目");
        BigDecimal add = num(c.param("AddMoney")), gift = num(c.param("GiftMoney"));
        JSONObject b = bill(c, m, COUNTCARD, "会员充次", "充次" + add.toPlainString() + "元");
        StringBuilder sm = new StringBuilder();
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            // The screen sends the lines' names in Pascal case (GoodsId, Qty ...)
            String goodsId = SalesRows.field(line, "goodsId");
            JSONObject k = null;
            for (JSONObject o : c.co.kind(COUNT).values()) {
                if (m.getString("ID").equals(o.getString("VIPID")) && goodsId.equals(o.getString("GOODSID"))) k = o;
            }
            if (k == null) {
                JSONObject goods = find(c, goodsId);
                k = obj("ID", newId(), "VIPID", m.getString("ID"), "GOODSID", goodsId, "GOODSNAME", goods.getString("NAME"),
                        "UNITNAME", isEmpty(goods.getString("UNITNAME")) ? "无" : goods.getString("UNITNAME"), "CALCCOUNT", 0);
                c.co.kind(COUNT).put(k.getString("ID"), k);
            }
            int qty = StandIn.parseInt(SalesRows.field(line, "qty"), 0);
            k.put("CALCCOUNT", k.getIntValue("CALCCOUNT") + qty);
            k.put("PRICE", SalesRows.field(line, "price"));
            k.put("INVALIDDATE", endDay(SalesRows.field(line, "invalidDate")));
            k.put("ISINVALID", !"1".equals(SalesRows.field(line, "isInvalid")));
            sm.append(sm.length() > 0 ? "，" : "").append(k.getString("GOODSNAME")).append(qty).append("次");
            countLog(c, b, k, qty);
        }
        b.put("SM", sm.toString());
        // The gift is what the screen takes off the goods total: AddMoney is what the member pays
        BigDecimal points = num(c.param("GetIntegral"));
        m.put("INTEGRAL", num(m.get("INTEGRAL")).add(points));
        m.put("ADDMONEY", num(m.get("ADDMONEY")).add(add));
        b.putAll(obj("ADDMONEY", add, "GIFTMONEY", gift, "GETINTEGRAL", points));
        pay(c, b, c.param("PayTypeID"));
        return answer(b, m);
    }

    /** A time card from BeginDate to Invaliddate for one goods (GoodsID). */
    static Object rechargeTime(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        long begin = parseLong(c.param("BeginDate")), end = parseLong(c.param("Invaliddate"));
        if (end < begin) throw new StandIn.Fail("结束日期不能早于开始日期");
        if (!c.co.kind("goods").containsKey(c.param("GoodsID"))) throw new StandIn.Fail("请选择充值项目");
        BigDecimal add = num(c.param("AddMoney")), points = num(c.param("GetIntegral"));
        JSONObject goods = find(c, c.param("GoodsID"));
        JSONObject k = obj("ID", newId(), "VIPID", m.getString("ID"), "GOODSID", c.param("GoodsID"), "GOODSNAME", goods.getString("NAME"),
                "UNITNAME", "天", "BEGINDATE", day(begin), "INVALIDDATE", endDay(c.param("Invaliddate")),
                "PAYCALCCOUNT", 0, "DATEREMARK", c.param("Remark"));
        c.co.kind(TIME).put(k.getString("ID"), k);
        m.put("INTEGRAL", num(m.get("INTEGRAL")).add(points));
        m.put("ADDMONEY", num(m.get("ADDMONEY")).add(add));
        JSONObject b = bill(c, m, TIMECARD, "会员充时", goods.getString("NAME") + " " + k.getString("BEGINDATE") + "至" + k.getString("INVALIDDATE"));
        b.putAll(obj("ADDMONEY", add, "GETINTEGRAL", points));
        pay(c, b, c.param("PayTypeID"));
        timeLog(c, b, k);
        return answer(b, m);
    }

    /** Pays back arrears: at most what the member owes. */
    static Object repay(StandIn.Call c) throws StandIn.Fail {
        JSONObject m = member(c, "VipId");
        BigDecimal money = num(c.param("Money")), owe = num(m.get("OWEMONEY"));
        if (money.signum() <= 0) throw new StandIn.Fail("请输入还款金额");
        if (money.compareTo(owe) > 0) throw new StandIn.Fail("还款金额超过欠款金额");
        m.put("OWEMONEY", owe.subtract(money));
        JSONObject b = bill(c, m, REPAY, "还款", "还款" + money.toPlainString() + "元");
        b.putAll(obj("MONEYTEXT", money.toPlainString(), "OWEMONEYTEXT", owe.subtract(money).toPlainString()));
        pay(c, b, c.param("PayTypeId"));
        return answer(b, m);
    }

    /** A sale paid in arrears (a pay type named 欠款, as GridAdapter marks it): the member owes the money. */
    static void owe(StandIn.Call c, JSONObject m, BigDecimal money) {
        BigDecimal owe = num(m.get("OWEMONEY")).add(money);
        m.put("OWEMONEY", owe);
        JSONObject b = bill(c, m, ARREARS, "欠款", "欠款" + money.toPlainString() + "元");
        b.putAll(obj("MONEYTEXT", money.toPlainString(), "OWEMONEYTEXT", owe.toPlainString()));
    }

    /** The member's arrears and repayments as RePayBean reads them: BILLTYPE is the bill's name. */
    static Map<String, JSONObject> arrears(StandIn.Call c) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject x : bills(c, "VipId", b -> b.getIntValue("BILLTYPE") == REPAY || b.getIntValue("BILLTYPE") == ARREARS).values()) {
            JSONObject r = new JSONObject(true);
            r.putAll(x);
            r.put("BILLTYPE", x.getString("BILLTYPENAME"));
            out.put(x.getString("ID"), r);
        }
        return out;
    }

    // ---- history ----

    interface Pick { boolean ok(JSONObject b); }

    /** The member's bills (newest first by the list), those that pass the test. */
    static Map<String, JSONObject> bills(StandIn.Call c, String vipKey, Pick t) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject b : c.co.kind(BILL).values()) {
            if (c.param(vipKey).equals(b.getString("VIPID")) && t.ok(b)) out.put(b.getString("ID"), b);
        }
        return out;
    }

    static BigDecimal sum(Map<String, JSONObject> recs, String field, int sign) {
        BigDecimal s = BigDecimal.ZERO;
        for (JSONObject r : recs.values()) {
            BigDecimal v = num(r.get(field));
            if (sign == 0 || v.signum() == sign) s = s.add(v);
        }
        return s;
    }

    static Object recharges(StandIn.Call c) {
        Map<String, JSONObject> b = bills(c, "VipId", x -> Arrays.asList(RECHARGE, COUNTCARD, TIMECARD).contains(x.getIntValue("BILLTYPE")));
        JSONObject page = (JSONObject) StandIn.list(c, b, "PageData");
        page.putAll(obj("SumMoney", sum(b, "ADDMONEY", 0).toPlainString(), "SumBillCount", String.valueOf(b.size())));
        return page;
    }

    /**
     * The points history: each row's CAPTION is "name:details" and its CURRINTEGRAL the points
     * before the change, as the detail list adds GETINTEGRAL to it for the points after.
     */
    static Object points(StandIn.Call c) {
        Map<String, JSONObject> b = bills(c, "VipId", x -> num(x.get("GETINTEGRAL")).signum() != 0);
        Map<String, JSONObject> rows = new LinkedHashMap<>();
        for (JSONObject x : b.values()) {
            JSONObject r = new JSONObject(true);
            r.putAll(x);
            r.put("CAPTION", x.getString("BILLTYPENAME") + ":" + x.getString("SM"));
            r.put("CURRINTEGRAL", num(x.get("CURRINTEGRAL")).subtract(num(x.get("GETINTEGRAL"))));
            rows.put(x.getString("ID"), r);
        }
        JSONObject page = (JSONObject) StandIn.list(c, rows, "PageData");
        page.putAll(obj("SumGetintegral", sum(b, "GETINTEGRAL", 1).toPlainString(),
                "SumPayintegral", sum(b, "GETINTEGRAL", -1).negate().toPlainString()));
        return page;
    }

    /**
     * Sales to the member: bills of type 6 (SALE) that the sales rows keep here; the money spent,
     * the number of bills and the counts or days used on count and time cards (sale types 6, 7).
     */
    static Object sales(StandIn.Call c) {
        Map<String, JSONObject> b = bills(c, "VipId", x -> x.getIntValue("BILLTYPE") == SALE);
        JSONObject page = (JSONObject) StandIn.list(c, b, "PageData");
        int qty = 0;
        for (JSONObject x : b.values()) {
            JSONObject sale = c.co.kind(StandIn.SALES).get(x.getString("SALEBILLID"));
            int type = sale == null ? 0 : sale.getIntValue("BILLTYPE");
            if (type == 6 || type == 7) qty += x.getIntValue("QTY");
        }
        page.putAll(obj("SumMoney", sum(b, "MONEY", 0).toPlainString(), "SumBillCount", String.valueOf(b.size()), "CalcCount", String.valueOf(qty)));
        return page;
    }

    /**
     * The member's balance changes: bills that changed it, each with the change (MONEY) and the
     * balance after (CURRMONEY); a sale counts only when paid from the balance.
     */
    static Map<String, JSONObject> balances(StandIn.Call c) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject x : bills(c, "VipID", b -> b.containsKey("CURRMONEY") && b.containsKey("MONEY")).values()) {
            if (x.getIntValue("BILLTYPE") != SALE) {
                out.put(x.getString("ID"), x);
            } else if (SalesRows.BALANCE.equals(x.getString("PAYTYPEID"))) {
                JSONObject r = new JSONObject(true);
                r.putAll(x);
                r.put("MONEY", num(x.get("MONEY")).negate());
                out.put(x.getString("ID"), r);
            }
        }
        return out;
    }

    static Map<String, JSONObject> logs(StandIn.Call c, String kind) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject l : c.co.kind(kind).values()) {
            if (c.param("VipID").equals(l.getString("VIPID")) && c.param("GoodsId").equals(l.getString("GOODSID"))) out.put(l.getString("ID"), l);
        }
        return out;
    }

    // ---- bills ----

    /** A member bill: kept in the member's history, with the balance and points after it. */
    static JSONObject bill(StandIn.Call c, JSONObject m, int type, String name, String sm) {
        long t = System.currentTimeMillis();
        String id = newId();
        JSONObject shop = c.co.kind("shop").get(isEmpty(c.param("ShopId")) ? c.param("shopid") : c.param("ShopId"));
        JSONObject b = obj("ID", id, "BILLID", id, "VIPID", m.getString("ID"), "VIPCODE", m.getString("CODE"), "VIPNAME", m.getString("NAME"),
                "BILLTYPE", type, "BILLTYPENAME", name, "CAPTION", name, "SM", sm, "BILLREMARK", c.param("Remark"),
                "BILLDATE", t, "WRITETIME", t, "DATESTR", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(t)),
                "USERNAME", c.session.user.getString("USERNAME"), "WRITER", c.session.user.getString("ID"),
                "SHOPID", shop == null ? "" : shop.getString("ID"), "SHOPNAME", shop == null ? "" : shop.getString("NAME"),
                "SALEEMPLIST", c.param("SaleEmpList"));
        c.co.kind(BILL).put(id, b);
        return b;
    }

    /** Records the balance and points after the bill; answers the bill's id (BillBean). */
    static Object answer(JSONObject b, JSONObject m) {
        if (b.containsKey("MONEY")) b.put("CURRMONEY", num(m.get("MONEY")));
        if (b.containsKey("GETINTEGRAL")) b.put("CURRINTEGRAL", num(m.get("INTEGRAL")));
        return obj("BillId", b.getString("BILLID"));
    }

    /** The pay type of a bill: -199 is the member's balance, which the bill takes from it. */
    static void pay(StandIn.Call c, JSONObject b, String payTypeId) throws StandIn.Fail {
        if (SalesRows.BALANCE.equals(payTypeId)) {
            JSONObject m = c.co.kind(VIP).get(b.getString("VIPID"));
            BigDecimal paid = num(c.param("AddMoney")).compareTo(BigDecimal.ZERO) > 0 ? num(c.param("AddMoney")) : num(c.param("Money"));
            if (num(m.get("MONEY")).compareTo(paid) < 0) throw new StandIn.Fail("会员余额不足");
            m.put("MONEY", num(m.get("MONEY")).subtract(paid));
            b.put("MONEY", num(b.get("MONEY")).subtract(paid));
            b.put("PAYTYPENAME", "余额支付");
        } else {
            JSONObject mode = find(c, payTypeId);
            b.put("PAYTYPENAME", mode.getString("NAME"));
            // Money paid into one of the shop's pay accounts is a flow of that account
            BigDecimal paid = c.param("AddMoney").isEmpty() ? num(c.param("Money")) : num(c.param("AddMoney"));
            String shopId = isEmpty(b.getString("SHOPID")) ? c.session.user.getString("SHOPID") : b.getString("SHOPID");
            if (c.co.kind("paytype").containsKey(payTypeId) && paid.signum() != 0) {
                SettingsRows.payFlow(c.co, shopId, payTypeId, paid, b.getString("BILLID"), b.getString("BILLTYPENAME"),
                        b.getString("SM"), c.session.user.getString("USERNAME"));
            }
        }
        b.put("PAYTYPEID", payTypeId);
    }

    static void countLog(StandIn.Call c, JSONObject b, JSONObject k, int qty) {
        JSONObject l = obj("ID", newId(), "BILLID", b.getString("BILLID"), "VIPID", k.getString("VIPID"), "GOODSID", k.getString("GOODSID"),
                "QTY", String.valueOf(qty), "CURQTY", k.getString("CALCCOUNT"), "BILLTYPENAME", b.getString("BILLTYPENAME"),
                "BILLDATE", b.getString("BILLDATE"), "SHOPNAME", b.getString("SHOPNAME"), "PAYTYPENAME", b.getString("PAYTYPENAME"),
                "COMPANYID", c.co.id);
        c.co.kind(COUNTLOG).put(l.getString("ID"), l);
    }

    static void timeLog(StandIn.Call c, JSONObject b, JSONObject k) {
        JSONObject l = obj("ID", newId(), "BILLID", b.getString("BILLID"), "VIPID", k.getString("VIPID"), "GOODSID", k.getString("GOODSID"),
                "SM", b.getString("SM"), "PAYREMARK", c.param("Remark"), "BILLTYPENAME", b.getString("BILLTYPENAME"),
                "BILLDATE", b.getString("BILLDATE"), "SHOPNAME", b.getString("SHOPNAME"), "PAYTYPENAME", b.getString("PAYTYPENAME"),
                "COMPANYID", c.co.id);
        c.co.kind(TIMELOG).put(l.getString("ID"), l);
    }

    // ---- helpers ----

    /** Any record of the company by its id (goods, staff, pay types are other parts' kinds); empty when none. */
    static JSONObject find(StandIn.Call c, String id) {
        for (Map<String, JSONObject> recs : c.co.kinds.values()) {
            if (recs.containsKey(id)) return recs.get(id);
        }
        return new JSONObject();
    }

    /** The request's paging only (the member list filters by its own fields). */
    static Map<String, String> pageOnly(StandIn.Call c) {
        Map<String, String> p = new LinkedHashMap<>();
        p.put("PN", c.param("PN"));
        return p;
    }

    /** 'A','B' -> [A, B]. */
    static List<String> quoted(String s) {
        List<String> out = new ArrayList<>();
        for (String part : s.split(",")) {
            String v = part.trim().replaceAll("^'|'$", "");
            if (!v.isEmpty()) out.add(v);
        }
        return out;
    }

    static boolean has(JSONObject m, String field, String text) {
        return m.getString(field) != null && m.getString(field).contains(text);
    }

    /** Whether the birthday (ms) falls today or within the next days. */
    static boolean birthdayWithin(long birth, int days) {
        if (birth == 0) return false;
        Calendar b = Calendar.getInstance(), d = Calendar.getInstance();
        b.setTimeInMillis(birth);
        for (int i = 0; i <= days; i++) {
            if (b.get(Calendar.MONTH) == d.get(Calendar.MONTH) && b.get(Calendar.DAY_OF_MONTH) == d.get(Calendar.DAY_OF_MONTH)) return true;
            d.add(Calendar.DAY_OF_MONTH, 1);
        }
        return false;
    }

    static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty() || s.equals("null");
    }

    static BigDecimal num(Object v) {
        try {
            return v == null ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    static String day(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date(ms));
    }

    /** An end date sent in ms as the day the cards show; the app's "no limit" is its own day. */
    static String endDay(String ms) {
        return FOREVER.equals(ms) || isEmpty(ms) ? FOREVER_DAY : day(parseLong(ms));
    }
}

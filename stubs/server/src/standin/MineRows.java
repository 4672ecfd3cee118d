/*
 * Answers the mine screens' request codes from in-memory company records: it reads and edits the
 * calling company's record, lists its referred companies, keeps feedback, bank details and
 * withdrawals in that company's kinds, and works out the balance left from those kinds.
 */
package standin;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

import standin.StandIn.Call;
import standin.StandIn.Fail;

import static standin.StandIn.obj;
import static standin.StandIn.row;

/**
 * The stand-in's table rows for the codes that the mine screens send (see StandIn's table): the
 * account details and their editing, the product catalogue of the mall, feedback, and the promotion
 * partner (its clients are the companies registered with its authorisation code as shareauthcode).
 * Nothing is ever paid here, so no brokerage is earned. Kinds: appfeedback, brokerage, withdraw.
 */
final class MineRows {

    /**
     * The service's products, as PurchBean reads them: TYPE 0 a shop's use for DAYORQTY days
     * (PurchDetailsActivity picks the shop), TYPE 1 an SMS pack of DAYORQTY messages.
     */
    static final JSONObject[] PRODUCTS = {
            obj("ID", "1", "CODE", "DX1000", "NAME", "短信包1000条", "REMARK", "群发短信1000条", "PRICE", "80", "REMARKPRICE", "100",
                    "DAYORQTY", "1000", "TYPE", "1", "STATUS", "1", "VERSION", "3"),
            obj("ID", "2", "CODE", "MD365", "NAME", "店铺续费一年", "REMARK", "店铺使用期限延长一年", "PRICE", "680", "REMARKPRICE", "800",
                    "DAYORQTY", "365", "TYPE", "0", "STATUS", "1", "VERSION", "3")};

    private MineRows() {
    }

    /** The products of the TYPE asked; a negative type (the mall's -1 and -10) asks for all. */
    static Map<String, JSONObject> products(String type) {
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (JSONObject p : PRODUCTS) {
            if (StandIn.parseInt(type, -1) < 0 || type.equals(p.getString("TYPE"))) out.put(p.getString("ID"), p);
        }
        return out;
    }

    static void add() {
        // Account details (AccountInfoBean): the account fields plus what the details screen saved
        row("2100110", MineRows::account);
        row("2100112", c -> c.params.containsKey("CompanyName") ? alterCompany(c) : account(c));
        // The mall's catalogue, of the type asked (list or PageData as asked); buying it stays unpaid
        row("2100119", c -> "0".equals(c.param("isreturnarr")) ? StandIn.list(c, products(c.param("type")), "PageData")
                : obj("list", new com.alibaba.fastjson.JSONArray(new java.util.ArrayList<Object>(products(c.param("type")).values()))));
        // Feedback to the service
        row("20640501", MineRows::feedback);
        // Promotion partner
        row("210021301", MineRows::earnings);
        row("210021303", c -> StandIn.list(c, clients(c), "PageData"));
        row("210021311", c -> StandIn.list(c, c.co.kind("brokerage"), "PageData"));
        row("210021312", c -> StandIn.list(c, c.co.kind("withdraw"), "PageData"));
        row("210021315", MineRows::bankAccount);
        row("210021321", MineRows::withdraw);
    }

    /** StandIn.account with the details that the account screens show and edit. */
    static Object account(Call c) {
        JSONObject a = (JSONObject) StandIn.account(c);
        JSONObject comp = c.co.record();
        String trade = comp.getString("TRADEID");
        String tradeName = "";
        for (Object t : StandIn.TRADES) {
            if (((JSONObject) t).getString("ID").equals(trade)) tradeName = ((JSONObject) t).getString("NAME");
        }
        a.putAll(obj("tradename", tradeName, "linker", comp.getString("LINKER"), "phoneno", comp.getString("PHONENO"),
                "address", comp.getString("ADDRESS"), "InvalidDate", ""));
        return a;
    }

    /** AccountDetailsActivity's save: the company's name, trade, linker, phone, address and SMS sign. */
    static Object alterCompany(Call c) throws Fail {
        if (c.param("CompanyName").trim().isEmpty()) throw new Fail("请输入商家名称");
        JSONObject comp = c.co.record();
        comp.putAll(obj("COMPANYNAME", c.param("CompanyName"), "TRADEID", c.param("TradeID"), "LINKER", c.param("Linker"),
                "PHONENO", c.param("PhoneNo"), "ADDRESS", c.param("Address"), "SMSSIGN", c.param("SmsSign")));
        c.message = "保存成功";
        return null;
    }

    static Object feedback(Call c) throws Fail {
        if (c.param("remark").trim().isEmpty()) throw new Fail("请填写您的意见");
        JSONObject r = new JSONObject(true);
        c.putFields(r);
        r.put("ID", StandIn.newId());
        r.put("ADDTIME", System.currentTimeMillis());
        c.co.kind("appfeedback").put(r.getString("ID"), r);
        return null;
    }

    /** The companies that registered with this company's authorisation code. */
    static Map<String, JSONObject> clients(Call c) {
        String code = c.co.record().getString("CODE");
        Map<String, JSONObject> out = new LinkedHashMap<>();
        for (StandIn.Company co : StandIn.COMPANIES.values()) {
            JSONObject r = co.record();
            if (co != c.co && code.equals(r.getString("SHAREAUTHCODE"))) {
                out.put(co.id, obj("COMPANYID", co.id, "COMPANYCODE", r.getString("CODE"), "COMPANYNAME", r.getString("COMPANYNAME"),
                        "SHOPNUMBER", co.kind("shop").size(), "ISPAY", false, "REGTIME", StandIn.parseLong(String.valueOf(r.get("ADDTIME")), 0)));
            }
        }
        return out;
    }

    static BigDecimal total(Map<String, JSONObject> recs, String field) {
        BigDecimal t = BigDecimal.ZERO;
        for (JSONObject r : recs.values()) t = t.add(SalesRows.num(r.getString(field)));
        return t;
    }

    /** Earned (brokerage records), withdrawn (withdrawal bills), what is left, and the bank account saved. */
    static Object earnings(Call c) {
        BigDecimal earned = total(c.co.kind("brokerage"), "BROKERAGEMONEY"), taken = total(c.co.kind("withdraw"), "MONEY");
        JSONObject bank = StandIn.companyRecord(c, "bank");
        return obj("Obj", obj("BrokerageAMoney", earned, "BrokerageRMoney", taken, "BrokerageMoney", earned.subtract(taken),
                "BankName", bank.getString("BANKNAME"), "BankCode", bank.getString("BANKCODE"), "BankPeople", bank.getString("BANKPEOPLE"),
                "CashNoteQty", c.co.kind("withdraw").size()));
    }

    static Object bankAccount(Call c) throws Fail {
        if (c.param("BankName").isEmpty() || c.param("BankCode").isEmpty() || c.param("BankPeople").isEmpty()) throw new Fail("请填写完整的提现账户");
        StandIn.companyRecord(c, "bank").putAll(obj("BANKNAME", c.param("BankName"), "BANKCODE", c.param("BankCode"), "BANKPEOPLE", c.param("BankPeople")));
        return null;
    }

    /** A withdrawal of no more than is left, to the saved bank account. */
    static Object withdraw(Call c) throws Fail {
        BigDecimal money = SalesRows.num(c.param("Money"));
        JSONObject left = ((JSONObject) earnings(c)).getJSONObject("Obj");
        if (money.signum() <= 0) throw new Fail("请输入提现金额");
        if (money.compareTo(left.getBigDecimal("BrokerageMoney")) > 0) throw new Fail("可提现金额不足");
        if (left.getString("BankCode") == null) throw new Fail("请先设置提现账户");
        String id = StandIn.newId();
        c.co.kind("withdraw").put(id, obj("BILLID", id, "BILLDATE", System.currentTimeMillis(), "MONEY", SalesRows.money(money),
                "PAYTYPENAME", left.getString("BankName"), "COMPANYID", c.co.id, "REMARK", c.param("Remark")));
        return null;
    }
}

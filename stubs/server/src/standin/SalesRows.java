package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.StandIn.Call;
import standin.StandIn.Fail;

import static standin.StandIn.newId;
import static standin.StandIn.obj;
import static standin.StandIn.row;

/**
 * The stand-in's table rows for the codes that the sales screens send (see StandIn's table): quick
 * and goods sales, pending orders, count and time card consumption, points for gifts, coupons by
 * code, the bills the receipts print, and scan pay (never paid here). Each sale is kept as a bill
 * of kind StandIn.SALES; paying from the member's balance or points takes them off the member.
 */
final class SalesRows {

    private SalesRows() {
    }

    /** The pay type ID the app uses for the member's stored balance. */
    static final String BALANCE = "-199";

    static void add() {
        // Quick sales (walk-in, member) and the older goods sale
        row("210020501", c -> sale(c, 1, "快速消费", false));
        row("210020503", c -> sale(c, 1, "快速消费", false));
        row("210020503_V1", c -> sale(c, 1, "快速消费", false));
        row("210020505", c -> sale(c, 2, "商品消费", true));
        // Goods sales, settled or pending (IsCheck 0); walk-in collection
        row("210020516", SalesRows::goodsSale);
        row("210020502", c -> sale(c, 2, "商品消费", true));
        // Pending orders: list, delete; a bill's detail (also the goods receipt)
        row("210020517", SalesRows::pending);
        row("210020534", SalesRows::deletePending);
        row("210020531", SalesRows::detail);
        row("210020530", SalesRows::detail);
        row("210020532", SalesRows::detail);
        row("210020532_1", SalesRows::detail);
        row("210020533", SalesRows::detail);
        // Count and time cards of a member, and their consumption
        row("210020506", c -> obj("List", cards(c, "1")));
        row("210020510", c -> obj("List", cards(c, "2")));
        row("210020507", c -> cardUse(c, "1", one(c)));
        row("210020511", c -> cardUse(c, "2", one(c)));
        row("210020507_1", c -> cardUse(c, "1", parse(c.param("GoodsList"))));
        // Points for gifts
        row("210020515", SalesRows::exchange);
        // A coupon by its code
        row("210020521", SalesRows::couponByCode);
        // Scan pay: no pay account is opened here, so nothing is ever paid
        row("000306_V1", StandIn.UNPAID);
        row("000306_03", StandIn.UNPAID);
        // Opening scan pay for the shop is a purchase: unpaid
        row("000305", StandIn.UNPAID);
    }

    // ---- helpers ----

    static BigDecimal num(String v) {
        try {
            return v == null || v.trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JSONArray parse(String list) {
        return list == null || list.trim().isEmpty() ? new JSONArray() : JSON.parseArray(list);
    }

    /** A value of a sent list entry by name, ignoring case. */
    static String field(JSONObject o, String name) {
        for (Map.Entry<String, Object> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name)) return e.getValue() == null ? "" : e.getValue().toString();
        }
        return "";
    }

    static JSONObject member(Call c, boolean required) throws Fail {
        String id = c.param("VipId");
        JSONObject m = id.isEmpty() ? null : c.co.kind(MembersRows.VIP).get(id);
        if (m == null && (required || !id.isEmpty())) throw new Fail("会员不存在");
        return m;
    }

    /** The names of the staff in a sent SaleEmpList (IDs joined by commas). */
    static String staffNames(Call c, String ids) {
        StringBuilder sb = new StringBuilder();
        for (String id : ids.split(",")) {
            JSONObject s = c.co.kind("staff").get(id.trim());
            if (s != null) sb.append(sb.length() > 0 ? "," : "").append(s.getString("NAME"));
        }
        return sb.toString();
    }

    /** The name of a pay type: the balance, or one the shop added (any kind holding that ID with a NAME). */
    static String payName(Call c, String id) {
        if (BALANCE.equals(id)) return "余额支付";
        for (Map<String, JSONObject> recs : c.co.kinds.values()) {
            JSONObject r = recs.get(id);
            if (r != null && r.containsKey("NAME") && id.equals(r.getString("ID"))) return r.getString("NAME");
        }
        return "";
    }

    /** A new bill with the fields every sale carries. */
    static JSONObject bill(Call c, int type, String typeName, JSONObject vip) {
        String id = newId();
        long now = System.currentTimeMillis();
        JSONObject b = obj("ID", id, "BILLID", id, "BILLNO", "XF" + id, "BILLTYPE", type, "BILLTYPENAME", typeName,
                "SHOPID", c.param("ShopId").isEmpty() ? c.session.user.getString("SHOPID") : c.param("ShopId"),
                "VIPID", vip == null ? "" : vip.getString("ID"), "ADDTIME", now, "WRITETIME", now,
                "BILLDATE", c.param("BillDate").isEmpty() ? now : StandIn.parseLong(c.param("BillDate"), now),
                "WRITER", c.session.user.getString("ID"), "USERCODE", c.session.user.getString("USERCODE"),
                "USERNAME", c.session.user.getString("USERNAME"), "REMARK", c.param("Remark"),
                "SALEEMPLIST", c.param("SaleEmpList"), "SALEEMPNAME", staffNames(c, c.param("SaleEmpList")),
                "CUSTOMERNAME", c.param("CustomerName"), "CUSTOMERPHONE", c.param("CustomerPhone"));
        return b;
    }

    /**
     * Takes the payment off the member (balance for the balance pay type, points paid) and adds the
     * points earned; refuses what the member does not hold.
     */
    static void settle(Call c, JSONObject b, JSONObject vip, BigDecimal pay, BigDecimal payPoints, BigDecimal getPoints) throws Fail {
        String payType = b.getString("PAYTYPEID");
        if (vip == null) {
            if (BALANCE.equals(payType)) throw new Fail("散客不能使用余额支付");
            return;
        }
        BigDecimal balance = num(vip.getString("MONEY")), points = num(vip.getString("INTEGRAL"));
        if (BALANCE.equals(payType) && balance.compareTo(pay) < 0) throw new Fail("会员卡余额不足");
        if (points.compareTo(payPoints) < 0) throw new Fail("会员积分不足");
        if (BALANCE.equals(payType)) balance = balance.subtract(pay);
        if (payName(c, payType).contains("欠款")) MembersRows.owe(c, vip, pay);
        points = points.subtract(payPoints).add(getPoints);
        vip.put("MONEY", money(balance));
        vip.put("INTEGRAL", points.stripTrailingZeros().toPlainString());
        b.put("GETINTEGRAL", getPoints.stripTrailingZeros().toPlainString());
        b.put("CURRMONEY", money(balance));
        b.put("CURRINTEGRAL", vip.getString("INTEGRAL"));
    }

    /** Marks a coupon the member holds as used; refuses one that is not there or already used. */
    static void useCoupon(Call c, String code, JSONObject b) throws Fail {
        if (code.isEmpty()) return;
        JSONObject cp = coupon(c, code);
        if (cp == null || !"0".equals(cp.getString("USESTATUS"))) throw new Fail("优惠券不可用");
        cp.put("USESTATUS", "1");
        cp.put("USESTATUSTEXT", "已使用");
        cp.put("USEVIPID", b.getString("VIPID"));
        cp.put("USETIME", b.getLongValue("ADDTIME"));
        b.put("COUPONNO", code);
    }

    static JSONObject coupon(Call c, String code) {
        for (JSONObject cp : c.co.kind("vipcoupon").values()) {
            if (code.equals(cp.getString("COUPONCODE"))) return cp;
        }
        return null;
    }

    /** Keeps the bill; a settled member bill also goes to the member's history (MembersRows' bills). */
    static void keep(Call c, JSONObject b) {
        c.co.kind(StandIn.SALES).put(b.getString("BILLID"), b);
        JSONObject vip = c.co.kind(MembersRows.VIP).get(b.getString("VIPID"));
        if (vip == null || !"1".equals(b.getString("ISCHECK"))) return;
        JSONObject h = MembersRows.bill(c, vip, MembersRows.SALE, b.getString("BILLTYPENAME"), b.getString("BILLTYPENAME")
                + " " + b.getString("BILLNO"));
        h.putAll(obj("SALEBILLID", b.getString("BILLID"), "BILLNO", b.getString("BILLNO"), "MONEY", b.getString("MONEY"),
                "QTY", b.containsKey("GOODSQTY") ? b.getString("GOODSQTY") : "0", "PAYTYPEID", b.getString("PAYTYPEID"),
                "PAYTYPENAME", b.getString("PAYTYPENAME"), "GETINTEGRAL", b.getString("GETINTEGRAL"),
                "CURRMONEY", vip.getString("MONEY"), "CURRINTEGRAL", vip.getString("INTEGRAL")));
    }

    // ---- sales ----

    /** The goods lines sent (GoodsId, Qty, Price, Discount, PayPrice), with names and money. */
    static JSONArray lines(Call c, JSONArray sent) throws Fail {
        JSONArray out = new JSONArray();
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject g = c.co.kind("goods").get(field(s, "GoodsId"));
            if (g == null) throw new Fail("商品不存在");
            BigDecimal qty = num(field(s, "Qty")), price = num(field(s, "Price"));
            BigDecimal discount = field(s, "Discount").isEmpty() ? BigDecimal.ONE : num(field(s, "Discount"));
            BigDecimal total = field(s, "PayPrice").isEmpty() ? price.multiply(qty).multiply(discount) : num(field(s, "PayPrice"));
            JSONObject unit = c.co.kind("unit").get(g.getString("UNITID"));
            out.add(obj("GOODSID", g.getString("ID"), "GOODSCODE", g.getString("CODE"), "GOODSNAME", g.getString("NAME"),
                    "UNITNAME", unit == null ? "" : unit.getString("NAME"), "GOODSMODE", g.getString("GOODSMODE"),
                    "GOODSPRICE", money(price), "PRICE", money(discount.multiply(price)), "DISCOUNT", discount.toPlainString(),
                    "QTY", qty.stripTrailingZeros().toPlainString(), "MONEY", money(total),
                    "PAYINTEGRAL", field(s, "PayIntegral")));
        }
        return out;
    }

    /** Puts the goods lines on the bill with their totals. */
    static void putGoods(JSONObject b, JSONArray goods) {
        BigDecimal qty = BigDecimal.ZERO, total = BigDecimal.ZERO;
        for (int i = 0; i < goods.size(); i++) {
            qty = qty.add(num(goods.getJSONObject(i).getString("QTY")));
            total = total.add(num(goods.getJSONObject(i).getString("MONEY")));
        }
        b.put("GOODS", goods);
        b.put("GOODSQTY", qty.stripTrailingZeros().toPlainString());
        b.put("GOODSMONEY", money(total));
    }

    /** Sold goods leave the shop's stock (services hold none). */
    static void takeStock(Call c, JSONObject b) {
        JSONArray goods = b.getJSONArray("GOODS");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject l = goods.getJSONObject(i);
            if ("0".equals(l.getString("GOODSMODE"))) {
                GoodsRows.move(c, b.getString("SHOPID"), l.getString("GOODSID"), num(l.getString("QTY")).negate(),
                        num(l.getString("GOODSPRICE")), b, b.getString("BILLTYPENAME"));
            }
        }
    }

    /** A quick sale (Money, DiscountMoney) or a goods sale with its goodsdetail. */
    static Object sale(Call c, int type, String typeName, boolean withGoods) throws Fail {
        JSONObject vip = member(c, false);
        JSONObject b = bill(c, type, typeName, vip);
        BigDecimal pay = num(c.param("Money")), favor = num(c.param("DiscountMoney"));
        if (pay.signum() < 0) throw new Fail("消费金额不能小于0");
        String payType = c.param("PaytypeId").isEmpty() ? c.param("Paytypeid") : c.param("PaytypeId");
        b.putAll(obj("PAYTYPEID", payType, "PAYTYPENAME", payName(c, payType), "MONEY", money(pay), "PAYMONEY", money(pay),
                "FAVORMONEY", money(favor), "SUMSALEMONEY", money(pay.add(favor)), "ISCHECK", "1"));
        if (withGoods) {
            JSONArray goods = lines(c, parse(c.param("goodsdetail")));
            if (goods.isEmpty()) throw new Fail("请选择商品");
            putGoods(b, goods);
        }
        settle(c, b, vip, pay, num(c.param("PayIntegral")), vip == null ? BigDecimal.ZERO : num(c.param("GetIntegral")));
        useCoupon(c, c.param("CouponNo"), b);
        keep(c, b);
        takeStock(c, b);
        c.message = "结账成功";
        return obj("BillId", b.getString("BILLID"), "BillNo", b.getString("BILLNO"));
    }

    /** A goods sale: IsCheck 1 settles (a pending BillId is settled in its place), 0 keeps it pending. */
    static Object goodsSale(Call c) throws Fail {
        boolean settle = !"0".equals(c.param("IsCheck"));
        JSONObject vip = member(c, false);
        JSONArray goods = lines(c, parse(c.param("GoodsDetail")));
        if (goods.isEmpty()) throw new Fail("请选择商品");
        Map<String, JSONObject> sales = c.co.kind(StandIn.SALES);
        JSONObject old = c.param("BillId").isEmpty() ? null : sales.get(c.param("BillId"));
        if (!c.param("BillId").isEmpty() && (old == null || !"0".equals(old.getString("ISCHECK")))) throw new Fail("挂单不存在");
        JSONObject b = bill(c, 2, "商品消费", vip);
        if (old != null) {
            b.put("ID", old.getString("ID"));
            b.put("BILLID", old.getString("BILLID"));
            b.put("BILLNO", old.getString("BILLNO"));
        }
        BigDecimal pay = num(c.param("PayMoney")), favor = num(c.param("FavorMoney")), pointsMoney = num(c.param("IntegralMoney"));
        String payType = c.param("PaytypeId");
        putGoods(b, goods);
        b.putAll(obj("PAYTYPEID", payType, "PAYTYPENAME", settle ? payName(c, payType) : "", "MONEY", settle ? money(pay) : "0.00",
                "PAYMONEY", money(pay), "FAVORMONEY", money(favor), "INTEGRALMONEY", money(pointsMoney),
                "PAYINTEGRAL", num(c.param("PayIntegral")).toPlainString(), "SUMSALEMONEY", b.getString("GOODSMONEY"),
                "ISCHECK", settle ? "1" : "0"));
        if (settle) {
            settle(c, b, vip, pay, num(c.param("PayIntegral")), vip == null ? BigDecimal.ZERO : num(c.param("GetIntegral")));
            useCoupon(c, c.param("CouponNo"), b);
        } else {
            b.put("GETINTEGRAL", c.param("GetIntegral"));
            b.put("COUPONNO", c.param("CouponNo"));
        }
        keep(c, b);
        if (settle) takeStock(c, b);
        c.message = settle ? "结账成功" : "挂单成功";
        return obj("BillId", b.getString("BILLID"), "BillNo", b.getString("BILLNO"));
    }

    // ---- pending orders and bill details ----

    /** The shop's pending orders, newest first, with their totals (GDListBean). */
    static Object pending(Call c) {
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO, sum = BigDecimal.ZERO;
        for (JSONObject b : c.co.kind(StandIn.SALES).values()) {
            if (!"0".equals(b.getString("ISCHECK")) || !c.param("ShopId").equals(b.getString("SHOPID"))) continue;
            JSONObject vip = c.co.kind(MembersRows.VIP).get(b.getString("VIPID"));
            StringBuilder names = new StringBuilder();
            for (Object o : b.getJSONArray("GOODS")) names.append(names.length() > 0 ? "," : "").append(((JSONObject) o).getString("GOODSNAME"));
            rows.add(obj("BILLID", b.getString("BILLID"), "BILLNO", b.getString("BILLNO"), "BILLDATE", b.getString("BILLDATE"),
                    "BILLTYPE", b.getString("BILLTYPE"), "BILLTYPENAME", b.getString("BILLTYPENAME"), "VIPID", b.getString("VIPID"),
                    "VIPCODE", vip == null ? "" : vip.getString("CODE"), "VIPNAME", vip == null ? "散客" : vip.getString("NAME"),
                    "FTIME", b.getString("WRITETIME"), "QTY", b.getString("GOODSQTY"), "MONEY", b.getString("PAYMONEY"),
                    "LONGGOODSNAME", names.toString()));
            qty = qty.add(num(b.getString("GOODSQTY")));
            sum = sum.add(num(b.getString("PAYMONEY")));
        }
        Collections.reverse(rows);
        return obj("BillCount", String.valueOf(rows.size()), "BillMoney", money(sum),
                "BillQty", qty.stripTrailingZeros().toPlainString(), "BillList", rows);
    }

    static JSONObject saleBill(Call c) throws Fail {
        JSONObject b = c.co.kind(StandIn.SALES).get(c.param("BillId"));
        if (b == null) throw new Fail("单据不存在");
        return b;
    }

    static Object deletePending(Call c) throws Fail {
        JSONObject b = saleBill(c);
        if (!"0".equals(b.getString("ISCHECK"))) throw new Fail("只能删除挂单");
        c.co.kind(StandIn.SALES).remove(b.getString("BILLID"));
        return null;
    }

    /** A bill as the receipts and the pending order read it: Obj with shop and member, GoodsObj. */
    static Object detail(Call c) throws Fail {
        JSONObject b = saleBill(c);
        JSONObject o = new JSONObject(true);
        for (Map.Entry<String, Object> e : b.entrySet()) {
            if (!"GOODS".equals(e.getKey())) o.put(e.getKey(), e.getValue());
        }
        JSONObject comp = c.co.record();
        JSONObject shop = c.co.kind("shop").get(b.getString("SHOPID"));
        o.putAll(obj("COMPANYID", c.co.id, "COMPNAYCODE", comp.getString("CODE"), "COMPANYNAME", comp.getString("COMPANYNAME"),
                "SHOPNAME", shop == null ? "" : shop.getString("NAME"), "SHOPTEL", shop == null ? "" : shop.getString("PHONENO"),
                "SHOPADDRESS", shop == null ? "" : shop.getString("ADDRESS"), "GoodsQty", b.getString("GOODSQTY"),
                "GoodsMoney", b.getString("GOODSMONEY"), "SaleEmpName", b.getString("SALEEMPNAME")));
        JSONObject vip = c.co.kind(MembersRows.VIP).get(b.getString("VIPID"));
        if (vip != null) {
            o.putAll(obj("VIPCODE", vip.getString("CODE"), "VIPNAME", vip.getString("NAME"), "VIPTEL", vip.getString("MOBILENO"),
                    "VIPMONEY", vip.getString("MONEY"), "VIPINTEGRAL", vip.getString("INTEGRAL")));
        }
        JSONArray goods = b.getJSONArray("GOODS");
        return obj("Obj", o, "GoodsObj", goods == null ? new JSONArray() : goods);
    }

    // ---- count and time cards ----

    /** The member's count (1) or time (2) cards, as the members part keeps them (ObjCount). */
    static JSONArray cards(Call c, String cardType) throws Fail {
        JSONObject vip = member(c, true);
        JSONArray out = new JSONArray();
        for (JSONObject r : c.co.kind("1".equals(cardType) ? MembersRows.COUNT : MembersRows.TIME).values()) {
            if (vip.getString("ID").equals(r.getString("VIPID"))) out.add(r);
        }
        return out;
    }

    static JSONArray one(Call c) {
        JSONArray a = new JSONArray();
        a.add(obj("GoodsId", c.param("GoodsId"), "Qty", c.param("Qty")));
        return a;
    }

    /** Uses counts (or days of a time card) of the member's cards; refuses more than is left. */
    static Object cardUse(Call c, String cardType, JSONArray sent) throws Fail {
        JSONObject vip = member(c, true);
        if (sent.isEmpty()) throw new Fail("请选择消费项目");
        JSONObject b = bill(c, "1".equals(cardType) ? 6 : 7, "1".equals(cardType) ? "计次消费" : "计时消费", vip);
        JSONArray lines = new JSONArray();
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject card = null;
            for (JSONObject r : c.co.kind("1".equals(cardType) ? MembersRows.COUNT : MembersRows.TIME).values()) {
                if (vip.getString("ID").equals(r.getString("VIPID")) && field(s, "GoodsId").equals(r.getString("GOODSID"))) card = r;
            }
            if (card == null) throw new Fail("会员没有该项目");
            BigDecimal qty = num(field(s, "Qty"));
            if (qty.signum() <= 0) throw new Fail("请输入消费次数");
            String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
            String end = card.getString("INVALIDDATE");
            if (end != null && !end.isEmpty() && end.compareTo(day) < 0) throw new Fail("该项目已过期");
            if ("1".equals(cardType)) {
                int left = card.getIntValue("CALCCOUNT");
                if (left < qty.intValue()) throw new Fail("剩余次数不足");
                card.put("CALCCOUNT", left - qty.intValue());
                MembersRows.countLog(c, b, card, -qty.intValue());
            } else {
                card.put("PAYCALCCOUNT", card.getIntValue("PAYCALCCOUNT") + qty.intValue());
            }
            lines.add(obj("GOODSID", card.getString("GOODSID"), "GOODSNAME", card.getString("GOODSNAME"),
                    "UNITNAME", card.getString("UNITNAME"), "QTY", qty.stripTrailingZeros().toPlainString(),
                    "CURCOUNT", card.getString("CALCCOUNT"), "INVALIDDATE", card.getString("INVALIDDATE"), "MONEY", "0.00"));
        }
        putGoods(b, lines);
        JSONObject first = lines.getJSONObject(0);
        b.putAll(obj("MONEY", "0.00", "PAYMONEY", "0.00", "GOODSNAME", first.getString("GOODSNAME"), "QTY", first.getString("QTY"),
                "CURCOUNT", first.getString("CURCOUNT"), "INVALIDDATE", first.getString("INVALIDDATE"), "ISCHECK", "1",
                "CURRMONEY", vip.getString("MONEY"), "CURRINTEGRAL", vip.getString("INTEGRAL")));
        keep(c, b);
        c.message = "结账成功";
        return obj("BillId", b.getString("BILLID"), "obj", vip.toJSONString());
    }

    // ---- points for gifts ----

    /** Gifts for the member's points: PayIntegral points leave the member, the gifts leave stock. */
    static Object exchange(Call c) throws Fail {
        JSONObject vip = member(c, true);
        JSONArray goods = lines(c, parse(c.param("goodsdetail")));
        if (goods.isEmpty()) throw new Fail("请选择礼品");
        JSONObject b = bill(c, 8, "积分兑换", vip);
        putGoods(b, goods);
        BigDecimal points = num(c.param("PayIntegral"));
        b.putAll(obj("PAYTYPEID", "", "PAYTYPENAME", "积分", "MONEY", "0.00", "PAYMONEY", "0.00",
                "PAYINTEGRAL", points.toPlainString(), "payintegral", points.toPlainString(), "ISCHECK", "1"));
        settle(c, b, vip, BigDecimal.ZERO, points, BigDecimal.ZERO);
        keep(c, b);
        takeStock(c, b);
        c.message = "兑换成功";
        return obj("BillId", b.getString("BILLID"));
    }

    // ---- coupons ----

    /** A coupon by its code (YHQBean): what it gives, its limit and whether it is used. */
    static Object couponByCode(Call c) throws Fail {
        JSONObject cp = coupon(c, c.param("Code"));
        if (cp == null) throw new Fail("优惠券不存在");
        return obj("Money", cp.getString("MONEY"), "LimitMoney", cp.getString("LIMITMONEY"), "VipId", cp.getString("VIPID"),
                "VipCode", cp.getString("VIPCODE"), "VipName", cp.getString("VIPNAME"), "MobileNo", cp.getString("MOBILENO"),
                "BeginDate", cp.getString("BEGINDATE"), "EndDate", cp.getString("ENDDATE"),
                "IsUse", "0".equals(cp.getString("USESTATUS")) ? "0" : "1", "StatusName", cp.getString("USESTATUSTEXT"),
                "UseVipId", cp.getString("USEVIPID"), "UseTime", cp.getString("USETIME"));
    }
}

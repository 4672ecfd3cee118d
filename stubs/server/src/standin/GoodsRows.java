/*
 * Answers the goods, stock, bill, supplier and purchase-report request codes by registering a
 * handler for each through row() in add(), and every handler reads and writes the company's record
 * maps by kind. No stock figure is kept anywhere: stock() sums the QTY of the "move" records for a
 * goods and shop, so stock changes only by adding or removing moves. Bills are saved unchecked by
 * saveBill(); check() then writes their stock moves and, for purchases, a "supmove" on the
 * supplier's account. voidBill() deletes every move and supmove carrying the bill's BILLID, and
 * receiveTransfer() adds the in-shop moves of a checked transfer. Lists and reports are rebuilt
 * from these records on each call and cut into pages by page().
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import standin.StandIn.Call;
import standin.StandIn.Company;
import standin.StandIn.Fail;

import static standin.StandIn.newId;
import static standin.StandIn.obj;
import static standin.StandIn.row;

/**
 * The stand-in's table rows for the codes that the goods screens send (see StandIn's table): goods,
 * categories and units; stock moves (in/out bills, purchase bills, transfers, counts); suppliers and
 * their accounts; the purchase report. Stock is the sum of the moves kept for a goods at a shop.
 */
final class GoodsRows {

    private GoodsRows() {
    }

    /** Bill kinds: kind name, bill number prefix, name shown in stock detail, stock sign. */
    static final String[][] BILLS = {
            {"cgrk", "CG", "采购入库", "1"}, {"cgth", "CT", "采购退货", "-1"},
            {"kcdb", "DB", "调拨", "-1"}, {"kcpd", "PD", "盘点", "0"}};

    static void add() {
        // Goods
        row("21002030101_v1", c -> goodsList(c, false));
        row("21002030101_v2", c -> goodsList(c, false));
        row("210020114", c -> goodsList(c, true));
        row("21002030102", c -> obj("obj", goodsView(c, goods(c, c.param("ID")), c.param("ShopId"))));
        row("21002030110", GoodsRows::scan);
        row("21002030103", GoodsRows::saveGoods);
        row("21002030111", GoodsRows::deleteGoods);
        row("2100127_11", c -> obj("Code", nextCode(c.co.kind("goods"), "CODE", "%05d")));
        // Categories and units
        row("21002030104", c -> page(c, sorted(c.co.kind("goodstype").values(), ""), "PN", "PageData"));
        row("21002030107", GoodsRows::saveType);
        row("21002030108", GoodsRows::deleteType);
        row("20610201", c -> page(c, sorted(c.co.kind("unit").values(), c.param("FilterStr")), "PN", "PageData"));
        row("20610202", GoodsRows::addUnit);
        // Stock in and out, stock list and detail
        row("21002030203", GoodsRows::inOut);
        row("21002030201", GoodsRows::stockList);
        row("21002030210", GoodsRows::stockDetail);
        row("210021241", GoodsRows::stockQuery);
        row("210021242", GoodsRows::stockByShop);
        row("210021230_1", GoodsRows::uncounted);
        // Bills: purchase in, purchase return, transfer, count
        row("210021206", c -> saveBill(c, "cgrk"));
        row("210021207", c -> billDetail(c, "cgrk"));
        row("210021208", c -> billList(c, "cgrk"));
        row("210021209", c -> voidBill(c, "cgrk"));
        row("210021211", c -> saveBill(c, "cgth"));
        row("210021212", c -> billDetail(c, "cgth"));
        row("210021213", c -> billList(c, "cgth"));
        row("210021214", c -> voidBill(c, "cgth"));
        row("210021216", c -> saveBill(c, "kcdb"));
        row("210021217", c -> billDetail(c, "kcdb"));
        row("210021218", c -> billList(c, "kcdb"));
        row("210021222", c -> billList(c, "kcdb"));
        row("210021219", c -> voidBill(c, "kcdb"));
        row("210021220", GoodsRows::receiveTransfer);
        row("210021226", c -> saveBill(c, "kcpd"));
        row("91020426", c -> countDetail(c, c.co.kind("kcpd").get(((JSONObject) saveBill(c, "kcpd")).getString("OutBillId"))));
        row("210021227", c -> countDetail(c, bill(c, "kcpd")));
        row("210021228", c -> billList(c, "kcpd"));
        // Suppliers
        row("21002061102", GoodsRows::saveSupplier);
        row("21002061103", c -> obj("Obj", supplierView(c, supplier(c, c.param("Id")))));
        row("210021231", GoodsRows::supplierList);
        row("210021232", GoodsRows::supplierStatement);
        row("210021233", GoodsRows::paySupplier);
        // Purchase report
        row("210021251", GoodsRows::purchaseReport);
        row("210021252", GoodsRows::purchaseDetail);
    }

    // ---- helpers ----

    static BigDecimal num(Object v) {
        try {
            return v == null || v.toString().trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** A number as the app shows it: no trailing zeros, plain. */
    static BigDecimal plain(BigDecimal v) {
        BigDecimal s = v.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0) : s;
    }

    static String bool(String v) {
        return "true".equalsIgnoreCase(v) || "1".equals(v) ? "true" : "false";
    }

    static long time(String v, long dflt) {
        try {
            return Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static boolean within(Call c, JSONObject r, String dateKey) {
        long t = r.getLongValue(dateKey);
        return t >= time(c.param("BeginDate"), 0) && t <= time(c.param("EndDate"), Long.MAX_VALUE);
    }

    /** The next free code of a kind, as 00001. */
    static String nextCode(Map<String, JSONObject> recs, String key, String format) {
        for (int n = recs.size() + 1; ; n++) {
            String code = String.format(format, n);
            if (recs.values().stream().noneMatch(r -> code.equals(r.getString(key)))) return code;
        }
    }

    static boolean matches(JSONObject r, String filter, String... keys) {
        if (filter == null || filter.isEmpty()) return true;
        for (String k : keys) {
            if (r.getString(k) != null && r.getString(k).contains(filter)) return true;
        }
        return false;
    }

    /** By ORDERNO, then in the order added; filtered by name. */
    static List<JSONObject> sorted(java.util.Collection<JSONObject> recs, String filter) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : recs) {
            if (matches(r, filter, "NAME")) out.add(r);
        }
        out.sort(Comparator.comparing(r -> num(r.getString("ORDERNO"))));
        return out;
    }

    /** One page of rows (numbered RN) under the given key, paged by the given page key. */
    static JSONObject page(Call c, List<JSONObject> rows, String pnKey, String... keys) {
        int pn = Math.max(1, StandIn.parseInt(c.param(pnKey), 1));
        int size = StandIn.PAGE_SIZE;
        JSONArray arr = new JSONArray();
        for (int i = (pn - 1) * size; i < Math.min(rows.size(), pn * size); i++) {
            JSONObject r = rows.get(i).clone();
            r.put("RN", String.valueOf(i + 1));
            arr.add(r);
        }
        JSONObject pd = obj("PN", pn, "PageSize", size, "PageNumber", (rows.size() + size - 1) / size,
                "TotalNumber", rows.size(), "DataArr", arr);
        JSONObject out = new JSONObject(true);
        for (String k : keys) out.put(k, pd);
        return out;
    }

    static JSONObject shop(Call c, String id) {
        JSONObject s = c.co.kind("shop").get(id);
        return s != null ? s : new JSONObject();
    }

    /** The shop sent, or the user's own shop when none is sent. */
    static String shopId(Call c, String key) {
        String id = c.param(key);
        return id.isEmpty() ? c.session.user.getString("SHOPID") : id;
    }

    static JSONObject goods(Call c, String id) throws Fail {
        JSONObject g = c.co.kind("goods").get(id);
        if (g == null) throw new Fail("商品不存在");
        return g;
    }

    // ---- stock ----

    /** Stock of a goods at a shop ("" for every shop). */
    static BigDecimal stock(Company co, String shopId, String goodsId) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JSONObject m : co.kind("move").values()) {
            if (goodsId.equals(m.getString("GOODSID")) && (shopId.isEmpty() || shopId.equals(m.getString("SHOPID")))) {
                sum = sum.add(num(m.getString("QTY")));
            }
        }
        return sum;
    }

    static void move(Call c, String shopId, String goodsId, BigDecimal qty, BigDecimal price, JSONObject bill, String typeName) {
        if (qty.signum() == 0) return;
        String id = newId();
        c.co.kind("move").put(id, obj("ID", id, "SHOPID", shopId, "GOODSID", goodsId, "QTY", qty.toPlainString(),
                "PRICE", price.toPlainString(), "BILLID", bill.getString("BILLID"), "BILLNO", bill.getString("BILLNO"),
                "BILLTYPENAME", typeName, "BILLDATE", bill.getString("BILLDATE"), "WRITER", c.session.user.getString("ID"),
                "USERNAME", c.session.user.getString("USERNAME"), "WRITETIME", String.valueOf(System.currentTimeMillis())));
    }

    // ---- goods ----

    /** The goods as the lists read it: with unit and category names and its stock. */
    static JSONObject goodsView(Call c, JSONObject g, String shopId) {
        JSONObject v = g.clone();
        JSONObject unit = c.co.kind("unit").get(g.getString("UNITID"));
        JSONObject type = c.co.kind("goodstype").get(g.getString("TYPEID"));
        v.put("UNITNAME", unit == null ? "" : unit.getString("NAME"));
        v.put("TYPENAME", type == null ? "" : type.getString("NAME"));
        v.put("STOCKQTY", plain(stock(c.co, shopId, g.getString("ID"))).toPlainString());
        return v;
    }

    /** Goods list with its stock totals; "choose" lists only goods in use, for picking. */
    static Object goodsList(Call c, boolean choose) {
        String filter = c.param("FilterStr").isEmpty() ? c.param("Filter") : c.param("FilterStr");
        String status = choose ? "1" : c.param("status");
        String mode = c.param("Mode").isEmpty() ? c.param("GoodsMode") : c.param("Mode");
        String gift = c.param("Isgift");
        String type = c.param("TypeID");
        String shopId = c.param("ShopId");
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO, cost = BigDecimal.ZERO;
        List<JSONObject> all = new ArrayList<>(c.co.kind("goods").values());
        Collections.reverse(all);
        for (JSONObject g : all) {
            if (!matches(g, filter, "NAME", "CODE", "BARCODE")) continue;
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(g.getString("STATUS"))) continue;
            if (!mode.isEmpty() && !"-1".equals(mode) && !mode.equals(g.getString("GOODSMODE"))) continue;
            if (!gift.isEmpty() && !"-1".equals(gift) && !bool(gift).equals(g.getString("ISGIFT"))) continue;
            if (!type.isEmpty() && !type.equals(g.getString("TYPEID"))) continue;
            JSONObject v = goodsView(c, g, shopId);
            qty = qty.add(num(v.getString("STOCKQTY")));
            cost = cost.add(num(v.getString("STOCKQTY")).multiply(num(g.getString("PURPRICE"))));
            rows.add(v);
        }
        JSONObject out = page(c, rows, "PN", "PageData", "PagaData");
        out.put("SumTotalInfo", obj("STOCKQTY", plain(qty).toPlainString(), "STOCKCOSTAMOUNT", cost.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        return out;
    }

    /** The goods in use with the scanned code or bar code. */
    static Object scan(Call c) throws Fail {
        String code = c.param("Code").trim();
        for (JSONObject g : c.co.kind("goods").values()) {
            if ("1".equals(g.getString("STATUS")) && !code.isEmpty() && (code.equals(g.getString("CODE")) || code.equals(g.getString("BARCODE")))) {
                return obj("obj", goodsView(c, g, c.param("ShopId")));
            }
        }
        throw new Fail("商品编码不存在");
    }

    /** Adds (empty Id) or alters a goods; an opening stock per shop may come with a new one. */
    static Object saveGoods(Call c) throws Fail {
        Map<String, JSONObject> recs = c.co.kind("goods");
        String id = c.param("Id");
        JSONObject g = id.isEmpty() ? new JSONObject(true) : goods(c, id);
        String code = c.param("Code").trim();
        if (c.param("Name").trim().isEmpty()) throw new Fail("商品名称不能为空");
        if (code.isEmpty()) throw new Fail("商品编码不能为空");
        for (JSONObject o : recs.values()) {
            if (code.equals(o.getString("CODE")) && o != g) throw new Fail("商品编码已存在");
        }
        c.putFields(g);
        g.remove("GOODSSTOCK");
        g.remove("ID");
        g.put("STATUS", "true".equals(bool(c.param("Status"))) ? "1" : "0");
        for (String k : Arrays.asList("ISGIFT", "ISCALCORTIME", "ISSTOCKTIPS", "ISRETURNVISIT")) {
            if (g.containsKey(k)) g.put(k, bool(g.getString(k)));
        }
        if (!g.containsKey("GOODSMODE")) g.put("GOODSMODE", "0");
        if (id.isEmpty()) {
            id = newId();
            g.put("ID", id);
            g.put("COMPANYID", c.co.id);
            g.put("WRITER", c.session.user.getString("ID"));
            g.put("WRITETIME", String.valueOf(System.currentTimeMillis()));
            recs.put(id, g);
            JSONArray opening = JSON.parseArray(c.param("GoodsStock").isEmpty() ? "[]" : c.param("GoodsStock"));
            JSONObject bill = obj("BILLID", "", "BILLNO", "", "BILLDATE", g.getString("WRITETIME"));
            for (int i = 0; i < opening.size(); i++) {
                JSONObject s = opening.getJSONObject(i);
                move(c, s.getString("ShopId"), id, num(s.getString("Qty")), num(g.getString("PURPRICE")), bill, "期初库存");
            }
        } else {
            g.put("ID", id);
        }
        c.message = "保存成功";
        return obj("Outid", id);
    }

    /** Deletes a goods; one with stock records is deleted only when confirmed (CheckDel 1). */
    static Object deleteGoods(Call c) throws Fail {
        JSONObject g = goods(c, c.param("GoodsId"));
        boolean used = c.co.kind("move").values().stream().anyMatch(m -> g.getString("ID").equals(m.getString("GOODSID")));
        if (used && !"1".equals(c.param("CheckDel"))) {
            return obj("out", "1", "msg", "该商品已有库存记录，确定要删除吗？");
        }
        c.co.kind("goods").remove(g.getString("ID"));
        return obj("out", "0", "msg", "删除成功");
    }

    // ---- categories and units ----

    static Object saveType(Call c) throws Fail {
        String name = c.param("Name").trim();
        if (name.isEmpty()) throw new Fail("请输入分类名");
        Map<String, JSONObject> recs = c.co.kind("goodstype");
        String id = c.param("ID");
        JSONObject t = id.isEmpty() ? obj("ID", newId(), "PID", "", "COMPANYID", c.co.id) : recs.get(id);
        if (t == null) throw new Fail("记录不存在");
        for (JSONObject o : recs.values()) {
            if (name.equals(o.getString("NAME")) && o != t) throw new Fail("分类名称已存在");
        }
        t.put("NAME", name);
        t.put("ORDERNO", c.param("OrderNo"));
        recs.put(t.getString("ID"), t);
        return null;
    }

    static Object deleteType(Call c) throws Fail {
        String id = c.param("ID");
        if (c.co.kind("goods").values().stream().anyMatch(g -> id.equals(g.getString("TYPEID")))) {
            throw new Fail("该分类下有商品，不能删除");
        }
        if (c.co.kind("goodstype").remove(id) == null) throw new Fail("记录不存在");
        c.message = "删除成功";
        return null;
    }

    static Object addUnit(Call c) throws Fail {
        String name = c.param("name").trim();
        if (name.isEmpty()) throw new Fail("请输入单位名称");
        Map<String, JSONObject> recs = c.co.kind("unit");
        if (recs.values().stream().anyMatch(u -> name.equals(u.getString("NAME")))) throw new Fail("单位名称已存在");
        String id = newId();
        recs.put(id, obj("ID", id, "NAME", name, "REMARK", c.param("remark"), "WRITER", c.param("writer"),
                "COMPANYID", c.co.id, "WRITETIME", System.currentTimeMillis()));
        c.message = "新增成功";
        return null;
    }

    // ---- stock ----

    /** One goods in or out of a shop: BillType 1 进货, 2 退货, 3 丢损, 5 调拨; movemode -1 takes out. */
    static Object inOut(Call c) throws Fail {
        JSONObject g = goods(c, c.param("GoodsId"));
        BigDecimal qty = num(c.param("Qty"));
        if (qty.signum() <= 0) throw new Fail("请输入正确的数量");
        String type = c.param("BillType");
        String mode = c.param("movemode");
        boolean in = mode.isEmpty() ? "1".equals(type) : "1".equals(mode);
        String[] names = {"", "进货", "退货", "丢损", "", "调拨"};
        int t = StandIn.parseInt(type, 1);
        String name = (t > 0 && t < names.length ? names[t] : "") + (in ? "入库" : "出库");
        String id = newId();
        JSONObject bill = obj("BILLID", id, "BILLNO", "KC" + id, "BILLDATE", String.valueOf(System.currentTimeMillis()));
        move(c, shopId(c, "ShopId"), g.getString("ID"), in ? qty : qty.negate(), num(g.getString("PURPRICE")), bill, name);
        c.message = "提交成功";
        return obj("BillId", id, "BillNo", bill.getString("BILLNO"));
    }

    /** Stock of each goods (not services) at a shop. */
    static Object stockList(Call c) {
        String shopId = shopId(c, "ShopID");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject g : c.co.kind("goods").values()) {
            if (!"0".equals(g.getString("GOODSMODE")) || !matches(g, c.param("Filter"), "NAME", "CODE")) continue;
            JSONObject v = goodsView(c, g, shopId);
            rows.add(obj("SHOPID", shopId, "GOODSID", g.getString("ID"), "QTY", num(v.getString("STOCKQTY")),
                    "GOODSNAME", g.getString("NAME"), "GOODSCODE", g.getString("CODE"), "UNITNAME", v.getString("UNITNAME"),
                    "PRICE", num(g.getString("PRICE")), "COSTPRICE", num(g.getString("PURPRICE")),
                    "STATUS", num(g.getString("STATUS")), "COMPANYID", c.co.id));
        }
        return page(c, rows, "PN", "PageData");
    }

    /** The moves of one goods at a shop, newest first. */
    static Object stockDetail(Call c) throws Fail {
        JSONObject g = goods(c, c.param("GoodsId"));
        String shopId = c.param("ShopId");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : c.co.kind("move").values()) {
            if (!g.getString("ID").equals(m.getString("GOODSID")) || !(shopId.isEmpty() || shopId.equals(m.getString("SHOPID")))) continue;
            JSONObject r = m.clone();
            r.put("QTY", num(m.getString("QTY")));
            r.put("PRICE", num(m.getString("PRICE")));
            r.put("DATESTR", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(m.getLongValue("BILLDATE"))));
            r.put("GOODSCODE", g.getString("CODE"));
            r.put("GOODSNAME", g.getString("NAME"));
            r.put("UNITNAME", goodsView(c, g, "").getString("UNITNAME"));
            rows.add(r);
        }
        Collections.reverse(rows);
        return page(c, rows, "PN", "PagaData", "PageData");
    }

    /** Stock query: goods with their stock at a shop ("" every shop) and the totals. */
    static Object stockQuery(Call c) {
        String shopId = c.param("ShopId");
        String category = c.param("CategoryId");
        String status = c.param("Satus");
        boolean zero = "-1".equals(c.param("ZeroQty"));
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO, money = BigDecimal.ZERO;
        for (JSONObject g : c.co.kind("goods").values()) {
            if (!"0".equals(g.getString("GOODSMODE")) || !matches(g, c.param("Filter"), "NAME", "CODE")) continue;
            if (!category.isEmpty() && !category.equals(g.getString("TYPEID"))) continue;
            if (!status.isEmpty() && !"-1".equals(status) && !status.equals(g.getString("STATUS"))) continue;
            JSONObject v = goodsView(c, g, shopId);
            BigDecimal q = num(v.getString("STOCKQTY"));
            if (!zero && q.signum() == 0) continue;
            qty = qty.add(q);
            money = money.add(q.multiply(num(g.getString("PURPRICE"))));
            rows.add(obj("GOODSID", g.getString("ID"), "GOODSNAME", g.getString("NAME"), "GOODSCODE", g.getString("CODE"),
                    "CODE", g.getString("CODE"), "SPECS", g.getString("SPECS"), "CATEGORYNAME", v.getString("TYPENAME"),
                    "SHOPID", shopId, "QTY", plain(q).toPlainString(), "PURPRICE", g.getString("PURPRICE"),
                    "PRICE", g.getString("PRICE"), "SALEPRICE", g.getString("PRICE")));
        }
        JSONObject out = page(c, rows, "PN", "PageData");
        out.put("Obj", obj("STOCKQTY", plain(qty).toPlainString(), "STOCKMONEY", money.setScale(2, RoundingMode.HALF_UP).toPlainString()));
        return out;
    }

    /** One goods' stock in each shop. */
    static Object stockByShop(Call c) throws Fail {
        JSONObject g = goods(c, c.param("GoodsId"));
        JSONArray list = new JSONArray();
        for (JSONObject s : c.co.kind("shop").values()) {
            list.add(obj("SHOPID", s.getString("ID"), "SHOPNAME", s.getString("NAME"),
                    "QTY", plain(stock(c.co, s.getString("ID"), g.getString("ID"))).toPlainString()));
        }
        JSONObject v = goodsView(c, g, "");
        return obj("Obj", obj("GOODSID", g.getString("ID"), "GOODSNAME", g.getString("NAME"), "GOODSCODE", g.getString("CODE"),
                "SPECS", g.getString("SPECS"), "CATEGORYNAME", v.getString("TYPENAME"), "QTY", v.getString("STOCKQTY"),
                "PURPRICE", g.getString("PURPRICE"), "PRICE", g.getString("PRICE")), "List", list);
    }

    /** Goods of a shop not yet counted (Goodsids: the counted ones), with their stock. */
    static Object uncounted(Call c) {
        String shopId = shopId(c, "ShopId");
        List<String> counted = Arrays.asList(c.param("Goodsids").split(","));
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO;
        for (JSONObject g : c.co.kind("goods").values()) {
            if (!"0".equals(g.getString("GOODSMODE")) || counted.contains(g.getString("ID"))
                    || !matches(g, c.param("FilterStr"), "NAME", "CODE")) continue;
            JSONObject v = goodsView(c, g, shopId);
            for (String k : Arrays.asList("PRICE", "VIPPRICE", "PURPRICE", "STOCKQTY", "STATUS", "GOODSMODE", "ORDERNO", "GIFTINTEGRAL", "INTEGRAL")) {
                v.put(k, num(v.getString(k)));
            }
            qty = qty.add(num(v.getString("STOCKQTY")));
            rows.add(v);
        }
        JSONObject out = page(c, rows, "PN", "PageData");
        out.put("List", rows);
        out.put("SumTotalInfo", obj("SKUQTY", rows.size(), "STOCKQTY", qty));
        return out;
    }

    // ---- bills ----

    static String[] spec(String kind) {
        for (String[] s : BILLS) {
            if (s[0].equals(kind)) return s;
        }
        throw new IllegalArgumentException(kind);
    }

    static JSONObject bill(Call c, String kind) throws Fail {
        JSONObject b = c.co.kind(kind).get(c.param("BillId"));
        if (b == null) throw new Fail("单据不存在");
        return b;
    }

    /** Saves a bill (new when BillId is empty, else a saved unchecked one); IsCheck 1 also checks it. */
    static Object saveBill(Call c, String kind) throws Fail {
        String[] spec = spec(kind);
        Map<String, JSONObject> recs = c.co.kind(kind);
        String id = c.param("BillId");
        JSONObject b = id.isEmpty() ? new JSONObject(true) : bill(c, kind);
        if (!id.isEmpty() && !"0".equals(b.getString("ISCHECK"))) throw new Fail("单据已审核，不能修改");
        if (kind.startsWith("cg") && c.param("SupplierId").isEmpty()) throw new Fail("请选择供应商");
        if (kind.equals("kcdb")) {
            if (c.param("InShopId").isEmpty()) throw new Fail("请选择调入门店");
            if (c.param("InShopId").equals(shopId(c, "ShopId"))) throw new Fail("调出门店和调入门店不能相同");
        }
        JSONArray sent = JSON.parseArray(c.param("GoodsList").isEmpty() ? "[]" : c.param("GoodsList"));
        if (sent.isEmpty() && !(kind.equals("kcpd") && "1".equals(c.param("IsAll")))) throw new Fail("请选择商品");
        JSONArray lines = new JSONArray();
        BigDecimal qty = BigDecimal.ZERO, money = BigDecimal.ZERO;
        for (int i = 0; i < sent.size(); i++) {
            JSONObject s = sent.getJSONObject(i);
            JSONObject g = goods(c, s.getString("GoodsId"));
            BigDecimal q = num(s.getString("Qty")), p = num(s.getString("Price"));
            if (q.signum() < 0 || (q.signum() == 0 && !kind.equals("kcpd"))) throw new Fail("商品数量必须大于0：" + g.getString("NAME"));
            BigDecimal m = q.multiply(p).setScale(2, RoundingMode.HALF_UP);
            qty = qty.add(q);
            money = money.add(m);
            lines.add(obj("ID", newId(), "GOODSID", g.getString("ID"), "GOODSNAME", g.getString("NAME"), "GOODSCODE", g.getString("CODE"),
                    "UNITNAME", goodsView(c, g, "").getString("UNITNAME"), "QTY", plain(q).toPlainString(), "PRICE", p.toPlainString(),
                    "GOODSPRICE", p.toPlainString(), "PURPRICE", g.getString("PURPRICE"), "MONEY", m.toPlainString(),
                    "DISCOUNT", "1", "INQTY", "0", "REMARK", s.getString("Remark")));
        }
        c.putFields(b);
        b.remove("GOODSLIST");
        b.remove("GOODSLIST1");
        if (id.isEmpty()) {
            id = newId();
            b.put("BILLNO", spec[1] + new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date()) + id);
            b.put("WRITER", c.session.user.getString("ID"));
            b.put("USERNAME", c.session.user.getString("USERNAME"));
            b.put("USERCODE", c.session.user.getString("USERCODE"));
            b.put("WRITETIME", String.valueOf(System.currentTimeMillis()));
        }
        String shopId = shopId(c, "ShopId");
        JSONObject supplier = c.co.kind("supplier").get(c.param("SupplierId"));
        b.putAll(obj("BILLID", id, "ID", id, "COMPANYID", c.co.id, "SHOPID", shopId, "SHOPNAME", shop(c, shopId).getString("NAME"),
                "SHOPCODE", shop(c, shopId).getString("CODE"), "INSHOPNAME", shop(c, c.param("InShopId")).getString("NAME"),
                "SUPPLIERNAME", supplier == null ? "" : supplier.getString("NAME"), "SUPPLIERCODE", supplier == null ? "" : supplier.getString("CODE"),
                "GOODSQTY", plain(qty).toPlainString(), "GOODSMONEY", money.toPlainString(), "ISCHECK", "0", "ISCANCEL", "0",
                "ISFLAG", "false", "ISALL", bool(c.param("IsAll")), "LINES", lines));
        if (b.getString("BILLDATE") == null || b.getString("BILLDATE").isEmpty()) b.put("BILLDATE", String.valueOf(System.currentTimeMillis()));
        recs.put(id, b);
        if ("1".equals(c.param("IsCheck"))) check(c, kind, b);
        c.message = "保存成功";
        return obj("OutBillId", id);
    }

    /** Checks a bill: its stock moves, and for purchases the supplier's account. */
    static void check(Call c, String kind, JSONObject b) {
        String[] spec = spec(kind);
        String shopId = b.getString("SHOPID");
        JSONArray lines = b.getJSONArray("LINES");
        if (kind.equals("kcpd")) {
            List<String> listed = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) listed.add(lines.getJSONObject(i).getString("GOODSID"));
            if ("true".equals(b.getString("ISALL"))) {
                // A full count takes every goods not counted as counted 0.
                for (JSONObject g : c.co.kind("goods").values()) {
                    if ("0".equals(g.getString("GOODSMODE")) && !listed.contains(g.getString("ID"))
                            && stock(c.co, shopId, g.getString("ID")).signum() != 0) {
                        lines.add(obj("ID", newId(), "GOODSID", g.getString("ID"), "GOODSNAME", g.getString("NAME"),
                                "GOODSCODE", g.getString("CODE"), "QTY", "0", "PRICE", g.getString("PURPRICE"),
                                "GOODSPRICE", g.getString("PURPRICE"), "MONEY", "0"));
                    }
                }
            }
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = lines.getJSONObject(i);
                BigDecimal before = stock(c.co, shopId, l.getString("GOODSID"));
                BigDecimal counted = num(l.getString("QTY"));
                l.put("CURSTOCKQTY", plain(before).toPlainString());
                move(c, shopId, l.getString("GOODSID"), counted.subtract(before), num(l.getString("PRICE")), b, spec[2]);
            }
        } else {
            int sign = Integer.parseInt(spec[3]);
            for (int i = 0; i < lines.size(); i++) {
                JSONObject l = lines.getJSONObject(i);
                move(c, shopId, l.getString("GOODSID"), num(l.getString("QTY")).multiply(BigDecimal.valueOf(sign)),
                        num(l.getString("PRICE")), b, spec[2]);
            }
        }
        if (kind.startsWith("cg")) {
            int sign = Integer.parseInt(spec[3]);
            BigDecimal payable = num(b.getString("GOODSMONEY")).subtract(num(b.getString("BREAKSMONEY"))).add(num(b.getString("OTHERMONEY")));
            b.put("PAYABLE", payable.toPlainString());
            account(c, b.getString("SUPPLIERID"), b, payable.multiply(BigDecimal.valueOf(sign)),
                    num(b.getString("PAYMONEY")).multiply(BigDecimal.valueOf(sign)), spec[2]);
        }
        b.put("ISCHECK", "1");
    }

    /** Voids a bill; a checked one has its stock and account moves taken back. */
    static Object voidBill(Call c, String kind) throws Fail {
        JSONObject b = bill(c, kind);
        if ("1".equals(b.getString("ISCANCEL"))) throw new Fail("单据已作废");
        if ("true".equals(b.getString("ISFLAG"))) throw new Fail("单据已入库，不能作废");
        String id = b.getString("BILLID");
        for (String k : Arrays.asList("move", "supmove")) {
            for (JSONObject m : new ArrayList<>(c.co.kind(k).values())) {
                if (id.equals(m.getString("BILLID"))) c.co.kind(k).remove(m.getString("ID"));
            }
        }
        b.put("ISCHECK", "-1");
        b.put("ISCANCEL", "1");
        c.message = "作废成功";
        return null;
    }

    /** The in shop takes a checked transfer: the quantities received (lines by Id). */
    static Object receiveTransfer(Call c) throws Fail {
        JSONObject b = bill(c, "kcdb");
        if (!"1".equals(b.getString("ISCHECK")) || "true".equals(b.getString("ISFLAG"))) throw new Fail("单据不能入库");
        JSONArray sent = JSON.parseArray(c.param("GoodsList").isEmpty() ? "[]" : c.param("GoodsList"));
        JSONArray lines = b.getJSONArray("LINES");
        for (int i = 0; i < lines.size(); i++) {
            JSONObject l = lines.getJSONObject(i);
            BigDecimal q = BigDecimal.ZERO;
            for (int j = 0; j < sent.size(); j++) {
                if (l.getString("ID").equals(sent.getJSONObject(j).getString("Id"))) q = num(sent.getJSONObject(j).getString("Qty"));
            }
            l.put("INQTY", plain(q).toPlainString());
            move(c, b.getString("INSHOPID"), l.getString("GOODSID"), q, num(l.getString("PRICE")), b, "调拨入库");
        }
        b.put("ISFLAG", "true");
        c.message = "入库成功";
        return null;
    }

    static JSONObject billView(JSONObject b) {
        JSONObject v = b.clone();
        v.remove("LINES");
        return v;
    }

    static Object billDetail(Call c, String kind) throws Fail {
        JSONObject b = bill(c, kind);
        return obj("Obj", billView(b), "GoodsObj", b.getJSONArray("LINES"));
    }

    /** A count bill with each line's stock before counting and its gain or loss. */
    static Object countDetail(Call c, JSONObject b) {
        JSONArray lines = new JSONArray();
        BigDecimal up = BigDecimal.ZERO, down = BigDecimal.ZERO, upMoney = BigDecimal.ZERO, downMoney = BigDecimal.ZERO;
        boolean checked = "1".equals(b.getString("ISCHECK"));
        for (Object o : b.getJSONArray("LINES")) {
            JSONObject l = ((JSONObject) o).clone();
            BigDecimal before = checked ? num(l.getString("CURSTOCKQTY")) : stock(c.co, b.getString("SHOPID"), l.getString("GOODSID"));
            BigDecimal counted = num(l.getString("QTY"));
            BigDecimal diff = counted.subtract(before);
            BigDecimal money = diff.multiply(num(l.getString("PRICE"))).setScale(2, RoundingMode.HALF_UP);
            l.putAll(obj("CURSTOCKQTY", plain(before).toPlainString(), "STOCKQTY", plain(counted).toPlainString(),
                    "QTY", plain(diff).toPlainString(), "MONEY", money.toPlainString()));
            if (diff.signum() > 0) {
                up = up.add(diff);
                upMoney = upMoney.add(money);
            } else {
                down = down.add(diff);
                downMoney = downMoney.add(money);
            }
            lines.add(l);
        }
        // the shop's goods the count left out, as the uncounted list (uncounted) takes them
        int notCounted = 0;
        for (JSONObject g : c.co.kind("goods").values()) {
            if ("0".equals(g.getString("GOODSMODE")) && lines.stream().noneMatch(l -> g.getString("ID").equals(((JSONObject) l).getString("GOODSID")))) notCounted++;
        }
        JSONObject head = billView(b);
        head.put("ISCHECK", checked ? "1" : "0");
        head.put("ISCANCEL", "0");
        return obj("Obj", head, "GoodsObj", lines, "SkuObj", obj("SKU", String.valueOf(lines.size()),
                "UQTY", plain(up).toPlainString(), "DQTY", plain(down).toPlainString(),
                "UMONEY", upMoney.toPlainString(), "DMONEY", downMoney.toPlainString(), "NOTSKU", String.valueOf(notCounted)));
    }

    /** Bills of a kind by check state, shop, in shop, flag, supplier, number and date; with totals. */
    static Object billList(Call c, String kind) {
        String isCheck = c.param("IsCheck"), isCancel = c.param("IsCancel"), flag = c.param("IsFlag");
        List<JSONObject> rows = new ArrayList<>();
        BigDecimal qty = BigDecimal.ZERO, money = BigDecimal.ZERO;
        List<JSONObject> all = new ArrayList<>(c.co.kind(kind).values());
        Collections.reverse(all);
        for (JSONObject b : all) {
            if (!isCheck.isEmpty() && !isCheck.equals(b.getString("ISCHECK"))) continue;
            if (!isCancel.isEmpty() && !"-1".equals(isCancel) && !isCancel.equals(b.getString("ISCANCEL"))) continue;
            if (!flag.isEmpty() && !"-1".equals(flag) && !bool(flag).equals(b.getString("ISFLAG"))) continue;
            if (!c.param("ShopId").isEmpty() && !c.param("ShopId").equals(b.getString("SHOPID"))) continue;
            if (!c.param("InShopId").isEmpty() && !c.param("InShopId").equals(b.getString("INSHOPID"))) continue;
            if (!c.param("SupplierId").isEmpty() && !c.param("SupplierId").equals(b.getString("SUPPLIERID"))) continue;
            if (!matches(b, c.param("BillNo"), "BILLNO") || !within(c, b, "BILLDATE")) continue;
            qty = qty.add(num(b.getString("GOODSQTY")));
            money = money.add(num(b.getString("GOODSMONEY")));
            rows.add(billView(b));
        }
        JSONObject out = page(c, rows, "PN", "PageData");
        out.put("SumInfo", obj("BILLCOUNT", String.valueOf(rows.size()), "GOODSQTY", plain(qty).toPlainString(),
                "GOODSMONEY", money.toPlainString()));
        return out;
    }

    // ---- suppliers ----

    static JSONObject supplier(Call c, String id) throws Fail {
        JSONObject s = c.co.kind("supplier").get(id);
        if (s == null) throw new Fail("供应商不存在");
        return s;
    }

    /** A move on a supplier's account: what the shop owes more (add) and what it paid (pay). */
    static void account(Call c, String supplierId, JSONObject bill, BigDecimal add, BigDecimal pay, String type) {
        String id = newId();
        c.co.kind("supmove").put(id, obj("ID", id, "SUPPLIERID", supplierId, "BILLID", bill.getString("BILLID"),
                "BILLNO", bill.getString("BILLNO"), "BILLTYPE", type, "BILLDATE", bill.getString("BILLDATE"),
                "ADDMONEY", add.toPlainString(), "PAYMONEY", pay.toPlainString()));
    }

    /** The supplier with its purchases, payments and balance (opening + purchases - payments). */
    static JSONObject supplierView(Call c, JSONObject s) {
        JSONObject v = s.clone();
        BigDecimal add = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        long last = 0;
        for (JSONObject m : c.co.kind("supmove").values()) {
            if (!s.getString("ID").equals(m.getString("SUPPLIERID"))) continue;
            add = add.add(num(m.getString("ADDMONEY")));
            pay = pay.add(num(m.getString("PAYMONEY")));
            last = Math.max(last, m.getLongValue("BILLDATE"));
        }
        v.put("PURCHASEMONEY", add.toPlainString());
        v.put("PAYMONEY", pay.toPlainString());
        v.put("CURRMONEY", num(s.getString("FIRSTMONEY")).add(add).subtract(pay).toPlainString());
        v.put("LASTBILLTIME", last == 0 ? "" : String.valueOf(last));
        return v;
    }

    static Object saveSupplier(Call c) throws Fail {
        String name = c.param("Name").trim();
        if (name.isEmpty()) throw new Fail("请输入供应商名称");
        Map<String, JSONObject> recs = c.co.kind("supplier");
        String id = c.param("Id");
        JSONObject s = id.isEmpty() ? new JSONObject(true) : supplier(c, id);
        for (JSONObject o : recs.values()) {
            if (name.equals(o.getString("NAME")) && o != s) throw new Fail("供应商名称已存在");
        }
        c.putFields(s);
        s.put("ISSTOP", bool(c.param("IsStop")));
        if (id.isEmpty()) {
            id = newId();
            if (c.param("Code").isEmpty()) s.put("CODE", nextCode(recs, "CODE", "GYS%04d"));
            s.put("COMPANYID", c.co.id);
            s.put("ISCANCEL", "false");
            s.put("WRITER", c.session.user.getString("ID"));
            s.put("WRITETIME", String.valueOf(System.currentTimeMillis()));
        }
        s.put("ID", id);
        recs.put(id, s);
        c.message = "保存成功";
        return obj("OutId", id);
    }

    /** Suppliers (IsCurr 1: only those owed money), with their count and what is owed in all. */
    static Object supplierList(Call c) {
        JSONArray list = new JSONArray();
        BigDecimal owed = BigDecimal.ZERO;
        int owing = 0;
        List<JSONObject> all = new ArrayList<>(c.co.kind("supplier").values());
        Collections.reverse(all);
        for (JSONObject s : all) {
            if (!matches(s, c.param("Filter"), "NAME", "CODE", "LINKER", "PHONENO")) continue;
            JSONObject v = supplierView(c, s);
            BigDecimal cur = num(v.getString("CURRMONEY"));
            if ("1".equals(c.param("IsCurr")) && cur.signum() == 0) continue;
            if (cur.signum() != 0) owing++;
            owed = owed.add(cur);
            list.add(v);
        }
        return obj("Obj", obj("COUNT", String.valueOf(list.size()), "CURRCOUNT", String.valueOf(owing), "CURRMONEY", owed.toPlainString()),
                "List", list);
    }

    /** A supplier's account between two dates: opening balance, each bill with the running balance, the end balance. */
    static Object supplierStatement(Call c) throws Fail {
        JSONObject s = supplier(c, c.param("SupplierId"));
        long begin = time(c.param("BeginDate"), 0);
        BigDecimal balance = num(s.getString("FIRSTMONEY")), add = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        List<JSONObject> moves = new ArrayList<>();
        for (JSONObject m : c.co.kind("supmove").values()) {
            if (!s.getString("ID").equals(m.getString("SUPPLIERID"))) continue;
            if (m.getLongValue("BILLDATE") < begin) {
                balance = balance.add(num(m.getString("ADDMONEY"))).subtract(num(m.getString("PAYMONEY")));
            } else if (within(c, m, "BILLDATE")) {
                moves.add(m);
            }
        }
        moves.sort(Comparator.comparingLong(m -> m.getLongValue("BILLDATE")));
        BigDecimal first = balance;
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject m : moves) {
            add = add.add(num(m.getString("ADDMONEY")));
            pay = pay.add(num(m.getString("PAYMONEY")));
            balance = balance.add(num(m.getString("ADDMONEY"))).subtract(num(m.getString("PAYMONEY")));
            JSONObject r = m.clone();
            r.put("CURMONEY", balance.toPlainString());
            rows.add(r);
        }
        Collections.reverse(rows);
        JSONObject out = page(c, rows, "PN", "PageData");
        out.put("Obj", obj("FIRSTMONEY", first.toPlainString(), "ADDMONEY", add.toPlainString(), "PAYMONEY", pay.toPlainString(),
                "EndMONEY", balance.toPlainString()));
        return out;
    }

    /** A payment to a supplier. */
    static Object paySupplier(Call c) throws Fail {
        JSONObject s = supplier(c, c.param("SupplierId"));
        BigDecimal money = num(c.param("PayMoney"));
        if (money.signum() <= 0) throw new Fail("请输入付款金额");
        if (c.param("PayTypeId").isEmpty()) throw new Fail("请选择付款账户");
        String id = newId();
        JSONObject bill = obj("BILLID", id, "BILLNO", "FK" + id, "BILLDATE", String.valueOf(time(c.param("BillDate"), System.currentTimeMillis())));
        account(c, s.getString("ID"), bill, BigDecimal.ZERO, money, "付款");
        c.message = "付款成功";
        return obj("OutBillId", id);
    }

    // ---- purchase report ----

    /** Checked purchase lines (returns taken off) of a shop between two dates: goods id -> lines. */
    static Map<String, List<JSONObject>> purchases(Call c, String shopId) {
        Map<String, List<JSONObject>> out = new LinkedHashMap<>();
        for (String kind : Arrays.asList("cgrk", "cgth")) {
            for (JSONObject b : c.co.kind(kind).values()) {
                if (!"1".equals(b.getString("ISCHECK")) || !within(c, b, "BILLDATE")
                        || !(shopId.isEmpty() || shopId.equals(b.getString("SHOPID")))) continue;
                BigDecimal sign = kind.equals("cgrk") ? BigDecimal.ONE : BigDecimal.ONE.negate();
                for (Object o : b.getJSONArray("LINES")) {
                    JSONObject l = ((JSONObject) o).clone();
                    l.putAll(obj("BILLNO", b.getString("BILLNO"), "BILLDATE", b.getString("BILLDATE"), "SUPPLIERNAME", b.getString("SUPPLIERNAME"),
                            "QTY", num(l.getString("QTY")).multiply(sign).toPlainString(), "MONEY", num(l.getString("MONEY")).multiply(sign).toPlainString()));
                    out.computeIfAbsent(l.getString("GOODSID"), k -> new ArrayList<>()).add(l);
                }
            }
        }
        return out;
    }

    static JSONObject head(List<JSONObject> lines, int goods) {
        BigDecimal qty = BigDecimal.ZERO, money = BigDecimal.ZERO;
        for (JSONObject l : lines) {
            qty = qty.add(num(l.getString("QTY")));
            money = money.add(num(l.getString("MONEY")));
        }
        BigDecimal avg = qty.signum() == 0 ? BigDecimal.ZERO : money.divide(qty, 2, RoundingMode.HALF_UP);
        return obj("QTY", plain(qty).toPlainString(), "MONEY", money.toPlainString(), "NUM", String.valueOf(goods), "AVGMONEY", avg.toPlainString());
    }

    /** Purchases by goods. */
    static Object purchaseReport(Call c) {
        Map<String, List<JSONObject>> byGoods = purchases(c, c.param("ShopId"));
        List<JSONObject> rows = new ArrayList<>(), all = new ArrayList<>();
        for (List<JSONObject> lines : byGoods.values()) {
            JSONObject h = head(lines, 1);
            JSONObject l = lines.get(0);
            rows.add(obj("GOODSID", l.getString("GOODSID"), "GOODSNAME", l.getString("GOODSNAME"), "GOODSCODE", l.getString("GOODSCODE"),
                    "QTY", h.getString("QTY"), "MONEY", h.getString("MONEY")));
            all.addAll(lines);
        }
        JSONObject out = page(c, rows, "FN", "PageData");
        out.put("Obj", head(all, rows.size()));
        return out;
    }

    /** The purchase lines of one goods. */
    static Object purchaseDetail(Call c) {
        List<JSONObject> lines = purchases(c, c.param("ShopId")).getOrDefault(c.param("GoodsId"), new ArrayList<>());
        JSONObject out = page(c, lines, "FN", "PageData");
        out.put("Obj", head(lines, lines.isEmpty() ? 0 : 1));
        return out;
    }
}

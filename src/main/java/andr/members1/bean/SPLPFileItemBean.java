/*
 * Holds one goods item parsed from a JSON object string by init. Identity fields read a generic
 * key first, then let a GOODS-prefixed key override it, so both payload shapes are accepted. Price
 * parsing seeds the paid price from the list price before an explicit PAYPRICE can replace it.
 * Other keys are copied only when present, and any exception is printed and reported as false.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class SPLPFileItemBean implements Serializable{
    private static final long serialVersionUID = 1L;
    public String  ID ="";//商品ID

    public String  NAME ="";//商品名称

    public String  CODE="";//商品编码

    public String  TYPEID;//商品分类

    public String  TYPENAME;//商品分类名称

    public String  UNITID;//单位

    /**
     * Quantity, filled from the QTY key.
     */
    public double  count;

    public String  UNITNAME;//单位名称

    public String  SUPPLIERID;//供应商ID

    public String  SUPPLIERNAME;//供应商名称

    public int STATUS;//状态

    /**
     * Several fields are filled from upper-case keys that differ from their names: BarCode from
     * BARCODE, Remark from REMARK and GiftIntegral from GIFTINTEGRAL.
     */
    public String  BarCode;//条码

    public boolean ISGIFT;//是否赠品

    public boolean isCheck;//是否勾选

    public String COMPANYID;//商家ID

    public String Remark;//备注

    public double  GiftIntegral;//赠品所需积分

    public double PRICE;//现价 = 售价

    public double PAYPRICE;//实付

    public int PRICETYPE ;//价格类型

    public double VIPPRICE;//会员价

    public double PURPRICE;//进货价

    /**
     * init reads no key for StockNumber, PosNumber, Integral, VERSION, WRITER, WRITETIME,
     * MODIFYER, MODIFYTIME, StockQty, hasCount or isCheck, so these keep their defaults after
     * parsing.
     */
    public double StockNumber;

    public double PosNumber;

    public double Integral;//积分

    public String VERSION;//标识版本

    public boolean ISCALCORTIME;

    public String WRITER; //制单人

    public String WRITETIME;//制单时间

    public String MODIFYER;//修改人

    public String MODIFYTIME;//修改时间

    public double StockQty;//库存数量

    public int hasCount;
    public boolean init(String jsonStr) {
        boolean isSuccess = false;
        try {
            JSONObject jo_spfile = new JSONObject(jsonStr);
            // optString gives an empty string when ID is absent, and a GOODSID key then takes
            // precedence. For example, {"ID":"a","GOODSID":"b"} yields "b".
            ID = jo_spfile.optString("ID");
            if(jo_spfile.has("GOODSID")){
                ID = jo_spfile.getString("GOODSID");
            }

            CODE = jo_spfile.optString("CODE");
            if(jo_spfile.has("GOODSCODE")){
                // Same override pattern as ID: GOODSCODE wins whenever the key exists.
                CODE = jo_spfile.optString("GOODSCODE");
            }

            NAME = jo_spfile.optString("NAME");
            if(jo_spfile.has("GOODSNAME")){
                NAME = jo_spfile.getString("GOODSNAME");
            }

            if (jo_spfile.has("TYPEID")){
                TYPEID = jo_spfile.getString("TYPEID");
            }

            if (jo_spfile.has("TYPENAME")){
                TYPENAME = jo_spfile.getString("TYPENAME");
            }

            if (jo_spfile.has("ISCALCORTIME")){
                ISCALCORTIME = jo_spfile.getBoolean("ISCALCORTIME");
            }

            if (jo_spfile.has("UNITID")){
                UNITID = jo_spfile.getString("UNITID");
            }

            if (jo_spfile.has("UNITNAME")){
                UNITNAME = jo_spfile.getString("UNITNAME");
            }

            if (jo_spfile.has("SUPPLIERID")){
                SUPPLIERID = jo_spfile.getString("SUPPLIERID");
            }

            if (jo_spfile.has("SUPPLIERNAME")){
                SUPPLIERNAME = jo_spfile.getString("SUPPLIERNAME");
            }

            if (jo_spfile.has("STATUS")){
                STATUS = jo_spfile.getInt("STATUS");
            }

            if (jo_spfile.has("PRICE")){
                PRICE = jo_spfile.getDouble("PRICE");
                // PAYPRICE starts equal to PRICE so that it has a value when the payload has no
                // PAYPRICE, which is why this step must run before the PAYPRICE check. For
                // example, {"PRICE":12.5} gives PAYPRICE 12.5, while adding "PAYPRICE":10 gives
                // 10.
                PAYPRICE = PRICE;
            }

            if (jo_spfile.has("PAYPRICE")){
                PAYPRICE = jo_spfile.getDouble("PAYPRICE");
            }

            if (jo_spfile.has("PRICETYPE")){
                PRICETYPE = jo_spfile.getInt("PRICETYPE");
            }

            if (jo_spfile.has("VIPPRICE")){
                VIPPRICE = jo_spfile.getDouble("VIPPRICE");
            }

            if (jo_spfile.has("PURPRICE")){
                PURPRICE = jo_spfile.getDouble("PURPRICE");
            }

            if (jo_spfile.has("ISGIFT")){
                ISGIFT = jo_spfile.getBoolean("ISGIFT");
            }

            if (jo_spfile.has("COMPANYID")){
                COMPANYID = jo_spfile.getString("COMPANYID");
            }

            if (jo_spfile.has("REMARK")){
                Remark = jo_spfile.getString("REMARK");
            }

            if (jo_spfile.has("BARCODE")){
                BarCode = jo_spfile.getString("BARCODE");
            }

            if (jo_spfile.has("GIFTINTEGRAL")){
                GiftIntegral = jo_spfile.getDouble("GIFTINTEGRAL");
            }
            if (jo_spfile.has("QTY")){
                count = jo_spfile.getDouble("QTY");
            }
            // A get call on a value of the wrong type throws before this line. Earlier fields stay
            // updated and init returns false.
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isSuccess;
    }
}

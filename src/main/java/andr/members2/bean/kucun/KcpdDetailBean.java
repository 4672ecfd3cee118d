/*
 * Models a stocktaking document detail in three parts: a header object, an object of SKU totals
 * and a list of goods lines. The outer getters and setters hand back exactly the references they
 * were given, so an unset part reads as null and a caller must check it before reaching into it.
 * All three nested types are static and Serializable, so the whole graph can be written out as
 * long as the goods list uses a serializable List implementation such as ArrayList. Values are
 * kept as strings, except for three boolean flags in the header.
 */
package andr.members2.bean.kucun;

import java.io.Serializable;
import java.util.List;

/**
 * Has no bindable properties, so a view showing values from it is not refreshed when a setter
 * runs.
 */
public class KcpdDetailBean implements Serializable {
    /**
     * Header part of the document. It stays null until setObj runs, and getObj returns that same
     * instance, so changes made through it are seen by every holder of this bean.
     */
    private ObjBean Obj;

    public ObjBean getObj() {
        return Obj;
    }

    /**
     * Replaces the whole header reference; fields of the previous ObjBean are not copied over.
     */
    public void setObj(ObjBean obj) {
        Obj = obj;
    }

    public SkuObjBean getSkuObj() {
        return SkuObj;
    }

    public void setSkuObj(SkuObjBean skuObj) {
        SkuObj = skuObj;
    }

    /**
     * SKU totals part; like Obj, it is null until set.
     */
    private SkuObjBean SkuObj;

    /**
     * 详情类
     */
    private List<GoodsObjBean> GoodsObj;

    /**
     * Returns the stored list itself, not a copy, so adding or removing lines through it changes
     * this bean; an empty list and null are different states here.
     */
    public List<GoodsObjBean> getGoodsObj() {
        return GoodsObj;
    }

    /**
     * The list must be serializable for this bean to serialize; otherwise writing the object
     * throws NotSerializableException.
     */
    public void setGoodsObj(List<GoodsObjBean> GoodsObj) {
        this.GoodsObj = GoodsObj;
    }

    /**
     * Header of the document. Unlike the string flags in KcManageBean and KcpdBean, ISALL,
     * ISCANCEL and ISCHECK are primitive booleans here, so an unset flag reads false rather than
     * null.
     */
    public static class ObjBean implements  Serializable {

        private String BILLID;
        private String BILLNO;
        private String BILLDATE;
        private String SHOPID;
        private String COMPANYID;
        private String COMPNAYCODE;
        private String SHOPCODE;
        private String SHOPNAME;
        private String WRITER;
        private String USERCODE;
        private String USERNAME;
        private String WRITETIME;

        public String getSHOPID() {
            return SHOPID;
        }

        public void setSHOPID(String SHOPID) {
            this.SHOPID = SHOPID;
        }

        public String getGOODSMONEY() {
            return GOODSMONEY;
        }

        public void setGOODSMONEY(String GOODSMONEY) {
            this.GOODSMONEY = GOODSMONEY;
        }

        public String getWRITER() {
            return WRITER;
        }

        public void setWRITER(String WRITER) {
            this.WRITER = WRITER;
        }

        /**
         * NOTSKU also appears in SkuObjBean; the two copies are stored separately, and nothing
         * here keeps them in step.
         */
        public String getNOTSKU() {
            return NOTSKU;
        }

        public void setNOTSKU(String NOTSKU) {
            this.NOTSKU = NOTSKU;
        }

        private String COMPANYNAME;
        /**
         * Primitive boolean: a new instance reports false until setISALL is called, so false
         * cannot be told apart from never set.
         */
        private boolean ISALL;
        private String STOCKQTY;
        private String REMARK;
        private String GOODSQTY;
        private String SHOPADDRESS;
        private String NOTSKU;
        private String GOODSMONEY;
        private boolean ISCANCEL;
        private String SHOPTEL;
        private boolean ISCHECK;

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public boolean isISCANCEL() {
            return ISCANCEL;
        }

        public void setISCANCEL(boolean ISCANCEL) {
            this.ISCANCEL = ISCANCEL;
        }

        public String getSHOPADDRESS() {
            return SHOPADDRESS;
        }

        public void setSHOPADDRESS(String SHOPADDRESS) {
            this.SHOPADDRESS = SHOPADDRESS;
        }

        public String getBILLNO() {
            return BILLNO;
        }

        public void setBILLNO(String BILLNO) {
            this.BILLNO = BILLNO;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getSTOCKQTY() {
            return STOCKQTY;
        }

        public void setSTOCKQTY(String STOCKQTY) {
            this.STOCKQTY = STOCKQTY;
        }

        public boolean isISCHECK() {
            return ISCHECK;
        }

        public void setISCHECK(boolean ISCHECK) {
            this.ISCHECK = ISCHECK;
        }

        public boolean isISALL() {
            return ISALL;
        }

        public void setISALL(boolean ISALL) {
            this.ISALL = ISALL;
        }

        public String getGOODSQTY() {
            return GOODSQTY;
        }

        public String getUSERCODE() {
            return USERCODE;
        }

        public void setUSERCODE(String USERCODE) {
            this.USERCODE = USERCODE;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public void setGOODSQTY(String GOODSQTY) {
            this.GOODSQTY = GOODSQTY;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public String getWRITETIME() {
            return WRITETIME;
        }

        public void setWRITETIME(String WRITETIME) {
            this.WRITETIME = WRITETIME;
        }

        public String getSHOPTEL() {
            return SHOPTEL;
        }

        public void setSHOPTEL(String SHOPTEL) {
            this.SHOPTEL = SHOPTEL;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getSHOPNAME() {
            return SHOPNAME;
        }

        public void setSHOPNAME(String SHOPNAME) {
            this.SHOPNAME = SHOPNAME;
        }

        public String getCOMPANYID() {
            return COMPANYID;
        }

        public void setCOMPANYID(String COMPANYID) {
            this.COMPANYID = COMPANYID;
        }

        public String getCOMPNAYCODE() {
            return COMPNAYCODE;
        }

        public void setCOMPNAYCODE(String COMPNAYCODE) {
            this.COMPNAYCODE = COMPNAYCODE;
        }
    }

    /**
     * SKU totals part; every value, quantities and amounts included, is held as a string and
     * returned unchanged, so any arithmetic is left to the caller.
     */
    public static class SkuObjBean implements Serializable {
        private String SKU;
        private String UMONEY;
        private String NOTSKU;
        private String DMONEY;
        private String UQTY;
        private String DQTY;

        public String getSKU() {
            return SKU;
        }

        public void setSKU(String SKU) {
            this.SKU = SKU;
        }

        public String getUMONEY() {
            return UMONEY;
        }

        public void setUMONEY(String UMONEY) {
            this.UMONEY = UMONEY;
        }

        public String getNOTSKU() {
            return NOTSKU;
        }

        public void setNOTSKU(String NOTSKU) {
            this.NOTSKU = NOTSKU;
        }

        public String getDMONEY() {
            return DMONEY;
        }

        public void setDMONEY(String DMONEY) {
            this.DMONEY = DMONEY;
        }

        public String getUQTY() {
            return UQTY;
        }

        public void setUQTY(String UQTY) {
            this.UQTY = UQTY;
        }

        public String getDQTY() {
            return DQTY;
        }

        public void setDQTY(String DQTY) {
            this.DQTY = DQTY;
        }
    }

    /**
     * 对应  盘点单详情,对应GoodsList 列表
     */
    public static class GoodsObjBean implements  Serializable {

        // 商品数量
        private String QTY;
        //原单 显示
        private String CURSTOCKQTY;
        /**
         * Line amount as text; no relation to QTY or to the price fields is computed or enforced
         * here.
         */
        private String MONEY;
        //不含税价
        private String GOODSPRICE;
        //名称
        private String GOODSNAME;
        // 即时实际盘点数量
        private String STOCKQTY;
        //商品单位
        private String UNITNAME;
        //ID
        private String ID;
        //商品编码
        private String GOODSCODE;
        /**
         * DISCOUNT is stored as given, and this class applies no discount to PRICE or GOODSPRICE.
         */
        private String DISCOUNT;
        /**
         * GOODSID and ID are separate fields, and no link between them is enforced.
         */
        private String GOODSID;
        private  String PRICE; //价格

        /**
         * Returns null when absent, since no getter in this nested class supplies a default the
         * way KcManageBean's guarded getters do.
         */
        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getGOODSCODE() {
            return GOODSCODE;
        }

        public void setGOODSCODE(String GOODSCODE) {
            this.GOODSCODE = GOODSCODE;
        }

        public String getCURSTOCKQTY() {
            return CURSTOCKQTY;
        }

        public void setCURSTOCKQTY(String CURSTOCKQTY) {
            this.CURSTOCKQTY = CURSTOCKQTY;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }

        /**
         * A count difference needs both STOCKQTY and CURSTOCKQTY parsed by the caller; for
         * example, "12" and "10" give 2 only after conversion, since this class compares nothing.
         */
        public String getSTOCKQTY() {
            return STOCKQTY;
        }

        public void setSTOCKQTY(String STOCKQTY) {
            this.STOCKQTY = STOCKQTY;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getGOODSID() {
            return GOODSID;
        }

        public void setGOODSID(String GOODSID) {
            this.GOODSID = GOODSID;
        }

        public String getGOODSPRICE() {
            return GOODSPRICE;
        }

        public void setGOODSPRICE(String GOODSPRICE) {
            this.GOODSPRICE = GOODSPRICE;
        }

        /**
         * PRICE and GOODSPRICE are two separate fields, and setting one leaves the other
         * unchanged.
         */
        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }
    }


}

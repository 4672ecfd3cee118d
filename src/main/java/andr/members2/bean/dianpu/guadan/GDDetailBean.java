/*
 * Holds one bill's detail in two parts: a header object (ObjBean) with fields named for the bill,
 * shop, company, VIP, payment and totals, and a list of line items (GoodsObjBean), each with code,
 * name, unit, prices, discount, quantity and amount. Every value except WRITETIME is kept as a
 * String, so nothing here parses, rounds or checks numbers, and callers convert text themselves.
 * The outer bean only holds references: its constructor and setters store the given objects as
 * they are, and its getters hand back those same objects. All three classes implement
 * Serializable, so the whole tree can be written out with standard Java serialization.
 */
package andr.members2.bean.dianpu.guadan;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from each class's shape. Adding,
 * removing or retyping a field here or in either nested class changes that id, and instances
 * serialized before the change can no longer be read back.
 */
public class GDDetailBean implements Serializable{
    /**
     * Null after the no-arg constructor until setObj runs, so readers must check it before reading
     * header values.
     */
    private ObjBean Obj;
    /**
     * Serializing this bean only works if the List implementation stored here is itself
     * Serializable (ArrayList is), as well as each element (GoodsObjBean is).
     */
    private List<GoodsObjBean> GoodsObj;

    /**
     * Leaves both Obj and GoodsObj null; they are expected to be filled through the setters.
     */
    public GDDetailBean() {

    }

    /**
     * Stores both references directly without copying the list, so later changes the caller makes
     * to goodsObj are visible through getGoodsObj.
     */
    public GDDetailBean(ObjBean obj, List<GoodsObjBean> goodsObj) {
        Obj = obj;
        GoodsObj = goodsObj;
    }

    public ObjBean getObj() {
        return Obj;
    }

    public void setObj(ObjBean obj) {
        Obj = obj;
    }

    /**
     * Returns the stored list itself, not a copy; adding or removing items through it changes this
     * bean, and it may be null.
     */
    public List<GoodsObjBean> getGoodsObj() {
        return GoodsObj;
    }

    public void setGoodsObj(List<GoodsObjBean> goodsObj) {
        GoodsObj = goodsObj;
    }

    /**
     * Static nested class, so it can be built without a GDDetailBean instance, for example new
     * GDDetailBean.ObjBean(id, no).
     */
    public static class ObjBean implements Serializable{
        private String BILLDATE;
        private String SHOPNAME;
        private String REMARK;

        private String BILLNO;
        private String BILLID;
        private String SALEEMPLIST;

        public String getSALEEMPLIST() {
            return SALEEMPLIST;
        }

        public void setSALEEMPLIST(String SALEEMPLIST) {
            this.SALEEMPLIST = SALEEMPLIST;
        }

        public ObjBean() {
        }

        /**
         * Fills only BILLID and BILLNO; every other String field stays null and WRITETIME stays 0,
         * so code reading names or totals from such an object must expect null.
         */
        public ObjBean(String BILLID, String BILLNO) {
            this.BILLID = BILLID;
            this.BILLNO = BILLNO;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public String getBILLNO() {
            return BILLNO;
        }

        public void setBILLNO(String BILLNO) {
            this.BILLNO = BILLNO;
        }

        /**
         * The remaining header fields; being declared after the methods has no effect on behaviour
         * or serialization.
         */
        private String WRITER ;
        /**
         * The only primitive field: it cannot be null and reads as 0 when never set, so an unset
         * value looks the same as an explicit 0.
         */
        private long WRITETIME;
        private String USERCODE;
        private String USERNAME;
        private String PAYTYPENAME;
        private String PAYTYPEID;
        private String COMPANYID;
        private String COMPNAYCODE;
        private String COMPANYNAME;
        private String SHOPTEL;
        private String SHOPADDRESS;
        private String VIPID;
        private String VIPCODE;
        private String VIPNAME;
        private String VIPTEL;
        private String VIPMONEY;
        private String VIPINTEGRAL;
        /**
         * Amounts and integral values are Strings whose format, decimal places and sign are
         * whatever the producer supplied; arithmetic needs explicit parsing, e.g. new
         * BigDecimal(getPAYMONEY()), which throws on null or non-numeric text.
         */
        private String PAYMONEY;
        private String FAVORMONEY;
        private String INTEGRALMONEY;
        /**
         * No relation among PAYMONEY, FAVORMONEY, INTEGRALMONEY, SUMSALEMONEY and GOODSMONEY is
         * computed or enforced here; each is set on its own and can disagree with the others.
         */
        private String SUMSALEMONEY;
        private String GETINTEGRAL;
        private String CURRMONEY;
        private String CURRINTEGRAL;
        /**
         * Held separately from the item list; nothing here recomputes it from the QTY values in
         * GoodsObj, so the two drift apart if only one is updated.
         */
        private String GOODSQTY;
        private String GOODSMONEY;
        private String PAYINTEGRAL;

        /**
         * Kept apart from SALEEMPLIST; setting one never touches the other, so both must be set
         * when both are read.
         */
        private String SALEEMPNAME;

        public String getSALEEMPNAME() {
            return SALEEMPNAME;
        }

        public void setSALEEMPNAME(String SALEEMPNAME) {
            this.SALEEMPNAME = SALEEMPNAME;
        }

        public String getWRITER() {
            return WRITER;
        }

        public void setWRITER(String WRITER) {
            this.WRITER = WRITER;
        }

        public long getWRITETIME() {
            return WRITETIME;
        }

        public void setWRITETIME(long WRITETIME) {
            this.WRITETIME = WRITETIME;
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

        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String PAYTYPENAME) {
            this.PAYTYPENAME = PAYTYPENAME;
        }

        public String getPAYTYPEID() {
            return PAYTYPEID;
        }

        public void setPAYTYPEID(String PAYTYPEID) {
            this.PAYTYPEID = PAYTYPEID;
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

        public String getCOMPANYNAME() {
            return COMPANYNAME;
        }

        public void setCOMPANYNAME(String COMPANYNAME) {
            this.COMPANYNAME = COMPANYNAME;
        }

        public String getSHOPNAME() {
            return SHOPNAME;
        }

        public void setSHOPNAME(String SHOPNAME) {
            this.SHOPNAME = SHOPNAME;
        }

        public String getSHOPTEL() {
            return SHOPTEL;
        }

        public void setSHOPTEL(String SHOPTEL) {
            this.SHOPTEL = SHOPTEL;
        }

        public String getSHOPADDRESS() {
            return SHOPADDRESS;
        }

        public void setSHOPADDRESS(String SHOPADDRESS) {
            this.SHOPADDRESS = SHOPADDRESS;
        }

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getVIPID() {
            return VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        public String getVIPCODE() {
            return VIPCODE;
        }

        public void setVIPCODE(String VIPCODE) {
            this.VIPCODE = VIPCODE;
        }

        public String getVIPNAME() {
            return VIPNAME;
        }

        public void setVIPNAME(String VIPNAME) {
            this.VIPNAME = VIPNAME;
        }

        public String getVIPTEL() {
            return VIPTEL;
        }

        public void setVIPTEL(String VIPTEL) {
            this.VIPTEL = VIPTEL;
        }

        public String getVIPMONEY() {
            return VIPMONEY;
        }

        public void setVIPMONEY(String VIPMONEY) {
            this.VIPMONEY = VIPMONEY;
        }

        public String getVIPINTEGRAL() {
            return VIPINTEGRAL;
        }

        public void setVIPINTEGRAL(String VIPINTEGRAL) {
            this.VIPINTEGRAL = VIPINTEGRAL;
        }

        public String getPAYMONEY() {
            return PAYMONEY;
        }

        public void setPAYMONEY(String PAYMONEY) {
            this.PAYMONEY = PAYMONEY;
        }

        public String getFAVORMONEY() {
            return FAVORMONEY;
        }

        public void setFAVORMONEY(String FAVORMONEY) {
            this.FAVORMONEY = FAVORMONEY;
        }

        public String getINTEGRALMONEY() {
            return INTEGRALMONEY;
        }

        public void setINTEGRALMONEY(String INTEGRALMONEY) {
            this.INTEGRALMONEY = INTEGRALMONEY;
        }

        public String getSUMSALEMONEY() {
            return SUMSALEMONEY;
        }

        public void setSUMSALEMONEY(String SUMSALEMONEY) {
            this.SUMSALEMONEY = SUMSALEMONEY;
        }

        public String getGETINTEGRAL() {
            return GETINTEGRAL;
        }

        public void setGETINTEGRAL(String GETINTEGRAL) {
            this.GETINTEGRAL = GETINTEGRAL;
        }

        public String getCURRMONEY() {
            return CURRMONEY;
        }

        public void setCURRMONEY(String CURRMONEY) {
            this.CURRMONEY = CURRMONEY;
        }

        public String getCURRINTEGRAL() {
            return CURRINTEGRAL;
        }

        public void setCURRINTEGRAL(String CURRINTEGRAL) {
            this.CURRINTEGRAL = CURRINTEGRAL;
        }

        public String getGOODSQTY() {
            return GOODSQTY;
        }

        public void setGOODSQTY(String GOODSQTY) {
            this.GOODSQTY = GOODSQTY;
        }

        public String getGOODSMONEY() {
            return GOODSMONEY;
        }

        public void setGOODSMONEY(String GOODSMONEY) {
            this.GOODSMONEY = GOODSMONEY;
        }

        public String getPAYINTEGRAL() {
            return PAYINTEGRAL;
        }

        public void setPAYINTEGRAL(String PAYINTEGRAL) {
            this.PAYINTEGRAL = PAYINTEGRAL;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }
    }

    /**
     * Static nested line-item holder; GOODSID and GOODSCODE are separate fields, and neither is
     * checked for uniqueness within the list.
     */
    public static class GoodsObjBean implements Serializable{
        private String GOODSCODE;
        private String GOODSNAME;
        private String UNITNAME;
        /**
         * GOODSPRICE, DISCOUNT, PRICE, QTY and MONEY are stored as given with no formula linking
         * them, so after PRICE or QTY changes, MONEY keeps its old text until it is set too.
         */
        private String GOODSPRICE;
        private String DISCOUNT;
        private String PRICE;
        private String QTY;
        private String MONEY;
        private String GOODSID;

        public String getGOODSID() {
            return GOODSID;
        }

        public void setGOODSID(String GOODSID) {
            this.GOODSID = GOODSID;
        }

        public String getGOODSCODE() {
            return GOODSCODE;
        }

        public void setGOODSCODE(String GOODSCODE) {
            this.GOODSCODE = GOODSCODE;
        }

        public String getGOODSNAME() {
            return GOODSNAME;
        }

        public void setGOODSNAME(String GOODSNAME) {
            this.GOODSNAME = GOODSNAME;
        }

        public String getUNITNAME() {
            return UNITNAME;
        }

        public void setUNITNAME(String UNITNAME) {
            this.UNITNAME = UNITNAME;
        }

        public String getGOODSPRICE() {
            return GOODSPRICE;
        }

        public void setGOODSPRICE(String GOODSPRICE) {
            this.GOODSPRICE = GOODSPRICE;
        }

        public String getDISCOUNT() {
            return DISCOUNT;
        }

        public void setDISCOUNT(String DISCOUNT) {
            this.DISCOUNT = DISCOUNT;
        }

        public String getPRICE() {
            return PRICE;
        }

        public void setPRICE(String PRICE) {
            this.PRICE = PRICE;
        }

        public String getQTY() {
            return QTY;
        }

        public void setQTY(String QTY) {
            this.QTY = QTY;
        }

        public String getMONEY() {
            return MONEY;
        }

        public void setMONEY(String MONEY) {
            this.MONEY = MONEY;
        }
    }
}

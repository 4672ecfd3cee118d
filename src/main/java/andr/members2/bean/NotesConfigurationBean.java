/*
 * Carries the fields of one bill record: its id, number and type, amounts and quantities, the
 * writer and user, company and shop details, the member's balances and points, and a list of goods
 * lines. Nearly every value is a String, so callers must parse amounts and counts themselves and
 * treat null as unset. Only BILLTYPE is an int and WRITETIME and BILLDATE are longs, and these
 * read 0 rather than null until set. There is no logic: each getter returns its field and each
 * setter overwrites it, so nothing keeps related values consistent.
 */
package andr.members2.bean;

import java.io.Serializable;
import java.util.List;

public class NotesConfigurationBean implements Serializable {

    /**
     * GoodsQty, GoodsMoney and SaleEmpName start with a capital letter, unlike their setters'
     * parameters. That difference is what lets those setters assign without this.
     */
    private String GoodsQty;
    private String GoodsMoney;
    private String SaleEmpName;
    private String REMARK;
    private String BILLID;
    private String FAVORMONEY;
    private String PAYMONEY;
    /**
     * Because BILLTYPE is a primitive int, a bill whose type was never set reports 0. BILLTYPENAME
     * is stored separately, and nothing here keeps the name in step with the number.
     */
    private int BILLTYPE;
    private String BILLTYPENAME;
    private String WRITER;
    /**
     * WRITETIME is a long that stays 0 until setWRITETIME is called; this class does not define
     * its unit.
     */
    private long WRITETIME;
    private String USERCODE;
    private String USERNAME;
    private String PAYTYPENAME;
    private String COMPANYID;
    private String COMPNAYCODE;
    private String COMPANYNAME;
    private String SHOPNAME;
    private String BILLNO;
    private String QTY;
    /**
     * paycalccount and payintegral follow the lower-case naming, so their accessors are
     * getPaycalccount and getPayintegral rather than the upper-case form used by most other
     * fields.
     */
    private String paycalccount;
    private String payintegral;
    private String CURCOUNT;

    /**
     * setGoodsObjBeanList stores the caller's list reference as given, so later changes to that
     * list show through this bean. getGoodsObjBeanList returns null until a list is set.
     */
    private List<GoodsObjBean> goodsObjBeanList;

    public List<GoodsObjBean> getGoodsObjBeanList() {
        return goodsObjBeanList;
    }

    public void setGoodsObjBeanList(List<GoodsObjBean> goodsObjBeanList) {
        this.goodsObjBeanList = goodsObjBeanList;
    }

    public String getCURCOUNT() {
        return CURCOUNT;
    }

    public void setCURCOUNT(String CURCOUNT) {
        this.CURCOUNT = CURCOUNT;

    }

    public int getBILLTYPE() {
        return BILLTYPE;
    }

    /**
     * GOODSNAME and SUMSALEMONEY are declared further down the class; Java resolves fields
     * anywhere in the class body, so reading them here before their declaration is valid.
     */
    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public String getSUMSALEMONEY() {
        return SUMSALEMONEY;
    }

    public void setSUMSALEMONEY(String SUMSALEMONEY) {
        this.SUMSALEMONEY = SUMSALEMONEY;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    private String CURRQTY;//:现有剩余时间（次数）
    private String INVALIDDATE;//:失效时间
    private String ADDQTY;//:本次购买时间（次数）

    public String getADDQTY() {
        return ADDQTY;
    }

    public void setADDQTY(String ADDQTY) {
        this.ADDQTY = ADDQTY;
    }

    public String getCURRQTY() {
        return CURRQTY;
    }

    public void setCURRQTY(String CURRQTY) {
        this.CURRQTY = CURRQTY;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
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

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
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

    /**
     * SHOPTEL, SHOPADDRESS, SUMSALEMONEY and GOODSNAME are declared after their accessors and are
     * plain String fields like the rest, null until set.
     */
    private String SHOPTEL;
    private String SHOPADDRESS;
    private String SUMSALEMONEY;
    private String GOODSNAME;


    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPaycalccount() {
        return paycalccount;
    }

    public void setPaycalccount(String paycalccount) {
        this.paycalccount = paycalccount;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    private String VIPID;

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    /**
     * BILLDATE is read by getBILLDATE and written by setBILLDATE further down; like WRITETIME, it
     * is 0 until set.
     */
    private long BILLDATE;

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

    private String VIPCODE;
    private String VIPNAME;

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

    private String VIPTEL;
    private String VIPMONEY;
    private String VIPINTEGRAL;

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getADDSUMMONEY() {
        return ADDSUMMONEY;
    }

    public void setADDSUMMONEY(String ADDSUMMONEY) {
        this.ADDSUMMONEY = ADDSUMMONEY;
    }

    /**
     * These three amounts are stored independently. Nothing here derives ADDSUMMONEY from ADDMONEY
     * and GIFTMONEY, so a caller that changes one must set the others itself.
     */
    private String ADDMONEY;
    private String GIFTMONEY;
    private String ADDSUMMONEY;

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

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    /**
     * The current money, current points and gained points are separate strings with no computed
     * link to the VIP values above, so each must be filled in on its own.
     */
    private String CURRMONEY;
    private String CURRINTEGRAL;
    private String GETINTEGRAL;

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

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    private String SM;

    public long getBILLDATE() {
        return BILLDATE;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getBILLID() {

        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getFAVORMONEY() {
        return FAVORMONEY;
    }

    public void setFAVORMONEY(String FAVORMONEY) {
        this.FAVORMONEY = FAVORMONEY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getSaleEmpName() {
        return SaleEmpName;
    }

    public String getGoodsQty() {
        return GoodsQty;
    }

    /**
     * The parameter goodsQty differs in case from the field GoodsQty, so this plain assignment
     * reaches the field. If the two names were made identical, the line would assign the parameter
     * to itself and leave the field unchanged.
     */
    public void setGoodsQty(String goodsQty) {
        GoodsQty = goodsQty;
    }

    public String getGoodsMoney() {
        return GoodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        GoodsMoney = goodsMoney;
    }

    /**
     * Same case rule as setGoodsQty: saleEmpName is the parameter and SaleEmpName is the field it
     * writes.
     */
    public void setSaleEmpName(String saleEmpName) {
        SaleEmpName = saleEmpName;
    }

    public void setBILLTYPE(int BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }
}

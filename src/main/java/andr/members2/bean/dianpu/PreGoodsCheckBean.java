package andr.members2.bean.dianpu;

import java.io.Serializable;

/**
 * One discounted-goods offer's details, shown on the check page and edited on the issue page.
 */
public class PreGoodsCheckBean implements Serializable {

    private String BILLID;
    private String GOODSID;
    private String GOODSNAME;
    private String PRICE;
    private String DISPRICE;
    private String GOODSREMARK;
    private String TEL;
    private String ADDRESS;
    private long BEGINDATE;
    private long ENDDATE;
    private String DATENAME; // validity as text

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
        this.DISPRICE = DISPRICE;
    }

    public String getGOODSREMARK() {
        return GOODSREMARK;
    }

    public void setGOODSREMARK(String GOODSREMARK) {
        this.GOODSREMARK = GOODSREMARK;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
}

/*
 * Holds a list of bill summaries plus three aggregate values (count, money, quantity), all as
 * Strings. Each BillListBean carries one bill's ids, BILLDATE and FTIME, a type code and type
 * name, VIP fields, quantity, amount and a LONGGOODSNAME text. Nothing is computed: the aggregates
 * are stored as supplied and never derived from BillList, so they match the list only if whoever
 * fills the bean sets them together.
 */
package andr.members2.bean.dianpu.guadan;

import java.io.Serializable;
import java.util.List;

/**
 * Has only the implicit no-arg constructor, so every field, BillList included, starts null until
 * its setter runs.
 */
public class GDListBean implements Serializable{
    /**
     * Not compared with BillList.size(): a list of 3 entries can sit beside any BillCount text.
     */
    private String BillCount;
    private String BillMoney;
    private String BillQty;
    private List<BillListBean> BillList;

    public String getBillCount() {
        return BillCount;
    }

    public void setBillCount(String BillCount) {
        this.BillCount = BillCount;
    }

    public String getBillMoney() {
        return BillMoney;
    }

    public void setBillMoney(String BillMoney) {
        this.BillMoney = BillMoney;
    }

    public String getBillQty() {
        return BillQty;
    }

    public void setBillQty(String BillQty) {
        this.BillQty = BillQty;
    }

    /**
     * Returns the stored list reference itself, not a copy, and null if setBillList was never
     * called.
     */
    public List<BillListBean> getBillList() {
        return BillList;
    }

    public void setBillList(List<BillListBean> BillList) {
        this.BillList = BillList;
    }

    /**
     * Static nested and Serializable on its own, so elements can be created and serialized without
     * the outer bean.
     */
    public static class BillListBean implements Serializable{
        private String BILLID;
        private String BILLNO;
        private String BILLDATE;
        /**
         * BILLTYPE and BILLTYPENAME are independent fields; nothing here maps one to the other, so
         * both must be set.
         */
        private String BILLTYPE;
        private String VIPID;
        private String FTIME;
        private String VIPCODE;
        private String VIPNAME;
        /**
         * Per-bill QTY and MONEY are text; summing them, for example to check BillQty or
         * BillMoney, needs parsing each value first.
         */
        private String QTY;
        private String MONEY;
        private String LONGGOODSNAME;
        private String BILLTYPENAME;

        public String getBILLTYPENAME() {
            return BILLTYPENAME;
        }

        public void setBILLTYPENAME(String BILLTYPENAME) {
            this.BILLTYPENAME = BILLTYPENAME;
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

        public String getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(String BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public String getBILLTYPE() {
            return BILLTYPE;
        }

        public void setBILLTYPE(String BILLTYPE) {
            this.BILLTYPE = BILLTYPE;
        }

        public String getVIPID() {
            return VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        public String getFTIME() {
            return FTIME;
        }

        public void setFTIME(String FTIME) {
            this.FTIME = FTIME;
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

        public String getLONGGOODSNAME() {
            return LONGGOODSNAME;
        }

        public void setLONGGOODSNAME(String LONGGOODSNAME) {
            this.LONGGOODSNAME = LONGGOODSNAME;
        }
    }
}

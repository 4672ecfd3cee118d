/*
 * Holds report totals as primitive counts and amounts, plus a list of per-payment-type rows held
 * in the nested PayListBean. Counts are int and amounts are double, so unset values read as 0 and
 * 0.0 rather than null, while PayList stays null until it is set. Both classes are Serializable,
 * so a whole BalanceBean together with its rows can go through Java object serialization.
 */
package andr.members2.bean.baobiao;

import java.io.Serializable;
import java.util.List;

public class BalanceBean implements Serializable {


    /**
     * SaleCount : 940
     * SaleMoney : 939237.2
     * AddCount : 0
     * AddMoney : 0
     * SaleVipCount : 12
     * SaleVipMoney : 4466.4
     * GainMoney : 12740.5
     * ExpCount : 0
     * ExpMoney : 0
     * PayList : [{"PAYTYPEID":"9967BC15720749FEBA608E8F0AC1D5BB","MONEY":0.00,"FCOUNT":0,"PAYTYPENAME":"现金"},{"PAYTYPEID":"161630FC9AE64C2EAA3177E121E6DC15","MONEY":0.00,"FCOUNT":0,"PAYTYPENAME":"POS支付"},{"PAYTYPEID":"F4030FB3705A47FBB24A6EBF34D148A3","MONEY":0.00,"FCOUNT":0,"PAYTYPENAME":"手机支付"},{"PAYTYPEID":"A8DC2FCE2F334F6F8A73A309D1D7115E","MONEY":0.00,"FCOUNT":0,"PAYTYPENAME":"zfb"}]
     */

    private int SaleCount;
    private double SaleMoney;
    private int AddCount;
    private double AddMoney;
    private int SaleVipCount;
    private double SaleVipMoney;
    private double GainMoney;
    private int ExpCount;
    private double ExpMoney;
    /**
     * getPayList returns this same list object, not a copy, so any change a caller makes to it
     * shows up in the bean. When serializing, the list implementation set here must itself be
     * serializable.
     */
    private List<PayListBean> PayList;

    public double getSaleMoney() {
        return SaleMoney;
    }

    /**
     * The parameter name differs from the field only in case, which is what lets the unqualified
     * assignment reach the field. Renaming the parameter to SaleMoney would make it assign to
     * itself and leave the field unchanged; every setter in this class depends on the same rule.
     */
    public void setSaleMoney(double saleMoney) {
        SaleMoney = saleMoney;
    }

    public double getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(double addMoney) {
        AddMoney = addMoney;
    }

    public int getExpCount() {
        return ExpCount;
    }

    public void setExpCount(int expCount) {
        ExpCount = expCount;
    }

    public double getExpMoney() {
        return ExpMoney;
    }

    public void setExpMoney(double expMoney) {
        ExpMoney = expMoney;
    }

    public int getSaleVipCount() {
        return SaleVipCount;
    }

    public void setSaleVipCount(int saleVipCount) {
        SaleVipCount = saleVipCount;
    }

    public int getSaleCount() {
        return SaleCount;
    }

    public void setSaleCount(int saleCount) {
        SaleCount = saleCount;
    }

    public int getAddCount() {
        return AddCount;
    }

    public void setAddCount(int addCount) {
        AddCount = addCount;
    }

    public double getGainMoney() {
        return GainMoney;
    }

    public void setGainMoney(double gainMoney) {
        GainMoney = gainMoney;
    }

    public double getSaleVipMoney() {
        return SaleVipMoney;
    }

    public void setSaleVipMoney(double saleVipMoney) {
        SaleVipMoney = saleVipMoney;
    }

    public List<PayListBean> getPayList() {
        return PayList;
    }

    public void setPayList(List<PayListBean> payList) {
        PayList = payList;
    }

    /**
     * Static, so it holds no reference to an enclosing BalanceBean and can be created and
     * serialized on its own. It implements Serializable because serializing a BalanceBean writes
     * each list element, and a non-serializable element would throw NotSerializableException.
     */
    public static class PayListBean implements Serializable{
        /**
         * PAYTYPEID : 9967BC15720749FEBA608E8F0AC1D5BB
         * MONEY : 0.00
         * FCOUNT : 0
         * PAYTYPENAME : 现金
         */

        private String PAYTYPEID;
        /**
         * MONEY is a double and FCOUNT is an int, so a row whose values were never set reports 0.0
         * and 0 instead of null.
         */
        private double MONEY;
        private int FCOUNT;
        private String PAYTYPENAME;

        public String getPAYTYPEID() {
            return PAYTYPEID;
        }

        public void setPAYTYPEID(String PAYTYPEID) {
            this.PAYTYPEID = PAYTYPEID;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public int getFCOUNT() {
            return FCOUNT;
        }

        public void setFCOUNT(int FCOUNT) {
            this.FCOUNT = FCOUNT;
        }

        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String PAYTYPENAME) {
            this.PAYTYPENAME = PAYTYPENAME;
        }
    }
}

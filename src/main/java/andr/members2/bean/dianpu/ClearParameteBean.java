/*
 * Collects the parameters of one request: a bill id, a remark, SMS and WeChat flags, an AllVip
 * value, a JSON string of vip ids and one nested VipIdBean. Unlike its neighbours, it does not
 * implement Serializable.
 */
package andr.members2.bean.dianpu;

public class ClearParameteBean {

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String billId) {
        BillId = billId;
    }

    /**
     * A null IsSms reads as "0", and getIsWeChat below does the same, so both flags always return
     * a string; any other value is passed through as set.
     */
    public String getIsSms() {
        return IsSms == null ? "0" : IsSms;
    }

    public void setIsSms(String isSms) {
        IsSms = isSms;
    }

    public String getIsWeChat() {
        return IsWeChat == null ? "0" : IsWeChat;
    }

    public void setIsWeChat(String isWeChat) {
        IsWeChat = isWeChat;
    }

    public String getVipIDJSON() {
        return vipIDJSON;
    }

    public void setVipIDJSON(String vipIDJSON) {
        this.vipIDJSON = vipIDJSON;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getAllVip() {
        return AllVip;
    }

    public void setAllVip(String allVip) {
        AllVip = allVip;
    }

    /**
     * vipIDJSON and mVipIdBean are separate carriers of vip ids, and no code here fills one from
     * the other.
     */
    private String vipIDJSON;
    private String Remark;
    private String AllVip;
    private String BillId;
    private VipIdBean mVipIdBean;

    public ClearParameteBean.VipIdBean getVipIdBean() {
        return mVipIdBean;
    }

    public void setVipIdBean(ClearParameteBean.VipIdBean vipIdBean) {
        mVipIdBean = vipIdBean;
    }


    private String IsSms;

    /**
     * Being static, it can be built without an outer instance. getVIPID returns an empty string
     * for a null VIPID, and the only constructor requires the id.
     */
    public static class VipIdBean {
        public String getVIPID() {
            return VIPID == null ? "" : VIPID;
        }

        public void setVIPID(String VIPID) {
            this.VIPID = VIPID;
        }

        private String VIPID;

        public VipIdBean(String VIPID) {
            this.VIPID = VIPID;
        }
    }

    private String IsWeChat;
}

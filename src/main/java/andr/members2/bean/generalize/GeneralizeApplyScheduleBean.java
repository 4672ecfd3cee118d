/*
 * Carries one nested BillInfoBean, which holds a bill's amount, payment-type name, writer, remarks
 * and three status flags, each flag beside a long time value. The outer object holds only that
 * reference, so callers reach bill data through getBillInfo() and must handle null when nothing
 * was set. Each setter writes exactly one field. No flag is tied to its time value, so keeping
 * them consistent is up to the caller.
 */
package andr.members2.bean.generalize;

public class GeneralizeApplyScheduleBean {

    /**
     * Starts as null, because no default instance is made. A call such as getBillInfo().getMONEY()
     * throws until setBillInfo has run.
     */
    private BillInfoBean BillInfo;

    public BillInfoBean getBillInfo() {
        return BillInfo;
    }

    public void setBillInfo(BillInfoBean BillInfo) {
        this.BillInfo = BillInfo;
    }

    /**
     * Because the class is static, it can be built on its own, without an outer
     * GeneralizeApplyScheduleBean.
     */
    public static class BillInfoBean {

        /**
         * The boolean flags default to false. Their getters use the "is" prefix (isISCANCEL,
         * isISCHECK, isISFLAG), not "get".
         */
        private boolean ISCANCEL;
        private String WRITER;
        private boolean ISCHECK;
        /**
         * CHECKTIME, BILLDATE and FLAGTIME are longs that read 0 when unset. Setting ISCHECK or
         * ISFLAG does not fill them.
         */
        private long CHECKTIME;
        private boolean ISFLAG;
        private String REMARK;
        private String SPEEDNAME;
        /**
         * MONEY is a double, so it defaults to 0.0 rather than null when missing.
         */
        private double MONEY;
        private long BILLDATE;
        private String BILLID;
        private String PAYTYPENAME;
        private String FLAGREMARK;
        private long FLAGTIME;

        public String getFLAGREMARK() {
            return FLAGREMARK;
        }

        public void setFLAGREMARK(String FLAGREMARK) {
            this.FLAGREMARK = FLAGREMARK;
        }

        public String getWRITER() {
            return WRITER;
        }

        public void setWRITER(String WRITER) {
            this.WRITER = WRITER;
        }

        public String getSPEEDNAME() {
            return SPEEDNAME;
        }

        public void setSPEEDNAME(String SPEEDNAME) {
            this.SPEEDNAME = SPEEDNAME;
        }

        public double getMONEY() {
            return MONEY;
        }

        public void setMONEY(double MONEY) {
            this.MONEY = MONEY;
        }

        public boolean isISCANCEL() {
            return ISCANCEL;
        }

        public void setISCANCEL(boolean ISCANCEL) {
            this.ISCANCEL = ISCANCEL;
        }

        public String getBILLID() {
            return BILLID;
        }

        public void setBILLID(String BILLID) {
            this.BILLID = BILLID;
        }

        public boolean isISCHECK() {
            return ISCHECK;
        }

        public void setISCHECK(boolean ISCHECK) {
            this.ISCHECK = ISCHECK;
        }

        public long getCHECKTIME() {
            return CHECKTIME;
        }

        public void setCHECKTIME(long CHECKTIME) {
            this.CHECKTIME = CHECKTIME;
        }

        /**
         * Only this flag has two companions, FLAGTIME and FLAGREMARK, and all three are set
         * separately.
         */
        public boolean isISFLAG() {
            return ISFLAG;
        }

        public void setISFLAG(boolean ISFLAG) {
            this.ISFLAG = ISFLAG;
        }

        public String getREMARK() {
            return REMARK;
        }

        public void setREMARK(String REMARK) {
            this.REMARK = REMARK;
        }

        public long getBILLDATE() {
            return BILLDATE;
        }

        public void setBILLDATE(long BILLDATE) {
            this.BILLDATE = BILLDATE;
        }

        public long getFLAGTIME() {
            return FLAGTIME;
        }

        public void setFLAGTIME(long FLAGTIME) {
            this.FLAGTIME = FLAGTIME;
        }

        public String getPAYTYPENAME() {
            return PAYTYPENAME;
        }

        public void setPAYTYPENAME(String PAYTYPENAME) {
            this.PAYTYPENAME = PAYTYPENAME;
        }
    }
}

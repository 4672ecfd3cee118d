/*
 * Holds one YHQ record entirely as strings: issue and receive times, the owner's mobile number,
 * names and codes, the amount, a use flag, validity dates, who used it and when, and a LimitMoney
 * value. Money and times are text too, so callers do all parsing and formatting. Each field has a
 * matching getter and setter, and toString prints the record for logs.
 */
package andr.members2.bean.dianpu;

import java.io.Serializable;

public class YHQBean implements Serializable{
	private String OutTime;
	private String ReceiveTime;
	private String MobileNo;//手机号
	private String username;//用户名
	/**
	 * Money is text, so "10.5" and "10.50" are unequal under equals. Parse both values before
	 * comparing amounts.
	 */
	private String Money;
	private String IsUse;//是否使用
	private String VipName;//会员名称
	private String VipCode;//会员卡号
	private String BeginDate;//初始时间
	private String UseVipName;//使用者name
	private String UseVipCode;//使用者code
	private String VipId;//会员id
	private String StatusName;//状态名字
	private String EndDate;
	private String UseVipId;
	private String UseTime;
	/**
	 * Declared last, and it is the one field that toString does not print.
	 */
	private String LimitMoney;
	
	
	public String getLimitMoney() {
		return LimitMoney;
	}
	public void setLimitMoney(String limitMoney) {
		LimitMoney = limitMoney;
	}
	public String getOutTime() {
		return OutTime;
	}
	public void setOutTime(String outTime) {
		OutTime = outTime;
	}
	public String getReceiveTime() {
		return ReceiveTime;
	}
	public void setReceiveTime(String receiveTime) {
		ReceiveTime = receiveTime;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getMoney() {
		return Money;
	}
	public void setMoney(String money) {
		Money = money;
	}
	public String getIsUse() {
		return IsUse;
	}
	public void setIsUse(String isUse) {
		IsUse = isUse;
	}
	public String getVipName() {
		return VipName;
	}
	public void setVipName(String vipName) {
		VipName = vipName;
	}
	public String getVipCode() {
		return VipCode;
	}
	public void setVipCode(String vipCode) {
		VipCode = vipCode;
	}
	public String getBeginDate() {
		return BeginDate;
	}
	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}
	public String getUseVipName() {
		return UseVipName;
	}
	public void setUseVipName(String useVipName) {
		UseVipName = useVipName;
	}
	public String getUseVipCode() {
		return UseVipCode;
	}
	public void setUseVipCode(String useVipCode) {
		UseVipCode = useVipCode;
	}
	public String getVipId() {
		return VipId;
	}
	public void setVipId(String vipId) {
		VipId = vipId;
	}
	public String getStatusName() {
		return StatusName;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getUseVipId() {
		return UseVipId;
	}
	public void setUseVipId(String useVipId) {
		UseVipId = useVipId;
	}
	public String getUseTime() {
		return UseTime;
	}
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	/**
	 * Prints the fields in declaration order, leaving out LimitMoney. A new field appears in this
	 * output only if it is added to the string by hand.
	 */
	@Override
	public String toString() {
		return "YHQBean [OutTime=" + OutTime + ", ReceiveTime=" + ReceiveTime + ", MobileNo=" + MobileNo
				+ ", username=" + username + ", Money=" + Money + ", IsUse=" + IsUse + ", VipName=" + VipName
				+ ", VipCode=" + VipCode + ", BeginDate=" + BeginDate + ", UseVipName=" + UseVipName + ", UseVipCode="
				+ UseVipCode + ", VipId=" + VipId + ", StatusName=" + StatusName + ", EndDate=" + EndDate
				+ ", UseVipId=" + UseVipId + ", UseTime=" + UseTime + "]";
	}
	
	

}

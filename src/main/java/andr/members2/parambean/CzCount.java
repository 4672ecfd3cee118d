/*
 * Serializable parameter bean for a recharge statistics query. It carries string filters for
 * member code, shops and pay types, a date range held as Long values, paging values, and the bill
 * count and total money results. It has only plain getters and setters, with no checks or
 * conversions. Every field is a boxed type, so each reads as null until set, except PN.
 */
package andr.members2.parambean;

import java.io.Serializable;

/**
 * 查询充值统计收入消息
 * 
 */
public class CzCount implements Serializable
{
	private String VipCode;
	private String Shops;
	private String PayTypes;
	private Long BeginDate;
	private Long EndDate;
	/**
	 * PN starts at 1 instead of null, so a new instance already carries 1 when it is sent without
	 * calling setPN.
	 */
	private Integer PN = 1;
	private Object PageData;
	private Integer AppType;
	private Integer billcount;
	private Float totalmoney;

	public String getVipCode() {
		return VipCode;
	}

	public void setVipCode(String vipCode) {
		VipCode = vipCode;
	}

	public String getShops() {
		return Shops;
	}

	public void setShops(String shops) {
		Shops = shops;
	}

	public String getPayTypes() {
		return PayTypes;
	}

	public void setPayTypes(String payTypes) {
		PayTypes = payTypes;
	}

	public Long getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(Long beginDate) {
		BeginDate = beginDate;
	}

	public Long getEndDate() {
		return EndDate;
	}

	public void setEndDate(Long endDate) {
		EndDate = endDate;
	}

	public Integer getPN() {
		return PN;
	}

	public void setPN(Integer pN) {
		PN = pN;
	}

	public Object getPageData() {
		return PageData;
	}

	public void setPageData(Object pageData) {
		PageData = pageData;
	}

	public Integer getAppType() {
		return AppType;
	}

	public void setAppType(Integer appType) {
		AppType = appType;
	}

	public Integer getBillcount() {
		return billcount;
	}

	public void setBillcount(Integer billcount) {
		this.billcount = billcount;
	}

	public Float getTotalmoney() {
		return totalmoney;
	}

	public void setTotalmoney(Float totalmoney) {
		this.totalmoney = totalmoney;
	}

	
}

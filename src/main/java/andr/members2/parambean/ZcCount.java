/*
 * Serializable parameter bean for an expense statistics query. Unlike CzCount, its begin and end
 * dates and the money total are kept as strings, so any formatting or parsing happens wherever it
 * is filled or read. It holds shop, pay type and item filters, paging values and the sum count.
 */
package andr.members2.parambean;

import java.io.Serializable;

/**
 * 查询支出统计类
 * 
 */
public class ZcCount implements Serializable {
	private String ShopId;
	private String BeginDate;
	private String EndDate;
	private String PayTypeId;
	private String ItemId;
	/**
	 * PN has no default here, so it stays null until setPN is called.
	 */
	private Integer PN;
	private Object PageData;
	private String SumMoney;
	private Integer SumCount;

	public String getShopId() {
		return ShopId;
	}

	public void setShopId(String shopId) {
		ShopId = shopId;
	}

	public String getBeginDate() {
		return BeginDate;
	}

	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}

	public String getEndDate() {
		return EndDate;
	}

	public void setEndDate(String endDate) {
		EndDate = endDate;
	}

	public String getPayTypeId() {
		return PayTypeId;
	}

	public void setPayTypeId(String payTypeId) {
		PayTypeId = payTypeId;
	}

	public String getItemId() {
		return ItemId;
	}

	public void setItemId(String itemId) {
		ItemId = itemId;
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

	public String getSumMoney() {
		return SumMoney;
	}

	public void setSumMoney(String sumMoney) {
		SumMoney = sumMoney;
	}

	public Integer getSumCount() {
		return SumCount;
	}

	public void setSumCount(Integer sumCount) {
		SumCount = sumCount;
	}
}

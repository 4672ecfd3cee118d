/*
 * Collects the filter choices for a report query in one serializable object. These cover four shop
 * slots, a date range, member code and filter, goods and service choice, member flag, pay type,
 * consumption types, top-up, project, supplier and goods selections, status, zero-quantity and
 * bill number. Most accessors pass values through unchanged. Four string getters replace null with
 * a default: "" for SupplierId and billNO, "-1" for Satus and ZeroQty. The two ...TypeLong getters
 * turn the stored date strings into millisecond text through DateUtil, while getBeginDate and
 * getEndDate still return the text exactly as it was set.
 */
package andr.members2.bean.baobiao;

import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.ZCProjectBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.utils.DateUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class FilterBean implements Serializable {
	/**
	 * shop, shopId, outShop and inShop are four independent MDInfoBean slots, each with its own
	 * accessor pair. Nothing copies one into another.
	 */
	private MDInfoBean shop, shopId, outShop, inShop;
	private String Satus, ZeroQty, billNO, SupplierId;
	private String beginDate;
	private String endDate;
	private String vipCode;
	private String vipFilter;
	private String goodsAndFW;
	private String vipFlag;

	private ChoosePayModeBean payType;
	private GoodsCZBean czBean;
	private List<ConsumTypeBean> cType;
	private ZCProjectBean zcBean;
	private GysListBean mGysListBean;
	private SPGLXMBean mSPGLXMBean;

	public MDInfoBean getShop() {
		return shop;
	}

	public void setShop(MDInfoBean shop) {
		this.shop = shop;
	}

	/**
	 * An unset supplier id reads as "", so callers can append it to a request without a null
	 * check.
	 */
	public String getSupplierId() {
		return SupplierId == null ? "" : SupplierId;
	}

	public void setSupplierId(String supplierId) {
		SupplierId = supplierId;
	}

	public MDInfoBean getOutShop() {
		return outShop;
	}

	public void setOutShop(MDInfoBean outShop) {
		this.outShop = outShop;
	}

	public MDInfoBean getInShop() {
		return inShop;
	}

	public void setInShop(MDInfoBean inShop) {
		this.inShop = inShop;
	}

	/**
	 * An unset value reads as "-1". Callers therefore always get a non-null string, but cannot
	 * tell an unset value from an explicit "-1".
	 */
	public String getZeroQty() {
		return ZeroQty == null ? "-1" : ZeroQty;
	}

	public void setZeroQty(String zeroQty) {
		ZeroQty = zeroQty;
	}

	/**
	 * Uses the same "-1" default as getZeroQty, applied to the Satus field.
	 */
	public String getSatus() {
		return Satus == null ? "-1" : Satus;
	}

	public void setSatus(String satus) {
		Satus = satus;
	}

	public SPGLXMBean getSPGLXMBean() {
		return mSPGLXMBean;
	}

	public void setSPGLXMBean(SPGLXMBean sPGLXMBean) {
		mSPGLXMBean = sPGLXMBean;
	}

	/**
	 * An unset bill number reads as "".
	 */
	public String getBillNO() {
		return billNO == null ? "" : billNO;
	}

	public void setBillNO(String billNO) {
		this.billNO = billNO;
	}

	public GysListBean getGysListBean() {
		return mGysListBean;
	}

	public void setGysListBean(GysListBean gysListBean) {
		mGysListBean = gysListBean;
	}

	public ZCProjectBean getZcBean() {
		return zcBean;
	}

	public void setZcBean(ZCProjectBean zcBean) {
		this.zcBean = zcBean;
	}

	/**
	 * Parses beginDate with DateUtil.getDateFromString1, passes the Date through
	 * DateUtil.getDate0, and returns getTime() as decimal text. Any parsing problem with beginDate
	 * therefore shows up here, not in the setter.
	 */
	public String getBeginDateTypeLong() {
		Date d = DateUtil.getDate0(DateUtil.getDateFromString1(beginDate));
		return d.getTime() + "";
	}

	/**
	 * The string is stored as given, with no parsing or validation.
	 */
	public void setBeginDate(String beginDate) {

		this.beginDate = beginDate;

	}

	/**
	 * Mirrors getBeginDateTypeLong, except that it reads endDate and applies DateUtil.getDate23 in
	 * place of getDate0.
	 */
	public String getEndDateTypeLong() {
		Date d = DateUtil.getDate23(DateUtil.getDateFromString1(endDate));
		return d.getTime() + "";
	}

	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {

		this.endDate = endDate;

	}

	public MDInfoBean getShopId() {
		return shopId;
	}

	public void setShopId(MDInfoBean shopId) {
		this.shopId = shopId;
	}

	public ChoosePayModeBean getPayType() {
		return payType;
	}

	public void setPayType(ChoosePayModeBean payType) {
		this.payType = payType;
	}

	public String getVipCode() {
		return vipCode;
	}

	public void setVipCode(String vipCode) {
		this.vipCode = vipCode;
	}

	public List<ConsumTypeBean> getcType() {
		return cType;
	}

	public void setcType(List<ConsumTypeBean> cType) {
		this.cType = cType;
	}

	public String getVipFilter() {
		return vipFilter;
	}

	public void setVipFilter(String vipFilter) {
		this.vipFilter = vipFilter;
	}

	public String getGoodsAndFW() {
		return goodsAndFW;
	}

	public void setGoodsAndFW(String goodsAndFW) {
		this.goodsAndFW = goodsAndFW;
	}

	public String getVipFlag() {
		return vipFlag;
	}

	public void setVipFlag(String vipFlag) {
		this.vipFlag = vipFlag;
	}

	/**
	 * Lists only the two dates, vipCode, vipFilter, goodsAndFW, vipFlag, shopId, payType and
	 * cType. The other shop slots, czBean, zcBean, the supplier and goods beans, Satus, ZeroQty,
	 * billNO and SupplierId are left out.
	 */
	@Override
	public String toString() {
		return "FilterBean [beginDate=" + beginDate + ", endDate=" + endDate
				+ ", vipCode=" + vipCode + ", vipFilter=" + vipFilter
				+ ", goodsAndFW=" + goodsAndFW + ", vipFlag=" + vipFlag
				+ ", shopId=" + shopId + ", payType=" + payType + ", cType="
				+ cType + "]";
	}

	public GoodsCZBean getCzBean() {
		return czBean;
	}

	public void setCzBean(GoodsCZBean czBean) {
		this.czBean = czBean;
	}

}

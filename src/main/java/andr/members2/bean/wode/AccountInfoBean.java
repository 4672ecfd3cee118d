/*
 * Holds an account's profile as plain string fields, with one getter and setter per field and no
 * logic between them. Counts, dates, flags and codes are all kept as text, so the bean never
 * parses, validates or links values, and every field stays null until its setter is called. Being
 * Serializable lets the whole account be handed between components as one object.
 */
package andr.members2.bean.wode;

import java.io.Serializable;

public class AccountInfoBean implements  Serializable {

	/**
	 * ShopNumber and the SMS counts are strings, not numbers. Any arithmetic or comparison on them
	 * needs parsing, with null and non-numeric text handled outside this class.
	 */
	private String ShopNumber;
	private String SMSNumber;
	private String SMSAddNumber;
	private String SMSAddCount;
	/**
	 * IsUseSign and SmsSign are stored separately. Setting a sign does not set the flag, and
	 * clearing the flag leaves the sign text in place.
	 */
	private String IsUseSign;
	private String SmsSign;
	private String InvalidDate;
	private String CardMode;
	/**
	 * The field names mix lower-case and capitalised forms, and each accessor keeps its field's
	 * spelling after get/set, such as getPhoneno and getSMSNumber. Code that looks members up by
	 * name must match the exact case.
	 */
	private String phoneno;
	private String address;
	private String name;
	private String linker;
	private String authcode;
	private String tradename;
	private String ProductName;
	private String tradeid;
	private String ProductCode;
	private String ProductRemark;
	private String SMSSendNumber;

	public String getLinker() {
		return linker;
	}

	public void setLinker(String linker) {
		this.linker = linker;
	}

	public String getAuthcode() {
		return authcode;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}

	public String getSMSSendNumber() {
		return SMSSendNumber;
	}

	/**
	 * The parameter differs from the field only in letter case, so the assignment needs no this
	 * prefix. Java names are case-sensitive, so the two never collide.
	 */
	public void setSMSSendNumber(String sMSSendNumber) {
		SMSSendNumber = sMSSendNumber;
	}

	public String getTradename() {
		return tradename;
	}

	public void setTradename(String tradename) {
		this.tradename = tradename;
	}

	public String getSMSAddNumber() {
		return SMSAddNumber;
	}

	public void setSMSAddNumber(String sMSAddNumber) {
		SMSAddNumber = sMSAddNumber;
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getSMSAddCount() {
		return SMSAddCount;
	}

	public void setSMSAddCount(String sMSAddCount) {
		SMSAddCount = sMSAddCount;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getProductCode() {
		return ProductCode;
	}

	public void setProductCode(String productCode) {
		ProductCode = productCode;
	}

	public String getSMSNumber() {
		return SMSNumber;
	}

	public void setSMSNumber(String sMSNumber) {
		SMSNumber = sMSNumber;
	}

	public String getShopNumber() {
		return ShopNumber;
	}

	public void setShopNumber(String shopNumber) {
		ShopNumber = shopNumber;
	}

	public String getCardMode() {
		return CardMode;
	}

	public void setCardMode(String cardMode) {
		CardMode = cardMode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProductRemark() {
		return ProductRemark;
	}

	public void setProductRemark(String productRemark) {
		ProductRemark = productRemark;
	}

	public String getSmsSign() {
		return SmsSign;
	}

	public void setSmsSign(String smsSign) {
		SmsSign = smsSign;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Returns the flag as raw text, not a boolean, so callers must compare it against whatever
	 * values the data uses.
	 */
	public String getIsUseSign() {
		return IsUseSign;
	}

	public void setIsUseSign(String isUseSign) {
		IsUseSign = isUseSign;
	}

	public String getInvalidDate() {
		return InvalidDate;
	}

	public void setInvalidDate(String invalidDate) {
		InvalidDate = invalidDate;
	}
}

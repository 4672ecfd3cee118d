/*
 * Holds the merchant account record that init parses from a JSON object string. Apart from
 * COMPANYNAME, each key is copied only when present. Absent keys leave the field defaults: empty
 * strings for the address fields, 0 for counters and null for the rest. init reports success as a
 * boolean and prints any parsing exception.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 商家信息bean
 * 
 * @encoding(utf-8)
 * 
 */
public class SJInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public int ISCHECK = 0;// 状态
	public String TRADEID;// 行业ID
	public String TRADENAME;// 行业名称
	public String LINKER;// 联系人
	public String COMPANYNAME;// 商家名称
	public String AUTHCODE;// 商家代码
	public String PHONENO;// 联系手机
	public String QQ = "";// QQ
	public String LICENSENO = "";// 执照号
	public String REMARK = "";// 备注
	public String ADDRESS = "";// 地址
	public String PROVINCEID = "";// 省ID
	public String CITYID = "";// 市ID
	public String DISTRICTID = "";// 区ID
	public String CITYNAME = "";
	public String PROVINCENAME = "";
	public String DISTRICTNAME = "";
	public int SMSADDCOUT;
	public int SMSSENDNUMBER;
	public int SMSADDNUMBER;
	public int SMSNUMBER;
	public int SHOPNUMBER;// 分店数量
	/**
	 * Filled from the key IsUseSign, whose spelling differs from the field name. JSON keys are
	 * case-sensitive, so an ISUSERSIGN key in the payload is ignored.
	 */
	public boolean ISUSERSIGN;// 短信签名已启用
	/**
	 * init reads no key for this field or for CARDMODE, so both keep their defaults after parsing.
	 */
	public String SMSSIGN;// 短信签名
	public String PRODUCTNAME;// 产品名称
	public String PRODUCTCODE;// 产品编码
	public String PRODUCTREMARK;// 产品备注
	public int CARDMODE;// 卡管理模式
	/**
	 * Kept as the raw string from the JSON, unlike the millisecond long that MDInfoBean uses for
	 * store expiry.
	 */
	public String INVALIDDATE;// 产品过期时间

	public boolean init(String jsonStr) {
		boolean isSuccess = false;
		try {
			JSONObject jo_sjInfo = new JSONObject(jsonStr);

			// Read without a has check, so a missing COMPANYNAME throws and the catch returns
			// false. Because this line runs first, no other field is touched. For example,
			// {"CITYID":"3"} leaves CITYID at its empty default.
			COMPANYNAME = jo_sjInfo.getString("COMPANYNAME");
			if (jo_sjInfo.has("TRADEID")) {
				TRADEID = jo_sjInfo.getString("TRADEID");
			}
			if (jo_sjInfo.has("TRADENAME")) {
				TRADENAME = jo_sjInfo.getString("TRADENAME");
			}

			if (jo_sjInfo.has("LINKER")) {
				LINKER = jo_sjInfo.getString("LINKER");
			}
			if (jo_sjInfo.has("AUTHCODE")) {
				AUTHCODE = jo_sjInfo.getString("AUTHCODE");
			}
			if (jo_sjInfo.has("ISCHECK")) {
				ISCHECK = jo_sjInfo.getInt("ISCHECK");
			}
			if (jo_sjInfo.has("PHONENO")) {
				PHONENO = jo_sjInfo.getString("PHONENO");
			}
			if (jo_sjInfo.has("QQ")) {
				QQ = jo_sjInfo.getString("QQ");
			}
			if (jo_sjInfo.has("LICENSENO")) {
				LICENSENO = jo_sjInfo.getString("LICENSENO");
			}
			if (jo_sjInfo.has("REMARK")) {
				REMARK = jo_sjInfo.getString("REMARK");
			}
			if (jo_sjInfo.has("ADDRESS")) {
				ADDRESS = jo_sjInfo.getString("ADDRESS");
			}
			if (jo_sjInfo.has("PROVINCEID")) {
				PROVINCEID = jo_sjInfo.getString("PROVINCEID");
			}
			if (jo_sjInfo.has("CITYID")) {
				CITYID = jo_sjInfo.getString("CITYID");
			}
			if (jo_sjInfo.has("DISTRICTID")) {
				DISTRICTID = jo_sjInfo.getString("DISTRICTID");
			}

			if (jo_sjInfo.has("PROVINCENAME")) {
				PROVINCENAME = jo_sjInfo.getString("PROVINCENAME");
			}
			if (jo_sjInfo.has("CITYNAME")) {
				CITYNAME = jo_sjInfo.getString("CITYNAME");
			}
			if (jo_sjInfo.has("DISTRICTNAME")) {
				DISTRICTNAME = jo_sjInfo.getString("DISTRICTNAME");
			}
			if (jo_sjInfo.has("SMSADDCOUT")) {
				SMSADDCOUT = jo_sjInfo.getInt("SMSADDCOUT");
			}
			if (jo_sjInfo.has("SMSSENDNUMBER")) {
				SMSSENDNUMBER = jo_sjInfo.getInt("SMSSENDNUMBER");
			}
			if (jo_sjInfo.has("SMSADDNUMBER")) {
				SMSADDNUMBER = jo_sjInfo.getInt("SMSADDNUMBER");
			}
			if (jo_sjInfo.has("SMSNUMBER")) {
				SMSNUMBER = jo_sjInfo.getInt("SMSNUMBER");
			}
			if (jo_sjInfo.has("SHOPNUMBER")) {
				SHOPNUMBER = jo_sjInfo.getInt("SHOPNUMBER");
			}
			if (jo_sjInfo.has("IsUseSign")) {
				ISUSERSIGN = jo_sjInfo.getBoolean("IsUseSign");
			}
			if (jo_sjInfo.has("PRODUCTNAME")) {
				PRODUCTNAME = jo_sjInfo.getString("PRODUCTNAME");
			}
			if (jo_sjInfo.has("PRODUCTCODE")) {
				PRODUCTCODE = jo_sjInfo.getString("PRODUCTCODE");
			}
			if (jo_sjInfo.has("PRODUCTREMARK")) {
				PRODUCTREMARK = jo_sjInfo.getString("PRODUCTREMARK");
			}
			if (jo_sjInfo.has("INVALIDDATE")) {
				INVALIDDATE = jo_sjInfo.getString("INVALIDDATE");
			}

			// Reached only after every present key has parsed. A value of the wrong type, such as
			// a non-numeric SHOPNUMBER, throws first and leaves the earlier fields already
			// updated.
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}
}

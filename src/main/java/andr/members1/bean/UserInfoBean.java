/*
 * Holds a user's shop and company details, which init parses from a JSON object string. Every
 * field is a String that defaults to empty, so absent keys leave "" rather than null, as does a
 * failure before a key is read. ShopCount stays as text rather than a number. The class is not
 * Serializable, unlike the other beans in this package.
 */
package andr.members1.bean;

import org.json.JSONObject;

/**
 * 用户信息bean
 * 
 * @encoding(utf-8)
 * 
 */
public class UserInfoBean {

	public String ShopID = "";
	public String UserName = "";
	public String CompanyName = "";
	public String CompanyCode = "";
	public String UserID = "";
	public String ShopCount = "";
	public String ShopName = "";
	public String ShopCode = "";
	public String CompanyID = "";
	public String Broadcast = "";

	public void init(String jsonStr) {
		try {
			// Parse errors are only printed, and nothing is returned.
			JSONObject jo_userinfo = new JSONObject(jsonStr);
			if (jo_userinfo.has("ShopID")) {
				ShopID = jo_userinfo.getString("ShopID");
			}
			if (jo_userinfo.has("UserName")) {
				UserName = jo_userinfo.getString("UserName");
			}
			if (jo_userinfo.has("CompanyName")) {
				CompanyName = jo_userinfo.getString("CompanyName");
			}
			if (jo_userinfo.has("CompanyCode")) {
				CompanyCode = jo_userinfo.getString("CompanyCode");
			}
			if (jo_userinfo.has("UserID")) {
				UserID = jo_userinfo.getString("UserID");
			}
			if (jo_userinfo.has("ShopCount")) {
				ShopCount = jo_userinfo.getString("ShopCount");
			}

			if (jo_userinfo.has("ShopName")) {
				ShopName = jo_userinfo.getString("ShopName");
			}
			if (jo_userinfo.has("ShopCode")) {
				ShopCode = jo_userinfo.getString("ShopCode");
			}
			if (jo_userinfo.has("CompanyID")) {
				CompanyID = jo_userinfo.getString("CompanyID");
			}
			if (jo_userinfo.has("Broadcast")) {
				Broadcast = jo_userinfo.getString("Broadcast");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

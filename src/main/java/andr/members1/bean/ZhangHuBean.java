/*
 * Holds account quota and product details that init parses from a JSON object string with
 * mixed-case key names. Each key is copied only when it is present. Any exception is printed and
 * leaves the fields read so far in place, and init returns nothing.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Description：账户信息Bean
 * 
 */
public class ZhangHuBean implements Serializable{
	private static final long serialVersionUID = 1L;
		
public int SMSAddCount;
public int SMSAddNumber;
public int SMSSendNumber;
public int SMSNumber;	
/**
 * Kept as the raw string from the payload.
 */
public  String InvalidDate;
public String ProductCode;
public String ProductName;
public String ProductRemark;
/**
 * ShopNumber (an int from key ShopNumber) and shopnumber (a String from key shopnumber) are
 * separate fields. Their keys differ only in case, and JSON key lookup is case-sensitive.
 */
public int ShopNumber;
public String SmsSign;
public boolean IsUseSign;
public int CardMode;
public String name;
public String tradeid;
public String tradename;
public String shopnumber;
public String authcode;
	
	public void init(String jsonStr) {
		try {
			JSONObject json = new JSONObject(jsonStr);			
							
			if (json.has("SMSAddCount")) {
				// getInt throws on a non-numeric value, which skips every later key.
				SMSAddCount = json.getInt("SMSAddCount");
			}
			if (json.has("SMSAddNumber")) {
				SMSAddNumber = json.getInt("SMSAddNumber");
			}
			if (json.has("SMSSendNumber")) {
				SMSSendNumber = json.getInt("SMSSendNumber");
			}
			if (json.has("SMSNumber")) {
				SMSNumber  = json.getInt("SMSNumber");
			}
			if (json.has("InvalidDate")) {
				InvalidDate = json.getString("InvalidDate");
			}
			if (json.has("ProductCode")) {
				ProductCode = json.getString("ProductCode");
			}
			if (json.has("ProductName")) {
				ProductName = json.getString("ProductName");
			}
			if (json.has("ProductRemark")) {
				ProductRemark = json.getString("ProductRemark");
			}
			if (json.has("ShopNumber")) {
				ShopNumber = json.getInt("ShopNumber");
			}
			if (json.has("SmsSign")) {
				SmsSign = json.getString("SmsSign");
			}
			if (json.has("IsUseSign")) {
				IsUseSign = json.getBoolean("IsUseSign");
			}
			if (json.has("CardMode")) {
				CardMode  = json.getInt("CardMode");
			}
			if (json.has("name")) {
				name = json.getString("name");
			}
			if (json.has("tradeid")) {
				tradeid = json.getString("tradeid");
			}
			if (json.has("tradename")) {
				tradename = json.getString("tradename");
			}
			if (json.has("shopnumber")) {
				shopnumber = json.getString("shopnumber");
			}
			if (json.has("authcode")) {
				authcode = json.getString("authcode");
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

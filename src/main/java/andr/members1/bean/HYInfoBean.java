/*
 * Carries one member record. init copies fields from JSON object text, and two helpers turn the
 * card type and status codes into display labels. A field keeps its default unless the JSON names
 * it, so a partial object updates only what it contains.
 */
package andr.members1.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class HYInfoBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	public int SEX = 0;
	/**
	 * Strings with an empty default show as blank rather than null before init; LEVELNAME, ID and
	 * LEVELID stay null until set.
	 */
	public String LEVELNAME, MOBILENO="", IDCARDNO="", ADDRESS="", EMAIL="", PASSWORD="", ID, LEVELID;
	public String NAME="", CODE="", COMPANYID="";
	public long BIRTHDATE, INVALIDDATE, CREATEDATE;
	public  String TYPEID = "0";
	/**
	 * DISCOUNT is 1 when the JSON gives none.
	 */
	public double DISCOUNT = 1, MONEY, INTEGRAL;
	public boolean ISPAYPASSWORD, ISFOREVER;
	public int STATUS;
	public String REMARK = "";
	public double SUMMONEY;
	public String SHAREVIPID, SALEEMPID, SHOPID;
	public double INITINTEGRAL, DEPOSITMONEY;
	/**
	 * These fields and typeid are never read by init, so they change only when assigned directly.
	 */
	public long beginbirthdate, endbirthdate;
	public String CARDPASSWORD;
	public int PAYTYPE;
	public int typeid = -1;
	public String QQ;
	public String WECHAT;

	/**
	 * A typed getter throws if a present value cannot be converted, for example SEX given as
	 * "male". The exception is printed and the remaining keys are skipped, while fields read
	 * earlier keep their new values.
	 */
	public void init(String content) {
		try {
			JSONObject jo = new JSONObject(content);
			if(jo.has("SEX")) SEX = jo.getInt("SEX");
			if(jo.has("MOBILENO")) MOBILENO = jo.getString("MOBILENO");
			if(jo.has("BIRTHDATE")) BIRTHDATE = jo.getLong("BIRTHDATE");
			if(jo.has("IDCARDNO")) IDCARDNO = jo.getString("IDCARDNO");
			if(jo.has("ID")) ID = jo.getString("ID");
			if(jo.has("ADDRESS")) ADDRESS = jo.getString("ADDRESS");
			if(jo.has("EMAIL")) EMAIL = jo.getString("EMAIL");
			if(jo.has("PASSWORD")) PASSWORD = jo.getString("PASSWORD");
			if(jo.has("LEVELID")) LEVELID = jo.getString("LEVELID");
			if(jo.has("LEVELNAME")) LEVELNAME = jo.getString("LEVELNAME");
			if(jo.has("NAME")) NAME = jo.getString("NAME");
			if(jo.has("CODE")) CODE = jo.getString("CODE");
			if(jo.has("COMPANYID")) COMPANYID = jo.getString("COMPANYID");
			if(jo.has("INVALIDDATE")) INVALIDDATE = jo.getLong("INVALIDDATE");
			if(jo.has("CREATEDATE")) CREATEDATE = jo.getLong("CREATEDATE");
			if(jo.has("TYPEID")) TYPEID = jo.getString("TYPEID");
			if(jo.has("DISCOUNT")) DISCOUNT = jo.getDouble("DISCOUNT");
			if(jo.has("MONEY")) MONEY = jo.getDouble("MONEY");
			if(jo.has("INTEGRAL")) INTEGRAL = jo.getDouble("INTEGRAL");
			
			if(jo.has("ISPAYPASSWORD")) ISPAYPASSWORD = jo.getBoolean("ISPAYPASSWORD");
			if(jo.has("ISFOREVER")) ISFOREVER = jo.getBoolean("ISFOREVER");
			if(jo.has("STATUS")) STATUS = jo.getInt("STATUS");
			if(jo.has("REMARK")) REMARK = jo.getString("REMARK");
			if(jo.has("SUMMONEY")) SUMMONEY = jo.getDouble("SUMMONEY");
			if(jo.has("SHAREVIPID")) SHAREVIPID = jo.getString("SHAREVIPID");
			if(jo.has("SALEEMPID")) SALEEMPID = jo.getString("SALEEMPID");
			if(jo.has("SHOPID")) SHOPID = jo.getString("SHOPID");
			if(jo.has("INITINTEGRAL")) INITINTEGRAL = jo.getDouble("INITINTEGRAL");
			if(jo.has("DEPOSITMONEY")) DEPOSITMONEY = jo.getDouble("DEPOSITMONEY");
			if(jo.has("CARDPASSWORD")) CARDPASSWORD = jo.getString("CARDPASSWORD");
			if(jo.has("PAYTYPE")) PAYTYPE = jo.getInt("PAYTYPE");
			
			if(jo.has("QQ")) QQ = jo.getString("QQ");
			if(jo.has("WECHAT")) WECHAT = jo.getString("WECHAT");
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 会员类型名称
	 */
	public String getTypeStr(){
		// Only "1" and "2" have their own labels; any other TYPEID, including the default "0",
		// gets the third label.
		if (TYPEID.equals("1"))
			return "计次卡";
		else if (TYPEID.equals("2"))
			return "包时段卡";
		else 
			return "储值积分卡";
	}

	/**
	 * 状态说明
	 */
	public String getStatusStr(){
		// Codes 0 to 4 have their own labels; any other STATUS falls through the switch and keeps
		// the same label as 0.
		String str = "正常";
		switch (STATUS) {
		case 0:
			str = "正常";
			break;
		case 1:
			str = "停用";
			break;
		case 2:
			str = "挂失";
			break;
		case 3:
			str = "换卡";
			break;
		case 4:
			str = "过期";
			break;
		}
		return str;

	}

}

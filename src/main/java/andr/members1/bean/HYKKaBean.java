/*
 * Holds the query filters and the parsed reply of a paged report whose rows carry bill dates,
 * counts and amounts, as HYKKaAdapter shows them. toParamsMap builds the request parameters from
 * the filters. init reads the totals and a PageData of Datas rows, each parsed by its own init
 * from one DataArr element.
 */
package andr.members1.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class HYKKaBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public String shopid = "";
	public int type;
	public long begindate, enddate;
	
	public int billcount;
	public double totalmoney;
	public int PN;
	
	public String levelid;
	public String saleempid;
	
	public PageData pageData;
	
	public HashMap<String, Object> toParamsMap() {
		// Insertion order is kept: type, begindate, enddate, shopid, levelid, saleempid, PN.
		// Numbers become decimal strings, while the three id strings go in as they are, so levelid
		// and saleempid are null unless set.
		HashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("type", type + "");
		params.put("begindate", begindate + "");
		params.put("enddate", enddate + "");
		params.put("shopid", shopid);
		params.put("levelid", levelid);
		params.put("saleempid", saleempid);
		params.put("PN", PN + "");
		return params;
	}
	
	/**
	 * Follows the same flow as AffectBean.init but reads lowercase total keys. A reply that is not
	 * JSON, or that lacks PageData or DataArr, throws inside the try and returns false; pageData
	 * is assigned only after every row is built.
	 */
	public boolean init(String content) {
		boolean isOk;
		try {
			JSONObject jo = new JSONObject(content);
			
			billcount = jo.optInt("billcount");
			// A missing totalmoney becomes NaN, while a missing billcount becomes 0.
			totalmoney = jo.optDouble("totalmoney");

			JSONObject jo1 = jo.optJSONObject("PageData");
			PageData pData = new PageData();
			
			pData.TotalNumber = jo1.optInt("TotalNumber");
			pData.PageNumber = jo1.optInt("PageNumber");
			pData.PageSize = jo1.optInt("PageSize");
			pData.PN = jo1.optInt("PN");
			
			JSONArray ja = jo1.optJSONArray("DataArr");
			List<Datas> list = new ArrayList<Datas>();
			for (int i = 0; i < ja.length(); i++) {
				Datas datas = new Datas();
				datas.init(ja.optString(i));
				list.add(datas);
			}
			pData.list = list;
			this.pageData = pData;
			isOk = true;
		} catch (Exception e) {
			e.printStackTrace();
			isOk = false;
		}
		return isOk;
	}
	
	/**
	 * Holds the page counters as the reply gives them, plus the parsed rows in DataArr order.
	 */
	public class PageData{
		public int TotalNumber;
		public int PageNumber;
		public int PageSize;
		public int PN;
		public List<Datas> list;
	}
	
	public class Datas{
		public double TOTALMONEY;
		public double PAYMONEY;
		public double BANKPAYMONEY;
		public double CREDITPAYMONEY;
		public int RN;
		public int BILLCOUNT;
		public String BILLDATE;
		public String LEVELNAME;
		public String SHOPNAME;
		public String SHOPID;
		public double MONEY;
		public double DEPOSITMONEY;
		public double INITINTEGRAL;
		public String FDATE;
		public int VIPCOUNT;
		
		/**
		 * Uses only opt getters, so it fails only when the element is not a JSON object. Absent
		 * text fields become empty strings and absent amounts become NaN.
		 */
		public boolean init(String content) {
			boolean isOk;
			try {
				JSONObject jo = new JSONObject(content);
				
				TOTALMONEY = jo.optDouble("TOTALMONEY");
				PAYMONEY = jo.optDouble("PAYMONEY");
				BANKPAYMONEY = jo.optDouble("BANKPAYMONEY");
				CREDITPAYMONEY = jo.optDouble("CREDITPAYMONEY");
				RN = jo.optInt("RN");
				BILLCOUNT = jo.optInt("BILLCOUNT");
				BILLDATE = jo.optString("BILLDATE");
				LEVELNAME = jo.optString("LEVELNAME");
				SHOPNAME = jo.optString("SHOPNAME");
				SHOPID = jo.optString("SHOPID");
				MONEY = jo.optDouble("MONEY");
				DEPOSITMONEY = jo.optDouble("DEPOSITMONEY");
				INITINTEGRAL = jo.optDouble("INITINTEGRAL");
				FDATE = jo.optString("FDATE");
				VIPCOUNT = jo.optInt("VIPCOUNT");
				isOk = true;
			} catch (Exception e) {
				e.printStackTrace();
				isOk = false;
			}
			return isOk;
		}
	}

}

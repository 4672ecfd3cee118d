/*
 * Holds the request filters and the parsed reply for a paged per-shop sales report. toParamsMap
 * turns the date range and page number into string request parameters. init fills the totals and a
 * PageData whose rows are Datas objects, each parsed by its own init from one element of DataArr.
 */
package andr.members1.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AffectBean implements Serializable {

	private static final long serialVersionUID = 1L;

	public int BillCount, PN;
	public double TotalMoney;
	public long begindate, enddate;
	
	public PageData pageData;
	
	public HashMap<String, Object> toParamsMap() {
		// A LinkedHashMap keeps the parameters in insertion order (begindate, enddate, PN), and
		// the numbers are sent as decimal strings.
		HashMap<String, Object> params = new LinkedHashMap<String, Object>();
		params.put("begindate", begindate + "");
		params.put("enddate", enddate + "");
		params.put("PN", PN + "");
		return params;
	}
	
	/**
	 * Returns false if the text is not a JSON object or if PageData or DataArr is absent, since
	 * the resulting exception is caught. In that case BillCount and TotalMoney may already be set,
	 * but pageData is replaced only on success.
	 */
	public boolean init(String content) {
		boolean isOk;
		try {
			JSONObject jo = new JSONObject(content);
			
			BillCount = jo.optInt("BillCount");
			// A missing or non-numeric key gives 0 from optInt and NaN from optDouble, so absent
			// numbers do not fail the parse.
			TotalMoney = jo.optDouble("TotalMoney");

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
				// Each element is read as text and parsed again. The row is added even when its
				// own init returns false, and its fields then keep their defaults.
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
	
	
	public class PageData implements Serializable {
		public int TotalNumber;
		public int PageNumber;
		public int PageSize;
		public int PN;
		public List<Datas> list;
	}
	
	public class Datas implements Serializable {
		public String SHOPCODE;
		public String SHOPNAME;
		public int BILLCOUNT;
		public int SALEQTY;
		public double SALEMONEY;
		public double AVGPRICE;
		public int VIPSALEQTY;
		public int VIPBILLCOUNT;
		public double VIPSALEMONEY;
		public double VIPAVGPRICE;
		public int GUESTSALEQTY;
		public int GUESTBILLCOUNT;
		public double GUESTSALEMONEY;
		public double GUESTAVGPRICE;
		public double VIPSALERATE;
		public double GUESTSALERATE;
		public int RN;
		/**
		 * Every field is read with an opt getter, so this fails only when the text is not a JSON
		 * object. Missing strings become empty, missing counts become 0 and missing amounts become
		 * NaN.
		 */
		public boolean init(String content) {
			boolean isOk;
			try {
				JSONObject jo = new JSONObject(content);
				
				SHOPCODE = jo.optString("SHOPCODE");
				SHOPNAME = jo.optString("SHOPNAME");
				BILLCOUNT = jo.optInt("BILLCOUNT");
				SALEQTY = jo.optInt("SALEQTY");
				SALEMONEY = jo.optDouble("SALEMONEY");
				AVGPRICE = jo.optDouble("AVGPRICE");
				
				VIPSALEQTY = jo.optInt("VIPSALEQTY");
				VIPBILLCOUNT = jo.optInt("VIPBILLCOUNT");
				VIPSALEMONEY = jo.optDouble("VIPSALEMONEY");
				VIPAVGPRICE = jo.optDouble("VIPAVGPRICE");
				
				GUESTSALEQTY = jo.optInt("GUESTSALEQTY");
				GUESTBILLCOUNT = jo.optInt("GUESTBILLCOUNT");
				GUESTSALEMONEY = jo.optDouble("GUESTSALEMONEY");
				GUESTAVGPRICE = jo.optDouble("GUESTAVGPRICE");
				
				VIPSALERATE = jo.optDouble("VIPSALERATE");
				GUESTSALERATE = jo.optDouble("GUESTSALERATE");
				RN = jo.optInt("RN");
				
				isOk = true;
			} catch (Exception e) {
				e.printStackTrace();
				isOk = false;
			}
			return isOk;
		}
	}

}

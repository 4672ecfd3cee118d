/*
 * Holds one store record, stored through the xUtils database annotations as table MDInfoBean and
 * also Serializable. init fills it from a JSON object string and copies each key only when it is
 * present. The expiry helpers then turn INVALIDDATE into a display date, and into a name that is
 * marked in red once the expiry time has passed. isChecked is a stored selection flag that is
 * reached only through its accessors.
 */
package andr.members1.bean;

import andr.members1.utils.ToolUtil;

import android.text.Html;
import android.text.Spanned;

import java.io.Serializable;

import org.json.JSONObject;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 门店信息bean
 * 
 * @encoding(utf-8)
 * 
 */
@Table(name = "MDInfoBean")
public class MDInfoBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primary key column. The default "ID" stays in place when init finds no ID key.
	 */
	@Column(name = "ID", isId = true)
	public String ID = "ID";// 门店ID

	@Column(name = "CODE")
	public String CODE = "";// 门店代码

	@Column(name = "NAME")
	public String NAME = "";// 门店名称

	@Column(name = "MANAGER")
	public String MANAGER;// 店长姓名

	@Column(name = "PHONENO")
	public String PHONENO; // 电话

	@Column(name = "PROVINCEID")
	public String PROVINCEID = "";// 省(内部)

	@Column(name = "PROVINCENAME")
	public String PROVINCENAME;// 省（外部）

	@Column(name = "CITYID")
	public String CITYID = "";// 市（内部）

	@Column(name = "CITYNAME")
	public String CITYNAME;// 市（外部）

	@Column(name = "DISTRICTID")
	public String DISTRICTID = "";// 区（内部）

	@Column(name = "DISTRICTNAME")
	public String DISTRICTNAME;// 区（外部）

	@Column(name = "ADDRESS")
	public String ADDRESS = "";// 地址

	@Column(name = "IP")
	public String IP = "";// 门店IP

	/**
	 * Expiry time in epoch milliseconds, compared against System.currentTimeMillis. A value of 0
	 * means none was given.
	 */
	@Column(name = "INVALIDDATE")
	public long INVALIDDATE;
	@Column(name = "COMPANYCODE")
	public String COMPANYCODE;
	@Column(name = "isChecked")
	private boolean isChecked;

	/**
	 * True while the expiry is at or after the current time, so a record with INVALIDDATE 0 counts
	 * as expired.
	 */
	public boolean isInvalid() {
		return INVALIDDATE >= System.currentTimeMillis();
	}

	public String getInvalidDate() {
		// A value of 0 maps to an empty string instead of being formatted as a date.
		return (INVALIDDATE == 0) ? "" : ToolUtil.LongDateTOString(INVALIDDATE);
	}

	/**
	 * Renders NAME through Html.fromHtml, so any markup inside the name is interpreted. Expired
	 * records get a red-font suffix appended.
	 */
	public Spanned getSpannedName() {
		if (isInvalid()) {
			return Html.fromHtml(NAME);
		} else {
			return Html.fromHtml(NAME + "<font color='red'>（已过期）</font>");
		}
	}

	/**
	 * Returns false when the string is not a valid JSON object or a value fails to read. Fields
	 * copied before the failure keep their new values.
	 */
	public boolean init(String jsonStr) {
		boolean isSuccess = false;
		try {
			JSONObject jo_shop = new JSONObject(jsonStr);
			if (jo_shop.has("ID")) {
				ID = jo_shop.getString("ID");
			}
			if (jo_shop.has("CODE")) {
				CODE = jo_shop.getString("CODE");
			}
			if (jo_shop.has("NAME")) {
				NAME = jo_shop.getString("NAME");
			}
			if (jo_shop.has("MANAGER")) {
				MANAGER = jo_shop.getString("MANAGER");
			}
			if (jo_shop.has("PHONENO")) {
				PHONENO = jo_shop.getString("PHONENO");
			}
			if (jo_shop.has("PROVINCEID")) {
				PROVINCEID = jo_shop.getString("PROVINCEID");
			}
			if (jo_shop.has("PROVINCENAME")) {
				PROVINCENAME = jo_shop.getString("PROVINCENAME");
			}
			if (jo_shop.has("CITYID")) {
				CITYID = jo_shop.getString("CITYID");
			}
			if (jo_shop.has("CITYNAME")) {
				CITYNAME = jo_shop.getString("CITYNAME");
			}
			if (jo_shop.has("DISTRICTID")) {
				DISTRICTID = jo_shop.getString("DISTRICTID");
			}
			if (jo_shop.has("DISTRICTNAME")) {
				DISTRICTNAME = jo_shop.getString("DISTRICTNAME");
			}
			if (jo_shop.has("ADDRESS")) {
				ADDRESS = jo_shop.getString("ADDRESS");
			}
			if (jo_shop.has("IP")) {
				IP = jo_shop.getString("IP");
			}
			// optLong yields 0 for a missing or non-numeric key, and getInvalidDate shows that as
			// an empty string.
			INVALIDDATE = jo_shop.optLong("INVALIDDATE");
			isSuccess = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isSuccess;
	}

	public String getCOMPANYCODE() {
		return COMPANYCODE == null ? "" : COMPANYCODE;
	}

	public void setCOMPANYCODE(String cOMPANYCODE) {
		COMPANYCODE = cOMPANYCODE;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
}

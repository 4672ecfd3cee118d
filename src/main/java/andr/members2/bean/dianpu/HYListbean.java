/*
 * Carries one member's data, with nearly every value held as a String, and extends the
 * data-binding BaseObservable so bound views can refresh. Only setters whose getter is marked
 * @Bindable call notifyPropertyChanged, each with its own fixed integer id, after storing the new
 * value. The other setters just store, so a view bound to those values does not update when they
 * change. Many getters turn a null field into an empty string, while others, such as getNAME,
 * getCODE and getMOBILENO, return null as stored. Besides member values it keeps an isChecked flag
 * and a Control reference.
 */
package andr.members2.bean.dianpu;

import andr.members2.bean.Control;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;

public class HYListbean extends BaseObservable implements Serializable {
	private String CODE;
	private String ID;// 主键
	private String COMPANYID;// 平台ID
	private String SHOPID;// 门店ID
	private String VIPID;// 会员ID
	private String BIRTHDATE;// 出生日期
	private String CREATEDATE;// 创建日期
	private String INVALIDDATE;// 有效期
	private String LEVELID;
	private String NAME;
	private String ISFOREVER;
	private String MOBILENO;
	private String PASSWORD;
	private String REMARK;
	private String STATUS;
	private String VERSION;// 版本号
	private String WRITETIME;// 写卡时间
	private String MODIFYER;// 修改人
	private String MODIFYTIME;// 修改时间
	private String OPENID;// 微信ID
	private String VIPFLAG;// 是否在线注册会员
	private String IMAGEURL;// 头像路径
	private String ISUSEPASSWD;// 是否启用密码
	private String PAYCOUNT;// 消费次数
	private String MONEY;// 金额
	private String INTEGRAL;// 积分
	private String SHOPNAME;// 所属门店名称
	private String RATE;// 折扣
	private String LASTTIME;// 上次消费时间
	private String RN;// 行数
	private String IDCARDNO;// 身份证号码
	private String GOODSNAME;// 项目名称
	private String DEPOSITMONEY;// 项目押金
	private String LEVELNAME;// 会员等级名称
	private String DISCOUNTTYPEID;
	/**
	 * Plain flag that starts false. setChecked does not call notifyPropertyChanged, so a view
	 * bound to it is not refreshed by the change.
	 */
	private boolean isChecked;//控制复选框 是否被选中
	private String OWEMONEY;//储值余额
	private String DISCOUNTNAME;//优惠方式
	private String levelMoney;//会员卡类型的金额
	/**
	 * Starts at 1 rather than 0, so getSEX reads 1 for a member whose sex is never set.
	 */
	private int SEX = 1;

	public String getLevelMoney() {
		// Returns an empty string instead of null, so callers can concatenate or compare without a
		// null check; the field itself still holds null.
		return levelMoney == null ? "" : levelMoney;
	}

	public void setLevelMoney(String levelMoney) {
		this.levelMoney = levelMoney;
	}

	public String getDISCOUNTNAME() {
		return DISCOUNTNAME == null ? "" : DISCOUNTNAME;
	}

	public void setDISCOUNTNAME(String DISCOUNTNAME) {
		this.DISCOUNTNAME = DISCOUNTNAME;
	}

	public String getOWEMONEY() {
		return OWEMONEY == null ? "" : OWEMONEY;
	}

	public void setOWEMONEY(String OWEMONEY) {
		this.OWEMONEY = OWEMONEY;
	}

	@Bindable
	public String getADDRESS() {
		// ADDRESS is declared further down; methods may use a field before its declaration, unlike
		// field initializers.
		return ADDRESS==null?"":ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
		// Tells observers to re-read the property with this integer id. The call comes after the
		// assignment so listeners see the new value, and the id has to match the one the bindings
		// use for this property, or a different view refreshes instead.
		notifyPropertyChanged(4);
	}
	@Bindable
	public String getPHONENO(){
		return PHONENO==null?"":PHONENO;
	}
	public void setPHONENO(String PHONENO){
		this.PHONENO= PHONENO;
		notifyPropertyChanged(61);
	}

	@Bindable
	public String getVISITLASTTIME() {
		return VISITLASTTIME==null?"":VISITLASTTIME;
	}

	public void setVISITLASTTIME(String VISITLASTTIME) {
		this.VISITLASTTIME = VISITLASTTIME;
		notifyPropertyChanged(88);
	}
	private String ADDRESS;//地址
	private String PHONENO;//电话
	private String VISITLASTTIME;//来访时间

	/**
	 * Stored and returned as is; no other method of this bean reads it.
	 */
	private Control control;

	public String getBEGINDATE() {
		return BEGINDATE == null ? "" : BEGINDATE;
	}

	public void setBEGINDATE(String BEGINDATE) {
		this.BEGINDATE = BEGINDATE;
	}

	public String getIsInvalid() {
		return IsInvalid == null ? "" : IsInvalid;
	}

	public void setIsInvalid(String isInvalid) {
		IsInvalid = isInvalid;
	}

	private String BEGINDATE;
	private String IsInvalid;

	public String getGOODSID() {
		return GOODSID == null ? "" : GOODSID;
	}

	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}

	private String GOODSID;

	public String getPAYQTY() {
		return PAYQTY == null ? "" : PAYQTY;
	}

	public void setPAYQTY(String PAYQTY) {
		this.PAYQTY = PAYQTY;
	}

	private String PAYQTY;


	public String getQTY() {
		// getQTY, getVIPID and getVIPNAME return the raw field, so they can yield null where the
		// nearby getters give an empty string.
		return QTY;
	}

	public void setQTY(String QTY) {
		this.QTY = QTY;
	}

	private String QTY;

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String VIPNAME) {
		this.VIPNAME = VIPNAME;
	}

	private String VIPNAME;
	public Control getControl() {
		return control;
	}

	public void setControl(Control control) {
		this.control = control;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
	@Bindable
	public String getCODE() {
		return CODE;
	}

	public void setCODE(String cODE) {
		CODE = cODE;
		notifyPropertyChanged(13);
	}
	@Bindable
	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
		notifyPropertyChanged(44);
	}
	@Bindable
	public String getMOBILENO() {
		return MOBILENO;
	}

	public void setMOBILENO(String mOBILENO) {
		MOBILENO = mOBILENO;
		notifyPropertyChanged(39);
	}
	@Bindable
	public int getSEX() {
		return SEX;
	}

	public void setSEX(int sEX) {
		// setSEX does not touch SEXNAME, so a caller that changes one has to keep the other in
		// step.
		SEX = sEX;
		notifyPropertyChanged(73);
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
	@Bindable
	public String getBIRTHDATE() {
		return BIRTHDATE;
	}

	public void setBIRTHDATE(String bIRTHDATE) {
		BIRTHDATE = bIRTHDATE;
		notifyPropertyChanged(9);
	}

	public String getCREATEDATE() {
		return CREATEDATE;
	}

	public void setCREATEDATE(String cREATEDATE) {
		CREATEDATE = cREATEDATE;
	}
	@Bindable
	public String getINVALIDDATE() {
		return INVALIDDATE;
	}

	public void setINVALIDDATE(String iNVALIDDATE) {
		INVALIDDATE = iNVALIDDATE;
		notifyPropertyChanged(30);
	}

	public String getLEVELID() {
		return LEVELID;
	}

	public void setLEVELID(String lEVELID) {
		LEVELID = lEVELID;
	}
	@Bindable
	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String pASSWORD) {
		// The password text is stored exactly as given and pushed to bound views like the other
		// notifying setters.
		PASSWORD = pASSWORD;
		notifyPropertyChanged(58);
	}

	public String getSTATUS() {
		return STATUS;
	}

	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}

	public String getMODIFYER() {
		return MODIFYER;
	}

	public void setMODIFYER(String mODIFYER) {
		MODIFYER = mODIFYER;
	}

	public String getMODIFYTIME() {
		return MODIFYTIME;
	}

	public void setMODIFYTIME(String mODIFYTIME) {
		MODIFYTIME = mODIFYTIME;
	}

	public String getISFOREVER() {
		return ISFOREVER;
	}

	public void setISFOREVER(String iSFOREVER) {
		ISFOREVER = iSFOREVER;
	}

	public String getOPENID() {
		return OPENID;
	}

	public void setOPENID(String oPENID) {
		OPENID = oPENID;
	}

	public String getVIPFLAG() {
		return VIPFLAG;
	}

	public void setVIPFLAG(String vIPFLAG) {
		VIPFLAG = vIPFLAG;
	}

	public String getIMAGEURL() {
		return IMAGEURL;
	}

	public void setIMAGEURL(String iMAGEURL) {
		IMAGEURL = iMAGEURL;
	}

	public String getISUSEPASSWD() {
		return ISUSEPASSWD;
	}

	public void setISUSEPASSWD(String iSUSEPASSWD) {
		ISUSEPASSWD = iSUSEPASSWD;
	}

	public String getPAYCOUNT() {
		return PAYCOUNT;
	}

	public void setPAYCOUNT(String pAYCOUNT) {
		PAYCOUNT = pAYCOUNT;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	public void setINTEGRAL(String iNTEGRAL) {
		INTEGRAL = iNTEGRAL;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}

	public String getRATE() {
		return RATE;
	}

	public void setRATE(String rATE) {
		RATE = rATE;
	}

	public String getLASTTIME() {
		return LASTTIME;
	}

	public void setLASTTIME(String lASTTIME) {
		LASTTIME = lASTTIME;
	}

	public String getRN() {
		return RN;
	}

	public void setRN(String rN) {
		RN = rN;
	}

	public String getIDCARDNO() {
		return IDCARDNO;
	}

	public void setIDCARDNO(String iDCARDNO) {
		IDCARDNO = iDCARDNO;
	}

	public String getGOODSNAME() {
		return GOODSNAME;
	}

	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}

	public String getDEPOSITMONEY() {
		return DEPOSITMONEY;
	}

	public void setDEPOSITMONEY(String dEPOSITMONEY) {
		DEPOSITMONEY = dEPOSITMONEY;
	}

	public String getLEVELNAME() {
		return LEVELNAME;
	}

	public void setLEVELNAME(String lEVELNAME) {
		LEVELNAME = lEVELNAME;
	}

	public String getDISCOUNTTYPEID() {
		return DISCOUNTTYPEID;
	}

	public void setDISCOUNTTYPEID(String dISCOUNTTYPEID) {
		DISCOUNTTYPEID = dISCOUNTTYPEID;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public String getSEXNAME() {
		// Separate from SEX and never derived from it; returns an empty string when unset.
		return SEXNAME==null?"":SEXNAME;
	}

	public void setSEXNAME(String SEXNAME) {
		this.SEXNAME = SEXNAME;
	}

	//会员的性别名称
	private String SEXNAME;

	@Bindable
	public String getREMARK() {
		return REMARK==null?"":REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
		// REMARK both replaces null with an empty string in its getter and notifies on set, so a
		// bound text field shows blank rather than null.
		notifyPropertyChanged(67);
	}


	public String getCALCCOUNT() {
		return CALCCOUNT==null?"":CALCCOUNT;
	}

	public void setCALCCOUNT(String CALCCOUNT) {
		this.CALCCOUNT = CALCCOUNT;
	}

	private String CALCCOUNT;

	public String getPAYLASTTIME() {
		return PAYLASTTIME==null?"":PAYLASTTIME;
	}

	public void setPAYLASTTIME(String PAYLASTTIME) {
		this.PAYLASTTIME = PAYLASTTIME;
	}

	/**
	 * Distinct from LASTTIME, which carries the same comment but has a raw getter; the two are
	 * stored and returned independently.
	 */
	private String PAYLASTTIME;//上次消费时间

	//会员卡号
	public String getVIPCODE() {
		return VIPCODE==null?"":VIPCODE;
	}

	public void setVIPCODE(String VIPCODE) {
		this.VIPCODE = VIPCODE;
	}

	private String VIPCODE;

	@Bindable
	public String getVALIDDATE() {
		// VALIDDATE is independent of INVALIDDATE. Both notify on set, but only this getter
		// replaces null with an empty string.
		return VALIDDATE==null?"":VALIDDATE;
	}

	public void setVALIDDATE(String VALIDDATE) {
		this.VALIDDATE = VALIDDATE;
		notifyPropertyChanged(86);
	}

	private String VALIDDATE;

	@Bindable
	public String getEMPNAME() {
		return EMPNAME==null?"":EMPNAME;
	}

	public void setEMPNAME(String EMPNAME) {
		this.EMPNAME = EMPNAME;
		notifyPropertyChanged(21);
	}

	@Bindable
	public String getEMPCODE() {
		return EMPCODE==null?"":EMPCODE;
	}

	public void setEMPCODE(String EMPCODE) {
		this.EMPCODE = EMPCODE;
		notifyPropertyChanged(20);
	}

	private String EMPCODE;
	private String EMPNAME;

	@Bindable
	public String getISCANCEL() {
		return ISCANCEL==null?"":ISCANCEL;
	}

	public void setISCANCEL(String ISCANCEL) {
		this.ISCANCEL = ISCANCEL;
		// ISCANCEL notifies, but the ISCHECK, CHECKTIME and CHECKER setters below only store, so a
		// view bound to those fields will not refresh after they change.
		notifyPropertyChanged(31);
	}
	public String getISCHECK() {
		return ISCHECK==null?"":ISCHECK;
	}

	public void setISCHECK(String ISCHECK) {
		this.ISCHECK = ISCHECK;
	}

	public String getCHECKTIME() {
		return CHECKTIME==null?"":CHECKTIME;
	}

	public void setCHECKTIME(String CHECKTIME) {
		this.CHECKTIME = CHECKTIME;
	}

	public String getCHECKER() {
		return CHECKER==null?"":CHECKER;
	}

	public void setCHECKER(String CHECKER) {
		this.CHECKER = CHECKER;
	}

	@Bindable
	public String getSALEEMPID() {
		return SALEEMPID==null?"":SALEEMPID;
	}

	public void setSALEEMPID(String SALEEMPID) {
		this.SALEEMPID = SALEEMPID;
		// SALEEMPID notifies on change while VISITCOUNT, declared alongside it, does not.
		notifyPropertyChanged(71);
	}

	public String getVISITCOUNT() {
		return VISITCOUNT==null?"":VISITCOUNT;
	}

	public void setVISITCOUNT(String VISITCOUNT) {
		this.VISITCOUNT = VISITCOUNT;
	}

	private String VISITCOUNT;
	private String SALEEMPID;
	private String ISCANCEL;
	private String ISCHECK;
	private String CHECKTIME;
	private String CHECKER;

	//意向金额
	@Bindable
	public String getWILLMONEY() {
		return WILLMONEY==null?"":WILLMONEY;
	}

	public void setWILLMONEY(String WILLMONEY) {
		this.WILLMONEY = WILLMONEY;
		// Kept as text with no parsing or range check, so any string, including an empty one, is
		// accepted and shown.
		notifyPropertyChanged(90);
	}

	private String WILLMONEY;

	//意向等级
	@Bindable
	public String getWILLLEVEL() {
		return WILLLEVEL==null?"":WILLLEVEL;
	}

	public void setWILLLEVEL(String WILLLEVEL) {
		this.WILLLEVEL = WILLLEVEL;
		// Same pattern as WILLMONEY: null reads back as an empty string, and each change notifies
		// bound views with this property's own id.
		notifyPropertyChanged(89);
	}

	private String WILLLEVEL;

}

/*
 * Sends the app's business requests as form POSTs to one server address and wraps each reply in an
 * HttpBean. Each public request method fills a map that getDefaultMap seeds with an interface
 * code, then hands it to getDt or getDts; both end in apiCall. apiCall adds an app id and a server
 * timestamp, signs the sorted fields with MD5 and posts them through postDt. postDt keeps the
 * cookie store from each 200 reply in mCookie and puts it on the next client, which carries the
 * server session from one fresh client to the next. When a reply asks for login, apiCall logs in
 * again from saved credentials; if that fails, it holds the request until isReust turns false.
 */
package andr.members1.data;

import andr.members1.DaBaoConfig;
import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.utils.MD5;
import andr.members1.utils.ServerTimeHelper;
import andr.members1.utils.ToolUtil;
import andr.members2.activity.ReconnectionActivity;
import andr.members2.constant.XUtilsBean;
import andr.members2.utils.RouterUtil;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.Logger;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * One shared instance, but every field is static, so the HTTP client, the cookie store, the
 * re-login flag and the pending-request list are shared by every caller, whether or not it goes
 * through getInstance.
 */
public class HttpServer {

    /**
     * Log tag for the URL and status lines that postDt writes at verbose level.
     */
    private static final String TAG = "HttpServer";

    /**
     * Client that postDt sends with. getInstance creates one, but apiCall replaces it with a new
     * client before every signed request, so checkIP posts through whichever client was assigned
     * last.
     */
    private static DefaultHttpClient httpclient;
    /**
     * Cookie store taken from the client after the most recent 200 reply. postDt puts it on each
     * client before sending, so cookies survive apiCall building a new client every time. It stays
     * null until the first 200 reply arrives.
     */
    public static CookieStore mCookie = null;
    /**
     * Set only inside getInstance, on its first call.
     */
    public static HttpServer mHttpServer;
    //需要重新登录
    public static boolean isReust = false;
    //记录所有的失败请求
    public static List<XUtilsBean> mXUtilsBeans = new ArrayList<XUtilsBean>();
    //旺铺接口配置
    public static final String APPID = "YOUR_APP_ID";
    /**
     * Appended, with no separator, to the end of the sorted field string before hashing in
     * apiCall; it is never put into the request map, so it is not sent as a field.
     */
    public static final String APPSECRET = "YOUR_APP_SECRET";

    /**
     * On the first call this builds the instance and a client with 20000 ms (20 s) connect and
     * socket timeouts; later calls return the same object and leave httpclient as it is.
     */
    public static HttpServer getInstance() {
        if (mHttpServer == null) {
            mHttpServer = new HttpServer();
            HttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, 20000);// 设置连接超时和 Socket 超时
            HttpConnectionParams.setSoTimeout(params, 20000);
            // 创建一个 HttpClient 实例
            httpclient = new DefaultHttpClient(params);
        }
        return mHttpServer;
    }

    /**
     * 用换取授权码登陆的是重新登陆方法
     * @param AuthCode
     * @param UserCode
     * @param Password
     * @return
     */
    public HttpBean login(String AuthCode, String UserCode, String Password) {
        // Version text and device id are read from the application context on every call, and both
        // pass through Utils.getContent before they are put into the map.
        String versionText = ToolUtil.getVersionText(MyApplication.getContext());
        String imei = ToolUtil.getIMEI(MyApplication.getContext());

        // The login request carries its own interface code. The many fields set to empty strings
        // below are still sent, so the form always has the same set of keys whatever the caller
        // passes.
        HashMap<String, Object> params = getDefaultMap("2100102");
        params.put("AuthCode", AuthCode);
        params.put("UserCode", UserCode);
        params.put("Password", Password);
        params.put("AppType", "1");
        params.put("UserID", "");
        params.put("CardMode", "");
        params.put("ShopCount", "");
        params.put("ShopID", "");
        params.put("ShopName", "");
        params.put("UserName", "");
        params.put("CompanyID", "");
        params.put("CompanyCode", "");
        params.put("CompanyName", "");
        params.put("ShopList", "");
        params.put("Broadcast", "");
        params.put("IsNewUI", "");
        // The platform value comes from DaBaoConfig, not from the caller, so every login from this
        // build sends the same platform.
        params.put("platform", DaBaoConfig.getPlatform());
        params.put("CompanyConfig", "");
        params.put("IMEI", Utils.getContent(imei));
        params.put("VersionText", Utils.getContent(versionText));

        // Goes through getDts, which takes no lock, so a login started on another thread is not
        // held up by a getDt call parked in apiCall's reconnection wait; the request is still
        // signed and posted by apiCall.
        return getDts(params);
    }

    /**
     * 用保存本地的登录参数重新登陆
     * @return HttpBean
     */
    public HttpBean login() {
        // The login time is set to the current server time before the credentials are checked, so
        // it changes even when this method returns null.
        ServerTimeHelper.getInstance().loginTime = ServerTimeHelper.getInstance().getTime();//服务器时间

        // UserInfo is built fresh from the application context, so the saved Running* credentials
        // are read as they stand at the moment of the call.
        UserInfo mUserInfo = new UserInfo(MyApplication.getContext());
        // Only the auth code is tested; an empty user code or password is still handed to the
        // three-argument login.
        if (TextUtils.isEmpty(mUserInfo.RunningAuthCode)) { //没有登陆参数，无法重新登陆
            Logger.i("重新登录，必要参数为空");
            // Callers get null here, not a failed HttpBean, and must check for it before reading
            // success.
            return null;
        } else {
            // The password is logged as *** while the auth code and user code are written as they
            // are.
            Logger.d("重新登录，loginTime +" + ServerTimeHelper.getInstance().loginTime
                    + ".参数：AuthCode=" + mUserInfo.RunningAuthCode
                    + ",UserCode=" + mUserInfo.RunningUserCode
                    + ",Password=***");
            return login(mUserInfo.RunningAuthCode, mUserInfo.RunningUserCode, mUserInfo.RunningPassword);
        }
    }

    /**
     * 判断是否能登陆，专用旺铺
     * @param ip
     * @param authcode
     * @return
     */
    public HttpBean checkIP(String ip, String authcode, String UserCode, String Password) {
        // Unlike the other requests, this one goes straight to postDt at the given ip and skips
        // apiCall, so it carries no appid, timestamp or signature and gets none of apiCall's
        // reconnection handling.
        HashMap<String, Object> params = getDefaultMap("20660801");
        params.put("authcode", authcode);
        // ip must not be null: postDt returns null for a null URL, and the next line reads fields
        // of the result.
        HttpBean b = postDt(httpclient, ip, params);
        // Re-login is tried only when the reply failed and its message contains the login prompt
        // text; any other failure, such as a network error, is returned unchanged.
        if (!b.success && b.message.contains("请先登录")) {
            Logger.i("还没有登陆");
            //去重新登陆，最多尝试3次
            int i = 0;
            // i counts login attempts. Trace: attempts run at i = 0, 1 and 2; on the first
            // successful one the original request is posted once more to ip and that reply is
            // returned; if all three fail, i reaches 3 and the last failed login result is
            // returned.
            for (i = 0; true; i++) {
                if (i < 3) {
                    // login is sent through apiCall to MData.HttpIP, not to ip; the cookies it
                    // receives are kept in mCookie by postDt and go out with the repeated post to
                    // ip.
                    b = login(authcode, UserCode, Password);
                    if (b.success) {
                        b = postDt(httpclient, ip, params);
                        return b;
                    }
                } else {
                    return b;
                }
            }
        }
        return b;
    }

    /**
     * 意见反馈
     * @param Companyid
     * @param title
     * @param remark
     * @param writer
     * @param versiontext
     * @return
     */
    public HttpBean systemAdvice(String Companyid, String title, String remark, String writer, String versiontext) {
        // issms and apptype are fixed to "1", so the caller cannot change them; the five caller
        // values are sent as given.
        HashMap<String, Object> params = getDefaultMap("20640501");
        params.put("Companyid", Companyid);
        params.put("title", title);
        params.put("remark", remark);
        params.put("writer", writer);
        params.put("versiontext", versiontext);
        params.put("issms", "1");
        params.put("apptype", "1");

        return getDt(params);
    }

    /**
     * SJ商家注册
     * @param mobileno
     * @param companyname
     * @param tradeid
     * @param linker
     * @param verifycode
     * @return
     */
    public HttpBean registerSJ(String mobileno, String companyname, String tradeid, String linker, String verifycode, String smssigner) {
        // Uses the same interface code as registerSJ_yxt; the only difference between the two
        // requests is that this one also sends smssigner.
        HashMap<String, Object> params = getDefaultMap("20660301");
        params.put("mobileno", mobileno);
        params.put("companyname", companyname);
        params.put("tradeid", tradeid);
        params.put("linker", linker);
        params.put("verifycode", verifycode);
        params.put("regversion", "0");//正常的注册
        params.put("smssigner", smssigner);

        return getDt(params);
    }

    /**
     * SJ商家注册 20750101
     */
    public HttpBean registerSJ1(String mobileno, String companyname, String tradeid, String linker, String verifycode) {
        // Sends regversion "200" under its own interface code and carries no smssigner, unlike
        // registerSJ.
        HashMap<String, Object> params = getDefaultMap("20750101");
        params.put("mobileno", mobileno);
        params.put("companyname", companyname);
        params.put("tradeid", tradeid);
        params.put("linker", linker);
        params.put("verifycode", verifycode);
        params.put("regversion", "200");

        return getDt(params);
    }

    /**
     * 盈销通SJ商家注册
     */
    public HttpBean registerSJ_yxt(String mobileno, String companyname, String tradeid, String linker, String verifycode) {
        // Builds the same request as registerSJ except that no smssigner field is put into the
        // map.
        HashMap<String, Object> params = getDefaultMap("20660301");
        params.put("mobileno", mobileno);
        params.put("companyname", companyname);
        params.put("tradeid", tradeid);
        params.put("linker", linker);
        params.put("verifycode", verifycode);
        params.put("regversion", "0");

        return getDt(params);
    }

    /**
     * 获取验证码
     * @param mobileno
     * @param isneedreg
     * @return
     */
    public HttpBean getMobileCheckCode(String mobileno, boolean isneedreg, String smssigner) {
        // isneedreg goes out as the text produced by string concatenation, so true becomes "true"
        // and false becomes "false"; smssigner is passed through as given.
        HashMap<String, Object> params = getDefaultMap("20660202");
        params.put("mobileno", mobileno);
        params.put("isneedreg", isneedreg + "");
        params.put("regversion", "0");//正常的注册
        params.put("smssigner", smssigner);

        return getDt(params);
    }

    /**
     * 获取验证码 20750102
     * @param mobileno
     * @param isneedreg
     * @return
     */
    public HttpBean getMobileCheckCode1(String mobileno, boolean isneedreg) {
        // Pairs with registerSJ1: both send regversion "200" and neither sends smssigner.
        HashMap<String, Object> params = getDefaultMap("20750102");
        params.put("mobileno", mobileno);
        params.put("isneedreg", isneedreg + "");
        params.put("regversion", "200");

        return getDt(params);
    }

    /**
     * 找回重置密码
     * @param mobileno
     * @param verifycode
     * @param newpassword
     * @return
     */
    public HttpBean setPassWord(String mobileno, String verifycode, String newpassword) {
        // Besides the default fields, only the mobile number, the verification code and the new
        // password are sent; no company or user id is added.
        HashMap<String, Object> params = getDefaultMap("20660201");
        params.put("mobileno", mobileno);
        params.put("verifycode", verifycode);
        params.put("newpassword", newpassword);

        return getDt(params);
    }

    /**
     * 账户信息查询
     * @return
     */
    public HttpBean getZhangHuInfo() {
        // Sends only the interface code and client type, plus the appid, timestamp and signature
        // that apiCall adds.
        HashMap<String, Object> params = getDefaultMap("20660609");

        return getDt(params);
    }

    /**
     * 账户信息查询
     * @param is 未使用
     * @return
     */
    public HttpBean getZhangHuInfo(boolean is) {
        // Builds exactly the same request as the no-argument overload above, under the same
        // interface code.
        HashMap<String, Object> params = getDefaultMap("20660609");

        return getDt(params);
    }

    /**
     * 账户信息修改
     * @param Companyid
     * @param SmsSign
     * @param IsUseSign
     * @param CardMode
     * @param name
     * @param tradeid
     *
     * @return
     */
    public HttpBean updateZhangHuInfo(String Companyid, String SmsSign, boolean IsUseSign, String CardMode, String name, String tradeid) {
        // IsUseSign is sent as "true" or "false"; the other five values are strings passed through
        // unchanged.
        HashMap<String, Object> params = getDefaultMap("20660610");
        params.put("Companyid", Companyid);
        params.put("SmsSign", SmsSign);
        params.put("IsUseSign", IsUseSign + "");
        params.put("CardMode", CardMode);
        params.put("name", name);
        params.put("tradeid", tradeid);

        return getDt(params);
    }

    /**
     * 商家信息获取 2064 0104
     * @param Companyid
     * @return
     */
    public HttpBean getSJInfo(String Companyid) {
        // Single lookup request; Companyid is the only value added to the default fields.
        HashMap<String, Object> params = getDefaultMap("20640104");
        params.put("Companyid", Companyid);
        return getDt(params);
    }

    /**
     * 商家信息修改 2064 0105
     * @param Companyid
     * @param CompanyName
     * @param TradeID
     * @param LicenseNo
     * @param Linker
     * @param PhoneNo
     * @param Address
     * @param QQ
     * @param ProvinceID
     * @param CityID
     * @param DistrictID
     * @param Remark
     * @return
     */
    public HttpBean updateSJInfo(String Companyid, String CompanyName, String TradeID, String LicenseNo,
                                 String Linker, String PhoneNo, String Address, String QQ,
                                 String ProvinceID, String CityID, String DistrictID, String Remark) {
        // All twelve values are strings passed through as given; none is trimmed or checked before
        // sending.
        HashMap<String, Object> params = getDefaultMap("20640105");
        params.put("Companyid", Companyid);
        params.put("CompanyName", CompanyName);
        params.put("TradeID", TradeID);
        params.put("LicenseNo", LicenseNo);
        params.put("Linker", Linker);
        params.put("PhoneNo", PhoneNo);
        params.put("Address", Address);
        params.put("QQ", QQ);
        params.put("ProvinceID", ProvinceID);
        params.put("CityID", CityID);
        params.put("DistrictID", DistrictID);
        params.put("Remark", Remark);
        return getDt(params);
    }

    /**
     * 行业类型获取 20640103
     * @return
     */
    public HttpBean getTradeList() {
        // Takes no arguments; no filter or page number is sent.
        HashMap<String, Object> params = getDefaultMap("20640103");
        return getDt(params);
    }

    /**
     * 门店管理 /21001/32
     * @param Companyid
     * @param Filterstr
     * @param PN
     * @return
     */
    public HttpBean getMDInfoList(String Companyid, String Filterstr, int PN) {
        // PN goes out as its decimal text, so page 2 becomes "2"; isinvalid is always "0" in this
        // request.
        HashMap<String, Object> params = getDefaultMap("2100132");
        params.put("Companyid", Companyid);
        params.put("Filterstr", Filterstr);
        params.put("PN", PN + "");
        params.put("isinvalid", "0");
        return getDt(params);
    }
    //登录前接口

    /**
     * 门店信息
     * @param Companyid
     * @param userid
     * @param Filterstr
     * @param PN
     * @return
     */
    public HttpBean getMDInfoListLogin(String Companyid, String userid, String Filterstr, int PN) {
        // Uses the same interface code as getMDInfoList but adds userid and leaves isinvalid out.
        HashMap<String, Object> params = getDefaultMap("2100132");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("Filterstr", Filterstr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 门店信息新增,零售商功能 20610902
     * @return
     */
    public HttpBean addMDInfo(String Companyid, String id, String code, String name, String manager, String phoneno,
                              String provinceid, String cityid, String districtid, String writer, String address, int isstop, String ip) {
        // isstop is an int sent as its digits, so 1 becomes "1". The new record is sent with
        // writer, whereas alterMDInfo sends modifyer.
        HashMap<String, Object> params = getDefaultMap("20610902");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("code", code);
        params.put("name", name);
        params.put("manager", manager);
        params.put("phoneno", phoneno);
        params.put("provinceid", provinceid);
        params.put("cityid", cityid);
        params.put("districtid", districtid);
        params.put("writer", writer);
        params.put("address", address);
        params.put("isstop", isstop + "");
        params.put("ip", ip);
        return getDt(params);
    }

    /**
     * 门店信息修改,零售商功能 20610903
     * @param Companyid
     * @param id
     * @param code
     * @param name
     * @param manager
     * @param phoneno
     * @param provinceid
     * @param cityid
     * @param districtid
     * @param modifyer
     * @param address
     * @param isstop
     * @param ip
     * @return
     */
    public HttpBean alterMDInfo(String Companyid, String id, String code, String name, String manager, String phoneno,
                                String provinceid, String cityid, String districtid, String modifyer, String address, int isstop, String ip) {
        // Same fields as addMDInfo, except that modifyer takes the place of writer and the
        // interface code differs.
        HashMap<String, Object> params = getDefaultMap("20610903");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("code", code);
        params.put("name", name);
        params.put("manager", manager);
        params.put("phoneno", phoneno);
        params.put("provinceid", provinceid);
        params.put("cityid", cityid);
        params.put("districtid", districtid);
        params.put("modifyer", modifyer);
        params.put("address", address);
        params.put("isstop", isstop + "");
        params.put("ip", ip);
        return getDt(params);
    }

    /**
     * 门店信息删除 /20610904
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deleteMDInfo(String Companyid, String id) {
        // Delete request: only Companyid and id are added, both as given.
        HashMap<String, Object> params = getDefaultMap("20610904");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 获取门店地址 20610905
     * @return
     */
    public HttpBean getMDInfoAddress(String pid) {
        // pid is the only value added to the default fields.
        HashMap<String, Object> params = getDefaultMap("20610905");
        params.put("pid", pid);
        return getDt(params);
    }

    /**
     * 获取总单记录列表
     * @param FilterStr
     * @param PN
     * @return
     */
    public HttpBean getBuyList(String FilterStr, int PN) {
        // ClientType is put again with the same "1" that getDefaultMap already stored, so the map
        // still holds one entry for it. status, type, isreturnarr and version are fixed; type goes
        // out as the text "-1".
        HashMap<String, Object> params = getDefaultMap("20660502");
        params.put("FilterStr", FilterStr);
        params.put("ClientType", "1");
        params.put("status", "1");
        params.put("type", "-1");
        params.put("isreturnarr", "0");//为 1 时 查询技师项目
        params.put("version", "1");
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 获取分享内容 20660706
     * @return
     */
    public HttpBean getShareContent() {
        // Only the default fields are sent; the request has no caller input.
        HashMap<String, Object> params = getDefaultMap("20660706");

        return getDt(params);
    }

    /**
     * 获取帮助手册
     * @return
     */
    public HttpBean getAppHelpUrl() {
        // type is fixed to "0"; the caller cannot choose another value.
        HashMap<String, Object> params = getDefaultMap("20660901");
        params.put("type", "0");

        return getDt(params);
    }

    /**
     * 商品单位管理列表
     * @param Companyid
     * @param FilterStr 过滤条件
     * @param PN
     * @return
     */
    public HttpBean getSPUnitList(String Companyid, String FilterStr, int PN) {
        // Paged list: PN is sent as its digits and FilterStr unchanged.
        HashMap<String, Object> params = getDefaultMap("20610201");
        params.put("Companyid", Companyid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 商品单位管理-新增商品单位 20610202
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param writer
     * @return
     */
    public HttpBean addSPUtilInfo(String Companyid, String id, String name,
                                  String remark, String writer) {
        // The caller supplies id even for a new record, and it is passed through as given together
        // with writer.
        HashMap<String, Object> params = getDefaultMap("20610202");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("writer", writer);
        return getDt(params);
    }

    /**
     * 商品单位管理-修改商品单位 20610203
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param modifyer
     * @return
     */
    public HttpBean alterSPUtilInfo(String Companyid, String id, String name,
                                    String remark, String modifyer) {
        // Mirror of addSPUtilInfo with modifyer in place of writer and its own interface code.
        HashMap<String, Object> params = getDefaultMap("20610203");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("modifyer", modifyer);
        return getDt(params);
    }

    /**
     * 商品单位管理-删除 20610204
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deleteSPUtilInfo(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20610204");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 商品单位获取 20610205
     * @return
     */
    public HttpBean getSPUtilList() {
        // No company, filter or page is sent, unlike getSPUnitList.
        HashMap<String, Object> params = getDefaultMap("20610205");
        return getDt(params);
    }

    /**
     * 商品分类管理 列表/20610301
     * @param Companyid
     * @param FilterStr
     * @param PN
     * @return
     */
    public HttpBean getSPTypeList_New(String Companyid, String FilterStr, int PN) {
        // Paged list with the same three inputs as getSPUnitList under a different interface code.
        HashMap<String, Object> params = getDefaultMap("20610301");
        params.put("Companyid", Companyid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 商品分类管理-新增商品 20610302
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param writer
     * @return
     */
    public HttpBean addSPType(String Companyid, String id, String name,
                              String remark, String writer) {
        // New record with a caller-supplied id and writer, sent as given.
        HashMap<String, Object> params = getDefaultMap("20610302");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("writer", writer);
        return getDt(params);
    }

    /**
     * 商品分类管理-修改商品分类 20610303
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param modifyer
     * @return
     */
    public HttpBean alterSPType(String Companyid, String id, String name,
                                String remark, String modifyer) {
        // Same form as addSPType with modifyer in place of writer.
        HashMap<String, Object> params = getDefaultMap("20610303");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("modifyer", modifyer);
        return getDt(params);
    }

    /**
     * 商品分类管理-删除 20610304
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deleteSPType(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20610304");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 商品分类获取 20610305
     * @return
     */
    public HttpBean getSPTypeList() {
        // Takes no arguments; no filter or paging is sent.
        HashMap<String, Object> params = getDefaultMap("20610305");
        return getDt(params);
    }

    /**
     * 商品资料列表/20610401
     * @return
     */
    public HttpBean getSPFile(String Companyid, String FilterStr, int PN, int status) {
        // Both int arguments, PN and status, are sent as their digits next to the company and
        // filter strings.
        HashMap<String, Object> params = getDefaultMap("20610401");
        params.put("Companyid", Companyid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        params.put("status", status + "");
        return getDt(params);
    }

    /**
     * 商品资料新增 20710204
     * @return
     */
    public HttpBean addSPFile(String Companyid, String name, String remark, String writer,
                              String code, String unitid, String typeid, float price,
                              float vipprice, float purprice, int status, int isgift, int iscalcortime,
                              String barcode, int pricetype, float giftintegral) {
        // Float arguments become text through Java's float-to-string rule, so price 12.5f gives
        // "12.5" and 100f gives "100.0"; the int flags give their digits.
        HashMap<String, Object> params = getDefaultMap("20710204");
        params.put("Companyid", Companyid);
        params.put("name", name);
        params.put("remark", remark);
        params.put("writer", writer);
        params.put("code", code);
        params.put("unitid", unitid);
        params.put("typeid", typeid);
        params.put("price", price + "");
        params.put("vipprice", vipprice + "");
        params.put("purprice", purprice + "");
        params.put("status", status + "");
        params.put("isgift", isgift + "");
        params.put("iscalcortime", iscalcortime + "");
        params.put("barcode", barcode);
        params.put("pricetype", pricetype + "");
        params.put("giftintegral", giftintegral + "");
        // Every field from here down always goes out with a fixed value, "0" for numbers and an
        // empty string for text, so this method gives the caller no way to set them.
        params.put("integral", "0");
        params.put("invalidday", "0");
        params.put("minstocknumber", "0");
        params.put("maxstocknumber", "0");
        params.put("isstocktips", "0");
        params.put("posnumber", "0");
        params.put("field1", "");
        params.put("field2", "");
        params.put("field3", "");
        params.put("field4", "");
        params.put("field5", "");
        params.put("price1", "0");
        params.put("price2", "0");
        params.put("price3", "0");
        params.put("price4", "0");
        params.put("price5", "0");
        params.put("price6", "0");
        params.put("supplierid", "");
        return getDt(params);
    }

    /**
     * 商品资料修改 20710205
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param modifyer
     * @param code
     * @param unitid
     * @param typeid
     * @param price
     * @param vipprice
     * @param purprice
     * @param status
     * @return
     */
    public HttpBean alterSPFile(String Companyid, String id, String name, String remark, String modifyer,
                                String code, String unitid, String typeid, float price,
                                float vipprice, float purprice, int status, int isgift, int iscalcortime,
                                String barcode, int pricetype, float giftintegral) {
        // Same form as addSPFile plus id, with modifyer in place of writer; the fixed tail of
        // fields is sent the same way, so an edit also sends those fixed values.
        HashMap<String, Object> params = getDefaultMap("20710205");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("modifyer", modifyer);
        params.put("code", code);
        params.put("unitid", unitid);
        params.put("typeid", typeid);
        params.put("price", price + "");
        params.put("vipprice", vipprice + "");
        params.put("purprice", purprice + "");
        params.put("status", status + "");
        params.put("isgift", isgift + "");
        params.put("iscalcortime", iscalcortime + "");
        params.put("barcode", barcode);
        params.put("pricetype", pricetype + "");
        params.put("giftintegral", giftintegral + "");
        params.put("integral", "0");
        params.put("invalidday", "0");
        params.put("minstocknumber", "0");
        params.put("maxstocknumber", "0");
        params.put("isstocktips", "0");
        params.put("posnumber", "0");
        params.put("field1", "");
        params.put("field2", "");
        params.put("field3", "");
        params.put("field4", "");
        params.put("field5", "");
        params.put("price1", "0");
        params.put("price2", "0");
        params.put("price3", "0");
        params.put("price4", "0");
        params.put("price5", "0");
        params.put("price6", "0");
        params.put("supplierid", "");
        return getDt(params);
    }

    /**
     * 商品资料删除 20610404
     * @return
     */
    public HttpBean deleteSPFile(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20610404");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 礼品资料列表/20610601
     * @param Companyid
     * @param FilterStr
     * @param PN
     * @return
     */
    public HttpBean getLPFile(String Companyid, String FilterStr, int PN) {
        // Paged list: PN is sent as its digits.
        HashMap<String, Object> params = getDefaultMap("20610601");
        params.put("Companyid", Companyid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 礼品资料新增 20610602
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param writer
     * @param code
     * @param unitid
     * @param typeid
     * @param price
     * @param giftintegral
     * @param purprice
     * @param status
     * @return
     */
    public HttpBean addLPFile(String Companyid, String id, String name, String remark, String code, String unitid,
                              String typeid, double price, double giftintegral, double purprice, int status, String writer, int IsGift, String barcode) {
        // The amounts here are doubles, so their text follows Java's double-to-string rule, e.g.
        // 0.1 gives "0.1" and 5 gives "5.0"; IsGift and status are ints sent as digits.
        HashMap<String, Object> params = getDefaultMap("20610602");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("code", code);
        params.put("unitid", unitid);
        params.put("typeid", typeid);
        params.put("price", price + "");
        params.put("giftintegral", giftintegral + "");
        params.put("purprice", purprice + "");
        params.put("status", status + "");
        params.put("writer", writer);
        params.put("IsGift", IsGift + "");
        params.put("barcode", barcode);
        return getDt(params);
    }

    /**
     * 礼品资料修改 20610603
     * @param Companyid
     * @param id
     * @param name
     * @param remark
     * @param code
     * @param unitid
     * @param typeid
     * @param price
     * @param giftintegral
     * @param purprice
     * @param status
     * @param IsGift
     * @param modifyer
     * @return
     */
    public HttpBean alterLPFile(String Companyid, String id, String name, String remark, String code, String unitid,
                                String typeid, double price, double giftintegral, double purprice, int status, int IsGift, String modifyer, String barcode){
        // Same form as addLPFile with modifyer in place of writer and its own interface code.
        HashMap<String, Object> params = getDefaultMap("20610603");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        params.put("code", code);
        params.put("unitid", unitid);
        params.put("typeid", typeid);
        params.put("price", price + "");
        params.put("giftintegral", giftintegral + "");
        params.put("purprice", purprice + "");
        params.put("status", status + "");
        params.put("IsGift", IsGift + "");
        params.put("modifyer", modifyer);
        params.put("barcode", barcode);
        return getDt(params);
    }

    /**
     * 礼品资料删除 20610604
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deleteLPFile(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20610604");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 员工管理 20610701
     * @param Companyid
     * @param FilterStr
     * @param PN
     * @return
     */
    public HttpBean getYGFile(String Companyid, String FilterStr, int PN, String shopid, String userid) {
        // Adds shopid and userid to the usual company, filter and page fields; PN is sent as
        // digits.
        HashMap<String, Object> params = getDefaultMap("20610701");
        params.put("Companyid", Companyid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        params.put("shopid", shopid);
        params.put("userid", userid);
        return getDt(params);
    }

    /**
     * /20610702
     * @param Companyid
     * @param id
     * @param code
     * @param name
     * @param sex
     * @param mobileno
     * @param position
     * @param idcardno
     * @param remark
     * @param writer
     * @param shopid
     * @return
     */
    public HttpBean addYGFile(String Companyid, String id, String code, String name, int sex,
                              String mobileno, String position, String idcardno, String remark, long birthdate, String writer, String shopid) {
        // birthdate is a long sent as its decimal digits; this method does not convert or check
        // its unit. sex is an int sent as digits.
        HashMap<String, Object> params = getDefaultMap("20610702");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("code", code);
        params.put("name", name);
        params.put("sex", sex + "");
        params.put("mobileno", mobileno);
        params.put("position", position);
        params.put("idcardno", idcardno);
        params.put("remark", remark);
        params.put("birthdate", birthdate + "");
        params.put("writer", writer);
        params.put("shopid", shopid);
        return getDt(params);
    }

    /**
     * /20610703
     * @param Companyid
     * @param id
     * @param code
     * @param name
     * @param sex
     * @param mobileno
     * @param position
     * @param idcardno
     * @param remark
     * @param modifyer
     * @param shopid
     * @return
     */
    public HttpBean alterYGFile(String Companyid, String id, String code, String name, int sex,
                                String mobileno, String position, String idcardno, String remark, long birthdate, String modifyer, String shopid) {
        // Same fields as addYGFile with modifyer in place of writer, under its own interface code.
        HashMap<String, Object> params = getDefaultMap("20610703");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("code", code);
        params.put("name", name);
        params.put("sex", sex + "");
        params.put("mobileno", mobileno);
        params.put("position", position);
        params.put("idcardno", idcardno);
        params.put("remark", remark);
        params.put("birthdate", birthdate + "");
        params.put("modifyer", modifyer);
        params.put("shopid", shopid);
        return getDt(params);
    }

    /**
     * 员工资料删除 20610704
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deleteYGFile(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20610704");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 员工资料列表/20610705
     * @param Companyid
     * @return
     */
    public HttpBean getYGFile(String Companyid) {
        // Overload of getYGFile with only Companyid, under a different interface code and with no
        // paging or filter.
        HashMap<String, Object> params = getDefaultMap("20610705");
        params.put("Companyid", Companyid);
        return getDt(params);
    }

    /**
     * 会员管理 20610801
     * @param Companyid
     * @param typeid
     * @param shopid
     * @param Filterstr
     * @param PN
     * @return
     */
    public HttpBean getHYFile(String Companyid, String typeid, String shopid, String Filterstr, int PN, int selecttype, String userid, long beginbirthdate, long endbirthdate) {
        // selecttype, PN and both birth-date bounds are numbers sent as their decimal text; the
        // string values pass through unchanged.
        HashMap<String, Object> params = getDefaultMap("20610801");
        params.put("Companyid", Companyid);
        params.put("typeid", typeid);
        params.put("shopid", shopid);
        params.put("Filterstr", Filterstr);
        params.put("PN", PN + "");
        params.put("selecttype", selecttype + "");
        params.put("userid", userid);
        params.put("beginbirthdate", beginbirthdate + "");
        params.put("endbirthdate", endbirthdate + "");
        return getDt(params);
    }

    /**
     * /20610802 批量修改会员 会员管理页面
     * @param Companyid
     * @param shopid
     * @param levelid
     * @return
     */
    public HttpBean batchGetHYFile(String Companyid, String shopid, String levelid) {
        // Three string values are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20610802");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        params.put("levelid", levelid);
        return getDt(params);
    }

    /**
     * /20610803 修改会员信息 会员管理页面
     * @param Companyid
     * @param id
     * @param code
     * @param name
     *
     * @param sex
     * @param mobileno
     * @param createdate
     * @param invaliddate
     * @param isforever
     * @param birthdate
     * @param email
     * @param idcardno
     * @param cardpassword
     * @param sharevipid
     * @param saleempid
     * @param address
     * @param remark
     * @param modifyer
     * @param qq
     * @param wechat
     * @return
     */
    public HttpBean alterHYFile(String Companyid, String id, String code, String name, int sex, String mobileno,
                                long createdate, long invaliddate, int isforever, long birthdate,
                                String email, String idcardno, String cardpassword, String sharevipid, String saleempid, String address, String remark
            , String modifyer, String qq, String wechat) {
        // createdate, invaliddate, birthdate, isforever and sex are numbers turned into their
        // decimal text before sending.
        HashMap<String, Object> params = getDefaultMap("20610803");
        params.put("Companyid", Companyid);
        params.put("id", id);
        params.put("code", code);
        params.put("name", name);
        params.put("sex", sex + "");
        params.put("mobileno", mobileno);
        params.put("createdate", createdate + "");
        params.put("invaliddate", invaliddate + "");
        params.put("isforever", isforever + "");
        params.put("birthdate", birthdate + "");
        params.put("email", email);
        params.put("idcardno", idcardno);
        params.put("cardpassword", cardpassword);
        params.put("saleempid", saleempid);
        params.put("address", address);
        params.put("remark", remark);
        params.put("modifyer", modifyer);
        params.put("qq", qq);
        params.put("wechat", wechat);

        // The three exfield keys always go out empty, so this method cannot set them.
        params.put("exfield1", "");
        params.put("exfield2", "");
        params.put("exfield3", "");
        return getDt(params);
    }

    /**
     * 根据会员号码（IC卡，条形码）获取会员个人信息 20610506
     * @return
     */
    public HttpBean getHYInfo(String Companyid, String userid, String IcID) {
        // FilterStr and IcCODE are always sent empty, so IcID is the only lookup value the caller
        // controls here.
        HashMap<String, Object> params = getDefaultMap("20610506");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("FilterStr", "");
        params.put("IcID", IcID);
        params.put("IcCODE", "");

        return getDt(params);
    }

    /**
     * 会员类型列表 20610101  批量修改会员界面 可以查询出会员类型列表
     * 会员类型管理列表
     * @param Companyid
     * @param Typeid
     * @param Filterstr
     * @param PN
     * @return
     */
    public HttpBean getHYType(String Companyid, int Typeid, String Filterstr, int PN) {
        // Typeid is an int in this method and is sent as its digits, as is PN.
        HashMap<String, Object> params = getDefaultMap("20610101");
        params.put("Companyid", Companyid);
        params.put("Typeid", Typeid + "");
        params.put("Filterstr", Filterstr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 会员类型保存 20610109
     * @param Companyid
     * @param ActionType 1 新增 2 修改 3 删除
     * @param Id uuid
     * @param Code
     * @param Name
     * @param Discount
     * @param Ispaypassword
     * @param Islimitservice
     * @param Salemoney
     * @param Daycount
     * @param iSFOREVER
     * @param Isnopayinvalid
     * @param Integral
     * @param iSAUTOUP
     * @param List
     */
    public HttpBean updateHYType(String Companyid,
                                 String userid,
                                 String ActionType,
                                 String Id,
                                 String Code,
                                 String Name,
                                 String Typeid,
                                 String Discount,
                                 boolean Ispaypassword,
                                 boolean Islimitservice,
                                 String Salemoney,
                                 String Daycount,
                                 boolean iSFOREVER,
                                 boolean Isnopayinvalid,
                                 String Integral,
                                 boolean iSAUTOUP,
                                 String List,
                                 float integralrate,
                                 float consumemoney,
                                 float getintegral) {
        // Parameter names map onto the form keys as written: iSFOREVER is sent as Isforever and
        // iSAUTOUP as Isautoup. Booleans become "true" or "false"; the three float rates follow
        // float text, so 1f gives "1.0".
        HashMap<String, Object> params = getDefaultMap("20610109");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("ActionType", ActionType);
        params.put("Id", Id);
        params.put("Code", Code);
        params.put("Name", Name);
        params.put("Typeid", Typeid);
        params.put("Discount", Discount);
        params.put("Ispaypassword", Ispaypassword + "");
        params.put("Islimitservice", Islimitservice + "");
        params.put("Salemoney", Salemoney);
        params.put("Daycount", Daycount);
        params.put("Isforever", iSFOREVER + "");
        params.put("Isnopayinvalid", Isnopayinvalid + "");
        params.put("Integral", Integral);
        params.put("Isautoup", iSAUTOUP + "");
        params.put("List", List);
        params.put("integralrate", integralrate + "");
        params.put("consumemoney", consumemoney + "");
        params.put("getintegral", getintegral + "");
        return getDt(params);
    }

    /**
     * 删除会员类型  20610109
     * @return
     */
    public HttpBean deleteHyType(String Companyid, String Id) {
        // Shares the save interface code with updateHYType and sends ActionType "3" with only
        // Companyid and Id; none of the other save fields are put in.
        HashMap<String, Object> params = getDefaultMap("20610109");
        params.put("Companyid", Companyid);
        params.put("ActionType", "3");
        params.put("Id", Id);

        return getDt(params);
    }

    public HttpBean getHYLevelSP(String Companyid, String levelid) {
        // Two-argument overload; the four-argument one below uses a different interface code and
        // adds a filter and a page number.
        HashMap<String, Object> params = getDefaultMap("20610105");
        params.put("Companyid", Companyid);
        params.put("levelid", levelid);
        return getDt(params);
    }

    /**
     * hyLevelsp   20620303
     * @param Companyid
     * @param LevelId
     * @param FilterText
     * @param PN
     * @return
     */
    public HttpBean getHYLevelSP(String Companyid, String LevelId, String FilterText, int PN) {
        // Paged lookup: PN is sent as its digits and FilterText unchanged.
        HashMap<String, Object> params = getDefaultMap("20620303");
        params.put("Companyid", Companyid);
        params.put("LevelId", LevelId);
        params.put("FilterText", FilterText);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * /20620101 会员开卡
     * @param Companyid
     * @param code
     * @param name
     * @param sex
     * @param mobileno
     * @param idcardno
     * @param birthdate
     * @param invaliddate
     * @param levelid
     * @param password
     * @param sharevipid
     * @param saleemp
     * @param address
     * @param email
     * @param writer
     * @param shopid
     * @param money
     * @param initintegral
     * @param depositmoney
     * @param remark
     * @param createdate
     * @param cardpassword
     * @param paytype
     * @return
     */
    public HttpBean hYOpenCard(String Companyid, String code, String name, int sex, String mobileno,
                               String idcardno, long birthdate, long invaliddate, String levelid, String password, String sharevipid,
                               String saleemp, String address, String email, String writer, String shopid, double money, double initintegral, double depositmoney, String remark, long createdate, String cardpassword, int paytype, int isforever, String issms, String qq, String wechat) {
        // money, initintegral and depositmoney are doubles sent as double text; sex, paytype and
        // isforever are ints sent as digits; issms is a String, so the caller sets its exact text.
        HashMap<String, Object> params = getDefaultMap("20620101");
        params.put("Companyid", Companyid);
        params.put("code", code);
        params.put("name", name);
        params.put("sex", sex + "");
        params.put("mobileno", mobileno);
        params.put("idcardno", idcardno);
        params.put("birthdate", birthdate + "");
        params.put("invaliddate", invaliddate + "");
        params.put("levelid", levelid);
        params.put("password", password);
        params.put("sharevipid", sharevipid);
        params.put("saleemp", saleemp);
        params.put("address", address);
        params.put("email", email);
        params.put("writer", writer);
        params.put("shopid", shopid);
        params.put("money", money + "");
        params.put("initintegral", initintegral + "");
        params.put("depositmoney", depositmoney + "");
        params.put("remark", remark);
        params.put("createdate", createdate + "");
        params.put("cardpassword", cardpassword);
        params.put("paytype", paytype + "");
        params.put("isforever", isforever + "");
        params.put("issms", issms);
        params.put("qq", qq);
        params.put("wechat", wechat);

        // The three exfield keys always go out empty, as in alterHYFile.
        params.put("exfield1", "");
        params.put("exfield2", "");
        params.put("exfield3", "");
        return getDt(params);
    }

    /**
     * 会员卡金额充值  20620201
     * @param Companyid
     * @param vipcode
     * @param addmoney
     * @param giftmoney
     * @param paymoney
     * @param bankpaymoney
     * @param creditpaymoney
     * @param shopid
     * @param issmd
     * @return
     */
    public HttpBean hYCardAddMoney(String Companyid, String vipcode, float addmoney, float giftmoney, float paymoney,
                                   float bankpaymoney, float creditpaymoney, String shopid, int issmd, String remark, String writer) {
        // Every amount is a float sent as float text, so 50f gives "50.0"; issmd is an int sent as
        // digits.
        HashMap<String, Object> params = getDefaultMap("20620201");
        params.put("Companyid", Companyid);
        params.put("vipcode", vipcode);
        params.put("addmoney", addmoney + "");
        params.put("giftmoney", giftmoney + "");
        params.put("paymoney", paymoney + "");
        params.put("bankpaymoney", bankpaymoney + "");
        params.put("creditpaymoney", creditpaymoney + "");
        params.put("shopid", shopid);
        params.put("issmd", issmd + "");
        params.put("remark", remark);
        params.put("writer", writer);
        return getDt(params);
    }

    /**
     * 会员次卡充值/20620301
     */
    public HttpBean hYCardAddCount(String Companyid, String vipid, String shopid, float paymoney, float bankpaymoney, float creditpaymoney, String remark, String list, String writer, int issms, float addmoney) {
        // list is sent as one string exactly as the caller builds it; this method does not parse
        // or check it.
        HashMap<String, Object> params = getDefaultMap("20620301");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("shopid", shopid);
        params.put("paymoney", paymoney + "");
        params.put("bankpaymoney", bankpaymoney + "");
        params.put("creditpaymoney", creditpaymoney + "");
        params.put("remark", remark);
        params.put("list", list);
        params.put("writer", writer);
        params.put("issms", issms + "");
        params.put("addmoney", addmoney + "");
        return getDt(params);
    }

    /**
     * 会员次卡选择次数 20660604
     * @return
     */
    public HttpBean getCardCount(String vipid) {
        // vipid is the only value added; no Companyid is sent.
        HashMap<String, Object> params = getDefaultMap("20660604");
        params.put("vipid", vipid);
        return getDt(params);
    }

    /**
     * 套餐充值/20620401
     */
    public HttpBean hYCardAddTime(String Companyid, String code, float addmoney, float paymoney, float bankpaymoney, float creditpaymoney, String shopid, int addday, String writer, int issmd) {
        // addday is an int sent as digits alongside the float amounts, which follow float text.
        HashMap<String, Object> params = getDefaultMap("20620401");
        params.put("Companyid", Companyid);
        params.put("code", code);
        params.put("addmoney", addmoney + "");
        params.put("paymoney", paymoney + "");
        params.put("bankpaymoney", bankpaymoney + "");
        params.put("creditpaymoney", creditpaymoney + "");
        params.put("shopid", shopid);
        params.put("addday", addday + "");
        params.put("writer", writer);
        params.put("issmd", issmd + "");
        return getDt(params);
    }

    /**
     * 积分调整/20620801
     */
    public HttpBean jFAdjust(String Companyid, String vipid, String shopid, float money, float integral, int billtype, String remark, String writer, String issms) {
        // money and integral are floats sent as float text; billtype is an int sent as digits;
        // issms is already a String.
        HashMap<String, Object> params = getDefaultMap("20620801");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("shopid", shopid);
        params.put("money", money + "");
        params.put("integral", integral + "");
        params.put("billtype", billtype + "");
        params.put("remark", remark);
        params.put("writer", writer);
        params.put("issms", issms);
        return getDt(params);
    }

    /**
     * 会员卡挂失 20621001
     * @return
     */
    public HttpBean hYGuaShi(String Companyid, String vipid, String shopid, String writer, String remark, int type, String issms) {
        // type is an int sent as its digits; the other values pass through unchanged.
        HashMap<String, Object> params = getDefaultMap("20621001");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("shopid", shopid);
        params.put("writer", writer);
        params.put("remark", remark);
        params.put("type", type + "");
        params.put("issms", issms);
        return getDt(params);
    }

    /**
     * 会员卡换卡接口/20621101
     * @param Companyid
     * @param shopid
     * @param newcode
     * @param remark
     * @param vipid
     * @param writer
     * @param mewvipcardid
     * @param issms
     * @return
     */
    public HttpBean hYChangeCard(String Companyid, String shopid, String newcode, String remark, String vipid,
                                 String writer, String mewvipcardid, String issms) {
        // The new card id goes out under the key mewvipcardid, matching the parameter name.
        HashMap<String, Object> params = getDefaultMap("20621101");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        params.put("newcode", newcode);
        params.put("remark", remark);
        params.put("vipid", vipid);
        params.put("writer", writer);
        params.put("mewvipcardid", mewvipcardid);
        params.put("issms", issms);
        return getDt(params);
    }

    /**
     * 获取赠送金额（新增、续卡）/ 20620202
     * @return
     */
    public HttpBean getPromotionMoney(String Companyid, String shopid, String levelid, float addmoney) {
        // addmoney is a float sent as float text; the three ids pass through unchanged.
        HashMap<String, Object> params = getDefaultMap("20620202");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        params.put("levelid", levelid);
        params.put("addmoney", addmoney + "");
        return getDt(params);
    }

    public HttpBean getSPFile(String Companyid, String shopid, String barcode) {
        // Three-argument overload that looks up by barcode within a shop, under a different
        // interface code from the paged getSPFile.
        HashMap<String, Object> params = getDefaultMap("20710207");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        params.put("barcode", barcode);
        return getDt(params);
    }

    /**
     * 收银保存 20660611
     * @return
     */
    public HttpBean updateSeleShouYin(String Companyid, String userid, String shopid, String vipid, double favormoney,
                                      double paymoney,
                                      double bankpaymoney, double creditpaymoney, double vippaymoney, double billpaymoney,
                                      String remark, String password, String list, String billlist, boolean issms,
                                      String saleempid, String saleempid2, String saleempid3, String seservebillid) {
        // Six amounts are doubles sent as double text; issms is a boolean in this method and goes
        // out as "true" or "false", unlike the String or int issms of other requests.
        HashMap<String, Object> params = getDefaultMap("20660611");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("vipid", vipid);
        params.put("favormoney", favormoney + "");
        params.put("paymoney", paymoney + "");
        params.put("bankpaymoney", bankpaymoney + "");
        params.put("creditpaymoney", creditpaymoney + "");
        params.put("vippaymoney", vippaymoney + "");
        params.put("billpaymoney", billpaymoney + "");
        params.put("remark", remark);
        params.put("password", password);
        params.put("list", list);
        params.put("billlist", billlist);
        params.put("issms", issms + "");
        params.put("saleempid", saleempid);
        params.put("saleempid2", saleempid2);
        params.put("saleempid3", saleempid3);
        params.put("seservebillid", seservebillid);
        return getDt(params);
    }

    /**
     * 20620502 预约下单接口
     * @param Companyid
     * @param vipid
     * @param serviceempid
     * @param servicetime
     * @param remark
     * @param shopid
     * @param writer
     * @param list
     * @return
     */
    public HttpBean orderSeles(String Companyid, String vipid, String serviceempid, long servicetime,
                               String remark, String shopid, String writer, String list) {
        // servicetime is a long sent as its decimal digits; list is sent as the caller built it.
        HashMap<String, Object> params = getDefaultMap("20620502");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("serviceempid", serviceempid);
        params.put("servicetime", servicetime + "");
        params.put("remark", remark);
        params.put("shopid", shopid);
        params.put("writer", writer);
        params.put("list", list);
        return getDt(params);
    }

    /**
     * 20660401 获取预约总单详情(已预约列表)
     * @param billid
     * @return
     */
    public HttpBean getOrderDetailList(String billid) {
        HashMap<String, Object> params = getDefaultMap("20660401");
        params.put("billid", billid);
        return getDt(params);
    }

    /**
     * 设置预约订单状态 20660402
     * @param billid
     * @param status
     * @return
     */
    public HttpBean setOrderStatus(String billid, int status) {
        // billid is the only identifier added; no Companyid is sent.
        HashMap<String, Object> params = getDefaultMap("20660402");
        params.put("billid", billid);
        params.put("status", status + "");//1：等待 2：已到店 3：已完成 4：已失约 5：已取消
        return getDt(params);
    }

    /**
     * 20660404 取消预约单
     * @param billid
     * @return
     */
    public HttpBean cancelOrderNotice(String billid) {
        // Cancel request keyed by billid alone.
        HashMap<String, Object> params = getDefaultMap("20660404");
        params.put("billid", billid);
        return getDt(params);
    }

    /**
     * 20660608 预约单查询
     * @param Companyid
     * @param shopid
     * @param filtercode
     * @return
     */
    public HttpBean getOrderSelesList(String Companyid, String shopid, String filtercode) {
        // Three string values are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20660608");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        params.put("filtercode", filtercode);
        return getDt(params);
    }

    /**
     * 会员修改密码
     * @param Companyid
     * @param vipid
     * @param newpassword
     * @return
     */
    public HttpBean hyChangePassWord(String Companyid, String vipid, String newpassword, String issms) {
        // issms is passed through as a String; newpassword is sent exactly as given.
        HashMap<String, Object> params = getDefaultMap("20621201");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("newpassword", newpassword);
        params.put("issms", issms);
        return getDt(params);
    }

    /**
     * 搜索会员 20660602
     * @param Companyid
     * @param userid
     * @param VipCode
     * @param VipLevelID
     * @param FilterType
     * @param PN
     * @param IsStop
     * @param IsHaveDate
     * @return
     */
    public HttpBean searchHY(String Companyid, String userid, String VipCode, String VipLevelID, int FilterType,
                             int PN, String IsStop, String IsHaveDate) {
        // FilterType and PN are ints sent as digits; IsStop and IsHaveDate are already strings and
        // pass through.
        HashMap<String, Object> params = getDefaultMap("20660602");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("VipCode", VipCode);
        params.put("VipLevelID", VipLevelID);
        params.put("FilterType", FilterType + "");
        params.put("PN", PN + "");
        params.put("IsStop", IsStop);
        params.put("IsHaveDate", IsHaveDate);
        return getDt(params);
    }

    /**
     * 会员信息 20660603
     */
    public HttpBean getVipInfo(String vipid) {
        // vipid is the only value added.
        HashMap<String, Object> params = getDefaultMap("20660603");
        params.put("vipid", vipid);
        return getDt(params);
    }

    public HttpBean CountCardConSume(String Companyid, String userid, String shopid, String vipid, String remark, String list,
                                     String password, String saleempid, String saleempid2, String saleempid3, String seservebillid, String issms) {
        // Sends the same fields as TimesCardConSume plus issms, under its own interface code.
        HashMap<String, Object> params = getDefaultMap("20660605");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("vipid", vipid);
        params.put("remark", remark);
        params.put("list", list);
        params.put("password", password);
        params.put("saleempid", saleempid);
        params.put("saleempid2", saleempid2);
        params.put("saleempid3", saleempid3);
        params.put("seservebillid", seservebillid);
        params.put("issms", issms);
        return getDt(params);
    }

    /**
     * /20660606 次卡服务接口
     * @return
     */
    public HttpBean TimesCardConSume(String Companyid, String userid, String shopid, String vipid, String remark, String list,
                                     String password, String saleempid, String saleempid2, String saleempid3, String seservebillid) {
        // Same fields as CountCardConSume except that issms is not sent.
        HashMap<String, Object> params = getDefaultMap("20660606");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("vipid", vipid);
        params.put("remark", remark);
        params.put("list", list);
        params.put("password", password);
        params.put("saleempid", saleempid);
        params.put("saleempid2", saleempid2);
        params.put("saleempid3", saleempid3);
        params.put("seservebillid", seservebillid);
        return getDt(params);
    }

    /**
     * /20660607 会员兑换接口
     * @param Companyid
     * @param userid
     * @param shopid
     * @param vipid
     * @param list
     * @param password
     * @return
     */
    public HttpBean exchangeLP(String Companyid, String userid, String shopid, String vipid, String list, String password) {
        // list and password are sent as given; this method does not check either.
        HashMap<String, Object> params = getDefaultMap("20660607");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("vipid", vipid);
        params.put("list", list);
        params.put("password", password);
        return getDt(params);
    }

    /**
     * 快捷消费接口/20620605
     * @return
     */
    public HttpBean hyFastConsume(String Companyid, String vipid, String shopid, String saleempid, String saleempid2, String saleempid3, double favormoney, double paymoney, double bankpaymoney, double creditpaymoney, double vippaymoney, double billpaymoney, String writer, int leveltype, String remark, String seservebillid, int issms, double goodsmoney, String password) {
        // issms and leveltype are ints sent as digits; goodsmoney and the other amounts are
        // doubles sent as double text.
        HashMap<String, Object> params = getDefaultMap("20620605");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("shopid", shopid);
        params.put("saleempid", saleempid);
        params.put("saleempid2", saleempid2);
        params.put("saleempid3", saleempid3);
        params.put("favormoney", favormoney + "");
        params.put("paymoney", paymoney + "");
        params.put("bankpaymoney", bankpaymoney + "");
        params.put("creditpaymoney", creditpaymoney + "");
        params.put("vippaymoney", vippaymoney + "");
        params.put("billpaymoney", billpaymoney + "");
        params.put("writer", writer);
        params.put("leveltype", leveltype + "");
        params.put("remark", remark);
        params.put("seservebillid", seservebillid);
        params.put("issms", issms + "");

        params.put("goodsmoney", goodsmoney + "");

        params.put("password", password);

        return getDt(params);
    }

    /**
     * 增加服务 20630305
     * @param Companyid
     * @param userid
     * @param billid
     * @return
     */
    public HttpBean hyaddMerchandise(String Companyid, String userid, String billid) {
        // Three string values are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20630305");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("billid", billid);
        return getDt(params);
    }

    /**
     * 会员充值排行 20631002
     * @param Companyid
     * @param userid
     * @param shopid
     * @param levelid
     * @param goodsid
     * @param PN
     * @param begindate
     * @param enddate
     * @return
     */
    public HttpBean hyRechargeRank(String Companyid,
                                   String userid,
                                   String shopid,
                                   String levelid,
                                   String goodsid,
                                   int PN,
                                   long begindate,
                                   long enddate) {
        // PN and both date bounds are numbers sent as their decimal text; the four ids pass
        // through unchanged.
        HashMap<String, Object> params = getDefaultMap("20631002");

        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("levelid", levelid);
        params.put("goodsid", goodsid);
        params.put("PN", PN + "");
        params.put("begindate", begindate + "");
        params.put("enddate", enddate + "");

        return getDt(params);
    }

    //=======销售明细管理    20630404

    /**
     * 销售明细列表  20630404
     * @param Companyid
     * @param userid
     * @param begindate
     * @param enddate
     * @param shopid
     * @param goodsid
     * @param writer
     * @param PN
     * @param vipid
     * @return
     */
    public HttpBean SaleDetail(String Companyid, String userid, long begindate, long enddate, String shopid, String goodsid, String writer, int PN, String vipid) {
        // The date bounds are longs sent as digits; PN is sent as digits; the other values are
        // strings passed through.
        HashMap<String, Object> params = getDefaultMap("20630404");

        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("begindate", begindate + "");
        params.put("enddate", enddate + "");
        params.put("shopid", shopid);
        params.put("goodsid", goodsid);
        params.put("writer", writer);
        params.put("PN", PN + "");
        params.put("vipid", vipid);

        return getDt(params);
    }

    //====销售明细管理   20630405

    /**
     * 销售明细 单据详情 20630405
     * @param Companyid
     * @param userid
     * @param billid
     * @return
     */
    public HttpBean SaleBillDetail(String Companyid, String userid, String billid) {
        // Detail request keyed by billid, with Companyid and userid alongside.
        HashMap<String, Object> params = getDefaultMap("20630405");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("billid", billid);

        return getDt(params);
    }

    //====   /20631103 商品销售排行

    /**
     * /20631103 商品销售排行
     * @param Companyid
     * @param userid
     * @param shoplist
     * @param goodstypeid
     * @param PN
     * @param begindate
     * @param enddate
     * @param goodslist
     * @param vipid
     * @return
     */
    public HttpBean SPSaleDetail(String Companyid,
                                 String userid,
                                 String shoplist,
                                 String goodstypeid,
                                 int PN,
                                 long begindate,
                                 long enddate,
                                 String goodslist,
                                 String vipid) {
        // shoplist and goodslist are single strings passed through as the caller builds them; the
        // numbers become decimal text.
        HashMap<String, Object> params = getDefaultMap("20631103");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shoplist", shoplist);
        params.put("goodstypeid", goodstypeid);
        params.put("PN", PN + "");
        params.put("begindate", begindate + "");
        params.put("enddate", enddate + "");
        params.put("goodslist", goodslist);
        params.put("vipid", vipid);
        return getDt(params);
    }

    /**
     * /20660601 获取员工数量
     * @param Companyid
     * @param PN
     * @return
     */
    public HttpBean getUserList(String Companyid, int PN) {
        // This two-argument getUserList and the three-argument one below use different interface
        // codes and are separate requests.
        HashMap<String, Object> params = getDefaultMap("20660601");
        params.put("Companyid", Companyid);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 获取全部服务列表 20660612
     * @param Companyid
     * @param type
     * @param goodstypeid
     * @param filtertext
     * @param PN
     * @return
     */
    public HttpBean getGoodsList(String Companyid, int type, String goodstypeid, String filtertext, int PN) {
        // filtertext and goodstypeid pass through unchanged; PN is sent as digits.
        HashMap<String, Object> params = getDefaultMap("20660612");
        params.put("Companyid", Companyid);
        params.put("type", type + "");//0=服务，1=商品（包括零售商品），2=礼品，3=次卡
        params.put("goodstypeid", goodstypeid);
        params.put("filtertext", filtertext);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 新增账户/20660613
     * @param Companyid 商家id
     * @param userid 老用户id
     * @param usercode 新用户code
     * @param username 新用户的名字
     * @param password 密码md5.
     * @param isadmin 是否是管理员
     */
    public HttpBean addNewUser(String Companyid, String userid, String usercode, String username, String password, boolean isadmin) {
        // password goes out exactly as passed; no hashing happens in this method. isadmin is sent
        // as "true" or "false".
        HashMap<String, Object> params = getDefaultMap("20660613");

        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("usercode", usercode);
        params.put("username", username);
        params.put("password", password);
        params.put("isadmin", isadmin + "");

        return getDt(params);
    }

    /**
     * 绑定折扣码
     */
    public HttpBean bindDiscount(String Companyid, String code) {
        // Two string values are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20660614");
        params.put("Companyid", Companyid);
        params.put("code", code);
        return getDt(params);
    }

    /**
     * /20660615 获取账户列表
     * HttpBean
     */
    public HttpBean getUserList(String Companyid, boolean isstop, int PN) {
        // isstop is sent as "true" or "false" and PN as its digits.
        HashMap<String, Object> params = getDefaultMap("20660615");
        params.put("Companyid", Companyid);
        params.put("PN", PN + "");
        params.put("isstop", isstop + "");
        return getDt(params);
    }

    /**
     * /20660616 修改账户资料
     * @param Companyid
     * @param UserID
     * @param UserName
     * @param IsAdmin
     * @param IsStop
     * @return
     */
    public HttpBean updateUser(String Companyid, String UserID, String UserName, boolean IsAdmin, boolean IsStop) {
        // Both flags become "true" or "false". The order in which keys are put has no effect on
        // signing, since apiCall sorts the keys first.
        HashMap<String, Object> params = getDefaultMap("20660616");
        params.put("Companyid", Companyid);
        params.put("UserID", UserID);
        params.put("UserName", UserName);
        params.put("IsStop", IsStop + "");
        params.put("IsAdmin", IsAdmin + "");
        return getDt(params);
    }

    /**
     * /20660617 修改账户密码
     * @param Companyid
     * @param UserID
     * @param Password
     * @return
     */
    public HttpBean updateUserPassWord(String Companyid, String UserID, String Password) {
        // Password is sent as given, under a capitalised key.
        HashMap<String, Object> params = getDefaultMap("20660617");
        params.put("Companyid", Companyid);
        params.put("UserID", UserID);
        params.put("Password", Password);
        return getDt(params);
    }

    /**
     * 获取权限（子账户）/20660618
     * @param Companyid
     * @param UserID
     * @return
     */
    public HttpBean getUserLimitList(String Companyid, String UserID) {
        // Two ids are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20660618");
        params.put("Companyid", Companyid);
        params.put("UserID", UserID);
        return getDt(params);
    }

    /**
     * 20660619 获取用户登录时的店铺列表
     * @param Companyid
     * @param UserID
     * @return
     */
    public HttpBean getUserShopList(String Companyid, String UserID) {
        // Two ids are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20660619");
        params.put("Companyid", Companyid);
        params.put("UserID", UserID);
        return getDt(params);
    }

    /**
     * 保存用户权限set (子账户)/20660620
     * @param Companyid
     * @param userid
     * @param list
     *
     */
    public HttpBean saveLimitList(String Companyid, String userid, String list) {
        // list is one string sent as the caller built it.
        HashMap<String, Object> params = getDefaultMap("20660620");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("list", list);
        return getDt(params);
    }

    /**
     * 保存用户门店列表 20660621
     * @param Companyid
     * @param userid
     * @param list
     * @return
     */
    public HttpBean saveShopList(String Companyid, String userid, String list) {
        // list is one string sent as the caller built it.
        HashMap<String, Object> params = getDefaultMap("20660621");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("list", list);
        return getDt(params);
    }

    /**
     * 据模块搜索用户权限   // /20660622
     * HttpBean
     */
    public HttpBean checkLimit(String ModuleCode, String userid) {
        // Only ModuleCode and userid are added; no Companyid is sent.
        HashMap<String, Object> params = getDefaultMap("20660622");
        params.put("ModuleCode", ModuleCode);
        params.put("userid", userid);
        return getDt(params);
    }

    /**
     * 操作权限校验  20640211
     * @param Companyid 商家id
     * @param userid 用户id
     * @param modulecode 模块代码
     * @param action 操作权限的代码
     */
    public HttpBean cLimit(String Companyid, String userid, String modulecode, String action) {
        // Four strings are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20640211");

        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("modulecode", modulecode);
        params.put("action", action);

        return getDt(params);
    }

    /**
     * 修改会员到期日期/20620901
     */
    public HttpBean alterDate(String Companyid, String vipid, String invaliddate) {
        // invaliddate is a String here, unlike the long dates of other requests, so its format is
        // left to the caller.
        HashMap<String, Object> params = getDefaultMap("20620901");
        params.put("Companyid", Companyid);
        params.put("vipid", vipid);
        params.put("invaliddate", invaliddate);
        return getDt(params);
    }

    /**
     * 预约订单通知 20660624
     * @param Companyid
     * @return
     */
    public HttpBean BillNotice(String Companyid) {
        // Companyid is the only value added.
        HashMap<String, Object> params = getDefaultMap("20660624");
        params.put("Companyid", Companyid);
        return getDt(params);
    }

    /**
     * 20630504	获取预约总单详情(销售明细)/orderSelesDetailSJ
     * @param Companyid
     * @param userid
     * @param billid
     * @param PN
     * @return
     */
    public HttpBean getHyYyOrderDetail(String Companyid, String userid, String billid, int PN) {
        // PN is sent as digits; the three ids pass through unchanged.
        HashMap<String, Object> params = getDefaultMap("20630504");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("billid", billid);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 20640601 我的反馈列表
     * @param Companyid
     * @param userid
     * @param FilterStr
     * @param PN
     * @return
     */
    public HttpBean getMySuggestions(String Companyid, String userid, String FilterStr, int PN) {
        // Paged list: PN is sent as digits and FilterStr unchanged.
        HashMap<String, Object> params = getDefaultMap("20640601");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("FilterStr", FilterStr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 我的建议回复消息/20660702
     * @param billid
     * @param PN
     */
    public HttpBean getMySuggestionDetail(String billid, int PN) {
        // Paged detail keyed by billid, with PN sent as digits.
        HashMap<String, Object> params = getDefaultMap("20660702");
        params.put("billid", billid);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 门店销售概述 /20610908
     * @param Companyid
     * @param shopid
     * @return
     */
    public HttpBean mdDataTj(String Companyid, String shopid) {
        // Two ids are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20610908");
        params.put("Companyid", Companyid);
        params.put("shopid", shopid);
        return getDt(params);
    }

    /**
     * 支出类型列表 20611301
     * @param Companyid
     * @param Filterstr
     * @param PN
     */
    public HttpBean payTypeList(String Companyid, String Filterstr, int PN) {
        // Paged list: PN is sent as digits and Filterstr unchanged.
        HashMap<String, Object> params = getDefaultMap("20611301");
        params.put("Companyid", Companyid);
        params.put("Filterstr", Filterstr);
        params.put("PN", PN + "");
        return getDt(params);
    }

    /**
     * 新增支出类型/20611302
     * @param Companyid
     * @param userid
     * @param name
     * @param remark
     */
    public HttpBean addPayType(String Companyid, String userid, String name, String remark) {
        // Four strings are added and sent as given.
        HashMap<String, Object> params = getDefaultMap("20611302");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("name", name);
        params.put("remark", remark);
        return getDt(params);
    }

    /**
     * 修改支出类型/20611303
     * @param Companyid
     * @param userid
     * @param id
     * @param name
     * @param remark
     */
    public HttpBean alterPayType(String Companyid, String userid, String id, String name, String remark) {
        // Same fields as addPayType plus id, under its own interface code.
        HashMap<String, Object> params = getDefaultMap("20611303");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("id", id);
        params.put("name", name);
        params.put("remark", remark);
        return getDt(params);
    }

    /**
     * 删除支出类型/20611304
     * @param Companyid
     * @param id
     * @return
     */
    public HttpBean deletePayType(String Companyid, String id) {
        // Delete request keyed by Companyid and id.
        HashMap<String, Object> params = getDefaultMap("20611304");
        params.put("Companyid", Companyid);
        params.put("id", id);
        return getDt(params);
    }

    /**
     * 支出添加/20621401
     * @param Companyid
     * @param userid
     * @param shopid
     * @param expendid
     * @param expendmoney
     * @param remark
     */
    public HttpBean payNoteOne(String Companyid, String userid, String shopid, String expendid, float expendmoney, String remark) {
        // expendmoney is a float sent as float text, so 30f gives "30.0".
        HashMap<String, Object> params = getDefaultMap("20621401");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("expendid", expendid);
        params.put("expendmoney", expendmoney + "");
        params.put("remark", remark);
        return getDt(params);
    }

    /**
     * 支出修改/20621402
     * @param Companyid
     * @param userid
     * @param shopid
     * @param expendid
     * @param expendmoney
     * @param remark
     * @param billid
     */
    public HttpBean payNoteAlter(String Companyid, String userid, String shopid, String expendid, float expendmoney, String remark, String billid) {
        // Same fields as payNoteOne plus billid, under its own interface code.
        HashMap<String, Object> params = getDefaultMap("20621402");
        params.put("Companyid", Companyid);
        params.put("userid", userid);
        params.put("shopid", shopid);
        params.put("expendid", expendid);
        params.put("expendmoney", expendmoney + "");
        params.put("remark", remark);
        params.put("billid", billid);
        return getDt(params);
    }

    /**
     * 支出记录删除/20621403
     * @param Companyid
     * @param billid
     * @return
     */
    public HttpBean payNoteDelete(String Companyid, String billid) {
        // Delete request keyed by Companyid and billid.
        HashMap<String, Object> params = getDefaultMap("20621403");
        params.put("Companyid", Companyid);
        params.put("billid", billid);
        return getDt(params);
    }

    /**
     * Seeds a request map with the interface code and ClientType "1" before callers add their own
     * keys. A new map is built on each call, so no request shares fields with another.
     */
    private HashMap<String, Object> getDefaultMap(String code) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("InterfaceCode", code);
        map.put("ClientType", "1");
        return map;
    }

    /**
     * Unsynchronized path into apiCall, used by login; apart from the missing lock it behaves
     * exactly like getDt.
     */
    public HttpBean getDts(HashMap<String, Object> params) {
        return apiCall(params);
    }

    /**
     * Synchronized on the instance, so getDt calls run one at a time; a call waiting in apiCall's
     * reconnection loop keeps every other getDt caller blocked at this lock, while getDts callers
     * are not held.
     */
    public synchronized HttpBean getDt(HashMap<String, Object> params) {
        //未登录时会在 apiCall 中重新登录
        return apiCall(params);
    }

    //一定要经过这里去请求
    private HttpBean apiCall(HashMap<String, Object> params) {
        // apiCall changes the caller's map in place: appid, timestamp and signature are added, and
        // any caller value already under those keys is overwritten.
        params.put("appid", APPID);
        // The timestamp comes from the application's ServerTimeHelper, not from
        // System.currentTimeMillis.
        long time = MyApplication.getmDemoApp().getServerTimeHelper().getTime();

        params.put("timestamp", time + "");

        // Keys are sorted by String's natural order, which compares character codes, so
        // capitalised keys come before lower-case ones. Example: InterfaceCode, ClientType, appid
        // and timestamp sort as ClientType, InterfaceCode, appid, timestamp.
        List<String> list = new ArrayList<String>(params.keySet());
        Collections.sort(list);
        StringBuffer sb = new StringBuffer();
        Iterator<String> it = list.iterator();
        // Builds key=value pairs joined by "&" with no trailing "&"; values are appended as they
        // are, without URL encoding. With the four keys above the text reads
        // ClientType=1&InterfaceCode=<code>&appid=<id>&timestamp=<time>.
        while (it.hasNext()) {
            String i = it.next();
            sb.append(i);
            sb.append("=");
            sb.append(params.get(i));

            // The separator goes in only when another key follows, so the secret appended next
            // sits right after the last value.
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        // The secret is hashed but never sent. The MD5 result is then put in as signature, which
        // itself is not part of the signed text; any key added to params after that would go out
        // unsigned.
        sb.append(APPSECRET);

        //生成签名
        params.put("signature", MD5.getMD5(sb.toString()));

        // A new client replaces httpclient on every call, so no connection state carries over
        // between requests; the session survives only through mCookie, which postDt puts on the
        // new client.
        HttpParams mHttpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(mHttpParams, 20000);// 设置连接超时和 Socket 超时
        HttpConnectionParams.setSoTimeout(mHttpParams, 20000);
        // 创建一个 HttpClient 实例
        httpclient = new DefaultHttpClient(mHttpParams);
        // The whole map, signature included, goes to the debug log.
        Logger.d("HttpService请求参数：" + params.toString());

        // Sent to MData.HttpIP; postDt returns null if that address is null, and the next line
        // reads fields of the result.
        HttpBean b = postDt(httpclient, MData.HttpIP, params);
        // Re-login starts only for a failed reply whose message contains the login prompt; network
        // errors and other failures are returned as they are.
        if (!b.success && b.message.contains("请先登录")) {
            Logger.i("还没有登陆");
            //去重新登陆
            UserInfo mUserInfo = new UserInfo(MyApplication.getContext());

            // Uses the Running* credentials saved on the device and goes through login, so the
            // login request is itself signed and posted by a nested apiCall, which also replaces
            // httpclient.
            b = login(mUserInfo.RunningAuthCode, mUserInfo.RunningUserCode, mUserInfo.RunningPassword);
            if (!b.success) {
                // reconnectFailedCount is a shared counter across failed re-logins. Only the first
                // failure opens ReconnectionActivity, so later failures queue behind the same
                // screen instead of opening it again.
                XUitlsHttp.reconnectFailedCount++;
                Log.i("wangqin", "重连失败次数" + XUitlsHttp.reconnectFailedCount);
                // Setting isReust puts this call, and any other call that fails re-login, into the
                // wait loop below until the flag is set back to false.
                isReust = true;
                if (XUitlsHttp.reconnectFailedCount == 1) {
                    RouterUtil.skipActivity(MyApplication.getContext(), ReconnectionActivity.class);
                }
                // The counter value at this moment tags this request's queue entry, so after the
                // wait each caller can find its own entry. Example: two failures in a row get tags
                // 1 and 2.
                final int count = XUitlsHttp.reconnectFailedCount;

                // The entry holds the server address, the already signed params and the tag.
                XUtilsBean bean = new XUtilsBean(MData.HttpIP, params, count);
                mXUtilsBeans.add(bean);

                //等待断线重连结束
                while (true) {
                    // Polls every 500 ms with no time limit; the thread stays here until isReust
                    // is false. An interrupt is printed and the polling goes on.
                    if (isReust) {
                        try {
                            Log.i("wangqin", "断线重连操作中");
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    } else {
                        break;
                    }
                }
                //这里重登陆成功以后会继续请求
                for (int i = 0; i < mXUtilsBeans.size(); i++) {
                    if (mXUtilsBeans.get(i).getCount() == count) {
                        Logger.d("重新请求" + params.toString());
                        b = postDt(httpclient, MData.HttpIP, params);
                        mXUtilsBeans.remove(i);
                        break;
                    }
                }
            } else {
                // Re-login worked: the request is posted again through httpclient, which the
                // nested login call replaced, and postDt puts mCookie on it, so the new session
                // cookies go with it.
                Log.i("wangqin", "重连成功");
                b = postDt(httpclient, MData.HttpIP, params);
            }
        }
        // Returns the last reply obtained: the first post, the repeated post or a failed login
        // result.
        return b;
    }

    /**
     * Static and usable without the instance: posts value as a UTF-8 form to urlstr with the given
     * client and wraps the body or the failure in an HttpBean; a null URL gives null.
     */
    public static HttpBean postDt(DefaultHttpClient httpclient, String urlstr, HashMap<String, Object> value) {
        if (urlstr == null) {
            return null;
        }
        Log.v(TAG, urlstr);

        HttpPost httppost = new HttpPost(urlstr);
        httppost.addHeader("AcceptEncoding", "gzip, deflate");// 声明可接受的压缩编码
        // Putting the shared store on the client sends cookies from earlier successful replies;
        // while mCookie is null the client keeps its own store.
        if (mCookie != null) {
            httpclient.setCookieStore(mCookie);
        }

        ArrayList<BasicNameValuePair> pairs = new ArrayList<BasicNameValuePair>();

        // Every value must be a String: the cast sits outside the try, so a value of any other
        // type throws ClassCastException to the caller instead of becoming a network-error bean. A
        // null map sends an empty form.
        if (value != null) {
            Set<String> keys = value.keySet();
            for (Iterator<String> i = keys.iterator(); i.hasNext(); ) {
                String key = i.next();
                pairs.add(new BasicNameValuePair(key, (String) value.get(key)));
            }
        }

        try {
            // Pairs are encoded as UTF-8 in the map's iteration order, which need not match the
            // sorted order used for the signature.
            UrlEncodedFormEntity p_entity = new UrlEncodedFormEntity(pairs, "utf-8");

            httppost.setEntity(p_entity);
            HttpResponse response = httpclient.execute(httppost);
            // Any status other than 200 aborts the request and is reported as a network error; the
            // body is not read.
            if (response.getStatusLine().getStatusCode() != 200) {
                httppost.abort();
                return new HttpBean(HttpBean.FLAGNETERROR);
            } else {
                StringBuilder strb = new StringBuilder();
                Log.v(TAG, "StatusCode:" + response.getStatusLine().getStatusCode());
                // The body is read with the platform default charset, UTF-8 on Android, and lines
                // are joined with their line breaks dropped, so "{" and "}" on two lines become
                // "{}".
                BufferedReader br = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
                String s = br.readLine();
                while (null != s) {
                    strb.append(s);
                    s = br.readLine();
                }
                // The cookie store is saved only after a 200 reply, so the clients that apiCall
                // builds later reuse cookies from the most recent successful call.
                mCookie = httpclient.getCookieStore();
                Logger.json(strb.toString());
                return new HttpBean(HttpBean.FLAGSUCCESS, strb.toString());
            }

        } catch (Exception e) {
            // Any exception while encoding, sending or reading, timeouts included, is reported as
            // the same network-error bean as a non-200 status.
            e.printStackTrace();
            return new HttpBean(HttpBean.FLAGNETERROR);
        }
    }
}

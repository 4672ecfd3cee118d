/*
 * Keeps build flags and server URLs as static state. The static block derives every URL from SITE,
 * and InitIP can later repoint the service and payment URLs for the rest of the process.
 */
package andr.members1.data;

public class MData {
	// 当前是否为正式版本
	public static final boolean isRelease = false;

	// 当前为代理版本
	public static final int TARGET_AGENT = 1;
	// 当前为定制版本
	public static final int TARGET_YUXITANG = 2;
	// 默认版本
	public static final int TARGET_DEAFAULT = 0;

	// 当前发布版本
	public static final int mTarget = TARGET_DEAFAULT;

	// 支付地址
	public static String HttpBuy;

	// IP地址
	public static String HttpIP;
	// 广告图的地址
	public static String HttpADImgUrl;
	// 更新的地址
	public static String HttpUpdate;

	public static int COUNT = 1;
	public static int MAXCOUNT = 100;
	// 当前是否需要限制定位的次数
	public static boolean isLimitedLocation = false;

	//是否应该更换皮肤
	public static boolean isShouldChangeTheme = false;

	// Site address: system property members.site, else the given one
	public static final String SITE = System.getProperty("members.site", "http://203.0.113.10:8080");

	// 微信扫码后的回调地址
	public static final String WX_QR_CODE_URL = SITE + "/WeChatQrcodeCallBackApi";

	static {
		String siteUrl = SITE;

		// 服务器主地址
		HttpIP = siteUrl + "/system/systemService";
		// 更新地址
		HttpUpdate = siteUrl + "/update/";
		// 广告图片地址
		HttpADImgUrl = siteUrl + "/update/";
		// 支付地址
		HttpBuy = siteUrl + "/mall/paylink";
	}

	/**
	 * 设置HTTP地址
	 */
	public static boolean InitIP(String IP) {
		// A null or empty IP keeps the current URLs, and true is returned either way; the update
		// and ad image URLs always stay on SITE.
		if (IP != null && !IP.equals("")) {
			HttpIP = IP + "/system/systemService";
			HttpBuy = IP + "/mall/paylink";
		}
		return true;
	}
}

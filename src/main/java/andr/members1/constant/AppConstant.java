/*
 * Holds the Tencent and WeChat app ids and the image folder path, ZX/KDB/image under external
 * storage, computed once at class load.
 */
package andr.members1.constant;

import android.os.Environment;

import java.io.File;

public class AppConstant {
	//腾讯的AppId
	public static final String TENCENT_APP_ID = "YOUR_TENCENT_APP_ID";
	//微信的AppId
	public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
	//目录
	private static final String STORE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +"ZX"+ File.separator +"KDB";
	public static final String STORE_IMAGE_PATH = STORE_PATH + File.separator + "image";
}

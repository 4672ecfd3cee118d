/*
 * Sends share requests to WeChat, QQ, Qzone and SMS. A WeChat share builds its message on a new
 * thread, because a thumbnail may have to come from the bean's picture URL. It then hands the
 * message to the application's IWXAPI, with a transaction tag and a scene chosen by sharePathway.
 * QQ and Qzone shares pass a parameter Bundle to the application's Tencent instance, along with a
 * ShareQQListener that only logs the result. An SMS share opens a messaging app with defaultTitle
 * already filled in.
 */
package andr.members2.utils.share;

import andr.members1.MyApplication;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.system.AppUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 文件名：ShareUtils
 * 类描述：分享工具类
 */
public class ShareUtils {
    /**
     * Fixed promotional text, used as the SMS body by SM_Share.
     */
    public static final String defaultTitle = "Hi，我正在使用[优铺管家]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务";

    /**
     * 生成微信请求的唯一标识
     *
     * @param type
     * @return
     */
    private static String buildTransaction(final String type) {
        // Appends the current millis to the type, e.g. "img" gives "img" plus the millisecond
        // count; a null type yields the millis alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 微信发送
     *
     * @param msg
     * @param shareInfoBean
     * @param sharePathway
     */
    private static void weChatSendReq(WXMediaMessage msg, ShareInfoBean shareInfoBean, int sharePathway) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Share type 1 tags the transaction "img"; every other type is tagged as a webpage share.
        switch (shareInfoBean.getShareType()) {
            // 1：图片分享
            case 1:
                req.transaction = buildTransaction("img");
                break;
            default:
                req.transaction = buildTransaction("webpage");
                break;
        }
        req.message = msg;
        // Pathway 0 saves to WeChat favorites, 1 sends to a chat, and 2 posts to Moments; any
        // other value leaves scene at the Req default.
        switch (sharePathway) {
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            default:
                break;
        }
        // mIWXAPI must already be set on the application object before any WeChat share runs.
        MyApplication.getmDemoApp().mIWXAPI.sendReq(req);
    }

    /**
     * 微信分享图文
     *
     * @param shareInfoBean
     * @param sharePathway
     */
    private static void shareWeChatImageText(final ShareInfoBean shareInfoBean, final int sharePathway) {
        // The thumbnail may be built from the picture URL through urlToBitmap, so the message is
        // assembled on a new thread rather than on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                WXWebpageObject webPage = new WXWebpageObject();
                webPage.webpageUrl = shareInfoBean.getUrl();
                WXMediaMessage msg = new WXMediaMessage(webPage);
                msg.title = shareInfoBean.getTitle();
                msg.description = shareInfoBean.getDescription();
                // An in-memory bitmap takes priority over the picture URL; with neither, the link
                // card is sent without a thumbnail.
                if (shareInfoBean.getBitmap() != null) {
                    msg.thumbData = BitmapTool.bitmapToByte(shareInfoBean.getBitmap(), 80);
                } else if (!TextUtils.isEmpty(shareInfoBean.getPic())) {
                    Bitmap mBitmap = BitmapTool.urlToBitmap(shareInfoBean.getPic());
                    msg.thumbData = BitmapTool.bitmapToByte(mBitmap, 80);
                }
                weChatSendReq(msg, shareInfoBean, sharePathway);
            }
        }).start();
    }

    /**
     * 微信分享图片
     *
     * @param shareInfoBean
     * @param sharePathway
     */
    private static void shareWeChatImage(final ShareInfoBean shareInfoBean, final int sharePathway) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap;
                // One bitmap serves as both the shared image and the source of its thumbnail;
                // without an in-memory bitmap, it is loaded from the picture URL.
                if (shareInfoBean.getBitmap() != null) {
                    bitmap = shareInfoBean.getBitmap();
                } else {
                    bitmap = BitmapTool.urlToBitmap(shareInfoBean.getPic());
                }
                WXImageObject imgObj = new WXImageObject(bitmap);
                WXMediaMessage msg = new WXMediaMessage(imgObj);
                msg.thumbData = BitmapTool.bitmapToByte(bitmap, 80);
                weChatSendReq(msg, shareInfoBean, sharePathway);
            }
        }).start();
    }

    /**
     * 微信分享
     *
     * @param shareInfoBean
     * @param sharePathway
     */
    public static void shareWeChat(ShareInfoBean shareInfoBean, int sharePathway) {
        // Type 1 shares the picture itself; any other type shares a link card with title,
        // description and an optional thumbnail.
        if (shareInfoBean.getShareType() == 1) {
            shareWeChatImage(shareInfoBean, sharePathway);
        } else {
            shareWeChatImageText(shareInfoBean, sharePathway);
        }
    }

    /**
     * QQ分享
     *
     * @param activity
     * @param shareInfoBean
     */
    public static void shareQQ(Activity activity, ShareInfoBean shareInfoBean) {
        Logger.i("分享" + shareInfoBean.toString());
        final Bundle params = new Bundle();
        // The bundle carries the link, title, summary, image URL and app name under the key names
        // passed to shareToQQ, with req_type fixed at 1.
        params.putInt("req_type", 1);
        params.putString("targetUrl", shareInfoBean.getUrl());
        params.putString("title", shareInfoBean.getTitle());
        params.putString("summary", shareInfoBean.getDescription());
        params.putString("imageUrl", shareInfoBean.getPic());
        params.putString("appName", AppUtils.getAppName(activity));
        MyApplication.getTencent().shareToQQ(activity, params, new ShareQQListener());
    }

    /**
     * 空间分享
     *
     * @param activity
     * @param shareInfoBean
     */
    public static void shareQzone(final Activity activity, final ShareInfoBean shareInfoBean) {
        // Carries the same link fields as the QQ share, but with no image URL and no app name.
        final Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("targetUrl", shareInfoBean.getUrl());
        params.putString("title", shareInfoBean.getTitle());
        params.putString("summary", shareInfoBean.getDescription());
        MyApplication.getTencent().shareToQzone(activity, params, new ShareQQListener());
    }

    /**
     * 短信分享
     *
     * @param activity
     */
    public static void SM_Share(final Activity activity) {
        // The MIME type vnd.android-dir/mms-sms targets a messaging app; startActivity throws
        // ActivityNotFoundException if no app handles the intent.
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.putExtra("sms_body", defaultTitle);
        it.setType("vnd.android-dir/mms-sms");
        activity.startActivity(it);
    }
}

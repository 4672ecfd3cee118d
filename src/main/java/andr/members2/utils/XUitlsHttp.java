/*
 * One shared instance sends signed form posts through xUtils, using HttpServer's appid, secret and
 * session cookies and the app's server time, and not the xUtils cookie store. send builds the form
 * and headers, adds the request's handle to the caller's Cances so it can be cancelled, and
 * removes it when the request finishes. An answer asking for login hands off to loginAndResend,
 * which sends the form one more time whatever the login gives; while a failed login waits, the
 * request sits in HttpServer.mXUtilsBeans and HttpServer.isReust is polled.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.data.MData;
import andr.members1.utils.MD5;
import andr.members2.activity.ReconnectionActivity;
import andr.members2.constant.XUtilsBean;

import android.content.Intent;
import android.util.Log;

import com.orhanobut.logger.Logger;

import org.apache.http.cookie.Cookie;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts a form to the shop service with xUtils, signed as HttpServer.apiCall signs it (appid,
 * timestamp, MD5 signature) and in HttpServer's session. When the service answers "请先登录" it
 * logs in again the same way HttpServer does, then sends the form once more; the answer goes to
 * the NetCallBack with the caller's request code.
 */
public class XUitlsHttp {

    /** Failed re-logins since the last screen opened; the first one opens ReconnectionActivity. */
    public static int reconnectFailedCount = 0;

    /**
     * Matched as a substring of the answer's message, not as the whole message.
     */
    private static final String LOGIN_FIRST = "请先登录";
    /**
     * The instance holds no state; each request's data travels in parameters and closures.
     */
    private static final XUitlsHttp INSTANCE = new XUitlsHttp();

    public static XUitlsHttp http() {
        return INSTANCE;
    }

    public Callback.Cancelable post(Map<String, String> map, NetCallBack back, Cances c, int requestCode) {
        // Signs with the current server time from the app's ServerTimeHelper.
        return send(MData.HttpIP, map, back, c, requestCode, null, false);
    }

    /** Signs with the given timestamp (the server time the caller has just fetched). */
    public Callback.Cancelable post(Map<String, String> map, NetCallBack back, Cances c, int requestCode, long timestamp) {
        return send(MData.HttpIP, map, back, c, requestCode, timestamp, false);
    }

    /** Posts to another address of the site. */
    public Callback.Cancelable post(String url, Map<String, String> map, NetCallBack back, Cances c, int requestCode) {
        return send(url, map, back, c, requestCode, null, false);
    }

    private Callback.Cancelable send(final String url, final Map<String, String> map, final NetCallBack back, final Cances c,
                      final int requestCode, final Long timestamp, final boolean retried) {
        // The caller's map is signed into a new map, so it stays unchanged and loginAndResend can
        // sign it again.
        Map<String, String> signed = sign(map, timestamp);
        RequestParams params = new RequestParams(url);
        params.addHeader("AcceptEncoding", "gzip, deflate");
        params.setCharset("UTF-8");
        // Connect and read each have a 20-second limit; a timeout arrives through onError.
        params.setConnectTimeout(20000);
        params.setReadTimeout(20000);
        // The session is the one HttpServer opened at login.
        params.setUseCookie(false);
        // With xUtils' own cookies off, the session travels only in this header; before any login
        // no header is set.
        String cookie = sessionCookie();
        if (cookie != null) {
            params.setHeader("Cookie", cookie);
        }
        for (Map.Entry<String, String> e : signed.entrySet()) {
            params.addBodyParameter(e.getKey(), e.getValue());
        }
        Logger.d("XUitlsHttp请求参数：" + signed);

        // An array holder, because the callback needs the handle that post returns and a local
        // captured by an anonymous class must be effectively final.
        final Callback.Cancelable[] handle = new Callback.Cancelable[1];
        handle[0] = x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                // Only a failed answer asking for login is retried, and only on the first try, so
                // the retried flag stops a loop if the new session is refused too. The resent
                // request's answer goes to back, and this one is dropped.
                if (!bean.success && bean.message.contains(LOGIN_FIRST) && !retried) {
                    loginAndResend(url, map, back, c, requestCode, timestamp);
                } else if (back != null) {
                    back.onSuccess(result, requestCode);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors and timeouts are not retried; they go straight to onFail with the
                // request code.
                if (back != null) {
                    back.onFail(ex, requestCode);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error and cancel alike, so the handle always
                // leaves the caller's Cances; during a re-login this handle leaves and the resent
                // one is added.
                if (c != null) {
                    c.onCanceSub(handle[0]);
                }
            }
        });
        if (c != null) {
            c.onCanceAdd(handle[0]);
        }
        return handle[0];
    }

    /**
     * The form as sent: values as text, then appid and timestamp, then the signature over all
     * keys in sorted order ("k=v" joined by "&", the secret appended), as HttpServer.apiCall does.
     */
    private static Map<String, String> sign(Map<String, String> map, Long timestamp) {
        Map<String, String> out = new LinkedHashMap<String, String>();
        if (map != null) {
            // Some callers fill raw maps, so values may be numbers.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) map).entrySet()) {
                // Keys pass through valueOf too; null values become empty text.
                out.put(String.valueOf(e.getKey()), e.getValue() == null ? "" : String.valueOf(e.getValue()));
            }
        }
        // A signature already in the caller's map is dropped, so it is not signed over itself.
        out.remove("signature");
        out.put("appid", HttpServer.APPID);
        // Server time, not the device clock, unless the caller gave one; the timestamp is part of
        // the signed text.
        long time = timestamp != null ? timestamp : MyApplication.getmDemoApp().getServerTimeHelper().getTime();
        out.put("timestamp", time + "");
        List<String> keys = new ArrayList<String>(out.keySet());
        // Keys sort in String order, so upper case comes before lower case. Example: {b=2, a=1}
        // signs "a=1&appid=…&b=2&timestamp=…" with the secret appended; values are not URL-encoded
        // in the signed text.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append("&");
            }
            sb.append(key).append("=").append(out.get(key));
        }
        sb.append(HttpServer.APPSECRET);
        out.put("signature", MD5.getMD5(sb.toString()));
        return out;
    }

    /** HttpServer's session cookies as a Cookie header; null before any login. */
    private static String sessionCookie() {
        if (HttpServer.mCookie == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // Name=value pairs are joined with "; " in the store's order; path, domain and expiry are
        // left out.
        for (Cookie cookie : HttpServer.mCookie.getCookies()) {
            if (sb.length() > 0) {
                sb.append("; ");
            }
            sb.append(cookie.getName()).append("=").append(cookie.getValue());
        }
        // An empty store gives null, so no empty header is set.
        return sb.length() == 0 ? null : sb.toString();
    }

    /**
     * Logs in again with the saved login (off the UI thread) and sends the form once more. If
     * that login fails, the form waits, as HttpServer's requests do, until ReconnectionActivity
     * ends the reconnection (HttpServer.isReust false), then is sent once more.
     */
    private void loginAndResend(final String url, final Map<String, String> map, final NetCallBack back,
                                final Cances c, final int requestCode, final Long timestamp) {
        // Runs on xUtils' task pool because HttpServer.login is called synchronously here and
        // blocks until it answers.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                HttpBean login = HttpServer.getInstance().login();
                if (login == null || !login.success) {
                    reconnectFailedCount++;
                    Log.i("XUitlsHttp", "重连失败次数" + reconnectFailedCount);
                    // isReust true makes this request and HttpServer's own requests wait; only the
                    // failure that brings the count to 1 opens ReconnectionActivity, so failures
                    // at the same time don't stack screens.
                    HttpServer.isReust = true;
                    if (reconnectFailedCount == 1) {
                        Intent intent = new Intent(MyApplication.getContext(), ReconnectionActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getContext().startActivity(intent);
                    }
                    XUtilsBean bean = new XUtilsBean(url, map, back, c, requestCode);
                    // The request is listed in HttpServer.mXUtilsBeans only while it waits; the
                    // loop checks every 500 ms, and an interrupt ends the wait early.
                    HttpServer.mXUtilsBeans.add(bean);
                    while (HttpServer.isReust) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                    HttpServer.mXUtilsBeans.remove(bean);
                }
                // Sent again with retried true and the original timestamp, where null still means
                // fresh server time, whether the login succeeded or the wait ended.
                x.task().post(new Runnable() {
                    @Override
                    public void run() {
                        send(url, map, back, c, requestCode, timestamp, true);
                    }
                });
            }
        });
    }
}

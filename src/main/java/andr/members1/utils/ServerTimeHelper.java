/*
 * Keeps a local estimate of server time in milliseconds. init posts interface code 2100100 to
 * MData.HttpIP, reads ServerTime from the reply content, then starts a ticker that adds 5000 every
 * five seconds and calls HttpServer login once the estimate is twenty minutes past loginTime. The
 * instance comes from a holder class, and its constructor already calls init without a listener.
 * requestCall marks a request in flight: init returns early while it is set, and each callback
 * clears it.
 */
package andr.members1.utils;

import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.data.MData;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ServerTimeHelper {
    private HttpBean httpBean;
    /**
     * Written by the ticker thread and read by others, hence volatile.
     */
    private volatile long time = 0;
    public long loginTime = 0;
    public long getTime() {
        return time;
    }

    Callback.Cancelable requestCall;

    /**
     * This initial task is never started; the constructor's init call stops it and replaces it
     * before the first request.
     */
    TimerTask task = new TimerTask();

    public void setTime(long time) {
        this.time = time;
    }

    private ServerTimeHelper() {
        init(null);
    }

    public static ServerTimeHelper getInstance() {
        return ServerTimeHelper.Helper.serverTimeHelper;
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * built then and only once.
     */
    private static class Helper {
        public static ServerTimeHelper serverTimeHelper = new ServerTimeHelper();
    }

    public class TimerTask implements Runnable {
        /**
         * init clears this to end a replaced ticker's loop after its current sleep.
         */
        public boolean running = true;
        @Override
        public void run() {
            while (running) {
                try {
                    // Sleep comes first, so the first increment lands five seconds after start; an
                    // interrupt is logged and the loop continues.
                    Thread.sleep(5000);
                    time += 5000;
                    Log.i("本地更新时间戳", time+"     "+Thread.currentThread().toString());
                    // 20 * 60 * 1000 = 1,200,000 ms, that is twenty minutes.
                    if(time - loginTime >=20*60*1000){
                        HttpServer.getInstance().login();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public HttpBean getHttpBean() {
        return httpBean;
    }

    public interface OnServerTimeListener {
        void onSuccess();

        void onFailed();
    }

    public synchronized void init(final OnServerTimeListener listener) {
        // Stopping the old ticker before making a new one keeps two tickers from both adding to
        // time.
        if (requestCall == null) {
            if (task != null) {
                task.running = false;
            }
            task = new TimerTask();
        }
        else if(requestCall!=null)
        {
            return;
        }

        RequestParams params = new RequestParams(MData.HttpIP);
        params.addHeader("AcceptEncoding", "gzip, deflate");
        params.setUseCookie(true);
        // 20000 ms, a twenty-second connect timeout.
        params.setConnectTimeout(20000);
        params.addParameter("InterfaceCode", "2100100");
        Logger.d("请求参数：" + params.toString() + "  " + params.getStringParams());
        requestCall = x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

                if (httpBean.success) {
                    requestCall = null;
                    String content = httpBean.content;
                    // The server value replaces the local estimate, and only then is the ticker
                    // handed to the xUtils task runner.
                    time = JSON.parseObject(content).getLong("ServerTime");
                    x.task().run(task);
                    Log.i("servertime", "请求时间戳成功：" + time);
                    if (listener != null) {
                        listener.onSuccess();
                    }
                } else {
                    Log.i("servertime", "请求时间戳失败");
                    requestCall = null;
                    // A non-success reply retries at once with the same listener, with no retry
                    // limit.
                    init(listener);
                }
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("main", "onError");
                // Errors and cancellations report failure to the listener and do not retry.
                requestCall = null;
                if(listener!=null) {
                    listener.onFailed();
                }
            }
            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("main", "onCancelled");
                requestCall = null;
                if(listener!=null) {
                    listener.onFailed();
                }
            }
            @Override
            public void onFinished() {
                // onFinished runs after the other callbacks and clears requestCall as well.
                requestCall = null;
                Log.e("main", "onFinished");
            }
        });
    }
}

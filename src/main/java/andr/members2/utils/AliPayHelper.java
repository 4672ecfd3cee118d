/*
 * Runs an Alipay payment off the UI thread and reports the outcome through a callback. gotoAliPay
 * starts a new thread that builds a PayTask on the held Activity, blocks on pay, parses the
 * returned string with Result and hands a success flag plus the status text to
 * AliPayCallBack.payBack, which therefore runs on that worker thread.
 */
package andr.members2.utils;

import android.app.Activity;
import android.util.Log;

import com.alipay.sdk.app.PayTask;

public class AliPayHelper {
    Activity mActivity;

    public AliPayHelper(Activity activity, AliPayCallBack apCallBack) {
        this.mActivity = activity;
        this.apCallBack = apCallBack;
    }

    AliPayCallBack apCallBack;

    /**
     * 支付宝支付业务
     */
    public void gotoAliPay(String payInfo) {
        System.out.println("payInfo:" + payInfo);
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                final String result = alipay.pay(payInfo, true);
                Log.i("AliPayment", "result = " + result);
                Result resultObj = new Result(result);
                resultObj.parseResult();

                // Success requires resultStatus to equal that exact text; every other status is
                // still passed on, with isSuccess false.
                boolean isSuccess = resultObj.resultStatus.equals("操作成功");
                apCallBack.payBack(isSuccess, resultObj.resultStatus);
            }
        };

        // 在子线程中调用支付接口
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 支付宝支付之后的回调函数
     */
    public interface AliPayCallBack {
        void payBack(boolean isSuccess, String msg);
    }
}

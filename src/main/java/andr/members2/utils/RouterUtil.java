package andr.members2.utils;

import andr.members2.activity.New_ShowPictureActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

/***
 * 路由跳转
 */

public class RouterUtil {

    /**
     * 跳转Activity
     *
     * @param context        上下文
     * @param c              跳转类
     * @param tempObjectBean 携带参数
     */
    public static void skipActivity(Context context, Class c, Bundle tempObjectBean) {
        // A null context is ignored silently and no navigation happens.
        if (context != null) {
            Intent intent = new Intent(context, c);
            // The extras are copied into the intent; a null bundle just sends none.
            if (tempObjectBean != null)
                intent.putExtras(tempObjectBean);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转Activity
     *
     * @param context 上下文
     * @param c       跳转类
     */
    public static void skipActivity(Context context, Class c) {
        // Same as above without extras; a null context is a no-op.
        if (context != null) {
            Intent intent = new Intent(context, c);
            // Outside an activity (HttpServer passes the application) a screen needs its own task.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 跳转ActivityForResult
     *
     * @param context        上下文
     * @param c              跳转类
     * @param tempObjectBean 携带参数
     * @param result         返回code
     */
    public static void skipActivity(Activity context, Class c, Bundle tempObjectBean, int result) {
        if (context != null) {
            Intent intent = new Intent(context, c);
            if (tempObjectBean != null)
                intent.putExtras(tempObjectBean);
            // result is the request code returned to the caller's onActivityResult.
            context.startActivityForResult(intent, result);
        }
    }

    /***预览图片*/
    public static void skipPictureActivity(Activity context, View mView, String imgUrl){
        // Unlike the other methods, context is not null-checked here.
        Intent intent = new Intent(context,New_ShowPictureActivity.class);
        // The URL is passed through Utils.getContent so a null becomes whatever getContent
        // returns.
        intent.putExtra("picture",Utils.getContent(imgUrl));
        //让新的Activity从一个小的范围扩大动画到全屏
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(context,mView,"goodsPic");
        // "goodsPic" must match the shared element transition name in the target layout or the
        // animation falls back.
        context.startActivity(intent, compat.toBundle());
    }

}

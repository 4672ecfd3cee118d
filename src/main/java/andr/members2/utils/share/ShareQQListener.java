/*
 * Logs the outcome of a QQ or Qzone share started by ShareUtils; nothing is passed back to the
 * caller.
 */
package andr.members2.utils.share;

import com.orhanobut.logger.Logger;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public class ShareQQListener implements IUiListener {
    @Override
    public void onComplete(Object o) {
        Logger.i("QQ分享成功：" + o.toString());
    }

    @Override
    public void onError(UiError uiError) {
        Logger.i("QQ分享失败：" + uiError);
    }

    @Override
    public void onCancel() {
        Logger.i("QQ取消分享");
    }
}

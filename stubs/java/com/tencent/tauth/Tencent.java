// Stand-in for the QQ SDK (com.tencent.tauth.Tencent). The QQ client and its service cannot be reached from this
// build, so no share happens: every share reports an error to its listener, and nothing is reported as success.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    /** errorCode given to listeners: the QQ SDK is not part of this build. */
    private static final int ERROR_UNAVAILABLE = -6;

    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    /**
     * Unlike the QQ SDK, which opens QQ to share what params describe, both share calls here
     * ignore activity and params and report onError at once.
     */
    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        unavailable("shareToQQ", listener);
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        unavailable("shareToQzone", listener);
    }

    /** Hands a share result back to the SDK; no share was started here, so none is handled. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    private void unavailable(String call, IUiListener listener) {
        if (listener != null) listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ SDK not available", call + " (appId " + appId + ")"));
    }
}

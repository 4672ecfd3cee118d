// Stand-in for OpenInstall (com.fm.openinstall.OpenInstall). The attribution service cannot be reached from this
// build, so it knows no install parameters (the install callback gets an empty AppData), resolves no wake-up
// link (no wake-up callback), and a reported registration goes nowhere.
package com.fm.openinstall;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {
    private OpenInstall() {
    }

    public static void getInstall(final AppInstallAdapter adapter) {
        if (adapter == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                adapter.onInstall(new AppData("", ""));
            }
        });
    }

    public static boolean getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        return false;
    }

    public static void reportRegister() {
    }
}

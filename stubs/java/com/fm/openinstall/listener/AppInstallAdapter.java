// Stand-in for OpenInstall (com.fm.openinstall.listener.AppInstallAdapter): receives the install parameters.
package com.fm.openinstall.listener;

import com.fm.openinstall.model.AppData;

public abstract class AppInstallAdapter {
    public abstract void onInstall(AppData appData);
}

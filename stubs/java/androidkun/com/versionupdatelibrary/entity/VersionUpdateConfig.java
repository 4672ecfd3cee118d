// Stand-in for the version-update library (androidkun.com.versionupdatelibrary.entity.VersionUpdateConfig), written
// from the app's calls: downloads the new APK through the system DownloadManager (which shows the progress
// notification) and opens the installer when the download completes.
package androidkun.com.versionupdatelibrary.entity;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

public class VersionUpdateConfig {
    private static VersionUpdateConfig instance;

    private Context context;
    private String downLoadURL;
    private String newVersion;
    private int notificationIconRes;
    private int notificationSmallIconRes;
    private String notificationTitle;

    public static synchronized VersionUpdateConfig getInstance() {
        if (instance == null) instance = new VersionUpdateConfig();
        return instance;
    }

    public VersionUpdateConfig setContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public VersionUpdateConfig setDownLoadURL(String downLoadURL) {
        this.downLoadURL = downLoadURL;
        return this;
    }

    public VersionUpdateConfig setNewVersion(String newVersion) {
        this.newVersion = newVersion;
        return this;
    }

    /** The system download notification uses its own icons; the ids are kept with the request. */
    public VersionUpdateConfig setNotificationIconRes(int res) {
        notificationIconRes = res;
        return this;
    }

    public VersionUpdateConfig setNotificationSmallIconRes(int res) {
        notificationSmallIconRes = res;
        return this;
    }

    public VersionUpdateConfig setNotificationTitle(String title) {
        notificationTitle = title;
        return this;
    }

    public void startDownLoad() {
        if (context == null || downLoadURL == null) throw new IllegalStateException("Context and download URL must be set");
        final DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(downLoadURL));
        request.setTitle(notificationTitle);
        request.setDescription(newVersion);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update_" + newVersion + ".apk");
        final long id = dm.enqueue(request);
        BroadcastReceiver done = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) return;
                ctx.unregisterReceiver(this);
                Uri apk = dm.getUriForDownloadedFile(id);
                if (apk == null) return;
                Intent install = new Intent(Intent.ACTION_VIEW);
                install.setDataAndType(apk, "application/vnd.android.package-archive");
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                ctx.startActivity(install);
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(done, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(done, filter);
        }
    }
}

/*
 * Writes content into the app's image directory under a millisecond-timestamp file name, then
 * gives an optional listener the bare file name (not the full path) or the exception. One path
 * compresses an in-memory bitmap to PNG and then registers the file with the system gallery. The
 * other streams a network URL to disk in 1 KB chunks. Both create the directory on demand and run
 * synchronously, so callers such as DownloadThread run them on a worker thread.
 */
package andr.members2.utils.download;

import andr.members1.MyApplication;
import andr.members1.constant.AppConstant;
import andr.members2.custom.ImageScanner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.URLUtil;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * 文件名：DownloadUtil
 * 类描述：下载工具类
 */
public class DownloadUtil {

    /**
     * 下载bitmap对象到sdcard
     *
     * @param mDownloadBean
     * @param downloadListener
     */
    public static void downloadBitmap(DownloadBean mDownloadBean, DownloadListener downloadListener) {
        // A null bitmap is only logged and the listener gets no callback.
        if (mDownloadBean.getBitmap() == null) {
            Log.i("","下载图源为空");
        } else {
            File appDir = new File(AppConstant.STORE_IMAGE_PATH);
            if (!appDir.exists()) {
                appDir.mkdirs();
            }
            // Names come from the current millisecond, so two saves in the same millisecond get
            // the same name and the later one overwrites the earlier.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            try {
                FileOutputStream fos = new FileOutputStream(file);
                // PNG ignores the quality value of 100. A false return from compress is reported
                // as a failure with a null exception.
                boolean isSuccess = mDownloadBean.getBitmap().compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                // The listener hears the result before the gallery insert and scan run, so an
                // exception thrown there can still bring onDownloadFailed after onDownloadSuccess.
                if (downloadListener != null) {
                    if (isSuccess) {
                        downloadListener.onDownloadSuccess(fileName);
                    } else {
                        downloadListener.onDownloadFailed(null);
                    }
                }
                // 其次把文件插入到系统图库
                MediaStore.Images.Media.insertImage(MyApplication.getContext().getContentResolver(),
                        file.getAbsolutePath(), fileName, null);
                // 最后通知图库更新
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                    // Up to API 19 a media-scanner broadcast on the file URI is sent; newer
                    // versions use ImageScanner instead.
                    Uri uri = Uri.fromFile(file);
                    MyApplication.getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } else {
                    //4.4之后文件扫描有修改
                    ImageScanner imageScanner = new ImageScanner(MyApplication.getContext(), file.getAbsolutePath());
                    imageScanner.scanFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (downloadListener != null) {
                    downloadListener.onDownloadFailed(e);
                }
            }
        }
    }

    public static void downloadUrl(DownloadBean downloadBean, DownloadListener listener) {
        // Only http and https URLs pass this check; anything else is logged and produces no
        // listener callback.
        if (!URLUtil.isNetworkUrl(downloadBean.getUrl())) {
            Logger.i("不是有效的下载地址：" + downloadBean.getUrl());
        } else {
            try {
                URL myUrl = new URL(downloadBean.getUrl());
                // 获得连接
                URLConnection conn = myUrl.openConnection();
                conn.connect();//该方法有时可能比较耗时，因此应该放在子线程中处理, 但有时可以不加
                InputStream is = conn.getInputStream();
                // getContentLength gives -1 when the server sends no length; the value is only
                // logged, so the loop reads until end of stream.
                int filesize = conn.getContentLength();// 根据响应获取文件大小
                Logger.i("开始下载，文件大小：" + filesize);
                File appDir = new File(AppConstant.STORE_IMAGE_PATH);
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The extension comes from the bean, not from the response; for example, suffix
                // jpg gives the millisecond count followed by .jpg.
                String fileName = System.currentTimeMillis() + "." + downloadBean.getUrlSuffix();
                File file = new File(appDir,fileName);
                FileOutputStream fos = new FileOutputStream(file);
                byte buf[] = new byte[1024];
                // 写到本地
                int numread;
                int downloaded = 0;
                // read returns -1 at end of stream; downloaded adds each chunk, e.g. 1024 then
                // 2048, for the progress log.
                while ((numread = is.read(buf)) != -1) {
                    fos.write(buf, 0, numread);
                    fos.flush();
                    downloaded += numread;
                    Logger.i("下载进度:" + downloaded);
                }
                Logger.i("下载完成"+fileName);
                // Success is reported before the input and output streams are closed.
                if (listener != null) {
                    listener.onDownloadSuccess(fileName);
                }
                is.close();
                fos.close();
            } catch (Exception e) {
                // Failures here are printed and reported to the listener.
                e.printStackTrace();
                if (listener != null) {
                    listener.onDownloadFailed(e);
                }
            }
        }
    }
}

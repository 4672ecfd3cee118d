/*
 * Carries one item for DownloadThread: either a bitmap already in memory or a URL still to fetch,
 * with the int mode telling which. Each constructor fills only its own payload, so the other
 * getter returns null.
 */
package andr.members2.utils.download;

import android.graphics.Bitmap;

/**
 * What DownloadThread saves: mode 0 stores a bitmap, mode 1 downloads a URL.
 */
public class DownloadBean {
    private int downloadMode;
    private Bitmap bitmap;
    private String url;

    public DownloadBean(int downloadMode, Bitmap bitmap) {
        this.downloadMode = downloadMode;
        this.bitmap = bitmap;
    }

    public DownloadBean(int downloadMode, String url) {
        this.downloadMode = downloadMode;
        this.url = url;
    }

    public int getDownloadMode() {
        return downloadMode;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getUrl() {
        return url;
    }

    /** The file extension of the URL's last path part, e.g. "png"; "jpg" when it has none. */
    public String getUrlSuffix() {
        String path = url == null ? "" : url;
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot >= 0 && dot < name.length() - 1 ? name.substring(dot + 1) : "jpg";
    }
}

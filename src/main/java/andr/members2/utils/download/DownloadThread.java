/*
 * Runs one download off the calling thread and passes the optional listener to the matching
 * DownloadUtil method, chosen by the bean's mode.
 */
package andr.members2.utils.download;

/**
 * 文件名：DownloadThread
 * 类描述：下载线程
 */
public class DownloadThread extends Thread {
    private DownloadListener mDownloadListener;
    private DownloadBean mDownloadBean;

    /**
     * Without a listener, DownloadUtil still saves the file but only logs or prints the outcome.
     */
    public DownloadThread(DownloadBean downloadBean) {
        this.mDownloadBean = downloadBean;
    }

    public DownloadThread(DownloadBean downloadBean, DownloadListener downloadListener) {
        this.mDownloadBean = downloadBean;
        this.mDownloadListener = downloadListener;
    }

    @Override
    public void run() {
        // Mode 0 saves an in-memory bitmap and mode 1 fetches a URL; any other mode ends the
        // thread with no work and no callback.
        switch (mDownloadBean.getDownloadMode()) {
            // 0：保存bitmap，1：按地址下载
            case 0:
                DownloadUtil.downloadBitmap(mDownloadBean, mDownloadListener);
                break;
            case 1:
                DownloadUtil.downloadUrl(mDownloadBean, mDownloadListener);
                break;
        }
    }
}

/*
 * Callback pair through which a download reports its saved result or its failure.
 */
package andr.members2.utils.download;

/**
 * 文件名：DownloadListener
 * 类描述：下载监听事件
 */
public interface DownloadListener {

    void onDownloadSuccess(Object data);

    void onDownloadFailed(Exception exception);
}

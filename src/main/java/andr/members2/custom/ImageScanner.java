/*
 * Asks the media scanner to index one file. scanFile opens the connection, the inner client scans
 * path once connected, and it disconnects when that scan finishes. The constructor creates the
 * connection and records path for that single file.
 */
package andr.members2.custom;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class ImageScanner {

    private MediaScannerConnection connection=null;
    private Client client = null;
    private String path;

    public ImageScanner(Context context, String imgPath){
        if (client == null){
            client = new Client();
        }
        if (connection==null){
            connection = new MediaScannerConnection(context, client);
        }
        path=imgPath;
    }

    public void  scanFile(){
        connection.connect();
    }


    class Client implements MediaScannerConnection.MediaScannerConnectionClient {
        @Override
        public void onMediaScannerConnected() {
            // A null MIME type lets the scanner work the type out from the file's extension.
            connection.scanFile(path, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            connection.disconnect();
        }
    }

}

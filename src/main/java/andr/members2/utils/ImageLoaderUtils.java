/*
 * Displays an image through the shared ImageLoader after removing that URI's disk cache entry, so
 * a changed image at the same address is fetched again.
 */
package andr.members2.utils;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderUtils{
    public static void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        //清除缓存
        ImageLoader mImageLoader = ImageLoader.getInstance();
        mImageLoader.getDiskCache().remove(uri);
        mImageLoader.displayImage(uri, imageView, options);
    }
}

/*
 * Turns a stored image name into a URL under MData.SITE, with goods and shop head images in
 * different folders. Values containing a web address marker pass through unchanged.
 */
package andr.members2.utils;

import andr.members1.data.MData;
import android.text.TextUtils;

public class ImgUtils {

    public static String getImageUrl(String imgUrl){
        if(TextUtils.isEmpty(imgUrl)){
            return "";
        }else if(imgUrl.contains("http://") || imgUrl.contains("https://") || imgUrl.contains("www.")){
            return imgUrl;
        }else{
            // For example, "abc" becomes MData.SITE + "/resources/goodsimage/abc.png".
            return MData.SITE + "/resources/goodsimage/"+imgUrl+".png";
        }
    }

    public static String getImageShopUrl(String imgUrl){
        if(TextUtils.isEmpty(imgUrl)){
            return "";
        }else if(imgUrl.contains("http://") || imgUrl.contains("https://") || imgUrl.contains("www.")){
            return imgUrl;
        }else{
            return MData.SITE + "/resources/headimage/"+imgUrl+".png";
        }
    }
}

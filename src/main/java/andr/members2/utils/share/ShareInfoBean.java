/*
 * Holds what a share action needs, readable from outside but with no setters, so only the nested
 * Builder fills it. The Builder writes straight into one private bean, and build() derives
 * shareType from which fields were set before handing that same bean back.
 */
package andr.members2.utils.share;

import android.graphics.Bitmap;

/**
 * What to share: a link card (type 0) or a picture (type 1), built with Builder.
 */
public class ShareInfoBean {
    private int shareType;
    private String url;
    private String title;
    private String description;
    private String pic;
    private Bitmap bitmap;

    /**
     * Private, so instances come only from Builder.
     */
    private ShareInfoBean() {
    }

    public int getShareType() {
        return shareType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getPic() {
        return pic;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        // Prints only whether a bitmap is present, not the bitmap itself.
        return "ShareInfoBean{shareType=" + shareType + ", url='" + url + "', title='" + title
                + "', description='" + description + "', pic='" + pic + "', bitmap=" + (bitmap != null) + '}';
    }

    public static class Builder {
        /**
         * The one bean every setter writes to; build() returns it, so setters called after build()
         * still change the returned object.
         */
        private final ShareInfoBean bean = new ShareInfoBean();

        public Builder setUrl(String url) {
            bean.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            bean.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            bean.description = description;
            return this;
        }

        public Builder setPic(String pic) {
            bean.pic = pic;
            return this;
        }

        public Builder setBitmap(Bitmap bitmap) {
            bean.bitmap = bitmap;
            return this;
        }

        public ShareInfoBean build() {
            // Picture type only when a bitmap is set and no url: a bitmap alone gives 1, a bitmap
            // plus a url gives 0, and nothing set gives 0.
            bean.shareType = bean.bitmap != null && bean.url == null ? 1 : 0;
            return bean;
        }
    }
}

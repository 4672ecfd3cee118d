/*
 * A menu or spec tile whose fields are fixed at construction.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * A tile of a menu or spec list: an icon (drawable id, 0 when none), a title and a short text.
 */
public class ShopItemBean implements Serializable {

    /**
     * The two-argument constructor leaves this at 0, which means there is no icon.
     */
    private int image;

    private String name;

    private String introduce;

    public ShopItemBean(int image, String name, String introduce) {
        this.image = image;
        this.name = name;
        this.introduce = introduce;
    }

    /**
     * Used for tiles that have no icon.
     */
    public ShopItemBean(String name, String introduce) {
        this.name = name;
        this.introduce = introduce;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getIntroduce() {
        return introduce;
    }
}

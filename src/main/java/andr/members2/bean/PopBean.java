/*
 * A drop-down entry built once, with an icon and a name that do not change.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * An item of the drop-down list: an icon (drawable id) above its name.
 */
public class PopBean implements Serializable {

    /**
     * A drawable resource id, which the view resolves at bind time.
     */
    private int image;

    private String name;

    public PopBean(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}

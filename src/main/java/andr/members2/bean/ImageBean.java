/*
 * Holds one image file name read from the banner manifest.
 */
package andr.members2.bean;

import java.io.Serializable;

/**
 * An entry of the banner manifest's "files" list: the image's file name under the banner folder.
 */
public class ImageBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    /**
     * The name is stored as given; no path is added here.
     */
    public void setName(String name) {
        this.name = name;
    }
}

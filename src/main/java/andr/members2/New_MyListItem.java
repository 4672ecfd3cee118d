/*
 * A plain data holder for one list row: the first constructor fills the header, icon and
 * right-side fields, the second fills only name and content, and fields a constructor skips keep
 * Java defaults.
 */
package andr.members2;

public class New_MyListItem {
    public String itemName;
    public String itemRight;
    public String itemContent;
    public int imageId;
    public boolean imgRight;
    public boolean isHead;

    public New_MyListItem(boolean isHead, int imageId, String itemName, String itemRight, boolean imgRight) {
        this.isHead = isHead;
        this.imageId = imageId;
        this.itemName = itemName;
        this.itemRight = itemRight;
        this.imgRight = imgRight;

    }
    public New_MyListItem(String itemName,String itemContent){
        this.itemName = itemName;
        this.itemContent = itemContent;

    }
}

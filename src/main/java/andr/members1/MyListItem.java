/*
 * Holds the display data for one list row: a name with either text content, or a header flag and
 * an image resource.
 */
package andr.members1;

public class MyListItem {
	public String itemName;
	public boolean isHead;
	public int imageId;
	/**
	 * Stays true unless the four-argument constructor sets it.
	 */
	public boolean isGounp = true; // 是否虚线
	public String itemContent;

	public MyListItem(String itemName, String itemContent) {
		this.itemName = itemName;
		this.itemContent = itemContent;
	}
	
	public MyListItem(boolean isHead, int imageId, String itemName) {
		this.isHead = isHead;
		this.imageId = imageId;
		this.itemName = itemName;
	}

	public MyListItem(boolean isHead, int imageId, String itemName,
			boolean isGounp) {
		this.isHead = isHead;
		this.imageId = imageId;
		this.itemName = itemName;
		this.isGounp = isGounp;
	}
}

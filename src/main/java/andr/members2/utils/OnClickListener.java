/*
 * Click listener that receives the clicked item and an extra value.
 */
package andr.members2.utils;

public interface OnClickListener <V,K>{

    void onClick(V clickItem, K extra);
}

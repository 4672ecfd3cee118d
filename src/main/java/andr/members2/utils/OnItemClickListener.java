/*
 * Listener that receives one item of type VN on click.
 */
package andr.members2.utils;

public interface OnItemClickListener <VN>{

    void onItemClick(VN item);

}

/*
 * Describes one printable block: its row count, whether it is underlined or centred, its label
 * style and the text lines it holds, with no layout logic of its own.
 */
package andr.members2.bean;

import java.util.List;

public class BlockBean {

    /**
     * Both constructors overwrite row, so the default of 1 is never seen through them.
     */
    private int row = 1;//行

    private boolean hasUnderLine = false;//是否带下划线

    private boolean isCenter = false;

    private int style = 0;//标签类型：0表示普通有标签，如：商品：.....，1表示无标签

    /**
     * Stored by reference, not copied, so later changes to the caller's list show up here.
     */
    private List<String> datas;

    public BlockBean(int row, boolean hasUnderLine, boolean isCenter, int style, List<String> datas) {
        this.row = row;
        this.hasUnderLine = hasUnderLine;
        this.style = style;
        this.isCenter = isCenter;
        this.datas = datas;
    }

    /**
     * Leaves style at 0, the labelled form, so new BlockBean(2, true, false, list) equals the
     * five-argument call with style 0.
     */
    public BlockBean(int row, boolean hasUnderLine, boolean isCenter, List<String> datas) {
        this.row = row;
        this.hasUnderLine = hasUnderLine;
        this.isCenter = isCenter;
        this.datas = datas;
    }

    public int getRow() {
        return row;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public boolean isHasUnderLine() {
        return hasUnderLine;
    }

    public void setHasUnderLine(boolean hasUnderLine) {
        this.hasUnderLine = hasUnderLine;
    }

    public boolean isCenter() {
        return isCenter;
    }

    public void setCenter(boolean center) {
        isCenter = center;
    }

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }
}

/*
 * Builds the ordered list of printer command byte arrays for one receipt. printData resets the
 * printer and selects GB2312, then handles each block that has data: it turns on the block's style
 * and alignment, lays its values out in one to five columns, turns style and alignment off, and
 * ends the block with a line feed or a dashed rule. Column widths are padded with spaces counted
 * in GB2312 bytes by getByteLength. After the blocks it appends a centered image or QR code,
 * chosen by the connected device's name, then feeds and cuts the paper. Every helper only appends
 * to the shared list, so call order is the order the printer receives the commands.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members2.bean.BlockBean;
import andr.members2.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class NewPrintUtils {
    /**
     * Line width in bytes. The dashed rule is this long, a two-column row pads to exactly this
     * width, and the three-, four- and five-column rows each total 63 bytes.
     */
    private static final int LINE_BYTE_LENGTH = 64;

    /**
     * Returns the commands in send order. The list is empty when blockBeans is null, because only
     * a toast is shown.
     */
    public static List<byte[]> printData(List<BlockBean> blockBeans, Bitmap bitmap, String code) {
        List<byte[]> list = new ArrayList<>();
        if (blockBeans == null) {
            Utils.toast("所选打印规格小于实际打印规格");
        } else {

            // The reset goes first so later commands start from the printer's default state. The
            // charset is set before any block text is encoded.
            list.add(DataForSendToPrinterPos80.initializePrinter());
            DataForSendToPrinterPos80.setCharsetName("GB2312");
            for (int i = 0; i < blockBeans.size(); i++) {
                BlockBean blockBean = blockBeans.get(i);
                List<String> values = blockBean.getDatas();
                // A block with null or empty data contributes nothing at all, not even a rule or a
                // line feed.
                if (values != null && values.size() > 0) {
                    // Style and alignment are switched on before the content and switched off
                    // after it, so the next block starts plain and left aligned.
                    handleStyle(list, blockBean, true);
                    handleAlign(list, blockBean, true);
                    handlePrintFormat(list, blockBean);
                    handleStyle(list, blockBean, false);
                    handleAlign(list, blockBean, false);
                    handCutOffRule(list, blockBean);
                    // The second-to-last block gets a second rule or line feed. With 5 blocks that
                    // is index 3; with one block the index is -1, so this never fires. It is
                    // skipped when that block has no data.
                    if (i == blockBeans.size() - 2) {
                        handCutOffRule(list, blockBean);
                    }
                }

            }

            // Appended even when no block printed anything.
            handleERcoder(list, bitmap, code);
        }
        return list;
    }

    /**
     * Appends the trailing graphic and the paper cut. Only one of bitmap or code is ever used,
     * depending on the device name.
     */
    private static void handleERcoder(List<byte[]> list, Bitmap bitmap, String code) {
        // A device name containing "58" takes the bitmap path and ignores code; any other name
        // takes the QR path and ignores bitmap.
        if (MyApplication.getmDemoApp().getConnectBluetoothDevice().getDeviceName().contains("58")) //是58的机型
        {
            if (bitmap != null) {
                list.add(DataForSendToPrinterPos80.printAndFeed(5));
                list.add(DataForSendToPrinterPos80.selectAlignment(1));
                // The bitmap is converted by threshold and centered. Alignment is set to 1 before
                // it and back to 0 after it, so centering does not carry into the feed and cut.
                list.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
                list.add(DataForSendToPrinterPos80.selectAlignment(0));
            }
        } else {
            // TextUtils.isEmpty is true for both null and "", so either value skips the QR code.
            if (!TextUtils.isEmpty(code)) {
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                list.add(DataForSendToPrinterPos80.selectAlignment(1));
                list.add(DataForSendToPrinterPos80.printQRcode(6, 48, code));
                list.add(DataForSendToPrinterPos80.selectAlignment(0));
            }
        }
        // The final feeds and the cut are appended on both paths, with or without a graphic.
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(20));
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
    }

    private static void handCutOffRule(List<byte[]> list, BlockBean blockBean) {
        // An underlined block ends with a line feed, a 64-dash rule and another feed. Otherwise it
        // ends with a single feed, which closes the last content line.
        if (blockBean.isHasUnderLine()) {
            println(list);
            list.add(StringUtil.strTobytes("----------------------------------------------------------------"));
            println(list);
        } else println(list);
    }

    /**
     * Picks a column layout from the block's row setting and appends the values as text with space
     * padding.
     */
    private static void handlePrintFormat(List<byte[]> list, BlockBean blockBean) {
        List<String> values = blockBean.getDatas();
        // Example: getRow() is 4 but there are only 2 values, so row is 2 and the two-column
        // layout is used.
        int row = values.size() > blockBean.getRow() ? blockBean.getRow() : values.size();//这里进行了压缩  如果内容的个数大于行数的则只取行数的限制值 否则就是原内容数据值
        int count = 0;
        List<String> datas = new ArrayList<>();
        // A row value outside 1 to 5 matches no case, so no text is appended for the block.
        switch (row) {
            case 1:  //单行
                // One value per line. Each value is followed by a line feed.
                for (int i = 0; i < values.size(); i++) {
                    count++;
                    list.add(StringUtil.strTobytes(values.get(i)));
                    if (count == row) {  //打印后换行
                        count = 0;
                        // The last value of an underlined block gets no feed here, because
                        // handCutOffRule starts with its own feed. A non-underlined block gets one
                        // here plus the one in handCutOffRule, which leaves an empty line.
                        if (blockBean.isHasUnderLine() && i == values.size() - 1) {

                        } else println(list);

                    }
                }
                break;
            // Values are taken in pairs. Each is padded to 32 bytes, so a pair fills the 64-byte
            // line and no line feed is added between pairs.
            case 2://一行两列
                datas.clear();
                for (int i = 0; i < values.size(); i++) {
                    count++;
                    datas.add(values.get(i));
                    if (count == 2) {
                        //获取左边的缩进和右边的缩进方式
                        list.add(StringUtil.strTobytes(datas.get(0)));
                        // Example: "名称" is 4 GB2312 bytes, so 28 one-space arrays follow it.
                        if (32 > getByteLength(datas.get(0))) {  //左边的缩进
                            int spance = 32 - getByteLength(datas.get(0));
                            for (int k = 0; k < spance; k++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(1)));
                        if (32 > getByteLength(datas.get(1))) {  //右边的缩进
                            for (int j = 0; j < 32 - getByteLength(datas.get(1)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        count = 0;        //再次从左侧开始
                        datas.clear();
                    } else if (i + 1 > 2 && i == values.size() - 1) {
                        list.add(StringUtil.strTobytes(datas.get(0)));
                    }
                }
                break;
            // Values are taken in triples. The left value is padded to 26 bytes and the right
            // value ends at byte 63.
            case 3://一行三列
                datas.clear();
                count = 0;
                for (int i = 0; i < values.size(); i++) {
                    count++;
                    datas.add(values.get(i));
                    if (count == row) {
                        int centerLength = getByteLength(datas.get(1));
                        int p2 = 6;
                        int p1 = 6;
                        // If either check fails, the triple is not printed, although the line feed
                        // below still follows it.
                        if (32 > getByteLength(datas.get(0)) + 6 && 32 > getByteLength(datas.get(2)) + centerLength - 6) { //此时认为是能打到打印机那里额。
                            //添加左侧
                            list.add(StringUtil.strTobytes(datas.get(0)));
                            // Pads to 32 - 6 = 26 bytes. Example: a 10-byte value gets 16 spaces.
                            for (int j = 0; j < 32 - getByteLength(datas.get(0)) - p1; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                            //添加中间
                            list.add(StringUtil.strTobytes(datas.get(1)));
                            // 中间的填充， 也要加偏移。
                            int spance = 32 - getByteLength(datas.get(2)) - (centerLength - p2);
                            // The gap is 37 - len(right) - len(middle), so the line totals 26 +
                            // middle + gap + right = 63 bytes. Example: middle 4 and right 6 give
                            // a gap of 27.
                            for (int j = 0; j < spance - 1; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                            list.add(StringUtil.strTobytes(datas.get(2)));
                        }
                        // Line feeds go between triples only. The last line is ended by
                        // handCutOffRule.
                        if (i < values.size() - 1) {
                            println(list);
                        }
                        count = 0;
                        datas.clear();
                    } else if (i >= 3 && i == values.size() - 1) {  //除去前三的其他行，默认遵额规格
                        int p1 = 6;
                        switch (datas.size()) {
                            case 1:
                                list.add(StringUtil.strTobytes(datas.get(0)));
                                break;
                            case 2:
                                // Two leftovers: the first is padded to 26 bytes when it fits;
                                // otherwise the two are separated by 4 spaces.
                                int left = getByteLength(datas.get(1));
                                //默认是从左侧填充第一个
                                if (32 > getByteLength(datas.get(0)) + 6) {
                                    list.add(StringUtil.strTobytes(datas.get(0)));
                                    for (int k = 0; k < 32 - getByteLength(datas.get(0)) - p1; k++) {
                                        list.add(StringUtil.strTobytes(" "));
                                    }
                                    //添加中间
                                    list.add(StringUtil.strTobytes(datas.get(1)));
                                } else {
                                    list.add(StringUtil.strTobytes(datas.get(0)));
                                    for (int k = 0; k < 4; k++) {
                                        list.add(StringUtil.strTobytes(" "));
                                    }
                                    list.add(StringUtil.strTobytes(datas.get(1)));
                                }

                                break;

                        }
                    }
                }
                break;
            // Four columns, 24 + 10 + 5 + 10 + 4 + 10 = 63 bytes: name, left-aligned value,
            // centered value, right-aligned value.
            case 4: //一行四列
                datas.clear();
                count = 0;
                for (int i = 0; i < values.size(); i++) {
                    count++;
                    datas.add(values.get(i));
                    if (count == row) {
                        int limit = 24;
                        int left;
                        //第一个的填充
                        if (limit > getByteLength(datas.get(0))) {
                            list.add(StringUtil.strTobytes(datas.get(0)));
                            for (int j = 0; j < limit - getByteLength(datas.get(0)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        } else {
                            // A name too wide for 24 bytes is cut to 11 characters plus "..".
                            // Example: 12 Chinese characters (24 bytes) become 22 + 2 = 24 bytes
                            // with no padding.
                            if (datas.get(0).length() > 11) {
                                String s = datas.get(0).substring(0, 11) + "..";
                                list.add(StringUtil.strTobytes(s));
                                for (int j = 0; j < limit - getByteLength(s); j++) {
                                    list.add(StringUtil.strTobytes(" "));
                                }
                            } else {
                                // Printed unpadded, so the following columns start right after it.
                                list.add(StringUtil.strTobytes(datas.get(0)));
                            }
                        }

                        // left is 5 and k is (10 - 2) % 2 = 0, so the gap after the third column
                        // adds no extra spaces.
                        limit = 10;
                        left = limit / 2;
                        int k = (limit - 2) % 2;
                        //第二个的填充
                        list.add(StringUtil.strTobytes(datas.get(1)));
                        // The second column is left-aligned within 10 bytes and then followed by a
                        // fixed 5-space gap.
                        if (limit > getByteLength(datas.get(1))) {
                            for (int j = 0; j < limit - getByteLength(datas.get(1)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        for (int j = 0; j < left; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        // The third column is centered in 10 bytes, with the odd space put after
                        // it. Example: 3 bytes gives 3 spaces before and 3 + 1 after.
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(2)));
                        //第三列的填充
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) % 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        for (int j = 0; j < 4; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        for (int j = 0; j < k; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        //第四列的填充
                        if (limit > getByteLength(datas.get(3))) {
                            // The fourth column is right-aligned: padding comes before the value.
                            for (int j = 0; j < limit - getByteLength(datas.get(3)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(3)));
                        println(list);
                        count = 0;
                        datas.clear();
                    }
                }
                // Leftover values (fewer than four) are joined by single spaces, with no padding
                // and no final feed.
                for (int j = 0; j < datas.size(); j++) {
                    if (j > 0) {
                        list.add(StringUtil.strTobytes(" "));
                    }
                    list.add(StringUtil.strTobytes(datas.get(j)));
                }
                break;
            // Five columns: a 24-byte name, then four 8-byte columns separated by gaps of 2, 2 and
            // 3 spaces, totalling 63 bytes.
            case 5: //一行五列
                datas.clear();
                count = 0;
                for (int i = 0; i < values.size(); i++) {
                    count++;
                    datas.add(values.get(i));
                    if (count == row) {
                        //第一个的填充
                        int limit = 24;
                        int left;
                        if (limit > getByteLength(datas.get(0))) {
                            list.add(StringUtil.strTobytes(datas.get(0)));
                            for (int j = 0; j < limit - getByteLength(datas.get(0)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        } else {
                            if (datas.get(0).length() > 11) {
                                String s = datas.get(0).substring(0, 11) + "..";
                                list.add(StringUtil.strTobytes(s));
                                for (int j = 0; j < limit - getByteLength(s); j++) {
                                    list.add(StringUtil.strTobytes(" "));
                                }
                            } else {
                                list.add(StringUtil.strTobytes(datas.get(0)));
                            }
                        }

                        // left = 8 / 3 = 2 and k = 8 % 3 = 2. The gap before the last column is 1
                        // + k = 3 spaces.
                        limit = 8;
                        left = limit / 3;
                        int k = limit % 3;
                        //第二个的填充
                        list.add(StringUtil.strTobytes(datas.get(1)));
                        if (limit > getByteLength(datas.get(1))) {
                            for (int j = 0; j < limit - getByteLength(datas.get(1)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        for (int j = 0; j < left; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        // The third and fourth columns are centered in 8 bytes, with the odd space
                        // after the value.
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(2)));
                        //第三列的填充
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        if (limit > getByteLength(datas.get(2))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(2))) % 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        for (int j = 0; j < left; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        //第四列的填充
                        if (limit > getByteLength(datas.get(3))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(3))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(3)));
                        if (limit > getByteLength(datas.get(3))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(3))) / 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        if (limit > getByteLength(datas.get(3))) {
                            for (int j = 0; j < (limit - getByteLength(datas.get(3))) % 2; j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        for (int j = 0; j < 1; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        for (int j = 0; j < k; j++) {
                            list.add(StringUtil.strTobytes(" "));
                        }
                        // The fifth column is right-aligned within 8 bytes.
                        if (limit > getByteLength(datas.get(4))) {
                            for (int j = 0; j < limit - getByteLength(datas.get(4)); j++) {
                                list.add(StringUtil.strTobytes(" "));
                            }
                        }
                        list.add(StringUtil.strTobytes(datas.get(4)));
                        count = 0;
                        datas.clear();
                        // A line feed is added only between rows, never after the last full row.
                        if (i < values.size() - 1) {
                            println(list);
                        }
                    }
                }
                // Leftover values after the last full row are joined by single spaces, as in the
                // four-column case.
                for (int j = 0; j < datas.size(); j++) {
                    if (j > 0) {
                        list.add(StringUtil.strTobytes(" "));
                    }
                    list.add(StringUtil.strTobytes(datas.get(j)));
                }
                break;
        }
    }

    /**
     * Appends one print-and-feed-line command. Text sent before it is printed as one line.
     */
    private static void println(List<byte[]> list) {
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * With ensure true, centering is applied only to centered blocks. With ensure false, alignment
     * is always reset to 0, so a left-aligned block also ends on the reset.
     */
    private static void handleAlign(List<byte[]> list, BlockBean blockBean, boolean ensure) {
        if (ensure) {
            if (blockBean.isCenter()) { //需要进行居中打印
                list.add(DataForSendToPrinterPos80.selectAlignment(1));
            }
        } else {    //还原
            list.add(DataForSendToPrinterPos80.selectAlignment(0));
        }
    }

    /**
     * The ensure false branch undoes exactly what the ensure true branch set for the same style.
     * Styles other than 1 and 2 add nothing on either side.
     */
    private static void handleStyle(List<byte[]> list, BlockBean blockBean, boolean ensure) {
        if (ensure) {
            switch (blockBean.getStyle()) {
                case 1:
                    // Style 1 changes the font and enlarges the characters. Both are reset, size
                    // first, when ensure is false.
                    list.add(DataForSendToPrinterPos80.selectFont(49));
                    list.add(DataForSendToPrinterPos80.selectCharacterSize(1));  //字体放大
                    break;
                case 2:
                    // Style 2 only toggles double width and height for Chinese characters.
                    list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));  //中文字符放大
                    break;
            }

        } else {
            switch (blockBean.getStyle()) {
                case 1:
                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                    list.add(DataForSendToPrinterPos80.selectFont(0));
                    break;
                case 2:
                    list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
                    break;
            }

        }
    }

    /**
     * Measures width as the byte count in GB2312, the charset printData selects. Example: "合计12"
     * is 2×2 + 2 = 6 bytes. A null string throws NullPointerException.
     */
    public static int getByteLength(String s) {
        return s.getBytes(Charset.forName("GB2312")).length;
    }
}

/*
 * Builds ordered lists of ESC/POS command byte arrays for receipt printing through
 * DataForSendToPrinterPos80, and lays text out in fixed-width columns measured as GB2312 byte
 * counts, where an ASCII character takes one byte and a Chinese character two. Each public receipt
 * builder starts its list with the printer-initialise command and ends it with a paper-cut
 * command; printAdjust and both printDatas overloads also set the library's charset name to GB2312
 * before adding text. Text rows pass through the '#'-splitting helpers print, printRecharge,
 * printRechargeByte and manageGoods, where the number of fields picks the layout. The two
 * printDatas overloads walk a list of ConfigurableBean by 1-based position, and the position, a
 * status code and the bill's BILLTYPE decide which rows, divider lines and private body writers
 * are emitted.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.compresshelper.StringUtil;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

/**
 * 打印 ESC/POS 指令集控制
 */
public class PrintUtils {
    /**
     * Line width in GB2312 bytes, 32 ASCII or 16 Chinese characters: print pads two-column rows to
     * it, printRecharge pads short two-field rows up to it, and printInCenter centres against it.
     */
    private static final int LINE_BYTE_LENGTH = 32; //一行最大字节
    /**
     * Used only by print's three-field layout: the middle field is centred on this byte column, so
     * the left field plus its gap fill this many bytes minus half the middle field.
     */
    private static final int LEFT_LENGTH = 16; //左侧字符长度
    /**
     * Used only by print's three-field layout, as the bytes from the middle field's centre to the
     * end of the right field.
     */
    private static final int RIGHT_LENGTH = 16; //右侧字符长度
    /**
     * Smallest gap print keeps between the two fields of a row once together they no longer fit in
     * 28 bytes.
     */
    private static final int INTERSPACE_LENGTH = 4; //当左右部分超出范围，中间至少间隔 4 个字节
    /**
     * print's three-field layout counts a left field longer than twice this (10 bytes) as exactly
     * 10 bytes when computing the gap after it.
     */
    private static final int TEXT_MAX_LENGTH = 5;   //商品名称截取5个字
    /**
     * In print's crowded two-field layout a left field longer than this many bytes is cut to its
     * first 8 characters.
     */
    private static final int HALF_BYTE_LENGTH = 14;//半屏宽度

    /**
     * Splits data on '#' and lays it out: one field as is, two fields as a left/right pair, three
     * as left, centred middle and right; any other field count gives an empty string. String.split
     * drops trailing empty fields, so "名称#" counts as one field. data must not be null.
     */
    public static String print(String data) {
        StringBuilder sb = new StringBuilder();
        String[] split = data.split("#");
        switch (split.length) {
            case 1:
                sb.append(split[0]);
                break;
            case 2:
                int leftByteLength = getByteLength(split[0]);
                int rightByteLength = getByteLength(split[1]);
                // Both fields fit with at least 4 bytes between them, so pad with spaces to
                // exactly 32 bytes. Example "合计#12.50": 4 + 5 bytes, so 23 spaces and the right
                // field ends at byte 32.
                if (leftByteLength + rightByteLength <= LINE_BYTE_LENGTH - INTERSPACE_LENGTH) {
                    sb.append(split[0]);
                    for (int i = LINE_BYTE_LENGTH - leftByteLength - rightByteLength; i > 0; i--) {
                        sb.append(" ");
                    }
                    sb.append(split[1]);
                } else { //左右两侧都较长
                    // Crowded case. A left field over 14 bytes has at least 8 characters, since
                    // each character takes at most 2 bytes, so substring(0, 8) stays in range; the
                    // result is measured again because 8 characters can be 8 to 16 bytes.
                    if (leftByteLength > HALF_BYTE_LENGTH) {
                        String lData = split[0].substring(0, 8);
                        leftByteLength = getByteLength(lData);
                        sb.append(lData);
                    } else {
                        sb.append(split[0]);
                    }
                    // Bytes left for the right field after the left field and the 4-byte gap; at
                    // least 12, since the left field is now at most 16 bytes.
                    int availableByteLength = LINE_BYTE_LENGTH - leftByteLength - INTERSPACE_LENGTH;
                    if (rightByteLength > availableByteLength) {
                        // Right field too long: keep its first available / 2 + 1 characters after
                        // a 4-byte gap. Example: a left field cut to 8 Chinese characters (16
                        // bytes) leaves 12, so a 16-character ASCII right field keeps 7 characters
                        // and the row is 27 bytes.
                        String rData = split[1].substring(0, (availableByteLength / 2) + 1);
                        rightByteLength = getByteLength(rData);
                        for (int i = 0; i < INTERSPACE_LENGTH; i++) {
                            sb.append(" ");
                        }
                        sb.append(rData);
                    } else {
                        // Right field fits: the spaces number available - right + 4, which equals
                        // 32 - left - right, so the row again ends at byte 32.
                        for (int i = 0; i < availableByteLength - rightByteLength + INTERSPACE_LENGTH; i++) {
                            sb.append(" ");
                        }
                        sb.append(split[1]);
                    }
                }
                break;
            case 3:
                int leftL = getByteLength(split[0]);
                int middleL = getByteLength(split[1]);
                int rightL = getByteLength(split[2]);
                //左边显示字节长度
                if (leftL <= TEXT_MAX_LENGTH * 2) {
                    // A left field up to 10 bytes is printed and measured as is; a longer one is
                    // still printed in full by the next branch but counted as 10 bytes, so the
                    // columns after it shift right by its extra bytes.
                    sb.append(split[0]);
                } else {
                    sb.append(split[0]);
                    leftL = TEXT_MAX_LENGTH * 2;
                }
                // The gaps centre the middle field on byte 16: left gap = 16 - left - middle / 2,
                // right gap = 16 - middle / 2 - right, with integer halving. Example "苹果#2#5.00"
                // (4, 1, 4 bytes) gives gaps of 12 and 12 and a 33-byte row; a negative gap adds
                // no spaces.
                int marginBetweenLeftAndMiddle = LEFT_LENGTH - leftL - middleL / 2;
                for (int i = 0; i < marginBetweenLeftAndMiddle; i++) {
                    sb.append(" ");
                }
                sb.append(split[1]);
                int marginBetweenMiddleAndRight = RIGHT_LENGTH - middleL / 2 - rightL;
                for (int i = 0; i < marginBetweenMiddleAndRight; i++) {
                    sb.append(" ");
                }
                sb.append(split[2]);
                break;
            default:
                break;
        }

        return sb.toString();
    }

    /**
     * 打印调整单
     *
     * @param adjustBean 调整内容
     * @return 打印指令
     */
    public static List<byte[]> printAdjust(AdjustBean adjustBean) {
        // Builds a complete adjustment receipt: a title from the bean type, the bill code, member
        // name and level, then current, adjustment, result and remark rows, ending with feeds and
        // the cut. adjustBean and its getBean() must be non-null.
        List<byte[]> list = new ArrayList<>();
        //初始化打印机
        list.add(DataForSendToPrinterPos80.initializePrinter());
        //默认编码GB2312
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        //居中
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        //设置标题
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
        // Printed centred at double width and height; the next commands switch that off and return
        // to left alignment for the body.
        list.add(StringUtil.strTobytes(adjustBean.getType() + "调整"));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        //左对齐
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
        //单号
        String code = "NO：" + adjustBean.getBean().getCODE();
        // The code string contains no '#', so printRecharge returns it unchanged.
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(code)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(10));

        //姓名
        String memberLevel = "";
        // VIPFLAG goes through Utils.getContent only when non-empty; otherwise the level stays
        // empty.
        if (adjustBean.getBean().getVIPFLAG() != null && adjustBean.getBean().getVIPFLAG().length() > 0) {
            memberLevel = Utils.getContent(adjustBean.getBean().getVIPFLAG());
        }
        // With an empty level, split drops the trailing empty field, so printRecharge prints the
        // name alone; otherwise it joins name and level through polishingMiddle and pads the row
        // to 32 bytes.
        String user = adjustBean.getBean().getNAME() + "#" + memberLevel;
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(user)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
        // 32 dashes fill one LINE_BYTE_LENGTH line; bold is switched on for the divider and off
        // again after it.
        list.add(StringUtil.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        // These labels contain no '#', so each row prints as a single unpadded field.
        String current = "当前" + adjustBean.getType() + "：" + adjustBean.getCurrent();
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(current)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        String adjust = "调整" + adjustBean.getType() + "：" + adjustBean.getAdjust();
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(adjust)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        String adjusted = "调整后" + adjustBean.getType() + "：" + adjustBean.getAdjusted();
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(adjusted)));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());

        String remark = "备注说明：" + adjustBean.getRemark();
        list.add(StringUtil.strTobytes(PrintUtils.printRecharge(remark)));
        list.add(DataForSendToPrinterPos80.printAndFeed(20));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        //切刀指令
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));

        return list;
    }


    /**
     * 打印 消费，充值
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> list, NotesConfigurationBean bean, int status, Bitmap qrCode, String qrCodeString) {
        MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification();//打印规格
        // Set when a row has been printed since the last divider, so a divider is only drawn under
        // a group that printed something; it is cleared after each divider point.
        boolean isPrintLine = false;
        List<byte[]> datas = new ArrayList<>();
        //初始化打印机
        datas.add(DataForSendToPrinterPos80.initializePrinter());
        //默认编码GB2312
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        //居中
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        //设置标题
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
        // Entry 0's value is the title and entry 1's value the subtitle; both print whether or not
        // they are checked, so the list needs at least two entries.
        datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(list.get(0).getValue())));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        //左对齐
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
        // The subtitle uses another font and character size; both are reset to 0 before the
        // left-aligned rows begin.
        datas.add(DataForSendToPrinterPos80.selectFont(0b00110001));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        datas.add(StringUtil.strTobytes(list.get(1).getValue()));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));

        // Positions are 1-based, so entry i - 1 belongs to position i. Checked positions 1 and 2
        // print nothing here because title and subtitle are already out; 10 depends on status, 12
        // to 14 go to the phone, address and notice writers, and any other checked position prints
        // as a "name：#value" pair.
        for (int i = 1; i <= list.size(); i++) {
            // Unchecked positions print no row but still reach the divider switch below.
            if (list.get(i - 1).isChecked()) {
                switch (i) {
                    case 1:
                        break;
                    case 2:
                        break;
                    case 10://充值已剩余次数
                        // Status 2 to 5 label the value as this time/remaining, 6 and 7 use the
                        // plain label, 8 only marks the group as printed without adding a row, and
                        // any other status prints nothing for position 10.
                        switch (status) {
                            case 2:
                            case 3:
                                //次卡
                                isPrintLine = true;
                                String itemCards = list.get(i - 1).getName() + "(本次/剩余)：#" + list.get(i - 1).getValue();
                                datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(itemCards)));
                                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;
                            case 4:
                            case 5:
                                isPrintLine = true;
                                String itemPeriod = list.get(i - 1).getName() + "(本次/剩余)：#" + list.get(i - 1).getValue();
                                datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(itemPeriod)));
                                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;
                            case 6:
                            case 7:
                                //消费项目次卡
                                isPrintLine = true;
                                String itemConsumptionCards = list.get(i - 1).getName() + "：#" + list.get(i - 1).getValue();
                                datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(itemConsumptionCards)));
                                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;
                            case 8:
                                //积分兑换
                                isPrintLine = true;
                                break;
                        }
                        break;
                    case 12: //电话
                        managePhoneNumber(list, datas, i);
                        break;
                    case 13://地址
                        manageAddress(list, datas, i);
                        break;
                    case 14://公告
                        manageNotes(list, datas, i);
                        break;
                    default:
                        isPrintLine = true;
                        String itemSale = list.get(i - 1).getName() + "：#" + list.get(i - 1).getValue();

                        datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(itemSale)));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                }
            }

            //是否加横线
            switch (i) {
                // This second switch runs for every position, checked or not. At position 6: a
                // divider if rows were printed, then the body chosen by status, then isPrintLine
                // is forced true so the shared code after the switch always draws a divider under
                // the body.
                case 6:
                    if (isPrintLine) {
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
                        datas.add(StringUtil.strTobytes("--------------------------------"));
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    // Status 1 to 3 pick the recharge body by BILLTYPE (0 stored value, 1 count
                    // table through the two-argument countRecharged, 2 period card), with no body
                    // for other BILLTYPE values; 4 to 8 pick the goods, bill, count-card,
                    // period-card and points bodies; any other status adds no body. bean must be
                    // non-null once this is reached.
                    switch (status) {
                        case 1://充值
                        case 2:
                        case 3:
                            if (bean.getBILLTYPE() == 0) {
                                //充值卡
                                cardRecharged(bean, datas);
                            } else if (bean.getBILLTYPE() == 1) {
                                //次卡
                                countRecharged(bean, datas);
                            } else if (bean.getBILLTYPE() == 2) {
                                //周期卡
                                periodRecharged(bean, datas);
                            }
                            break;

                        case 4://商品
                            commonConsume(bean, datas);
                            break;
                        case 5://账单
                            fastConsume(bean, datas);
                            break;
                        case 6://消费项目次卡
                            countAndPeriodConsume(bean, datas, 0);
                            break;
                        case 7://消费项目周期卡
                            countAndPeriodConsume(bean, datas, 1);
                            break;
                        case 8://积分兑换
                            integralExchange(bean, datas);
                            break;
                    }
                    isPrintLine = true;
                    break;
                // Position 10 falls through to the shared divider, closing the group of positions
                // 7 to 10.
                case 10://充值已剩余次数
                    break;
                // Position 11 draws a divider only when position 12 (entry index 11) is checked
                // and has text, then clears the flag and skips the shared divider.
                case 11:
                    //下一项勾选且有内容时先加横线
                    if (isPrintLine && list.get(i).isChecked() && !TextUtils.isEmpty(list.get(i).getValue())) {
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
                        datas.add(StringUtil.strTobytes("--------------------------------"));
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }
                    isPrintLine = false;
                    continue;
                // Every other position continues, so its rows join the current group without a
                // divider.
                default:
                    continue;
            }
            //是否加横线
            if (isPrintLine) {
                // Example: positions 3 to 5 checked give three rows, then at position 6 a divider,
                // the body and a second divider; with none of 3 to 6 checked only the divider
                // under the body appears.
                datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
                datas.add(StringUtil.strTobytes("--------------------------------"));
                datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            isPrintLine = false;
        }

        //58 的打印机打印二维码图片，其余打印二维码指令
        if ( MyApplication.getmDemoApp().getConnectBluetoothDevice()==null){
        }
        // A connected device whose name contains "58" gets the QR code as a raster bitmap (width
        // argument 384), and only when qrCode is non-null; otherwise, including when no device is
        // connected, the printer's own QR command is built from qrCodeString when it is non-empty.
        if (MyApplication.getmDemoApp().getConnectBluetoothDevice() != null
                && MyApplication.getmDemoApp().getConnectBluetoothDevice().getDeviceName().contains("58")) {
            //打印二维码图片
            if(qrCode!=null){
                datas.add(DataForSendToPrinterPos80.printRasterBmp(0, qrCode, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            }
        }else{
            //打印二维码
            if(qrCodeString!=null&&!TextUtils.isEmpty(qrCodeString)){
                byte[] printQRcode = DataForSendToPrinterPos80.printQRcode(6, 48, qrCodeString);
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                // The QR code is printed centred and left alignment is restored right after it.
                datas.add(DataForSendToPrinterPos80.selectAlignment(1));
                datas.add(printQRcode);
                datas.add(DataForSendToPrinterPos80.selectAlignment(0));

            }
        }
        // Eight line feeds, then the cut command that closes the list.
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        //切刀指令
        datas.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return datas;
    }

    /**
     * 积分兑换
     */
    private static void integralExchange(NotesConfigurationBean bean,List<byte[]> datas){
        // Writes the points-exchange table: a bold header laid out by manageGoods, one row per
        // goods item (name, quantity, points), a divider and a points total. With a null goods
        // list only the header, divider and total print.
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//加粗
        String cardItems="礼品#数量#小计";
        datas.add(StringUtil.strTobytes(manageGoods(cardItems)));
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        List<GoodsObjBean> list = bean.getGoodsObjBeanList();
        if (list != null) {
            GoodsObjBean item;
            for (int j = 0; j < list.size(); j++) {
                //对象打印
                item = list.get(j);
                // Quantity and points are concatenated directly, so a null value prints as the
                // text "null".
                String goods = item.getGOODSNAME() + "#" + (item.getQTY()) + "#"+ (item.getPayintegral());
                String result=manageGoods(goods);
                datas.add(StringUtil.strTobytes(result));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
        }
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//加粗
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(StringUtil.strTobytes("--------------------------------"));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
        // The double '#' keeps an empty middle field, since split drops only trailing empty
        // fields: "积分合计##30" splits into three fields and manageGoods leaves the quantity column
        // blank.
        String total="积分合计"+"##"+Utils.getContentZ(bean.getPayintegral());
        datas.add(StringUtil.strTobytes(manageGoods(total)));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }



    /**
     * 积分兑换商品行排版：礼品#数量#小计
     * @param goods 商品内容
     * @return 排版后的一行
     */
    private static String manageGoods(String goods){
        // Only a three-field string is laid out; any other field count returns an empty string.
        // Columns are name 20 bytes, 2 spaces, quantity 5 bytes and subtotal right-aligned in 4
        // bytes, 31 bytes in all when every field fits.
        String[] split = goods.split("#");
        StringBuilder sb = new StringBuilder();
        String pr=goods.replace("#","");
        switch (split.length){
            case 3:
                //对象打印 礼品#数量#小计
                //名称占20个字节，再加2个空格
                String appendLength=null;
                //前20个字节
                if (getByteLength(split[0])<=20){
                    // A name of up to 20 bytes is padded with spaces to exactly 20 bytes.
                    sb.append(split[0]);
                    for (int i = 0; i < 20 - getByteLength(split[0]); i++) {
                        sb.append(" ");
                    }
                }else if (getByteLength(split[0])>20){
                    // A longer name prints its first 10 characters, padded to 16 bytes only when
                    // those take fewer, and keeps the characters from index 8 on for a second
                    // line, so characters 8 and 9 appear on both lines.
                    String s=split[0].substring(0,10);
                    //根据占位字节长度来取后面的字节。
                    appendLength=split[0].substring(8);
                    sb.append(s);
                    for (int i = 0; i <16-getByteLength(s); i++) {
                        sb.append(" ");
                    }
                }
                //2个空格
                for (int i = 0; i < 2; i++) {
                    sb.append(" ");
                }
                //数量占4个字节
                if (getByteLength(split[1])<=4){
                    // A quantity of up to 4 bytes is centred in 4 bytes with the odd space on the
                    // right, plus one more space: "2" gives one space, "2", then three spaces.
                    for (int i = 0; i < (4 - getByteLength(split[1]))/2; i++) {
                        sb.append(" ");
                    }
                    sb.append(split[1]);
                    for (int i = 0; i <(4 - getByteLength(split[1]))/2+(4 - getByteLength(split[1]))%2; i++) {
                        sb.append(" ");
                    }

                    //todo--小于或等于几个字符的时候。如何保证左右对齐...
                    for (int i = 0; i < 1; i++) {
                        sb.append(" ");
                    }
                }else if (getByteLength(split[1])<5){
                    //左对齐
                    sb.append(split[1]);
                    for (int i = 0; i < 5-getByteLength(split[1]); i++) {
                        sb.append(" ");
                    }
                }else {
                    // A quantity over 4 bytes becomes its first 3 characters plus "..", which is
                    // already 5 bytes or more, so no padding follows it.
                    String s=split[1].substring(0,3)+"..";
                    //左对齐
                    sb.append(s);
                    for (int i = 0; i < 5-getByteLength(s); i++) {
                        sb.append(" ");
                    }
                }
                //小计
                if (getByteLength(split[2])<=4){
                    for (int i = 0; i < 0; i++) {
                        sb.append(" ");
                    }
                    // The two padding loops together add 4 - len spaces before the subtotal,
                    // right-aligning it in 4 bytes: "30" gets two spaces in front.
                    for (int i = 0; i < (4 - getByteLength(split[2]))/2; i++) {
                        sb.append(" ");
                    }
                    for (int i = 0; i <(4 - getByteLength(split[2]))/2+(4 - getByteLength(split[2]))%2; i++) {
                        sb.append(" ");
                    }
                    sb.append(split[2]);
                } else if (getByteLength(split[2])<4) {
                    //右对齐
                    for (int i = 0; i < 4-getByteLength(split[2]); i++) {
                        sb.append(" ");
                    }
                    sb.append(split[2]);
                }else {
                    //右对齐
                    String s=split[2].substring(0,3)+"..";
                    // A subtotal over 4 bytes becomes its first 3 characters plus "..", at least 5
                    // bytes, so no spaces are added before it.
                    for (int i = 0; i < 4-getByteLength(s); i++) {
                        sb.append(" ");
                    }
                    sb.append(s);
                }
                //名称剩余部分换行
                if (!TextUtils.isEmpty(appendLength)){
                    // The rest of a long name follows a newline, so it prints on its own line
                    // below the columns.
                    sb.append("\n");
                    sb.append(appendLength);
                }
                break;
        }
        return sb.toString();
    }





    /**
     * 打印项目卡或周期卡
     * @param status 0 项目卡  1周期卡
     */
    private static void countAndPeriodConsume(NotesConfigurationBean bean,List<byte[]> datas,int status) {
      // Status 1 prints the bean's single item as label/value rows; any other status prints a
      // table from the bean's goods list. Inside this branch status is 1, so the cumulative-count
      // row is the one printed.
      if (status==1){
          //消费项目周期卡
          datas.add(StringUtil.strTobytes(printRecharge("消费项目：" + "#"  + (bean.getGOODSNAME()))));
          datas.add(DataForSendToPrinterPos80.printAndFeedLine());
          datas.add(StringUtil.strTobytes(printRecharge("本次消费：" + "#"  + (bean.getQTY()))));
          datas.add(DataForSendToPrinterPos80.printAndFeedLine());
          if (status == 0) {
              //消费项目次卡时
              datas.add(StringUtil.strTobytes(printRecharge("剩余次数：" + "#"  + (bean.getCURCOUNT())+"次")));
          } else if (status == 1) {
              //消费项目周期卡时
              datas.add(StringUtil.strTobytes(printRecharge("累计次数：" + "#" + (bean.getPaycalccount()) + "次")));
          }
          datas.add(DataForSendToPrinterPos80.printAndFeedLine());
          datas.add(StringUtil.strTobytes(printRecharge("有效日期：" + "#"  + (bean.getINVALIDDATE()))));
          datas.add(DataForSendToPrinterPos80.printAndFeedLine());
      }else {
          //消费项目次卡
          List<GoodsObjBean> list = bean.getGoodsObjBeanList();
          if (list != null) {
              // Header and rows have four fields, so printRecharge lays them out as two 16-byte
              // halves.
              datas.add(StringUtil.strTobytes(printRecharge("项目#消费#剩余#期限")));
              datas.add(DataForSendToPrinterPos80.printAndFeedLine());
              GoodsObjBean item;
              for (int j = 0; j < list.size(); j++) {
                  //对象打印
                  item = list.get(j);
                  String goodsName=item.getGOODSNAME();
                  if (!TextUtils.isEmpty(goodsName)) {
                      // Names over 4 characters become their first 4 characters plus "..", at most
                      // 10 bytes, which printRecharge's four-field case keeps as they are since it
                      // cuts only names over 10 bytes.
                      if (goodsName.length()>4){
                          goodsName=goodsName.substring(0,4)+"..";
                      }
                  }

                  // An INVALIDDATE of "9999999999999" prints as no time limit; any other value is
                  // parsed as a long and formatted by Utils.timedate, so INVALIDDATE must be
                  // non-null and, after Utils.getContentZ, numeric, or parseLong throws
                  // NumberFormatException.
                  if (!item.getINVALIDDATE().equals("9999999999999")){
                      String goods = Utils.getContent(goodsName)  + "#"  + Utils.getContentZ(item.getQTY()) + "次#"+ Utils.getContentZ(item.getCURCOUNT()) + "次#"+Utils.timedate(Long.parseLong(Utils.getContentZ(item.getINVALIDDATE())));
                      datas.add(StringUtil.strTobytes(printRecharge(goods)));
                  }else {
                      String goods = Utils.getContent(goodsName)  + "#"  + Utils.getContentZ(item.getQTY()) + "次#"+ Utils.getContentZ(item.getCURCOUNT()) + "次#不限期限";
                      datas.add(StringUtil.strTobytes(printRecharge(goods)));
                  }
                  datas.add(DataForSendToPrinterPos80.printAndFeedLine());
              }
          }
      }
    }


    /**
     * 商品 消费
     */
    private static void commonConsume(NotesConfigurationBean bean,List<byte[]> datas) {
        // Writes the goods sale table: a header, one row per goods item, a divider and five total
        // rows. The header goes through printRecharge and the rows through printRechargeByte; both
        // have five fields, so name and price share the first 16 bytes, but the header's other
        // columns are left-aligned while a row's quantity is centred.
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//加粗
        String cardItems="商品#单价#数量#折扣#小计";
        datas.add(StringUtil.strTobytes(printRecharge(cardItems)));
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        List<GoodsObjBean> list = bean.getGoodsObjBeanList();
        if (list != null) {
            GoodsObjBean item;
            for (int j = 0; j < list.size(); j++) {
                //对象打印
                item = list.get(j);
                String goods = Utils.getContent(item.getGOODSNAME()) + "#"
                        + Utils.getContent(item.getGOODSPRICE()) +"#"
                        +Utils.getContent(item.getQTY()) + "#"
                        +Utils.getContent(item.getDISCOUNT()) + "#"
                        +Utils.getContent(item.getMONEY());
                // printRechargeByte's five-field case, where manageLeft keeps only the first 5
                // characters of a name of 10 bytes or more.
                datas.add(StringUtil.strTobytes(printRechargeByte(goods)));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                //名称过长时，剩余部分换行打印
                if (PrintUtils.getByteLength(Utils.getContent(item.getGOODSNAME()))>=10){
                    // Matches manageLeft's cut: a name of 10 bytes or more has at least 5
                    // characters, and the characters from index 5 on print on the following line.
                    String name="";
                    if (Utils.getContent(item.getGOODSNAME()).length()>=5){
                        name=Utils.getContent(item.getGOODSNAME()).substring(5);
                    }else {
                        name=Utils.getContent(item.getGOODSNAME());

                    }
                    datas.add(StringUtil.strTobytes(name));
                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                }

            }

        }

        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//加粗
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(StringUtil.strTobytes("--------------------------------"));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
        // Totals are two-field rows that printRecharge joins and pads to 32 bytes.
        datas.add(StringUtil.strTobytes(printRecharge("商品总数：" + "#"  + Utils.getContent(bean.getGoodsQty()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("金额合计：" + "#"  + Utils.getContent(bean.getGoodsMoney()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("优惠金额：" + "#"  + Utils.getContent(bean.getFAVORMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("应付金额：" + "#"  + Utils.getContent(bean.getPAYMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式：" + "#"  + Utils.getContent(bean.getPAYTYPENAME()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 结单 消费
     */
    private static void fastConsume(NotesConfigurationBean bean,List<byte[]> datas) {

        // Writes four label/value rows for a bill sale: sale amount, discount, amount due and
        // payment method; values are concatenated directly, so a null prints as "null".
        datas.add(StringUtil.strTobytes(printRecharge("消费金额：" + "#"  + (bean.getSUMSALEMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("优惠金额：" + "#"  + (bean.getFAVORMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("应付金额：" + "#"  + (bean.getPAYMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式：" + "#"  + (bean.getPAYTYPENAME()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }


    /**
     * This builds a recharge receipt with its own position map: 8 is the count line, 9 the phone
     * number, 10 the address and 11 the notice. The recharge body goes after position 4, and is
     * left out when bean is null.
     */
    public static List<byte[]> printDatas(List<ConfigurableBean> list, NotesConfigurationBean bean,ObjCount count) {
        boolean isPrintLine = false;
        List<byte[]> datas = new ArrayList<>();
        datas.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("GB2312");
        // The header needs the bean: company name centred at double size, then the shop name with
        // a fixed suffix at normal size; with a null bean the receipt starts straight at the rows.
        if (bean != null) {
            //居中
            datas.add(DataForSendToPrinterPos80.selectAlignment(1));
            datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
            //标题头
            datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(bean.getCOMPANYNAME())));
            datas.add(DataForSendToPrinterPos80.printAndFeed(5));
            datas.add(DataForSendToPrinterPos80.printAndFeedLine());

            //标题内容

            datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
            String shopName = bean.getSHOPNAME() + " 小票打印";
            datas.add(StringUtil.strTobytes(shopName));
            datas.add(DataForSendToPrinterPos80.printAndFeed(5));
            datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        }

        //左对齐
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
        // Same two-switch walk as the status-based overload, with this receipt's own positions;
        // position 1 prints no row because its checked flag instead decides the QR code at the
        // end, and 4 and 8 are the only divider points.
        for (int i = 1; i <= list.size(); i++) {
            if (list.get(i - 1).isChecked()) {
                switch (i) {
                    case 1:
                        break;
                    case 8:
                        isPrintLine = true;
                        String item = list.get(i - 1).getName() + "(本次/剩余)：#" + list.get(i - 1).getValue();
                        datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(item)));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                    case 9://电话
                        managePhoneNumber(list, datas, i);
                        break;
                    case 10://地址
                        manageAddress(list, datas, i);
                        break;
                    case 11://公告
                        manageNotes(list, datas, i);
                        break;
                    default:
                        isPrintLine = true;
                        String itemSale = list.get(i - 1).getName() + "：#" + list.get(i - 1).getValue();

                        datas.add(StringUtil.strTobytes(PrintUtils.printRecharge(itemSale)));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                }
            }

            //是否加横线
            switch (i) {
                // Position 4 closes the group of positions 2 to 4 with a divider, writes the
                // recharge body by BILLTYPE and forces a divider under it; BILLTYPE 1 here uses
                // the three-argument countRecharged, which reads a null count as 0 remaining.
                case 4:
                    if (isPrintLine) {
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
                        datas.add(StringUtil.strTobytes("--------------------------------"));
                        datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
                        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }

                    if (bean == null) {
                        //无单据内容
                    } else if (bean.getBILLTYPE() == 0) {
                        //充值卡
                        cardRecharged(bean, datas);
                    } else if (bean.getBILLTYPE() == 1) {
                        //次卡
                        countRecharged(bean, datas,count);
                    } else if (bean.getBILLTYPE() == 2) {
                        //周期卡
                        periodRecharged(bean, datas);
                    }
                    isPrintLine = true;
                    break;
                // Position 8 closes the group of positions 5 to 8; positions 9 to 11 never get a
                // divider.
                case 8://充值已剩余次数
                    break;
                default:
                    continue;
            }
            //是否加横线
            if (isPrintLine) {

                datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//加粗
                datas.add(StringUtil.strTobytes("--------------------------------"));
                datas.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());

            }
            isPrintLine = false;
        }

        // The list must be non-empty. Entry 0's checked flag adds a 300 by 300 QR bitmap built
        // from a fixed text; a WriterException is printed and skipped, so the receipt is still fed
        // and cut.
        if (list.get(0).isChecked()) {
            datas.add(DataForSendToPrinterPos80.printAndFeed(10));
            try {
                Bitmap bitmap = BitmapTool.getQrCodeImage(300, 300  ,"你的名字");
                datas.add(DataForSendToPrinterPos80.printRasterBmp(0, bitmap, BitmapToByteData.BmpType.Threshold, BitmapToByteData.AlignType.Center, 384));
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }

        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeed(20));
        datas.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));
        return datas;


    }


    /**
     * 周期卡充值
     */
    private static void periodRecharged(NotesConfigurationBean bean,List<byte[]> datas) {
        // Writes four label/value rows for a period-card recharge: item, expiry, amount paid and
        // payment method, with values concatenated directly.
        datas.add(StringUtil.strTobytes(printRecharge("充值项目：" + "#"  + (bean.getGOODSNAME()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("有效期限：" + "#"  + bean.getINVALIDDATE())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付金额：" + "#"  + (bean.getADDSUMMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式：" + "#"  + bean.getPAYTYPENAME())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 充值卡
     */
    private static void cardRecharged(NotesConfigurationBean bean,List<byte[]> datas) {
        // Writes four label/value rows for a stored-value recharge: amount, gift amount, total
        // credited and payment method.
        datas.add(StringUtil.strTobytes(printRecharge("充值金额：" + "#"  + (bean.getADDMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("赠送金额：" + "#"  + (bean.getGIFTMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("充值合计：" + "#"  + (bean.getADDSUMMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式：" + "#"  + bean.getPAYTYPENAME())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 次卡充值
     */
    private static void countRecharged(NotesConfigurationBean bean,List<byte[]> datas,ObjCount count) {

         // Reads the item name and recharged count from the SM text: the name lies between the
         // first '[' and the first ']', the count between that ']' and the last '次'. Example:
         // "[洗车]10次" gives "洗车" and "10". SM must be non-null and hold those marks in that order,
         // or substring throws.
         String sm=bean.getSM();
        int indexOf = sm.indexOf("[");
        int indexOfTwo = sm.indexOf("]");
        int lastIndexOf = sm.lastIndexOf("次");
        //从说明中取出项目名称和充值次数
        String itemName=sm.substring(indexOf + 1, indexOfTwo);
        String item=sm.substring(indexOfTwo + 1, lastIndexOf);

        datas.add(StringUtil.strTobytes(printRecharge("充值项目：" + "#"  + itemName)));
        datas.add(StringUtil.strTobytes(printRecharge("充值次数：" + "#"  + item)));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());

        datas.add(StringUtil.strTobytes(printRecharge("充值金额：" + "#"  + (bean.getADDMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        //当前余次=已有余次+本次充值次数
        int i=Integer.parseInt(count==null?"0":count.getCALCCOUNT());
        // Remaining count is the existing count plus the recharged count, with a null count read
        // as 0: CALCCOUNT "5" and a recharge of "10" print 15. Both strings must parse as int, or
        // parseInt throws NumberFormatException.
        datas.add(StringUtil.strTobytes(printRecharge("当前余次：" + "#"  + (i + Integer.parseInt(item)))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("有效日期：" + "#"  + bean.getINVALIDDATE())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式：" + "#"  + bean.getPAYTYPENAME())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * Writes the count-card recharge table for the status-based printDatas: a four-field header,
     * one row per goods item (name, price, count, expiry), a divider under the table only when the
     * goods list is non-null, then four total rows.
     */
    private static void countRecharged(NotesConfigurationBean bean,List<byte[]> datas) {

        List<GoodsObjBean> list = bean.getGoodsObjBeanList();
        if (list != null) {
            datas.add(StringUtil.strTobytes(printRecharge("项目#单价#次数#期限")));
            datas.add(DataForSendToPrinterPos80.printAndFeedLine());
            GoodsObjBean item;
            for (int j = 0; j < list.size(); j++) {
                //对象打印
                item = list.get(j);
                String goodsName=item.getGOODSNAME();
                if (!TextUtils.isEmpty(goodsName)) {
                    // Names over 4 characters become 4 characters plus "..", at most 10 bytes, so
                    // printRecharge's four-field case keeps them as they are.
                    if (goodsName.length()>4){
                        goodsName=goodsName.substring(0,4)+"..";
                    }
                }

                // "9999999999999" prints as no time limit; any other INVALIDDATE must be non-null
                // and parse as a long after Utils.getContentZ.
                if (!item.getINVALIDDATE().equals("9999999999999")){
                    String goods = Utils.getContent(goodsName)  + "#"  + Utils.getContentZ(item.getPRICE()) + "#"+ Utils.getContentZ(item.getQTY()) + "#"+Utils.timedate(Long.parseLong(Utils.getContentZ(item.getINVALIDDATE())));
                    datas.add(StringUtil.strTobytes(printRecharge(goods)));
                }else {
                    String goods = Utils.getContent(goodsName)  + "#"  + Utils.getContentZ(item.getPRICE()) + "#"+ Utils.getContentZ(item.getQTY()) + "#不限期限";
                    datas.add(StringUtil.strTobytes(printRecharge(goods)));
                }
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            datas.add(StringUtil.strTobytes("--------------------------------"));
            datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        }


        // Amounts go through Utils.getContentZ and the payment name through Utils.getContent
        // before the two-field layout pads each row to 32 bytes.
        datas.add(StringUtil.strTobytes(printRecharge("金额合计:" + "#"  + Utils.getContentZ(bean.getADDMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("优惠金额:" + "#"  + Utils.getContentZ(bean.getGIFTMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("应付金额:" + "#"  + Utils.getContentZ(bean.getADDSUMMONEY()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(StringUtil.strTobytes(printRecharge("支付方式:" + "#"  + Utils.getContent(bean.getPAYTYPENAME()))));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 公告
     */
    private static void manageNotes(List<ConfigurableBean> list, List<byte[]> datas, int i) {
        // Prints entry i - 1's value centred on its own line after a blank feed, then restores
        // left alignment so the rows after it stay left-aligned; i is the 1-based position.
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        //居中
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        datas.add(StringUtil.strTobytes(list.get(i - 1).getValue()));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        //左对齐
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
    }

    /**
     * 地址
     */
    private static void manageAddress(List<ConfigurableBean> list, List<byte[]> datas, int i) {
        // Sends the label and the value as two separate byte arrays followed by one line feed,
        // with no column padding or truncation.
        datas.add(StringUtil.strTobytes(list.get(i - 1).getName() + "："));
        datas.add(StringUtil.strTobytes(Utils.getContent(list.get(i - 1).getValue())));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * 号码管理
     */
    private static void managePhoneNumber(List<ConfigurableBean> list, List<byte[]> datas, int i) {
        // Same shape as manageAddress: the label with a full-width colon, the value from
        // Utils.getContent, then a line feed.
        datas.add(StringUtil.strTobytes(list.get(i - 1).getName() + "："));
        String number = Utils.getContent(list.get(i - 1).getValue());
        datas.add(StringUtil.strTobytes(number));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    /**
     * Lays out a '#'-separated string by field count: one field unchanged, two fields through
     * polishingMiddle, four as two 16-byte halves, five through manageLeft and manageRight; three
     * fields or more than five give an empty string.
     */
    public static String printRecharge(String data) {
        String[] split = data.split("#");
        // Byte length minus one for the single '#' of a two-field string; only the two-field case
        // reads it.
        int ALL_DATA_BYTE = getByteLength(data)-1;
        StringBuilder sb = new StringBuilder();
        int LEFT_DATA;
        int DATA_BYTE_LENGTH;
        switch (split.length) {
            case 1:
                sb.append(split[0]);
                break;
            case 2:


                LEFT_DATA = getByteLength(split[0]);
                //创建字符串，拼接字符串加空格适当调整。

                if (ALL_DATA_BYTE > LINE_BYTE_LENGTH) {
                    //两行时多一行
                    polishingMiddle(split, sb, LEFT_DATA);

                } else {
                    // Both branches join the pair through polishingMiddle; only when the content
                    // is at most 32 bytes is the row then padded with trailing spaces to 32.
                    // Example "充值金额：#100": the 10-byte label is joined directly to "100", 13
                    // bytes, then 19 spaces.
                    polishingMiddle(split, sb, LEFT_DATA);
                    //计算字符串长度，不够填充，减去就是要添加的字符串。
                    DATA_BYTE_LENGTH = getByteLength(sb.toString());
                    if (DATA_BYTE_LENGTH < LINE_BYTE_LENGTH) {
                        for (int i = 0; i < LINE_BYTE_LENGTH-DATA_BYTE_LENGTH; i++) {
                            sb.append(" ");
                        }
                    }
                }

                break;
            case 4:
                // Left half: name, then spaces so name, gap and field 1 fill 14 bytes, then 2
                // spaces; right half: 2 spaces, field 2, gap, field 3, again 16 bytes, so short
                // fields end at byte 32. Example "项目#消费#剩余#期限": four 4-byte fields give gaps of 6
                // and a 32-byte row.
                int left = 16-getByteLength(split[0])-getByteLength(split[1])-2;
                //名称过长截断
                if (getByteLength(split[0])>10){
                    // A name over 10 bytes becomes its first 5 characters plus "..", and the gap
                    // is computed again from that shorter name; a negative gap adds no spaces.
                    String appendName = split[0].substring(0, 5) + "..";
                    sb.append(appendName);
                    left=16-getByteLength(appendName)-getByteLength(split[1])-2;
                }else {
                    sb.append(split[0]);
                }
                //次数
                for (int i = 0; i < left; i++) {
                    sb.append(" ");
                }
                sb.append(split[1]);
                sb.append(" ");
                sb.append(" ");
                int right = 16-getByteLength(split[2])-getByteLength(split[3])-2;
                sb.append(" ");
                sb.append(" ");
                sb.append(split[2]);
                for (int i = 0; i < right; i++) {
                    sb.append(" ");
                }
                sb.append(split[3]);

                break;
            case 5:
                // manageLeft fills the first 16 bytes with the name and field 1, and manageRight
                // adds fields 2 to 4 in 4-byte columns.
                manageLeft(split, sb);
                manageRight(split, sb);
                break;
        }
        return sb.toString();
    }

    /**
     * 商品明细  单价+数量+折扣+小计
     * @param data 以 # 分隔的内容
     * @return 排版后的一行
     */
    public static String printRechargeByte(String data){
        // Same as printRecharge for one and two fields; for four fields the second field sits in a
        // 4-byte slot and a long name is cut to 5 characters plus two spaces, and for five fields
        // manageRightByte centres the column after manageLeft.
        String[] split = data.split("#");
        int ALL_DATA_BYTE = getByteLength(data)-1;
        StringBuilder sb = new StringBuilder();
        int LEFT_DATA;
        int DATA_BYTE_LENGTH;
        switch (split.length) {
            case 1:
                sb.append(split[0]);
                break;
            case 2:
                LEFT_DATA = getByteLength(split[0]);
                //创建字符串，拼接字符串加空格适当调整。

                if (ALL_DATA_BYTE > LINE_BYTE_LENGTH) {
                    //两行时多一行
                    polishingMiddle(split, sb, LEFT_DATA);

                } else {
                    polishingMiddle(split, sb, LEFT_DATA);
                    //计算字符串长度，不够填充，减去就是要添加的字符串。
                    DATA_BYTE_LENGTH = getByteLength(sb.toString());
                    if (DATA_BYTE_LENGTH < LINE_BYTE_LENGTH) {
                        for (int i = 0; i < LINE_BYTE_LENGTH-DATA_BYTE_LENGTH; i++) {
                            sb.append(" ");
                        }
                    }
                }

                break;
            case 4:
                int left = 16-getByteLength(split[0])-getByteLength(split[1])-2;
                //名称过长截断
                if (getByteLength(split[0])>10){
                    String appendName = split[0].substring(0, 5) + "  ";
                    sb.append(appendName);
                    left=16-getByteLength(appendName)-getByteLength(split[1])-2;
                }else {
                    sb.append(split[0]);
                }
                //单价
                if (getByteLength(split[1])<=4){
                    // Field 1 of up to 4 bytes sits in a 4-byte slot ending where printRecharge
                    // would end it: one space, the value, then the remaining padding. Example "5":
                    // the gap minus 3 spaces, then " 5  ".
                    int i=4-getByteLength(split[1]);
                    for (int j = 0; j < left-i; j++) {
                        sb.append(" ");
                    }
                    if (i>0){
                        sb.append(" ");
                    }
                    sb.append(split[1]);
                    for (int j = 0; j < i-1; j++) {
                        sb.append(" ");
                    }
                }else{
                    sb.append(split[1]);
                }
                sb.append(" ");
                sb.append(" ");
                // Right half as in printRecharge: four spaces in all, field 2, a gap, then field
                // 3, which ends at byte 32 when the fields are short.
                int right = 16-getByteLength(split[2])-getByteLength(split[3])-2;
                sb.append(" ");
                sb.append(" ");
                if (getByteLength(split[2])<=4){
                    getByteLength(split[2]);
                    sb.append(split[2]);
                }else{
                    sb.append(split[2]);
                }
                //小计
                for (int i = 0; i < right; i++) {
                    sb.append(" ");
                }
                sb.append(split[3]);

                break;
            case 5:
                manageLeft(split, sb);
                manageRightByte(split, sb);
                break;
        }
        return sb.toString();
    }

    /**
     * Appends one space, then fields 2 to 4 in 4-byte columns separated by single spaces; field 2
     * is centred with the odd space on the left, the others left-aligned, and a field over 4 bytes
     * is appended whole, widening the row. Example "2", "9.5", "19" give "  2 ", "9.5 ", "19  ",
     * 31 bytes after a 16-byte manageLeft.
     */
    private static void manageRightByte(String[] split, StringBuilder sb) {
        StringBuilder sb1 = new StringBuilder();
        sb1.append(split[2]).append(split[3]).append(split[4]);
        int i1 = 3;

        sb.append(" ");
        //判断每一项是否不超过4个字节
        for (int i = 0; i < i1; i++) {
            if (getByteLength(split[i+2]) <= 4) {
                if (i == 0) {
                    int i3 = 4 - getByteLength(split[i+2]);
                    for (int m = 0; m < i3/2 + i3%2; m++) {
                        sb.append(" ");
                    }
                    sb.append(split[i+2]);
                    for (int m = 0; m < i3-i3/2 - i3%2 ; m++) {
                        sb.append(" ");
                    }
                } else {
                    sb.append(split[i+2]);
                    int i2 = 4 - getByteLength(split[i+2]);
                    for (int j = 0; j < i2 ; j++) {
                        sb.append(" ");
                    }
                }
                if (i != 2) {
                    sb.append(" ");
                }
            }else {
                sb.append(split[i+2]);
                if (i != 2) {
                    sb.append(" ");
                }
            }
        }
    }

    /**
     * Same columns as manageRightByte, but every field is left-aligned, and a field over 4 bytes
     * is left out together with the space after it.
     */
    private static void manageRight(String[] split, StringBuilder sb) {
        StringBuilder sb1 = new StringBuilder();
        sb1.append(split[2]).append(split[3]).append(split[4]);
        int i1 = 3;
        sb.append(" ");
        //判断每一项是否不超过4个字节
        for (int i = 0; i < i1; i++) {
            if (getByteLength(split[i+2]) <= 4) {
                sb.append(split[i+2]);
                int i2 = 4 - getByteLength(split[i+2]);
                for (int j = 0; j < i2 ; j++) {
                    sb.append(" ");
                }
                if (i != 2) {
                    sb.append(" ");
                }
            }
        }
    }


    /**
     * Puts split[0] at the left and split[1] so that it ends at byte 16. A name of 10 bytes or
     * more first becomes its first 5 characters plus two spaces; such a name has at least 5
     * characters, so substring stays in range. Example "可乐#3.5": 4 + 3 bytes, 9 spaces between; a
     * pair over 16 bytes gets no spaces.
     */
    private static void manageLeft(String[] split, StringBuilder sb) {
        StringBuilder sb1 = new StringBuilder();
        sb1.append(split[0]).append(split[1]);
        int i = getByteLength(sb1.toString());
        if (getByteLength(split[0]) < 10) {
            sb.append(split[0]);
            for (int j = 0; j < 16 - i; j++) {
                sb.append(" ");
            }
            sb.append(split[1]);
        } else {
            String appendName = split[0].substring(0, 5) + "  ";
            int i1 = getByteLength(appendName) + getByteLength(split[1]);
            sb.append(appendName);
            for (int j = 0; j < 16 - i1; j++) {
                sb.append(" ");
            }
            sb.append(split[1]);
        }

    }
    //拼接两个字符串
    private static void polishingMiddle(String[] split, StringBuilder sb, int LEFT_DATA) {
        // A left field under 10 bytes is padded to 10 so the values line up at byte 10; a longer
        // one is joined to the right field with no space. Example "备注#abc": "备注", 6 spaces, then
        // "abc".
        if (LEFT_DATA < 10) {
            sb.append(split[0]);
            for (int i = 0; i < 10-LEFT_DATA; i++) {
                sb.append(" ");
            }
            sb.append(split[1]);
        } else {
            sb.append(split[0]).append(split[1]);
        }
    }

    /**
     * Returns 32 spaces followed by "1", a 33-byte string one byte longer than LINE_BYTE_LENGTH.
     */
    public static String print() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LINE_BYTE_LENGTH; i++) {
            sb.append(" ");
        }
        sb.append("1");
        return sb.toString();
    }

    /**
     * 打印居中对齐内容
     *
     * @param content 内容
     * @return 打印指令
     */
    public static List<byte[]> printInCenter(String content) {
        // Builds a standalone one-line job: the left margin (32 - bytes) / 2 is scaled onto a 0 to
        // 256 line for the absolute-position command, then the printer is initialised, put in
        // Chinese mode, positioned, given the text, fed and cut. Example: 8 bytes of content gives
        // 12 bytes of margin, and 12 / 32 * 256 = 96.
        List<byte[]> dataList = new ArrayList<>();
        //一行按32个字节计算
        int bytes = getByteLength(content);
        //左侧留白的字节数
        double i = (LINE_BYTE_LENGTH - bytes) / 2.0;
        //换算成总长度256中的位置
        double v = i / LINE_BYTE_LENGTH * 256;
        // The cast truncates toward zero; content over 32 bytes makes the margin, and so the
        // position, negative.
        int PrintPosition = (int) v;

        //初始化打印机
        dataList.add(DataForSendToPrinterPos80.initializePrinter());
        //汉字模式
        dataList.add(DataForSendToPrinterPos80.selectChineseCharModel());
        //绝对打印位置
        dataList.add(DataForSendToPrinterPos80.setAbsolutePrintPosition(PrintPosition, 0));
        dataList.add(StringUtil.strTobytes(content));
        //换行
        dataList.add(DataForSendToPrinterPos80.printAndFeed(60));
        dataList.add(DataForSendToPrinterPos80.printAndFeedLine());
        dataList.add(DataForSendToPrinterPos80.printAndFeedLine());
        dataList.add(DataForSendToPrinterPos80.printAndFeedLine());
        dataList.add(DataForSendToPrinterPos80.printAndFeedLine());
        dataList.add(DataForSendToPrinterPos80.printAndFeedLine());
        //切刀指令
        dataList.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));

        return dataList;
    }

    /**
     * 输出 GB2312 编码后的字节长度
     *
     * @param text 文本
     * @return 字节长度
     */
    public static int getByteLength(String text) {
        // Counts bytes in GB2312, the charset the receipt builders set on the printer library, so
        // column widths follow the bytes sent: 2 per Chinese character, 1 per ASCII character.
        // String.getBytes replaces a character GB2312 cannot encode with one replacement byte.
        // text must be non-null.
        return text.getBytes(Charset.forName("GB2312")).length;
    }

}

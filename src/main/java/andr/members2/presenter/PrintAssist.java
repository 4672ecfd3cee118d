/*
 * Builds and sends a printed receipt for one bill. loadData asks the server for the bill's print
 * data, and its callback parses the reply into a NotesConfigurationBean. It then hands the bean to
 * one of two formatters, chosen by the configured paper specification. Specifications containing
 * 110 go through handleFormat110, which fills blockBeans with grouped lines and item tables; all
 * others go through handleFormat, which fills datas with labelled rows, each flagged to print or
 * not. Both formatters end in printData, whose ProcessData turns those shared fields into bytes
 * through NewPrintUtils or PrintUtils, while printAdjust prints an AdjustBean on its own.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.bean.BlockBean;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.compresshelper.StringUtil;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.NewPrintUtils;
import andr.members2.utils.PrintUtils;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.json.JSONException;
import org.json.JSONObject;

public class PrintAssist {
    /**
     * Owning screen; its app supplies the shop QR URL, read once in the constructor.
     */
    private BaseActivity activity;
    /**
     * Parsed print data of the last bill reply; set in the loadData callback and read again by
     * PrintUtils in printData for the non-110 layout.
     */
    private NotesConfigurationBean notesConfigurationBean;
    /**
     * Rows for the non-110 layout, rebuilt from scratch by each handleFormat call; each
     * ConfigurableBean carries a label, a value and whether it prints.
     */
    private List<ConfigurableBean> datas;
    /**
     * Blocks for the 110 layout, rebuilt by each handleFormat110 call in print order: title,
     * subtitle, bill header, type section, member, remark, contact, footnote.
     */
    private List<BlockBean> blockBeans;
    /**
     * 260 by 260 QR image made once per instance; it stays null if encoding throws, and it is
     * handed to the byte builders only when printer field 3 is checked.
     */
    private Bitmap bitmap;
    /**
     * QR content passed beside bitmap to the byte builders when printer field 3 is checked, and
     * replaced by null otherwise.
     */
    private String codeUrl;
    /**
     * Bill type from the last loadData call, with 9 folded into 8; the middle-section switch in
     * handleFormat110 and printData read this field rather than a parameter.
     */
    private int mType;

    public PrintAssist(BaseActivity activity){
        this.activity = activity;
        // The QR image is built here, before any bill is loaded, so every receipt printed by this
        // instance reuses the same image.
        loadShopBarCode();
    }

    private void loadShopBarCode() {
        try {
            // The shop URL passes through Utils.getContent before encoding, and the image size is
            // fixed at 260 by 260 pixels.
            bitmap = BitmapTool.getQrCodeImage(260, 260, Utils.getContent(activity.app.shopBarCodeUrl));
        } catch (WriterException e) {
            // On an encoding failure the exception is only logged, and bitmap keeps its previous
            // value, which is null on a fresh instance.
            e.printStackTrace();
        }
    }

    /**
     * Starts the fetch for one bill; nothing happens when billBean is null, and the receipt is
     * built and printed from the network callback, not by this method itself.
     */
    public void loadData(int type, MyApplication app, BillBean billBean) {
        // Stored before the switch so that the callback and printData can read the type; case 9
        // then overwrites it with 8.
        this.mType = type;
        if (billBean != null) {
            // Request parameters: an InterfaceCode chosen by type, then the shop, bill and company
            // ids.
            HashMap<String, String> map = new HashMap<>();
            // Types 1 and 3 share one code, and 8 and 9 share another; for a type outside 1 to 9
            // no InterfaceCode is put, though the request is still sent.
            switch (type) {
                case 1://储值单
                case 3://储值单
                    map.put("InterfaceCode", "210020150");
                    break;
                case 2://储值单
                    map.put("InterfaceCode", "210020150_1");
                    break;
                case 4://消费单(通用)
                    map.put("InterfaceCode", "210020531");
                    break;
                case 5://快捷收银
                    map.put("InterfaceCode", "210020530");
                    break;
                case 6://消费单(次)
                    map.put("InterfaceCode", "210020532_1");
                    break;
                case 7://消费单(期)
                    map.put("InterfaceCode", "210020532");
                    break;
                case 8://兑换单
                case 9://兑换单
                    // Folding 9 into 8 makes every later check on mType, such as the goods list
                    // parse, the VIP rules and the layout switch, treat both types the same way.
                    this.mType = 8;
                    map.put("InterfaceCode", "210020533");
                    break;
            }

            // Reads ids from the app passed in, while the formatters read
            // MyApplication.getmDemoApp(); its mMDInfoBean and shopInfo must be set before this
            // call.
            map.put("ShopId", app.mMDInfoBean.ID);
            map.put("BillId", billBean.getBillId());
            map.put("CompanyId", app.shopInfo.getCompanyID());


            // Parsing, formatting and printing all happen inside onSuccess below, after the server
            // answers.
            XUitlsHttp.http().post(map, new NetCallBack() {
                @Override
                public void onSuccess(String result, int requestCode) {
                    // HttpBean is built from the success flag and the raw body; its success field
                    // decides whether the body is parsed at all.
                    HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                    if (httpBean.success) {
                        String content = httpBean.content;
                        try {
                            // The reply content is a JSON object whose Obj string holds the bill
                            // header and whose GoodsObj or GoodsList string holds the line items.
                            JSONObject json = new JSONObject(content);

                            // fastjson maps the Obj text into the bean that every formatter and
                            // PrintUtils read.
                            notesConfigurationBean = JSON.parseObject(json.getString("Obj"), NotesConfigurationBean.class);

                            // Types 4, 6 and 8, which by now includes 9, read their item list from
                            // GoodsObj; types 5 and 7 attach no item list.
                            if (mType == 4 || mType == 8 || mType == 6) {
                                // 消费单和兑换单附带商品明细
                                List<GoodsObjBean> goodsObj = JSON.parseArray(json.getString("GoodsObj"), GoodsObjBean.class);
                                notesConfigurationBean.setGoodsObjBeanList(goodsObj);
                            }

                            if (mType == 2) {
                                // Type 2 receipts take their items from GoodsList instead; types 1
                                // and 3 attach none.
                                List<GoodsObjBean> goodsObj = JSON.parseArray(json.getString("GoodsList"), GoodsObjBean.class);
                                notesConfigurationBean.setGoodsObjBeanList(goodsObj);
                            }

                            if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")){
                                // mType is passed on, so for type 9 the header text, the VIP
                                // rules and the switch inside the formatter all see 8.
                                handleFormat110(notesConfigurationBean, mType);
                            }else {
                                // Any specification whose text lacks 110 takes the labelled-row
                                // layout.
                                handleFormat(notesConfigurationBean, mType);
                            }

                        } catch (JSONException e) {
                            // A JSON error only logs the trace, so no formatter runs and nothing
                            // is printed for that reply.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFail(Object e, int requestCode) {

                }
            }, null, 0);
        }
    }

    /**
     * Builds the 110 layout as BlockBean groups from top to bottom, then prints. The type
     * parameter drives the header wording and the VIP rules. printerFields is read by index up to
     * 11, so the list needs at least 12 entries.
     */
    private void handleFormat110(NotesConfigurationBean notesConfigurationBean, int type) {
        ConfigurablePrinterField field = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = field.getPrinterFields();

        blockBeans = new ArrayList<>();

        List<String> cntexts = new ArrayList<>();
        // Uses the configured title unless it is empty or equals the placeholder text, in which
        // case the company name from the bill is printed.
        cntexts.add(!TextUtils.isEmpty(field.getTitle()) && !field.getTitle().equals("默认取商家名称")?field.getTitle():notesConfigurationBean.getCOMPANYNAME());
        blockBeans.add(new BlockBean(1, false, true, 2, cntexts));

        List<String> cnte = new ArrayList<>();
        // Types 1 to 3 are recharge bills and get the recharge wording; every other type gets the
        // consumption wording, so shop name A with type 5 gives A_消费小票.
        cnte.add(notesConfigurationBean.getSHOPNAME() + "_" + ((type >= 1 && type <= 3) ? "充值" : "消费") + "小票");
        blockBeans.add(new BlockBean(1, false, true, 1, cnte));

        List<String> s = new ArrayList<>();
        // The same 1 to 3 test picks the bill number and date labels; the date string is
        // reformatted by DateUtil.getLongMinuteFromString.
        s.add(((type >= 1 && type <= 3) ? "充值" : "结账") + "单号：" + notesConfigurationBean.getBILLNO());
        s.add(((type >= 1 && type <= 3) ? "充值" : "结账") + "日期：" + DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()));

        // Printer field 4 controls the cashier line; field 5, the sales person, is used only by
        // the other layout.
        if (printerFields.get(4).isCheck()) {
            s.add("收银员：" + notesConfigurationBean.getUSERNAME());
        }


        blockBeans.add(new BlockBean(2, true, false, s));

        // Switches on the mType field, which holds the same value as the type parameter when
        // called from loadData.
        switch (mType) {
            case 1://储值
            case 2://储值
            case 3://储值
                // For recharge bills BILLTYPE picks the section: 0 goes to cardRecharged, 1 to
                // countRecharged, 2 to periodRecharged, and any other value adds no section.
                if (notesConfigurationBean.getBILLTYPE() == 0) {
                    cardRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 1) {
                    countRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 2) {
                    periodRecharged(notesConfigurationBean);

                }
                break;
            case 4://通用消费
                // A common consumption bill gets the item table first and its totals block after
                // it.
                configrationCommonConsume(notesConfigurationBean);
                configrationCommonDetail(notesConfigurationBean);
                break;
            case 5://快捷收银
                configrationFastDetail(notesConfigurationBean);
                break;
            case 6://消费(次)
                configrationCountDetail(notesConfigurationBean);
                break;
            case 7://消费(期)
                configurationPeriodDetail(notesConfigurationBean);
                break;
            case 8://兑换单
                configurationIntegralExchange(notesConfigurationBean);
                break;
        }

        // Member lines come after the type-specific section and before the remark.
        vipConfigration(notesConfigurationBean, type, printerFields);

        List<String> remark = new ArrayList<>();
        remark.add("备注：" + Utils.getContent(notesConfigurationBean.getREMARK()));
        // The remark block depends only on field 6, so it prints even when the remark text is
        // empty, unlike in handleFormat.
        if (printerFields.get(6).isCheck()) {
            blockBeans.add(new BlockBean(1, true, false, remark));
        }

        List<String> phonePlace = new ArrayList<>();
        if (printerFields.get(1).isCheck()) {
            phonePlace.add("联系电话：" + Utils.getContent(notesConfigurationBean.getSHOPTEL()));
        }
        if (printerFields.get(2).isCheck()) {
            phonePlace.add("联系地址：" + Utils.getContent(notesConfigurationBean.getSHOPADDRESS()));
        }
        // This block is added even when neither field 1 nor field 2 is checked, in which case its
        // list is empty.
        blockBeans.add(new BlockBean(1, false, false, phonePlace));

        List<String> footnote = new ArrayList<>();
        footnote.add(Utils.getContent(field.getFootnote()));
        // The footnote block is always added.
        blockBeans.add(new BlockBean(1, false, true, footnote));

        // Printing is queued as soon as blockBeans is complete.
        printData();
    }


    /**
     * Adds one member block only when the bill has a card code; fields 8 to 11 each switch one
     * line on, so with all four unchecked the block's list is empty.
     */
    private void vipConfigration(NotesConfigurationBean notesConfigurationBean, int mType, List<PrinterField> printerFields) {

        if (!TextUtils.isEmpty(notesConfigurationBean.getVIPCODE())) {
            List<String> vip = new ArrayList<>();
            if (printerFields.get(8).isCheck()) {
                vip.add("会员卡号：" + notesConfigurationBean.getVIPCODE());
            }
            if (printerFields.get(9).isCheck()) {
                vip.add("会员姓名：" + notesConfigurationBean.getVIPNAME());
            }
            if (printerFields.get(10).isCheck()) {
                // Exchange bills read the balance from VIPMONEY, all other types from CURRMONEY.
                if (mType == 8) {
                    vip.add("储值余额：" + notesConfigurationBean.getVIPMONEY());
                } else {
                    vip.add("储值余额：" + notesConfigurationBean.getCURRMONEY());
                }
            }

            // Points are skipped for type 1 and for exchange bills; types 6 and 7 print only
            // current points, others print earned/current, e.g. GETINTEGRAL 10 and CURRINTEGRAL
            // 250 give 积分：10/250.
            if (printerFields.get(11).isCheck() && mType != 1 && mType != 8) {
                if (mType == 6 || mType == 7) {
                    vip.add("当前积分：" + notesConfigurationBean.getCURRINTEGRAL());
                } else {
                    vip.add("积分：" + notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL());
                }
            }
            blockBeans.add(new BlockBean(2, true, false, vip));
        }
    }

    /**
     * Period recharge section: item, expiry date, amount paid and payment method, as one block.
     */
    private void periodRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> period = new ArrayList<>();
        period.add("充值项目：" + Utils.getContent(notesConfigurationBean.getGOODSNAME()));
        period.add("有效日期：" + Utils.getContent(notesConfigurationBean.getINVALIDDATE()));
        period.add("支付金额：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        period.add("支付方式：" + Utils.getContent(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, period));
    }

    /**
     * Count recharge section; the added and remaining counts are each followed by the 次 suffix.
     */
    private void countRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> count = new ArrayList<>();
        count.add("充值项目：" + Utils.getContent(notesConfigurationBean.getGOODSNAME()));
        count.add("充值次数：" + Utils.getContentZ(notesConfigurationBean.getADDQTY()) + "次");
        count.add("充值金额：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        count.add("当前余次：" + Utils.getContentZ(notesConfigurationBean.getCURRQTY()) + "次");
        count.add("有效日期：" + Utils.getContent(notesConfigurationBean.getINVALIDDATE()));
        count.add("支付方式：" + Utils.getContent(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, count));
    }

    /**
     * Stored-value recharge section: amount, gift amount, total and payment method.
     */
    private void cardRecharged(NotesConfigurationBean notesConfigurationBean) {
        List<String> card = new ArrayList<>();
        card.add("充值金额：" + Utils.getContentZ(notesConfigurationBean.getADDMONEY()));
        card.add("赠送金额：" + Utils.getContentZ(notesConfigurationBean.getGIFTMONEY()));
        card.add("充值合计：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        card.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, card));
    }

    /**
     * Builds the gift table as one flat list of four header cells, then name, quantity, points and
     * subtotal per gift, so two gifts give 12 strings. The table is added only when gifts exist,
     * but the totals block is added either way.
     */
    private void configurationIntegralExchange(NotesConfigurationBean notesConfigurationBean) {
        List<String> integral = new ArrayList<>();
        integral.add("礼品");
        integral.add("数量");
        integral.add("积分");
        integral.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        if (goodsObjBeanList != null && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                integral.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                integral.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                integral.add(Utils.getContentZ(goodsObjBeanList.get(i).getIntegral()));
                integral.add(Utils.getContentZ(goodsObjBeanList.get(i).getPayintegral()));
            }
            blockBeans.add(new BlockBean(4, true, false, integral));
        }
        configrationIntegralDetail(notesConfigurationBean);
    }

    /**
     * Exchange totals block: gift count, points paid and the points remaining, read from the bill
     * header.
     */
    private void configrationIntegralDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> countDetail = new ArrayList<>();
        countDetail.add("兑换总数：" + Utils.getContentZ(notesConfigurationBean.getGoodsQty()));
        countDetail.add("消耗积分：" + Utils.getContentZ(notesConfigurationBean.getPayintegral()));
        countDetail.add("剩余积分：" + Utils.getContentZ(notesConfigurationBean.getCURRINTEGRAL()));
        blockBeans.add(new BlockBean(3, true, false, countDetail));
    }

    /**
     * Period consumption section; the cumulative count comes from getPaycalccount.
     */
    private void configurationPeriodDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> periodDetail = new ArrayList<>();
        periodDetail.add("消费项目：" + Utils.getContentZ(notesConfigurationBean.getGOODSNAME()));
        periodDetail.add("本次消费：" + Utils.getContentZ(notesConfigurationBean.getQTY()));
        periodDetail.add("累计次数：" + Utils.getContentZ(notesConfigurationBean.getPaycalccount()));
        periodDetail.add("有效日期：" + Utils.getContentZ(notesConfigurationBean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3, true, false, periodDetail));
    }

    /**
     * Count consumption section; the remaining count comes from getCURCOUNT.
     */
    private void configrationCountDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> countDetail = new ArrayList<>();
        countDetail.add("消费项目：" + Utils.getContentZ(notesConfigurationBean.getGOODSNAME()));
        countDetail.add("本次消费：" + Utils.getContentZ(notesConfigurationBean.getQTY()));
        countDetail.add("剩余次数：" + Utils.getContentZ(notesConfigurationBean.getCURCOUNT()));
        countDetail.add("有效日期：" + Utils.getContentZ(notesConfigurationBean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3, true, false, countDetail));
    }

    /**
     * Quick checkout has no item table, only sale amount, discount, amount due and payment method.
     */
    private void configrationFastDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> fastDetail = new ArrayList<>();
        fastDetail.add("消费金额：" + Utils.getContentZ(notesConfigurationBean.getSUMSALEMONEY()));
        fastDetail.add("优惠金额：" + Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()));
        fastDetail.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        fastDetail.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, fastDetail));
    }

    /**
     * Totals for a common consumption bill, printed under the item table.
     */
    private void configrationCommonDetail(NotesConfigurationBean notesConfigurationBean) {
        List<String> commonDetail = new ArrayList<>();
        commonDetail.add("商品总数：" + Utils.getContentZ(notesConfigurationBean.getGoodsQty()));
        commonDetail.add("金额合计：" + Utils.getContentZ(notesConfigurationBean.getGoodsMoney()));
        commonDetail.add("优惠金额：" + Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()));
        commonDetail.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        commonDetail.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, commonDetail));
    }

    /**
     * Item table built flat like the gift table: five headers, then five cells per item, so three
     * items give 20 strings; nothing is added when the list is null or empty.
     */
    private void configrationCommonConsume(NotesConfigurationBean notesConfigurationBean) {
        List<String> consume = new ArrayList<>();
        consume.add("商品");
        consume.add("单价");
        consume.add("数量");
        consume.add("折扣");
        consume.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        if (goodsObjBeanList != null && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                consume.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                consume.add(Utils.getContentZ(goodsObjBeanList.get(i).getGOODSPRICE()));
                consume.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                consume.add(Utils.getContentZ(goodsObjBeanList.get(i).getDISCOUNT()));
                consume.add(Utils.getContentZ(goodsObjBeanList.get(i).getMONEY()));
            }
            blockBeans.add(new BlockBean(5, true, false, consume));
        }
    }

    /**
     * Builds the labelled-row layout. Every row is added whatever the settings, and its boolean
     * decides whether it prints, so datas always holds 14 rows in the same order for PrintUtils.
     */
    private void handleFormat(NotesConfigurationBean notesConfigurationBean, int mType) {
        ConfigurablePrinterField field = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = field.getPrinterFields();

        datas = new ArrayList<>();
        datas.add(new ConfigurableBean("商家名称", !TextUtils.isEmpty(field.getTitle()) && !field.getTitle().equals("默认取商家名称")?field.getTitle():notesConfigurationBean.getCOMPANYNAME(), true));
        datas.add(new ConfigurableBean("小标题", notesConfigurationBean.getSHOPNAME() + "_" + ((mType >= 1 && mType <= 3) ? "充值" : "消费") + "小票", true));
        datas.add(new ConfigurableBean(((mType >= 1 && mType <= 3) ? "充值" : "结账") + "单号", notesConfigurationBean.getBILLNO(), true));
        datas.add(new ConfigurableBean(((mType >= 1 && mType <= 3) ? "充值" : "结账") + "日期", DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()), true));
        datas.add(new ConfigurableBean("收银员", notesConfigurationBean.getUSERNAME(), printerFields.get(4).isCheck()));
        // The sales person prints only when field 5 is checked and the bill carries a name.
        datas.add(new ConfigurableBean("销售员", notesConfigurationBean.getSaleEmpName(), printerFields.get(5).isCheck() && !TextUtils.isEmpty(notesConfigurationBean.getSaleEmpName())));

        // With a card code the four member rows follow fields 8 to 11; without one the same four
        // rows are added with printing off, which keeps the row count fixed.
        if (!StringUtil.isEmpty(notesConfigurationBean.getVIPCODE())) {
            datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), printerFields.get(8).isCheck()));
            datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), printerFields.get(9).isCheck()));

            // Balance and points follow the same type rules as the 110 layout, except that points
            // are not skipped for type 1 or 8 here.
            if (mType == 8) {
                datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getVIPMONEY(), printerFields.get(10).isCheck()));
            } else {
                datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), printerFields.get(10).isCheck()));
            }

            if (mType == 6 || mType == 7) {
                datas.add(new ConfigurableBean("当前积分", notesConfigurationBean.getCURRINTEGRAL(), printerFields.get(11).isCheck()));
            } else {
                datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), printerFields.get(11).isCheck()));
            }
        } else {
            datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), false));
            datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), false));
            datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), false));
            datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), false));
        }

        // The remark prints only when field 6 is checked and the remark text is not empty.
        datas.add(new ConfigurableBean("备注", Utils.getContent(notesConfigurationBean.getREMARK()), printerFields.get(6).isCheck() && !TextUtils.isEmpty(notesConfigurationBean.getREMARK())));

        datas.add(new ConfigurableBean("联系电话", notesConfigurationBean.getSHOPTEL(), printerFields.get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址", notesConfigurationBean.getSHOPADDRESS(), printerFields.get(2).isCheck()));

        // The footnote row is always marked to print.
        datas.add(new ConfigurableBean("注脚", field.getFootnote(), true));


        printData();
    }

    /**
     * Queues one print job; its byte lists are built when the binder calls processDataBeforeSend,
     * so they reflect the shared fields at that moment.
     */
    private void printData() {
        MyApplication.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {

            }

            @Override
            public void onfailed() {

            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // Field 3 decides whether the QR image and codeUrl go with the job; the paper test
                // is repeated so the byte builder matches the layout filled earlier.
                if (MyApplication.getmDemoApp().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()) {
                    //打印二维码
                    if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")) {//110mm
                        return NewPrintUtils.printData(blockBeans, bitmap, codeUrl);
                    }else {
                        // The non-110 builder takes the bean and mType beside the rows.
                        return PrintUtils.printDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl);
                    }

                } else {
                    if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")) {//110mm
                        // Without field 3, both builders get null for the image and for the code
                        // URL.
                        return NewPrintUtils.printData(blockBeans, null, null);
                    }else {
                        return PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, null);
                    }
                }
            }
        });
    }

    /**
     * Prints an AdjustBean directly; it uses none of the shared bill fields and makes no layout
     * choice.
     */
    public void printAdjust(final AdjustBean adjustBean) {
        MyApplication.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {

            }

            @Override
            public void onfailed() {

            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // PrintUtils.printAdjust alone builds the bytes; adjustBean is final so the
                // anonymous class can capture it.
                return PrintUtils.printAdjust(adjustBean);
            }
        });
    }
}

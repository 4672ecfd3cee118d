/*
 * Lets a view pick a Bluetooth receipt printer, connect to it and print a bill fetched from the
 * server. scanBlueTooths must run first, because it is the only place bluetoothAdapter is set. It
 * fills the bonded list from the adapter, and the discovery receiver fills the unpaired list; the
 * view holds both lists by reference. A connect call takes a device from one list by position,
 * connects through the shared singleton printer and, once connected, prints. loadData fetches the
 * bill on a pool thread and builds either flat rows (datas) or layout blocks (blockBeans),
 * depending on the printer specification; printData later turns whichever was built into bytes.
 */
package andr.members2.presenter;

import andr.members1.MyApplication;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.bean.BlockBean;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurableBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.GoodsObjBean;
import andr.members2.bean.NotesConfigurationBean;
import andr.members2.bean.PrinterField;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.compresshelper.StringUtil;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NewPrintUtils;
import andr.members2.utils.PrintUtils;
import andr.members2.utils.Printer;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.TmPrinter;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.json.JSONException;
import org.json.JSONObject;

public class Presenter {
    /**
     * Receives every UI effect: progress, toasts, list refreshes and the enable-Bluetooth request.
     */
    IView iView;
    /**
     * Handed to the view in the constructor and only changed in place, never replaced, so the
     * view's copy stays current. Each change is followed by a notify call to the view.
     */
    private List<BluetoothDevice> bondedDevices;
    /**
     * Holds discovered devices that are not bonded, without duplicate addresses. The receiver adds
     * to it and refreshUnmatedDevices removes from it.
     */
    private List<BluetoothDevice> unmatedDevices;
    /**
     * Flat receipt rows built by handleFormat and read by PrintUtils.printDatas in printData.
     */
    private List<ConfigurableBean> datas;
    /**
     * Written from the pool thread in loadData once the fetch succeeds, and null before that. The
     * connect paths call printData only when it is non-null.
     */
    private NotesConfigurationBean notesConfigurationBean;
    /**
     * Set only by scanBlueTooths, so the connect methods depend on a prior scan.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Bill type from loadData, -1 until then; it picks the server interface, the goods-list key
     * and the layout.
     */
    private int mType = -1;
    /**
     * QR image from loadShopBarCode. It is printed only when printer field 3 is checked.
     */
    private Bitmap bitmap;
    /**
     * Passed with the bitmap to both print builders when QR printing is on, and as null otherwise.
     */
    private String codeUrl;
    /**
     * Layout blocks built by handleFormat110 and read by NewPrintUtils.printData.
     */
    private List<BlockBean> blockBeans;

    public Presenter(IView iView) {
        this.iView = iView;
        bondedDevices = new ArrayList<>();
        unmatedDevices = new ArrayList<>();
        // The view gets the live lists before any scan, so both are empty at first.
        iView.setData(bondedDevices, unmatedDevices);
    }

    /**
     * Type 0 picks from the bonded list and type 1 from the unpaired list. Any other type leaves
     * blue null and the call does nothing, and position must be a valid index into the chosen
     * list.
     */
    public void connectBluePrinter(int position, int type, AdjustBean adjustBean) {       //已配对==0，未配对==1

        // Discovery is stopped first, since an ongoing Android discovery scan competes with a new
        // connection.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        // With Bluetooth off, the user is only asked to enable it and nothing connects in this
        // call. The answer comes back under Constant.ENABLE_BLUETOOTH.
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, Constant.ENABLE_BLUETOOTH);
        } else {
            BluetoothDevice blue = null;
            switch (type) {
                case 0:
                    blue = bondedDevices.get(position);
                    break;
                case 1:
                    blue = unmatedDevices.get(position);
                    break;
            }
            if (blue != null) {
                //判断连接的设备是不是要连接的设备
                if (SingletonPattern.getInstance().getConfigurablePrinterField().getConnectedDevice() != null &&
                        SingletonPattern.getInstance().getConfigurablePrinterField().isConnected() &&
                        SingletonPattern.getInstance().getConfigurablePrinterField().getConnectedDevice().getAddress().equals(blue.getAddress())) {
                    iView.showBlueToothToast("连接成功");
                    //设备已经连接了，不需要再连接，直接弹打印条等
                    SystemClock.sleep(500);
                    // An adjust slip takes priority over the receipt. The receipt prints only if
                    // loadData has already produced its bean.
                    if (adjustBean != null) {
                        printAdjust(adjustBean);
                    } else {
                        if (notesConfigurationBean != null) {
                            printData();
                        }
                    }

                } else {
                    // Any other case connects asynchronously. The progress shown here is hidden in
                    // the callback whether or not the connection succeeds.
                    iView.showBlueToothProgress("设备连接中..");
                    String address = blue.getAddress();
                    String name = blue.getName();
                    // A copy is needed because blue is assigned inside the switch, so it is not
                    // effectively final and the anonymous callback cannot capture it.
                    BluetoothDevice finalBlue = blue;
                    SingletonPattern.getInstance().getPrinter().connectDevice(new BluetoothBean(name, address), new Printer.OnPrinterStateReturn() {
                        @Override
                        public void onPrinterStateResult(boolean isConected) {
                            iView.hideBlueToothProgress();
                            Presenter.this.introlPrint(isConected, finalBlue, address, adjustBean, name);
                        }
                    });
                }
            }
        }

    }

    /**
     * Picks the device in the same way as connectBluePrinter but drives the TmPrinter, which
     * handles selectMap itself. If the TmPrinter is already connected, selectMap is handled at
     * once without comparing the picked device's address.
     */
    public void connectTmPrinter(int position, int type, Map<Object,Object> selectMap){
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, Constant.ENABLE_BLUETOOTH);
        } else {
            BluetoothDevice blue = null;
            switch (type) {
                case 0:
                    blue = bondedDevices.get(position);
                    break;
                case 1:
                    blue = unmatedDevices.get(position);
                    break;
            }
            if (blue != null) {
                // The progress shown here is hidden in the connect callback, or right away when
                // the printer is already connected.
                iView.showBlueToothProgress("设备连接中..");
                if (SingletonPattern.getInstance().getTmPrinter().isConnect()){
                    iView.hideBlueToothProgress();
                    SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
                }else {
                    // On a failed connection the progress is hidden and selectMap is not handled.
                    SingletonPattern.getInstance().getTmPrinter().connectDevice(blue, new TmPrinter.OnPrinterStateReturn() {
                        @Override
                        public void onPrinterStateResult(boolean isConected) {
                            iView.hideBlueToothProgress();
                            if (isConected) {
                                SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
                            }

                        }
                    });
                }
            }
        }

    }

    /**
     * Runs from the connect callback. On success it records the device and the connected flag in
     * the singleton field, which lets a later connectBluePrinter call for the same address skip
     * reconnecting. A false result does nothing.
     */
    private void introlPrint(boolean isConected, BluetoothDevice finalBlue, String address, AdjustBean adjustBean, String name) {
        if (isConected) {//连接成功  需要打印
            SingletonPattern.getInstance().getConfigurablePrinterField().setConnectedDevice(finalBlue);
            SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(true);
            Utils.toast("连接成功");
            // Drops the device from the unpaired list and re-reads the bonded list from the
            // adapter, so the view shows the device's new pairing state.
            refreshUnmatedDevices(address);
            displayBondedDevices();
            // When isUsingQB is set, connecting stops here and nothing prints automatically.
            if (!SingletonPattern.getInstance().getConfigurablePrinterField().isUsingQB()) {
                SystemClock.sleep(500);
                if (adjustBean != null) {
                    printAdjust(adjustBean);
                } else {
                    if (notesConfigurationBean != null) {
                        printData();
                    }
                }
            }
        }
    }

    //刷新未配对列表数据
    private void refreshUnmatedDevices(String address) {
        // Removes only the first entry with a matching address. The break right after the removal
        // keeps the shifted indices from mattering.
        for (int i = 0; i < unmatedDevices.size(); i++) {
            if (unmatedDevices.get(i).getAddress().equals(address)) {
                unmatedDevices.remove(i);
                iView.notifyunmatedDataChanged();
                break;
            }
        }
    }

    /**
     * The progress shown here is hidden by the receiver when discovery finishes. Found devices
     * reach unmatedDevices only while the receiver from getReceiver is registered for ACTION_FOUND
     * and ACTION_DISCOVERY_FINISHED.
     */
    public void scanBlueTooths() {
        iView.showBlueToothProgress("正在搜索蓝牙设备..");
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, Constant.ENABLE_BLUETOOTH);
        } else {
            // A running scan is left alone rather than restarted, while the bonded list is
            // refreshed in either case.
            if (!bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.startDiscovery();
            }
            displayBondedDevices();
        }
    }

    /**
     * Rebuilds bondedDevices from scratch in the adapter's set order, notifying the view after
     * each device added.
     */
    private void displayBondedDevices() {
        //蓝牙开启，进行配对及其后面的操作
        Set<BluetoothDevice> bondedDevicesSet = bluetoothAdapter.getBondedDevices();
        bondedDevices.clear();
        // The extra notify after clearing, given only during discovery, lets the view drop stale
        // rows even if no bonded devices follow.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            iView.notifyBondedDataChanged();
        }
        if (bondedDevicesSet.size() > 0) {
            Iterator iterator = bondedDevicesSet.iterator();
            while (iterator.hasNext()) {
                BluetoothDevice bluetoothDevice = (BluetoothDevice) iterator.next();
                bondedDevices.add(bluetoothDevice);
                iView.notifyBondedDataChanged();
            }
        }
    }

    public BroadcastReceiver getReceiver() {
        return receiver;
    }

    /**
     * Handles the two discovery broadcasts: found devices go into the unpaired list, and the end
     * of the scan closes the progress.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                // Get the BluetoothDevice object from the Intent
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String address = device.getAddress();
                String name = device.getName();
                // Bonded devices are skipped here because displayBondedDevices already lists them.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    boolean isAdd = true;
                    // Discovery can report the same device more than once, so entries are
                    // de-duplicated by MAC address.
                    for (int i = 0; i < unmatedDevices.size(); i++) {
                        if (unmatedDevices.get(i).getAddress().equals(device.getAddress())) {
                            isAdd = false;
                            break;
                        }
                    }
                    if (isAdd) {
                        unmatedDevices.add(device);
                        iView.notifyunmatedDataChanged();
                    }
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //搜索完毕，关闭刷新效果图
                iView.showBlueToothProgress("搜索蓝牙设备完毕..");
                iView.hideBlueToothProgress();
                //搜索完毕后，未配对列表为空，则提示
                if (unmatedDevices.size() == 0) {
                    iView.notifyunmatedDataChanged();
                }

            }
        }
    };

    //打印
    private void printData() {
        //显示正在打印中
        iView.showBlueToothProgress("正在打印中...");
        //自己处理数据
        MyApplication.binder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        //成功回调
                        iView.hideBlueToothProgress();
                    }

                    @Override
                    public void onfailed() {
                        //失败回调
                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        List<byte[]> list = new ArrayList<byte[]>();
                        // Printer field 3 decides whether the QR bitmap and codeUrl are passed to
                        // the builders, or nulls in their place.
                        if (MyApplication.getmDemoApp().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()) {//打印二维码
                            // loadData applies the same "110" test to choose which list to build.
                            // The specification must therefore stay the same between loading and
                            // printing, or the list read here was never filled for this bill.
                            if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")) {
                                list = NewPrintUtils.printData(blockBeans, bitmap, codeUrl);
                            } else {
                                list = PrintUtils.printDatas(datas, Presenter.this.notesConfigurationBean, mType, bitmap,codeUrl);
                            }
                        } else {
                            if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")) {
                                list = NewPrintUtils.printData(blockBeans, null, null);
                            } else {
                                list = PrintUtils.printDatas(datas, Presenter.this.notesConfigurationBean, mType, null,null);
                            }
                        }
                        return list;
                    }
                }
        );
    }

    /**
     * Prints a stock adjustment slip through the same binder path, with bytes from
     * PrintUtils.printAdjust and no dependence on loadData.
     */
    private void printAdjust(final AdjustBean adjustBean) {
        //显示正在打印中
        iView.showBlueToothProgress("正在打印中...");
        //自己处理数据
        MyApplication.binder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        //成功回调
                        iView.hideBlueToothProgress();
                    }

                    @Override
                    public void onfailed() {
                        //失败回调
                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        List<byte[]> list = new ArrayList<byte[]>();
                        list = PrintUtils.printAdjust(adjustBean);
                        return list;
                    }
                }
        );
    }


    /**
     * 加载数据
     */
    public void loadData(int type, final MyApplication app, BillBean billBean) {
        // Set on the calling thread before the fetch starts, so printData and handleFormat110 see
        // the type even if the fetch is slow. A null billBean does nothing at all, not even the QR
        // image.
        mType = type;
        if (billBean != null) {
            // The request and parsing run on the shared pool. The fields they set are read later
            // by printData on whatever thread the binder uses.
            MPools.getPools().execute(new Runnable() {
                String content;

                @Override
                public void run() {
                    HashMap<String, Object> map = new HashMap<>();
                    //按单据类型选择接口
                    switch (type) {
                        case 1:
                        case 3:
                            map.put("InterfaceCode", "210020150");
                            break;
                        case 2:
                            map.put("InterfaceCode", "210020150_1");
                            break;
                        case 4:
                            map.put("InterfaceCode", "210020531");
                            break;
                        case 5:
                            map.put("InterfaceCode", "210020530");
                            break;
                        case 6:
                            map.put("InterfaceCode", "210020532_1");
                            break;
                        case 7:
                            map.put("CompanyId", app.shopInfo.getCompanyID());
                            map.put("InterfaceCode", "210020532");
                            break;
                        case 8:
                            map.put("InterfaceCode", "210020533");
                            break;
                        default:
                            break;
                    }
                    // These three are sent for every type, and CompanyId here overwrites the same
                    // value put for type 7.
                    map.put("ShopId", app.mMDInfoBean.ID);
                    map.put("BillId", billBean.getBillId());
                    map.put("CompanyId", app.shopInfo.getCompanyID());
                    HttpBean httpBean = HttpServer.getInstance().getDt(map);
                    // On a failed request nothing changes, so an earlier bill's bean and layout
                    // would still be printed.
                    if (httpBean.success) {
                        content = httpBean.content;
                        try {
                            JSONObject json = new JSONObject(content);
                            notesConfigurationBean = JSON.parseObject(json.getString("Obj"), NotesConfigurationBean.class);
                            // The goods list sits under a different key per type: "GoodsObj" for
                            // types 4, 6 and 8, "GoodsList" for type 2. Other types keep whatever
                            // list the parsed Obj gave.
                            if (mType == 4 || mType == 8||mType==6) {
                                List<GoodsObjBean> goodsObj = JSON.parseArray(json.getString("GoodsObj"), GoodsObjBean.class);
                                notesConfigurationBean.setGoodsObjBeanList(goodsObj);
                            }
                            if (mType == 2) {
                                List<GoodsObjBean> goodsObj = JSON.parseArray(json.getString("GoodsList"), GoodsObjBean.class);
                                notesConfigurationBean.setGoodsObjBeanList(goodsObj);
                            }
                            // Exactly one of the two layouts is rebuilt per load, chosen by
                            // whether the printer specification contains "110".
                            if (Utils.getContent(MyApplication.getmDemoApp().getConfigurablePrinterField().getSpecification()).contains("110")) {
                                handleFormat110(notesConfigurationBean, type);
                            } else {
                                handleFormat(notesConfigurationBean, type);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // Runs on the calling thread at the same time as the fetch, so the image is usually
            // ready before the fetch returns.
            loadShopBarCode();
        }
    }

    /**
     * 加载店铺二维码图片
     */
    private void loadShopBarCode() {
        try {
            // Encodes the shop's barcode URL as a 260×260 QR bitmap. On a WriterException the
            // previous bitmap is kept.
            bitmap = BitmapTool.getQrCodeImage(260, 260, Utils.getContent(MyApplication.getmDemoApp().shopBarCodeUrl));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }


    /**
     * 处理打印格式
     */
    private void handleFormat(NotesConfigurationBean notesConfigurationBean, int type) {
        // Rebuilds datas in a fixed row order. Each ConfigurableBean's third argument carries the
        // matching printer-field check, or true for rows that are always on.
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        this.datas = new ArrayList<>();
        // A configured title is used unless it is empty or still the placeholder "默认取商家名称"; in
        // both those cases the company name is used.
        this.datas.add(new ConfigurableBean("商家名称", (!TextUtils.isEmpty(configurablePrinterField.getTitle()) && !configurablePrinterField.getTitle().equals("默认取商家名称")) ? configurablePrinterField.getTitle() : notesConfigurationBean.getCOMPANYNAME(), true));
        // Types 1–3 are labelled as recharge and every other type as consumption. For example,
        // type 2 at shop "A" gives "A_充值小票", and type 5 gives "A_消费小票".
        this.datas.add(new ConfigurableBean("小标题", notesConfigurationBean.getSHOPNAME() + "_" + (type >= 1 && type <= 3 ? "充值" : "消费") + "小票", true));
        this.datas.add(new ConfigurableBean((type >= 1 && type <= 3 ? "充值" : "结账") + "单号", notesConfigurationBean.getBILLNO(), true));
        this.datas.add(new ConfigurableBean((type >= 1 && type <= 3 ? "充值" : "结账") + "日期", DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()), true));
        this.datas.add(new ConfigurableBean("收银员", notesConfigurationBean.getUSERNAME(), printerFields.get(4).isCheck()));
        // The salesperson row is flagged only when field 5 is checked and a name is present.
        this.datas.add(new ConfigurableBean("销售员", notesConfigurationBean.getSaleEmpName(), printerFields.get(5).isCheck() && !TextUtils.isEmpty(notesConfigurationBean.getSaleEmpName())));

        // Both branches add four member rows, so the list always has 14 rows. Without a member
        // code all four are flagged false.
        if (!StringUtil.isEmpty(notesConfigurationBean.getVIPCODE())) {
            this.datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), printerFields.get(8).isCheck()));
            this.datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), printerFields.get(9).isCheck()));
            // A points-exchange bill (type 8) takes the balance from VIPMONEY, and every other
            // type takes it from CURRMONEY.
            if (type == 8) {
                this.datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getVIPMONEY(), printerFields.get(10).isCheck()));
            } else {
                this.datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), printerFields.get(10).isCheck()));
            }

            // Types 6 and 7 show only the current points. Other types show gained/current, for
            // example "5/120".
            if (type == 6 || type == 7) {
                this.datas.add(new ConfigurableBean("当前积分", notesConfigurationBean.getCURRINTEGRAL(), printerFields.get(11).isCheck()));
            } else {
                this.datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), printerFields.get(11).isCheck()));
            }
        } else {
            this.datas.add(new ConfigurableBean("会员卡号", notesConfigurationBean.getVIPCODE(), false));
            this.datas.add(new ConfigurableBean("会员姓名", notesConfigurationBean.getVIPNAME(), false));
            this.datas.add(new ConfigurableBean("储值余额", notesConfigurationBean.getCURRMONEY(), false));
            this.datas.add(new ConfigurableBean("积分", notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL(), false));
        }
        // The remark is flagged only when field 6 is checked and the remark is non-empty.
        this.datas.add(new ConfigurableBean("备注", Utils.getContent(notesConfigurationBean.getREMARK()), printerFields.get(6).isCheck() && !TextUtils.isEmpty(notesConfigurationBean.getREMARK())));
        this.datas.add(new ConfigurableBean("联系电话", notesConfigurationBean.getSHOPTEL(), printerFields.get(1).isCheck()));
        this.datas.add(new ConfigurableBean("联系地址", notesConfigurationBean.getSHOPADDRESS(), printerFields.get(2).isCheck()));
        this.datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(), true));

    }

    /**
     * Description
     * 处理打印格式110
     */
    private void handleFormat110(NotesConfigurationBean notesConfigurationBean, int type) {
        // Rebuilds blockBeans in a fixed order: title, subtitle, bill info, a type-specific
        // section, member info, remark, contact and footnote.
        ConfigurablePrinterField configurablePrinterField = MyApplication.getmDemoApp().getConfigurablePrinterField();
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();
        blockBeans = new ArrayList<>();
        List<String> values = new ArrayList<>();

        values.add((!TextUtils.isEmpty(configurablePrinterField.getTitle()) && !configurablePrinterField.getTitle().equals("默认取商家名称")) ? configurablePrinterField.getTitle() : notesConfigurationBean.getCOMPANYNAME());
        blockBeans.add(new BlockBean(1, false, true, 2, values));

        List<String> values1 = new ArrayList<>();
        values1.add(notesConfigurationBean.getSHOPNAME() + "_" + (type >= 1 && type <= 3 ? "充值" : "消费") + "小票");
        blockBeans.add(new BlockBean(1, false, true, 1, values1));

        List<String> values2 = new ArrayList<>();
        values2.add((type >= 1 && type <= 3 ? "充值" : "结账") + "单号：" + notesConfigurationBean.getBILLNO());
        values2.add((type >= 1 && type <= 3 ? "充值" : "结账") + "日期：" + DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()));
        // The cashier line joins the bill-info block only when field 4 is checked, so that block
        // holds two or three lines.
        if (printerFields.get(4).isCheck()) {
            values2.add("收银员：" + notesConfigurationBean.getUSERNAME());
        }
        //单号+日期+收银员
        blockBeans.add(new BlockBean(2, true, false, values2));

        // Switches on mType rather than the type argument; loadData sets both to the same value.
        switch (mType) {
            case 1:
            case 2:
            case 3:
                // Recharge bills branch on BILLTYPE: 0 card, 1 count, 2 period. Any other value
                // adds no recharge block.
                if (notesConfigurationBean.getBILLTYPE() == 0) {
                    cardRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 1) {
                    countRecharged(notesConfigurationBean);
                } else if (notesConfigurationBean.getBILLTYPE() == 2) {
                    //周期购买
                    periodRecharged(notesConfigurationBean);
                }
                break;
            case 4:
                // Normal consumption gets the goods table first and then the totals block.
                configrationCommonConsume(notesConfigurationBean);
                configrationCommonDetail(notesConfigurationBean);
                break;
            case 5:
                configrationFastDetail(notesConfigurationBean);
                break;
            case 6:
                configrationCountDetail(notesConfigurationBean);
                break;
            case 7:
                configurationPeriodDetail(notesConfigurationBean);
                break;
            case 8:
                configurationIntegralExchange(notesConfigurationBean);
                break;
        }
        //会员信息
        vipConfigration(notesConfigurationBean, type, printerFields);
        //备注+联系电话+联系地址
        List<String> values3 = new ArrayList<>();
        // The remark line is built even when the remark is empty, unlike handleFormat. Only field
        // 6 decides whether it is added.
        values3.add("备注：" + Utils.getContent(notesConfigurationBean.getREMARK()));
        if (printerFields.get(6).isCheck()) {
            blockBeans.add(new BlockBean(1, true, false, values3));
        }
        List<String> values4 = new ArrayList<>();

        if (printerFields.get(1).isCheck()) {
            values4.add("联系电话：" + Utils.getContent(notesConfigurationBean.getSHOPTEL()));
        }
        if (printerFields.get(2).isCheck()) {
            values4.add("联系地址：" + Utils.getContent(notesConfigurationBean.getSHOPADDRESS()));
        }
        // The contact block is added even when fields 1 and 2 are both unchecked, in which case
        // its list is empty.
        blockBeans.add(new BlockBean(1, false, false, values4));

        List<String> values5 = new ArrayList<>();
        values5.add(Utils.getContent(configurablePrinterField.getFootnote()));
        blockBeans.add(new BlockBean(1, false, true, values5));

    }

    /**
     * 会员信息配置
     */
    private void vipConfigration(NotesConfigurationBean notesConfigurationBean, int type, List<PrinterField> printerFields) {
        // Adds a member block only when there is a member code. If fields 8–11 are all unchecked,
        // that block has an empty list.
        if (!TextUtils.isEmpty(notesConfigurationBean.getVIPCODE())) {
            List<String> values3 = new ArrayList<>();
            if (printerFields.get(8).isCheck()) {
                values3.add("会员卡号：" + notesConfigurationBean.getVIPCODE());
            }
            if (printerFields.get(9).isCheck()) {
                values3.add("会员姓名：" + notesConfigurationBean.getVIPNAME());
            }
            if (printerFields.get(10).isCheck()) {
                if (type == 8) {
                    values3.add("储值余额：" + notesConfigurationBean.getVIPMONEY());
                } else {
                    values3.add("储值余额：" + notesConfigurationBean.getCURRMONEY());
                }
            }
            if (printerFields.get(11).isCheck()) {
                // Points are left off for types 1 and 8. Types 6 and 7 print current points, and
                // the rest print gained/current.
                if (type != 1 && type != 8) {
                    if (type == 6 || type == 7) {
                        values3.add("当前积分：" + notesConfigurationBean.getCURRINTEGRAL());
                    } else {
                        values3.add("积分：" + notesConfigurationBean.getGETINTEGRAL() + "/" + notesConfigurationBean.getCURRINTEGRAL());
                    }
                }
            }
            blockBeans.add(new BlockBean(2, true, false, values3));
        }
    }

    /**
     * Description周期购买
     */
    private void periodRecharged(NotesConfigurationBean notesConfigurationBean) {
        // Period recharge block: item, expiry, amount paid and payment method.
        List<String> values = new ArrayList<>();
        values.add("充值项目：" + Utils.getContent(notesConfigurationBean.getGOODSNAME()));
        values.add("有效日期：" + Utils.getContent(notesConfigurationBean.getINVALIDDATE()));
        values.add("支付金额：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        values.add("支付方式：" + Utils.getContent(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description计次购买
     */
    private void countRecharged(NotesConfigurationBean notesConfigurationBean) {
        // Count recharge block: item, times added with "次", amount, remaining times and expiry.
        List<String> values = new ArrayList<>();
        values.add("充值项目：" + Utils.getContent(notesConfigurationBean.getGOODSNAME()));
        values.add("充值次数：" + Utils.getContentZ(notesConfigurationBean.getADDQTY()) + "次");
        values.add("充值金额：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        values.add("当前余次：" + Utils.getContentZ(notesConfigurationBean.getCURRQTY()) + "次");
        values.add("有效日期：" + Utils.getContent(notesConfigurationBean.getINVALIDDATE()));
        values.add("支付方式：" + Utils.getContent(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description卡折购买
     */
    private void cardRecharged(NotesConfigurationBean notesConfigurationBean) {
        // Card recharge block: amount, bonus, total and payment method.
        List<String> values = new ArrayList<>();
        values.add("充值金额：" + Utils.getContentZ(notesConfigurationBean.getADDMONEY()));
        values.add("赠送金额：" + Utils.getContentZ(notesConfigurationBean.getGIFTMONEY()));
        values.add("充值合计：" + Utils.getContentZ(notesConfigurationBean.getADDSUMMONEY()));
        values.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description积分兑换
     */
    private void configurationIntegralExchange(NotesConfigurationBean notesConfigurationBean) {
        // Builds a four-column gift table: four header cells, then four cells per gift, so two
        // gifts give 12 strings. The first BlockBean argument, 4, matches that column count.
        List<String> values = new ArrayList<>();
        values.add("礼品");
        values.add("数量");
        values.add("积分");
        values.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        // The table is added only when there are goods, but the summary block after it is always
        // added.
        if (goodsObjBeanList != null && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                values.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getIntegral()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getPayintegral()));
            }
            blockBeans.add(new BlockBean(4, true, false, values));
        }
        configrationIntegralDetail(notesConfigurationBean);
    }

    /**
     * Description积分兑换详情
     */
    private void configrationIntegralDetail(NotesConfigurationBean notesConfigurationBean) {
        // Summary for a points exchange: item count, points spent and points left.
        List<String> values = new ArrayList<>();
        values.add("兑换总数：" + Utils.getContentZ(notesConfigurationBean.getGoodsQty()));
        values.add("消耗积分：" + Utils.getContentZ(notesConfigurationBean.getPayintegral()));
        values.add("剩余积分：" + Utils.getContentZ(notesConfigurationBean.getCURRINTEGRAL()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description 周期消费详情
     */
    private void configurationPeriodDetail(NotesConfigurationBean notesConfigurationBean) {
        // Period consumption block: item, this use, accumulated count and expiry.
        List<String> values = new ArrayList<>();
        values.add("消费项目：" + Utils.getContentZ(notesConfigurationBean.getGOODSNAME()));
        values.add("本次消费：" + Utils.getContentZ(notesConfigurationBean.getQTY()));
        values.add("累计次数：" + Utils.getContentZ(notesConfigurationBean.getPaycalccount()));
        values.add("有效日期：" + Utils.getContentZ(notesConfigurationBean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description计次打次详情
     */
    private void configrationCountDetail(NotesConfigurationBean notesConfigurationBean) {
        // Count consumption block: item, this use, remaining count and expiry.
        List<String> values = new ArrayList<>();
        values.add("消费项目：" + Utils.getContentZ(notesConfigurationBean.getGOODSNAME()));
        values.add("本次消费：" + Utils.getContentZ(notesConfigurationBean.getQTY()));
        values.add("剩余次数：" + Utils.getContentZ(notesConfigurationBean.getCURCOUNT()));
        values.add("有效日期：" + Utils.getContentZ(notesConfigurationBean.getINVALIDDATE()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * Description快速消费详情
     */
    private void configrationFastDetail(NotesConfigurationBean notesConfigurationBean) {
        // Fast consumption has no goods table, only amount, discount, amount due and payment
        // method.
        List<String> values = new ArrayList<>();
        values.add("消费金额：" + Utils.getContentZ(notesConfigurationBean.getSUMSALEMONEY()));
        values.add("优惠金额：" + Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()));
        values.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        values.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * 普通消费
     * 商品详情
     */
    private void configrationCommonDetail(NotesConfigurationBean notesConfigurationBean) {
        // Totals block after the goods table: goods count, sum, discount, amount due and payment
        // method.
        List<String> values = new ArrayList<>();
        values.add("商品总数：" + Utils.getContentZ(notesConfigurationBean.getGoodsQty()));
        values.add("金额合计：" + Utils.getContentZ(notesConfigurationBean.getGoodsMoney()));
        values.add("优惠金额：" + Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()));
        values.add("应付金额：" + Utils.getContentZ(notesConfigurationBean.getPAYMONEY()));
        values.add("支付方式：" + Utils.getContentZ(notesConfigurationBean.getPAYTYPENAME()));
        blockBeans.add(new BlockBean(3, true, false, values));
    }

    /**
     * 普通消费
     */
    private void configrationCommonConsume(NotesConfigurationBean notesConfigurationBean) {
        // Builds a five-column goods table: five header cells, then five cells per item, so three
        // items give 20 strings. The first BlockBean argument, 5, matches the columns.
        List<String> values = new ArrayList<>();
        values.add("商品");
        values.add("单价");
        values.add("数量");
        values.add("折扣");
        values.add("小计");
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        // With no goods, no table block is added, and the totals block from
        // configrationCommonDetail still follows.
        if (goodsObjBeanList != null && goodsObjBeanList.size() > 0) {
            for (int i = 0; i < goodsObjBeanList.size(); i++) {
                values.add(Utils.getContent(goodsObjBeanList.get(i).getGOODSNAME()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getGOODSPRICE()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getQTY()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getDISCOUNT()));
                values.add(Utils.getContentZ(goodsObjBeanList.get(i).getMONEY()));
            }
            blockBeans.add(new BlockBean(5, true, false, values));
        }
    }
}

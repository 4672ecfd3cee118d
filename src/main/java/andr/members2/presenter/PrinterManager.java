/*
 * Drives a Bluetooth printer screen. The constructor binds a paired list and an unpaired list to
 * the activity's two list views and gives the unpaired list to a receiver. scanBlueTooths either
 * requests that Bluetooth be enabled, or starts discovery and refills the paired list. excute
 * installs item clicks that connect to the chosen device, turn on automatic status return, watch
 * for disconnects and print the activity's data. Progress display goes through a Handler created
 * on the constructing thread. registerReceiver must come before discovery results are wanted, and
 * unRegisterReceiver must come later.
 */
package andr.members2.presenter;

import andr.members2.PrinterActivity;
import andr.members2.adapter.PrinterAdapter;
import andr.members2.receiver.BlueToothDeviceReceiver;
import andr.members2.utils.Constant;
import andr.members2.utils.PrintUtils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

public class PrinterManager implements PrinterPresenter {


    private PrinterActivity activity;
    private List<BluetoothDevice> unmatedDevices;
    private List<BluetoothDevice> bondedDevices;
    BluetoothAdapter bluetoothAdapter;
    private PrinterAdapter bondedAdapter;
    private PrinterAdapter unmatedAdapter;
    private BlueToothDeviceReceiver receiver;
    private static final int SHOW_PRO = 1;// 显示ProgressBar
    private static final int HIDE_PRO = 0;// 隐藏ProgressBar

    /**
     * The activity must be a PrinterActivity. Otherwise this.activity stays null and the list view
     * calls below throw NullPointerException. The adapters wrap the same list objects held in the
     * fields, so changing those lists and notifying the adapter updates the views.
     */
    public PrinterManager(Activity activity) {
        if (activity instanceof PrinterActivity) {
            this.activity = (PrinterActivity) activity;
        }
        unmatedDevices = new ArrayList<>();
        bondedDevices = new ArrayList<>();
        // 最后一个参数：1 未配对列表，0 已配对列表
        unmatedAdapter = new PrinterAdapter(activity, unmatedDevices, 1);
        bondedAdapter = new PrinterAdapter(activity, bondedDevices, 0);
        this.activity.getBondedListView().setAdapter(bondedAdapter);
        this.activity.getUnmatedListView().setAdapter(unmatedAdapter);
        // The receiver gets the same unmatedDevices list and adapter that connectBlue reads with
        // flag 1, so a row position in the unpaired list view indexes this list.
        receiver = new BlueToothDeviceReceiver(unmatedDevices, unmatedAdapter, this.activity.getUnmatedListView());
        receiver.setActivity(this.activity);
    }

    /**
     * SHOW_PRO expects a String in obj and shows it as progress text. HIDE_PRO hides the progress.
     * Any other what value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PRO:
                    String description = (String) msg.obj;
                    activity.showProgress(description);
                    break;
                case HIDE_PRO:
                    activity.hideProgress();
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void scanBlueTooths() {
        // 1.蓝牙扫描到周围的蓝牙设备
        bluetoothAdapter = BluetoothAdapter
                .getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            // 如果没有打开蓝牙
            Intent mIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // With Bluetooth off, this only asks the user to enable it, with request code
            // Constant.ENABLE_BLUETOOTH. No scan starts in this call.
            activity.startActivityForResult(mIntent, Constant.ENABLE_BLUETOOTH);
        } else {
            if (activity != null) {
                Message message = Message.obtain();
                message.obj = "扫描设备中";
                message.what = SHOW_PRO;
                handler.sendMessage(message);
                // 2.获取已经与设备蓝牙配对完毕的列表
                bluetoothAdapter.startDiscovery();
                displayBondedDevices();
            }
        }

    }

    /**
     * 显示已经绑定的蓝牙设备
     */
    public void displayBondedDevices() {
        // bluetoothAdapter is assigned only in scanBlueTooths, so this method relies on that
        // having run first.
        Set<BluetoothDevice> devices = bluetoothAdapter
                .getBondedDevices();
        // Clearing before refilling keeps repeated scans from duplicating rows. The immediate
        // notify runs only while discovery is active.
        bondedDevices.clear();
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bondedAdapter.notifyDataSetChanged();
        }
        // Example: with two bonded devices, both are added and the adapter is notified after each
        // add. With none, the list stays empty and a toast is shown.
        if (devices.size() > 0) {
// 如果有绑定的蓝牙设备
            for (Iterator<BluetoothDevice> it = devices.iterator(); it
                    .hasNext(); ) {
                BluetoothDevice device = it.next();
                bondedDevices.add(device);
                bondedAdapter.notifyDataSetChanged();
            }
        } else {
            activity.showToast("没有匹配到蓝牙设备");
        }
    }

    @Override
    public void displaying() {
    }

    @Override
    public void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Both the device-found action and the discovery-finished action go to the one receiver.
        // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so unRegisterReceiver must follow this call.
        activity.registerReceiver(receiver, filter);
    }

    @Override
    public void unRegisterReceiver() {

        activity.unregisterReceiver(receiver);
    }

    @Override
    public void excute() {
        // Only installs the click listeners. Scanning is started separately through
        // scanBlueTooths.
        setItemClickListener();
    }

    private void setItemClickListener() {
// 设置蓝牙 设备条目配对
        activity.getBondedListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connectBlue(position, 0);
            }
        });

        activity.getUnmatedListView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connectBlue(position, 1);
            }
        });

    }

    /**
     * flag 0 picks from bondedDevices and flag 1 from unmatedDevices. Any other value leaves
     * device null, so nothing happens. Discovery is cancelled first because an ongoing scan slows
     * a new connection.
     */
    private void connectBlue(int position, int flag) {
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        if (!bluetoothAdapter.isEnabled()) {
            // 如果没有打开蓝牙
            Intent mIntent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(mIntent, Constant.ENABLE_BLUETOOTH);
        } else {
            BluetoothDevice device = null;
            switch (flag) {
                case 0:
                    // position comes straight from the list view, whose adapter is backed by this
                    // same list, so the index matches the tapped row.
                    device = bondedDevices.get(position);
                    break;
                case 1:
                    device = unmatedDevices.get(position);
                    break;
                default:
                    break;

            }
            if (device != null) {
                Message message = Message.obtain();
                message.obj = "正在连接设备中..";
                message.what = SHOW_PRO;
                handler.sendMessage(message);
                // The connection goes through the static PrinterActivity.binder. The progress
                // shown through the handler is hidden directly in both the success and the failure
                // callback.
                PrinterActivity.binder.connectBtPort(device.getAddress(), new UiExecute() {
                    @Override
                    public void onsucess() {
                        activity.hideProgress();
                        activity.showToast("连接成功");
// 真正连接设备之后开启发送消息
// 开启自动发送打印机的状态
                        PrinterActivity.binder.write(DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f), new UiExecute() {
                            @Override
                            public void onsucess() {
// 监听连接，如果连接断开的话，退回到上个界面
                                PrinterActivity.binder.acceptdatafromprinter(new UiExecute() {
                                    @Override
                                    public void onsucess() {

                                    }

                                    @Override
                                    public void onfailed() {
                                        activity.showToast("连接已断开");
                                        activity.finish();
                                    }
                                });
                            }

                            @Override
                            public void onfailed() {

                            }
                        });
                        // Sleeps 500 ms on the callback's thread and then queues the print jobs,
                        // whether or not the status write has succeeded.
                        SystemClock.sleep(500);
                        // getPeace sets how many copies are printed. For example, 2 calls
                        // printData twice and queues two writes, while 0 prints nothing.
                        for (int i = 0; i < activity.getPeace(); i++) {
                            printData();
                        }

                    }

                    @Override
                    public void onfailed() {
                        activity.hideProgress();
                        activity.showToast("连接失败");
                    }
                });

            }
        }
    }

    /**
     * Each call queues one write whose bytes are built only when the binder asks for them. If an
     * adjust bean is present, it is printed instead of the data list, notes configuration and
     * count.
     */
    private void printData() {
        PrinterActivity.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {
            }

            @Override
            public void onfailed() {

            }
        }, new ProcessData() {

            @Override
            public List<byte[]> processDataBeforeSend() {

                if (activity.getAdjustBean() != null) {
                    return PrintUtils.printAdjust(activity.getAdjustBean());
                } else {
                    return PrintUtils.printDatas(activity.getDatas(), activity.getNotesConfigurationBean(), activity.getCount());
                }
            }
        });
    }

}

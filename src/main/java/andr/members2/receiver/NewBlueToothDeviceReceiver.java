/*
 * Reconnects the printer to saved Bluetooth devices when Bluetooth turns on, or when an "isEnable"
 * broadcast arrives while the adapter is enabled. While Bluetooth is turning off it cancels
 * discovery, and once Bluetooth is off it marks the printer disconnected. Connection state lives
 * in SingletonPattern. The background connect loop and the printer's result callback both read and
 * write two flags there: the printer field's connected flag and isFinish. connectBlueTooth tries
 * the saved devices one at a time from the end of the list backwards. It waits for each attempt's
 * callback before moving on and stops as soon as one device connects.
 */
package andr.members2.receiver;

import andr.members2.bean.BluetoothBean;
import andr.members2.utils.Printer;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

public class NewBlueToothDeviceReceiver extends BroadcastReceiver {

    public NewBlueToothDeviceReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED :
                // EXTRA_STATE defaults to 0 here, which matches none of the four state constants
                // below, so such an intent changes nothing.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                switch (blueState) {
                    case BluetoothAdapter.STATE_TURNING_ON:
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // 蓝牙可用,连接已保存的设备
                        List<BluetoothBean> bluetoothBeans = SingletonPattern.getInstance().getBluetoothBeans();
                        if(bluetoothBeans != null && bluetoothBeans.size() > 0){
                            connectBlueTooth(bluetoothBeans,true);

                        }

                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        // Discovery is cancelled while the adapter is still turning off, before it
                        // goes fully down.
                        if (BluetoothAdapter.getDefaultAdapter().isDiscovering()) {
                            BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                        }

                        break;
                    case BluetoothAdapter.STATE_OFF:
                        //更改连接状态为为连接状态.关闭蓝牙后连接会断开,重连的时候需要使用
                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                        break;
                }
                break;

            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                break;
            case "isEnable":
                // This app-defined action runs the same reconnect as STATE_ON, but only if a
                // default adapter exists and is enabled.
                BluetoothAdapter blueadapter = BluetoothAdapter.getDefaultAdapter();
                if(blueadapter != null && blueadapter.isEnabled()){
                    List<BluetoothBean> bluetoothBeans1 = SingletonPattern.getInstance().getBluetoothBeans();
                    if(bluetoothBeans1 != null && bluetoothBeans1.size() > 0){
                        connectBlueTooth(bluetoothBeans1,true);

                    }
                }
                break;
        }
    }

    //倒序依次连接已保存的蓝牙设备,直到连接成功
    private void connectBlueTooth( List<BluetoothBean> bluetoothBeans , final boolean isAddress) {
        // The saved list is copied, so the reverse on the background thread leaves the singleton's
        // own list in its stored order.
        final List<BluetoothBean>  devices = new ArrayList<>() ;
        devices.addAll(bluetoothBeans) ;
        // The attempts run on an xUtils background task because the wait loop below sleeps between
        // polls.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // For a saved list [A, B, C], the attempts go C, then B, then A.
                Collections.reverse(devices);
                for(int i = 0 ; i < devices.size();i++){
                        // The flag is checked before each attempt, so a success from an earlier
                        // device ends the whole loop.
                        if(SingletonPattern.getInstance().getConfigurablePrinterField().isConnected()){
                            return;
                        }else{
                            //先设置没连接状态
                            SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                            SingletonPattern.getInstance().isFinish = false ;

                            final String deviceAddress = devices.get(i).getDeviceAddress();
                            SingletonPattern.getInstance().getPrinter().connectDevice(devices.get(i), new Printer.OnPrinterStateReturn() {
                                @Override
                                public void onPrinterStateResult(boolean isConected) {
                                    if(isConected){
                                        try {
                                            // On success the stored address is resolved to a
                                            // BluetoothDevice and recorded as the connected
                                            // device. Setting connected and isFinish then releases
                                            // the wait loop.
                                            BluetoothDevice device =  BluetoothAdapter.getDefaultAdapter().getRemoteDevice(deviceAddress);
                                            SingletonPattern.getInstance().getConfigurablePrinterField().setConnectedDevice(device);
                                            SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(true);
                                            SingletonPattern.getInstance().isFinish = true;

                                        }catch (Exception e){
                                            Log.e("main", "MAC地址无效");
                                        }


                                        Utils.toast("连接打印机成功");
                                    }else{
                                        // Failure sets isFinish but leaves connected false, so the
                                        // wait loop exits and the next saved device is tried.
                                        SingletonPattern.getInstance().getConfigurablePrinterField().setConnected(false);
                                        SingletonPattern.getInstance().isFinish = true;
                                    }
                                }
                            });

                            // 等待本次连接结果
                            while(true){
                                // The loop polls every 500 ms, and its only exits are the two
                                // flags set by the callback. An interrupt is printed and polling
                                // continues.
                                if(SingletonPattern.getInstance().getConfigurablePrinterField().isConnected()
                                        ||SingletonPattern.getInstance().isFinish){
                                    break;
                                }else{
                                    try {
                                        Thread.sleep(500);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }
                        }
                }
            }
        });
    }

}

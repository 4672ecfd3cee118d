/*
 * Tracks one Bluetooth printer connection through the shared binder held by MyApplication.
 * connectDevice does nothing when the recorded device already matches. Otherwise it first
 * disconnects any current port and then connects. On success, changeState records the device and
 * flag both here and in the application object and saves the device list. A drop listener is then
 * started and a sticky EventBus message with the device name is posted. All results arrive later
 * through UiExecute callbacks, so the recorded state only changes after the public methods have
 * returned.
 */
package andr.members2.utils;

import andr.members1.MyApplication;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.EventBusMessage;

import java.util.ArrayList;
import java.util.List;

import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 打印机
 */

public class Printer {

    /**
     * 当前打印机
     */
    private BluetoothBean bluetoothDevice;

    /**
     * 当前连接状态
     */
    private boolean isConnect;

    /**
     * 连接设备
     *
     * @param bluetoothBean 待连接设备信息
     * @param onPrinterStateReturn   连接结果
     */
    public void connectDevice(final BluetoothBean bluetoothBean, final OnPrinterStateReturn onPrinterStateReturn) {

        // The match uses contains rather than equality, so a recorded address that includes the
        // requested one counts as the same printer and no connect is attempted.
        if (bluetoothDevice != null && Utils.getContent(bluetoothDevice.getDeviceAddress()).contains(bluetoothBean.getDeviceAddress())) {
            Utils.toast("已连接当前打印机");
        } else {

            if (bluetoothDevice == null) {
                // With no recorded device there is nothing to release, so the connect starts
                // directly.
                startConnectDevice(bluetoothBean, onPrinterStateReturn);
            } else {
                // The new connect starts only from this success callback; if the disconnect fails,
                // onfailed does nothing, so no connect happens and onPrinterStateReturn is never
                // called.
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
                        Utils.toast("设备已断开");
                        startConnectDevice(bluetoothBean, onPrinterStateReturn);
                    }

                    @Override
                    public void onfailed() {

                    }
                });
            }
        }
    }

    /**
     * 开始连接
     * @param bluetoothBean 待连接信息
     * @param onPrinterStateReturn 连接结果回调
     */
    private void startConnectDevice(final BluetoothBean bluetoothBean, final OnPrinterStateReturn onPrinterStateReturn) {
        //连接设备
        MyApplication.binder.connectBtPort(bluetoothBean.getDeviceAddress(), new UiExecute() {
            // State is recorded before the listener starts and before the caller's callback, so
            // isConnect() already returns true when onPrinterStateResult(true) runs.
            @Override
            public void onsucess() {
                //连接成功 更新状态
                changeState(bluetoothBean, true);
                //主动监听连接状态
                listenerConnectState();

                // Posted sticky so subscribers registered after the connect still receive the
                // device name.
                EventBus.getDefault().postSticky(new EventBusMessage(Constant.EVENT_CONNECTED_DEVICE_NAME, bluetoothBean.getDeviceName()));

                //回调
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            // A failed connect clears the recorded device even if one was connected before the
            // preceding disconnect.
            @Override
            public void onfailed() {
                //连接失败
                changeState(null, false);

                //回调
                if (onPrinterStateReturn != null) {
                    // The toast is shown only when a callback was supplied.
                    Utils.toast("连接失败");
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**
     * 监听是否断开连接
     */
    private void listenerConnectState() {
        // The printer's automatic status return is switched on first, and the receive loop starts
        // only if that write succeeds; if the write fails, no drop is ever detected.
        MyApplication.binder.write(DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(31), new UiExecute() {
            @Override
            public void onsucess() {
                //监听断开连接
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {

                    }

                    // A failure of the receive loop is taken as the connection being lost, which
                    // clears the recorded device and flag.
                    @Override
                    public void onfailed() {
                        Utils.toast("连接已断开");
                        //更新状态
                        changeState(null, false);
                    }
                });
            }

            @Override
            public void onfailed() {
            }
        });
    }

    /**
     * 断开连接
     */
    public void disConnectDevice() {
        // The binder's link state is queried first, and the port is disconnected only when linked;
        // when not linked, the recorded state is left as it was.
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isConnected) {
                if (isConnected) {
                    MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                        @Override
                        public void onsucess() {
                            //更新状态
                            changeState(null, false);
                        }

                        @Override
                        public void onfailed() {

                        }
                    });
                }
            }
        });
    }

    /**
     * 检查连接状态
     *
     * @param onPrinterStateReturn 连接状态回调
     */
    private void checkConnectState(final OnPrinterStateReturn onPrinterStateReturn) {
        //检查当前蓝牙连接 转态
        MyApplication.binder.checkLinkedState(new UiExecute() {
            // Maps the binder's success or failure to true or false for the caller.
            @Override
            public void onsucess() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**
     * 更新连接当前连接状态
     *
     * @param bluetoothDevice 待保存的蓝牙设备
     * @param connected       是否已连接
     */
    private void changeState(BluetoothBean bluetoothDevice, boolean connected) {

        //更新当前状态
        isConnect = connected;
        // The parameter shadows the field, so this. is needed to store it.
        this.bluetoothDevice = bluetoothDevice;

        //更新application状态
        MyApplication.getmDemoApp().setConnect(connected);
        // The application object gets the same values, so code reading MyApplication sees the same
        // connection as this class.
        MyApplication.getmDemoApp().setConnectBluetoothDevice(bluetoothDevice);

        //存储设备
        if (connected) {
            // Only successful connections are saved; clearing the state removes no stored record.
            persistenceDevice();
        }
    }

    /**
     * 存储连接的设备
     */
    private void persistenceDevice() {
        //判断是否有存储
        List<BluetoothBean> bluetoothBeans = SingletonPattern.getInstance().getBluetoothBeans();
        //存储
        if (bluetoothBeans != null && bluetoothBeans.size() > 0) {
            //检查当前设备是否已存在
            boolean found = false;
            // A stored entry with the same address is moved to the end as the newly connected
            // bean, and the whole list is saved; for example, [A, B] plus B' with B's address
            // becomes [A, B'].
            for (int i = 0; i < bluetoothBeans.size(); i++) {
                if (Utils.getContent(bluetoothBeans.get(i).getDeviceAddress()).equals(Utils.getContent(bluetoothDevice.getDeviceAddress()))) {
                    bluetoothBeans.remove(bluetoothBeans.get(i));
                    bluetoothBeans.add(bluetoothDevice);
                    persistenceData(bluetoothBeans);
                    found = true;
                }
            }
            //新设备 追加存储
            if (!found) {
                bluetoothBeans.add(bluetoothDevice);
                persistenceData(bluetoothBeans);
            }
        } else {
            // When the shared list is null or empty, a new list holding just this device is saved;
            // it is not handed back to SingletonPattern.
            bluetoothBeans = new ArrayList<>();
            bluetoothBeans.add(bluetoothDevice);
            persistenceData(bluetoothBeans);
        }
    }

    /**
     * 持久化
     */
    private void persistenceData(final List<BluetoothBean> bluetoothBeans) {
        // Saving runs on an xUtils background task; a DbException is only printed, so the caller
        // gets no sign of failure.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                try {
                    x.getDb(DBManager.daoConfig).saveOrUpdate(bluetoothBeans);
                } catch (DbException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取打印机状态连接状态
     *
     * @return 状态连接状态
     */
    public boolean isConnect() {
        // Returns the last state recorded by a callback, not a fresh query of the binder.
        return isConnect;
    }

    /**
     * 打印机状态回调
     */
    public interface OnPrinterStateReturn {

        /**
         * 连接结果回调
         *
         * @param isConnected 是否已连接
         */
        void onPrinterStateResult(boolean isConnected);
    }
}

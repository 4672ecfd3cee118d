/*
 * Drives Bluetooth printing through a Presenter that this activity serves as its IView. The
 * presenter scans for devices, reports paired and found ones through setData and the notify
 * callbacks, and asks the screen to show progress or toasts, close, or start an activity for a
 * result. The intent extras fix the print job before any device is chosen. A BillBean is loaded
 * into the presenter up front unless the type is the label type. A tap on either list hands the
 * position, the list flag, and either the label map or the adjust bill to a presenter connect
 * call. The presenter's receiver is registered on create and unregistered on destroy.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.adapter.PrinterAdapter;
import andr.members2.bean.dianpu.AdjustBean;
import andr.members2.bean.dianpu.BillBean;
import andr.members2.presenter.IView;
import andr.members2.presenter.Presenter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;
import java.util.Map;

/**
 * Bluetooth printer screen: lists paired and found devices; tapping one connects it through the
 * Presenter and prints what this screen was started with: a bill of the given type (1 to 8), an
 * adjust bill, or with type 10 the goods labels of "selectMap". Started without extras it only
 * connects the printer.
 */
public class PrintNewActivity extends BaseActivity implements IView {
    /**
     * Type value that switches both loading and connecting to the label path.
     */
    private static final int TYPE_LABEL = 10;
    private Presenter presenter;
    private ListView lvBonded, lvUnmated;
    private PrinterAdapter bondedAdapter, unmatedAdapter;
    /**
     * Bill type from the extra; -1 when it is absent.
     */
    private int type;
    private AdjustBean adjustBean;
    /**
     * Unchecked cast of the serializable extra; null when the screen was not started with
     * selectMap.
     */
    private Map<Object, Object> selectMap;
    /**
     * Guards unregisterReceiver in onDestroy, which throws IllegalArgumentException for a receiver
     * that was never registered.
     */
    private boolean isRegistered;

    /**
     * Starts printing a bill. type selects the bill handling passed on to presenter.loadData.
     */
    public static void start(Context context, BillBean billBean, int type) {
        context.startActivity(new Intent(context, PrintNewActivity.class)
                .putExtra("billBean", billBean)
                .putExtra("type", type));
    }

    /**
     * Starts printing an adjust bill. No type extra is put, so type stays -1 and a tap passes
     * adjustBean to connectBluePrinter.
     */
    public static void start(Context context, AdjustBean adjustBean) {
        context.startActivity(new Intent(context, PrintNewActivity.class).putExtra("adjustBean", adjustBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_new);
        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("打印机");
        tab.setBtnRight("搜索");
        tab.setBtnLeftListener(this);
        tab.setBtnRigthListener(this);
        lvBonded = (ListView) findViewById(R.id.lv_bonded);
        lvUnmated = (ListView) findViewById(R.id.lv_unmated);
        type = getIntent().getIntExtra("type", -1);
        // Exchange bills of type 9 print as type 8, as PrintAssist does.
        if (type == 9) {
            type = 8;
        }
        adjustBean = (AdjustBean) getIntent().getSerializableExtra("adjustBean");
        selectMap = (Map<Object, Object>) getIntent().getSerializableExtra("selectMap");
        BillBean billBean = (BillBean) getIntent().getSerializableExtra("billBean");

        // The presenter is created before the list listeners and the receiver registration,
        // because both use it.
        presenter = new Presenter(this);
        lvBonded.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(position, 0);
            }
        });
        lvUnmated.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                connect(position, 1);
            }
        });
        // Device discovery and its end arrive as broadcasts, and the presenter's receiver handles
        // both.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(presenter.getReceiver(), filter);
        isRegistered = true;
        // With the label type the BillBean is ignored; labels come only from selectMap at connect
        // time.
        if (billBean != null && type != TYPE_LABEL) {
            presenter.loadData(type, app, billBean);
        }
        // getDefaultAdapter returns null on a device without Bluetooth, in which case no scan
        // starts.
        if (BluetoothAdapter.getDefaultAdapter() == null) {
            showToast("此设备不支持蓝牙");
        } else {
            presenter.scanBlueTooths();
        }
    }

    /** flag 0 is the paired list, 1 the found list. */
    private void connect(int position, int flag) {
        // Label printing uses connectTmPrinter with the map. Every other job uses
        // connectBluePrinter with adjustBean, which is null for bill jobs started through
        // start(context, billBean, type).
        if (type == TYPE_LABEL) {
            presenter.connectTmPrinter(position, flag, selectMap);
        } else {
            presenter.connectBluePrinter(position, flag, adjustBean);
        }
    }

    @Override
    public void showBlueToothProgress(String progress) {
        showProgress(progress);
    }

    @Override
    public void hideBlueToothProgress() {
        hideProgress();
    }

    @Override
    public void showBlueToothToast(String toastString) {
        showToastAsyn(toastString);
    }

    @Override
    public void setData(List<BluetoothDevice> bondedDevices, List<BluetoothDevice> unmatedDevices) {
        // Each call replaces both adapters. The notify methods below refresh whichever adapters
        // are current, so setData must run before them.
        bondedAdapter = new PrinterAdapter(this, bondedDevices, 0);
        unmatedAdapter = new PrinterAdapter(this, unmatedDevices, 1);
        lvBonded.setAdapter(bondedAdapter);
        lvUnmated.setAdapter(unmatedAdapter);
    }

    @Override
    public void notifyBondedDataChanged() {
        // runOnUiThread lets the presenter call this from any thread, since adapter notifications
        // must run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                bondedAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void notifyunmatedDataChanged() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                unmatedAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void startForResult(Intent intent, int code) {
        // Lets the presenter start an activity with a request code; the result comes back in
        // onActivityResult below.
        startActivityForResult(intent, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the request to switch Bluetooth on; once on, the scan starts.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.scanBlueTooths();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn_right:
                // Search does nothing on a device without Bluetooth.
                if (BluetoothAdapter.getDefaultAdapter() != null) {
                    presenter.scanBlueTooths();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (isRegistered) {
            unregisterReceiver(presenter.getReceiver());
        }
        // Discovery is a system-wide operation that keeps running after the activity ends unless
        // it is cancelled here.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        super.onDestroy();
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}

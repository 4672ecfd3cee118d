/*
 * Edits the ConfigurablePrinterField returned by MyApplication. The data-bound layout shows it,
 * clicks change the title, footnote, paper size and auto-print on it in place, and
 * PrinterSettingAdapter lists its printable fields. Nothing is written until onDestroy, which
 * saves the adapter's choices and then the field. The connection line reads MyApplication's
 * connect flag and device. A sticky EventBus subscription refreshes that line when a device
 * connects, including one that connected before this screen opened. A test print goes through
 * MyApplication.binder, using text built from the current title and footnote.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPrintSettingBinding;
import andr.members2.adapter.base.PrinterSettingAdapter;
import andr.members2.bean.BluetoothBean;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.EventBusMessage;
import andr.members2.utils.Constant;
import andr.members2.utils.PrintUtils;
import andr.members2.utils.Utils;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receipt printer settings: printer connection, receipt title and footnote, paper size, automatic
 * printing, the printable fields, and a test print. Saved to the local store on leaving.
 */
public class PrintSettingActivity extends BaseActivity {
    /**
     * Paper sizes offered in the dialog. The first is displayed when none is saved, though the
     * field stays empty until one is picked.
     */
    private static final String[] SPECIFICATIONS = {"58mm", "80mm", "110mm"};
    private ActivityPrintSettingBinding mBinding;
    /**
     * Edited in place by every control on this screen and written only in onDestroy.
     */
    private ConfigurablePrinterField field;
    private PrinterSettingAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_setting);
        field = MyApplication.getmDemoApp().getConfigurablePrinterField();
        mBinding.tab.setTitle("打印机设置");
        mBinding.tab.setBtnLeftListener(this);
        // The activity is the binding's click listener, so the layout's clickable views route to
        // onClick below.
        mBinding.setListener(this);
        mBinding.setField(field);
        // An empty title is displayed as placeholder text while the field itself stays empty.
        mBinding.setShopName(TextUtils.isEmpty(field.getTitle()) ? "默认取商家名称" : field.getTitle());
        mBinding.switchTv.setSelected(field.isAutoPrint());
        mBinding.tvSelectSpecification.setText(TextUtils.isEmpty(field.getSpecification()) ? SPECIFICATIONS[0] : field.getSpecification());
        adapter = new PrinterSettingAdapter(field.getPrinterFields(), this);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setNestedScrollingEnabled(false);
        mBinding.recycler.setAdapter(adapter);
        showConnectState();
        // Registering last means a sticky event that is already posted is delivered only after
        // mBinding and field are set, since delivery happens during register on the main thread.
        EventBus.getDefault().register(this);
    }

    private void showConnectState() {
        BluetoothBean device = MyApplication.getmDemoApp().getConnectBluetoothDevice();
        // Shows connected only when the app reports a connection and has a device, so
        // getDeviceName is never called on null.
        boolean connected = MyApplication.getmDemoApp().isConnect() && device != null;
        mBinding.connectPrintTv.setText(connected ? "已连接" : "未连接");
        mBinding.tvSelectPrinter.setText(connected ? Utils.getContent(device.getDeviceName()) : "请选择打印机");
    }

    /**
     * EVENT_CONNECTED_DEVICE_NAME is posted (sticky) by Printer with the name of the device just
     * connected.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<Object> message) {
        // Other message types on the bus are ignored.
        if (message.getType() == Constant.EVENT_CONNECTED_DEVICE_NAME) {
            // Records the connected name in the settings. The label text itself comes from the
            // app's device, not from this name.
            field.setSelectDeviceName(Utils.getContent(message.getMessage()));
            showConnectState();
        }
    }

    @Override
    public void onClick(View v) {
        // btn_left belongs to the Tab and is matched by id; every other view is compared with the
        // binding's views.
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.layoutSelectPrint) {
            // Opens PrintNewActivity without extras, so it only connects a printer. The new
            // connection reaches this screen through the sticky event.
            startActivity(new Intent(this, PrintNewActivity.class));
        } else if (v == mBinding.tvTitle) {
            editText("小票标题", field.getTitle(), mBinding.tvTitle, true);
        } else if (v == mBinding.tvFootnote) {
            editText("小票脚注", field.getFootnote(), mBinding.tvFootnote, false);
        } else if (v == mBinding.switchTv) {
            // Toggles auto-print and mirrors the new value in the switch's selected state.
            field.setAutoPrint(!field.isAutoPrint());
            mBinding.switchTv.setSelected(field.isAutoPrint());
        } else if (v == mBinding.layoutSpecification) {
            new AlertDialog.Builder(this).setTitle("小票规格").setItems(SPECIFICATIONS, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which indexes SPECIFICATIONS directly, so the array order is the order shown
                    // in the dialog.
                    field.setSpecification(SPECIFICATIONS[which]);
                    mBinding.tvSelectSpecification.setText(SPECIFICATIONS[which]);
                }
            }).show();
        } else if (v == mBinding.ivTips) {
            Utils.showTipsDialog(this, mBinding.ivTips, "勾选的项目会打印在小票上，\n离开本页面时自动保存");
        } else if (v == mBinding.tvPrintTest) {
            printTest();
        }
    }

    /**
     * Shows an EditText dialog prefilled through Utils.getContent. OK trims the input, stores it
     * as the title or the footnote depending on isTitle, and shows it in target; an empty entry is
     * stored as empty. Cancel changes nothing.
     */
    private void editText(String title, String value, final TextView target, final boolean isTitle) {
        final EditText et = new EditText(this);
        et.setText(Utils.getContent(value));
        new AlertDialog.Builder(this).setTitle(title).setView(et).setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = et.getText().toString().trim();
                        if (isTitle) {
                            field.setTitle(s);
                        } else {
                            field.setFootnote(s);
                        }
                        target.setText(s);
                    }
                }).show();
    }

    private void printTest() {
        // Printing needs both the app's connect flag and a binder; without either, only a toast is
        // shown.
        if (!MyApplication.getmDemoApp().isConnect() || MyApplication.binder == null) {
            Utils.toast("请先连接打印机");
            return;
        }
        // Success is silent, and only a failure shows a toast.
        MyApplication.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {
            }

            @Override
            public void onfailed() {
                Utils.toast("打印失败");
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                // Runs when the binder asks for data, so it prints the title and footnote as
                // currently edited, even before they are saved.
                return PrintUtils.printInCenter(Utils.getContent(field.getTitle()) + "\n打印测试\n" + Utils.getContent(field.getFootnote()));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // This screen's edits are written only here, on leaving. The adapter saves its choices
        // first, then the field saves itself.
        EventBus.getDefault().unregister(this);
        adapter.saveDate();
        field.savaData();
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

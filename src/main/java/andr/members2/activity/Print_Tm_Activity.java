/*
 * Edits the label printing settings held in the shared settings object and prints labels for the
 * goods passed in. Changes to size, the stock switch and field checks modify that object directly.
 * ensure checks the copy count, saves the settings and the field rows to the database, prints if
 * any goods were chosen, then closes. Printing goes straight to the label printer when it is
 * connected, or opens the print screen with type 10 and the selection map. A reset event is then
 * posted for the goods lists.
 */
package andr.members2.activity;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityPrintTmBinding;
import andr.members2.BaseActivity;
import andr.members2.PrintNewActivity;
import andr.members2.adapter.PrinterTmSettingAdapter;
import andr.members2.adapter.TmBottomDialog;
import andr.members2.bean.ConfigurablePrinterField;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.SignBean;
import andr.members2.bean.TmPrinterField;
import andr.members2.utils.Constant;
import andr.members2.utils.DBManager;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.SingletonPattern;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * Label printing settings for the goods chosen in the goods list ("beans", the selection map):
 * label size, copies per goods, whether stock is printed and which fields; confirming saves them
 * and prints the labels, on the connected label printer or through the printer screen.
 */
public class Print_Tm_Activity extends BaseActivity {
    private ActivityPrintTmBinding mBinding;
    /**
     * The same instance SingletonPattern hands out elsewhere, so every change here is visible to
     * other screens even before it is saved.
     */
    private ConfigurablePrinterField field;
    private Map<Object, Object> selectMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_print_tm);
        // May be null; then ensure only saves the settings.
        selectMap = (Map<Object, Object>) getIntent().getSerializableExtra("beans");
        field = SingletonPattern.getInstance().getConfigurablePrinterField();
        mBinding.tab.setTitle("标签打印设置");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.setListener(this);
        mBinding.llWH.setVisibility(View.GONE);
        // A stored count of 0 or less is shown as 1.
        mBinding.edtFenShu.setText(String.valueOf(Math.max(1, field.getPeace())));
        mBinding.switchTv.setSelected(field.isPrintWihtKc());
        showSign();
        PrinterTmSettingAdapter adapter = new PrinterTmSettingAdapter(field.getTmPrinterFields(), this);
        adapter.setOnItemClickListener(new OnItemClickListener<TmPrinterField>() {
            @Override
            public void onItemClick(TmPrinterField item) {
                // Flips the flag on the settings' own field object; the database keeps it only
                // after ensure.
                item.setCheck(!item.isCheck());
            }
        });
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setAdapter(adapter);
    }

    /** Shows the selected label size; the first one when none is marked. */
    private void showSign() {
        // Defaults to "40*30" when there is no list or no entry is marked.
        List<SignBean> signs = field.getSignBeans();
        String value = "40*30";
        if (signs != null) {
            for (SignBean sign : signs) {
                if (sign.isSelect()) {
                    value = sign.getValue();
                    break;
                }
            }
        }
        mBinding.tvSpecifications.setText(value);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.llSpecifications) {
            TmBottomDialog dialog = new TmBottomDialog(this);
            dialog.setOnSelectListener(new OnItemClickListener<SignBean>() {
                @Override
                public void onItemClick(SignBean item) {
                    // Reads the selection again from the settings after the dialog reports a
                    // choice.
                    showSign();
                }
            });
            dialog.show();
        } else if (v == mBinding.switchTv) {
            // The switch shows the flag's new value, which ensure later saves through savaData.
            field.setPrintWihtKc(!field.isPrintWihtKc());
            mBinding.switchTv.setSelected(field.isPrintWihtKc());
        } else if (v == mBinding.tvEnsure) {
            ensure();
        }
    }

    private void ensure() {
        int peace;
        try {
            // Non-numeric input becomes 0, so "abc", "" and "0" all stop at the toast.
            peace = Integer.parseInt(mBinding.edtFenShu.getText().toString().trim());
        } catch (NumberFormatException e) {
            peace = 0;
        }
        if (peace <= 0) {
            Utils.toast("请输入打印份数");
            return;
        }
        field.setPeace(peace);
        field.savaData();
        try {
            // A database error is only logged; the print and finish still go ahead.
            x.getDb(DBManager.daoConfig).saveOrUpdate(field.getTmPrinterFields());
        } catch (DbException e) {
            e.printStackTrace();
        }
        if (selectMap != null && selectMap.size() > 0) {
            // Type 10 tells the print screen to print labels for the map once a printer is chosen.
            if (SingletonPattern.getInstance().getTmPrinter().isConnect()) {
                SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
            } else {
                startActivity(new Intent(this, PrintNewActivity.class)
                        .putExtra("type", 10)
                        .putExtra("selectMap", (Serializable) selectMap));
            }
            // The goods lists leave their selection state.
            EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_RESET_SP_LIST));
        }
        // Closes after a valid count even when no goods were chosen.
        finish();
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

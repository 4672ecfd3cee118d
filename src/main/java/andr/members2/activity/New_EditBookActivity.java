/*
 * Edits or creates a booking project. When a BookProjectBean extra is given, its fields fill the
 * form, save sends its BillID and delete removes it. Without the extra, the start defaults to
 * today and the end to 30 days later. Goods are picked in New_CZProjectsActivity, which returns a
 * "project" extra. Save uses request code 1 and delete uses code 2, and both results go through
 * responseData1, which shows the server message and, on success, returns RESULT_OK and closes the
 * screen.
 */
package andr.members2.activity;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewActivityEditBookBinding;
import andr.members2.BaseActivity;
import andr.members2.New_CZProjectsActivity;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 编辑预约项目
 */

public class New_EditBookActivity extends BaseActivity implements NetCallBack {
    private NewActivityEditBookBinding mBinding;
    /**
     * Request code for the goods picker; onActivityResult matches it.
     */
    public static final int CHOOSEGOODS = 2014;
    private BookProjectBean bookProjectBean;
    /**
     * Stays null until the user picks goods; once set, its id replaces the booking's original
     * goods id when saving.
     */
    private GoodsCZBean goodsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_edit_book);
        bookProjectBean = (BookProjectBean) getIntent().getSerializableExtra("BookProjectBean");
        initView();
    }

    private void initView() {
        // Exposes this activity to the layout's bindings, next to the bean bound below.
        mBinding.setActivity(this);
        if (bookProjectBean != null) {
            mBinding.setBean(bookProjectBean);
            mBinding.tvStart.setText(DateUtil.getLongFromString(bookProjectBean.getBEGINTIME()));
            mBinding.tvEnd.setText(DateUtil.getLongFromString(bookProjectBean.getENDTIME()));
        } else {
            mBinding.tvStart.setText(DateUtil.getCurrentData("yyyy-MM-dd"));
            // A new booking's end date defaults to 30 days after the current date.
            mBinding.tvEnd.setText(DateUtil.getEffectiveData("yyyy-MM-dd",30));
        }
        mBinding.tab.setBtnLeftListener(this);
    }


    @Override
    public void requestData1() {
        // Both date texts are parsed with the same yyyy-MM-dd pattern. An end before the start
        // stops the save with a toast, while equal dates pass. If parsing fails, the trace is
        // printed and the save continues without this check.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date begin = formatter.parse(mBinding.tvStart.getText().toString());
            Date end = formatter.parse(mBinding.tvEnd.getText().toString());
            if (end.getTime() < begin.getTime()) {
                showToast("结束时间不能小于开始时间");
                return;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Save is blocked until goods text is shown; either the bound bean or a pick from
        // onActivityResult fills it.
        if (TextUtils.isEmpty(mBinding.tvGoods1.getText().toString().trim())) {
            showToast("请选择预约商品");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("InterfaceCode", "210020403");
            // The times are sent as the string form of DateUtil.getLongFromString's result for
            // each date text.
            map.put("BeginTime", DateUtil.getLongFromString(mBinding.tvStart.getText().toString()) + "");
            map.put("EndTime", DateUtil.getLongFromString(mBinding.tvEnd.getText().toString()) + "");
            map.put("Price", mBinding.etPrice.getText().toString().trim() + "");
            map.put("ServiceQty", mBinding.etBookNum.getText().toString().trim() + "");
            map.put("LimitQty", mBinding.etLimitNum.getText().toString().trim() + "");
            map.put("Remark", mBinding.etRemark.getText().toString().trim() + "");
            if (goodsBean != null) {
                map.put("GoodsID", Utils.getContent(goodsBean.getID()));
            } else {
                // When no new goods were picked, the original goods id is kept, so on this path
                // bookProjectBean must be non-null.
                map.put("GoodsID", Utils.getContent(bookProjectBean.getGOODSID()));
            }
            // BillID is sent only when an existing booking is being edited.
            if (bookProjectBean != null) {
                map.put("BillID", bookProjectBean.getBILLID());
            }
            XUitlsHttp.http().post(map, this, this, 1);
        }
    }

    @Override
    public void responseData1(HttpBean bean) {
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btnDelete://删除
                requestDelete();
                break;
            case R.id.tvStart://开始时间
                Utils.showDateDialog(this, mBinding.tvStart);
                break;
            case R.id.tvEnd://结束时间
                Utils.showDateDialog(this, mBinding.tvEnd);
                break;
            case R.id.btnSave://保存
                requestData1();
                break;
            case R.id.llChooseGoods:
                Intent intent = new Intent(this, New_CZProjectsActivity.class);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
        }
    }

    private void requestDelete() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020404");
        // Delete sends the booking's BILLID under the ID key, with request code 2.
        map.put("ID", bookProjectBean.getBILLID());
        XUitlsHttp.http().post(map, this, this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSEGOODS && resultCode == RESULT_OK) {
            goodsBean = (GoodsCZBean) data.getSerializableExtra("project");
            // Showing the picked name also satisfies the non-empty goods check in requestData1.
            mBinding.tvGoods1.setText(goodsBean.getNAME());
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                responseData1(bean);
                break;
            // The delete result shares responseData1, so a successful delete also sets RESULT_OK
            // and finishes.
            case 2:
                responseData1(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }
}

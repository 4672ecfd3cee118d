/*
 * Shows a form for a category name and sort order, filled in from the passed bean when editing.
 * Save checks that the name is not empty and then calls interface 21002030107. An add sends an
 * empty ID and PID with request code 2, and an edit sends the bean's ID and COMPANYID with request
 * code 1. On success, the server message is shown, the update event is posted and the screen
 * closes. onFail does nothing, so after a failed call the form stays open.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityShopTypeEditAddBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.compresshelper.StringUtil;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a category (intent "type" 2) or edits one (type 1, with an SPGLXMBean in "value"), then
 * broadcasts REQUEST_UPDATE_TYPE_DATE so the list reloads.
 */
public class ShopTypeEditAddActivity extends BaseActivity implements NetCallBack {
    private ActivityShopTypeEditAddBinding binding;
    private int type;
    private SPGLXMBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_type_edit_add);
        // type is 0 when the extra is missing; then no title is set and save sends nothing.
        type = getIntent().getIntExtra("type", 0);
        // In add mode no "value" is passed, so bean is null.
        bean = (SPGLXMBean) getIntent().getSerializableExtra("value");
        initData();
    }

    private void initData() {
        // The right tab button saves, the left one closes, and img_tip opens a hint.
        binding.tab.setBtnRigthListener(this);
        binding.tab.setBtnLeftVisible(View.VISIBLE);
        binding.tab.setBtnLeft("");
        binding.tab.setBtnLeftListener(this);
        binding.imgTip.setOnClickListener(this);
        switch (type) {
            case 1:
                binding.tab.setTitle("编辑分类");
                // Edit mode without a bean logs and closes, because requestReserve reads the
                // bean's ID and COMPANYID.
                if (bean != null) {
                    binding.typeName.setText(Utils.getContent(bean.getNAME()));
                    binding.edtOrder.setText(Utils.getContentZ(bean.getORDERNO()));
                } else {
                    Log.e("ShopTypeEditAddActivity", "有错误");
                    finish();
                }
                break;
            case 2:
                binding.tab.setTitle("新增分类");
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean result) {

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
            case R.id.btn_right:
                // The save runs only when Utils.isFastClick returns false.
                if (!Utils.isFastClick()) {
                    String s = binding.typeName.getText().toString();
                    // An empty name shows a toast and sends nothing.
                    if (StringUtil.isEmpty(s)) {
                        showToast("请输入分类名");
                        return;
                    }
                    if (type == 1) {//编辑分类
                        requestReserve();
                    } else if (type == 2) {
                        requestAdd();
                    }

                }
                break;
            case R.id.img_tip:
                // The hint says the default order is 100 and that a smaller number places the item
                // higher in the list.
                Utils.showTipsDialog(this, binding.imgTip, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            default:
                break;
        }
    }

    private void requestAdd() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030107");
        // Edit uses the same interface code; here ID and PID are sent empty.
        map.put("ID", "");
        map.put("PID", "");
        map.put("Name", Utils.getContent(binding.typeName.getText().toString()));
        map.put("OrderNo", Utils.getContentZ(binding.edtOrder.getText().toString()));
        XUitlsHttp.http().post(map, this, this, 2);
    }

    private void requestReserve() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030107");
        map.put("ID", bean.getID());
        // PID is taken from the bean's COMPANYID.
        map.put("PID", bean.getCOMPANYID());
        map.put("Name", Utils.getContent(binding.typeName.getText().toString()));
        map.put("OrderNo", Utils.getContentZ(binding.edtOrder.getText().toString()));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                // Both request codes are handled the same way: the server message is shown, and on
                // success the event is posted and the form closes.
                Utils.toast(bean.message);
                if (bean.success) {
                    // The event is posted before finish, so the subscribed list activity calls
                    // refresh and reloads from page 1.
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.REQUEST_UPDATE_TYPE_DATE, ""));
                    finish();
                }
                break;
            case 2:
                Utils.toast(bean.message);
                if (bean.success) {
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.REQUEST_UPDATE_TYPE_DATE, ""));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

}

/*
 * Records an opening balance for an account: the user picks an account type in
 * New_ChoosePayModeActivity, types an amount and saves. The chosen ChoosePayModeBean is kept in
 * mode and its name is shown in tvType. checkData requires both the type text and the amount
 * before requestData1 sends the shop ID, the type ID and the amount from a background executor.
 * postMessage returns to the UI thread and shows the server message; on success it also posts a
 * FragmentMessage over EventBus and pops this fragment. Every step relies on the
 * New_PayModeActivity host captured in onCreate.
 */
package andr.members2.fragment.paymode;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members2.New_ChoosePayModeActivity;
import andr.members2.New_PayModeActivity;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户管理初始化余额显示
 *
 */
@SuppressLint("ValidFragment")
public class FragmentInitAccount extends Fragment implements View.OnClickListener {
    /**
     * Request code that ties the chooser launched from llType to the result handled in
     * onActivityResult.
     */
    private static final int CHOOSEPAYMODE = 11123;
    private Button btnSave;
    private New_PayModeActivity activity;
    private View view;
    private Button btnLeft;
    private TextView tvType;
    private EditText etPrice;
    private LinearLayout llType;
    /**
     * Set only in onActivityResult; requestData1 reads its ID, so a type must be picked before a
     * save.
     */
    private ChoosePayModeBean mode;

    public FragmentInitAccount() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_init_account, container, false);
        initView();
        return view;
    }

    private void initView() {
        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        tvType = (TextView) view.findViewById(R.id.tvType);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        llType = (LinearLayout) view.findViewById(R.id.llType);
        llType.setOnClickListener(this);
    }

    private void checkData() {
        String strType = tvType.getText().toString().trim();
        String strPrice = etPrice.getText().toString().trim();
        // The type is checked through the label text that onActivityResult fills from the chosen
        // mode. The amount is checked only for being non-blank and is not parsed as a number.
        if (TextUtils.isEmpty(strType)) {
            activity.showToast("请选择项目");
        } else if (TextUtils.isEmpty(strPrice)) {
            activity.showToast("请输入金额");
        } else {
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // Save runs only when Utils.isFastClick returns false, so a tap it treats as too
                // quick after the last one sends no second request.
                if (!Utils.isFastClick())
                    checkData();
                break;
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;
            case R.id.llType:
                Intent intent = new Intent(activity, New_ChoosePayModeActivity.class);
                intent.putExtra("payMode", 2);
                startActivityForResult(intent, CHOOSEPAYMODE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CHOOSEPAYMODE:
                // A cancelled or non-OK result leaves both mode and the label unchanged, so an
                // earlier choice stays in place.
                if (resultCode == activity.RESULT_OK) {
                    // The chooser must return the bean under the key mode; once the result is OK,
                    // data is used without a null check.
                    mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
                    tvType.setText(mode.getNAME());
                }
                break;
        }
    }

    /**
     * 进行保存操作
     */
    private void requestData1() {
        activity.showProgress();
        MPools.getPools().execute(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "210020903");
                // The shop ID comes from the application's current shop info, reached through the
                // host activity.
                map.put("ShopId", activity.getApp().mMDInfoBean.ID);
                map.put("PayTypeId", mode.getID());
                // The amount is sent as the trimmed text from the field, with no conversion to a
                // number.
                map.put("FirstMoney", etPrice.getText().toString().trim());
                HttpBean message = HttpServer.getInstance().getDt(map);
                postMessage(message);
            }
        });
    }

    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        // If no activity was captured, the null check skips all UI work, including hiding the
        // progress indicator.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The server message is toasted before the outcome is checked, so it appears
                    // on both success and failure.
                    Utils.toast(bean.message);
                    activity.hideProgress();
                    if (bean.success) {
                        // On success the FragmentMessage carries FragmentPayMode's simple name and
                        // true, and then this screen is popped from the back stack.
                        FragmentMessage message = new FragmentMessage(FragmentPayMode.class.getSimpleName(), true);
                        EventBus.getDefault().post(message);
                        activity.getSupportFragmentManager().popBackStack();
                    } else {
                        Toast.makeText(activity, bean.message, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}

/*
 * Lets the user create a new account entry from a name field and a remark field. Save checks that
 * the name is not blank, then sends both values to the server on the executor returned by MPools.
 * The reply is handed back to the UI thread. On success it shows a toast, posts a FragmentMessage
 * over EventBus and pops this fragment off the host's back stack; on failure it shows the server
 * message. The host activity captured in onCreate supplies the progress indicator, toasts and
 * fragment manager for every step.
 */
package andr.members2.fragment.paymode;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MPools;
import andr.members1.widget.Tab;
import andr.members2.New_PayModeActivity;
import andr.members2.bean.FragmentMessage;

import android.annotation.SuppressLint;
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
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 账户管理添加账户
 *
 */
@SuppressLint("ValidFragment")
public class FragmentAddPayMode extends Fragment implements View.OnClickListener {

    private EditText etType, etRemark;
    private Button btnSave;
    private New_PayModeActivity activity;
    private View view;
    private Tab tab;
    private Button btnLeft;

    public FragmentAddPayMode() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means only a New_PayModeActivity can host this fragment; any other host throws
        // ClassCastException here.
        activity = (New_PayModeActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_add_paymode, container, false);
        // initView reads from the view field, so it must run after the inflate assignment above.
        initView();
        return view;
    }

    private void initView() {
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setTitle("新增账户");
        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnSave = (Button) view.findViewById(R.id.btnSave);
        btnLeft.setOnClickListener(this);
        btnSave.setOnClickListener(this);

        etType = (EditText) view.findViewById(R.id.etType);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
    }

    private void checkData() {
        String strType = etType.getText().toString().trim();
        etRemark.getText().toString().trim();
        // Only the name is required: a blank or whitespace-only name stops here with a toast and
        // sends no request, while the remark may be empty.
        if (TextUtils.isEmpty(strType)) {
            activity.showToast("请输入项目");
        } else {
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                checkData();
                break;
            case R.id.btn_left:
                // Back pops this fragment without saving anything.
                activity.getSupportFragmentManager().popBackStack();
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
                // LinkedHashMap keeps keys in insertion order, so the parameters reach HttpServer
                // in the order written here.
                HashMap<String, Object> map = new LinkedHashMap<>();
                map.put("InterfaceCode", "21002060303");
                // An empty ID is sent together with the name and remark of the new entry.
                map.put("ID", "");
                // The fields are read again inside the background task rather than passed from
                // checkData, so the values sent are those present when the task runs.
                map.put("Name", etType.getText().toString().trim());
                map.put("Remark", etRemark.getText().toString().trim());
                HttpBean message = HttpServer.getInstance().getDt(map);
                postMessage(message);
            }
        });
    }

    /**
     * Called from the background task; all UI work is posted through runOnUiThread, and
     * hideProgress there closes the indicator opened in requestData1 on both outcomes.
     */
    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.hideProgress();
                if (bean.success) {
                    Toast.makeText(activity, "创建成功", Toast.LENGTH_SHORT).show();
                    // The message carries FragmentPayMode's simple name and true, so an EventBus
                    // subscriber can tell it is meant for FragmentPayMode.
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

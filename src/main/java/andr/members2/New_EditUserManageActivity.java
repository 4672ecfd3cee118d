/*
 * Creates a new user or edits the one passed as "UserManagerBean", including document permissions,
 * shop permissions and active status. Save runs a chain in which each step's completion starts the
 * next: add the user (new users only), then the permission list, then the shop list, then the
 * name, code and status update, then back(). The permission and shop steps are skipped while their
 * list is still null, meaning that picker never returned a result. A password reset for an
 * existing user is separate: it goes through PWDResetDialog and XUitlsHttp without touching the
 * chain. On destroy, the main activity's permissions are refreshed.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members1.utils.MD5;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.bean.dianpu.ShopBean;
import andr.members2.bean.dianpu.UPQXBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.dialog.PWDResetDialog;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Description: 编辑用户
 */
public class New_EditUserManageActivity extends BaseActivity {
    private Tab mTab;
    private EditText mEt_Name, mEt_No, mEt_PassWord;
    private TextView mTv_Reset, mTv_Permissions, mTv_Shop;
    private LinearLayout mLl_Permissions, mLl_Shop, mLl_Status, mLl_PassWord;
    private CheckBox mCb_Status;
    private Button mBt_save;
    /**
     * A null value means add mode. requestAddData replaces it with a bean holding only the new ID,
     * so later steps and any further save press take the edit path.
     */
    private UserManagerBean userBean;
    private PWDResetDialog dialog;
    /**
     * Stays null until the permission picker returns; null tells requestData1 to skip the
     * permission request.
     */
    private List<QXBean> qxBeans;
    private List<ShopBean> shopBeans;
    private String name, sex, code, idcardno, phone, remark, position,
            shopname, shopid;
    /**
     * ID returned by the add request; requestIsUse compares the bean's ID with it to spot a user
     * added in this session.
     */
    private String userID;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_usermanage);
        userBean = (UserManagerBean) getIntent().getSerializableExtra(
                "UserManagerBean");
        bindView();


    }

    private void bindView() {
        mTab = (Tab) this.findViewById(R.id.tab);
        mEt_Name = (EditText) this.findViewById(R.id.et_Name);
        mEt_No = (EditText) this.findViewById(R.id.et_No);
        mEt_PassWord = (EditText) this.findViewById(R.id.et_PassWord);
        mTv_Reset = (TextView) this.findViewById(R.id.tv_Reset);
        mLl_Permissions = (LinearLayout) this.findViewById(R.id.ll_Permissions);
        mTv_Permissions = (TextView) this.findViewById(R.id.tv_Permissions);
        mLl_Shop = (LinearLayout) this.findViewById(R.id.ll_Shop);
        mLl_Status = (LinearLayout) this.findViewById(R.id.ll_Status);// 状态
        mLl_PassWord = (LinearLayout) this.findViewById(R.id.ll_PassWord);// 密码
        mTv_Shop = (TextView) this.findViewById(R.id.tv_Shop);
        mCb_Status = (CheckBox) this.findViewById(R.id.cb_Status);
        mBt_save = (Button) this.findViewById(R.id.bt_save);
        if (userBean != null) {// 编辑
            mTab.setTitle("账户/权限编辑");
            mTv_Reset.setVisibility(View.VISIBLE);
            mLl_Status.setVisibility(View.VISIBLE);
            // The field is disabled and shows a mask; a new password only enters it through the
            // reset dialog.
            mEt_PassWord.setEnabled(false);// 不可操作
            mEt_Name.setText(userBean.getUSERNAME());
            mEt_No.setText(userBean.getUSERCODE());
            mEt_PassWord.setText("******");// 密码不显示明文
            // For an admin account every input is disabled, and onClick also refuses to save.
            if (userBean.getISADMIN()) {
                mTv_Permissions.setText("已有全部权限");
                mTv_Shop.setText("可操作全部店铺");
                mEt_Name.setEnabled(false);
                mEt_No.setEnabled(false);
                mLl_PassWord.setEnabled(false);
                mLl_Permissions.setEnabled(false);
                mLl_Shop.setEnabled(false);
                mLl_Status.setEnabled(false);
                mCb_Status.setEnabled(false);
            } else {
                mTv_Permissions.setText("单据权限" + userBean.getPURVIEWCOUNT()
                        + "项");
                mTv_Shop.setText("店铺权限" + userBean.getSHOPCOUNT() + "项");
            }
            // A ticked box means the user is active (ISSTOP false). requestIsUse sends the inverse
            // as IsStop.
            if (!userBean.getISSTOP()) {
                mCb_Status.setChecked(true);
            } else {
                mCb_Status.setChecked(false);
            }
            // The password row is clickable only in edit mode, so changePWD always has an existing
            // user whose USERID it can send.
            mLl_PassWord.setOnClickListener(this);

        }

        mLl_Permissions.setOnClickListener(this);
        mLl_Shop.setOnClickListener(this);
        mBt_save.setOnClickListener(this);
        // The dialog is given this activity as listener; its confirm view tv_sure_jf is handled by
        // the matching case in onClick.
        dialog = new PWDResetDialog(this, R.style.dialog_custom, this);
    }

    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_PassWord:

                dialog.show();
                break;
            case R.id.bt_save:
                if (!Utils.isFastClick()) {
                    if (userBean == null) { // 新增
                        requestAddData();
                    } else {// 编辑用户
                        // Admin accounts stop here, before any request is sent.
                        if (userBean.getISADMIN()) {
                            showToast("boss账号不可更改");
                            return;
                        }
                        requestData1();
                    }
                }
                break;
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.ll_Permissions:// 单据权限
                Intent it = new Intent(this, New_ExpandListActivity1.class);
                it.putExtra("UserManagerBean", userBean);
                // The cast works when qxBeans is null or an ArrayList.
                it.putExtra("qxList", (ArrayList<QXBean>) qxBeans);
                // The request codes 12346 and 12349 must match the cases in onActivityResult, or
                // the selections are never stored.
                Utils.startActivityForResult(585, it, this, 12346);
                break;
            case R.id.ll_Shop:// 店铺权限

                Intent it1 = new Intent(this, New_ShopListActivity.class);
                it1.putExtra("UserManagerBean", userBean);
                Utils.startActivityForResult(584, it1, this, 12349);
                break;
            case R.id.tv_sure_jf:
                dialog.cancel();
                // The field must be set before changePWD, which reads the new password from it.
                mEt_PassWord.setText(dialog.getResult());
                changePWD();// 修改密码
                break;
        }
    }

    /**
     * Sends an MD5 hash of the new password for the current company and user. After success the
     * field keeps showing the new text; after failure it goes back to the mask.
     */
    private void changePWD() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "20660617");
        map.put("Companyid", app.shopInfo.getCompanyID());
        map.put("UserID", Utils.getContent(userBean.getUSERID()));
        map.put("Password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));

        XUitlsHttp http = XUitlsHttp.http();
        http.post(map, new NetCallBack() {

            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                Utils.toast(bean.message);
            }

            @Override
            public void onFail(Object e, int requestCode) {
                mEt_PassWord.setText("******");// 密码不显示明文
                Utils.toast("修改密码失败");
            }
        }, this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int
            resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 12348:
                if (resultCode == RESULT_OK) {
                    MDInfoBean mdInfoBean = (MDInfoBean) data
                            .getSerializableExtra("MDInfoBean");
                    shopid = mdInfoBean.getSHOPID();
                }
                break;
            case 12346: // 选择单据权限
                if (resultCode == RESULT_OK) {
                    // Replaces the whole list, so the next save sends exactly this selection.
                    qxBeans = (List<QXBean>) data.getSerializableExtra("QXBean");
                    if (qxBeans != null) {
                        mTv_Permissions.setText("单据权限" + qxBeans.size() + "项");
                    }
                }
                break;
            case 12349:// 选择店铺权限
                if (resultCode == RESULT_OK) {
                    shopBeans = (List<ShopBean>) data.getSerializableExtra("ShopBean");
                    if (shopBeans != null) {
                        mTv_Shop.setText("店铺权限" + shopBeans.size() + "项");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, account and password in that order and shows a toast for the first one that is
     * empty. Otherwise it sends an add request with an empty userid and isadmin "false". On
     * success it continues the chain from the same runnable instead of returning to the UI.
     */
    private void requestAddData() { // 新增用户
        if (TextUtils.isEmpty(mEt_Name.getText().toString().trim())) {
            showToast("请输入姓名");
        } else if (TextUtils.isEmpty(mEt_No.getText().toString().trim())) {
            showToast("请输入账号");
        } else if (TextUtils.isEmpty(mEt_PassWord.getText().toString().trim())) {
            showToast("请输入密码");
        } else {
            showProgress();
            execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100109");
                    map.put("Companyid", app.shopInfo.getCompanyID());
                    map.put("userid", "");
                    map.put("usercode", mEt_No.getText().toString().trim());
                    map.put("username", mEt_Name.getText().toString().trim());
                    map.put("password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));
                    map.put("isadmin", "false");
                    final HttpBean bean = HttpServer.getInstance().getDt(map);
                    if (bean.success) {
                        // The id is read from the content JSON. Once userBean is set, a retry
                        // after a later failure takes the edit branch instead of adding the user
                        // again.
                        userID = JSONObject.parseObject(bean.content).getString("id");
                        userBean = new UserManagerBean();
                        userBean.setUSERID(userID);
                        requestData1();
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideProgress();
                                showToast(bean.getMessage());
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public void requestData1() {
        // 操作权限
        if (qxBeans == null) {
            // Step one of the chain. With no permission selection it goes straight to the shop
            // step.
            requestShop();
        } else {
            execute(new Runnable() {// 都已经不为空。即有权限要修改
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100105");
                    map.put("UserID", userBean.getUSERID()); // 被操作中某人
                    // The permission list travels as one JSON string, not as a nested map.
                    map.put("List", getUpStr());// 集合转换
                    HttpBean bean = HttpServer.getInstance().getDt(map);
                    postMessage(bean);
                }
            });
        }


    }

    /**
     * Turns each selected QXBean into an UPQXBean with the company ID, its FUNID and IsPurview 1,
     * so only granted functions are listed. PascalNameFilter makes each JSON key start with an
     * upper-case letter; two selected permissions give an array of two such objects.
     */
    private String getUpStr() {// 操作权限
        List<UPQXBean> upBeans = new ArrayList<UPQXBean>();
        for (int i = 0; i < qxBeans.size(); i++) {
            QXBean qxBean = qxBeans
                    .get(i);
            UPQXBean bean = new UPQXBean();
            bean.setCompanyID(app.shopInfo.getCompanyID());
            bean.setFunID(qxBean.getFUNID());
            bean.setIsPurview(1);
            upBeans.add(bean);
        }
        return JSON.toJSONString(upBeans,
                new PascalNameFilter(),
                new SerializerFeature[]{});

    }

    /**
     * Both outcomes only show the message. The chain continues to the shop step whether or not the
     * permission update succeeded.
     */
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("devlog", bean.toString());
        if (bean.success) {
            showToast(bean.message);
        } else {
            showToast(bean.message);
        }
        requestShop();
    }

    /**
     * Step two; with no shop selection it moves straight on to requestIsUse.
     */
    private void requestShop() {
        if (shopBeans == null) {
            requestIsUse();
        } else {
            execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100108");
                    map.put("userid", userBean.getUSERID()); // 被操作中某人
                    map.put("Companyid", app.shopInfo.getCompanyID());
                    map.put("list", getShopIdList());
                    // writer is the logged-in user from app.shopInfo, while userid is the user
                    // being edited.
                    map.put("writer", app.shopInfo.getUserID());
                    HttpBean bean = HttpServer.getInstance().getDt(map);
                    postShop(bean);
                }
            });
        }
    }

    /**
     * Final step. It closes without a status update when there is no user or when the bean's ID
     * equals the ID from this session's add. Otherwise it sends code, name, admin flag and status.
     */
    private void requestIsUse() {
        if (userBean == null) {
            hideProgress();
            back();
        } else if (userBean.getUSERID() == userID) {// 判断是否新增
            hideProgress();
            back();
        } else {
            execute(new Runnable() {
                @Override
                public void run() {
                    HashMap<String, Object> map = new LinkedHashMap<String, Object>();
                    map.put("InterfaceCode", "2100107");
                    map.put("UserID", Utils.getContent(userBean.getUSERID()));
                    map.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
                    map.put("UserCode", Utils.getContent(mEt_No.getText().toString().trim()));
                    // The checkbox means active, so IsStop is its negation.
                    map.put("IsStop", Utils.getContent(!mCb_Status.isChecked()));// 状态
                    map.put("UserName", Utils.getContent(mEt_Name.getText().toString().trim()));
                    map.put("IsAdmin", Utils.getContent(userBean.getISADMIN()));
                    HttpBean bean = HttpServer.getInstance().getDt(map);

                    postIsUse(bean);
                }
            });
        }

    }

    private void postIsUse(final HttpBean bean) {
        // Called outside the runOnUiThread block, so it runs on whichever thread called postIsUse.
        // On failure the screen stays open for another try.
        hideProgress();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.success) {
                    showToast(bean.message);
                    back();
                } else {
                    showToast(bean.message);
                }

            }
        });
    }

    /**
     * Every path that finishes the chain successfully ends here, returning RESULT_OK with "status"
     * set to "1".
     */
    private void back() {
        Intent data = new Intent();
        data.putExtra("status", "1");
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Progress is hidden here only on failure. Either way the chain moves on to requestIsUse,
     * which hides it when it finishes.
     */
    private void postShop(final HttpBean bean) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (bean.success) {
                    showToast(bean.message);
                } else {
                    showToast(bean.message);
                    hideProgress();
                }
                requestIsUse();
            }
        });
    }

    /**
     * Wraps each selected shop's SHOPID in a one-key map. For example, two shops give a JSON array
     * of two objects, each holding only a ShopID key.
     */
    private String getShopIdList() {
        List<Map<String, String>> shopIds = new LinkedList<Map<String, String>>();
        for (int i = 0; i < shopBeans.size(); i++) {
            Map<String, String> map = new LinkedHashMap<String, String>();
            map.put("ShopID", shopBeans.get(i).getSHOPID());
            shopIds.add(map);
        }
        return JSON.toJSONString(shopIds,
                new PascalNameFilter(),
                new SerializerFeature[]{});
    }

    /**
     * Only a message whose what is 12347 is handled; its obj must be an HttpBean.
     */
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 12347:
                HttpBean bean = (HttpBean) msg.obj;
                if (bean.success) {
                    showToast(bean.message);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    showToast(bean.message);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The lookup is by class name and returns null when no main activity exists. The refresh
        // runs on every destroy, including when the screen is left without saving.
        New_MainActivity mainActivity = (New_MainActivity) app.getActivityByName(New_MainActivity.class.getName());
        if (mainActivity != null)
            mainActivity.initQX();// 刷新主页的权限

    }
}

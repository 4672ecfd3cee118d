/*
 * Adds a new supplier or edits an existing one, depending on whether a GysListBean intent extra is
 * present. When editing, a REQUEST2 carrying the supplier ID loads its detail through
 * GysManageModel, and the detail observer fills the form and the active/stopped flag. Saving
 * copies the form into the bean and sends it as REQUEST4; on success it posts the 0x10106 EventBus
 * event, which makes GysDzDetailActivity reload, and then closes. The person icon opens the phone
 * contact picker, asking for READ_CONTACTS at runtime on API 23+, and writes the chosen name and
 * number into the form.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityEditGysBinding;
import andr.members2.BaseActivity;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.GysListBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.GysManageModel;

import android.Manifest;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.provider.ContactsContract;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

/**
 * 新增和编辑供应商
 */
public class GysEditActivity extends BaseActivity {

    private ActivityEditGysBinding dataBinding;
    /**
     * Starts false, so a new supplier begins as active; the status icon is always shown selected
     * when the supplier is not stopped.
     */
    private boolean isStop = false;

    /**
     * Null means add mode; otherwise it is both the record being edited and the bean that gets
     * saved.
     */
    private GysListBean mGysListBean;
    private GysManageModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_gys);

        mGysListBean = (GysListBean) getIntent().getSerializableExtra("GysListBean");
        initView();
    }

    private void initView() {

        if (mGysListBean != null) {
            setTitle("供应商编辑");
        } else {
            setTitle("新增供应商");
        }

        dataBinding.setOnClick(this);

        viewModel = ViewModelProviders.of(this).get(GysManageModel.class);
        // Unlike the detail screen, setRegister is not set here; this screen only posts events and
        // has no subscriber.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()));

        if (mGysListBean != null) {

            // Edit mode only: fetches the stored detail, and the progress indicator stays up until
            // the detail observer answers.
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", mGysListBean.getID());
            viewModel.loadData(requestBean);

            showProgress();
        }

        dataBinding.ivStatus.setSelected(!isStop);

        viewModel.getSaveLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                // Only success is handled: a toast, the reload event for listening screens, then
                // finish. On failure the form stays open.
                LoadState result = responseBean.getValue("response");
                if (result == LoadState.LOADSUCCESS) {
                    Utils.toast("操作成功");
                    EventBus.getDefault().post(new EventBusMessage<>(0x10106));
                    finish();
                }
            }
        });

        viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {

                hideProgress();
                LoadState result = responseBean.getValue("response");
                if (result == LoadState.LOADSUCCESS) {
                    GysListBean values = responseBean.getValue("values");

                    // The detail is shown in the form fields only; mGysListBean itself is not
                    // updated from it.
                    dataBinding.etName.setText(values.getNAME());
                    dataBinding.etPerson.setText(values.getLINKER());
                    dataBinding.etPhone.setText(values.getPhoneNo());
                    dataBinding.etFristMoney.setText(values.getFIRSTMONEY());
                    dataBinding.etDetailAddress.setText(values.getAddress());
                    dataBinding.etRemark.setText(values.getRemark());

                    // Stopped unless the server value equals "false", ignoring case. So "False"
                    // gives active and "true" gives stopped. On save the flag is sent as "1" or
                    // "0" instead.
                    isStop = !(values.getISSTOP().equalsIgnoreCase("false"));
                    dataBinding.ivStatus.setSelected(!isStop);
                }
            }
        });
    }

    @Override
    public void requestData1() {
        // In add mode a fresh bean is created here, so its ID, CODE and other unset fields pass
        // through Utils.getContent as unset values.
        if (mGysListBean == null) {
            mGysListBean = new GysListBean();
        }
        // ID, CODE, tel, fax, email and QQ have no field on this form, so they are carried over
        // from the intent bean; the remaining fields are read from the form.
        mGysListBean.setID(Utils.getContent(mGysListBean.getID()));
        mGysListBean.setCODE(Utils.getContent(mGysListBean.getCODE()));
        mGysListBean.setNAME(Utils.getContent(dataBinding.etName));
        mGysListBean.setLINKER(Utils.getContent(dataBinding.etPerson));
        mGysListBean.setPhoneNo(Utils.getContent(dataBinding.etPhone));
        mGysListBean.setTel(Utils.getContent(mGysListBean.getTel()));
        mGysListBean.setFax(Utils.getContent(mGysListBean.getFax()));
        mGysListBean.setAddress(Utils.getContent(dataBinding.etDetailAddress));
        mGysListBean.setEmail(Utils.getContent(mGysListBean.getEmail()));
        mGysListBean.setQQ(Utils.getContent(mGysListBean.getQQ()));
        // "1" marks the supplier as stopped and "0" as active.
        mGysListBean.setISSTOP(isStop ? "1" : "0");
        mGysListBean.setRemark(Utils.getContent(dataBinding.etRemark));
        mGysListBean.setFIRSTMONEY(Utils.getContent(dataBinding.etFristMoney));

        RequestBean requestBean = new RequestBean();
        requestBean.addValue("request", Constant.REQUEST4);
        requestBean.addValue("values", mGysListBean);
        viewModel.loadData(requestBean);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // The save runs only when Utils.isFastClick returns false, which keeps rapid
                // repeated taps from sending duplicate saves.
                if (!Utils.isFastClick()) {
                    requestData1();
                }
                break;
            case R.id.iv_status:
                // Only the local flag and the icon change here; nothing is sent until the save
                // button is pressed.
                isStop = !isStop;
                dataBinding.ivStatus.setSelected(!isStop);
                break;
            case R.id.iv_person:
                showLink();
                break;
        }
    }

    private void showLink() {
        // Runtime permission only exists from API 23; older versions open the picker directly.
        if (Build.VERSION.SDK_INT >= 23) {
            int checkCallPhonePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                // READ_REQUEST_CONTACTS must match the check in onRequestPermissionsResult, which
                // opens the contact picker once permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, Constant.READ_REQUEST_CONTACTS);
            } else {
                intentToContact();
            }
        } else {
            intentToContact();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == Constant.READ_REQUEST_CONTACTS) {
            // grantResults is empty when the permission dialog is interrupted, so the length check
            // guards the index.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                intentToContact();
            } else {
                Toast.makeText(this, "授权被禁止", Toast.LENGTH_SHORT).show();
            }
        }
        // Called for every request code, so other permission results still reach the base class.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void intentToContact() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // Request code 0x30 must match the check in onActivityResult.
        startActivityForResult(intent, 0x30);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String contactName = null, phoneNum = null;
        ContentResolver contentResolver;
        Cursor cursor = null;
        // resultCode is not checked; a cancelled pick normally returns null data, which skips
        // everything below.
        if (requestCode == 0x30) {
            if (data != null) {
                Uri uri = data.getData();
                contentResolver = this.getContentResolver();
                if (uri != null) {
                    String[] PHONES_PROJECTION = new String[]{
                            ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER};
                    // Asks only for the display name and the number of the picked phone entry.
                    cursor = contentResolver.query(uri, PHONES_PROJECTION, null, null, null);

                }
                if (cursor != null) {
                    // If the cursor has several rows, the last row's values win; a picked phone
                    // URI normally points at a single row.
                    while (cursor.moveToNext()) {
                        contactName = cursor
                                .getString(cursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        phoneNum = cursor
                                .getString(cursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                    cursor.close();
                }

                //去除无意义空格
                if (phoneNum != null) {
                    // Dashes become spaces, then all spaces are removed, e.g. "138-1234 5678"
                    // becomes "13812345678".
                    phoneNum = phoneNum.replaceAll("-", " ");
                    phoneNum = phoneNum.replaceAll(" ", "");
                }

                // Both fields are overwritten even if nothing was read; a null text shows as empty
                // in the EditText.
                dataBinding.etPerson.setText(contactName);
                dataBinding.etPhone.setText(phoneNum);
            }
        }
    }
}

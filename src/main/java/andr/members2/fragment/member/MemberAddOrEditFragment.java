package andr.members2.fragment.member;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentAddVipBinding;
import andr.members1.utils.MD5;
import andr.members2.New_VipLogoActivity;
import andr.members2.New_ZKTypeActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.bean.dianpu.JZFSBean;
import andr.members2.bean.dianpu.VipLogoBean;
import andr.members2.dialog.DeleteGoodsDialog;
import andr.members2.fragment.BaseFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.DatePopUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The fragment is its own click listener and its own network callback, so the form views, the
 * delete dialog and every HTTP post all report back to this one instance. Each post carries its
 * own int tag: 1 add, 2 parameters, 3 card code, 4 discount list, 5 update, 6 delete.
 */
public class MemberAddOrEditFragment extends BaseFragment implements View.OnClickListener, NetCallBack {


    private FragmentAddVipBinding mBinding;
    /**
     * The inflated root is kept so that the checked sex radio button can be looked up by id when a
     * request is built.
     */
    private View view;
    /**
     * The fields from cardno to yjprice are snapshots that requestAddVip reads from the form at
     * save time; requestData1 then reads them back.
     */
    private String cardno;
    private String name;
    private String phone;
    private String remark;
    private String qq;
    private String weixin;
    private String brithday;
    private String zk;
    private String yjprice;
    /**
     * Set only by the discount picker result and by the first entry of the discount list fetched
     * in add mode; both the add and the update request send it.
     */
    private String levelID;
    /**
     * Only getDate writes year, month and day.
     */
    private int year;
    private int month;
    private int day;
    /**
     * Discount levels parsed from the tag 4 response; discountTypeBean is either the first of
     * these or the picker's choice.
     */
    private List<DiscountTypeBean> beans;
    private DiscountTypeBean discountTypeBean;

    /**************************
     * 编辑会员新增
     ***********************/
    private JZFSBean jzBean;
    private DeleteGoodsDialog deleteGoodsDialog;


    /**
     * Passing null leaves the arguments with no bean, which puts the form in add mode; the
     * "JZFSBEAN" key must match the one read in onCreateView.
     */
    public static MemberAddOrEditFragment newInstance(JZFSBean bean) {
        Bundle args = new Bundle();
        args.putSerializable("JZFSBEAN", bean);
        MemberAddOrEditFragment fragment = new MemberAddOrEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated with no parent and then bound, so mBinding and view refer to the
        // same tree.
        view = View.inflate(getContext(), R.layout.fragment_add_vip, null);
        mBinding = DataBindingUtil.bind(view);
        if (getArguments() != null) {
            jzBean = (JZFSBean) getArguments().getSerializable("JZFSBEAN");
        }
        initView();
        initListener();
        // Only add mode needs the server lookups; edit mode shows the values stored in the bean.
        if (jzBean == null) {
            requestData2();
            requestParames();
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 28912 pairs with the ll_zk click. The RESULT_OK check means a cancelled picker keeps the
        // current discount, and a returned level replaces both the label and levelID.
        if (requestCode == 28912 && resultCode == FragmentActivity.RESULT_OK) {
            discountTypeBean = (DiscountTypeBean) data.getSerializableExtra("zknum");
            mBinding.tvZk.setText(discountTypeBean.getNAME());
            levelID = discountTypeBean.getID();
            Log.i("fbrlevelID", levelID);
        } else if (requestCode == 28913 && resultCode == FragmentActivity.RESULT_OK) {
            VipLogoBean vipLogo = (VipLogoBean) data.getSerializableExtra("VIPLOGO");
            mBinding.etRemark.setText(vipLogo.getVIPFLAG());
        }
    }


    private void initView() {
        if (jzBean != null) {
            mBinding.btnDelete.setVisibility(View.VISIBLE);
            mBinding.etCardNo.setText(Utils.getContent(jzBean.getCODE()));
            mBinding.etName.setText(Utils.getContent(jzBean.getNAME()));
            mBinding.etPhone.setText(Utils.getContent(jzBean.getMOBILENO()));
            // SEX 0 selects male and any other value selects female, the same mapping the requests
            // use, where the "男" (male) label gives "0".
            if (jzBean.getSEX() == 0) {
                mBinding.rgSex.check(R.id.rb_male);
            } else {
                mBinding.rgSex.check(R.id.rb_famale);
            }
            // A null or "0" birth date shows an empty field, which matches the requests sending
            // "0" when the field is empty.
            mBinding.tvBrithday.setText(Utils.getContent((jzBean.getBIRTHDATE() == null || jzBean.getBIRTHDATE().equals("0")) ? "" : (Utils.timedate(jzBean.getBIRTHDATE()))));
            // A missing discount name shows "无折扣" (no discount) instead of an empty label.
            mBinding.tvZk.setText(Utils.getContent(jzBean.getDISCOUNTNAME() != null ? jzBean.getDISCOUNTNAME() : "无折扣"));
            mBinding.etMark.setText(Utils.getContent(jzBean.getREMARK()));
            mBinding.etRemark.setText(Utils.getContent(jzBean.getVIPFLAG()));
            mBinding.etYj.setText(Utils.getContent(jzBean.getDEPOSITMONEY()));
            mBinding.etQq.setText(Utils.getContent(jzBean.getQQ()));
            mBinding.etWeixin.setText(Utils.getContent(jzBean.getWECHAT()));
            mBinding.etAddress.setText(Utils.getContent(jzBean.getADDRESS()));
            mBinding.edtPwd.setText(Utils.getContent(jzBean.getPASSWORD()));
        } else {
            mBinding.btnDelete.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        mBinding.llBrithday.setOnClickListener(this);
        mBinding.llZk.setOnClickListener(this);
        mBinding.llRemark.setOnClickListener(this);
        mBinding.btSave.setOnClickListener(this);
        mBinding.btnDelete.setOnClickListener(this);
        mBinding.imgTip.setOnClickListener(this);
    }

    /**
     * Asks for the discount levels with an empty Name; the reply arrives under tag 4 and goes to
     * handlerMessage.
     */
    void requestData2() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002060201");
        map.put("Name", "");
        XUitlsHttp.http().post(map, this, this, 4);
    }

    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_01");
        XUitlsHttp.http().post(map, this, this, 2);
    }

    /**
     * The tag 3 reply writes the returned "Code" into the card number field, which the user can
     * still edit.
     */
    private void requestGetVipCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100127_12");
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * Parses the "List" array and makes its first entry the default level, so a new member has a
     * level even if the picker is never opened. An empty or missing list leaves levelID unchanged.
     */
    private void handlerMessage(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            beans = JSON.parseArray(JSONObject.parseObject(content).getString("List"), DiscountTypeBean.class);
            if (beans != null && beans.size() > 0) {
                discountTypeBean = beans.get(0);
                levelID = discountTypeBean.getID();
                if (getActivity() != null) {
                    // The label update is posted through runOnUiThread, so the view is changed on
                    // the main thread whichever thread delivers the callback.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.tvZk.setText(discountTypeBean.getNAME());
                        }
                    });
                }
            }

        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        Intent intent1;
        switch (v.getId()) {
            case R.id.ll_zk:
                intent = new Intent(getActivity(), New_ZKTypeActivity.class);
                startActivityForResult(intent, 28912);
                break;
            case R.id.ll_Remark:
                intent1 = new Intent(getActivity(), New_VipLogoActivity.class);
                startActivityForResult(intent1, 28913);
                break;
            case R.id.bt_save:
                // Utils.isFastClick screens out a quick repeat tap, so one save tap sends one
                // request.
                if (!Utils.isFastClick()) {
                    requestAddVip();
                }
                break;
            case R.id.btn_delete:
                // The dialog gets this fragment as its listener; the tv_sure_bh case below is the
                // path that leads to requestDelete.
                deleteGoodsDialog = new DeleteGoodsDialog(getActivity(), this);
                deleteGoodsDialog.show();
                deleteGoodsDialog.setMessage("是否确认删除会员？");
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(getActivity(), mBinding.imgTip,
                        "会员设置密码后到店消费，需要向收银人员提供会员密码才能结账");
                break;
            case R.id.ll_brithday:
                showDateDialog();
                break;
            case R.id.tv_sure_bh:
                requestDelete();
                break;
            default:
                break;
        }
    }

    /**
     * Validation runs in a fixed order: card number, then name, then phone. The first empty one
     * shows its toast and stops the save. Values are trimmed first, so text made only of spaces
     * counts as empty.
     */
    private void requestAddVip() {
        cardno = mBinding.etCardNo.getText().toString().trim();
        name = mBinding.etName.getText().toString().trim();
        phone = mBinding.etPhone.getText().toString().trim();
        brithday = mBinding.tvBrithday.getText().toString();
        zk = mBinding.tvZk.getText().toString();
        remark = mBinding.etRemark.getText().toString();
        yjprice = mBinding.etYj.getText().toString();
        qq = mBinding.etQq.getText().toString();
        weixin = mBinding.etWeixin.getText().toString().trim();
        if (cardno == null || cardno.length() <= 0) {
            Toast.makeText(getActivity(), "请输入卡号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (name == null || name.length() <= 0) {
            Toast.makeText(getActivity(), "请输入会员姓名", Toast.LENGTH_SHORT).show();
            return;
        }
        if (phone == null || phone.length() <= 0) {
            Toast.makeText(getActivity(), "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        // With no bean the form adds a new member (tag 1); otherwise it updates the bean's member
        // (tag 5).
        if (jzBean == null) {
            requestData1();
        } else {
            requestSubmit();
        }
    }

    void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020102");
        map.put("Code", Utils.getContent(cardno));
        map.put("Name", Utils.getContent(name));
        // The label of the checked button decides Sex: "男" (male) sends "0" and anything else
        // sends "1".
        RadioButton rb = (RadioButton) view.findViewById(mBinding.rgSex.getCheckedRadioButtonId());
        map.put("Sex", Utils.getContent(rb.getText().toString().equals("男") ? "0" : "1"));
        map.put("PhoneNo", Utils.getContent(phone));
        map.put("LevelID", Utils.getContent(levelID));
        if (brithday != null && brithday.length() > 0) {
            // The displayed date is converted by Utils.datefortime; an empty field sends "0", the
            // same value that initView treats as no birth date.
            map.put("BirthDate", Utils.getContent(Utils.datefortime(brithday)));
        } else {
            map.put("BirthDate", Utils.getContent("0"));
        }
        map.put("QQ", Utils.getContent(qq));
        map.put("WeChat", Utils.getContent(weixin));
        map.put("EXFIELD1", "");
        map.put("EXFIELD2", "");
        map.put("EXFIELD3", "");
        map.put("EXFIELD4", "");
        map.put("VipFlag", Utils.getContent(remark));
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        // The password field is always sent through MD5.getMD5, including when it is empty.
        map.put("Passwd", MD5.getMD5(mBinding.edtPwd.getText().toString()));
        map.put("Address", Utils.getContent(mBinding.etAddress.getText().toString()));
        map.put("EMail", "");
        map.put("Remark", Utils.getContent(mBinding.etMark.getText().toString()));
        // An empty deposit is sent as "0".
        map.put("DepositMoney", Utils.getContent(yjprice.length() <= 0 ? "0" : yjprice));
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * The message is posted as sticky, so a subscriber that registers after this activity finishes
     * still receives it. The host gets RESULT_OK before it finishes.
     */
    private void postMessage(HttpBean bean) {
        Log.i("fbr", bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            EventBusMessage message = new EventBusMessage<>(Constant.REQUEST_UPDATE_DATE, "");
            EventBus.getDefault().postSticky(message);
            if (getActivity() != null) {
                getActivity().setResult(FragmentActivity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            Utils.toast(bean.message);
        }
    }


    private void showDateDialog() {
        DatePopUtils.showDatePop(getActivity(), mBinding.tvBrithday, mBinding.tvBrithday);
    }


    /**
     * Reads today's date from Calendar; Calendar.MONTH is zero-based, so January is stored as 0.
     */
    private void getDate() {
        //得到系统当前日期
        Calendar cal = Calendar.getInstance();
        year = cal.get(Calendar.YEAR);
        Log.i("wxy", "year" + year);
        month = cal.get(Calendar.MONTH);
        day = cal.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // For tag 1, postMessage is reached only on success, and the inner switch can only match
        // case 1.
        if (requestCode == 1) {
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                switch (requestCode) {
                    case 1:
                        postMessage(httpBean);
                        break;
                }
            }
        } else if (requestCode == 2) {
            if (httpBean.success) {
                String content = httpBean.content;
                // The "obj" member of the content holds the shop parameters.
                ParameterSetting parameterSetting = JSON.parseObject(JSONObject.parseObject(content).getString("obj"), ParameterSetting.class);
                if (parameterSetting.isAUTOGENVIPCODE()) {
                    requestGetVipCode();
                }
            }
        } else if (requestCode == 3) {
            if (httpBean.success) {
                String content = httpBean.content;
                String code = JSONObject.parseObject(content).getString("Code");
                mBinding.etCardNo.setText(code);
            }
        } else if (requestCode == 4) {
            handlerMessage(httpBean);
        } else if (requestCode == 5) {
            getDelSubmit(httpBean);
        } else if (requestCode == 6) {
            // After a deletion the host finishes, and two events are posted so that other screens
            // can update or close.
            if (httpBean.success) {
                getActivity().finish();
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_DELETE_VIP));
                EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_MEMBERDETAILACTIVITY_FINISH));
            } else {
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
        Utils.toast("网络请求失败，请重试");
    }

    /**
     * 删除会员
     */
    private void requestDelete() {
        // The progress shown here is hidden only on the onFail path, since the tag 6 success
        // branch does not hide it. With no bean, an empty VipId is sent.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020104_3");
        map.put("CompanyId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getCompanyID()));
        map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("VipId", jzBean != null ? jzBean.getID() : "");
        XUitlsHttp.http().post(map, this, this, 6);
    }

    /**
     * 修改会员
     */
    private void requestSubmit() {
        // The card number is checked again here as well as in requestAddVip.
        if (TextUtils.isEmpty(mBinding.etCardNo.getText().toString().trim())) {
            Utils.toast("请输入卡号");
            return;
        }
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020110");
        // The ID, invalid date, password, status and forever flag are taken from the bean rather
        // than the form, so an update keeps them as they were; edtPwd is not read here.
        map.put("VipID", Utils.getContent(jzBean.getID()));
        map.put("VipCode", Utils.getContent(mBinding.etCardNo.getText().toString().trim()));
        map.put("VipName", Utils.getContent(mBinding.etName.getText().toString().trim()));
        map.put("MobileNo", Utils.getContent(mBinding.etPhone.getText().toString().trim()));
        RadioButton rb = (RadioButton) view.findViewById(mBinding.rgSex.getCheckedRadioButtonId());
        map.put("Sex", rb.getText().toString().equals("男") ? "0" : "1");
        map.put("ShopID", Utils.getContent(MyApplication.getmDemoApp().mMDInfoBean.ID));
        map.put("IDCardNo", "");
        String brithday = mBinding.tvBrithday.getText().toString();
        if (!TextUtils.isEmpty(brithday) && brithday.length() > 0) {
            map.put("BirthDate", Utils.getContent(Utils.datefortime(brithday)));
        } else {
            map.put("BirthDate", Utils.getContent("0"));
        }
        map.put("InvalidDate", Utils.getContent(jzBean.getINVALIDDATE()));
        map.put("LevelID", Utils.getContent(levelID));
        map.put("Password", Utils.getContent(jzBean.getPASSWORD()));
        map.put("Status", Utils.getContent(jzBean.getSTATUS()));
        map.put("ShareVipID", "");
        map.put("SaleEmpID", "");
        // "address" is put twice. The later put replaces the value but keeps this first position
        // in the LinkedHashMap, so the typed address is sent.
        map.put("address", "");
        map.put("EMail", "");
        map.put("Remark", Utils.getContent(mBinding.etMark.getText().toString().trim()));
        map.put("PayType", "");
        // An empty forever flag is sent as "false".
        if (!TextUtils.isEmpty(jzBean.getISFOREVER())) {
            map.put("IsForever", Utils.getContent(jzBean.getISFOREVER()));
        } else {
            map.put("IsForever", "false");
        }
        map.put("VipFlag", Utils.getContent(mBinding.etRemark.getText().toString()));
        map.put("ExField1", "");
        map.put("ExField2", "");
        map.put("ExField3", "");
        map.put("QQ", Utils.getContent(mBinding.etQq.getText().toString().trim()));
        map.put("WeChat", Utils.getContent(mBinding.etWeixin.getText().toString().trim()));
        map.put("DepositMoney", Utils.getContent(mBinding.etYj.getText().toString().trim()));
        map.put("address", Utils.getContent(mBinding.etAddress.getText().toString().trim()));

        XUitlsHttp.http().post(map, this, this, 5);
    }

    /**
     * Handles the tag 5 update reply. It counts as saved only when the content has a "VipID" key
     * and no value equal to the string "null". If that key is missing, no toast is shown, but the
     * progress is still hidden.
     */
    private void getDelSubmit(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            JSONObject obj = JSON.parseObject(content);
            if (obj.containsKey("VipID")) {
                if (obj.containsValue("null")) {
                    Toast.makeText(MyApplication.getContext(), "操作失败，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyApplication.getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_UPDATE_VIP));
                    getActivity().finish();
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.EVENT_SET_PWD));
                }
            }
        } else {
            Toast.makeText(MyApplication.getContext(), Utils.getContent(bean.message), Toast.LENGTH_SHORT).show();
        }
        // Runs on every branch, closing the progress shown by requestSubmit.
        hideProgress();
    }

}

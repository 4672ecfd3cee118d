/*
 * Runs the form for publishing a new discounted goods offer, or editing an existing one when a
 * PreGoodsCheckBean arrives in the arguments. Goods are picked in New_SPGLActivity and the picture
 * comes from the camera or the gallery, then is cropped with UCrop. Dates are picked with date
 * dialogs. CheckData validates the form and fills preGoodsIssueBean, requestData posts it, and
 * requestData2 either uploads the cropped picture first or goes straight to postMessage.
 * postMessage notifies FragmentGoods over EventBus and clears the back stack. The fields bean,
 * goodsBean, compressFile and realPathFromUri carry state across these callbacks, so their last
 * writer decides what is sent.
 */
package andr.members2.fragment.Preferential.goods;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentIssuePregoodsBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.New_SPGLActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.PreGoodsCheckBean;
import andr.members2.bean.dianpu.PreGoodsIssueBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.DateUtil;
import andr.members2.utils.FileUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

/**
 * 发布优惠商品界面.
 */
@SuppressLint("ValidFragment")
public class FragmentIssuePreGoods extends MyBaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * Used as both the extra key and the extra value when starting goods selection, and as the key
     * read back from the result intent.
     */
    public static final String Tag = "FragmentIssuePreGoods";

    private NewFragmentIssuePregoodsBinding mBinding;
    private View view;
    private New_PreferentialActivity activity;

    /**
     * Non-null only when arguments carried a "bean" entry; its presence switches the title, the
     * button text, the interface code and the upload file name to edit mode.
     */
    private PreGoodsCheckBean bean;
    /**
     * Built by CheckData just before requestData; requestData, requestData2 and postImage read it
     * afterwards.
     */
    private PreGoodsIssueBean preGoodsIssueBean;

    /**
     * 用于返回结果判断
     */
    private static final int CHOOSEGOODS = 14123;

    /**
     * Camera output from FileUtils.takePhoto, kept until the camera result returns so it can be
     * used as the crop source.
     */
    private File sourceFile;
    /**
     * Set only by a finished crop; requestData2 compares its path with the image name to decide
     * whether an upload is needed.
     */
    private File compressFile;

    private BottomSelectDialog bottomSelectDialog;

    /**
     * Holds the remote image URL of the chosen goods or the local path of the last crop, whichever
     * was set last.
     */
    private String realPathFromUri;
    /**
     * Goods picked in New_SPGLActivity; when present its ID is sent instead of the edited bill's
     * goods ID.
     */
    private GoodsCZBean goodsBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PreGoodsCheckBean) getArguments().getSerializable("bean");
        }
        // The cast requires the host to be New_PreferentialActivity; CheckData and showdialog use
        // it for toasts and as the dialog context.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_issue_pregoods, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // These two views are found through the root view rather than the binding.
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        view.findViewById(R.id.ll_pic).setOnClickListener(this);
        mBinding.llGoodsName.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);

        //图像拍照及获取相册照片
        bottomSelectDialog = new BottomSelectDialog(getActivity(), R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int type) {

                // Both choices ask for the same three permissions; only the tag, 1 or 2, tells
                // getPermissionSuccess whether to open the camera or the gallery.
                switch (type) {
                    case 1://调起相机
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2://访问相册
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                    default:
                        break;
                }
            }
        });


        // Edit mode: the binding shows the stored bill and the picture is loaded from the server
        // path built from its goods ID.
        if (bean != null) {
            Log.e("fbr", bean.toString());
            mBinding.tab.setTitle("优惠商品详情");
            mBinding.btnCommit.setText("保存");
            mBinding.tvTips.setText("");
            mBinding.tab.setBtnRigthListener(this);
            mBinding.setBean(bean);

            mBinding.tvStartDate.setText(DateUtil.getLongFromString(bean.getBEGINDATE()));
            mBinding.tvEndDate.setText(DateUtil.getLongFromString(bean.getENDDATE()));

            Glide.with(this).
                    load(MData.SITE + "/resources/goodsimage/" + bean.getGOODSID() + ".png")
                    .asBitmap()
                    .thumbnail(0.2f)
                    .placeholder(R.drawable.uploading)
                    .error(R.drawable.uploading)
                    .fallback(R.drawable.uploading)
                    .fitCenter()
                    .into(mBinding.uploadingImg);


        } else {
            Calendar c = Calendar.getInstance();

            // Create mode defaults the start to today as year-month-day with no zero padding;
            // Calendar months count from 0, so month index 0 shows as 1.
            mBinding.tvStartDate.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE));
            // The default end date is one month after the start; Calendar.add rolls the year and
            // clamps the day to the length of the month.
            Calendar end = (Calendar) c.clone();
            end.add(Calendar.MONTH, 1);
            mBinding.tvEndDate.setText(end.get(Calendar.YEAR) + "-" + (end.get(Calendar.MONTH) + 1) + "-" + end.get(Calendar.DATE));
        }
    }

    /**
     * A null bundle leaves the fragment without arguments, which puts it in create mode.
     */
    public static FragmentIssuePreGoods newInstance(Bundle bundle) {

        FragmentIssuePreGoods fragmentIssuePreGoods = new FragmentIssuePreGoods();
        if (bundle != null) {
            fragmentIssuePreGoods.setArguments(bundle);
        }
        return fragmentIssuePreGoods;
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        // The tag is the integer that the dialog listener passed with the permission request.
        if ((int) tag == 1) {
            sourceFile = FileUtils.takePhoto(mContext);
            bottomSelectDialog.dismiss();
        } else if ((int) tag == 2) {
            FileUtils.choosePicture(mContext);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.btnCommit:
                // Repeated fast taps are dropped so the form is not submitted twice.
                if (!Utils.isFastClick()) {
                    CheckData();
                }

                break;
            case R.id.btn_left:
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            // The result comes back in onActivityResult under CHOOSEGOODS.
            case R.id.ll_GoodsName://选择商品
                intent.setClass(mContext, New_SPGLActivity.class);
                intent.putExtra(Tag, Tag);
                startActivityForResult(intent, CHOOSEGOODS);
                break;
            case R.id.ll_pic:
                bottomSelectDialog.show();
                break;
            case R.id.ll_StartDate:
                showdialog(mBinding.tvStartDate, 0);
                break;
            case R.id.ll_EndDate://结束日期
                showdialog(mBinding.tvEndDate, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picking goods replaces realPathFromUri with the goods' remote image URL, which discards
        // any earlier crop for upload purposes; the early return skips the image branches.
        if (requestCode == CHOOSEGOODS && resultCode == mContext.RESULT_OK) {
            goodsBean = (GoodsCZBean) data.getSerializableExtra(Tag);
            realPathFromUri = MData.SITE + "/resources/goodsimage/" + goodsBean.getID() + ".png";
            mBinding.tvGoodsName.setText(goodsBean.getNAME());
            mBinding.etPrice.setText(goodsBean.getPRICE());
            mBinding.tvTips.setText("");
            Glide.with(this).
                    load(MData.SITE + "/resources/goodsimage/" + goodsBean.getID() + ".png")
                    .asBitmap()
                    .into(mBinding.uploadingImg)
            ;
            return;
        }
        // 相册选图返回
        if (requestCode == Constant.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            List<Uri> uris;
            uris = PicturePickerUtils.obtainResult(data);
            // Every selected Uri is cropped into the same cache file name, so with several
            // selections each crop writes to the same destination.
            for (Uri u : uris) {
                UCrop.of(u, Uri.fromFile(new File(mContext.getCacheDir(), "SampleCropImage.png"))).withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(mContext);
            }
        }

        // 拍照返回
        if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The crop reads the photo saved in sourceFile and writes to the target file given by
            // FileUtils.
            File file = FileUtils.getTargetFile(mContext);
            Uri picUri = Uri.parse(file.getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), picUri).withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(mContext);
        }

        // compressFile and realPathFromUri get the same path here, which is exactly the equality
        // that requestData2 checks before uploading.
        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);

            compressFile = new File(Utils.getRealPathFromUri(mContext, resultUri));

            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
            realPathFromUri = compressFile.getAbsolutePath();

        }
    }

    /*
    提交表单数据
     */
    private void CheckData() {
        // Checks run in order and only the first failing one is reported; a date is compared only
        // after goods, price and discount are filled in.
        String endDate = mBinding.tvEndDate.getText().toString().trim();
        String beginDate = mBinding.tvStartDate.getText().toString().trim();

        if (mBinding.tvGoodsName.getText().toString().trim().length() <= 0) {
            activity.showToast("请选择商品");
        } else if (mBinding.etPrice.getText().toString().trim().length() <= 0) {
            activity.showToast("请输入原价");
        } else if (mBinding.etDisprice.getText().toString().trim().length() <= 0) {
            activity.showToast("请输入优惠金额");
        } else if (DateUtil.getLongFromString(endDate) < DateUtil.getLongFromString(beginDate)) {
            activity.showToast("结束日期不能小于开始日期");
        } else {
            // realPathFromUri becomes the image name, so it is either a remote URL, a local crop
            // path or null when no picture was chosen.
            preGoodsIssueBean = new PreGoodsIssueBean();
            preGoodsIssueBean.setIMAGENAME(realPathFromUri);
            preGoodsIssueBean.setGoodsName(mBinding.tvGoodsName.getText().toString().trim());
            preGoodsIssueBean.setPrice(mBinding.etPrice.getText().toString().trim());
            preGoodsIssueBean.setDisprice(mBinding.etDisprice.getText().toString().trim());
            preGoodsIssueBean.setRemark(mBinding.etRemark.getText().toString().trim());
            preGoodsIssueBean.setBeginDate(beginDate);
            preGoodsIssueBean.setEndDate(endDate);
            preGoodsIssueBean.setTel(mBinding.etPhone.getText().toString().trim());
            preGoodsIssueBean.setAddress(mBinding.etAddress.getText().toString().trim());


            requestData();
        }

    }

    /*
       新增或修改优惠商品信息
     */
    private void requestData() {
        // The progress indicator stays up until requestData2, onFail or the upload callbacks hide
        // it.
        showProgress();
        Map<String, String> map = new HashMap<>();

        // A present bean means an existing bill is being edited: it uses a different interface
        // code and sends its BillId. A new bill sends empty ImgName and ShopList; its picture is
        // uploaded after the reply, named after the BillId that the reply brings.
        if (bean != null) {
            map.put("InterfaceCode", "210021015");
            map.put("ImgName", bean.getBILLID() + ".png");
            map.put("BillId", bean.getBILLID());
        } else {
            map.put("InterfaceCode", "210021011");
            map.put("ImgName", "");
            map.put("ShopList", "");

        }
        // A newly picked goods item wins over the edited bill's goods.
        map.put("GoodsId", goodsBean != null ? goodsBean.getID() : bean.getGOODSID());
        map.put("Price", preGoodsIssueBean.getPrice());
        map.put("DisPrice", preGoodsIssueBean.getDisprice());
        map.put("GoodsBrand", preGoodsIssueBean.getGoodsBrand());
        map.put("GoodsRemark", preGoodsIssueBean.getRemark());
        // Dates are sent as the string form of what DateUtil.getLongFromString returns for the
        // displayed text.
        map.put("BeginDate", "" + DateUtil.getLongFromString(preGoodsIssueBean.getBeginDate()
        ));
        map.put("EndDate", "" + DateUtil.getLongFromString(preGoodsIssueBean.getEndDate()
        ));
        map.put("Tel", preGoodsIssueBean.getTel());
        map.put("Address", preGoodsIssueBean.getAddress());

        // Request type 1 routes the reply back through onSuccess to requestData2.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 提交返回值数据处理
     *
     * @param httpBean
     */
    private void requestData2(HttpBean httpBean) {

        // The progress indicator is hidden before the message is shown; an image upload hides it
        // when the upload finishes.
        if (httpBean.success) {
            // An upload happens only if the last picture source was a crop; for example, cropping
            // and then picking goods sets the image name to a URL, so the equality fails and no
            // file is sent.
            if (compressFile != null
                    && compressFile.getAbsolutePath().equals(preGoodsIssueBean.getIMAGENAME())) {
                postImage(httpBean);
            } else {
                hideProgress();
                postMessage(httpBean);
            }


        } else {
            hideProgress();
            Utils.toast(httpBean.message);
        }
    }

    /*
    请求成功后相关操作
     */
    private void postMessage(HttpBean httpBean) {
        // The toast shows the server message whether or not the request succeeded.
        Log.e("fbr", httpBean.toString());
        Utils.toast(httpBean.message);
        if (httpBean.success) {

            String sucJson = httpBean.content;
            JSONObject.parseObject(sucJson);

            // FragmentGoods is addressed by its simple class name, with true as the payload, so it
            // can react to the finished save.
            EventBus.getDefault().post(new FragmentMessage(FragmentGoods.class.getSimpleName(), true));

            // With a null name and the inclusive flag, every back-stack entry is popped at once,
            // leaving this form.
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            Utils.toast(httpBean.message);

        }
    }

    @Override
    public void onSuccess(String result, int reqType) {
        // Each reply is wrapped as a HttpBean; only type 1 is handled and any other type is
        // ignored.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (reqType) {
            case 1:
                requestData2(bean);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object e, int flag) {
        // Any network failure hides the progress indicator, so the user can submit again.
        hideProgress();
        Utils.toast("网络请求失败，请稍后重试");
    }

    /*
   图片上传
    */
    private void postImage(HttpBean httpBean) {

        // A multipart request carrying the cropped file, the target name and the save directory.
        RequestParams entity = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        entity.setMultipart(true);//有上传文件时使用multipart表单
        entity.addBodyParameter("file", new File(preGoodsIssueBean.getIMAGENAME()));//加入文件
        // The file is named after the bill ID: the edited bill's, or the new one's from the reply.
        entity.addBodyParameter("name", (bean != null ? bean.getBILLID() : JSONObject.parseObject(httpBean.content).getString("BillId")) + ".png");//文件名
        entity.addBodyParameter("filePath", "goodsimage");//保存目录

        x.http().post(entity, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The upload reply goes through postMessage, so its own success flag decides
                // whether the screen closes.
                HttpBean resultBean = new HttpBean(HttpBean.FLAGSUCCESS, result);

                hideProgress();

                postMessage(resultBean);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On an upload error the form stays open even though the bill request already
                // succeeded.
                hideProgress();
                Utils.toast("图片上传失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 检查fragment是否已经创建，如果未创建则创建fragment，否则显示上次创建好的fragment
     * 注意，这里是在hide的前提下进行的判断
     *
     * @param fragment 将要显示的fragment
     * @param TAG      将要显示的fragment的标志
     */
    private void showFragment(Fragment fragment, String TAG) {
        // This fragment is hidden rather than removed, and the transaction is added to the back
        // stack, so pressing back shows it again; a fragment that is already added is only shown,
        // not added a second time.
        if (fragment != null) {

            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(this);
            if (fragment.isAdded()) {
                ft.show(fragment);

            } else {
                ft.add(R.id.fragment, fragment, TAG);
            }
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * 时间选择的dialog.
     */
    private void showdialog(final TextView tv, int number) {
        // The picker opens on today shifted by number months, so the end-date picker starts one
        // month later. The chosen date is written back in the same year-month-day form as the
        // defaults, which CheckData later reads.
        final Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + number, c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }
}

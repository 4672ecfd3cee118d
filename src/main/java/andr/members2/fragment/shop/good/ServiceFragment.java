/*
 * Edits a service-type goods record (GOODSMODE "1") inside AddGoodsActivity and sends it for
 * saving or deletion. onViewCreated binds a GoodsManageBean taken from the "value" argument, or a
 * new one, to the layout. Toggle icons, the category picker and the image flow then write into
 * that same bean and the compressFile field. The image flow runs permission check, then camera or
 * gallery, then a UCrop crop. requestData1 and requestDelete hand the bean to GoodsViewModel, and
 * the LiveData observers set up in initView close the host activity on success, so those two
 * methods only work after onViewCreated has run.
 */
package andr.members2.fragment.shop.good;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.SpServiceFragmentBinding;
import andr.members2.ShopTypeActivity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.FileUtils;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.shop.GoodsViewModel;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import picker.utils.PicturePickerUtils;

/**
 * Holds the record being edited in goodsManageBean and mirrors each switch's selected state into
 * that bean's string or boolean flags.
 */
public class ServiceFragment extends BaseLazyFragment implements View.OnClickListener {

    /**
     * The inflated view is cached so that a re-created view hierarchy reuses the same layout and
     * the values already typed in it.
     */
    private View layout;

    /**
     * Built on the first image tap and reused afterwards; getPermissionSuccess dismisses it once
     * camera or gallery is launched.
     */
    private BottomSelectDialog bottomSelectDialog;
    private SPGLXMBean returnSpglxmBean;
    /**
     * Set in onAttach and used for progress, dialogs, finish and crop launches.
     */
    private AddGoodsActivity mContext;
    private SpServiceFragmentBinding mBinding;
    private GoodsManageBean goodsManageBean;
    /**
     * Camera output file; it is read later, when the REQUEST_TAKE_PHOTO result arrives, as the
     * source for cropping.
     */
    private File sourceFile;
    private GoodsViewModel viewModel;
    /**
     * Cropped image file; it stays null until a crop completes and is sent as "values1" on submit.
     */
    private File compressFile;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment can only attach to AddGoodsActivity; any other host throws
        // ClassCastException here.
        mContext = (AddGoodsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.sp_service_fragment, container, false);
        } else {
            // A view can have only one parent, so the cached layout is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        if (getArguments() != null) {
            goodsManageBean = (GoodsManageBean) getArguments().getSerializable("value");
        }
        // Defaults for a new item: STATUS "true" and not a gift.
        if (goodsManageBean == null) {
            goodsManageBean = new GoodsManageBean();
            goodsManageBean.setSTATUS("true");
            goodsManageBean.setISGIFT(false);
        }
        mBinding.setListener(this);

        // The mode is forced to "1" for both new and passed-in items, which marks every record
        // saved from here as a service.
        goodsManageBean.setGOODSMODE("1");
        mBinding.setBean(goodsManageBean);
        // The gift switch is synced here rather than in initView, and its detail row is shown only
        // when ISGIFT is true.
        mBinding.ivJf.setSelected(goodsManageBean.isISGIFT());
        mBinding.llJifennum.setVisibility(goodsManageBean.isISGIFT() ? View.VISIBLE : View.GONE);
        initView();
    }


    @Override
    public void initView() {
        // The purchase-price field is editable unless the shop's IsPurPrice setting is exactly
        // "0".
        if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")) {
            mBinding.edtIncomePrice.setEnabled(false);
        } else {
            mBinding.edtIncomePrice.setEnabled(true);
        }
        // Only existing items have an ID, and the image URL is built from it; for example, ID
        // "A12" loads SITE + "/resources/goodsimage/A12.png", with the uploading drawable as the
        // placeholder.
        if (!TextUtils.isEmpty(Utils.getContent(goodsManageBean.getID()))) {
            Utils.ImageLoader(getContext(), MData.SITE + "/resources/goodsimage/" + Utils.getContent(goodsManageBean.getID()) + ".png", mBinding.img, R.drawable.uploading);
        }
        // These flags are stored as strings and compared case-insensitively with "true"; any other
        // value, empty included, shows the switch off and hides its detail row.
        if (Utils.getContent(goodsManageBean.getISRETURNVISIT()).equalsIgnoreCase("true")) {
            mBinding.ivDqhf.setSelected(true);
            mBinding.llDqhf.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivDqhf.setSelected(false);
            mBinding.llDqhf.setVisibility(View.GONE);
        }

        if (Utils.getContent(goodsManageBean.getISCYCLE()).equalsIgnoreCase("true")) {
            mBinding.ivHlzq.setSelected(true);
            mBinding.llHlzq.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivHlzq.setSelected(false);
            mBinding.llHlzq.setVisibility(View.GONE);
        }
        // For status only "0" means off, so any other value, including the "true" set for new
        // items, shows the switch on.
        if (Utils.getContent(goodsManageBean.getSTATUS()).equalsIgnoreCase("0")) {
            mBinding.ivStatus.setSelected(false);
        } else {
            mBinding.ivStatus.setSelected(true);
        }
        // The ViewModel is scoped to this fragment, and the observers are tied to the fragment's
        // lifecycle, so results stop arriving once it is destroyed.
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        viewModel.getSubmitData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                mContext.hideProgress();
                // The response state is read from the "response" key; on success the list screens
                // are told through event EVENT_GOODS_DATA_UPDATE and the host activity closes.
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_GOODS_DATA_UPDATE));
                    mContext.finish();
                }
            }
        });
        viewModel.getDeleteData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                mContext.hideProgress();
                LoadState loadState = (LoadState) responseBean.getValue("response");
                if (loadState == LoadState.LOADSUCCESS) {
                    // The "values" entry holds the server's message text; only an exact match with
                    // the success text posts EVENT_GOODS_DELETE and closes the screen, and any
                    // other text is shown in a dialog so the user sees why nothing was deleted.
                    String msg = (String) responseBean.getValue("values");
                    if (msg.equals("删除成功")) {
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_GOODS_DELETE));
                        Utils.toast(msg);
                        mContext.finish();
                    } else {
                        mContext.showDialog(msg);
                    }

                }
            }
        });
    }

    private void showBottomSelectDialog() {
        if (bottomSelectDialog == null) {
            bottomSelectDialog = new BottomSelectDialog(mContext, R.style.dialog_custom);
            bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
                @Override
                public void dialogItemSelected(int type) {
                    // Type 1 means camera and type 2 means gallery; both ask for the same three
                    // permissions and pass the type on as the tag read by getPermissionSuccess.
                    switch (type) {
                        case 1:
                            getPermission(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                            break;
                        case 2:
                            getPermission(new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                            break;
                    }
                }
            });
        }
        bottomSelectDialog.show();
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        // The camera path keeps the file returned by takePhoto, because the later photo result
        // carries no file and cropping needs this one.
        if ((int) tag == 1) {    //拍图
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if ((int) tag == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] mPermissionList, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code CHOOSE_GOODS_TYPE matches the ShopTypeActivity launch in onClick, so it
        // carries back the chosen category in the "result" extra.
        if (requestCode == Constant.CHOOSE_GOODS_TYPE && resultCode == Activity.RESULT_OK) {
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            mBinding.tvProductType.setText(Utils.getContent(returnSpglxmBean.getNAME()));
            goodsManageBean.setTYPEID(returnSpglxmBean.getID());
        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {   //图库
            // Each picked image is cropped into the same cache file, SampleCropImage.png, and each
            // crop reports back through UCrop.REQUEST_CROP.
            List<Uri> uris = PicturePickerUtils.obtainResult(data);
            for (Uri u : uris) {
                // Crops are square and capped at 320 by 620 pixels, so a square result is at most
                // 320 by 320.
                UCrop.of(u, Uri.fromFile(new File(mContext.getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(mContext, this);
            }
        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {   //拍图
            // The camera photo in sourceFile is cropped into a target file supplied by FileUtils.
            File targetFile = FileUtils.getTargetFile(mContext);
            Uri picUri = Uri.parse(targetFile.getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), picUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(mContext, this);
        } else if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output's real path becomes compressFile, which the next submit uploads, and
            // the new image is previewed straight away.
            final Uri resultUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(mContext, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.img);
        }


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_dqhf) {    //到期回访
            // Each toggle flips the icon's selected state, shows or hides its detail row, and
            // stores the result as the string "true" or "false".
            mBinding.ivDqhf.setSelected(mBinding.ivDqhf.isSelected() ? false : true);
            mBinding.llDqhf.setVisibility(mBinding.ivDqhf.isSelected() ? View.VISIBLE : View.GONE);
            goodsManageBean.setISRETURNVISIT("" + mBinding.ivDqhf.isSelected());
            // Turning return visits off resets the day count to "0", so no stale interval stays in
            // the form.
            if (!mBinding.ivDqhf.isSelected()) {
                mBinding.edtHfday.setText("0");
            }
        } else if (v.getId() == R.id.iv_hlzq) { //护理周期
            mBinding.ivHlzq.setSelected(mBinding.ivHlzq.isSelected() ? false : true);
            mBinding.llHlzq.setVisibility(mBinding.ivHlzq.isSelected() ? View.VISIBLE : View.GONE);
            goodsManageBean.setISCYCLE("" + mBinding.ivHlzq.isSelected());
        } else if (v.getId() == R.id.iv_status) {   //状态
            mBinding.ivStatus.setSelected(mBinding.ivStatus.isSelected() ? false : true);
            // Status is stored as "1" or "0", unlike the "true"/"false" strings of the other
            // flags.
            goodsManageBean.setSTATUS(mBinding.ivStatus.isSelected() ? "1" : "0");
        } else if (v.getId() == R.id.img) {
            showBottomSelectDialog();
        } else if (v.getId() == R.id.tv_product_type) { //选择商品类型
            Intent intent = new Intent(mContext, ShopTypeActivity.class);
            // The chosen category comes back through onActivityResult under CHOOSE_GOODS_TYPE.
            startActivityForResult(intent, Constant.CHOOSE_GOODS_TYPE);
        } else if (v.getId() == R.id.iv_jf) {   //积分
            mBinding.ivJf.setSelected(mBinding.ivJf.isSelected() ? false : true);
            mBinding.llJifennum.setVisibility(mBinding.ivJf.isSelected() ? View.VISIBLE : View.GONE);
            goodsManageBean.setISGIFT(mBinding.ivJf.isSelected());
        }
    }

    /**
     * The name is the only field checked before submitting; request code REQUEST2 carries the whole
     * bean along with the optional cropped image.
     */
    public void requestData1() {
        // The name is read from the edit text, not from the bean, while all other values come from
        // the bean; compressFile is sent even when null, that is, when no new image was cropped.
        if (TextUtils.isEmpty(Utils.getContent(mBinding.edtProductName))) {
            Utils.toast("请输入商品名称");
        } else {
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", goodsManageBean);
            requestBean.addValue("values1", compressFile);
            viewModel.requestData(requestBean);
        }
    }

    /**
     * Deleting needs a saved item with a non-empty ID; CheckDel is attached to the bean before
     * request REQUEST4 is sent.
     */
    public void requestDelete(String CheckDel) {
        // An empty ID means the item was never saved, so there is nothing to delete and only a
        // toast is shown.
        if (goodsManageBean != null && !TextUtils.isEmpty(goodsManageBean.getID())) {
            goodsManageBean.setCheckDel(CheckDel);
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST4);
            requestBean.addValue("values", goodsManageBean);
            viewModel.requestData(requestBean);
        } else {
            Utils.toast("找不到该服务");
        }
    }
}

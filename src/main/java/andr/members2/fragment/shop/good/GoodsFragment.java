/*
 * Drives a single goods form that either adds a new item or shows an existing one, and edits a
 * shared GoodsManageBean that the data-bound layout displays. A "value" argument means view mode:
 * the item's details are requested by ID. Without it, add-mode defaults are set and a fresh goods
 * code and the shop list are requested. LiveData observers put server results into the bean and
 * the binding. Scanner, unit, type, photo, crop and initial-inventory screens report back through
 * onActivityResult and update the bean or the fields. requestData1 and requestDelete send the bean
 * back. initView must run before initListener, which must run before initData, so the observers
 * exist before any request fires.
 */
package andr.members2.fragment.shop.good;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.databinding.FragmentAddGoodsBinding;
import andr.members2.BaseActivity;
import andr.members2.New_SPUnitActivity;
import andr.members2.ShopTypeActivity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.bean.params.InitialInventoryBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.fragment.kucun.InitialInventoryActivity;
import andr.members2.utils.Constant;
import andr.members2.utils.FileUtils;
import andr.members2.utils.GsonUtil;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcSearchModel;
import andr.members2.viewmodel.shop.GoodsViewModel;
import andr.qr_codescan.MipcaActivityCapture;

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
import android.widget.CompoundButton;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import picker.utils.PicturePickerUtils;

/**
 * Registered as both the click handler and the check handler of the layout through setOnClick and
 * setOnCheck, so the layout's views route here without separate listener wiring.
 */
public class GoodsFragment extends BaseLazyFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    private GoodsViewModel viewModel;
    private KcSearchModel mKcSearchModel;
    /**
     * Cast from the host activity in onAttach; attaching to any other activity type throws
     * ClassCastException there.
     */
    private AddGoodsActivity mContext;
    private BottomSelectDialog bottomSelectDialog;
    /**
     * File the camera writes to, set when permission tag 1 succeeds and read back when the
     * REQUEST_TAKE_PHOTO result arrives to start the crop.
     */
    private File sourceFile;
    /**
     * Cropped image; null until a crop finishes, and sent as "values1" on submit whether or not it
     * is set.
     */
    private File compressFile;
    private SPUnitBean2 unit;
    private SPGLXMBean returnSpglxmBean;
    /**
     * The one bean that form, pickers and check boxes all write into. Null after onViewCreated
     * means add mode, and initData then replaces it with a defaulted instance.
     */
    private GoodsManageBean goodsManageBean;
    private FragmentAddGoodsBinding mBinding;
    /**
     * Built only when more than one shop is returned, with one entry per shop and an empty
     * quantity; it is later replaced wholesale by the list InitialInventoryActivity returns.
     */
    private List<InitialInventoryBean> mInitialInventoryBeanList;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Uses getActivity() rather than the context argument, which gives the same host here.
        mContext = (AddGoodsActivity) getActivity();
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_add_goods,container,false);
        return  mBinding.getRoot();
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle =getArguments();
        // No arguments, or arguments without "value", leave the bean null, which selects add mode.
        if(bundle!=null){
            goodsManageBean=(GoodsManageBean) bundle.getSerializable("value");
        }
        // initView creates the view models and the dialog that initListener observes and
        // configures. initData then sends the requests whose results those observers handle.
        initView();
        initListener();
        initData();
    }

    @Override
    public void initView() {
        // A shop flag of exactly "0" locks the cost price field; any other value unlocks it.
        if(MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals("0")){
            mBinding.etCostprice.setEnabled(false);
        }else {
            mBinding.etCostprice.setEnabled(true);
        }
        mBinding.setOnClick(this);
        mBinding.setOnCheck(this);
        bottomSelectDialog = new BottomSelectDialog(mContext, R.style.dialog_custom);
        // Both view models are scoped to this fragment, so they are recreated along with it.
        viewModel = ViewModelProviders.of(this).get(GoodsViewModel.class);
        mKcSearchModel = ViewModelProviders.of(this).get(KcSearchModel.class);
        // The lifecycle observer is given the inventory model's repository, tying that repository
        // to this fragment's lifecycle.
        getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(mKcSearchModel.getRepository()));
    }

    private void initListener() {
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int viewResId) {
                // The item id is passed unchanged as the permission tag. getPermissionSuccess maps
                // 1 to the camera and 2 to the gallery; both ask for the same three permissions.
                switch (viewResId) {
                    case 1:
                        getPermission(new String[]{"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"},1);
                        bottomSelectDialog.dismiss();
                        break;
                    case 2:
                        getPermission(new String[]{"android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"},2);
                        bottomSelectDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        viewModel.getGoodsDetailData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                // Every observer here reads the load state under "response" and the payload under
                // "values".
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // The fetched bean replaces the current one, so later picker and check-box
                    // edits go into the server copy. executePendingBindings pushes its values to
                    // the views at once, and the points row follows ISGIFT, the same rule
                    // onCheckedChanged uses.
                    goodsManageBean=(GoodsManageBean) bean.getValue("values");
                    mBinding.setBean(goodsManageBean);
                    mBinding.llJifennum.setVisibility(goodsManageBean.isISGIFT()?View.VISIBLE:View.GONE);
                    mBinding.executePendingBindings();
                    // The image URL is the site root plus "/resources/goodsimage/" plus the ID
                    // plus ".png". It is only requested when the ID is non-empty, with the
                    // uploading drawable as the default image.
                    if(!TextUtils.isEmpty(Utils.getContent(goodsManageBean.getID()))) {
                        Utils.ImageLoader(getContext(), MData.SITE + "/resources/goodsimage/" + Utils.getContent(goodsManageBean.getID()) + ".png", mBinding.uploadingImg, R.drawable.uploading);  }
                }
            }
        });
        viewModel.getGoodsCodeData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    // Only the code text view is set here; requestData1 later validates that text
                    // view, not the bean.
                    mBinding.tvCode.setText((String) bean.getValue("values"));}
            }
        });
        // Progress is hidden on every outcome. Only success broadcasts event
        // EVENT_GOODS_DATA_UPDATE and closes the screen; a failure keeps the form open with no
        // message.
        viewModel.getSubmitData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                mContext.hideProgress();
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_GOODS_DATA_UPDATE));
                    mContext.finish();
                } else if (response == LoadState.LOADFAIL) {
                } 
            }
        });
        
        viewModel.getDeleteData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(ResponseBean bean) {
                // Progress is hidden before the state is checked, so it is cleared on any outcome.
                mContext.hideProgress();
                LoadState response = (LoadState) bean.getValue("response");
                if (response == LoadState.LOADSUCCESS) {
                    String message= (String) bean.getValue("values");
                    // The server reports both outcomes with LOADSUCCESS and tells them apart only
                    // by message text. Only the exact success text posts EVENT_GOODS_DELETE and
                    // closes the screen; any other text is shown as a dialog and the screen stays
                    // open.
                    if(message.equals("删除成功")){
                        EventBus.getDefault().post(new EventBusMessage(Constant.EVENT_GOODS_DELETE));
                        Utils.toast(message);
                        mContext.finish();
                    }else {
                        mContext.showDialog(message);
                    }
                }
            }
        });
        mKcSearchModel.getShopLiveData().observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean bean) {
                LoadState response = (LoadState) bean.getValue("response");
                if(response==LoadState.LOADSUCCESS){
                    List<MDInfoBean> shopBeans=(List<MDInfoBean>)bean.getValue("values");
                    // More than one shop switches to the per-shop screen. For example, 3 shops
                    // give 3 entries, each with quantity "". Zero or one shop, or a failed load,
                    // keeps the single quantity field.
                    if(shopBeans!=null&&shopBeans.size()>1){
                        mBinding.etInitialInventory.setVisibility(View.INVISIBLE);
                        mBinding.tvAddInitialInventory.setVisibility(View.VISIBLE);
                        mInitialInventoryBeanList=new ArrayList<>();
                        for(MDInfoBean mdInfoBean:shopBeans){
                            // The empty quantity lets requestData1 drop shops the user never
                            // filled in.
                            mInitialInventoryBeanList.add(new InitialInventoryBean(mdInfoBean.getSHOPID(),mdInfoBean.getSHOPNAME(),""));
                        }
                    }else{
                        mBinding.etInitialInventory.setVisibility(View.VISIBLE);
                        mBinding.tvAddInitialInventory.setVisibility(View.INVISIBLE);
                    }
                }else{
                    mBinding.etInitialInventory.setVisibility(View.VISIBLE);
                    mBinding.tvAddInitialInventory.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void initData() {
        // Add mode. Defaults are set before the binding sees the bean. VIPPRICE comes from the
        // sell price field, which is still empty at this point, so it ends up as "0". Request
        // REQUEST1 fetches a new goods code and REQUEST3 on the inventory model lists shops.
        if(goodsManageBean==null){//新增
            // The status row is hidden for a new item, which is fixed to STATUS "1" below.
            mBinding.llStatus.setVisibility(View.GONE);
            goodsManageBean=new GoodsManageBean();
            goodsManageBean.setGOODSMODE("0");
            goodsManageBean.setSTATUS("1");
            goodsManageBean.setVIPPRICE(Utils.getContent(mBinding.etSellprice.getText().toString().trim().length()>0?
                    mBinding.etSellprice.getText().toString().trim():"0"));
            goodsManageBean.setINTEGRAL("0");
            goodsManageBean.setISCALCORTIME(true);
            goodsManageBean.setPRICETYPE("0");
            goodsManageBean.setMINSTOCKNUMBER("0");
            goodsManageBean.setMAXSTOCKNUMBER("0");
            goodsManageBean.setISSTOCKTIPS(false);
            goodsManageBean.setINVALIDDAY("0");
            final RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST1);
            viewModel.requestData(requestBean);
            RequestBean mRequestBean=new RequestBean();
            mRequestBean.addValue("request", Constant.REQUEST3);
            mKcSearchModel.loadData(mRequestBean);
            mBinding.llInitialInventory.setVisibility(View.VISIBLE);
        }else{//查看
            // Initial stock can only be entered when adding.
            mBinding.llInitialInventory.setVisibility(View.GONE);
            if(TextUtils.isEmpty(goodsManageBean.getID())){
                Utils.toast("找不到该商品信息");
                // Returning here skips the setBean call at the end, so the form is left without a
                // bound bean.
                return;
            }else{
                RequestBean requestBean = new RequestBean();
                // In view mode, REQUEST3 carries the ID on the goods view model; it is a different
                // model from the REQUEST3 shop query sent in add mode.
                requestBean .addValue("request", Constant.REQUEST3);
                requestBean .addValue("values", goodsManageBean.getID());
                viewModel.requestData(requestBean );
            }

        }




        // Binds the defaulted bean in add mode, or the argument bean in view mode until a detail
        // result replaces it.
        mBinding.setBean(goodsManageBean);
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        // The tag is the int given to getPermission. Any other tag value does nothing, and the
        // dialog stays as it is.
        if((int)tag==1){
            sourceFile =FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        }else if((int)tag ==2){
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }
    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }
    public void requestData1() {
        String goodsName = mBinding.etGoodsname.getText().toString().trim();
        String code = mBinding.tvCode.getText().toString().trim();

        // Checks run in order, name first and then code, and only the first failing one shows a
        // toast; nothing is sent unless both are non-empty.
        if (goodsName.length() <= 0) {
            Utils.toast("商品名称不能为空");
        }else if (code.length() <= 0) {
            Utils.toast("商品编码不能为空");
        } else {
            List<InitialInventoryBean> tempData=new ArrayList<>();
            // Multi-shop case: only entries with a non-empty quantity are copied. For example,
            // shop A "5" and shop B "" send only A. A list of one or fewer falls back to the
            // single field, which is sent as one entry for the current shop if it is non-empty.
            if(mInitialInventoryBeanList!=null&&mInitialInventoryBeanList.size()>1){
                for(InitialInventoryBean inventoryBean:mInitialInventoryBeanList){
                    if(!TextUtils.isEmpty(inventoryBean.getQty())){
                        tempData.add(new InitialInventoryBean(inventoryBean.getShopId(),inventoryBean.getShopName(),inventoryBean.getQty()));
                    }
                }
            }else{
                if(!TextUtils.isEmpty(mBinding.etInitialInventory.getText().toString().trim())){
                    tempData.add(new InitialInventoryBean(MyApplication.getmDemoApp().shopInfo.getShopID(),MyApplication.getmDemoApp().shopInfo.getShopID(),mBinding.etInitialInventory.getText().toString().trim()));
                }
            }

            RequestBean requestBean = new RequestBean();
            // REQUEST2 sends the bean, the cropped file (possibly null) and the inventory entries
            // as JSON; the result comes back through the submit observer.
            requestBean.addValue("request", Constant.REQUEST2);
            requestBean.addValue("values", goodsManageBean);
            requestBean.addValue("values1", compressFile);
            requestBean.addValue("values2", GsonUtil.toJson(tempData));
            viewModel.requestData(requestBean);
        }
    }
    /**
     * CheckDel is stored on the bean before sending, so it travels with the delete request (REQUEST4).
     */
    public void requestDelete(String CheckDel){
        // Deleting needs a bean with a non-empty ID. Otherwise only a toast is shown and no
        // request is made.
        if(goodsManageBean!=null&&!TextUtils.isEmpty(goodsManageBean.getID())) {
            goodsManageBean.setCheckDel(CheckDel);
            RequestBean requestBean = new RequestBean();
            requestBean.addValue("request", Constant.REQUEST4);
            requestBean.addValue("values",goodsManageBean);
            viewModel.requestData(requestBean);
        }else{
            Utils.toast("找不到该商品");
        }
    }
    @Override
    public void onClick(View v) {
        Intent intent = null;
        // Each launched screen is answered in onActivityResult, keyed by the request code passed
        // here.
        switch (v.getId()) {
            case R.id.iv_code: // 扫描
                intent = new Intent(mContext, MipcaActivityCapture.class);
                startActivityForResult(intent, BaseActivity.FLAG_SCANNIN_QCODE);
                break;
            case R.id.layout_goods_type:
                intent = new Intent(mContext, ShopTypeActivity.class);
                startActivityForResult(intent, Constant.CHOOSE_GOODS_TYPE);
                break;
            case R.id.ll_SPUnit:
                Intent data = new Intent(mContext,
                        New_SPUnitActivity.class);
                data.putExtra("isChoseUnit", true);
                startActivityForResult(data, Constant.CHOOSE_GOODS_UNIT);
                break;
            case R.id.uploading_img: //选取照片
                if (bottomSelectDialog != null) {
                    bottomSelectDialog.show();
                }
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(mContext,mBinding.imgTip,"默认值100，设置的排序数越小，\n此商品在列表中越靠前");
                break;
            case R.id.tv_add_initial_inventory:
                Intent inventoryIntent = new Intent(mContext, InitialInventoryActivity.class);
                // The current per-shop list goes out as an extra and is replaced when the REQUEST4
                // result comes back. It is null if the shop list had one shop or fewer.
                inventoryIntent.putExtra("INITIALINVENTORYBEAN_LIST",(ArrayList)mInitialInventoryBeanList);
                startActivityForResult(inventoryIntent, Constant.REQUEST4);
                break;
            default:
                break;

        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch also requires RESULT_OK, so a cancelled screen leaves all state unchanged.
        // A scanned code only fills the code field.
        if (requestCode == BaseActivity.FLAG_SCANNIN_QCODE && resultCode == Activity.RESULT_OK) {//条码
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            mBinding.tvCode.setText(scanResult);
        } else if (requestCode == Constant.CHOOSE_GOODS_UNIT
                && resultCode == Activity.RESULT_OK) {//单位
            // Unit id and name are copied onto the bean; the unit object itself is also kept in
            // the field.
            unit = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
            goodsManageBean.setUNITID(unit.getID());
            goodsManageBean.setUNITNAME(unit.getNAME());
        } else if (requestCode == Constant.CHOOSE_GOODS_TYPE
                && resultCode == Activity.RESULT_OK) {//商品类型
            returnSpglxmBean = (SPGLXMBean) data
                    .getSerializableExtra("result");
            mBinding.goodType.setText(Utils
                    .getContent(returnSpglxmBean.getNAME()));
            // Type name goes to the text view and the type id onto the bean.
            goodsManageBean.setTYPEID(returnSpglxmBean.getID());
        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {//相册
            // Each picked URI starts a crop into the same cache file, with a square ratio and a
            // maximum size of 320x620. The crop result returns here as UCrop.REQUEST_CROP.
            List<Uri> uris = PicturePickerUtils.obtainResult(data);
            for (Uri u : uris) {
                UCrop.of(u, Uri.fromFile(new File(mContext.getCacheDir(),
                        "SampleCropImage.png")))
                        .withAspectRatio(1, 1).withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions()).start(mContext, this);
            }
        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {//拍照
            File targetFile = FileUtils.getTargetFile(mContext);
            Uri picUri = Uri.parse(targetFile.getAbsolutePath());
            // The camera file from sourceFile is cropped into the target file with the same
            // options as gallery images.
            UCrop.of(Uri.fromFile(sourceFile), picUri)
                    .withAspectRatio(1, 1).withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions()).start(mContext, this);
        } else if (resultCode == Activity.RESULT_OK
                && requestCode == UCrop.REQUEST_CROP) {//图片裁剪
            Uri resultUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(mContext, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
        }else if (resultCode == Activity.RESULT_OK && requestCode == Constant.REQUEST4) {//期初库存
            // The list returned by InitialInventoryActivity replaces the current one, including
            // quantities the user typed.
            mInitialInventoryBeanList=data.getParcelableArrayListExtra("INITIALINVENTORYBEAN_LIST");
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // cb_status maps checked to STATUS "1" and unchecked to "0". cb_jifen sets ISGIFT and
        // shows or hides the points row to match.
        switch (buttonView.getId()) {
            case R.id.cb_status:
                if(isChecked){
                    goodsManageBean.setSTATUS("1");
                }else{
                    goodsManageBean.setSTATUS("0");
                }
                break;
            case R.id.cb_jifen:
                if(isChecked){
                    mBinding.llJifennum.setVisibility(View.VISIBLE);
                    goodsManageBean.setISGIFT(true);
                }else {
                    mBinding.llJifennum.setVisibility(View.GONE);
                    goodsManageBean.setISGIFT(false);
                }
                break;
        }
    }
}

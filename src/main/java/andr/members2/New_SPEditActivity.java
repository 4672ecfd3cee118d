/*
 * Edits an existing goods item. onCreate binds the GoodsManageBean passed in the intent, fills the
 * controls in changUI and wires the listeners in bindViews. Picker screens report back through
 * onActivityResult: the unit (222), barcode scan (FLAG_SCANNIN_QCODE), goods type (1111) and an
 * image. The image goes through camera or album, then UCrop, and ends up in compressFile. Saving
 * posts the form with request code 1. getDelSubmit then reads the reply and, when it carries an
 * Outid, first uploads compressFile as "<Outid>.png" if an image was cropped. After that it
 * returns RESULT_OK and closes.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.widget.Tab;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.FileUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.QRScanActivity;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

public class New_SPEditActivity extends BaseActivity implements NetCallBack {
    /**
     * Only used to hold the unit picked on the unit screen.
     */
    SPLPFileItemBean mSPFileItemBean = new SPLPFileItemBean();
    private NewActivityAddGoodsBinding mBinding;
    /**
     * Starts from the bean's UNITID and is replaced when a unit is picked; requestSubmit sends it
     * as Unitid.
     */
    private String unitID;
    /**
     * Stays null until a type is picked; requestSubmit then falls back to the bean's TYPEID.
     */
    private SPGLXMBean returnSpglxmBean;
    private GoodsManageBean goodsManageBean;
    private String realPathFromUri;
    private BottomSelectDialog bottomSelectDialog;
    private Tab mTab;
    /**
     * Camera photo file, set in getPermissionSuccess and read when the REQUEST_TAKE_PHOTO result
     * starts the crop.
     */
    private File sourceFile;
    /**
     * Cropped image; while it is null, saving finishes without any upload.
     */
    private File compressFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_add_goods);
        goodsManageBean = (GoodsManageBean) getIntent().getSerializableExtra("GoodsManageBean");
        if (goodsManageBean != null) {
            mBinding.setBean(goodsManageBean);
            // Order number goes through getContentZ rather than the data binding.
            mBinding.etOrder.setText(Utils.getContentZ(goodsManageBean.getORDERNO()));
        }
        changUI();
        // Reads the passed bean directly, so this screen expects the GoodsManageBean extra.
        unitID = goodsManageBean.getUNITID();
        bindViews();
    }

    private void bindViews() {
        mTab = findViewById(R.id.tab);
        // Stock is not edited here: the field is disabled and its row hidden.
        mBinding.etGoodskc.setEnabled(false);
        mBinding.etGoodskc.setFocusable(false);
        mBinding.llKc.setVisibility(View.GONE);
        mBinding.layoutGoodsType.setOnClickListener(this);
        mBinding.uploadingImg.setOnClickListener(this);
        mTab.setTitle("编辑商品");
        mBinding.ivCode.setOnClickListener(this);
        mBinding.llSPUnit.setOnClickListener(this);
        mBinding.btSave.setOnClickListener(this);
        mBinding.imgTip.setOnClickListener(this);
        // The points checkbox only toggles the row holding the points amount; requestSubmit reads
        // both.
        mBinding.cbJifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mBinding.llJifennum.setVisibility(View.VISIBLE);
                } else mBinding.llJifennum.setVisibility(View.GONE);
            }
        });
        bottomSelectDialog = new BottomSelectDialog(New_SPEditActivity.this, R.style.dialog_custom);
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {

            @Override
            public void dialogItemSelected(int type) {

                // Item 1 is camera and 2 is album; the same number is passed as the permission tag
                // so getPermissionSuccess knows which to start.
                switch (type) {
                    case 1:
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                }

            }
        });
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        // The tag is the int given to getPermission; in both branches the dialog closes after the
        // picker starts.
        if ((int) tag == 1) {
            // The photo file is kept because the REQUEST_TAKE_PHOTO result crops from sourceFile.
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if ((int) tag == 2) {//相册
            FileUtils.choosePicture(New_SPEditActivity.this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    private void changUI() {
        if (goodsManageBean != null) {
            // GOODSMODE "0" selects goods and "1" service; other values leave the radio group as
            // the layout set it.
            if (goodsManageBean.getGOODSMODE().equals("0")) {
                mBinding.rgType.check(R.id.rb_goods);
            } else if (goodsManageBean.getGOODSMODE().equals("1")) {
                mBinding.rgType.check(R.id.rb_service);
            }
            // An item marked as a gift shows the points row and fills it with GIFTINTEGRAL.
            if (goodsManageBean.isISGIFT()) {
                mBinding.cbJifen.setChecked(true);
                mBinding.llJifennum.setVisibility(View.VISIBLE);
                mBinding.etJifen.setText(Utils.getContent(goodsManageBean.getGIFTINTEGRAL()));
            } else {
                mBinding.cbJifen.setChecked(false);
                mBinding.llJifennum.setVisibility(View.GONE);
            }
            // Only STATUS "1" checks the status box.
            if (Utils.getContent(goodsManageBean.getSTATUS()).equals("1")) {
                mBinding.cbStatu.setChecked(true);
            } else mBinding.cbStatu.setChecked(false);
            DisplayImageOptions ops = Utils.getOptions(R.drawable.uploading);
            ImageLoader.getInstance().displayImage(
                    Utils.getContent(MData.SITE + "/resources/goodsimage/" + goodsManageBean.getID() +
                            ".png"), mBinding.uploadingImg, ops);
            // Trade type "1" shows the goods/service tip; other trade types force goods mode and
            // hide the service option and the layout_shop_spe section.
            if (MyApplication.getmDemoApp().shopInfo.getTradeType().equals("1")) {
                mBinding.ivTips.setVisibility(View.VISIBLE);
                mBinding.ivTips.setOnClickListener(this);
                mBinding.tvMark.setVisibility(View.GONE);
            } else {
                mBinding.rbGoods.setChecked(true);
                mBinding.rbService.setVisibility(View.GONE);
                mBinding.getRoot().findViewById(R.id.layout_shop_spe).setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Shared by the scan and unit branches, which set its target class before starting.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.bt_save:
                requestSubmit();
                break;
            case R.id.btn_left:
                this.finish();
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(New_SPEditActivity.this, mBinding.imgTip, "默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(New_SPEditActivity.this, mBinding.ivTips, "类型为商品计算库存；类型为服务不计算库存");
                break;
            case R.id.iv_code:
                intent.setClass(getApplicationContext(), QRScanActivity.class);
                // The result codes FLAG_SCANNIN_QCODE, 1111 and 222 must match the branches in
                // onActivityResult.
                startActivityForResult(intent, FLAG_SCANNIN_QCODE);
                break;
            case R.id.layout_goods_type://商品类型
                Intent it = new Intent(this, ShopTypeActivity.class);
                startActivityForResult(it, 1111);
                break;
            case R.id.ll_SPUnit:
                intent.setClass(getApplicationContext(), New_SPUnitActivity.class);
                intent.putExtra("isChoseUnit", true);
                startActivityForResult(intent, 222);
                break;
            case R.id.uploading_img:
                bottomSelectDialog.show();
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked unit updates unitID and the unit label, so the next save sends the new unit.
        if (requestCode == 222 && resultCode == RESULT_OK) {
            SPUnitBean2 unit = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
            mSPFileItemBean.UNITID = unit.getID();
            mSPFileItemBean.UNITNAME = unit.getNAME();
            unitID = mSPFileItemBean.UNITID;
            mBinding.tvGoodsunit.setText(mSPFileItemBean.UNITNAME);
        } else if (requestCode == FLAG_SCANNIN_QCODE && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            EditText goodsBarcode = (EditText) findViewById(R.id.tv_code);
            goodsBarcode.setText(scanResult);
        } else if (requestCode == 1111 && resultCode == RESULT_OK)// 回调商品类型
        {
            // The picked type is kept so requestSubmit can send its ID instead of the original
            // TYPEID.
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            mBinding.goodType.setText(Utils.getContent(returnSpglxmBean.getNAME()));
        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == RESULT_OK) {// 相册选图
            // Each picked URI starts UCrop with the same cache output file SampleCropImage.png,
            // 2:2 ratio and at most 320x620.
            List<Uri> uris = PicturePickerUtils.obtainResult(data);
            for (Uri u : uris) {
                UCrop.of(u, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(2, 2)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(this);
            }
        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {// 拍照
            // Crops the camera photo saved in sourceFile into the target file at 1:1 and at most
            // 320x620.
            File targetFile = FileUtils.getTargetFile(this);
            Uri picUri = Uri.parse(targetFile.getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), picUri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // The crop output path becomes compressFile and is previewed; nothing is uploaded
            // until save succeeds.
            final Uri resultUri = UCrop.getOutput(data);
            compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
            //压缩图片的操作可在此进行
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), mBinding.uploadingImg);
        }

    }


    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    /**
     * Multipart upload of compressFile named "<outid>.png" under "goodsimage"; the list and
     * details screens load images from "/resources/goodsimage/<ID>.png". Only success sets
     * RESULT_OK and closes the screen, because the error and cancel callbacks are empty.
     */
    private void postImage(String outid) {

        Log.e("editlog", compressFile.length() + "," + compressFile.getAbsolutePath());
        RequestParams params = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", compressFile);
        params.addBodyParameter("name", outid + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.e("editlog", result);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 提交 修改商品数据
     */
    private void requestSubmit() {
        // The spinner is hidden by getDelSubmit after a reply or by onFail.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002030103");
        map.put("Id", Utils.getContent(goodsManageBean.getID()));
        map.put("Code", Utils.getContent(mBinding.tvCode.getText().toString().trim()));

        map.put("Name", Utils.getContent(mBinding.etGoodsname.getText().toString().trim()));
        map.put("Unitid", Utils.getContent(unitID));
        // A newly picked type wins; otherwise the item's existing type ID is sent again.
        if (returnSpglxmBean != null) {
            map.put("Typeid", Utils.getContent(returnSpglxmBean.getID()));
        } else {
            map.put("Typeid", Utils.getContent(goodsManageBean.getTYPEID()));
        }
        map.put("Barcode", "");
        // A checked status box sends "True"; unchecked sends the second literal exactly as
        // written.
        map.put("Status", Utils.getContent(mBinding.cbStatu.isChecked() ? "True" : "Flase"));
        map.put("Price", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        // Price and Vipprice are both taken from the sell price field.
        map.put("Vipprice", Utils.getContent(mBinding.etSellprice.getText().toString().trim()));
        String costPrice = mBinding.etCostprice.getText().toString().trim();
        // Cost price is sent only when checkNumber accepts it; otherwise an empty value goes out.
        if (Utils.checkNumber(costPrice)) {
            map.put("Purprice", Utils.getContent(costPrice));
        } else {
            map.put("Purprice", Utils.getContent(""));
        }
        // These keys carry fixed values on every save, independent of the form.
        map.put("Integral", "0");
        map.put("Iscalcortime", "True");
        map.put("Remark", Utils.getContent(mBinding.etDescribe.getText()
                .toString()));
        // Boolean concatenation gives "true" or "false".
        map.put("Isgift", mBinding.cbJifen.isChecked() + "");
        // An empty points field sends 0; otherwise the trimmed text is sent, e.g. "" becomes "0"
        // and " 50 " becomes "50".
        map.put("Giftintegral", Utils.getContent(mBinding.etJifen.getText().toString().trim().length() == 0 ? (Object) 0 :
                (Object) mBinding.etJifen.getText().toString().trim()));
        map.put("Pricetype", "0");
        map.put("Minstocknumber", "0");
        map.put("Maxstocknumber", "0");
        map.put("Isstocktips", "Flase");
        map.put("Invalidday", "0");
        map.put("Field1", "");
        map.put("Field2", "");
        map.put("Field3", "");
        map.put("Field4", "");
        map.put("Field5", "");
        map.put("Specs", Utils.getContent(mBinding.etSpecs.getText()
                .toString().trim()));
        map.put("OrderNo", Utils.getContentZ(mBinding
                .etOrder.getText().toString()));

        // If neither radio is checked, GoodsMode is left out of the request.
        if (mBinding.rbGoods.isChecked()) {
            map.put("GoodsMode", Utils.getContent("0"));
        } else if (mBinding.rbService.isChecked()) {
            map.put("GoodsMode", Utils.getContent("1"));
        }
        // Request code 1 routes the reply to getDelSubmit through onSuccess.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * 处理保存结果
     */
    private void getDelSubmit(HttpBean bean) {
        Log.e("fbr", bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            Utils.toast(bean.message);
            String content = bean.content;
            JSONObject obj = JSON.parseObject(content);
            // Continues only when the reply has an Outid key and no top-level value equals "null";
            // otherwise the screen stays open after the toast.
            if (obj.containsKey("Outid") && !obj.containsValue("null")) {
                String outid = obj.getString("Outid");
                // With a cropped image the screen closes only after the upload succeeds; without
                // one it closes now.
                if (compressFile != null) {
                    postImage(outid);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            }


        }
        // Progress is hidden here after a reply; onFail hides it when the request fails.
        hideProgress();
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply is wrapped as a success HttpBean; getDelSubmit checks its success flag.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                getDelSubmit(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        // Network failure hides the spinner and asks the user to retry; the form keeps its values.
        hideProgress();
        Utils.toast("保存失败，请检查网络后重试");
    }
}

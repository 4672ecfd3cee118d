/*
 * Lets the user create a new goods or service item and save it to the server, with an optional
 * picture. Each network call goes through XUitlsHttp with an integer tag, and onSuccess and onFail
 * branch on that tag: 2 loads parameter settings, 1 fetches a generated item code, and 3 saves the
 * item. onCreate binds the views and then asks for the settings. If the settings turn on automatic
 * codes, the code request follows and its answer fills the code field. Unit, type, scanned code
 * and picture come back from child screens through onActivityResult. A picked picture is cropped
 * with UCrop into compressFile. After a save returns an Outid, the screen either uploads that
 * picture under the Outid or finishes at once with RESULT_OK.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.databinding.NewActivityAddGoodsBinding;
import andr.members1.widget.Tab;
import andr.members2.bean.ParameterSetting;
import andr.members2.bean.dianpu.SPUnitBean2;
import andr.members2.bean.lingshou.SPGLXMBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.FileUtils;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.qr_codescan.MipcaActivityCapture;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

/*
 *新的添加商品Activity
 */

public class New_AddGoodsFileActivity extends BaseActivity implements View.OnClickListener,NetCallBack{
    private EditText mEt_goodsname;
    private EditText mTv_code;
    private ImageView mIv_code;
    private RadioGroup mRg_type;
    private RadioButton mRb_goods;
    private RadioButton mRb_service;
    private LinearLayout mLl_SPUnit;
    private EditText mEt_sellprice;
    private EditText mEt_costprice;
    private EditText mEt_goodskc;
    private EditText mEt_describe;
    private CheckBox mCb_jifen;
    private EditText mEt_jifen;
    private CheckBox mCb_statu;
    private Button mBt_save;
    private String unitID;
    private EditText edtOrder;
    private ImageView imgOrder;

    /**
     * Only UNITID and UNITNAME are set on this bean, both from the unit screen's result. unitID
     * copies the ID for the save request.
     */
    SPLPFileItemBean mSPFileItemBean=new SPLPFileItemBean();

    private   LinearLayout mLl_kc;
    private   LinearLayout mLl_statu;

    private NewActivityAddGoodsBinding dataBinding;
    /**
     * Filled by the tag-2 response and read only to decide whether to request a generated code.
     */
    private ParameterSetting parameterSetting;//参数设置
    private TextView good_type;
    private LinearLayout layout_goods_type;
    /**
     * Stays null until a type is picked on the type screen. While it is null, requestData1 leaves
     * the Typeid key out of the request.
     */
    private SPGLXMBean returnSpglxmBean;
    private LinearLayout mLl_jifennum;
    private EditText edtSpecs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dataBinding must be assigned before bindViews, because bindViews reaches ivTips, tvMark,
        // rbGoods and rbService through it.
        dataBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_add_goods);
        bindViews();
        // Runs after bindViews because its response can lead to a code request that writes into
        // mTv_code.
        requestParames();
    }

    private ImageView uploading_img;
    private PopupWindow tipsPop;


    /*
      * 请求简单商品编码
     */
    private void requestGetProductCode() {
        // Tag 1 sends the reply to the onSuccess branch that puts the returned Code into the code
        // field.
        Map<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "2100127_11");
        XUitlsHttp.http().post(map, this, this, 1);
    }

    private void bindViews() {

        uploading_img=(ImageView)findViewById(R.id.uploading_img);
        layout_goods_type=(LinearLayout)findViewById(R.id.layout_goods_type);
        good_type=(TextView)findViewById(R.id.good_type);
        uploading_img.setOnClickListener(this);
        layout_goods_type.setOnClickListener(this);

        dataBinding.ivTips.setOnClickListener(this);
        mTab = (Tab) findViewById(R.id.tab);
        mEt_goodsname = (EditText) findViewById(R.id.et_goodsname);
        mTv_code = (EditText) findViewById(R.id.tv_code);
        mIv_code = (ImageView) findViewById(R.id.iv_code);
        mRg_type = (RadioGroup) findViewById(R.id.rg_type);
        mRb_goods = (RadioButton) findViewById(R.id.rb_goods);
        mRb_service = (RadioButton) findViewById(R.id.rb_service);
        mLl_SPUnit = (LinearLayout) findViewById(R.id.ll_SPUnit);
        mLl_kc = (LinearLayout) findViewById(R.id.ll_kc);
        mLl_statu = (LinearLayout) findViewById(R.id.ll_statu);

        mTv_goodsunit = (TextView) findViewById(R.id.tv_goodsunit);
        mEt_sellprice = (EditText) findViewById(R.id.et_sellprice);
        mEt_costprice = (EditText) findViewById(R.id.et_costprice);
        mEt_goodskc = (EditText) findViewById(R.id.et_goodskc);
        mEt_describe = (EditText) findViewById(R.id.et_describe);
        mCb_jifen = (CheckBox) findViewById(R.id.cb_jifen);
        mLl_jifennum=(LinearLayout)findViewById(R.id.ll_jifennum);
        mEt_jifen = (EditText) findViewById(R.id.et_jifen);
        mCb_statu = (CheckBox) findViewById(R.id.cb_statu);
        mBt_save = (Button) findViewById(R.id.bt_save);
        edtOrder = (EditText) findViewById(R.id.et_order);
        imgOrder = (ImageView) findViewById(R.id.img_tip);
        imgOrder.setOnClickListener(this);
        edtSpecs = (EditText) findViewById(R.id.etSpecs);

        // The stock and status rows stay hidden. The save request does not read their inputs and
        // sends fixed values instead, such as Status True and stock limits of 0.
        mLl_kc.setVisibility(View.GONE);
        mLl_statu.setVisibility(View.GONE);

        // Trade type "1" shows the goods/service tip. Any other trade type forces the goods radio
        // on and hides the service option and the specs layout, so the save sends GoodsMode 0.
        if ((MyApplication.getmDemoApp()).shopInfo.getTradeType().equals("1")) {
            dataBinding.ivTips.setVisibility(View.VISIBLE);
            dataBinding.tvMark.setVisibility(View.GONE);
        } else {
            dataBinding.rbGoods.setChecked(true);
            dataBinding.rbService.setVisibility(View.GONE);
            dataBinding.getRoot().findViewById(R.id.layout_shop_spe).setVisibility(View.GONE);
        }
        // Only shows or hides the points amount row. requestData1 sends Giftintegral whether or
        // not the box is checked, and Isgift carries the checked state.
        mCb_jifen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    mLl_jifennum.setVisibility(View.VISIBLE);
                }else{
                  mLl_jifennum.setVisibility(View.GONE);
                }
            }
        });

        mLl_SPUnit.setOnClickListener(this);
        mIv_code.setOnClickListener(this);
        mBt_save.setOnClickListener(this);

        // Position 1 of this dialog takes a photo and position 2 picks from the gallery. Both
        // first request camera and storage permissions, and the position is passed on as the tag
        // that getPermissionSuccess checks.
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);

        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int position) {
                switch (position) {
                    case 1:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        bottomSelectDialog.dismiss();
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        bottomSelectDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        // The tag is the Integer passed from dialogItemSelected. sourceFile is kept because the
        // Constant.REQUEST_TAKE_PHOTO result crops that file.
        if ((Integer) tag == 1) {
                sourceFile=FileUtils.takePhoto(this);
                bottomSelectDialog.dismiss();
            } else if ((Integer) tag == 2) {
                FileUtils.choosePicture(this);
                bottomSelectDialog.dismiss();
            }
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        Utils.toast("权限获取失败，请授权后使用该功能");
    }
    @Override
    public void onClick(View v) {
        // Used only by the unit branch.
        Intent data=null;
        switch (v.getId()){
            case R.id.btn_left:
                finish();
                break;
            case R.id.iv_Tips:
                Utils.showTipsDialog(this,dataBinding.ivTips,"类型为商品计算库存；类型为服务不计算库存");
                break;
            case R.id.img_tip:
                Utils.showTipsDialog(this,imgOrder,"默认值100，设置的排序数越小，此商品在列表中越靠前");
                break;
            case R.id.uploading_img:
                if (bottomSelectDialog != null) {
                    bottomSelectDialog.show();
                }
                break;
            case R.id.layout_goods_type:
                Intent i2 = new Intent(this, ShopTypeActivity.class);
                // 1111 matches the type branch in onActivityResult, which reads a SPGLXMBean from
                // the "result" extra.
                startActivityForResult(i2, 1111);
                break;
            case R.id.ll_SPUnit://选择商品单位
                data=new Intent(getApplicationContext(),New_SPUnitActivity.class);
                data.putExtra("isChoseUnit",true);
                // With isChoseUnit true, the unit screen is expected to return a SPUnitBean2 under
                // "SPUnitBean" with request code 222.
                startActivityForResult(data,222);
                break;
            case R.id.iv_code://扫描商品编码
                Intent in = new Intent(this, MipcaActivityCapture.class);
                // The scan result replaces whatever is in the code field, including a code that
                // was generated automatically.
                startActivityForResult(in, FLAG_SCANNIN_QCODE);
                break;
            case R.id.bt_save://保存
                checkMessage();
                break;
        }
    }

    /*
      * 保存前校验相关数据
     */
    private void checkMessage() {
        String goodsName = mEt_goodsname.getText().toString().trim();
        String code = mTv_code.getText().toString().trim();
        // Both values are trimmed, so input of only whitespace counts as empty. Only the name and
        // the code are required here. Empty prices are turned into "0" in requestData1.
        if (goodsName.length() <= 0) {
            showToast("商品名称不能为空");
        } else if (code.length() <= 0) {
            showToast("商品编码不能为空");
        } else {
            requestData1();
        }
    }

    /*
    	 * 扫码、选择单位、类型、图片后的返回结果
    	 */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: FLAG_SCANNIN_QCODE is scan, 222 is unit, 1111 is type, REQUEST_IMAGE is
        // gallery pick, REQUEST_TAKE_PHOTO is camera shot, and UCrop.REQUEST_CROP is the crop
        // result. The picker and camera paths start a crop, and only the crop result sets
        // compressFile.
        if (requestCode == FLAG_SCANNIN_QCODE && resultCode == Activity.RESULT_OK) {
            // This branch reads the scanned text from the "result" extra of the returned bundle.
            Bundle bundle = data.getExtras();
            String scanResult = bundle.getString("result");
            mTv_code.setText(scanResult);
        } else if (requestCode == 222 && resultCode == Activity.RESULT_OK) {
            SPUnitBean2 bean = (SPUnitBean2) data.getSerializableExtra("SPUnitBean");
            mSPFileItemBean.UNITID = bean.getID();
            mSPFileItemBean.UNITNAME = bean.getNAME();
            // Kept separately because requestData1 reads unitID, not the bean, for the Unitid key.
            unitID=mSPFileItemBean.UNITID;
            mTv_goodsunit.setText(mSPFileItemBean.UNITNAME);

        } else if (requestCode == 1111 && resultCode == Activity.RESULT_OK) {
            returnSpglxmBean = (SPGLXMBean) data.getSerializableExtra("result");
            good_type.setText(Utils.getContent(returnSpglxmBean.getNAME()));

        } else if (requestCode == Constant.REQUEST_IMAGE && resultCode == RESULT_OK) {
            List<Uri> result = PicturePickerUtils.obtainResult(data);
            // Each returned URI starts a crop with a 1:1 aspect ratio, a maximum of 320x620, and
            // SampleCropImage.png in the cache directory as the output.
            for (Uri uri : result) {
                UCrop.of(uri, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                        .withAspectRatio(1, 1)
                        .withMaxResultSize(320, 620)
                        .withOptions(Utils.getUOptions())
                        .start(this);
            }
        } else if (requestCode == Constant.REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            File file = FileUtils.getTargetFile(this);
            // The crop input is sourceFile, the file chosen by FileUtils.takePhoto. The output
            // goes to the path from FileUtils.getTargetFile.
            Uri uri = Uri.parse(file.getAbsolutePath());
            UCrop.of(Uri.fromFile(sourceFile), uri)
                    .withAspectRatio(1, 1)
                    .withMaxResultSize(320, 620)
                    .withOptions(Utils.getUOptions())
                    .start(this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            final Uri resultUri = UCrop.getOutput(data);
            // Only this line sets compressFile. Once it is non-null, a successful save uploads the
            // picture before finishing.
            compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
            ImageLoader.getInstance().displayImage("file://" + compressFile.getAbsolutePath(), uploading_img);
        }
    }

    private File sourceFile;
    private String wrap;
    private String realPathFromUri;
    private File compressFile;

    /**
     * Sends compressFile as a multipart upload to the oneFileUpload endpoint under MData.SITE,
     * named "<outid>.png" in the goodsimage folder so it links to the saved item. Only onSuccess
     * finishes the screen. On error or cancel the screen stays open, and the item itself is
     * already saved.
     */
    private void postImage(String outid) {
        RequestParams req = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        req.setMultipart(true);
        req.addBodyParameter("file", compressFile);
        req.addBodyParameter("name", outid+".png");
        req.addBodyParameter("filePath","goodsimage");
        x.http().post(req, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("devuser",s);
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /*
         * 请求网络相关数据(保存添加商品)
     */
    @Override
    public void requestData1() {
        // Matched by hideProgress in both the tag-3 success branch and onFail.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002030103");
        map.put("Code", Utils.getContent(mTv_code));
        map.put("Name", Utils.getContent(mEt_goodsname));
        map.put("Unitid", Utils.getContent(unitID));
        if(returnSpglxmBean!=null)
        map.put("Typeid", Utils.getContent(returnSpglxmBean.getID()));
        map.put("Barcode", "");
        map.put("Status", "True");
        // An empty sell price becomes "0". For example, blank gives "0" and " 12.5 " gives "12.5".
        // Vipprice is filled from the same sell-price field.
        map.put("Price", Utils.getContent(mEt_sellprice.getText().toString().trim().length()<=0?"0":mEt_sellprice.getText().toString().trim()));
        map.put("Vipprice",Utils.getContent( mEt_sellprice.getText().toString().trim().length()<=0?"0":mEt_sellprice.getText().toString().trim()));
        map.put("Purprice", Utils.getContent(mEt_costprice.getText().toString().trim().length()<=0?"0":mEt_costprice.getText().toString().trim()));
        map.put("Integral", "0");
        map.put("Iscalcortime", "True");
        map.put("Remark", Utils.getContent(mEt_describe.getText().toString()));

        map.put("Isgift", mCb_jifen.isChecked() ? "true" : "false");
        // Both branches are cast to Object so the conditional has one type. A blank points field
        // passes the Integer 0, and anything else passes the trimmed text.
        map.put("Giftintegral", Utils.getContent(mEt_jifen.getText().toString().trim().length() == 0 ? (Object) 0 : (Object) mEt_jifen.getText().toString().trim()));
        map.put("Pricetype", "0");
        map.put("Minstocknumber", "0");
        map.put("Maxstocknumber", "0");
        map.put("Isstocktips", "Flase");
        map.put("Invalidday", "0");
        map.put("Specs", Utils.getContent(edtSpecs.getText().toString()));
        map.put("OrderNo", Utils.getContentZ(edtOrder.getText().toString()));
        map.put("Field1", "");
        map.put("Field2", "");
        map.put("Field3", "");
        map.put("Field4", "");
        map.put("Field5", "");

        // If neither radio button is checked, no GoodsMode key is sent.
        if (mRb_goods.isChecked()) {
            map.put("GoodsMode", Utils.getContent("0"));
        } else if (mRb_service.isChecked()) {
            map.put("GoodsMode",Utils.getContent("1"));
        }
        // Tag 3 sends the reply to the save branches of onSuccess and onFail.
        XUitlsHttp.http().post(map, this, this, 3);
    }

    /**
     * Replies to this screen's requests arrive through onSuccess with their tag, so this callback
     * has nothing to handle.
     */
    @Override
    public void responseData1(HttpBean responsethread) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /*
      * 请求参数设置
     */
    private void requestParames() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "2100127_01");
        // Tag 2 sends the reply to the parameter-settings branch of onSuccess.
        XUitlsHttp.http().post(map, this, this, 2);
    }

    //解析网络数据
    @Override
    public void onSuccess(String result, int requestCode) {

        if (requestCode == 1) {//获取简单商品编码
            HttpBean responsethread = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (responsethread.success) {
                String content = responsethread.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                String code = jsonObject.getString("Code");
                mTv_code.setText(code);
            }
        } else if (requestCode == 2) {//参数设置
            HttpBean responsethread = new HttpBean(HttpBean.FLAGSUCCESS, result);
            // If the settings request fails, no code is generated and the code field is left for
            // the user to type or scan.
            if (!responsethread.success) return;
            String content = responsethread.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            String content1 = jsonObject.getString("obj");
            parameterSetting = JSON.parseObject(content1, ParameterSetting.class);
            // For example, when automatic codes are on, a tag-1 request follows and its Code fills
            // mTv_code.
            if (parameterSetting.isAUTOGENGOODSCODE()) {//判断是否是选择自动生成商品编码
                requestGetProductCode();
            }
        } else if (requestCode == 3) {
            // The progress indicator is hidden before the reply is checked, so it closes even when
            // the save was rejected.
            hideProgress();
            HttpBean responsethread = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(responsethread.message);
            if(responsethread.success){
                String content=responsethread.content;
                JSONObject jsonObject= JSON.parseObject(content);
                // The screen moves on only when Outid is present and no value in the object is the
                // string "null". Otherwise it stays open after the toast.
                if(jsonObject.containsKey("Outid")&&!jsonObject.containsValue("null")){
                    String outid=jsonObject.getString("Outid");

                    // The picture is uploaded only when a crop produced compressFile. Without a
                    // picture the screen finishes right away with RESULT_OK.
                    if(compressFile!=null){
                        postImage(outid);
                    }else {
                        setResult(RESULT_OK);
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void onFail(Object responseinfo, int requestCode) {
        // Only save failures (tag 3) are reported. Failures of the settings or code requests are
        // ignored.
        if (requestCode == 3) {
            hideProgress();
            Utils.toast("保存失败，请稍后重试");
        }
    }

    private TextView mTv_goodsunit;
    private Tab mTab;
    private BottomSelectDialog bottomSelectDialog;


}

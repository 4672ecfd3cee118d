/*
 * Edits the shop's account details and its head image. Fields are filled from the AccountInfoBean
 * passed in the intent, the trade comes from HyActivity or HyDialog, and the picture is taken by
 * camera or picked from the gallery, then cropped by UCrop. Save sends the edited fields with
 * interface code 2100112. On success it notifies AccountInfoActivity and, if a cropped picture is
 * pending in compressFile, uploads it as the company's head image before finishing. The upload
 * path and file name match the URL changeUI loads the image from.
 */
package andr.members2;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.wode.AccountInfoBean;
import andr.members2.bean.wode.HyBean;
import andr.members2.dialog.BottomSelectDialog;
import andr.members2.dialog.HyDialog;
import andr.members2.utils.Constant;
import andr.members2.utils.FileUtils;
import andr.members2.utils.GlideCacheUtil;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import picker.utils.PicturePickerUtils;

public class AccountDetailsActivity extends BaseActivity implements HyDialog.HyDialogBack {
    private TextView tv_shop_name;
    private TextView tv_hy;
    private TextView tv_name;
    private TextView tv_phone;
    private TextView tv_addr;
    private TextView tv_sms;
    /**
     * Must arrive as the AccountInfoBean extra; changeUI reads it straight away without a null
     * check.
     */
    private AccountInfoBean bean;
    /**
     * Trade chosen on this screen; while null, saving sends the trade id from bean instead.
     */
    private HyBean currentHy;
    /**
     * Trade list cached by requestHy; null until the first load, then reused.
     */
    private List<HyBean> hyBean;
    private HyDialog hyDialog;
    private LinearLayout ll_person;
    private BottomSelectDialog bottomSelectDialog;
    private ImageView iv_imageID;
    /**
     * Camera output file created when the tag-1 permission is granted, read back as the crop
     * source in the REQUEST_TAKE_PHOTO result.
     */
    private File sourceFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);
        bean = (AccountInfoBean) getIntent().getSerializableExtra("AccountInfoBean");
        initView();
        changeUI();
    }

    private void initView() {
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        tv_hy = (TextView) findViewById(R.id.tv_hy);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        ll_person = (LinearLayout) findViewById(R.id.ll_person);
        iv_imageID = (ImageView) findViewById(R.id.iv_imageID);
        ll_person.setOnClickListener(this);
        // Created once here; changeUI attaches its item listener.
        bottomSelectDialog = new BottomSelectDialog(this, R.style.dialog_custom);
    }

    private void changeUI() {
        // Each field shows blank when the value is empty or the literal text "undefined"; e.g. a
        // name of "undefined" gives "", any other non-empty name goes through Utils.getContent.
        tv_shop_name.setText(!TextUtils.isEmpty(bean.getName()) && !bean.getName().equals("undefined") ? Utils.getContent(bean.getName()) : "");
        tv_hy.setText(!TextUtils.isEmpty(bean.getTradename()) && !bean.getTradename().equals("undefined") ? Utils.getContent(bean.getTradename()) : "");
        tv_name.setText(!TextUtils.isEmpty(bean.getLinker()) && !bean.getLinker().equals("undefined") ? Utils.getContent(bean.getLinker()) : "");
        tv_phone.setText(!TextUtils.isEmpty(bean.getPhoneno()) && !bean.getPhoneno().equals("undefined") ? Utils.getContent(bean.getPhoneno()) : "");
        tv_addr.setText(!TextUtils.isEmpty(bean.getAddress()) && !bean.getAddress().equals("undefined") ? Utils.getContent(bean.getAddress()) : "");
        tv_sms.setText(!TextUtils.isEmpty(bean.getSmsSign()) && !bean.getSmsSign().equals("undefined") ? Utils.getContent(bean.getSmsSign()) : "");

        // The URL is the site, the headimage folder and the company id plus ".png", the same place
        // postImage uploads to. skipMemoryCache keeps an older in-memory copy from hiding a newly
        // uploaded picture, and ic_wdl shows while loading or when the model is null.
        Glide.with(this)
                .load(MData.SITE + "/resources/headimage/" + MyApplication.getmDemoApp().shopInfo.getCompanyID() + ".png")
                .centerCrop()
                .placeholder(R.drawable.ic_wdl)
                .skipMemoryCache(true)
                .fallback(R.drawable.ic_wdl)
                .into(iv_imageID);
        findViewById(R.id.btn_save).setOnClickListener(this);
        findViewById(R.id.ll_hy).setOnClickListener(this);

        // Both items ask for camera and storage access; the tag 1 or 2 travels back to
        // getPermissionSuccess to choose between camera and gallery. Any other item value does
        // nothing.
        bottomSelectDialog.setOnDialogItemSelectedListener(new BottomSelectDialog.OnDialogItemSelectedListener() {
            @Override
            public void dialogItemSelected(int item) {
                switch (item) {
                    case 1:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                        break;
                    case 2:
                        getPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
                        break;
                }
            }
        });
    }

    @Override
    public void getPermissionSuccess(Object o) {
        // The tag must be the Integer passed in dialogItemSelected; the bottom dialog is dismissed
        // only after permissions are granted.
        if ((int) o == 1) {
            sourceFile = FileUtils.takePhoto(this);
            bottomSelectDialog.dismiss();
        } else if ((int) o == 2) {
            FileUtils.choosePicture(this);
            bottomSelectDialog.dismiss();
        }
    }

    @Override
    public void getPermissionFail(String[] per, Object o) {
        // On refusal the bottom dialog stays open so the user can try again.
        Utils.toast("权限获取失败，请授权后使用该功能");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other code, such as a cancelled camera or crop, are ignored and
        // compressFile keeps its previous value.
        if (resultCode == RESULT_OK) {
            File targetFile = null;
            switch (requestCode) {
                case Constant.REQUEST_TAKE_PHOTO:
                    // photo taken with the camera
                    targetFile = FileUtils.getTargetFile(this);
                    Uri picUri = Uri.parse(targetFile.getAbsolutePath());
                    // Crops the camera photo to a square whose width is capped at 320 and height
                    // at 620; finishing starts a UCrop.REQUEST_CROP result.
                    UCrop.of(Uri.fromFile(sourceFile), picUri)
                            .withAspectRatio(1, 1)
                            .withMaxResultSize(320, 620)
                            .withOptions(Utils.getUOptions())
                            .start(this);
                    break;
                case Constant.REQUEST_IMAGE:
                    // pictures picked from the gallery
                    List<Uri> uriList = PicturePickerUtils.obtainResult(data);
                    // Every picked image starts its own crop into SampleCropImage.png in the cache
                    // directory.
                    for (Uri u : uriList) {
                        UCrop.of(u, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.png")))
                                .withAspectRatio(1, 1)
                                .withMaxResultSize(320, 620)
                                .withOptions(Utils.getUOptions())
                                .start(this);
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    Uri resultUri = UCrop.getOutput(data);
                    // A set compressFile marks a picture still waiting to be uploaded after the
                    // next successful save.
                    compressFile = new File(Utils.getRealPathFromUri(this, resultUri));
                    // Glide's caches are cleared so iv_imageID shows the new file rather than a
                    // cached bitmap.
                    GlideCacheUtil.getInstance().clearImageAllCache(this);
                    Glide.with(this).load("file://" + compressFile.getAbsolutePath()).skipMemoryCache(true).into(iv_imageID);
                    break;
                // Constant.REQUEST_INDUSTRY must match the request code passed to
                // startActivityForResult for HyActivity below.
                case Constant.REQUEST_INDUSTRY:
                    // trade selected in HyActivity
                    currentHy = (HyBean) data.getSerializableExtra("result");
                    if (currentHy != null)
                        tv_hy.setText(Utils.getContent(currentHy.getNAME()));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                // The activity is found by class name and cast to NotifyData, so whatever is found
                // must implement that interface.
                Activity a = app.getActivityByName(AccountInfoActivity.class.getName());
                Utils.nodifyData((NotifyData) a);

                finish();
                break;
            case R.id.btn_save:
                // Merchant codes 888 and 889 are refused with a toast and no request is sent.
                if (MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") || MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")) {
                    showToast("体验帐号不允许修改商家信息");
                    return;
                }
                requestData1();
                break;
            case R.id.ll_person:
                bottomSelectDialog.show();
                break;
            case R.id.ll_hy:
                // currentHy, possibly null, goes to HyActivity as the hybean extra.
                Intent intent = new Intent(this, HyActivity.class);
                intent.putExtra("hybean", currentHy);
                startActivityForResult(intent, Constant.REQUEST_INDUSTRY);
                break;
        }
    }

    /**
     * Loads the trade list once. The first call shows progress, fetches the list in the Runnable
     * passed to execute, parses and caches it; later calls go straight to the dialog.
     */
    private void requestHy() {
        if (hyBean == null) {
            showProgress();
            execute(new Runnable() {
                @Override
                public void run() {
                    HttpBean h = HttpServer.getInstance().getTradeList();
                    String content = h.content;
                    // The content is a JSON object whose "list" field holds the array, e.g.
                    // {"list":[...]}; that array text is parsed into HyBean objects.
                    String list = JSONObject.parseObject(content).getString("list");
                    hyBean = JSON.parseArray(list, HyBean.class);
                    showHyDialog();
                }
            });
        } else {
            showHyDialog();
        }
    }

    private void showHyDialog() {
        // runOnUiThread lets this be called from the execute Runnable. hideProgress pairs with
        // showProgress in requestHy, and the dialog is built once, then reused.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                if (hyDialog == null) {
                    hyDialog = new HyDialog(AccountDetailsActivity.this, R.style.dialog_custom, AccountDetailsActivity.this);
                }
                hyDialog.show();
                hyDialog.setData(hyBean);
            }
        });

    }

    @Override
    public void requestData1() {
        execute(new Runnable() {
            @Override
            public void run() {
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                params.put("InterfaceCode", "2100112");
                // Values are read from the views at send time, so unsaved edits made on screen are
                // what get sent.
                params.put("CompanyName", Utils.getContent(tv_shop_name));
                // With no trade picked this sends bean.getTradeid(); after a pick it sends
                // currentHy.getID().
                params.put("TradeID", currentHy == null ? bean.getTradeid() : currentHy.getID());
                params.put("LicenseNo", "");
                params.put("Linker", Utils.getContent(tv_name));
                params.put("PhoneNo", Utils.getContent(tv_phone));
                params.put("Address", Utils.getContent(tv_addr));
                params.put("SmsSign", Utils.getContent(tv_sms));

                // These keys are sent as empty strings.
                params.put("QQ", "");
                params.put("ProvinceID", "");
                params.put("CityID", "");
                params.put("DistrictID", "");
                params.put("IsUseSign", "");
                params.put("Remark", "");
                params.put("Companyid", Utils.getContent(app.shopInfo.getCompanyID()));
                HttpBean httpBean = HttpServer.getInstance().getDt(params);
                postMessage(httpBean);
            }
        });
    }

    @Override
    public void responseData1(HttpBean h) {
        Log.e("devtag", h.toString());
        // The server message is shown whatever the outcome.
        Utils.toast(h.message);
        if (h.success) {
            // AccountInfoActivity is notified before any upload starts.
            Activity a = app.getActivityByName(AccountInfoActivity.class.getName());
            Utils.nodifyData((NotifyData) a);

            //是否将图片上传服务器
            if (compressFile != null) {
                // finish is left to the upload callbacks so the activity stays alive until the
                // upload ends.
                postImage(MyApplication.getmDemoApp().shopInfo.getCompanyID());
            } else {
                finish();
            }
        }
    }

    /**
     * outid names the uploaded file, e.g. company id 123 gives "123.png" in the headimage folder,
     * the URL changeUI loads.
     */
    private void postImage(final String outid) {
        Log.e("devtag", compressFile.length() + "," + compressFile.getAbsolutePath());
        RequestParams request = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        request.setMultipart(true);
        request.addBodyParameter("file", compressFile);
        request.addBodyParameter("name", outid + ".png");
        request.addBodyParameter("filePath", "headimage");
        //发起请求并监听
        x.http().post(request, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("devtag", s);
                // RESULT_OK is set only after a successful upload; the error path finishes without
                // it.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Toast.makeText(app, "上传图片失败，网络开小差了", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    /**
     * Callback from HyDialog; it applies a selection the same way the REQUEST_INDUSTRY result
     * does.
     */
    @Override
    public void backData(HyBean data) {
        currentHy = data;
        if (currentHy != null)
            tv_hy.setText(Utils.getContent(currentHy.getNAME()));
    }

    /**
     * Null until a crop finishes; when set, a successful save uploads it before the screen closes.
     */
    private File compressFile;
}

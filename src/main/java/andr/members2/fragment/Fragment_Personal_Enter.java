/*
 * Shows the signed-in account page: it fills in the shop and company names and the store name from
 * application state, loads a head image named after the company ID, and sends each menu row's
 * click to its own screen or action. When the view is created it also asks the server for a banner
 * manifest. It builds one ImageView per listed file, clears their cached images when the manifest
 * version has changed, and starts the ad carousel. A share flow offers SMS or a compose dialog and
 * writes a logo PNG to storage. The flag isRetrunFromHead is set when the profile screen is opened
 * and read in onResume.
 */
package andr.members2.fragment;

import andr.members1.data.MData;
import andr.members1.LoginActivity;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.Config;
import andr.members1.databinding.NewActivityPersonalEnterBinding;
import andr.members1.utils.VersionManager;
import andr.members2.AccountAboutActivity;
import andr.members2.AccountInfoActivity;
import andr.members2.AccountPWDActivity;
import andr.members2.New_MainActivity;
import andr.members2.PrintNewActivity;
import andr.members2.YJShareActivity;
import andr.members2.activity.generalize.GeneralizeMainActivity;
import andr.members2.activity.my.businessmall.BusinessMallActivity;
import andr.members2.activity.my.help.HelpDocumentActivity;
import andr.members2.bean.ImageBean;
import andr.members2.bean.dianpu.ShopInfoBean;
import andr.members2.compresshelper.StringUtil;
import andr.members2.dialog.InvaliDateDialog;
import andr.members2.dialog.ShareDialog;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

@SuppressLint("ValidFragment")
public class Fragment_Personal_Enter extends MyFragment implements View.OnClickListener,
        VersionManager.CallBack, NetCallBack {
    /**
     * Kept across view recreation so onCreateView can hand back the same inflated layout instead
     * of inflating again.
     */
    public NewActivityPersonalEnterBinding mBinding;
    /**
     * Set in onCreate by casting the host activity, so this fragment must be hosted by
     * New_MainActivity or the cast throws ClassCastException.
     */
    private New_MainActivity ctx;
    private ShareDialog shareDialog;
    /**
     * Replaced by InitViewPager and read by index in checkVesion, so its size must match the
     * banner list being shown.
     */
    private List<View> adList = new ArrayList<>();
    /**
     * Set just before opening the profile screen and cleared in every onResume, so only the resume
     * that follows that visit reloads the head image.
     */
    private boolean isRetrunFromHead = false;
    private JSONArray oldConfig = null;
    private JSONArray newConfig = null;
    private File ImgCache = null;
    private InvaliDateDialog invalDialog;
    /**
     * Starts empty and is overwritten by whatever the user types in the share dialog, so edits
     * carry over to later share dialogs and the SMS option.
     */
    String shareContent = "";
    /**
     * Stays null until initShareImagePath resolves a location, and is reset to null if writing the
     * image fails.
     */
    String shareImgPath = null;
    /**
     * Starts with a slash because it is appended directly to a directory's absolute path.
     */
    private final String SHARE_IMG_NAME = "/shareimg.png";


    public Fragment_Personal_Enter(){

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = (New_MainActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.new_activity_personal_enter, container, false);
        } else {
            // A reused root may still be attached to the previous container; a view can have only
            // one parent, so it is detached first or the framework would throw
            // IllegalStateException when adding it again.
            ViewGroup parent = (ViewGroup) mBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs on every view creation, so the labels and listeners are set again and the banner
        // manifest is requested again each time.
        initDataNew();
    }

    /**
     * Creates exactly size image views; a click opens the URL stored in the view's tag with
     * ACTION_VIEW, and a null or empty tag does nothing.
     */
    private void InitViewPager(int size) {
        adList = new ArrayList<View>();
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(ctx);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String url = (String) v.getTag();
                    if (url != null && !url.equals("")) {
                        Uri uri = Uri.parse(url);
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(it);
                    }

                }
            });
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            adList.add(imageView);
        }


    }

    private void initDataNew() {
        // Reads the shop info held by the application object, so that info must already be loaded
        // before this view is shown.
        ShopInfoBean shopInfo = MyApplication.getmDemoApp().shopInfo;

        mBinding.tvShopName.setText(Utils.getContent(shopInfo.getUserName()));
        mBinding.tvName.setText(Utils.getContent(shopInfo.getCompanyName()));
        mBinding.tvAddr.setText(MyApplication.getmDemoApp().mMDInfoBean.NAME);
        ImageLoader.getInstance();
        // The head image URL is built from the company ID; for example ID 42 gives SITE +
        // "/resources/headimage/42.png", and ic_wdl is shown while loading or when there is
        // nothing to load.
        Glide.with(this)
                .load(MData.SITE + "/resources/headimage/" + shopInfo.getCompanyID() + ".png")
                .centerCrop()
                .placeholder(R.drawable.ic_wdl)
                .fallback(R.drawable.ic_wdl)
                .into(mBinding.ivImageID);


        mBinding.llPerson.setOnClickListener(this);
        mBinding.llAbout.setOnClickListener(this);
        mBinding.llPurch.setOnClickListener(this);
        mBinding.llYjShare.setOnClickListener(this);
        mBinding.llShare.setOnClickListener(this);
        mBinding.llCancelLogin.setOnClickListener(this);
        mBinding.llChangePwd.setOnClickListener(this);
        mBinding.llPrint.setOnClickListener(this);
        mBinding.llGoMarket.setOnClickListener(this);
        mBinding.llHelp.setOnClickListener(this);
        mBinding.llGeneralize.setOnClickListener(this);

        // Starts the banner request; the reply comes back through onSuccess or onFail with request
        // code 1.
        loadData();
    }




    @Override
    public void initDataPost() {

    }

    private void loadData() {
        XUitlsHttp http = XUitlsHttp.http();
        Map<String, String> map = new HashMap<>();
        // Request code 1 is the only code onSuccess handles, which routes the body to checkVesion.
        http.post(MData.SITE + "/resources/banners/version.txt", map, this, this, 1);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //关于
            case R.id.ll_about:
                Intent it1 = new Intent(getActivity(), AccountAboutActivity.class);
                startActivity(it1);
                break;

            //退出
            case R.id.ll_cancel_login:
                clearLoginInfo();

                break;

            //密码管理
            case R.id.ll_change_pwd:
                Intent it5 = new Intent(getActivity(), AccountPWDActivity.class);
                startActivity(it5);
                break;

            //通用版推广
            case R.id.ll_generalize:
                startActivity(new Intent(getActivity(), GeneralizeMainActivity.class));
                break;

            //好评鼓励
            case R.id.ll_go_market:
                // Without an app that handles market: links, startActivity throws, and the catch
                // shows a toast instead of crashing.
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("market://details?id=" + getActivity().getPackageName()));
                    startActivity(i);
                } catch (Exception e) {
                    Utils.toast("您的手机没有安装Android应用市场");
                    e.printStackTrace();
                }

                break;

            //帮助
            case R.id.ll_help:
                HelpDocumentActivity.start(getContext());
                break;
            case R.id.ll_person:
                // Set before the profile screen starts so that onResume, on coming back, fetches
                // the possibly changed head image.
                isRetrunFromHead = true;

                Intent it = new Intent(getActivity(), AccountInfoActivity.class);
                startActivity(it);
                break;

            //购买微信商城
            case R.id.ll_purch:
                startActivity(new Intent(getActivity(), BusinessMallActivity.class));
                break;

            //分享
            case R.id.ll_share:

                shareDialog = new ShareDialog(getActivity(), R.style.dialog_custom, this);
                shareDialog.show();

                break;

            //佣金查询
            case R.id.ll_yj_share:
                Intent it3 = new Intent(getActivity(), YJShareActivity.class);
                startActivity(it3);
                break;
            case R.id.tv_sure_bh:
                // Dials the value returned by the invalid-date dialog and then dismisses that
                // dialog.
                Utils.call(getActivity(), invalDialog.getResult());
                invalDialog.dismiss();
                break;
            default:
                // ll_print has no case of its own, so it lands here, as does any other view whose
                // clicks are routed to this listener.
                startActivity(new Intent(getActivity(), PrintNewActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isRetrunFromHead) {

            // The image URL does not change when the picture is replaced, so skipMemoryCache keeps
            // Glide from handing back the copy it already holds in memory.
            Glide.with(this)
                    .load(MData.SITE + "/resources/headimage/" + MyApplication.getmDemoApp().shopInfo.getCompanyID() + ".png")
                    .centerCrop()
                    .skipMemoryCache(true)
                    .placeholder(R.drawable.ic_wdl)
                    .fallback(R.drawable.ic_wdl)
                    .into(mBinding.ivImageID);
        }
        isRetrunFromHead = false;
    }

    /*
       发送短信
   */
    public void sendSMS() {
        // Opens the SMS composer with a fixed promotional body, using the mms-sms MIME type with
        // ACTION_VIEW.
        Intent it = new Intent(Intent.ACTION_VIEW);
        it.putExtra("sms_body", "Hi，我正在使用[智讯开店宝]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务");
        it.setType("vnd.android-dir/mms-sms");
        startActivity(it);
    }

    /*
    清空登陆信息
     */
    public void clearLoginInfo() {
        // A null negative listener only dismisses the dialog; confirming shows a toast, opens
        // LoginActivity and finishes the host activity.
        AlertDialog dialog = new AlertDialog.Builder(ctx, R.style.BDAlertDialog).setTitle("提示").setMessage(
                "是否清空登陆信息").setNegativeButton("取消", null).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ctx.showToast("操作成功!");
                        Intent intent = new Intent(ctx, LoginActivity.class);
                        startActivity(intent);
                        ctx.finish();
                    }
                }).create();
        dialog.show();
    }

    /**
     * 分享
     */
    public void share() {
        // The three items map by position: 0 sends shareContent by SMS, 1 opens the compose dialog
        // with index 0, and 2 opens it with index 1.
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setTitle("分享到");
        String[] arr = {"短信", "新浪微博", "腾讯微博"};

        builder.setItems(arr, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0:
                        Intent it = new Intent(Intent.ACTION_VIEW);
                        it.putExtra("sms_body", shareContent);
                        it.setType("vnd.android-dir/mms-sms");
                        startActivity(it);
                        break;
                    case 1:
                        showShareDialog(0);
                        break;
                    case 2:
                        showShareDialog(1);
                        break;
                }
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
        // show() does not block, so the share image is written while the list dialog is already on
        // screen.
        initShareImagePath();
    }

    private void initShareImagePath() {
        try {
            // Uses external storage only when it is mounted and its root exists; otherwise it
            // falls back to the app's private files directory.
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) && Environment.getExternalStorageDirectory().exists()) {
                shareImgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + SHARE_IMG_NAME;
            } else {
                shareImgPath = ctx.getApplication().getFilesDir().getAbsolutePath() + SHARE_IMG_NAME;
            }

            File file = new File(shareImgPath);
            // The logo is written only when no file exists yet, so an existing file at that path
            // is kept as it is; PNG is lossless, so the quality value 100 has no effect.
            if (!file.exists()) {
                file.createNewFile();
                Bitmap pic = BitmapFactory.decodeResource(getResources(), R.drawable.ic_logo);
                FileOutputStream fos = new FileOutputStream(file);
                pic.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
            }
        } catch (Throwable t) {
            t.printStackTrace();
            shareImgPath = null;
        }
    }

    void showShareDialog(int index) {
        // Index 0 gives the first title and every other index gives the second, which is why
        // share() passes 0 and 1.
        String s1 = index == 0 ? "新浪微博分享" : "腾讯微博分享";
        LinearLayout layout = (LinearLayout) ctx.getLayoutInflater().inflate(
                R.layout.dialog_share, null);
        EditText edt = (EditText) layout.findViewById(R.id.edt_ShareContent);
        edt.setText(shareContent);
        edt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies each edit back into the field, so the text survives after the dialog
                // closes.
                shareContent = s.toString();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, R.style.BDAlertDialog);
        builder.setTitle(s1);
        builder.setView(layout);
        builder.setPositiveButton("分享", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setNegativeButton("取消", null);

        builder.create().show();
    }

    public void requestData1() {
    }

    public void responseData1(HttpBean bean) {
    }

    @Override
    public void checkfinish(int flag) {

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Only request code 1, the banner manifest, is acted on; any other code is ignored.
        if (requestCode == 1) {
            checkVesion(result);
        }
    }

    /**
     * Parses the banner manifest {"version", "files":[{name}]}; an empty response leaves the
     * current banners untouched. A non-empty body that is not JSON, or lacks "files", is ignored
     * in the same way.
     */
    private void checkVesion(String result) {
        if (!StringUtil.isEmpty(result)) {
            JSONObject jsonObject;
            List<ImageBean> list;
            try {
                jsonObject = JSONObject.parseObject(result);
                String files = jsonObject.getString("files");
                list = JSON.parseArray(files, ImageBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            if (list == null) {
                return;
            }
            String version = jsonObject.getString("version");
            // Must run before the loop so that adList holds exactly list.size() fresh views and
            // index i lines up with file i.
            InitViewPager(list.size());
            Config config = new Config(getContext());
            // The old version is read before the new one is stored, so the comparison below sees
            // the previous value.
            String old_version = config.getPreFerences().getString("version_image", "");
            config.getEditor().putString("version_image", version).commit();
            boolean b = false;
            // b is true when no version was saved yet or when it differs; for example a saved "3"
            // and a manifest "4" clear every banner's disk cache entry before it is shown.
            if (StringUtil.isEmpty(old_version)) {
                b = true;
            } else if (!old_version.equals(version)) {
                b = true;
            }
            // Each file name is appended to this base; for example "a.png" becomes SITE +
            // "/resources/banners/a.png", which is also the disk cache key that gets removed.
            String url = MData.SITE + "/resources/banners/";
            for (int i = 0; i < list.size(); i++) {
                String s = url + list.get(i).getName();

                ImageView imageView = (ImageView) adList.get(i);
                if (b) {
                    // banner version changed: drop the stale cached image
                    ImageLoader.getInstance().getDiskCache().remove(s);
                }
                ImageLoader.getInstance().displayImage(s, imageView);
            }
            // Starts the carousel only after every view has its image request queued, passing the
            // dot container along with the focused and normal dot drawables.
            mBinding.vpAd.start(ctx, adList, 4000, mBinding.llDot, R.layout.ad_bottom_item, R.id.ad_item_v,
                    R.drawable.dot_focused, R.drawable.dot_normal);
        }
    }

    @Override
    public void onFail(Object r, int requestCode) {
        // A failed request is only logged, so the banner area keeps whatever it showed before.
        Log.i("mian", "失败");
    }
}

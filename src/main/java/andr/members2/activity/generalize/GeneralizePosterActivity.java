/*
 * Builds the poster view from the shop name and a QR code made from app.shopBarCodeUrl, then saves
 * the poster on request. Tapping save asks for storage write permission through the base class.
 * getPermissionSuccess then draws llPoster into a bitmap and inserts it into the media store,
 * while a denied permission only shows a message.
 */
package andr.members2.activity.generalize;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityGeneralizePosterBinding;
import andr.members2.BaseActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.Utils;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.WriterException;

/**
 * Promotion poster: the shop name and the shop's QR code (the link New_MainActivity loads into
 * shopBarCodeUrl); the poster can be saved to the gallery for sharing.
 */
public class GeneralizePosterActivity extends BaseActivity {
    private ActivityGeneralizePosterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_generalize_poster);
        mBinding.tab.setTitle("生成海报");
        mBinding.tab.setBtnLeftListener(this);
        mBinding.tvSave.setOnClickListener(this);
        mBinding.tvShopName.setText(Utils.getContent(app.shopInfo.getCompanyName()));
        // Without a URL the QR image stays empty, but the screen stays open and the save button
        // still works.
        if (TextUtils.isEmpty(app.shopBarCodeUrl)) {
            Utils.toast("店铺二维码未获取到");
            return;
        }
        try {
            // The code is generated at 400 by 400 pixels; an encoding failure is only logged and
            // leaves the image empty.
            mBinding.ivQrCode.setImageBitmap(BitmapTool.getQrCodeImage(400, 400, app.shopBarCodeUrl));
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_left) {
            finish();
        } else if (v == mBinding.tvSave) {
            getPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, "save");
        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);
        View poster = mBinding.llPoster;
        // The bitmap takes the poster's current laid-out size, so the view must already be laid
        // out when save is tapped; ARGB_8888 keeps full colour.
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        // insertImage returns the new image's URI, or null when the insert fails, and that decides
        // which message is shown.
        String uri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, "generalize_poster", "");
        Utils.toast(uri != null ? "海报已保存到相册" : "保存失败");
    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
        Utils.toast("获取权限失败，请授权后保存");
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}

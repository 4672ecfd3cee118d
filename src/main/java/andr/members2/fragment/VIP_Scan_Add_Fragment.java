/*
 * Shows a QR code for the current shop and lets the user enlarge it, save it, or open a help
 * popup. When the view is created, it requests the shop's code text (request code 1, keyed by the
 * shop ID). onSuccess renders that text into a 300×300 bitmap, which is kept in codeImage and
 * shown in ivCode. Tapping the code passes that bitmap to New_WXPicActivity. Saving first asks for
 * storage permissions under tag 1111, and getPermissionSuccess then writes the bitmap on a
 * DownloadThread. The help icon opens a popup placed next to layout_show_tip and dims the window
 * until the popup is dismissed.
 */
package andr.members2.fragment;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.New_AddVipHYActivity;
import andr.members2.New_WXPicActivity;
import andr.members2.utils.BitmapTool;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;
import andr.members2.utils.download.DownloadBean;
import andr.members2.utils.download.DownloadListener;
import andr.members2.utils.download.DownloadThread;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.util.LinkedHashMap;
import java.util.Map;

public class VIP_Scan_Add_Fragment extends BaseFragment implements View.OnClickListener,NetCallBack{
    private View view;
    private Button btnSave;
    private ImageView ivCode,iv_Tips;
    /**
     * Bitmap built from the server's code text. Null until the first reply renders; both viewing
     * and saving use it.
     */
    private Bitmap codeImage;
    private PopupWindow tipsPop;
    private RelativeLayout layout_show_tip;
    private TextView handle_method;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, and initView then binds to it immediately.
        view = View.inflate(getContext(), R.layout.new_activity_addmember1,null);
        initView();
        return view;
    }

    public void initView() {
        btnSave = (Button) view.findViewById(R.id.btnSave);
        ivCode = (ImageView) view.findViewById(R.id.ivCode);
        handle_method = (TextView) view.findViewById(R.id.handle_method);
        iv_Tips = (ImageView) view.findViewById(R.id.iv_Tips);
        layout_show_tip = (RelativeLayout) view.findViewById(R.id.layout_show_tip);
        iv_Tips.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        ivCode.setOnClickListener(this);
        // Runs on every view creation, so recreating the view fetches the code again.
        requestBarCode();
    }

    private void requestBarCode() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100130");
        // The shop ID comes from the application's current shop info, which must be loaded before
        // this fragment opens.
        map.put("ShopID", MyApplication.getmDemoApp().mMDInfoBean.ID);
        XUitlsHttp.http().post(map, this, this, 1);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                getActivity().finish();
                break;
            case R.id.btn_right:
                Intent intent = new Intent(getActivity(),New_AddVipHYActivity.class);
                startActivity(intent);
                break;
            case R.id.ivCode:
                Intent intent2 = new Intent(getActivity(), New_WXPicActivity.class);
                // If the code has not loaded yet, this extra is null.
                intent2.putExtra("wxCode", codeImage);
                startActivity(intent2);
                break;
            case R.id.iv_Tips:
                showTipsDialog();//显示提示框  帮助
                break;
            case R.id.btnSave:
                String[] permissons = {Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // The tag 1111 comes back in getPermissionSuccess to pick the save action.
                getPermission(permissons, 1111);
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object tag) {
        super.getPermissionSuccess(tag);


        // 保存图片
        if ((int) tag == 1111) {
            if (codeImage != null) {
                new DownloadThread(new DownloadBean(0, codeImage), new DownloadListener() {

                    @Override
                    public void onDownloadSuccess(Object result) {
                        // The callbacks run on the DownloadThread; Utils.toast shows the toast on
                        // the main thread.
                        Utils.toast("保存成功");
                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Utils.toast("保存失败");
                    }
                }).start();
            } else {
                // Reached when the save is tapped before the code bitmap exists, for example when
                // the barcode request failed or is still pending.
                Toast.makeText(getActivity(), "保存失败", Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    public void getPermissionFail(String[] permission, Object tag) {
        super.getPermissionFail(permission, tag);
    }

    //显示小提示
    private void showTipsDialog() {
        // A new popup is built on each tap, and its dismiss listener restores the window alpha.
        tipsPop = new PopupWindow(getActivity());
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        // Being focusable and touchable outside, together with a background drawable, lets taps
        // outside or the back key dismiss the popup.
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.new_popupwindow_step, null);
        view.findViewById(R.id.tv3).setVisibility(View.VISIBLE);
        tipsPop.setContentView(view);
        View allPageView = LayoutInflater.from(getActivity()).inflate(R.layout.new_activity_addmember1, null);
        // Positions are computed from the inflated content view, which has not yet been laid out.
        int[] windwPos = calculatePopWindwPos(layout_show_tip, view);
        tipsPop.showAtLocation(layout_show_tip, Gravity.TOP, windwPos[0], windwPos[1]);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    // 用来计算PopWindwo的位置
    private int[] calculatePopWindwPos(final View anchorView,
                                       final View contentView) {
        final int windowPos[] = new int[2];
        final int[] anchorLos = new int[2];
        int[] fragmentPos = new int[2];
        anchorView.getLocationOnScreen(anchorLos);
        final int anchorViewHeight = anchorView.getHeight();
        final int screenWidth = getActivity().getResources().getDisplayMetrics().widthPixels;
        final int screenHight = getActivity().getResources().getDisplayMetrics().heightPixels;
        // Measuring with 0 specs (UNSPECIFIED) yields the content's natural size before the popup
        // is shown.
        contentView.measure(0, 0);
        final int contentViewWidth = contentView.getMeasuredWidth();
        final int contentViewHeight = contentView.getMeasuredHeight();
        view.getLocationOnScreen(fragmentPos); // 计算popView在anchorView上面的位置
        // Space is measured from the fragment root's top, not the screen top. For example, with
        // the anchor at y=900, the root at y=200 and content 300 tall, 700 > 300, so the popup
        // goes above at y = 900 − 300 − 15 = 585.
        boolean isNeedShowUp = anchorLos[1] - fragmentPos[1] > contentViewHeight;
        if (isNeedShowUp) {
            // Both branches right-align the popup: with a 1080‑pixel screen and 400‑pixel content,
            // x = 680.
            windowPos[0] = screenWidth - contentViewWidth;
            windowPos[1] = anchorLos[1] - contentViewHeight - 15;
        } else {
            windowPos[0] = screenWidth - contentViewWidth;
            // Too little room above, so the popup starts just below the anchor's bottom edge.
            windowPos[1] = anchorLos[1] + anchorViewHeight;
        }
        return windowPos;
    }
    //设置屏幕透明度
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // The alpha applies to the whole activity window; 0.8 dims it while the popup is open, and
        // 1 restores it.
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }






    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 1:
                if (httpBean.success) {
                    String content = httpBean.content;
                    // The content JSON carries the code text in its "BarCode" field.
                    String codeUrl = JSON.parseObject(content).getString("BarCode");
                    try {
                        // If encoding throws, codeImage keeps its earlier value and the image view
                        // is left unchanged.
                        codeImage = BitmapTool.getQrCodeImage(300, 300, codeUrl);
                        ivCode.setImageBitmap(codeImage);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On failure, only the server message is shown; codeImage stays as it was.
                    Utils.toast(httpBean.message);
                }
                break;
        }

    }
    @Override
    public void onFail(Object e, int requestCode) {

    }
}

/*
 * Previews a discounted goods offer assembled on earlier screens and, on submit, posts it to the
 * server, then uploads its picture when one was picked locally. The preview bean and the chosen
 * goods arrive as arguments; initView fills the labels from the preview bean, and requestData1
 * builds the request from both. The reply comes back through onSuccess with request code 1 and
 * goes to requestData2, which either uploads the image named after the returned BillId or finishes
 * at once. postMessage ends a successful flow by broadcasting a refresh event and clearing the
 * back stack.
 */
package andr.members2.fragment.Preferential.goods;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;
import andr.members2.New_PreferentialActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.GoodsCZBean;
import andr.members2.bean.dianpu.PreGoodsIssueBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

@SuppressLint("ValidFragment")
public class FragmentIssueGoodsCommit extends MyBaseFragment implements View.OnClickListener , NetCallBack {
    private View view;
    private New_PreferentialActivity activity;
    /**
     * Preview data for the offer; requestData2 and postImage take a parameter also called bean, so
     * inside them this.bean is the one that means this field.
     */
    private PreGoodsIssueBean bean;
    private Button btnLeft,btnSubmit;
    private Tab tab;
    private ImageView ivGoods;
    private TextView tvGoodsName,tvDisprice,tvPrice,tvGoodsBrand ,tvRemark,tvTel,tvDate,tvAddress;
    /**
     * The goods being discounted; only its ID is sent, as GoodsId.
     */
    private GoodsCZBean goodsBean;


    /**
     * Callers must pass a bundle holding "bean" and "goodsBean", because initView and requestData1
     * read both without null checks.
     */
    public static FragmentIssueGoodsCommit newInstance(Bundle bundle) {
        FragmentIssueGoodsCommit fragment = new FragmentIssueGoodsCommit();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PreGoodsIssueBean) getArguments().getSerializable("bean");
            goodsBean = (GoodsCZBean) getArguments().getSerializable("goodsBean");
        }
        // The host must be New_PreferentialActivity or this cast throws ClassCastException; the
        // back button uses it to pop this screen.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_check_pregoods1, container, false);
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
        tab = (Tab) view.findViewById(R.id.tab);
        tab.setTitle("预览发行优惠商品");
        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnSubmit = (Button) view.findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        ivGoods = (ImageView) view.findViewById(R.id.ivGoods);
        tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
        tvDisprice = (TextView) view.findViewById(R.id.tvDisprice);
        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        tvGoodsBrand = (TextView) view.findViewById(R.id.tvGoodsBrand);
        tvRemark = (TextView) view.findViewById(R.id.tvRemark);
        tvTel = (TextView) view.findViewById(R.id.tvTel);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvAddress = (TextView) view.findViewById(R.id.tvAddress);

        // The image is only loaded when a name is set; the same drawable is used while loading and
        // on error, so a failed load looks like no image.
        if (bean.getIMAGENAME() != null) {
            Glide.with(this).load(bean.getIMAGENAME()).asBitmap().placeholder(R.drawable.ic_yhsp).error(R.drawable.ic_yhsp).fitCenter().into(ivGoods);
        }

        tvGoodsName.setText("商品名称：" + Utils.getContent(bean.getGoodsName()));
        tvDisprice.setText("优惠价：" + Utils.getContent(bean.getDisprice()));
        tvPrice.setText("原价：" + Utils.getContent(bean.getPrice()));
        tvGoodsBrand.setText("规格：" + Utils.getContent(bean.getGoodsBrand()));
        tvRemark.setText("描述：" + Utils.getContent(bean.getRemark()));
        tvTel.setText("联系方式：" + Utils.getContent(bean.getTel()));
        // Shows the range as begin, the separator 至, then end, e.g. a 1st-to-31st offer reads as
        // both dates joined by 至.
        tvDate.setText("有效期：" + Utils.getContent(bean.getBeginDate()) + "至" + Utils.getContent(bean.getEndDate()));
        tvAddress.setText("地址：" + Utils.getContent(bean.getAddress()));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                requestData1();
                break;
            case R.id.btn_left:
                // Back pops only this fragment, while a successful submit clears the whole stack.
                activity.getSupportFragmentManager().popBackStack();
                break;
            default:
                break;
        }
    }
    private void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021011");
        // The image name and shop list are sent empty: a new bill has no id yet, so a picked image
        // is uploaded after the reply, named after the bill id it brings.
        map.put("ImgName", "");
        map.put("GoodsId", goodsBean.getID());
        map.put("Price", bean.getPrice());
        map.put("DisPrice", bean.getDisprice());
        map.put("GoodsBrand", bean.getGoodsBrand());
        map.put("GoodsRemark", bean.getRemark());
        // Dates are sent as the decimal text of the long that DateUtil.getLongFromString returns
        // for the bean's date string.
        map.put("BeginDate", "" + DateUtil.getLongFromString(bean.getBeginDate()));
        map.put("EndDate", "" + DateUtil.getLongFromString(bean.getEndDate()));
        map.put("Tel", bean.getTel());
        map.put("Address", bean.getAddress());
        map.put("ShopList", "");
        // Request code 1 is the only code onSuccess routes, to requestData2.
        XUitlsHttp.http().post(map, this, this, 1);
    }

    /**
     * The progress indicator is hidden on both branches, so a failed reply still ends the loading
     * state; with a picked image it is hidden when the upload finishes.
     */
    private void  requestData2(HttpBean bean) {
        if (bean.success) {
            // Upload runs only when IMAGENAME names an existing regular file; a name that is not a
            // local file skips the upload and finishes straight away.
            if (this.bean.getIMAGENAME() != null && new File(this.bean.getIMAGENAME()).isFile()) {
                // billid must be set before postImage, which reads it to name the upload.
                billid = JSONObject.parseObject(bean.content).getString("BillId");
                postImage(bean);
            } else {
                hideProgress();
                postMessage(bean);
            }
        } else {
            hideProgress();
            Utils.toast(bean.message);
        }
    }

    private String billid;

    /**
     * Uses billid, from the issue reply, as the upload file name, e.g. a billid of 42 uploads as
     * "42.png"; the file path comes from the preview bean's IMAGENAME.
     */
    private void postImage(HttpBean bean) {
        RequestParams params = new RequestParams(MData.SITE + "/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", new File(this.bean.getIMAGENAME()));
        params.addBodyParameter("name", billid + ".png");
        params.addBodyParameter("filePath", "goodsimage");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The upload reply is wrapped the same way as the issue reply, so postMessage
                // handles both alike.
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
                hideProgress();
                postMessage(bean);
                Log.e("uploader", result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On upload error the offer has already been issued; only the progress is hidden
                // and a retry hint shown, and the screen stays open.
                hideProgress();
                Utils.toast("图片上传失败，请稍后重试");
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
     * Shared ending for the issue reply without an image and for the upload reply; it shows the
     * reply's message either way.
     */
    private void postMessage(HttpBean bean) {
        Log.e("fbr",bean.toString());
        Utils.toast(bean.message);
        if (bean.success) {
            String content = bean.content;
            JSONObject.parseObject(content);
            // The message is addressed by FragmentGoods' simple class name, with true as its flag,
            // so that screen can pick it up from EventBus.
            EventBus.getDefault().post(new FragmentMessage(FragmentGoods.class.getSimpleName(),true));
            // A null name with POP_BACK_STACK_INCLUSIVE pops every back-stack entry at once,
            // leaving this preview and the screens before it.
            getActivity().getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }else{
            Utils.toast(bean.message);
        }
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS,result);
        switch (requestCode){
            case 1:
                requestData2(bean);
                break;
        }
    }

    @Override
    public void onFail(Object e, int requestCode) {
        hideProgress();
    }
}

/*
 * Shows one discounted-goods bill, identified by the BILLID argument, and lets the user delete it
 * or pass it on to FragmentIssuePreGoods. Both requests go through XUitlsHttp with this fragment
 * as callback, and onSuccess tells them apart by request code: 1 loads the bill into dataBean and
 * the data-bound layout, 2 deletes it. After a successful delete, an EventBus FragmentMessage
 * marked for FragmentGoods asks that list to reload, and this fragment pops itself off the back
 * stack. initView and initData override hooks of MyBaseFragment.
 */
package andr.members2.fragment.Preferential.goods;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.NewFragmentCheckPregoodsBinding;
import andr.members2.New_PreferentialActivity;
import andr.members2.base.MyBaseFragment;
import andr.members2.bean.FragmentMessage;
import andr.members2.bean.dianpu.PreGoodsCheckBean;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 查看优惠商品 .
 */
public class FragmentCheckGoods extends MyBaseFragment implements View.OnClickListener,NetCallBack {
    private NewFragmentCheckPregoodsBinding mBinding;
    private View view;
    private Button btnLeft;
    private Button btnRight;
    private Button btnCommit;
    private TextView tvPrice;
    private ImageView ivGoods;
    private TextView tvDate;
    private New_PreferentialActivity activity;
    /**
     * Bill id read from the BILLID argument; FragmentGoods sets it from the tapped row, and both
     * requests send it as BillId.
     */
    private String billid;
    /**
     * Stays null until the first load succeeds; changeUI and the img_add handoff read it.
     */
    private PreGoodsCheckBean dataBean;

    @SuppressLint("ValidFragment")
    public FragmentCheckGoods() {
    }

    /**
     * 启动器
     */
    public static FragmentCheckGoods newInstance(Bundle bundle) {
        // Arguments are set only when a bundle is given, so without one billid stays null.
        FragmentCheckGoods fragmentCheckCard = new FragmentCheckGoods();
        if (bundle != null) {
            fragmentCheckCard.setArguments(bundle);
        }
        return fragmentCheckCard;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            billid = getArguments().getString("BILLID");
        }
        // The host must be a New_PreferentialActivity, or this cast throws ClassCastException.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_pregoods, container, false);
        view = mBinding.getRoot();
        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    protected void initData() {
        requestData1();
    }

    @Override
    protected void initView() {
        btnLeft = (Button) view.findViewById(R.id.btn_left);
        btnLeft.setOnClickListener(this);
        btnCommit = (Button) view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
        btnRight = (Button) view.findViewById(R.id.btn_right);
        btnRight.setClickable(false);
        mBinding.tab.setRightImage(R.drawable.select_type_edit);
        mBinding.tab.setBtnRightAddListener(this);

        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        ivGoods = (ImageView) view.findViewById(R.id.ivGoods);
        // These flags replace the paint's existing ones, so the original price is drawn struck
        // through and anti-aliased.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//删除线

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                activity.getSupportFragmentManager().popBackStack();
                break;

            case R.id.btnCommit:
                // Sends the delete request; its result arrives in onSuccess with request code 2.
                requestData2();
                break;
            case R.id.img_add:
                Bundle bundle = new Bundle();
                // dataBean is passed as a Serializable under "bean", so it is null here if the
                // bill has not loaded yet.
                bundle.putSerializable("bean",dataBean);
                FragmentIssuePreGoods fragmentIssuePreGoods = FragmentIssuePreGoods.newInstance(bundle);
                // This fragment is hidden, not removed, so popping the back stack shows it again
                // with its data.
                showFragment(fragmentIssuePreGoods, "FragmentIssuePreGoods");
                break;


        }
    }
    /**
     * 请求网络
     */
    private void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021013");
        map.put("BillId", billid);
        // The last argument is the request code that onSuccess uses to route the reply to
        // postMessage.
        XUitlsHttp.http().post(map, this,this,1);

    }

    /**
     * 处理返回结果
     * @param bean
     */
    private void postMessage(final HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject object = JSONObject.parseObject(content);
            // The bill sits under the "obj" key of the response content.
            dataBean= JSON.parseObject(object.getString("obj"),PreGoodsCheckBean.class);
        } else {
            // Shows the server's message when the load is refused.
            activity.showToast(bean.message);
        }
        // A failed first load leaves no bill to show.
        if (dataBean != null) changeUI();

    }

    public String getString( String string, String splitString) {
        // The separator must occur in the string: indexOf returns -1 otherwise, and substring(0,
        // -1) throws StringIndexOutOfBoundsException. Only the first occurrence is removed; for
        // example "abXYcd" with "XY" gives i 2 and returns "ab" + "cd".
        int i  = string.indexOf(splitString);
        int Length = splitString.length();
        int Length2 = string.length();
        return string.substring(0, i) + string.substring(i + Length, Length2);
    }


    /**
     * 更新UI
     */
    private void changeUI() {
        // The binding fills the layout's bound fields from the bean; the price, date and image
        // below are set by hand.
        mBinding.setBean(dataBean);
        tvPrice.setText("(原价:"+dataBean.getPRICE()+")");
        // Strips the label prefix from DATENAME so only the period itself is shown.
        tvDate.setText(getString(dataBean.getDATENAME(),"活动时间:"));
        // The image address is built from MData.SITE and the goods id as a .png under
        // resources/goodsimage, then passed through Utils.getContent.
        String imageThumbUrl =Utils.getContent( MData.SITE + "/resources/goodsimage/"+dataBean.getGOODSID()+".png");
        // The same drawable serves as the placeholder while loading and as the error image.
        Glide.with(mContext).load(imageThumbUrl).asBitmap().error(R.drawable.ic_yhsp).placeholder(R.drawable.ic_yhsp).into(ivGoods);
    }

    private void requestData2() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210021014");
        map.put("BillId", billid);
        XUitlsHttp.http().post(map, this,this,2);


    }

    private void postMessage2(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success) {
            activity.showToast("成功删除");
            // FragmentGoods keeps this flag and reloads its list when it is shown again after this
            // pop.
            EventBus.getDefault().post(new FragmentMessage(FragmentGoods.class.getSimpleName(), true));
            // When opened from FragmentGoods, popping reverses that transaction: this fragment is
            // removed and the hidden list is shown again.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Every reply reaching onSuccess is wrapped with HttpBean.FLAGSUCCESS; the bean's success
        // field then decides how postMessage and postMessage2 react.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode){
            case 1:
                postMessage(bean);
                break;
            case 2:
                postMessage2(bean);
                break;

        }
    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    DisplayImageOptions ops = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_yhsp)
            .showImageForEmptyUri(R.drawable.ic_yhsp)
            .showImageOnFail(R.drawable.ic_yhsp)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true).displayer(new RoundedBitmapDisplayer(10))
            .build();

    /**
     * fragment切换
     *
     * @param fragment fragment
     * @param tag      tag
     */
    private void showFragment(Fragment fragment, String tag) {
        if (fragment != null) {
            // Uses the activity's fragment manager so the new fragment goes into the shared
            // R.id.fragment container.
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);//隐藏
            if (!fragment.isAdded()) {
                transaction.add(R.id.fragment, fragment, tag);
            }
            transaction.addToBackStack(null);
            // commitAllowingStateLoss still commits if the activity state was already saved, at
            // the cost of the transaction possibly being lost on restore.
            transaction.show(fragment).commitAllowingStateLoss();
        }
    }

}

/*
 * Menu screen of purchase, supplier and stock entries. The binding sends every click to onClick.
 * onClick builds an Intent for the chosen activity, adds a "type" extra where one activity serves
 * two modes, and passes the Intent and an int code to Utils.startActivity. Clicks on views not
 * matched by a case do nothing.
 */
package andr.members2.fragment;

import andr.members1.R;
import andr.members1.databinding.FragmentKucunBinding;
import andr.members2.New_MainActivity;
import andr.members2.activity.kucun.CgrkActivity;
import andr.members2.activity.kucun.GysDZActivity;
import andr.members2.activity.kucun.GysListActivity;
import andr.members2.activity.kucun.KCmanageActivity;
import andr.members2.activity.kucun.KcSearchActivity;
import andr.members2.activity.kucun.KcpdActivity;
import andr.members2.activity.kucun.PurchaseReportActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.service.HeadBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment_KuCun extends BaseLazyFragment implements View.OnClickListener {

    private New_MainActivity activity;
    private FragmentKucunBinding mBinding;
    private HeadBean headBean;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be New_MainActivity, or the cast throws ClassCastException. It is the
        // context for every Intent built in onClick.
        activity=((New_MainActivity) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated through data binding, without attaching it to the container.
        mBinding= DataBindingUtil.inflate(inflater,R.layout.fragment_kucun,container,false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void initView() {
        // The layout binds its click handlers to this fragment, so each menu entry arrives in
        // onClick.
        mBinding.setOnClick(this);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    @Override
    public void onClick(View v) {
        ParameterBean parameterBean = new ParameterBean();
        Intent intent=new Intent();
        switch (v.getId()){
            case R.id.ll_cgrk:
                //采购入库
                intent.setClass(activity, CgrkActivity.class);
                // CgrkActivity serves both entries, and the "type" extra picks the mode: "type1"
                // here and "type2" for the next case.
                intent.putExtra("type","type1");
                // Every entry hands its Intent to Utils.startActivity with its own int code
                // instead of calling startActivity directly.
                Utils.startActivity(813,intent);
                break;
            case R.id.ll_cgth:
                //采购退货
                intent.setClass(activity, CgrkActivity.class);
                intent.putExtra("type","type2");
                Utils.startActivity(814,intent);
                break;
            case R.id.ll_cgtj:
                //采购统计
                intent.setClass(activity, PurchaseReportActivity.class);
                Utils.startActivity(830,intent);
                break;
            case R.id.ll_gysdz:
                //供应商对账
                intent.setClass(activity, GysDZActivity.class);
                Utils.startActivity(831,intent);
                break;
            case R.id.ll_gysgl:
                //供应商管理
                intent.setClass(activity, GysListActivity.class);
                Utils.startActivity(832,intent);
                break;
            case R.id.ll_kccx:
                //库存查询
                intent.setClass(activity, KcSearchActivity.class);
                Utils.startActivity(833,intent);
                break;
            case R.id.ll_kcdb:
                //库存调拨
                intent.setClass(activity, KCmanageActivity.class);
                // KCmanageActivity receives "type1", and KcpdActivity below receives "type2".
                intent.putExtra("type","type1");
                Utils.startActivity(816,intent);
                break;
            case R.id.ll_kcpd:
                //库存盘点
                intent.setClass(activity, KcpdActivity.class);
                intent.putExtra("type","type2");
                Utils.startActivity(817,intent);
                break;

        }

    }
}

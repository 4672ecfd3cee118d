/*
 * Shows the service-reminder screen: a data-bound layout whose header is filled from a server
 * request and whose tiles open reminder, follow-up and booking screens. The header request is sent
 * each time the lazy base class reports the fragment visible, so the header refreshes on every
 * show, not once. Responses return through the NetCallBack methods, where request code 1 marks the
 * header query. Clicks are routed by view id through one onClick bound to the layout with
 * setOnClick.
 */
package andr.members2.fragment;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.FragmentServiceBinding;
import andr.members2.New_BookProjectsActivity;
import andr.members2.New_BookingManagement;
import andr.members2.New_BookingManagement1;
import andr.members2.New_MainActivity;
import andr.members2.activity.service.HygqtxActivity;
import andr.members2.activity.service.ServiceVipListActivity;
import andr.members2.activity.service.YjslActivity;
import andr.members2.activity.service.YxhyActivity;
import andr.members2.activity.service.huifang.HyhfActivity;
import andr.members2.base.BaseLazyFragment;
import andr.members2.bean.ParameterBean;
import andr.members2.bean.service.HeadBean;
import andr.members2.utils.Constant;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.Utils;
import andr.members2.utils.XUitlsHttp;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务提醒
 */
public class Fragment_Service extends BaseLazyFragment implements View.OnClickListener,NetCallBack {

	private FragmentServiceBinding mBinding;
	/**
	 * Host activity, captured on attach; the cast throws ClassCastException unless the host is
	 * New_MainActivity. It is the context for the ServiceVipListActivity launches.
	 */
	private New_MainActivity activity;
	/**
	 * Last header data parsed from a successful response. A failed or unsuccessful call leaves the
	 * previously bound value in place.
	 */
	private HeadBean headBean;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		activity = (New_MainActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned root to the
		// container itself.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service, container, false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding happens only after the view exists, because initView uses mBinding.
		initView();
	}


	@Override
	public void initView() {
		mBinding.setOnClick(this);
	}

	@Override
	protected void onFragmentVisibleChange(boolean isVisible) {
		// No request is made when the fragment becomes hidden, so the header updates only while
		// the fragment is shown.
		if (isVisible) requestTopData();
	}

	private void requestTopData() {
		Map<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "2100211");
		map.put("ShopId", Utils.getContent(MyApplication.getmDemoApp().shopInfo.getShopID()));
		// Request code 1 is the value onSuccess switches on to route this response.
		XUitlsHttp.http().post(map,this,this,1);
	}

	@Override
	public void onClick(View v) {
		// Both objects are created on every click, though only some branches use them.
		ParameterBean parameterBean = new ParameterBean();
		Intent intent = new Intent();
		switch (v.getId()) {
			// This case and the next open the same activity with a ParameterBean in extra "value";
			// only the type constant tells them apart.
			case R.id.ll_add:
				parameterBean.setType(Constant.SERVICE_NEW_ADD_VIP);
				ServiceVipListActivity.start(activity, new Intent(activity, ServiceVipListActivity.class).putExtra("value", parameterBean));
				break;
			case R.id.ll_birthday:
				parameterBean.setType(Constant.SERVICE_BRITHDAY_REMIND);
				ServiceVipListActivity.start(activity,new Intent(activity, ServiceVipListActivity.class).putExtra("value",parameterBean));
				break;
			case R.id.ll_vip_hf:
				Utils.startActivity(835,  new Intent(getActivity(),HyhfActivity.class));
				break;
			case R.id.ll_vip_yx:
				Utils.startActivity(836,  new Intent(getActivity(),YxhyActivity.class));
				break;
			case R.id.ll_accept_opinion:
				Utils.startActivity(837,  new Intent(getActivity(),YjslActivity.class));
				break;
			case R.id.ll_vip_out_remind:
			// Two different tiles share this target.
			case R.id.ll_out_remind:
				Utils.startActivity(838,  new Intent(getActivity(),HygqtxActivity.class));
				break;
			case R.id.ll_book_manage:
				// Sends type 1 and which="service" as extras. The booking-remind branch below uses
				// the same code 559 with a different activity.
				intent.putExtra("type", 1);
				intent.putExtra("which","service");
				intent.setClass(getActivity(),New_BookProjectsActivity.class);
				Utils.startActivity(559,intent);
				break;
			case R.id.ll_book_remind:
				Utils.startActivity(559,new Intent(getActivity(),New_BookingManagement.class).putExtra("type",1));
				break;
			case R.id.ll_book_service:
				Utils.startActivity(904,new Intent(getActivity(),New_BookingManagement1.class).putExtra("type",1));
				break;
			default:
				break;
		}
	}

	@Override
	public void onSuccess(String result, int requestCode) {
		// The response is wrapped with the success flag, and httpBean.success then decides between
		// binding the content and showing its message.
		HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS,result);
		switch (requestCode) {
			case 1:
				if (httpBean.success){
					headBean = JSON.parseObject(httpBean.content,HeadBean.class);
					mBinding.clHeadService.setBean(headBean);
				}else Utils.toast(httpBean.message);
				break;
		}
	}

	@Override
	public void onFail(Object e, int requestCode) {

	}
}

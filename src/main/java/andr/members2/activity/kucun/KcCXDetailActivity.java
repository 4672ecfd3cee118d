/*
 * Loads one goods item's stock details through the KcSearchModel view model and renders them.
 * initView reads the serialized SPFXDetailsBean extra, wires the binding and adapter, subscribes
 * to the model's detail LiveData and then calls requestData1, which shows progress and asks the
 * model for REQUEST2 with the goods ID. On LOADSUCCESS the observer stores the goods bean and shop
 * rows, then fills the header, the greyed code suffix, the list and the image. goodsBean stays
 * null until the first success, and onClick ignores taps until then; an EVENT_GOODS_DATA_UPDATE
 * event repeats the same request.
 */
package andr.members2.activity.kucun;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityKcCxdetailBinding;
import andr.members2.BaseActivity;
import andr.members2.New_KCdetailActivity;
import andr.members2.activity.shop.good.AddGoodsActivity;
import andr.members2.adapter.kucun.KcDetailListAdapter;
import andr.members2.base.BaseLifecycleObserver;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.bean.dianpu.GoodsManageBean;
import andr.members2.bean.dianpu.KCmanageBean;
import andr.members2.bean.kucun.KcDetailBean;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.Constant;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;
import andr.members2.viewmodel.kucun.KcSearchModel;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shows one goods item's stock details and per-shop rows, loaded by REQUEST2 with the GOODSID
 * passed in the "SPFXDetailsBean" extra.
 */
public class KcCXDetailActivity extends BaseActivity {
	private ActivityKcCxdetailBinding dataBinding;

	/**
	 * Intent input; only its GOODSID is used, to build every request.
	 */
	private SPFXDetailsBean spfxDetailsBean;
	/**
	 * Set from the latest successful response and null before it, which is what disables both
	 * click actions.
	 */
	private SPFXDetailsBean goodsBean;
	/**
	 * Per-shop rows from the response's values1 entry; still null when the adapter is built, then
	 * handed to replaceData on each success.
	 */
	private List<KcDetailBean> shopBeans;

	private KcDetailListAdapter mAdapter;
	private KcSearchModel viewModel;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_cxdetail);
		initView();
	}

	private void initView() {
		spfxDetailsBean = (SPFXDetailsBean) getIntent().getSerializableExtra("SPFXDetailsBean");
		// Without a bean or ID no request can be built, so setup stops here: no click binding, no
		// observer, no request, and viewModel stays null.
		if (spfxDetailsBean == null || spfxDetailsBean.getGOODSID() == null) {
			Utils.toast("找不到该商品");
			return;
		}
		dataBinding.setOnClick(this);
		mAdapter = new KcDetailListAdapter(shopBeans);
		dataBinding.setAdapter(mAdapter);
		dataBinding.setManager(new LinearLayoutManager(this));
		dataBinding.setItemDecoration(Utils.setHorizontalDivider(this));

		viewModel = ViewModelProviders.of(this).get(KcSearchModel.class);
		getLifecycle().addObserver(new BaseLifecycleObserver(this).setRepository(viewModel.getRepository()).setRegister(true));
		viewModel.getDetailLiveData().observe(this, new Observer<ResponseBean>() {
			@Override
			public void onChanged(@Nullable ResponseBean responseBean) {
				// Progress is hidden on every emission, successful or not, so a failed load does
				// not leave the indicator showing.
				hideProgress();
				LoadState loadState = (LoadState) responseBean.getValue("response");
				if (loadState == LoadState.LOADSUCCESS) {
					goodsBean = (SPFXDetailsBean) responseBean.getValue("values");
					shopBeans = (List<KcDetailBean>) responseBean.getValue("values1");
					// When the shop's IsPurPrice flag is "0" the purchase price is replaced by
					// "***" before binding, so that masked text is also what tv_check later passes
					// on as PRICE.
					if (app.shopInfo.getIsPurPrice().equals("0"))
						goodsBean.setPURPRICE("***");
					dataBinding.setBean(goodsBean);
					// Bindings are flushed now so tvGoodsName already holds the bound name when
					// its text is read below.
					dataBinding.executePendingBindings();

					String str = dataBinding.tvGoodsName.getText().toString();
					str = str + " (" + goodsBean.getCODE() + ")";
					SpannableString spannableString = new SpannableString(str);
					ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.grey61));
					// The span runs from the old name length to the end, greying only the appended
					// code; e.g. name "Tea" and code "A1" give "Tea (A1)" with characters 3 to 8
					// grey.
					spannableString.setSpan(foregroundColorSpan, dataBinding.tvGoodsName.getText().toString().length(), str.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
					dataBinding.tvGoodsName.setText(spannableString);

					mAdapter.replaceData(shopBeans);

					// The image URL is built from MData.SITE and the goods ID, and the same
					// drawable serves as placeholder and error image.
					Glide.with(KcCXDetailActivity.this)
							.load(MData.SITE + "/resources/goodsimage/" + goodsBean.getGOODSID() + ".png")
							.placeholder(R.drawable.yhzq)
							.error(R.drawable.yhzq)
							.into(dataBinding.ivGoods);
				}
			}
		});
		requestData1();
	}

	@Override
	public void requestData1() {
		showProgress();
		RequestBean requestBean = new RequestBean();
		requestBean.addValue("request", Constant.REQUEST2);
		// Takes the ID from the intent bean rather than goodsBean, so reloads work even before any
		// response has arrived.
		requestBean.addValue("values", spfxDetailsBean.getGOODSID());
		viewModel.loadData(requestBean);
	}

	@Override
	public void responseData1(HttpBean bean) {

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Subscribe
	public void onEvent(EventBusMessage message) {
		// Type EVENT_GOODS_DATA_UPDATE reloads the details, keeping the screen current after an
		// event posted elsewhere.
		switch (message.getType()) {
			case Constant.EVENT_GOODS_DATA_UPDATE:
				requestData1();
				break;
		}
	}

	@Override
	public void onClick(View v) {
		// Both actions read goodsBean, so taps are ignored until a load has succeeded.
		if (goodsBean == null) {
			return;
		}
		switch (v.getId()) {
			case R.id.iv_edit:
				Intent it = new Intent(this, AddGoodsActivity.class);
				GoodsManageBean goodsManageBean = new GoodsManageBean();
				goodsManageBean.setID(goodsBean.getGOODSID());
				// The edit screen gets only the goods ID and GOODSMODE "0", not the loaded
				// details.
				goodsManageBean.setGOODSMODE("0");
				it.putExtra("GoodsManageBean", goodsManageBean);
				startActivity(it);
				break;
			// Builds an SPGLBean from the loaded goods fields plus a KCmanageBean pairing the
			// current shop's ID with the goods ID, both passed as extras.
			case R.id.tv_check:
				Intent intent = new Intent(this, New_KCdetailActivity.class);
				SPGLBean bean = new SPGLBean();
				bean.setSTOCKQTY(goodsBean.getQTY());
				bean.setCODE(goodsBean.getCODE());
				bean.setNAME(goodsBean.getGOODSNAME());
				bean.setPRICE(goodsBean.getPURPRICE());
				bean.setID(goodsBean.getGOODSID());
				KCmanageBean kBean = new KCmanageBean();
				kBean.setSHOPID(app.mMDInfoBean.ID);
				kBean.setGOODSID(bean.getID());
				intent.putExtra("KCmanageBean", kBean);
				intent.putExtra("bean", bean);
				startActivity(intent);
				break;
		}
	}
}

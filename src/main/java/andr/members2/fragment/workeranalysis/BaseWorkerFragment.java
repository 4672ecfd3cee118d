/*
 * Base fragment for the staff-analysis pages that owns one shared list layout and the header
 * labels of its columns. onCreateView inflates the layout only once and calls initData on that
 * first inflation. On later calls it detaches the cached view from its old parent and reuses it.
 * Each call re-binds the header TextViews and the list, so subclasses that call super.onCreateView
 * get a ready list with pull-to-refresh on and load-more off.
 */
package andr.members2.fragment.workeranalysis;

import andr.members1.R;
import andr.members2.New_EmployeeAnalysisActivity;
import andr.members2.bean.baobiao.Total;
import andr.members2.fragment.MyFragment;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public abstract class BaseWorkerFragment<T extends Total> extends MyFragment {

	public List<T> data;
	public int type;//子页面加载不同的数据  3销售排名   通过type  区分不同子页面
	public int date;//子页面加载不同的数据  1 当天 2当月 3 年
	public XListView lv;
	public TextView tvNoData;
	private New_EmployeeAnalysisActivity activity;
	private View view;

	public TextView mTvSellNum;  //销售数  充值次数

	private TextView mTvSellprice;  //销售额   充值额

	private TextView mTvMaoLi;   //毛利  充送


	private TextView mTvName;    //名字  性别


	@SuppressWarnings("deprecation")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		// A view can have only one parent, so a reused view must be removed from its previous
		// container before it is returned again.
		if(view == null){
			view = inflater.inflate(R.layout.new_fragment_vip_goodssell, null);
			initData();
		}else if(view.getParent() != null){
			ViewGroup parent = (ViewGroup) view.getParent();
			parent.removeView(view);
		}
		// Runs on every call, so the four header labels are reset to the sales wording (sales
		// count, sales amount, gross profit, name) each time the view is handed out.
		bindViews();

		lv = (XListView) view.findViewById(R.id.lv);

		// Only pull-to-refresh is enabled, so the list shows a single page of results.
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);

		tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
		return view;
	}


	private void bindViews() {
		lv = (XListView) view.findViewById(R.id.lv);
		mTvSellNum = (TextView) view.findViewById(R.id.tvSellNum);
		mTvSellprice = (TextView) view.findViewById(R.id.tvSellprice);
		mTvMaoLi = (TextView) view.findViewById(R.id.tvMaoLi);
		mTvName = (TextView) view.findViewById(R.id.tvName);
		mTvSellNum.setText("销售数");
		mTvSellprice.setText("销售额");
		mTvMaoLi.setText("毛利");
		mTvName.setText("姓名");

	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setListener();

	}

	private void setListener() {

	}

	public void initData1() {

	}

}

/*
 * Shows payment methods as a grid of icon-and-title cells, where a click checks the cell and
 * unchecks the one clicked before; getResult returns the last clicked mode. addData appends the
 * incoming modes, then gives each an icon chosen from a substring of its name. When the adapter is
 * built to hide arrears, it drops the arrears and balance entries. It also drops arrears when no
 * member has been set through setBean, so setBean must come before addData. The scan-pay cell is
 * not selectable and forwards its clicks to an OnScanOnClickListener.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GridAdapter extends BaseAdapter {
	private List<ChoosePayModeBean> beans = new ArrayList<>();
	private Context mContext;
	/**
	 * The last cell clicked; it stays null until the first click.
	 */
	private ChoosePayModeBean tempBean;
	private boolean isHideArrears;
	private HYListbean jzBean;
	private OnScanOnClickListener mScanOnClickListener;

	public GridAdapter(Context context, boolean isHideArrears) {
		this.mContext = context;
		this.isHideArrears = isHideArrears;
	}
	public void setOnScanOnClickListener(final OnScanOnClickListener listener){
		this.mScanOnClickListener = listener;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself rather than the bean; getBean gives access to the data.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.grid_item_main, parent, false);
			viewHolder.image = (ImageView) convertView
					.findViewById(R.id.iv_img);
			viewHolder.title = (TextView) convertView
					.findViewById(R.id.tv_title);
            viewHolder.img_check = (ImageView) convertView.findViewById(R.id.img_check);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		final ChoosePayModeBean bean = beans.get(position);
		viewHolder.image.setImageResource(bean.getIMG());
		viewHolder.title.setText(Utils.getContent(bean.getNAME()));
		if(bean.isChecked()){
            viewHolder.img_check.setVisibility(View.VISIBLE);
        }else{
            viewHolder.img_check.setVisibility(View.GONE);
        }
		//启动扫码
		if(bean.getNAME().equals("扫码支付")){
			// The listener is attached only if it is already set when the cell is bound, so
			// setOnScanOnClickListener must be called before the grid is shown.
			if(mScanOnClickListener != null){
				convertView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						mScanOnClickListener.onClick(v, position);
					}
				});
			}
		}else{
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Clicking B after A flips A off and B on. Clicking the selected A again flips
					// it off and then back on, so it stays checked. notifyDataSetChanged redraws
					// the check marks.
					if (tempBean != null) {
						tempBean.setChecked(!tempBean.isChecked());
					}
					bean.setChecked(!bean.isChecked() ? true : false);
					notifyDataSetChanged();
					tempBean = bean;
				}
			});
		}


		return convertView;
	}

	public ChoosePayModeBean getResult() {
		return tempBean;
	}

	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends ChoosePayModeBean>) data);
		}
		// Names are tested in a fixed order and continue ends each match, so a name containing two
		// of the keywords gets the icon of the earlier test.
		for (int i = 0; i < beans.size(); i++) {
			ChoosePayModeBean mode = beans.get(i);
			if (mode.getNAME().contains("支付宝")) {
				mode.setIMG(R.drawable.ic_zhgl_zfbzf);
				continue;
			}
			if (mode.getNAME().contains("微信")) {
				mode.setIMG(R.drawable.ic_zhgl_wxzf);
				continue;
			}
			if (mode.getNAME().contains("刷卡")) {
				mode.setIMG(R.drawable.ic_zhgl_skzf);
				continue;
			}
			if (mode.getNAME().contains("现金")) {
				mode.setIMG(R.drawable.ic_zhgl_xjzf);
				continue;
			}
			if (mode.getNAME().contains("信用卡")) {
				mode.setIMG(R.drawable.ic_bbcx_jfbd);
				continue;
			}
			if(mode.getNAME().contains("扫码支付")){
				mode.setIMG(R.drawable.ic_scanpay_3x);
				continue;
			}
			//欠款：隐藏欠款或没有会员时移除
			if (mode.getNAME().contains("欠款")) {
				if (isHideArrears||(jzBean == null)) {
					beans.remove(mode);
					// After a removal the next entry shifts into index i; decrementing i makes the
					// loop examine it instead of skipping it.
					i--;
				} else {
					mode.setIMG(R.drawable.ic_arrears_3x);
				}
				continue;
			}
			//余额支付：隐藏欠款时一并移除
			if (mode.getNAME().contains("余额支付")) {
				if (isHideArrears) {
					beans.remove(mode);
					i--;
				} else {
					mode.setIMG(R.drawable.ic_cz_default);
				}
			} else {
				// Any name matching none of the tests gets the default icon.
				mode.setIMG(R.drawable.ic_cz_default);
			}
		}
	}

	public void setBean(HYListbean jzBean) {
		this.jzBean = jzBean;
	}

	public List<ChoosePayModeBean> getBean() {
		return beans;
	}

	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	public class ViewHolder {
		public ImageView image;
		public TextView title;
        public ImageView img_check;
	}

	public interface OnScanOnClickListener{
		void onClick(View view, int position);
	}
}

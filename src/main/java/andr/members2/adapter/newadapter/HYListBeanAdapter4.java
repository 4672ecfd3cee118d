/*
 * Shows member rows in a ListView. Each row has a check area, a name, a code, a phone number, an
 * avatar and a lost-card tag, plus one detail block picked by the type given to setType: birthday,
 * purchase count, last purchase, label, or last visit by default. Whether a row looks checked
 * comes from isSelectAll, or else from selectIndexSet, which holds row positions. checkBeans and
 * each bean's checked flag are kept by addData, checkAll and unCheckAll. Taps on the check area
 * only report to the listener, and the caller decides what changes. checkAll and unCheckAll need
 * mContext to be a VIPManagement2, because they cast it to refresh the selected count there.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.VIPManagement2;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.utils.OnCheckedChangeListener;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HYListBeanAdapter4 extends MyBaseAdapter {
	
	/**
	 * Selects the detail block in getView: 1 birthday, 2 purchase count, 3 last purchase, 4 label.
	 * -1, like any other value, falls to the default last-visit block.
	 */
	private int type = -1;
	/**
	 * When true, every row shows checked and selectIndexSet is ignored.
	 */
	private boolean isSelectAll = false;
	/**
	 * Beans counted as checked. addData uses their IDs to mark newly loaded beans checked.
	 */
	private List<HYListbean> checkBeans = new ArrayList<>();
	private OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener;
    private List<HYListbean> beans = new ArrayList<HYListbean>();
    DisplayImageOptions ops = Utils.getOptions();
    /**
     * Row positions, not IDs, drawn as checked when isSelectAll is false. setSelectIndexSet stores
     * the caller's set itself.
     */
    private Set<Integer> selectIndexSet = new HashSet<>();
    
	public void setOnCheckedChangeListener(OnCheckedChangeListener<CompoundButton, Boolean, Integer> onCheckedChangeListener) {
		this.onCheckedChangeListener = onCheckedChangeListener;
	}

	/**
	 * The list argument is not stored; rows only arrive through addData.
	 */
	public HYListBeanAdapter4(Context context, List<HYListbean> beans) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		final ViewHolder holder;
		if (convertView==null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_b_new, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		final HYListbean bean = beans.get(position);
		// A recycled row may still show another type's block, so all type-specific blocks are
		// hidden first and only the current type's block is shown again.
		initVisible(holder);
		holder.layout_check.setTag(bean);
		// Sends the checkbox's current state without toggling it, so the listener sees the state
		// before the tap along with the row position.
		holder.layout_check.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onCheckedChangeListener != null) {
					onCheckedChangeListener.onCheckedChanged(holder.checkBox, holder.checkBox.isChecked(), position);
				}
			}
		});
		holder.layout_check.setTag("setListener");
		switch (type) {
		case 1://vip生日
			holder.layoutBirthday.setVisibility(View.VISIBLE);
			// A null or "0" BIRTHDATE shows empty text; any other value is formatted by
			// Utils.timedate.
			holder.tvBirthday.setText(Utils.getContent(bean.getBIRTHDATE()!=null&&!bean.getBIRTHDATE().equals("0")?Utils.timedate(bean.getBIRTHDATE()):""));
			break;
		case 2:
			holder.layoutRecentConsume.setVisibility(View.VISIBLE);
			holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
			holder.tvRecent.setText("消费次数");
			String times = Utils.getContentZ(bean.getPAYCOUNT())+"次";
			SpannableString spannableString = new SpannableString(times);
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.yxt_color3));
			// The span covers the whole string, so a count of 5 shows "5次" fully in yxt_color3.
			spannableString.setSpan(colorSpan, 0, times.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			holder.tvRecentTime.setVisibility(View.VISIBLE);
			holder.tvRecentTime.setText(spannableString);
			break;

		case 3:
			holder.layoutRecentConsume.setVisibility(View.VISIBLE);
			holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
			// Null, empty or "0" LASTTIME counts as never purchased, so the time view is hidden
			// and only the label shows.
			if (bean.getLASTTIME()!=null&&!bean.getLASTTIME().equals("")&&!bean.getLASTTIME().equals("0")) {
				holder.tvRecent.setText("最近消费");
				holder.tvRecentTime.setVisibility(View.VISIBLE);
				holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(bean.getLASTTIME())));
			}else {
				holder.tvRecent.setText("从未消费");
				holder.tvRecentTime.setVisibility(View.GONE);
			}
			break;	
		case 4:	
			holder.tvLabel.setVisibility(View.VISIBLE);
			holder.tvLabel.setText(Utils.getContent(bean.getVIPFLAG()));
			break;
		default:
			// With a last time, the block is right-aligned and shows the date. Without one, it is
			// centered and shows the never-purchased label.
			if (bean.getLASTTIME()!=null&&!bean.getLASTTIME().equals("")&&!bean.getLASTTIME().equals("0")) {
				holder.layoutRecentConsume.setGravity(Gravity.RIGHT);
				holder.layoutRecentConsume.setVisibility(View.VISIBLE);
				holder.tvRecentTime.setVisibility(View.VISIBLE);
				holder.tvRecent.setText("最近到店");
				holder.tvRecentTime.setText(Utils.timedate(Utils.getContent(bean.getLASTTIME())));
			}else {
				holder.layoutRecentConsume.setVisibility(View.VISIBLE);
				holder.layoutRecentConsume.setGravity(Gravity.CENTER_HORIZONTAL);
				holder.tvRecent.setText("从未消费");
				holder.tvRecentTime.setVisibility(View.GONE);
			}
			break;
		}

		// Re-shown on every bind because a recycled view may still have tvState INVISIBLE from a
		// row whose STATUS was "0".
		holder.tvState.setVisibility(View.VISIBLE);
		holder.tvCode.setVisibility(View.VISIBLE);

		holder.tvName.setText(Utils.getContent(bean.getNAME()));
		holder.tvCode.setText("("+Utils.getContent(bean.getCODE())+")");
		holder.tvPhone.setText(Utils.getContent(bean.getMOBILENO()));

		// STATUS "0" hides the tag. Any other value shows "挂失" in the selected style.
		if (bean.getSTATUS().equals("0")) {
			holder.tvState.setVisibility(View.INVISIBLE);
		}else {
			holder.tvState.setSelected(false);
			holder.tvState.setText("挂失");
			holder.tvState.setSelected(true);
		}
		//选中状态
		if (isSelectAll){
			holder.checkBox.setChecked(true);
		}else {
			if (selectIndexSet.contains(position)){
				holder.checkBox.setChecked(true);
			}else {
				holder.checkBox.setChecked(false);
			}
		}
		// The image loads asynchronously into the recycled ImageView, using the shared options in
		// ops.
		ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), holder.icon, ops);
		return convertView;
	}

	private void initVisible(ViewHolder holder) {
		holder.layoutRecentConsume.setVisibility(View.GONE);
		holder.layoutConsumeTimes.setVisibility(View.GONE);
		holder.layoutBirthday.setVisibility(View.GONE);
		holder.tvLabel.setVisibility(View.GONE);
	}
	
	/**
	 * Looks up each child view once per inflated row. It is stored as the row's tag so recycled
	 * views skip findViewById.
	 */
	class ViewHolder {
		public FrameLayout layout_check;
		public CheckBox checkBox;
		public TextView tvName,tvState,tvPhone,tvCode,tvBirthday,tvConsumeTimes;
		public LinearLayout layoutBirthday,layoutRecentConsume,layoutConsumeTimes;
		public TextView tvRecent,tvRecentTime;
		public ImageView birthImg,icon;
		public TextView tvLabel;
		public ViewHolder(View view) {
			layout_check = (FrameLayout) view.findViewById(R.id.layout_check);
			checkBox = (CheckBox) view.findViewById(R.id.cb);
			tvName = (TextView) view.findViewById(R.id.tv_name);
			tvState = (TextView) view.findViewById(R.id.tvState);
			tvPhone = (TextView) view.findViewById(R.id.tv_phone);
			tvCode = (TextView) view.findViewById(R.id.tv_num);
			tvBirthday = (TextView) view.findViewById(R.id.birthday_tv);
			tvConsumeTimes = (TextView) view.findViewById(R.id.consume_times);
			tvRecent = (TextView) view.findViewById(R.id.recent_consume);
			tvRecentTime = (TextView) view.findViewById(R.id.recent_consume_time);
			tvLabel = (TextView) view.findViewById(R.id.tv_label);

			layoutBirthday = (LinearLayout) view.findViewById(R.id.layout_birthday);
			layoutConsumeTimes = (LinearLayout) view.findViewById(R.id.layout_consume_times);
			layoutRecentConsume = (LinearLayout) view.findViewById(R.id.layout_recent_consume);
			
			icon = (ImageView) view.findViewById(R.id.iv_ico);
			birthImg = (ImageView) view.findViewById(R.id.birthday_img);
		}
	}
	
	@Override
	
	public <T> void addData(List<T> data) {
		// Appends rows without calling notifyDataSetChanged. The unchecked cast means a list of
		// another type fails only when an element is read as HYListbean.
		if (beans!=null&&data!=null) {
			beans.addAll((List<HYListbean>)data);

		}
		if (data == null) {
			return;
		}
		// Each new bean is compared by ID with every checked bean, so a bean whose ID is in
		// checkBeans arrives flagged checked.
		for (int i = 0; i < data.size(); i++) {
			HYListbean hyBean = (HYListbean) data.get(i);
			for (int j = 0; j < checkBeans.size(); j++) {
				HYListbean hyListbean = checkBeans.get(j);
				if (hyBean.getID().equals(hyListbean.getID())) {
					hyBean.setChecked(true);
				}
			}
		}
	}

	@Override
	public void clean() {
		if (beans!=null) {
			beans.clear();
		}
	}
	
	public void setType(int type) {
		this.type = type;
	}
	
	/**
	 * Returns the live list, so changes by the caller show up in the adapter.
	 */
	public List<HYListbean> getBeans() {
		return beans;
	}

	public List<HYListbean> getCheckBeans() {
		return checkBeans;
	}

	public void setSelectAll(boolean selectAll){
		isSelectAll = selectAll;
		notifyDataSetChanged();
	}

	public void setSelectIndexSet(Set<Integer> selectIndexSet) {
		this.selectIndexSet = selectIndexSet;
		notifyDataSetChanged();
	}
	/**
	 * A null argument keeps the current list. Otherwise the caller's list is stored and later
	 * changed in place by checkAll and unCheckAll.
	 */
	public void setCheckBeans(List<HYListbean> checkBeans) {
		if (checkBeans!=null)
			this.checkBeans = checkBeans;
	}
	
	public void checkAll() {
		
		// Rebuilds checkBeans from the loaded rows, so it ends up holding exactly the current
		// beans, with no leftovers from before.
		checkBeans.clear();
		checkBeans.addAll(beans);
		for (int i = 0; i < beans.size(); i++) {
			HYListbean hyListbean = beans.get(i);
			hyListbean.setChecked(true);
		}
		// Redraws the rows, then asks the host activity to update its selected count. Both happen
		// after the flags are set, so the count sees the final state.
		notifyDataSetChanged();
		((VIPManagement2) mContext).changeSelectNumber();
	}
	
	public void unCheckAll() {
		// Empties checkBeans and clears every loaded bean's flag. selectIndexSet and isSelectAll
		// are left as they are.
		checkBeans.clear();
		for (int i = 0; i < beans.size(); i++) {
			HYListbean hyListbean = beans.get(i);
			hyListbean.setChecked(false);
		}
		notifyDataSetChanged();
		((VIPManagement2) mContext).changeSelectNumber();
	}
}

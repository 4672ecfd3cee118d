/*
 * Draws SPGLBean goods in new_item_hyfile_f rows with a quantity editor on each row. The add
 * button, the subtract button and the editable count all write the bean's seller number and report
 * it through OnClick.onDataChange, while tapping the row reports onItemBack. In mode 2 the row
 * shows the gift points cost instead of the price. Each row's EditText keeps its current
 * TextWatcher in its tag, so a rebind can detach the previous row's watcher before rewriting the
 * text.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean;
import andr.members2.utils.ImageLoaderUtils;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SPBeanNumAdapter extends MyBaseAdapter {
	private List<SPGLBean> beans = new ArrayList<SPGLBean>();
	private int mode = 1;
	DisplayImageOptions ops = Utils.getOptions();
	/**
	 * A single field that each getView call overwrites, so it refers only to the row being bound
	 * at that moment.
	 */
	ViewHolder holder=null;
	public interface OnClick {
		void onDataChange(SPGLBean bean);

		void onItemBack(SPGLBean bean);
	}

	private OnClick onChange;

	public SPBeanNumAdapter(Context context) {
		super(context);
	}

	public SPBeanNumAdapter(Context context, OnClick onChange) {
		super(context);
		this.onChange = onChange;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView != null && convertView.getTag() != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_hyfile_f, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		final SPGLBean bean = beans.get(position);
		DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
		ImageLoaderUtils.displayImage(MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png", holder.icon, options);
		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		// Mode 2 shows the cost in points (GIFTINTEGRAL), and any other mode shows the currency
		// price.
		if (mode == 2) {
			holder.tv_price.setText("积分:" + Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		} else {
			holder.tv_price.setText(Utils.getRMBUinit() + Utils.getContent(bean.getPRICE()));
		}
		holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));

		// drop the watcher left by the recycled row before setting text
		if(holder.tv_num.getTag()!=null){
			TextWatcher tw= (TextWatcher) holder.tv_num.getTag();
			holder.tv_num.removeTextChangedListener(tw);
		}

		// The text is set while no watcher is attached, so binding or redrawing never fires
		// onDataChange by itself.
		holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));

		holder.img_add.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap changes the count by one, redraws so the new number and button
				// visibility show, then reports the bean.
				bean.setSellerNum(bean.getSellerNum() + 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});
		holder.img_sub.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() - 1);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				onChange.onItemBack(bean);
			}
		});

		TextWatcher tw = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				String text = charSequence.toString();
				// Empty text or a lone sign counts as 0, and anything else goes through
				// Integer.parseInt, so "12" sets 12; every text change reports onDataChange.
				if(!TextUtils.isEmpty(text)&&!text.equals("-")&&!text.equals("+")) {
					int data = Integer.parseInt(text);
					bean.setSellerNum(data);
					onChange.onDataChange(bean);
				}else{
					bean.setSellerNum(0);
					onChange.onDataChange(bean);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		};
		// Stored here so the next bind of this view can find and remove it.
		holder.tv_num.setTag(tw);
		holder.tv_num.addTextChangedListener(tw);


		// A zero count hides the subtract button and the field with INVISIBLE, which keeps the
		// space they take up.
		if (bean.getSellerNum() != 0) {
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
		} else {
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
		}

		if (bean.getSellerNum() != 0) {
			holder.img_sub.setVisibility(View.VISIBLE);
			holder.tv_num.setVisibility(View.VISIBLE);
		} else {
			holder.img_sub.setVisibility(View.INVISIBLE);
			holder.tv_num.setVisibility(View.INVISIBLE);
		}

		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends SPGLBean>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}

	/**
	 * Zeroes every bean's count, including rows not on screen, then redraws; onDataChange is not
	 * called for these resets.
	 */
	public void numClean() {
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setSellerNum(0);
		}
		notifyDataSetChanged();
	}

	public List<SPGLBean> getBeans() {
		return beans;
	}

	class ViewHolder {
		public TextView tv_name;
		public TextView tv_price;
		public TextView tv_kc;
		public TextView tv_status;
		public ImageView img_add;
		public EditText tv_num;
		public ImageView img_sub;
		public ImageView icon;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_kc = (TextView) view.findViewById(R.id.tv_kc);
			tv_status = (TextView) view.findViewById(R.id.tv_status);
			img_add = (ImageView) view.findViewById(R.id.img_add);
			tv_num = (EditText) view.findViewById(R.id.tv_num);
			img_sub = (ImageView) view.findViewById(R.id.img_sub);
			icon = (ImageView) view.findViewById(R.id.iv_ico);
		}
	}

	/**
	 * Only stores the value; it takes effect on the next bind.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
}

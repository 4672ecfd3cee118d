/*
 * Shows goods rows, each with an image, name, price, stock and an editable quantity with plus and
 * minus buttons, and writes every quantity change into that row's SPGLBean1. Button clicks and
 * typed text both update the bean and report it through OnClick.onDataChange, and a tap on the row
 * reports it through onItemBack. The mode and the zero-or-negative flag are read on each bind, so
 * changing them takes effect at the next refresh.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.MyApplication;
import andr.members1.R;
import andr.members2.bean.lingshou.SPGLBean1;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SPBeanNumAdapter1 extends MyBaseAdapter {
	/**
	 * Live list behind the rows; getBeans returns this same instance, so callers see the
	 * quantities changed by the row controls.
	 */
	private List<SPGLBean1> beans = new ArrayList<>();

	/**
	 * Selects the price text: 2 shows gift points, 3 the purchase price, and any other value,
	 * including the default 1, the sale price.
	 */
	private int mode = 1;

	/**
	 * When false, a quantity of 0 hides the minus button and the quantity field, and a lone "-" or
	 * "+" counts as 0. When true, those controls show only once the bean's allowZero flag is set,
	 * and a lone sign is ignored.
	 */
	private boolean isCanZeroOrNegative = false;

	public void setCanZeroOrNegative(boolean isCanZeroOrNegative) {
		this.isCanZeroOrNegative = isCanZeroOrNegative;
	}

	DisplayImageOptions ops = Utils.getOptions();

	ViewHolder holder = null;
	/**
	 * Called with no null check on every click and every parsed edit, so the constructor argument
	 * must not be null.
	 */
	private OnClick onChange;

	public interface OnClick {
		void onDataChange(SPGLBean1 bean);

		void onItemBack(SPGLBean1 bean);
	}

	public SPBeanNumAdapter1(Context context, OnClick onChange) {
		super(context);
		this.onChange = onChange;
	}

	@Override
	public int getCount() {
		return beans.size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null || convertView.getTag() == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_hyfile_g, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		final SPGLBean1 bean = beans.get(position);

		DisplayImageOptions options = Utils
				.getOptions(R.drawable.yhzq);
		// The image address is built from the site root and the goods ID, e.g. ID 15 gives SITE +
		// "/resources/goodsimage/15.png".
		String path = MData.SITE + "/resources/goodsimage/" + bean.getID() + ".png";

		ImageLoaderUtils
				.displayImage(path, holder.icon, options);

		holder.tv_name.setText(Utils.getContent(bean.getNAME()));
		if (mode == 2) {
			holder.tv_price.setText("积分:"
					+ Utils.getContent(bean.getGIFTINTEGRAL()) + "积分");
		} else if (mode == 3) {
			holder.tv_price.setText(Utils.getRMBUinit()
					+ Utils.getContent(bean.getPURPRICE()));
			// The purchase price is written first and then masked with *** when the shop's
			// IsPurPrice is "0".
			if (MyApplication.getmDemoApp().shopInfo.getIsPurPrice().equals(
					"0"))
				holder.tv_price.setText(Utils.getRMBUinit() + "***");
		} else
			holder.tv_price.setText(Utils.getRMBUinit()
					+ Utils.getContent(bean.getPRICE()));

		holder.tv_kc.setText(Utils.getContent(bean.getSTOCKQTY()));
		// 先把之前的TextWatcher清除掉,避免因ListView的复用产生数据紊乱
		if (holder.tv_num.getTag() != null) {
			// The earlier row's watcher must be removed before setText below; otherwise the new
			// text would be parsed into that earlier row's bean.
			TextWatcher tw=((TextWatcher) holder.tv_num.getTag());
			holder.tv_num.removeTextChangedListener(tw);
		}
		float temp=bean.getSellerNum();
		// 整数数量不显示小数部分
		if(bean.getSellerNum()==(int)temp) {
			holder.tv_num.setText(Utils.getContent(Integer.valueOf((int)temp)));
		} else {
			holder.tv_num.setText(Utils.getContent(bean.getSellerNum()));
		}

		// Plus and minus change the quantity by 1 and set allowZero, so the controls stay visible
		// in the zero-or-negative mode. They then refresh every row before reporting the bean.
		holder.img_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				bean.setSellerNum(bean.getSellerNum() + 1);
				bean.setAllowZero(true);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		holder.img_sub.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No floor is applied here. In the default mode, the refresh hides the minus
				// button and the field once the quantity reaches 0.
				bean.setSellerNum(bean.getSellerNum() - 1);
				bean.setAllowZero(true);
				notifyDataSetChanged();
				onChange.onDataChange(bean);
			}
		});

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onChange.onItemBack(bean);
			}
		});

		// Parses the whole field text on each change, and empty text changes nothing. In the
		// default mode "+" alone sets 0, while "12" sets 12.0.
		TextWatcher tw = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				String text = s.toString();
				try {
				if (!TextUtils.isEmpty(text)) {
					if (isCanZeroOrNegative) {
						if (!text.equals("-") && !text.equals("+")) {
							Float data = Float.parseFloat(text);
							bean.setSellerNum(data);
							onChange.onDataChange(bean);
						}
					} else {
						if (!TextUtils.isEmpty(text) && !text.equals("-")
								&& !text.equals("+")) {
							Float data = Float.parseFloat(text);
							bean.setSellerNum(data);
							onChange.onDataChange(bean);
						} else {
							bean.setSellerNum(0f);
							onChange.onDataChange(bean);
						}
					}

				}
				} catch (NumberFormatException e) {
					// A partial number such as "." is still being typed; keep the current quantity.
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}
			@Override
			public void afterTextChanged(Editable s) {

			}

		};
		holder.tv_num.setTag(tw);
		holder.tv_num.addTextChangedListener(tw);
		// 根据是否可以低于0，来显示是否操作数字按钮
		if (!isCanZeroOrNegative) {
			if (bean.getSellerNum() != 0) {
				holder.img_sub.setVisibility(View.VISIBLE);
				holder.tv_num.setVisibility(View.VISIBLE);
			} else {
				holder.img_sub.setVisibility(View.INVISIBLE);
				holder.tv_num.setVisibility(View.INVISIBLE);
			}
		} else 
		{
			if (bean.isAllowZero()) {
				holder.img_sub.setVisibility(View.VISIBLE);
				holder.tv_num.setVisibility(View.VISIBLE);
			} else {
				holder.img_sub.setVisibility(View.INVISIBLE);
				holder.tv_num.setVisibility(View.INVISIBLE);
			}
		} 
		return convertView;
	}

	class ViewHolder {
		public TextView tv_name;

		public TextView tv_price;

		public TextView tv_kc;

		public TextView tv_status;

		public RelativeLayout img_add;

		public EditText tv_num;

		public RelativeLayout img_sub;

		public ImageView icon;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);

			tv_price = (TextView) view.findViewById(R.id.tv_price);

			tv_kc = (TextView) view.findViewById(R.id.tv_kc);

			tv_status = (TextView) view.findViewById(R.id.tv_status);

			img_add = (RelativeLayout) view.findViewById(R.id.img_add);

			tv_num = (EditText) view.findViewById(R.id.tv_num);

			img_sub = (RelativeLayout) view.findViewById(R.id.img_sub);

			icon = (ImageView) view.findViewById(R.id.iv_ico);
		}
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.addAll((Collection<? extends SPGLBean1>) data);
		}
	}

	@Override
	public void clean() {
		if (beans != null)
			beans.clear();
	}

	/**
	 * Sets every quantity to 0 and refreshes. allowZero flags are left as they are, so in the
	 * zero-or-negative mode those rows keep showing their controls.
	 */
	public void numClean() {
		for (int i = 0; i < beans.size(); i++) {
			beans.get(i).setSellerNum(0f);
		}
		notifyDataSetChanged();
	}

	public List<SPGLBean1> getBeans() {
		return beans;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}
}

/*
 * Lists DiscountTypeBean entries, and each row shows the type name and its discount rate. addData
 * appends entries and clean removes them. getBeans exposes the same backing list, so changes made
 * to it outside the adapter change what the adapter shows.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.DiscountTypeBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DiscountTypeAdapter  extends MyBaseAdapter {
	
	private List<DiscountTypeBean> beans = new ArrayList<DiscountTypeBean>();
	
	

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() != null && data != null) {
			// Unchecked cast: elements must be DiscountTypeBean, or getView fails when it reads
			// them.
			getBeans().addAll((Collection<? extends DiscountTypeBean>) data);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public DiscountTypeAdapter(Context context) {
		super(context);
		
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder=null;
		// When a recycled row is passed in, it is reused together with its cached holder.
		// Otherwise a new row is inflated without a parent and tagged with a new holder.
		if (contentView==null) {
			contentView=LayoutInflater.from(mContext).inflate(R.layout.item_zktype, null);
			holder=new ViewHolder(contentView);
			contentView.setTag(holder);
		}else {
			holder=(ViewHolder)contentView.getTag();
		}
		DiscountTypeBean bean= getBeans().get(position);
		
		holder.tv_zktype.setText(Utils.getContent(bean.getNAME()));
		// Prefixes the rate with a fixed label. For example, a rate of "0.8" shows as "折扣系数：0.8".
		holder.tv_zknum.setText("折扣系数："+Utils.getContent(bean.getRATE()));

		return contentView;
	}
	
	class ViewHolder{
		public TextView tv_zktype,tv_zknum;
		
		public ViewHolder(View view) {
			tv_zktype=(TextView)view.findViewById(R.id.tv_zktype);
			tv_zknum=(TextView)view.findViewById(R.id.tv_zknum);
		}
	}

	public List<DiscountTypeBean> getBeans() {
		return beans;
	}

	
}

/*
 * Lists stock movement records, one row each, with goods name and price, bill type and quantity,
 * operator and date. Row views are reused through a ViewHolder kept in the view tag. Rows come
 * from the list returned by getBeans, which addData fills and clean empties without notifying the
 * view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.KCdetailBean;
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

public class KCdetailAdapter extends MyBaseAdapter {

	private List<KCdetailBean> beans = new ArrayList<KCdetailBean>();

	public KCdetailAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(int position, View contentView, ViewGroup parent) {
		ViewHolder holder = null;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(R.layout.new_item_kcdetail, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		} else {

			holder = (ViewHolder) contentView.getTag();
		}

		KCdetailBean bean = getBeans().get(position);
		// getContent receives strings that are already joined, so a null value from these getters
		// would appear as the text "null" inside them; only the user name is passed through
		// getContent on its own first.
		holder.tvName.setText(Utils.getContent(bean.getGOODSNAME()+"("+bean.getPRICE()+"元)"));
		holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()+":"+bean.getQTY()));
		holder.tvEmplay.setText(Utils.getContent("操作员："+Utils.getContent(bean.getUSERNAME())));
		holder.tvDate.setText(Utils.getContent("日期："+bean.getDATESTR()));

		return contentView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() == null || data == null)
			return;

		// The cast is unchecked, so data must hold only KCdetailBean items; null input is ignored.
		getBeans().addAll((Collection<? extends KCdetailBean>) data);
	}

	@Override
	public void clean() {
		if (getBeans() == null)
			return;
		getBeans().clear();
	}

	class ViewHolder {
		public TextView tvName, tvType, tvEmplay, tvDate;

		public ViewHolder(View view) {
			super();
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvType = (TextView) view.findViewById(R.id.tvType);
			tvEmplay = (TextView) view.findViewById(R.id.tvEmplay);
			tvDate = (TextView) view.findViewById(R.id.tvDate);
		}
	};

	public List<KCdetailBean> getBeans() {
		return beans;
	}
}

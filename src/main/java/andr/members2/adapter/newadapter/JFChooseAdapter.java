/*
 * Fills a list view with JFChooseBean rows, each showing a money-to-points line and a rate line,
 * and reuses recycled row views through a ViewHolder kept in the view tag. Items are appended with
 * addData and removed with clean, and neither of them notifies the view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.JFChooseBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class JFChooseAdapter extends MyBaseAdapter {

	private List<JFChooseBean> beans = new ArrayList<JFChooseBean>();

	public JFChooseAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans == null ? 0 : beans.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row view is inflated only when none is recycled; the holder goes into its tag so
		// later calls skip the findViewById lookups.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.item_jf_choose, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		JFChooseBean bean = beans.get(position);
		// The first line is built in pieces: the money text, then "元 = ", the points text, and
		// "积分".
		holder.tv_name.setText(Utils.getContent(bean.getMONEY()));
		holder.tv_name.append("元 = ");
		holder.tv_name.append(Utils.getContent(bean.getINTEGRAL()));
		holder.tv_name.append("积分");
		holder.tv_pl.setText("倍率 = "+Utils.getContent(bean.getRATE()));
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans == null || data == null) {
			return;
		}
		// The cast is unchecked, so data must hold only JFChooseBean items; null input is ignored.
		beans.addAll((Collection<? extends JFChooseBean>) data);
	}

	@Override
	public void clean() {
		if (beans == null) {
			return;
		}
		beans.clear();
	}

	class ViewHolder {
		public TextView tv_name, tv_pl;

		public ViewHolder(View view) {
			tv_name = (TextView) view.findViewById(R.id.tv_name);
			tv_pl = (TextView) view.findViewById(R.id.tv_pl);
		}
	};
}

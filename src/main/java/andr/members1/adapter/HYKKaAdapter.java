/*
 * Shows a list of HYKKaBean.Datas rows, each row giving the date, the bill count and a money total
 * with a label in front. The list passed in is kept by reference. The add, remove, set and clear
 * methods change that list in place and then refresh the view.
 */
package andr.members1.adapter;

import andr.members1.R;
import andr.members1.bean.HYKKaBean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class HYKKaAdapter extends BaseAdapter {

	public Context context;
	public List<HYKKaBean.Datas> list;

	public HYKKaAdapter(Context context, List<HYKKaBean.Datas> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount() {
		// A null list shows as an empty list.
		return this.list == null ? 0 : this.list.size();
	}

	@Override
	public Object getItem(int position) {
		return this.list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public void addItem(HYKKaBean.Datas itemInfo) {
		if (itemInfo != null) {
			this.list.add(itemInfo);
			notifyDataSetChanged();
		}
	}

	public void addDatas(List<HYKKaBean.Datas> datas) {
		if (datas != null) {
			this.list.addAll(datas);
			notifyDataSetChanged();
		}
	}

	public void removeItem(int position) {
		// Only -1 is skipped, as the marker for no position; any other index goes straight to
		// List.remove.
		if (position != -1) {
			this.list.remove(position);
			notifyDataSetChanged();
		}
	}

	public void setData(List<HYKKaBean.Datas> datas) {
		if (datas != null) {
			// Clearing and then adding keeps the same list object, so any other holder of that
			// reference also sees the replaced rows.
			this.list.clear();
			this.list.addAll(datas);
			notifyDataSetChanged();
		}
	}

	public void clearData() {
		this.list.clear();
		notifyDataSetChanged();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LinearLayout layout = (LinearLayout) View.inflate(context,
				R.layout.list_item_opc, null);
		HYKKaBean.Datas info = this.list.get(position);
		((TextView) layout.findViewById(R.id.opc_date_tv)).setText(info.BILLDATE);
      
		((TextView) layout.findViewById(R.id.opc_count_tv)).setText(info.BILLCOUNT + "");
		
		((TextView) layout.findViewById(R.id.opc_money_tv)).setText("合计：" + info.MONEY);

		// The row's data item is stored as the view's tag, so code that holds only the view can
		// get the item back.
		layout.setTag(info);
		return layout;
	}
}

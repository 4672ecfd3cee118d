/*
 * Shows a fixed list built in code, with rows of two kinds, in a ListView through MyAdapter.
 * onCreateView finds the list, and onActivityCreated fills the data and sets the adapter.
 */
package andr.members2.fragment.chargetotal;

import andr.members1.R;
import andr.members2.MyAdapter;
import andr.members2.bean.baobiao.Total;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间段 其他
 */

public class Fragment_otherday_total extends Fragment {

	private ListView lv;

	private List<Total> list;
	private Total total;

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.new_fragment_total, null);

		lv = (ListView) view.findViewById(R.id.lv);
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		initView();
		setListener();
	}

	private void initData() {
		list = new ArrayList<>();
		// The first argument marks the row kind: 0 rows carry a date string, 1 rows carry a name.
		list.add(new Total(0, "2017年11月2日", null));
		list.add(new Total(1, null, "瑞文"));
		list.add(new Total(1, null, "刀妹"));
		list.add(new Total(1, null, "盲僧"));
		list.add(new Total(0, "2017年11月1日", null));
		list.add(new Total(1, null, "时间"));
		list.add(new Total(1, null, "提莫"));
	}

	private void initView() {

		// The list is built in initData just before, so the adapter never gets null.
		MyAdapter adapter = new MyAdapter(getActivity(), list);
		lv.setAdapter(adapter);

	}

	private void setListener() {

	}
}

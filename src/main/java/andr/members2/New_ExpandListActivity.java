/*
 * Loads a user's permission list from the server, shows it as a two-level checklist, and returns
 * the ticked entries to the caller. requestData1 sends the user ID, responseData1 parses the
 * "List" array into QXBean items, and setData groups them. Children of the first item become
 * groups, and each group's own children become its rows. parentBeans and childBeans are parallel
 * lists with one index per group, read by the adapter and by getBackData. Ticks live in each
 * bean's ISPURVIEW ("1" ticked, "0" not) and are flipped in place by the adapter's click handlers.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.HttpServer;
import andr.members2.bean.dianpu.QXBean;
import andr.members2.bean.dianpu.UserManagerBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class New_ExpandListActivity extends BaseActivity {

	private List<QXBean> parentBeans = new LinkedList<QXBean>();// 父数据项集合
	/**
	 * Index i holds the rows of group i in parentBeans. Both lists only grow in setData, so
	 * setData must run once per load.
	 */
	private List<List<QXBean>> childBeans = new LinkedList<List<QXBean>>();// 子数据项集合
	private ExpandableListView expandableListView;
	private MyExpandableListViewAdapter adapter;
	private List<QXBean> qxList;
	private UserManagerBean userBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_expand);
		userBean = (UserManagerBean) getIntent().getSerializableExtra(
				"UserManagerBean");
		expandableListView = (ExpandableListView) findViewById(R.id.expendlist);
		expandableListView.setGroupIndicator(null);
		findViewById(R.id.bt_save).setOnClickListener(this);
		expandableListView
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@SuppressLint("NewApi")
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						// A group with no rows consumes the click, so it can never be expanded.
						if (childBeans.get(groupPosition).isEmpty()) {
							return true;// true 表示不响应默认点击事件
						}
						return false;// false表示响应默认点击事件
					}
				});
		expandableListView
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						return false;
					}
				});
		adapter = new MyExpandableListViewAdapter(this);
		expandableListView.setAdapter(adapter);
		requestData1();

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_save:
			Intent data = new Intent();
			// The "QXBean" extra holds only ticked child rows; group beans are not included, even
			// when ticked.
			data.putExtra("QXBean", (Serializable) getBackData());
			setResult(RESULT_OK, data);
			finish();
			break;
		case R.id.btn_left:
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void requestData1() {
		execute(new Runnable() {
			@Override
			public void run() {
				HashMap<String, Object> map = new LinkedHashMap<String, Object>();
				map.put("InterfaceCode", "2100104");
				// With no UserManagerBean passed, an empty UserID is sent.
				map.put("UserID", userBean == null ? "" : userBean.getUSERID());
				map.put("List", "");
				map.put("ShopList", "");
				HttpBean hb = HttpServer.getInstance().getDt(map);
				postMessage(hb);
			}
		});
	}

	@Override
	public void responseData1(HttpBean hb) {
		Log.e("wangqin", hb.toString());
		if (hb.success) {
			String content = hb.content;
			LinkedHashMap<String, Object> map = JSONObject
					.parseObject(
							content,
							new TypeReference<LinkedHashMap<String, Object>>() {
							});
			// The content is a JSON object whose "List" entry is turned back into a string and
			// parsed as QXBean items. An empty list leaves the screen blank.
			Object strObj = map.get("List");
			qxList = JSON.parseArray(strObj.toString(), QXBean.class);
			if (qxList != null && qxList.size() > 0) {
				setData();
			}
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	private void setData() {
		// The first item is treated as the root: only items whose PID equals its MODULEID become
		// groups, and levels below each group's rows are not shown.
		QXBean qxBean = qxList.get(0);
		// LinkedHashSet keeps server order and drops items the set treats as equal.
		Set<QXBean> temp = new LinkedHashSet<QXBean>();
		for (int i = 0; i < qxList.size(); i++) {
			if (qxList.get(i).getPID().equals(qxBean.getMODULEID())) {
				temp.add(qxList.get(i));
			}
		}
		for (QXBean qxParent : temp) {
			// A group is forced to "1" when none of its rows is "0", which includes a group with
			// no rows. Example: rows "1","1" tick the group; rows "1","0" leave the group with the
			// value the server sent.
			boolean isChecked = true;
			List<QXBean> beans = new ArrayList<QXBean>();
			for (int i = 0; i < qxList.size(); i++) {
				if (qxList.get(i).getPID().equals(qxParent.getMODULEID())) {
					beans.add(qxList.get(i));
					if (qxList.get(i).getISPURVIEW().equals("0")) {
						isChecked = false;
					}
				}
			}
			if (isChecked) {
				qxParent.setISPURVIEW("1");
			}
			parentBeans.add(qxParent);
			childBeans.add(beans);
		}
		adapter.notifyDataSetChanged();
	}

	private List<QXBean> getBackData() {
		List<QXBean> qxBeans = new ArrayList<QXBean>();
		for (List<QXBean> list : childBeans) {
			for (int i = 0; i < list.size(); i++) {
				QXBean qxBean = list.get(i);
				// Only the exact string "1" counts as ticked.
				if (qxBean.getISPURVIEW().equals("1")) {
					qxBeans.add(qxBean);
				}
			}
		}

		return qxBeans;
	}

	/**
	 * 适配器
	 */
	class MyExpandableListViewAdapter extends BaseExpandableListAdapter {

		private Context context;

		public MyExpandableListViewAdapter(Context context) {
			this.context = context;
		}

		@Override
		public int getGroupCount() {
			return parentBeans.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return childBeans.get(groupPosition).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return parentBeans.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return true;
		}

		@Override
		public View getGroupView(final int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			final GroupHolder groupHolder;
			// The holder is cached in the view's tag, so recycled views skip findViewById.
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.layout_parent, null);
				groupHolder = new GroupHolder();
				groupHolder.txt = (TextView) convertView.findViewById(R.id.txt);
				groupHolder.img = (ImageView) convertView
						.findViewById(R.id.img_parent_check);
				convertView.setTag(groupHolder);
			} else {
				groupHolder = (GroupHolder) convertView.getTag();
			}
			final QXBean qxBean = parentBeans.get(groupPosition);
			groupHolder.txt.setText(Utils.getContent(qxBean.getMODULENAME()));
			if (qxBean.getISPURVIEW().equals("0")) {
				groupHolder.img.setImageResource(R.drawable.blank);
			} else {
				groupHolder.img.setImageResource(R.drawable.right);
			}
			// Tapping the group tick flips the group and copies its new value to every row in that
			// group, then redraws the list.
			groupHolder.img.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (qxBean.getISPURVIEW().equals("0")) {
						qxBean.setISPURVIEW("1");
					} else {
						qxBean.setISPURVIEW("0");
					}
					List<QXBean> list = childBeans.get(groupPosition);
					for (int i = 0; i < list.size(); i++) {
						QXBean bean = list.get(i);
						bean.setISPURVIEW(qxBean.getISPURVIEW());
					}
					adapter.notifyDataSetChanged();
				}
			});
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ItemHolder itemHolder;
			if (convertView == null) {
				convertView = LayoutInflater.from(context).inflate(
						R.layout.layout_children, null);
				itemHolder = new ItemHolder();
				itemHolder.txt = (TextView) convertView.findViewById(R.id.txt);
				itemHolder.img = (ImageView) convertView
						.findViewById(R.id.img_child_check);
				convertView.setTag(itemHolder);
			} else {
				itemHolder = (ItemHolder) convertView.getTag();
			}
			// Rows are read straight from childBeans rather than through getChild.
			final QXBean qxBean = childBeans.get(groupPosition).get(childPosition);
			if (qxBean != null) {
				itemHolder.txt.setText(Utils.getContent(qxBean.getMODULENAME()));
				if (qxBean.getISPURVIEW().equals("0")) {
					itemHolder.img.setImageResource(R.drawable.blank);
				} else {
					itemHolder.img.setImageResource(R.drawable.right);
				}
			}
			// Tapping a row flips only that row. The group's tick is not recomputed, so it can
			// differ from its rows until the group tick itself is tapped.
			convertView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					if (qxBean.getISPURVIEW().equals("0")) {
						qxBean.setISPURVIEW("1");
					} else {
						qxBean.setISPURVIEW("0");
					}
					adapter.notifyDataSetChanged();
				}
			});
			return convertView;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	}

	/**
	 * 父VIEW
	 */
	class GroupHolder {
		public ImageView img;
		public TextView txt;
	}

	/**
	 * 子VIEW
	 */
	class ItemHolder {
		public ImageView img;
		public TextView txt;
	}
}

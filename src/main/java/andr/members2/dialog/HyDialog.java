/*
 * Shows a list of HyBean items through HyChooseAdapter. On confirm, the adapter's getReturnBeans
 * result goes to the HyDialogBack callback and the dialog closes, while cancel just closes it. The
 * adapter is created in onCreate, so setData needs the dialog to have been created first.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members2.adapter.newadapter.HyChooseAdapter;
import andr.members2.bean.wode.HyBean;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import java.util.List;

public class HyDialog extends Dialog implements
		android.view.View.OnClickListener {

	private ListView lv;
	private HyChooseAdapter adapter;
	private Context mContext;
	private HyDialogBack back;
	private List<HyBean> hyBean;
	private int type = 1;

	public HyDialog(Context context, int theme,HyDialogBack back) {
		super(context, theme);
		this.mContext = context;
		this.back = back;
	}

	public HyDialog(Context context) {
		this(context, 0, null);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hy_dialog);
		lv = (ListView) findViewById(R.id.lv);
		adapter = new HyChooseAdapter(mContext);
		lv.setAdapter(adapter);
		findViewById(R.id.tv_sure_bh).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;
		case R.id.tv_sure_bh:
			// back is null when the one-argument constructor is used, so confirm only dismisses in
			// that case.
			if (back != null) {
				back.backData(adapter.getReturnBeans());
			}
			dismiss();
			break;
		}
	}
	/**
	 * Clears the adapter, adds the new list and refreshes the ListView; it uses the adapter, which
	 * is null before onCreate.
	 */
	public void setData(List<HyBean> hyBean) {
		this.hyBean = hyBean;
		adapter.clean();
		adapter.addData(this.hyBean);
		adapter.notifyDataSetChanged();
	}

	/**
	 * Receives the single HyBean returned by the adapter when the user confirms.
	 */
	public interface HyDialogBack {
		void backData(HyBean bean);
	}
}

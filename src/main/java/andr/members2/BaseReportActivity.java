/*
 * Base class for report screens, built on BaseActivity, with helpers that fill TextViews from
 * pickers and dialogs and read them back. A TextView's text holds what the user sees, and its tag
 * holds the matching ID: setTextView_Tag and showSelectDialog write both, and getTextView_Tag
 * reads the tag. Date fields get a previous-month or current-month default from ToolUtil and are
 * checked as a begin/end pair. They are updated from a DatePickerDialog through two listener
 * classes that differ only in output format. An edit dialog and a select dialog write their result
 * straight into a target view.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.adapter.ListDialogAdapter;
import andr.members1.bean.DialogItemBean;
import andr.members1.utils.ToolUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

@SuppressLint("HandlerLeak")
public abstract class BaseReportActivity extends BaseActivity implements View.OnClickListener
 {


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}



	public void setTextView_Tag(TextView tv, Object data) {
		// null clears both text and tag; data of any type other than Intent or String leaves the
		// view unchanged.
		if (data == null) {
			tv.setText("");
			tv.setTag(null);
		} else if (data instanceof Intent) {
			// An Intent shows its "NAME" extra and stores its "ID" extra as the tag; getExtras()
			// must be non-null.
			tv.setText(((Intent) data).getExtras().getString("NAME"));
			tv.setTag(((Intent) data).getExtras().getString("ID"));
		} else if (data instanceof String) {
			tv.setText((String) data);
			tv.setTag(data);
		}

	}

	public String getTextView_Tag(TextView tv) {
		Object tag = tv.getTag();
		// An untagged view yields ""; a tag that is not a String throws ClassCastException at the
		// cast.
		if (tag == null) {
			tag = "";
		} else {
			tag = (String) tag;
		}
		return (String) tag;

	}


	// 带参数跳转到相应的功能界面

	public void gotoActivity(Class<? extends Activity> c, Bundle bundle) {
		Intent intent = new Intent(getApplicationContext(), c);
		// The bundle's entries become extras that the target reads from getIntent().
		intent.putExtras(bundle);
		startActivity(intent);
	}
	

	/**
	 * 
	 * @param date_tv
	 *            时间控件,控件中可以无值
	 * @param flag
	 *            0用上一月时间填充控件,1用当前月填充
	 */
	public void setDateTextView(TextView date_tv, int flag) {
		// Only an empty field is filled, so a date already chosen survives repeated calls; a flag
		// other than 0 or 1 leaves it empty.
		if (date_tv.getText().toString().equals("")) {
			if (flag == 0) {
				date_tv.setText(ToolUtil.preOfMonth());
			} else if (flag == 1) {
				date_tv.setText(ToolUtil.currentOfMonth());
			}
		}
		// 不为空则保留原样
	}
	/**
	 * 
	 * @param date_tv
	 *            时间控件,控件中可以无值
	 * @param flag
	 *            0用上一月时间填充控件,1用当前月填充
	 */
	public void setDateTextView2(TextView date_tv, int flag) {
		// Same rule as setDateTextView, but using ToolUtil's preOfMonth2 and currentOfMonth2
		// values.
		if (date_tv.getText().toString().equals("")) {
			if (flag == 0) {
				date_tv.setText(ToolUtil.preOfMonth2());
			} else if (flag == 1) {
				date_tv.setText(ToolUtil.currentOfMonth2());
			}
		}
		// 不为空则保留原样
	}

	/**
	 * 检测传入的起止日期是否合法,合法返回起止时间,否则返回null
	 * 
	 * @param BeginDate_tv
	 *            控件
	 * @param EndDate_tv
	 *            控件
	 * @return
	 */
	public long[] isCorrectInitDate(TextView BeginDate_tv, TextView EndDate_tv) {
		long zoomTime[]=new long[2];
		// The begin field is converted with 0 and the end field with 1 as the second argument to
		// StringTOLongDate.
		long b = ToolUtil.StringTOLongDate(BeginDate_tv.getText().toString(), 0);
		long e = ToolUtil.StringTOLongDate(EndDate_tv.getText().toString(), 1);

		// Equal or reversed times return null, so callers must null-check before reading [0] and
		// [1]; a valid range returns {begin, end}.
		if (b >= e) {
			zoomTime=null;
		}else{
			zoomTime[0]=b;
			zoomTime[1]=e;
		}
		return zoomTime;
	}
	/**
	 * 检测传入的起止日期是否合法,合法返回起止时间,否则返回null
	 * 
	 * @param BeginDate_tv
	 *            控件
	 * @param EndDate_tv
	 *            控件
	 * @return
	 */
	public long[] isCorrectInitDate2(TextView BeginDate_tv, TextView EndDate_tv) {
		long zoomTime[]=new long[2];
		long b = ToolUtil.StringTOLongDate2(BeginDate_tv.getText().toString(), 0);
		long e = ToolUtil.StringTOLongDate2(EndDate_tv.getText().toString(), 1);

		// Same rule as isCorrectInitDate: null when begin is not before end, otherwise {begin,
		// end}.
		if (b >= e) {
			zoomTime=null;
		}else{
			zoomTime[0]=b;
			zoomTime[1]=e;
		}
		return zoomTime;
	}

	
	

	/**
	 * 弹出文本编辑框,确定后将内容填入控件
	 * 
	 * @param title
	 *            标题
	 * @param setTv
	 *            要填充的控件
	 */
	public void ShowEditorDialog(String title, final TextView setTv) {
		final EditText edit = new EditText(this);
		// Prefilled with the view's current text; confirming writes the trimmed input back,
		// cancelling leaves the view untouched, and setCancelable(false) stops the back key from
		// dismissing it.
		edit.setText(setTv.getText().toString());
		edit.setInputType(InputType.TYPE_CLASS_TEXT);
		LinearLayout.LayoutParams itemParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		edit.setLayoutParams(itemParam);
		new AlertDialog.Builder(this, R.style.BDAlertDialog).setTitle(title).setView(edit).setPositiveButton("确定", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				String text = edit.getText().toString().trim();
				setTv.setText(text);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int whichButton) {
				dialog.dismiss();
			}
		}).setCancelable(false).show();
	}
	

	/**
	 * 弹出多选框或单选框
	 * 
	 * @param title
	 *            标题
	 * @param list
	 *            传入要显示的数据集合
	 * @param setTv_id
	 *            显示选择结果的控件id
	 * @param isMultiChoice 是否多选
	 * 
	 */
	public void showSelectDialog(String title, List<DialogItemBean> list, final int setTv_id, boolean isMultiChoice) {

		// An empty list shows a toast and opens no dialog.
		if (list.size() == 0) {
			showToast("没有可选数据！");
			return;
		}
		final ListDialogAdapter listAdapter = new ListDialogAdapter(this, list, isMultiChoice);
		AlertDialog.Builder builder = new AlertDialog.Builder(BaseReportActivity.this);
		builder.setTitle(title);
		builder.setAdapter(listAdapter, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				System.out.println("which:" + which);

			}
		});
		// Tapping an item only logs its position; ListDialogAdapter keeps the selection, and
		// confirming copies getNAMEs() into the view's text and getIDs() into its tag.
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				((TextView) findViewById(setTv_id)).setText(listAdapter.getNAMEs());
				((TextView) findViewById(setTv_id)).setTag(listAdapter.getIDs());
			}
		}).setNegativeButton("取消", null);
		builder.setCancelable(false);

		builder.create().show();

	}

	@SuppressLint("SimpleDateFormat")
	public class MyDateListener implements DatePickerDialog.OnDateSetListener {
		Calendar tmp = Calendar.getInstance();
		private SimpleDateFormat dateFmt = new SimpleDateFormat("yyyy-MM-dd");
		TextView date_tv;

		public MyDateListener(TextView date_tv) {
			// Starting from millis 0 fixes every field other than year, month and day to the epoch
			// values in the default time zone.
			tmp.setTimeInMillis(0);
			this.date_tv = date_tv;
		}

		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

			tmp.set(Calendar.YEAR, year);
			// DatePicker's monthOfYear is zero-based like Calendar.MONTH, so it is set without
			// adjustment.
			tmp.set(Calendar.MONTH, monthOfYear);
			tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			// The view receives text in yyyy-MM-dd form.
			date_tv.setText(dateFmt.format(tmp.getTime()));

		}

	}

	public class MyDateListener2 implements DatePickerDialog.OnDateSetListener {
		Calendar tmp = Calendar.getInstance();
		/**
		 * Same as MyDateListener but formats only month and day, so the year does not appear in
		 * the view's text.
		 */
		private SimpleDateFormat dateFmt = new SimpleDateFormat("MM-dd");
		TextView date_tv;

		public MyDateListener2(TextView date_tv) {
			tmp.setTimeInMillis(0);
			this.date_tv = date_tv;
		}

		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

			tmp.set(Calendar.YEAR, year);
			tmp.set(Calendar.MONTH, monthOfYear);
			tmp.set(Calendar.DAY_OF_MONTH, dayOfMonth);
			date_tv.setText(dateFmt.format(tmp.getTime()));

		}

	}


}

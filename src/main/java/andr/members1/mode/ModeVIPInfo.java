/*
 * Shows the details of the current member card in the Mode_VIPInfo panel and switches its labels
 * and sections to match the card type: "0", "1", "2", or a walk-in customer. The second
 * constructor only sets the layout for a given type, while setViewInfo also fills in the values.
 * For type "1" cards, btn1 opens CountActivity with the member ID that setViewInfo stored as the
 * button's tag.
 */
package andr.members1.mode;

import andr.members1.CountActivity;
import andr.members1.R;
import andr.members1.bean.HYInfoBean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ModeVIPInfo implements View.OnClickListener {
	private Activity activity;
	private LinearLayout layout;
	private LinearLayout layoutType1;
	private LinearLayout layoutType0;

	private TextView tv1;
	private TextView tv2;
	private TextView tv22;
	private TextView tv3;
	private TextView tv4;
	private TextView tv5;
	private TextView tv6;
	private TextView tv44;
	private TextView tv55;
	private TextView tv66;

	private View line1;
	/**
	 * The button is visible only for type "1" cards, and its tag carries the member ID that
	 * onClick reads.
	 */
	private View btn1;

	public ModeVIPInfo(Activity activity) {
		this.activity = activity;

		layout = (LinearLayout) activity.findViewById(R.id.Mode_VIPInfo);
		layoutType1 = (LinearLayout) layout.findViewById(R.id.layout_type1);
		layoutType0 = (LinearLayout) layout.findViewById(R.id.layout_type0);

		tv1 = (TextView) layout.findViewById(R.id.tv1);
		tv2 = (TextView) layout.findViewById(R.id.tv2);
		tv22 = (TextView) layout.findViewById(R.id.tv22);
		tv3 = (TextView) layout.findViewById(R.id.tv3);
		tv4 = (TextView) layout.findViewById(R.id.tv4);
		tv44 = (TextView) layout.findViewById(R.id.tv44);
		tv5 = (TextView) layout.findViewById(R.id.tv5);
		tv55 = (TextView) layout.findViewById(R.id.tv55);
		tv6 = (TextView) layout.findViewById(R.id.tv6);
		tv66 = (TextView) layout.findViewById(R.id.tv66);
		line1 = layout.findViewById(R.id.line1);
		btn1 = layout.findViewById(R.id.btn1);

		btn1.setOnClickListener(this);
	}

	/**
	 * @param activity
	 * @param typeID
	 *            (0：充值卡 1：次卡 2：折扣卡)，-1 则是散客
	 */
	public ModeVIPInfo(Activity activity, String typeID) {
		// Sets the layout for the type ahead of any data; a typeID outside "0", "1", "2" and "-1"
		// leaves the views as inflated.
		this(activity);
		if (typeID.equals("0")) {
			tv2.setVisibility(View.VISIBLE);
			tv22.setVisibility(View.VISIBLE);
			layoutType0.setVisibility(View.VISIBLE);
			layoutType1.setVisibility(View.VISIBLE);

			btn1.setVisibility(View.GONE);
			tv44.setVisibility(View.VISIBLE);
			tv4.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			tv44.setText("折扣:");
			tv55.setText("当前余额:");
			tv66.setText("当前积分:");
		} else if (typeID.equals("1")) {
			tv2.setVisibility(View.VISIBLE);
			tv22.setVisibility(View.VISIBLE);

			layoutType0.setVisibility(View.VISIBLE);
			layoutType1.setVisibility(View.GONE);

			tv44.setVisibility(View.GONE);
			btn1.setVisibility(View.VISIBLE);
			line1.setVisibility(View.VISIBLE);
			tv4.setVisibility(View.GONE);
			tv44.setText("剩余次数:");
		} else if (typeID.equals("2")) {
			tv2.setVisibility(View.VISIBLE);
			tv22.setVisibility(View.VISIBLE);

			layoutType0.setVisibility(View.VISIBLE);
			layoutType1.setVisibility(View.VISIBLE);

			btn1.setVisibility(View.GONE);
			tv44.setVisibility(View.VISIBLE);
			tv4.setVisibility(View.VISIBLE);
			line1.setVisibility(View.GONE);
			tv44.setText("当前余额:");
			tv55.setText("开卡日期:");
			tv66.setText("有效日期:");
		} else if (typeID.equals("-1")) {
			tv1.setText("散客消费");
			tv2.setVisibility(View.GONE);
			tv22.setVisibility(View.GONE);
			layoutType0.setVisibility(View.GONE);

			layoutType1.setVisibility(View.GONE);
		}
	}

	public void setViewInfo(HYInfoBean info) {
		// A null member is shown as a walk-in customer, with both detail sections and the code
		// lines hidden.
		if (info == null) {
			tv1.setText("散客消费");
			layoutType0.setVisibility(View.GONE);
			layoutType1.setVisibility(View.GONE);

			tv22.setVisibility(View.GONE);
			tv2.setVisibility(View.GONE);
		} else {
			layoutType0.setVisibility(View.VISIBLE);
			tv2.setVisibility(View.VISIBLE);
			tv22.setVisibility(View.VISIBLE);

			tv1.setText(info.NAME);
			tv2.setText(info.CODE);
			tv3.setText(info.LEVELNAME);
			if (info.TYPEID.equals("0")) {// 充值卡
				layoutType1.setVisibility(View.VISIBLE);

				btn1.setVisibility(View.GONE);
				tv44.setVisibility(View.VISIBLE);
				tv4.setVisibility(View.VISIBLE);
				line1.setVisibility(View.GONE);
				tv44.setText("折扣:");
				// The discount is stored as a fraction and shown as a whole percent: 0.85 becomes
				// "85%".
				tv4.setText(String.format("%.0f", info.DISCOUNT * 100) + "%");
				tv55.setText("当前余额:");
				tv5.setText(String.format("%.2f", info.MONEY));
				tv66.setText("当前积分:");
				tv6.setText(String.format("%.2f", info.INTEGRAL));
			} else if (info.TYPEID.equals("1")) {// 次卡
				layoutType1.setVisibility(View.GONE);

				tv44.setVisibility(View.GONE);
				btn1.setVisibility(View.VISIBLE);
				line1.setVisibility(View.VISIBLE);
				// Only this branch sets the tag; onClick refuses to open CountActivity when the
				// tag is null or empty.
				btn1.setTag(info.ID);
				tv4.setVisibility(View.GONE);
				tv44.setText("剩余次数:");
			} else if (info.TYPEID.equals("2")) {// 折扣卡
				// Type "2" reuses the same three rows, now showing the balance, the opening date
				// and the expiry date, both dates formatted as yyyy-MM-dd.
				SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
				layoutType1.setVisibility(View.VISIBLE);

				btn1.setVisibility(View.GONE);
				tv44.setVisibility(View.VISIBLE);
				tv4.setVisibility(View.VISIBLE);
				line1.setVisibility(View.GONE);
				tv44.setText("当前余额:");
				tv4.setText(String.format("%.2f", info.MONEY));
				tv55.setText("开卡日期:");
				tv5.setText(fmt.format(new Date(info.CREATEDATE)));
				tv66.setText("有效日期:");
				tv6.setText(fmt.format(new Date(info.INVALIDDATE)));
			}
		}
	}

	public void clearViewInfo() {
		// Goes back to the type "0" labels with all values empty. The btn1 tag and the visibility
		// of the other sections stay as they were.
		layoutType1.setVisibility(View.VISIBLE);
		btn1.setVisibility(View.GONE);
		tv1.setText("");
		tv2.setText("");
		tv3.setText("");
		tv44.setText("折扣:");
		tv4.setText("");
		tv55.setText("当前余额:");
		tv5.setText("");
		tv66.setText("当前积分:");
		tv6.setText("");
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn1) {
			// The tag holds the member ID as a String, set only by setViewInfo for type "1" cards.
			String vipid = (String) v.getTag();
			if (vipid != null && !vipid.equals("")) {
				toCountActivity(vipid);
			} else {
				Toast.makeText(activity, "操作无效!", Toast.LENGTH_SHORT).show();

			}
		}
	}

	private void toCountActivity(String vipID) {
		Intent intent = new Intent(activity, CountActivity.class);
		// CountActivity reads the member ID under the "vipID" extra key.
		intent.putExtra("vipID", vipID);
		activity.startActivity(intent);
	}

	public View getBtn1() {
		return btn1;
	}

}

/*
 * Binds a mixed list of count-based and time-based entitlement items to rows of
 * R.layout.activity_center_item, and picks the label and summary text from the runtime type of
 * each item. Callers fill the list through addData or setBeans and empty it with clean, while
 * getView reads it by position. The two display switches, setIsWhite and withArrow, are read on
 * every bind, so they affect rows bound after they change.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.ObjCount;
import andr.members2.bean.dianpu.ObjTime;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CenterAdapter extends MyBaseAdapter {
	/**
	 * Holds ObjCount and ObjTime items side by side. setBeans may replace it, even with null:
	 * getCount then returns 0, and addData and clean do nothing.
	 */
	private List<Object> beans = new ArrayList<Object>();
    /**
     * This flag can only be switched on. Once set, every row bound afterwards gets a white
     * background, and nothing turns it back off.
     */
    private boolean isWhite;
    private boolean witharrow = false;

	public CenterAdapter(Context context) {
		super(context);
	}

    public void setIsWhite(){
        isWhite = true;
    }

	@Override
	public int getCount() {
		return getBeans() == null ? 0 : getBeans().size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A row is inflated only when no recycled view is offered, and its holder is cached in the
		// view tag, so findViewById runs once per inflated row.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_center_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
        if(isWhite){
            holder.ll_item.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        // Visibility is set in both branches, so a recycled row never keeps the arrow state of the
        // item it showed before.
        if(witharrow){
            holder.tvArrow.setVisibility(View.VISIBLE);
        }else{
            holder.tvArrow.setVisibility(View.GONE);
        }
		Object bean = getBeans().get(position);
		// Example: a time-limited ObjCount with name A, count 5, unit 无 and end value D renders as
		// A:5次,有效期至D. When it is not time-limited, the text ends in ,有效期:不限期限 instead.
		if(bean instanceof ObjCount){
			holder.tvType.setText("当前余次");
			holder.tvCurrent.setText(Utils.getContent(((ObjCount) bean).getGOODSNAME()));
			holder.tvCurrent.append(":");
			holder.tvCurrent.append(Utils.getContent(((ObjCount) bean).getCALCCOUNT()));
			// A unit name of "无" is shown as "次".
			holder.tvCurrent.append(Utils.getContent(("无".equals(((ObjCount) bean).getUNITNAME())? "次" : ((ObjCount) bean).getUNITNAME())));
            if(((ObjCount) bean).isLimitTime()){
                holder.tvCurrent.append(",有效期至" + Utils.getContent(((ObjCount) bean).getINVALIDDATE()));
            }else{
                holder.tvCurrent.append(",有效期:不限期限");
            }
		} else if (bean instanceof ObjTime) {
			holder.tvType.setText("有效时段");
			holder.tvCurrent.setText(Utils.getContent(((ObjTime) bean).getGOODSNAME()));
			holder.tvCurrent.append(":");
			holder.tvCurrent.append(Utils.getContent(((ObjTime) bean).getBEGINDATE()));
			holder.tvCurrent.append("至");
			holder.tvCurrent.append(Utils.getContent(((ObjTime) bean).getINVALIDDATE()));
		}
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (getBeans() != null && data != null) {
			getBeans().addAll((List<Object>) data);
		}
	}

	@Override
	public void clean() {
		if (getBeans() != null) {
			getBeans().clear();
		}
	}

	public List<Object> getBeans() {
		return beans;
	}

	public void setBeans(List<Object> beans) {
		this.beans = beans;
	}

    public void withArrow(boolean witharrow){
        this.witharrow = witharrow;
    }

	class ViewHolder {
		public TextView tvType, tvCurrent;
        public TextView tvArrow;
        private LinearLayout ll_item;

		public ViewHolder(View view) {
			tvType = (TextView) view.findViewById(R.id.tvType);
			tvCurrent = (TextView) view.findViewById(R.id.tv_current_status);
            tvArrow = (TextView) view.findViewById(R.id.tv_Arrow);
            ll_item = (LinearLayout)view.findViewById(R.id.ll_item);
		}
	}
}

/*
 * Shows a member's remaining-count items and valid-period items in one list of
 * new_item_hycz_detail rows, choosing the text by each element's runtime type. An ObjCount row
 * shows the goods name and the remaining count, followed by either its expiry date or an unlimited
 * note. An ObjTime row shows the goods name and its start and end dates. addData replaces the
 * whole list with the given elements.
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
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class HYCZDetailsAdapter extends MyBaseAdapter {

	private List<Object> beans = new ArrayList<>();
	public HYCZDetailsAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		return beans==null?0:beans.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the element itself, so a position past the end of the list throws
		// IndexOutOfBoundsException.
		return beans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			viewHolder=new ViewHolder();
			convertView=LayoutInflater.from(mContext).inflate(R.layout.new_item_hycz_detail, null);
			viewHolder.tvType=(TextView)convertView.findViewById(R.id.tvType);
            viewHolder.tvName=(TextView)convertView.findViewById(R.id.tvName);
			viewHolder.tvContent=(TextView)convertView.findViewById(R.id.tvContent);
			convertView.setTag(viewHolder);
		}else{
			viewHolder=(ViewHolder)convertView.getTag();
		}
        Object t = beans.get(position);
        if(t instanceof ObjCount){
            ObjCount obj=(ObjCount)t;
            viewHolder.tvType.setText("当前余次");
            viewHolder.tvName.setText(Utils.getContent(obj.getGOODSNAME())+":");
            // A count of 5 gives "5次", and the validity text below is then appended to it.
            viewHolder.tvContent.setText(Utils.getContent(obj.getCALCCOUNT())+"次");
            // isLimitTime decides between appending the INVALIDDATE expiry and the no-limit text.
            if (obj.isLimitTime()) {
                viewHolder.tvContent.append(",有效期至" + Utils.getContent(obj.getINVALIDDATE()));
            } else {
                viewHolder.tvContent.append(",有效期:不限期限");
            }
        }else if (t instanceof ObjTime){
            viewHolder.tvType.setText("有效时段");
            viewHolder.tvName.setText(Utils.getContent(((ObjTime) t).getGOODSNAME())+":");
            viewHolder.tvContent.setText(Utils.getContent(((ObjTime) t).getBEGINDATE())+"至"
                    +Utils.getContent(((ObjTime) t).getINVALIDDATE()));
        }
		return convertView;
	}

	@Override
	public <T> void addData(List<T> data) {
		if (beans != null && data != null) {
			beans.clear();
			// The list is typed Object, so any element type is accepted without a cast, but only
			// ObjCount and ObjTime elements set row text.
			beans.addAll(data);
		}
	}

	@Override
	public void clean() {
		if (beans != null) {
			beans.clear();
		}
	}
	
	class ViewHolder {
		public TextView tvType;
        public TextView tvName;
		public TextView tvContent;
	}
}

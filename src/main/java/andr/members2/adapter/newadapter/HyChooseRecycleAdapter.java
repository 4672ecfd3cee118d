/*
 * Single-choice RecyclerView of HyBean names. The selection is each bean's checked flag, drawn
 * through the selected state of the item's text view. A tap updates the flags by ID and redraws
 * the previously selected row. It then marks the tapped row selected and records its index in
 * mSelectedPos. getReturnBean reads the result back.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.wode.HyBean;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HyChooseRecycleAdapter extends RecyclerView.Adapter<IViewHolder> implements AdapterInterface{
    private List<HyBean> beans = new ArrayList<HyBean>();
    /**
     * Data index of the last selected row, used to redraw it on the next tap. It starts at 0 and
     * can be set by callers, and it must stay below the list size when a tap happens.
     */
    private int mSelectedPos = 0;
	private RecyclerView mRv;

	public HyChooseRecycleAdapter(RecyclerView rv) {
		mRv = rv;
	}

	@Override
    public int getItemCount() {
		return beans.size();
	}

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hy_choose_item, parent, false);
		return new ViewHolder(view);
	}

    @Override
    public void onBindViewHolder(IViewHolder IHolder, final int position) {
        final ViewHolder holder = (ViewHolder)IHolder;

        final HyBean hyBean = beans.get(position);
		// Stores the bound index on the bean so the click handler can record it as the new
		// mSelectedPos.
		hyBean.setPosition(position);
        holder.cb.setText(hyBean.getNAME());
		holder.cb.setTag(hyBean);
		if (hyBean.isChecked()) {
			holder.cb.setSelected(true);
        } else {
			holder.cb.setSelected(false);
		}
        holder.cb.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
				HyBean hyBean = (HyBean) v.getTag();
				for (int i = 0; i < beans.size(); i++) {
					// Matched by ID, so every bean sharing the tapped ID becomes checked and all
					// others are cleared.
					if (!hyBean.getID().equals(beans.get(i).getID())){
						beans.get(i).setChecked(false);
					} else {
						beans.get(i).setChecked(true);
					}
				}

				// layout positions are offset by 2 relative to the data index
				ViewHolder couponVH = (ViewHolder) mRv.findViewHolderForLayoutPosition(mSelectedPos+2);
				// A visible old row is updated directly from its bean's flag. Otherwise a change
				// notification makes it rebind later.
				if (couponVH != null) {
					couponVH.cb.setSelected(beans.get(mSelectedPos).isChecked());
				} else {
					notifyItemChanged(mSelectedPos);
				}

				// Recorded only after the old row has been redrawn, so the step above still uses
				// the previous index.
				mSelectedPos = hyBean.getPosition();
				holder.cb.setSelected(true);
            }
        });

    }

    @Override
    public <T> void addData(List<T> data) {
		// Unlike clean, this does not notify, so callers must refresh the list after adding data.
		if (beans != null && data != null) {
            beans.addAll((List<HyBean>) data);
		}
	}

    @Override
    public void clean() {
		if (beans != null) {
			beans.clear();
            notifyDataSetChanged();
		}
	}

	/**
	 * Returns the first checked bean in list order, or null when none is checked.
	 */
	public HyBean getReturnBean() {
		HyBean hyBean = null;
		for (int i = 0; i < beans.size(); i++) {
			if (beans.get(i).isChecked()) {
				hyBean = beans.get(i);
				break;
			}
		}
		return hyBean;
	}

	public int getmSelectedPos() {
		return mSelectedPos;
	}

	public void setmSelectedPos(int mSelectedPos) {
		this.mSelectedPos = mSelectedPos;
	}

	public class ViewHolder extends IViewHolder {

        public TextView cb;

        public ViewHolder(View itemView) {
			super(itemView);
            cb = (TextView) itemView.findViewById(R.id.cb);
        }
	}

}

/*
 * Drives a filter popup grid whose list mixes header rows (id "-1") and checkbox option rows. The
 * selection is kept as a set of adapter positions plus selectIndex, the position last checked.
 * Options marked single-choice allow one checked position per typeId. When a new one is checked,
 * the older one is unchecked through a partial rebind with payload 0 or 1, and the set is
 * corrected inside that rebind. After each click the listener receives the live position set.
 * Callers must call clear and refresh themselves when data changes, since setDatas and clear do
 * not notify.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.bean.FiltrateBean;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class PopWindowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Header and option rows share this list, and the selection set indexes into it by adapter
     * position.
     */
    private List<FiltrateBean> datas;

    private OnCheckBoxResultListener onCheckBoxResultListener;


    /**
     * A header row shows only the group name.
     */
    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public FatherHolder(View itemView) {
            super(itemView);
            tvName = ((TextView) itemView.findViewById(R.id.tv_name));
        }
    }

    /**
     * An option row is a single CheckBox whose text is the option name.
     */
    class SonHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        public SonHolder(View itemView) {
            super(itemView);
            checkBox = ((CheckBox) itemView.findViewById(R.id.cb));
        }
    }

    public void setOnCheckBoxResultListener(OnCheckBoxResultListener onCheckBoxResultListener) {
        this.onCheckBoxResultListener = onCheckBoxResultListener;
    }

    /**
     * The list is replaced without notifying, and positions already in the selection set still
     * refer to the old list until clear is called.
     */
    public void setDatas(List<FiltrateBean> datas) {
        this.datas = datas;
    }

    public PopWindowAdapter(Context context) {
        this.mContext = context;
        this.datas = new ArrayList<>();
        this.set = new HashSet<>();

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case R.layout.adapter_popwindow_father_item: {
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_father_item, parent, false);
                holder = new FatherHolder(view);
                break;
            }
            default: {
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_popwindow_son_item, parent, false);
                holder = new SonHolder(view);
                break;
            }

        }
        return holder;

    }

    /**
     * All binding lives in the payload overload, which RecyclerView calls instead of this one.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Holds the adapter positions of checked options, not item ids.
     */
    private Set<Integer> set;
    /**
     * Starts at -1 for no selection yet, and stays on the last checked position even after that
     * option is unchecked.
     */
    private int selectIndex = -1;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case R.layout.adapter_popwindow_father_item: {
                FatherHolder fatherHolder = (FatherHolder) holder;
                fatherHolder.tvName.setText(datas.get(position).getName());
                break;
            }
            default: {
                SonHolder sonHolder = (SonHolder) holder;
                // On a full bind, the checked state is restored from the set, because recycled
                // checkboxes keep their old state.
                if (payloads.isEmpty()) {
                    sonHolder.checkBox.setText(datas.get(position).getName());
                    if (set.contains(position)) {
                        sonHolder.checkBox.setChecked(true);
                    } else {
                        sonHolder.checkBox.setChecked(false);
                    }
                } else {
                    // Payload 0 is sent for the previous selection and payload 1 for a same-type
                    // item found by deleteSameType. By the time this runs, the click has already
                    // moved selectIndex to the new choice.
                    switch ((Integer) payloads.get(0)) {
                        case 0: {

                            // Example: options 2 and 3 share a single-choice type. With 2 checked,
                            // checking 3 sends payload 0 to position 2. Types match here, so 2 is
                            // unchecked and removed, and 3 stays in the set.
                            if (datas.get(selectIndex).getTypeId() == datas.get(position).getTypeId()) {
                                sonHolder.checkBox.setChecked(false);
                                set.remove(position);
                                set.add(selectIndex);
                            } else {
                                // For a different type, the old selection stays checked and the
                                // new one is added.
                                set.add(selectIndex);

                            }

                            break;
                        }


                        case 1: {
                            //未选
                            sonHolder.checkBox.setChecked(false);

                            // This older same-type item is unchecked and the new choice is kept in
                            // the set.
                            set.add(selectIndex);

                            break;
                        }
                    }

                }

                // The listener is set again on every bind so that it captures this position and
                // bean.
                final FiltrateBean filtrateBean = datas.get(position);
                sonHolder.checkBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // CheckBox toggles before calling onClick, so isChecked is the state after
                        // the tap.
                        if (sonHolder.checkBox.isChecked()) {
                            if (selectIndex != -1) {
                                if (filtrateBean.isSingle()) {
                                    // For a single choice with the same type as the last pick, the
                                    // last pick is swapped for this one and redrawn with payload
                                    // 0.
                                    if (filtrateBean.getTypeId() == (datas.get(selectIndex).getTypeId())) {
                                        if (selectIndex == position) {
                                            set.add(position);
                                        } else {
                                            set.remove(selectIndex);
                                            set.add(position);
                                            notifyItemChanged(selectIndex, 0);
                                        }
                                    } else {
                                        // For a different type, any checked item sharing this
                                        // option's type is removed first.
                                        deleteSameType(position);
                                        set.add(position);
                                    }
                                } else {
                                    // A multiple-choice option is just added, with no other item
                                    // touched.
                                    set.add(position);
                                }
                            } else {
                                set.add(position);

                            }
                            selectIndex = position;
                        } else {
                            set.remove(position);

                        }
                        if (onCheckBoxResultListener != null) {
                            // The set is passed as is, so the listener sees later changes to it
                            // too.
                            onCheckBoxResultListener.onCheckBoxResult(set);
                        }

                    }


                });

                break;

            }


        }


    }

    /**
     * 找到与当前所选同类型的项，去掉，并刷新选择项
     */
    private void deleteSameType(int position) {
        // Only the first checked item with the same typeId is removed, which is enough when
        // single-choice keeps at most one per type.
        Iterator<Integer> iterator = set.iterator();
        if (iterator != null) {
            boolean isHas = false;
            while (iterator.hasNext()) {
                Integer next = iterator.next();
                if (datas.get(position).getTypeId() == datas.get(next).getTypeId()) {
                    // The loop breaks right after removing, so the iterator never advances past a
                    // change to the set.
                    set.remove(next);
                    notifyItemChanged(next, 1);
                    isHas = true;
                    break;
                }
            }
            if (!isHas) {
                // When no same-type item is checked, the previous selection is redrawn with
                // payload 0, which keeps it checked.
                notifyItemChanged(selectIndex, 0);
            }
        } else {
            notifyItemChanged(selectIndex, 0);
        }
    }


    @Override
    public int getItemViewType(int position) {
        // An id of "-1" marks a header, and any other id is an option.
        switch (datas.get(position).getId()) {
            case "-1": {
                return R.layout.adapter_popwindow_father_item;
            }

            default: {
                return R.layout.adapter_popwindow_son_item;

            }

        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are set only for a GridLayoutManager. A header takes 4 spans, so in a
        // 4-column grid it fills a full row above its options.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemViewType = getItemViewType(position);
                    switch (itemViewType) {
                        case R.layout.adapter_popwindow_father_item: {

                            return 4;
                        }
                        default:
                            return 1;
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Resets the selection only, so callers must refresh the views to clear the checkmarks.
     */
    public void clear() {
        if (set != null) {
            set.clear();
        }
        selectIndex = -1;

    }


    public interface OnCheckBoxResultListener {
        void onCheckBoxResult(Set<Integer> set);
    }
}

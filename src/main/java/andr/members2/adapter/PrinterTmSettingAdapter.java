/*
 * Shows a flat list of printer fields in a RecyclerView where items whose type is -1 render as
 * section headers and all others as switch rows. getItemViewType reads each field's type,
 * onCreateViewHolder inflates the header or row layout from it, and onBindViewHolder fills the
 * text; for rows it also sets the switch's selected state from isCheck and decides whether the
 * divider shows. Tapping a row's switch hands that field to the listener from
 * setOnItemClickListener and then redraws the switch from the field's isCheck. Any toggling of the
 * field is therefore left to that listener.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.bean.TmPrinterField;
import andr.members2.utils.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PrinterTmSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null list yields zero items in getItemCount, but the view-type and bind paths index it
     * directly.
     */
    private List<TmPrinterField> printerFields;
    private Context mContext;
    /**
     * Optional; when null, tapping a switch only re-reads the field's current state.
     */
    private OnItemClickListener<TmPrinterField> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<TmPrinterField> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public PrinterTmSettingAdapter(List<TmPrinterField> printerFields, Context mContext) {
        this.printerFields = printerFields;
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = null;
        RecyclerView.ViewHolder holder;

        switch (viewType) {
            // -1 marks a section header
            case -1:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent,
                        parent, false);
                holder = new FatherHolder(view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son,
                        parent, false);
                holder = new SonHolder(view);
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type picks the holder class cast below, so it must match what onCreateViewHolder
        // chose for this position.
        int itemViewType = getItemViewType(position);
        switch (itemViewType) {
            case -1:
                FatherHolder fatherHolder = (FatherHolder) holder;
                fatherHolder.tv.setText(printerFields.get(position).getValue());
                break;

            default:
                final SonHolder sonHolder = (SonHolder) holder;
                sonHolder.tv.setText(printerFields.get(position).getValue());
                initState(position, sonHolder);

                // The divider hides after the last item and before a header: with types [-1, 0, 0,
                // -1, 0], position 1 shows it, while positions 2 and 4 hide it.
                if (position>=getItemCount()-1){
                    sonHolder.line.setVisibility(View.GONE);
                }else if (getItemViewType(position+1)!= -1){
                    sonHolder.line.setVisibility(View.VISIBLE);
                }else {
                    sonHolder.line.setVisibility(View.GONE);
                }
                sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(printerFields.get(position));
                        }
                        // Re-reads isCheck after the listener runs, so the switch changes only if
                        // the listener updated the field.
                        initState(position, sonHolder);
                    }
                });
                break;
        }


    }


    private void initState(int position, SonHolder sonHolder) {
        sonHolder.iv.setSelected(printerFields.get(position).isCheck());
    }

    @Override
    public int getItemViewType(int position) {

        // The field's type doubles as the view type: -1 selects the header layout, and any other
        // value selects the row layout.
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return printerFields == null ? 0 : printerFields.size();
    }

    class SonHolder extends RecyclerView.ViewHolder {
        TextView tv;
        ImageView iv;
        View line;

        public SonHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.title);
            iv = (ImageView) itemView.findViewById(R.id.iv_switch);
            line = itemView.findViewById(R.id.line);
        }
    }

    class FatherHolder extends RecyclerView.ViewHolder {
        TextView tv;

        public FatherHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.configurable_title);
        }
    }
}

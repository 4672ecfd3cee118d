/*
 * Shows a list of strings in the platform's one-line row inside a RecyclerView and passes the
 * tapped string to an OnItemClickListener<String>. The list is held by reference, and the listener
 * may be left unset, in which case taps do nothing.
 */
package andr.members2.adapter.base;

import andr.members2.utils.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.List;

/**
 * Message templates to pick from; a tap reports the template text.
 */
public class MessageSendSelectAdapter extends RecyclerView.Adapter<IViewHolder> {

    private Context context;
    private List<String> datas;
    private OnItemClickListener<String> onItemClickListener;

    public MessageSendSelectAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public IViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IViewHolder(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(IViewHolder holder, int position) {
        final String text = datas.get(position);
        ((TextView) holder.itemView).setText(text);
        // Each bind replaces the row's click listener, and the text is captured at bind time, so a
        // recycled row reports the string it shows now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(text);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return datas == null ? 0 : datas.size();
    }
}

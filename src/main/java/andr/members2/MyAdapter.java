/*
 * Shows a list of Total as one plain text row per entry, styling and filling each row by its type
 * so headers and items share one layout.
 */
package andr.members2;

import andr.members2.bean.baobiao.Total;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Rows of Total: type 0 is a date header (bold, shows data), type 1 an item (shows name).
 */
public class MyAdapter extends BaseAdapter {

    private Context context;
    private List<Total> list;

    public MyAdapter(Context context, List<Total> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // msg 0 marks a header; every other value is an item.
        return list.get(position).getMsg() == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Both types inflate the same platform row, a single TextView, which is why the view
            // can be cast below.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        Total total = list.get(position);
        TextView tv = (TextView) convertView;
        boolean header = getItemViewType(position) == 0;
        // The typeface is set on every bind so a reused row never keeps the other style.
        tv.setTypeface(null, header ? Typeface.BOLD : Typeface.NORMAL);
        tv.setText(header ? total.getData() : total.getName());
        return convertView;
    }
}

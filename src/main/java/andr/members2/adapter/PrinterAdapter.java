/*
 * Fills a ListView with Bluetooth devices, each row showing a Bluetooth icon and the device name,
 * or the address when the name is empty. The constructor's type picks one of two icons for every
 * row.
 */
package andr.members2.adapter;

import andr.members1.R;
import andr.members2.utils.Utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

public class PrinterAdapter extends BaseAdapter {
    /**
     * A type of 0 gives every row the select_bule icon, and any other value gives unselect_bule.
     */
    private int type=0;
    private List<BluetoothDevice> devices;
    private Context mContext;

    public PrinterAdapter(Context context, List<BluetoothDevice> devices, int type) {
        this.mContext = context;
        this.devices = devices;
        this.type = type;
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public Object getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so ids change if the device list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when no recycled view is offered. Its widgets are cached in a
        // ViewHolder stored in the tag so later binds skip findViewById.
        if (convertView == null) {
            convertView = View.inflate(mContext,R.layout.adapter_printer_item,null);
            viewHolder = new ViewHolder();
            viewHolder.blueImage = (ImageView) convertView.findViewById(R.id.blueToothImage);
            viewHolder.blueName = (TextView) convertView.findViewById(R.id.blueToothName);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.blueName.setText(devices.get(position).getName());
        // The address is used when Utils.getContent of the name is empty.
        if (TextUtils.isEmpty(Utils.getContent(devices.get(position).getName())))
            viewHolder.blueName.setText(Utils.getContent(devices.get(position).getAddress()));
        if (type==0){
            viewHolder.blueImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.select_bule));
        }else{
            viewHolder.blueImage.setImageDrawable(mContext.getResources().getDrawable(R.drawable.unselect_bule));
        }
        return convertView;
    }
    /**
     * Caches the two row widgets for reuse across getView calls.
     */
    class ViewHolder {
        ImageView blueImage ;
        TextView blueName ;
    }
}

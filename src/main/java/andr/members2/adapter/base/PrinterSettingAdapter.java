/*
 * Shows printer field settings as a flat list. Entries whose type is -1 are section headers, and
 * all other entries are switch rows. Tapping a switch flips the entry's check flag in the list
 * that was passed in and refreshes the switch. The changes stay in memory until saveDate writes
 * the whole list to the xUtils database opened in the constructor.
 */
package andr.members2.adapter.base;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members2.bean.PrinterField;
import andr.members2.utils.DBManager;
import andr.members2.utils.Utils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PrinterSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<PrinterField> printerFields;
    /**
     * Database handle from x.getDb with DBManager.daoConfig; only saveDate uses it.
     */
    private final DbManager db;

    public PrinterSettingAdapter(List<PrinterField> printerFields, Context mContext) {
        this.printerFields = printerFields;
        this.mContext = mContext;
        db = x.getDb(DBManager.daoConfig);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        // viewType -1 inflates the header layout and any other value inflates the switch layout,
        // matching the types returned by getItemViewType.
        switch (viewType) {
            case -1:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_parent, parent, false);
                holder = new FatherHolder(view);
                break;
            default:
                view = LayoutInflater.from(mContext).inflate(R.layout.adapter_printer_setting_son, parent, false);
                holder = new SonHolder(view);
        }
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        switch (itemViewType){
            case -1:
                FatherHolder fatherHolder = (FatherHolder) holder;
                fatherHolder.tv.setText(printerFields.get(position).getValue());
                break;
            default:
                final SonHolder sonHolder = (SonHolder)holder;
                sonHolder.tv.setText(printerFields.get(position).getValue());
                initState(position, sonHolder);
                // The divider is hidden on the last row and on a row just before a header. For
                // example, with types [-1, 0, 0, -1, 0], position 1 shows it, position 2 hides it
                // because a header follows, and position 4 hides it because it is last.
                if (position >= getItemCount() - 1) //最后一条
                    sonHolder.line.setVisibility(View.GONE);
                else {
                    if (getItemViewType(position + 1) != -1)
                        sonHolder.line.setVisibility(View.VISIBLE);//下一条不是父类显示分割线
                    else
                        sonHolder.line.setVisibility(View.GONE);//是父类
                }
                // A new listener is set on every bind and keeps the position from that bind. When
                // the MDInfo CODE is "888" or "889", a toast is shown and the flag is left
                // unchanged.
                sonHolder.iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(!MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("889") && !MyApplication.getmDemoApp().mMDInfoBean.CODE.equals("888")) {
                            boolean b = printerFields.get(position).isCheck();
                            printerFields.get(position).setCheck(!b);
                            initState(position, sonHolder);
                        }else{
                            Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                        }
                    }
                });
        }

    }

    /**
     * Saves or updates every entry, headers included. A DbException is only printed, so the caller
     * is not told that the save failed.
     */
    public void saveDate(){
        // 所有的数据保存本地
        try {
            db.saveOrUpdate(printerFields);
        } catch (DbException e) {
            e.printStackTrace();
        }


    }

    /**
     * The switch's selected state always mirrors the entry's check flag.
     */
    private void initState(int position, SonHolder sonHolder) {
        if(printerFields.get(position).isCheck()){
            sonHolder.iv.setSelected(printerFields.get(position).isCheck());
        }else{
            sonHolder.iv.setSelected(printerFields.get(position).isCheck());
        }
    }

    /**
     * The type stored on each PrinterField decides between header (-1) and switch row.
     */
    @Override
    public int getItemViewType(int position) {
        return printerFields.get(position).getType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return printerFields == null ? 0 : printerFields.size();
    }

    /**
     * Holds the title, switch icon and divider views of one setting row.
     */
    class SonHolder extends RecyclerView.ViewHolder{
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

    /**
     * Holds the title view of one section header.
     */
    class FatherHolder extends RecyclerView.ViewHolder{
        TextView tv;
        public FatherHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.configurable_title);
        }
    }

}

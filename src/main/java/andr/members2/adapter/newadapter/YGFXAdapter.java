/*
 * Fills ListView rows with sales figures per employee. Each row shows the employee name, the total
 * paid, a count, the gross profit and the shop, all from one YGFXBean. The countNo given to the
 * constructor picks the row variant, and 2 switches every row to a recharge view. Data goes
 * through the list that getBeans returns, which addData fills and clean empties.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.YGFXBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class YGFXAdapter extends MyBaseAdapter {
    private List<YGFXBean> beans = new ArrayList<>();
    /**
     * Fixed when the adapter is built. Only the value 2 changes how rows are filled; any other
     * value keeps the sales layout.
     */
    private int countNo;


    public YGFXAdapter(Context context, int countNo) {
        super(context);
        this.countNo = countNo;
    }

    @Override
    public int getCount() {
        // Reads through getBeans, which returns the same list that addData and clean use.
        return getBeans().size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to recycle. Its holder is kept in the
        // tag for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_work_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        YGFXBean bean = getBeans().get(position);
        // An empty employee name shows 无 instead of blank text.
        String name = TextUtils.isEmpty(bean.getSALEEMPNAME())?"无":Utils.getContent(bean.getSALEEMPNAME());
        holder.tv_name.setText(name);
        holder.tv_price.setText(Utils.getContent(bean.getSUMPAYMONEY()));
        // An empty SUMQTY shows "0". For example, a null or "" value gives "0".
        String times = TextUtils.isEmpty(bean.getSUMQTY())?"0":Utils.getContent(bean.getSUMQTY());
        holder.tvSellNum.setText(times);
        holder.tv_profit.setText(Utils.getContent(bean.getSUMGPMONEY()));
        holder.tvShop.setText(Utils.getContent(bean.getSHOPNAME()));

        // In mode 2 this branch overwrites values set above: tvSellNum gets PAYCOUNT and tv_profit
        // is cleared. Because countNo is fixed, every recycled row goes down the same path, so
        // state left from this branch is never mixed with rows that skip it.
        if (countNo == 2) {
            holder.tv_sellnum.setText("充值次数:");      //充值次数
            String time = TextUtils.isEmpty(bean.getPAYCOUNT())?"0":Utils.getContent(bean.getPAYCOUNT());
            holder.tvSellNum.setText(time);


            // GONE hides the label and also frees its space in the row.
            holder.tv_maoli.setVisibility(View.GONE);
            holder.tvDuty.setText(Utils.getContent(bean.getBILLTYPENAME()));

            holder.tv_profit.setText("");

        }
        return convertView;
    }

    /**
     * 添加数据
     */
    public <T> void addData(List<T> data) {
        if (getBeans() != null && data != null) {
            // The cast is unchecked. Items that are not YGFXBean only fail with ClassCastException
            // when getView reads them.
            getBeans().addAll((Collection<? extends YGFXBean>) data);

        }
    }

    /**
     * 清空数据
     */
    public void clean() {
        if (getBeans() != null) {
            // Neither this method nor addData calls notifyDataSetChanged, so the caller must
            // refresh the ListView.
            getBeans().clear();
        }
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<YGFXBean> getBeans() {
        return beans;
    }


    class ViewHolder {
        public ViewHolder(View view) {
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tvSellNum = (TextView) view.findViewById(R.id.tvSellNum);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);

            tvShop = (TextView) view.findViewById(R.id.tvShop);
            tvDuty = (TextView) view.findViewById(R.id.tvDuty);


            tv_sellnum = (TextView) view.findViewById(R.id.tv_sellnum);
            tv_maoli = (TextView) view.findViewById(R.id.tv_maoli);
        }

        public TextView tv_name, tv_price, tvSellNum, tv_profit, tvShop, tvDuty, tv_sellnum, tv_maoli;

    }


}

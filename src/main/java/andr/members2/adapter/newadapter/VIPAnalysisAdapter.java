/*
 * Feeds a member-analysis list whose first two rows are a chart view and a summary view, followed
 * by one row per member record. Both header views are built once in the constructor and filled
 * through setChartData and setDiscribeViewData. Member rows come from the beans list, two
 * positions below their list index. setData swaps in a new list and refreshes, while addData and
 * clean edit the current list without refreshing.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.GrossProfit;
import andr.members2.bean.baobiao.HYFXListBean;
import andr.members2.bean.baobiao.HYFXPieChartBean;
import andr.members2.fragment.vipAnalysis.view.ChartView;
import andr.members2.fragment.vipAnalysis.view.DiscribeView;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VIPAnalysisAdapter extends MyBaseAdapter {
    private List<HYFXListBean> beans = new ArrayList<>();
    /**
     * One instance for the adapter's whole life, returned for position 0 on every call.
     */
    private ChartView chart;
    /**
     * One instance, returned for position 1 on every call.
     */
    private DiscribeView center;

    public VIPAnalysisAdapter(Context mContext) {
        super(mContext);
        this.chart = new ChartView(mContext);
        this.center = new DiscribeView(mContext);
    }

    // the first two rows are the chart and the summary view
    @Override
    public int getCount() {
        // An empty list still gives 2 rows, so both headers are always shown.
        return beans.size() + 2;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        if (position == 0) {
            return chart;
        } else if (position == 1) {
            return center;
        } else {
            // contentView may be a header view handed back for reuse, and this adapter sets no tag
            // on those, so a missing tag leads to a fresh inflate instead of a bad cast.
            if (contentView == null || contentView.getTag() == null) {
                contentView = LayoutInflater.from(mContext).inflate(R.layout.item_employee_sell2, null);
                holder = new ViewHolder(contentView);
                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            // Skips the two header rows: position 2 reads beans[0] and position 5 reads beans[3].
            HYFXListBean hyfxListBean = beans.get(position - 2);
            holder.tv_type.setText(Utils.getContent(hyfxListBean.getVIPNAME()));
            holder.tv_num.setText("(" + Utils.getContent(hyfxListBean.getVIPCODE()) + ")");
            holder.tv_price.setText(Utils.getContent(hyfxListBean.getSALEMONEY()));
            holder.tv_price1.setText(Utils.getContent(hyfxListBean.getGROSSPROFIT()));
            holder.tv_num1.setText(Utils.getContent(hyfxListBean.getDETAILQTY()));
            return contentView;
        }
    }

    @Override
    public <T> void addData(List<T> data) {
        if (getBeans() != null && data != null) {
            // Unchecked cast: the elements must be HYFXListBean, or binding throws
            // ClassCastException.
            getBeans().addAll((Collection<? extends HYFXListBean>) data);
        }
    }

    /**
     * Null input is ignored and the old list stays. Otherwise the adapter keeps the caller's list
     * itself, so later addData or clean calls change that same list.
     */
    public void setData(List<HYFXListBean> hyfxListBeans) {
        if (hyfxListBeans != null) {
            beans = hyfxListBeans;
            notifyDataSetChanged();
        }
    }

    @Override
    public void clean() {
        if (getBeans() != null) {
            getBeans().clear();
        }
    }

    public List<HYFXListBean> getBeans() {
        return beans;
    }

    /**
     * Hands the pie-chart data straight to the header at position 0; the adapter itself is not
     * notified.
     */
    public void setChartData(List<HYFXPieChartBean> dataList) {
        chart.setChart(dataList);
    }

    /**
     * Hands the gross-profit data to the summary view shown at position 1.
     */
    public void setDiscribeViewData(List<GrossProfit> dataList) {
        center.setView(dataList);
    }

    class ViewHolder {
        public TextView tv_type;
        public TextView tv_num;
        public TextView tv_price;
        public TextView tv_price1;
        public TextView tv_num1;

        public ViewHolder(View view) {
            tv_type = (TextView) view.findViewById(R.id.tv_type);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_price = (TextView) view.findViewById(R.id.tv_price);
            tv_price1 = (TextView) view.findViewById(R.id.tv_price1);
            tv_num1 = (TextView) view.findViewById(R.id.tv_num1);
        }
    }
}

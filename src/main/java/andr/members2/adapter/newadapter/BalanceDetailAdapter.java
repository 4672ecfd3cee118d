/*
 * Binds balance turnover records to a RecyclerView: onBindViewHolder reads beans by position and
 * writes the bill number, type, member, payment, shop and date into six text views. The list
 * passed in is held by reference, not copied, so addData and clean also change the caller's list.
 * Neither of them notifies the RecyclerView.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.BalanceTurnOverBean;
import andr.members2.utils.Utils;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class BalanceDetailAdapter extends RecyclerView.Adapter<BalanceDetailAdapter.ViewHolder>
{

    private List<BalanceTurnOverBean> beans;

    public BalanceDetailAdapter(List<BalanceTurnOverBean> list)
    {
        beans = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflated with a null parent, so the layout parameters of the row root in XML are
        // dropped.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_item_balance_detail, null);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        BalanceTurnOverBean bean = beans.get(position);

        holder.tvCode.setText("No:" + Utils.getContent(bean.getBILLNO()));
        holder.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));
        // The member is shown as the name followed by the code in parentheses; for example, name A
        // and code 001 give A(001).
        holder.tvName.setText(Utils.getContent(bean.getVIPNAME()) + "(" + Utils.getContent(bean.getVIPCODE()) + ")");
        // The payment type and amount are joined with a colon; for example, type 现金 and amount 50
        // give 现金:50.
        holder.tvPrice.setText(Utils.getContent(bean.getPAYTYPENAME()) + ":" + Utils.getContent(bean.getPAYMONEY()));
        holder.tvShop.setText("门店:" + Utils.getContent(bean.getSHOPNAME()));
        holder.tvDate.setText(Utils.getContent(bean.getFDATE()));
    }

    @Override
    public int getItemCount()
    {
        return beans.size();
    }

    public <T> void addData(List<T> data)
    {
        if (beans == null || data == null)
            return;
        beans.addAll((List<BalanceTurnOverBean>) data);
    }

    public void clean()
    {
        if (beans != null) beans.clear();
    }

    public int getCount()
    {
        return beans == null ? 0 : beans.size();
    }
    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public BalanceTurnOverBean getBean(int position)
    {
        return beans.get(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView tvCode;

        TextView tvType;
        TextView tvName;

        TextView tvPrice;
        TextView tvShop;

        TextView tvDate;

        TextView tvRemark;

        public ViewHolder(View itemView)
        {
            super(itemView);
            tvCode = (TextView) itemView.findViewById(R.id.tvCode);
            tvType = (TextView) itemView.findViewById(R.id.tvType);
            tvName = (TextView) itemView.findViewById(R.id.tvName);

            tvPrice = (TextView) itemView.findViewById(R.id.tvPrice);
            tvShop = (TextView) itemView.findViewById(R.id.tvShop);

            tvDate = (TextView) itemView.findViewById(R.id.tvDate);

            tvRemark = (TextView) itemView.findViewById(R.id.tvRemark);
        }
    }
}

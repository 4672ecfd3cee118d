/*
 * Lists ChoosePayModeBean payment modes, with each row showing the mode's name and an icon chosen
 * from keywords in that name. A tap reports the row's bean, which is taken from the view tag and
 * refreshed on each bind, to an optional OnItemClickListener. Data is given through setDatas, and
 * the caller must notify the adapter afterwards.
 */
package andr.members2.adapter.base;

import andr.members1.R;
import andr.members2.bean.dianpu.ChoosePayModeBean;
import andr.members2.utils.OnItemClickListener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PayWayAdapter extends RecyclerView.Adapter<PayWayAdapter.ViewHolder> {
    /**
     * May be null; taps are ignored until a listener is set.
     */
    private OnItemClickListener<ChoosePayModeBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<ChoosePayModeBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Stores the given list without copying it or notifying the RecyclerView.
     */
    public void setDatas(List<ChoosePayModeBean> datas) {
        this.datas = datas;
    }

    private Context mContext;
    private List<ChoosePayModeBean> datas;

    public PayWayAdapter(Context mContext) {
        this.mContext = mContext;
        datas=new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_pay_way, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ChoosePayModeBean mode = datas.get(position);
        holder.tv.setText(datas.get(position).getNAME());
        // Keywords are tested in this order and the first one found in the name sets the icon, so
        // a name with several keywords gets the icon of the earliest check. Names that match none
        // get the last, fallback image. Because the image is loaded on every bind, a recycled view
        // always shows its current mode's icon.
        if (mode.getNAME().contains("支付宝")) {
            ImageLoader.getInstance().displayImage("drawable://2131165830", holder.imageView);
        } else if (mode.getNAME().contains("微信")) {
            ImageLoader.getInstance().displayImage("drawable://2131165828", holder.imageView);
        } else if (mode.getNAME().contains("刷卡")) {
            ImageLoader.getInstance().displayImage("drawable://2131165826", holder.imageView);
        } else if (mode.getNAME().contains("现金")) {
            ImageLoader.getInstance().displayImage("drawable://2131165829", holder.imageView);
        } else if (mode.getNAME().contains("信用卡")) {
            ImageLoader.getInstance().displayImage("drawable://2131165490", holder.imageView);
        } else if (mode.getNAME().contains("余额支付")) {
            ImageLoader.getInstance().displayImage("drawable://2131165535", holder.imageView);
        } else {
            ImageLoader.getInstance().displayImage("drawable://2131165534", holder.imageView);
        }
        // Same once-per-view listener pattern as IntegralAdapter; the mode of the current bind is
        // kept in the view's tag.
        if (holder.itemView.getTag()==null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener!=null)
                        onItemClickListener.onItemClick((ChoosePayModeBean) v.getTag());
                }
            });
        }
        // Refreshed on every bind so the listener, which is attached only once per view, reports
        // the current row's mode.
        holder.itemView.setTag(mode);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the icon and name views of one adapter_pay_way row.
     */
    class ViewHolder extends  RecyclerView.ViewHolder{
        ImageView imageView;
        TextView tv;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView= (ImageView) itemView.findViewById(R.id.iv);
            tv= (TextView) itemView.findViewById(R.id.tv);
        }
    }
}

/*
 * Lists booking project goods as rows of new_item_kcdetail: the name in blue, the price in red
 * after the currency unit from Utils, a goods image, an optional remark and a date. The image URL
 * is built from MData.SITE and the goods id. A GOODSID of 12 loads
 * SITE/resources/goodsimage/12.png, with R.drawable.yhzq passed along as the default drawable.
 * Rows come from the adapter's beans list, which addData appends to and clean empties.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.BookProjectBean;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class BookProjectAdapter extends MyBaseAdapter {
	private List<BookProjectBean> beans = new ArrayList<BookProjectBean>();
    /**
     * Kept for colour lookups and Utils.ImageLoader, alongside the inherited mContext that is used
     * for inflation.
     */
    private Context context;
	public BookProjectAdapter(Context context) {
		super(context);
        this.context=context;
	}

	@Override
	public int getCount() {
		// No null check is needed, because beans is created at construction and never reassigned.
		return getBeans().size();
	}

	@Override
	@SuppressLint("InflateParams")
	public View getView(final int position, View contentView, ViewGroup parent) {
		
		ViewHolder holder;
		if (contentView == null) {
			contentView = LayoutInflater.from(mContext).inflate(
					R.layout.new_item_kcdetail, null);
			holder = new ViewHolder(contentView);
			contentView.setTag(holder);
		}else
			holder = (ViewHolder)contentView.getTag();
        // Colours and remark visibility are set on each bind, because recycled rows keep the
        // previous row's state.
        holder.tvEmplay.setVisibility(View.GONE);
		holder.tvName.setTextColor(context.getResources().getColor(R.color.tvblue));
        holder.tvType.setTextColor(context.getResources().getColor(R.color.red1));
		BookProjectBean bean=getBeans().get(position);

       holder.tvName.setText(Utils.getContent(bean.getGOODSNAME()));
       holder.tvType.setText(Utils.getRMBUinit()+Utils.getContent(bean.getPRICE()));
        String imgStr = MData.SITE + "/resources/goodsimage/" + Utils.getContent(bean.getGOODSID()) + ".png";
        Utils.ImageLoader(context, imgStr, holder.good_img, R.drawable.yhzq);
       // A null or empty remark hides the remark line. Otherwise the raw REMARK text is shown.
       if(TextUtils.isEmpty(bean.getREMARK())){
           holder.tvEmplay.setVisibility(View.GONE);
       }else{
           holder.tvEmplay.setVisibility(View.VISIBLE);
           holder.tvEmplay.setText(bean.getREMARK());
       }

       // The label is joined before Utils.getContent, so getContent receives the whole labelled
       // string, not just DATESTR.
       holder.tvDate.setText(Utils.getContent("日期："+bean.getDATESTR()));

		return contentView;
	}
	@Override
	public <T> void addData(List<T> data) {
		// A null list is ignored. Each appended element must be a BookProjectBean, or getView
		// throws ClassCastException.
		if (getBeans() != null && data != null)
			getBeans().addAll((Collection<? extends BookProjectBean>)data);
	}

	@Override
	public void clean() {
		if (getBeans() != null)
			getBeans().clear();
	}

	public List<BookProjectBean> getBeans() {
		return beans;
	}
	
	class ViewHolder {
		public TextView tvName, tvType,tvEmplay,tvDate;
        public ImageView good_img;
		public ViewHolder(View view) {
			tvName = (TextView) view.findViewById(R.id.tvName);
			tvType = (TextView) view.findViewById(R.id.tvType);
            tvEmplay= (TextView) view.findViewById(R.id.tvEmplay);
            tvDate=(TextView) view.findViewById(R.id.tvDate);
            good_img = (ImageView) view.findViewById(R.id.good_img);
		}
	}
}

/*
 * Lists promotions in a ListView, one new_item_pre_promotion row per PrePromotionBean, with the
 * row's views cached in a tag-held ViewHolder. Each row shows a caption, a remark, a date range
 * and a status badge worked out from the stop and valid flags. addData appends pages, clean
 * empties the list, and getBean returns the live list.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.PrePromotionBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠活动适配器
 */
public class PrePromotionAdapter extends MyBaseAdapter {

    private List<PrePromotionBean> beans = new ArrayList<>();
    /**
     * Display options: ic_hd2x stands in while loading, for an empty URI and on failure; images
     * are cached in memory and on disk with a corner radius of 10.
     */
    DisplayImageOptions ops = new DisplayImageOptions.Builder()
    .showImageOnLoading(R.drawable.ic_hd2x)            //设置图片在下载期间显示的图片
    .showImageForEmptyUri(R.drawable.ic_hd2x)    //设置图片Uri为空或是错误的时候显示的图片
    .showImageOnFail(R.drawable.ic_hd2x)            //设置图片加载/解码过程中错误时候显示的图片
    .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
    .cacheOnDisk(true)                                //设置下载的图片是否缓存在SD卡中
    .considerExifParams(true)                        // 是否考虑JPEG图像EXIF参数（旋转，翻转）
    .displayer(new RoundedBitmapDisplayer(10))    // 设置成圆角图片
    .build();

    public PrePromotionAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans != null ? beans.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_promotion, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PrePromotionBean bean = beans.get(position);

        holder.tvCaption.setText(Utils.getContent(bean.getCAPTION()));//标题
        holder.tvRemark1.setText(Utils.getContent(bean.getREMARK1()));
        holder.tvDate.setText(Utils.getContent(bean.getDATENAME()));//日期范围

        // A promotion counts as ended ("已失效", dark bg_btn_dark) when it is stopped or ISVALID is
        // 0. For example, ISSTOP false with ISVALID 1 gives "进行中" on bg_btn. Both branches set the
        // text and the background, so a recycled row never keeps the other state.
        if (bean.getISSTOP() || bean.getISVALID()==0){
            holder.tvStatus.setText("已失效");
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn_dark));
        }else {
            holder.tvStatus.setText("进行中");
            holder.tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.bg_btn));
        }

        return convertView;
    }


    @Override
    public <T> void addData(List<T> data) {
        if(beans!=null&&data!=null){
            // The elements must be PrePromotionBean because of the unchecked cast; null data is
            // ignored.
            beans.addAll((List<PrePromotionBean>)data);
        }
    }

    @Override
    public void clean() {
        // Clears only a non-empty list; an empty one is left as it is, with the same result.
        if (beans != null&&beans.size()>0) {
            beans.clear();
        }
    }

    public List<PrePromotionBean> getBean() {
        return beans;
    }

    /**
     * Caches one row's views; it is built once for each inflated view and read back through the
     * view's tag.
     */
    class ViewHolder {

        private ImageView iv_ico;
        private TextView tvCaption;
        private TextView tvRemark1;
        private TextView tvDate;
        private TextView tvStatus;

        public ViewHolder(View view) {
            iv_ico = (ImageView) view.findViewById(R.id.iv_ico);
            tvCaption = (TextView) view.findViewById(R.id.tvCaption);
            tvRemark1 = (TextView) view.findViewById(R.id.tvRemark1);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvStatus = (TextView) view.findViewById(R.id.tvStatus);
        }
    }
}

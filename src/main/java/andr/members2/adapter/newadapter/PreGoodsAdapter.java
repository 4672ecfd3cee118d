/*
 * Lists discounted goods in a ListView, one new_item_pre_goods row per PreGoodsBean, with the
 * row's views cached in a tag-held holder. Each row shows the goods name, the discounted price,
 * the original price struck through, a date label and a product picture. Universal Image Loader
 * fetches the picture from a URL built from MData.SITE and the goods id. addData appends pages,
 * clean empties the list, and getBean hands the same list to callers.
 */
package andr.members2.adapter.newadapter;

import andr.members1.data.MData;
import andr.members1.R;
import andr.members2.bean.dianpu.PreGoodsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

public class PreGoodsAdapter extends MyBaseAdapter {

    private List<PreGoodsBean> beans = new ArrayList<>();

    /**
     * Shared display options: ic_yhsp is shown while loading, for an empty URI and on failure;
     * images are cached in memory and on disk and drawn with a corner radius of 10.
     */
    DisplayImageOptions ops = new DisplayImageOptions.Builder()
    .showImageOnLoading(R.drawable.ic_yhsp)            //设置图片在下载期间显示的图片
    .showImageForEmptyUri(R.drawable.ic_yhsp)    //设置图片Uri为空或是错误的时候显示的图片
    .showImageOnFail(R.drawable.ic_yhsp)            //设置图片加载/解码过程中错误时候显示的图片
    .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
    .cacheOnDisk(true)                                //设置下载的图片是否缓存在SD卡中
    .considerExifParams(true)                        // 是否考虑JPEG图像EXIF参数（旋转，翻转）
    .displayer(new RoundedBitmapDisplayer(10))    // 设置成圆角图片
    .build();

    public PreGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHodler hodler;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_pre_goods, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }

        // setFlags replaces every paint flag with strike-through plus anti-aliasing. It runs on
        // each bind, so recycled rows keep the line.
        hodler.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG); //中间划线

        PreGoodsBean bean = beans.get(position);
        hodler.tvGoodsName.setText(Utils.getContent(bean.getGOODSNAME()));//商品名称
        // e.g. DISPRICE 9.9 shows "￥9.9", and PRICE 19.9 shows "(原价:19.9)" with the line through
        // it.
        hodler.tvDisprice.setText(Utils.getContent("￥"+bean.getDISPRICE()));//优惠价
        hodler.tvPrice.setText(Utils.getContent("(原价:"+bean.getPRICE()+")"));//原价
        hodler.tvDate.setText(Utils.getContent(bean.getDATENAME()));//日期
        // The URL is SITE + "/resources/goodsimage/" + GOODSID + ".png", so goods id 12 ends in
        // "/resources/goodsimage/12.png".
        String imageUrl=Utils.getContent(MData.SITE + "/resources/goodsimage/"+bean.getGOODSID()+".png");
        // Loads the picture into the row's ImageView with the options above, falling back to
        // ic_yhsp when loading fails.
        ImageLoader.getInstance().displayImage(imageUrl, hodler.iv_ico, ops);

        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        if(beans!=null&&data!=null){
            // The elements must be PreGoodsBean because of the unchecked cast; null data is
            // ignored.
            beans.addAll((List<PreGoodsBean>)data);
        }
    }

    @Override
    public void clean() {
        if (beans!=null){
            beans.clear();
        }
    }

    /**
     * Returns the live list, so callers can look up the bean behind a clicked position.
     */
    public List<PreGoodsBean> getBean() {
        return beans;
    }


    class ViewHodler {

        private TextView tvGoodsName;
        private TextView tvDisprice;
        private TextView tvPrice;
        private TextView tvDate;
        private ImageView iv_ico;

        public ViewHodler(View view) {
            tvGoodsName = (TextView) view.findViewById(R.id.tvGoodsName);
            tvDisprice = (TextView) view.findViewById(R.id.tvDisprice);
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            iv_ico= (ImageView) view.findViewById(R.id.iv_ico);
        }
    }
}

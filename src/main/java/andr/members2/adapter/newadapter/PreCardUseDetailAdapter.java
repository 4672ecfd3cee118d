/*
 * Shows usage records of pre-sale cards in a ListView, one new_item_precard_use_detail row per
 * PreCardUseBean, with the row's views cached in a tag-held holder. addData appends pages and
 * clean empties the list. getView reads the list by position and writes the amount, the details,
 * the receiving member and time, and the using member and time.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.PreCardUseBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售卡 使用详情
 */

public class PreCardUseDetailAdapter extends MyBaseAdapter {
    private List<PreCardUseBean> beans = new ArrayList<>();

    public PreCardUseDetailAdapter(Context context) {
        super(context);
    }


    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;

        // On first use the row is inflated and its seven TextViews are looked up once and kept in
        // the tag; recycled views reuse that holder and skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_precard_use_detail, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        PreCardUseBean bean = beans.get(position);
        // e.g. MONEY 20 shows "代金券：20".
        hodler.tvPrice.setText(Utils.getContent("代金券："+bean.getMONEY()));//面值
        // The operator line is fixed text; the bean supplies no operator value here.
        hodler.tvOperator.setText(Utils.getContent("操作员："+"无"));//操作员
        hodler.tvDetail.setText(Utils.getContent(bean.getSM()));//详情
        hodler.tvVipGet.setText(Utils.getContent(bean.getVIPNAME()));//领取人
        hodler.tvGetTime.setText(Utils.getContent(bean.getRECEIVETIME()));//领取时间
        hodler.tvVipUser.setText(Utils.getContent(bean.getUSEVIPNAME()));//使用人
        hodler.tvUseTime.setText(Utils.getContent(bean.getUSETIME()));//使用时间
        return convertView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // The elements must be PreCardUseBean because of the unchecked cast; null data is ignored
        // and nothing is redrawn here.
        if (beans!=null&&data!=null){
            beans.addAll((List<PreCardUseBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans!=null){
            beans.clear();
        }
    }

    /**
     * Caches one row's TextViews; it is built once for each inflated view and read back through
     * the view's tag.
     */
    class ViewHodler {

        private TextView tvPrice;
        private TextView tvOperator;
        private TextView tvDetail;
        private TextView tvVipGet;
        private TextView tvGetTime;
        private TextView tvVipUser;
        private TextView tvUseTime;

        public ViewHodler(View view) {
            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvOperator = (TextView) view.findViewById(R.id.tvOperator);
            tvDetail = (TextView) view.findViewById(R.id.tvDetail);
            tvVipGet = (TextView) view.findViewById(R.id.tvVipGet);
            tvGetTime = (TextView) view.findViewById(R.id.tvGetTime);
            tvVipUser = (TextView) view.findViewById(R.id.tvVipUser);
            tvUseTime = (TextView) view.findViewById(R.id.tvUseTime);

        }
    }
}

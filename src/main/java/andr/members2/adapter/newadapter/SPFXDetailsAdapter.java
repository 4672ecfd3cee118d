/*
 * Binds the bill lines behind one goods-analysis entry, one SPFXDetailsBean per row, each showing
 * bill number, discount, amount, sale price, quantity, gross profit, member name and a date
 * string. Labels and the currency unit are added in getView, and the date text is shown as
 * received, with no parsing. addData appends and clean empties, and neither refreshes the list, so
 * callers notify after either.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.SPFXDetailsBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SPFXDetailsAdapter extends MyBaseAdapter {
    private List<SPFXDetailsBean> beans = new ArrayList<>();

    public SPFXDetailsAdapter(Context context, List<SPFXDetailsBean> beans) {
        super(context);

    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHodler hodler;
        // Only a null convertView is inflated. A recycled view must already carry the ViewHodler
        // set here.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_total_consumption_detail1, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        } else {
            hodler = (ViewHodler) convertView.getTag();
        }
        SPFXDetailsBean bean = beans.get(position);
        // Every text view is written on each bind, so no value from a recycled row survives.
        hodler.tv_billno.setText("单号:" + Utils.getContent(bean.getBILLNO()));
        // A discount of exactly "1" means no discount; any other value, e.g. "0.8", is shown with
        // a 折 suffix. A null discount takes the second branch.
        if ("1".equals(bean.getDISCOUNT())) {
            hodler.tv_discount.setText("无折扣");
        } else {
            hodler.tv_discount.setText(Utils.getContent(bean.getDISCOUNT()) + "折");
        }
        hodler.tv_price.setText("金额:" + Utils.getRMBUinit()
                + Utils.getContent(bean.getSALEMONEY()));
        // tv_purprice shows SALEPRICE under the 售价 label, e.g. "25" shows as 售价: followed by the
        // currency unit and 25.
        hodler.tv_purprice.setText("售价:" + Utils.getRMBUinit()
                + Utils.getContent(bean.getSALEPRICE()));
        hodler.tv_qty.setText("数量:" + Utils.getContent(bean.getQTY()));
        hodler.tv_gromoney.setText("毛利:" + Utils.getRMBUinit()
                + Utils.getContent(bean.getGROSSPROFITMONEY()));
        hodler.tv_vipname.setText(Utils.getContent(bean.getVIPNAME()));
        hodler.tv_datestr.setText(Utils.getContent(bean.getDATESTR()));
        return convertView;
    }

    /**
     * Holds the eight text views of one row, looked up once per inflated view and kept in its tag.
     */
    class ViewHodler {
        private TextView tv_billno;

        private TextView tv_discount;

        private TextView tv_price;

        private TextView tv_purprice;

        private TextView tv_qty;

        private TextView tv_gromoney;

        private TextView tv_vipname;

        private TextView tv_datestr;

        public ViewHodler(View view) {
            tv_billno = (TextView) view.findViewById(R.id.tv_billno);

            tv_discount = (TextView) view.findViewById(R.id.tv_discount);

            tv_price = (TextView) view.findViewById(R.id.tv_price);

            tv_purprice = (TextView) view.findViewById(R.id.tv_purprice);

            tv_qty = (TextView) view.findViewById(R.id.tv_qty);

            tv_gromoney = (TextView) view.findViewById(R.id.tv_gromoney);

            tv_vipname = (TextView) view.findViewById(R.id.tv_vipname);

            tv_datestr = (TextView) view.findViewById(R.id.tv_datestr);
        }
    }

    @Override
    public <T> void addData(List<T> data) {
        // Appends without refreshing. Because of the unchecked cast, every element must be an
        // SPFXDetailsBean.
        if (beans != null && data != null) {
            beans.addAll((Collection<? extends SPFXDetailsBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null)
            beans.clear();
    }
}

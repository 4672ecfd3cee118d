/*
 * Lists account payment records in a ListView-style adapter. getView reads beans by position and
 * fills six text fields, colouring the amount and the bill type by the sign of the amount. addData
 * appends to the same list and clean empties it, and neither notifies the view.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.AccountPayDetailBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AccountPayDetailAdapter extends MyBaseAdapter
{

    private List<AccountPayDetailBean> beans = new ArrayList<AccountPayDetailBean>();
    /**
     * Kept so that getView can read colour resources.
     */
    private Context                   context;

    public AccountPayDetailAdapter(Context context)
    {
        super(context);
        this.context = context;
    }

    @Override
    public int getCount()
    {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2)
    {
        final ViewHodler hodler;
        if (convertView == null)
        {
            // Inflated with a null parent, so layout parameters set on the row's root in XML are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_account_detail, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }
        else
        {
            hodler = (ViewHodler) convertView.getTag();
        }
        AccountPayDetailBean bean = beans.get(position);
        // tvPrice shows the payment type name; the amount goes to tvPrice1.
        hodler.tvPrice.setText(Utils.getContent(bean.getPAYTYPENAME()));
        // The sign test works on the text: "-30" gives a green bill-type background and a green
        // amount, while any text not starting with a minus sign gives yellow. Both branches set
        // both views, so a recycled row never keeps the other colour.
        if (Utils.getContent(bean.getMONEY()).startsWith("-"))
        {
            hodler.tvType.setBackgroundResource(R.drawable.bg_green_solid);
            hodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.green6));
        }
        else
        {
            hodler.tvType.setBackgroundResource(R.drawable.bg_yellow_solid);
            hodler.tvPrice1.setTextColor(context.getResources().getColor(R.color.yellow1));
        }
        hodler.tvPrice1.setText(Utils.getContent(bean.getMONEY()+"元"));
        hodler.tvDate.setText(Utils.getContent(bean.getDATESTR()));
        hodler.tvType.setText(Utils.getContent(bean.getBILLTYPENAME()));

        hodler.tvDetail.setText(Utils.getContent(bean.getSM()));
        hodler.tvOperator.setText(Utils.getContent(bean.getUSERNAME()));

        return convertView;
    }

    @Override
    public <T> void addData(List<T> data)
    {
        if (beans == null || data == null)
            return;
        // The cast is unchecked; an element of the wrong type shows up only as a
        // ClassCastException in getView.
        beans.addAll((List<AccountPayDetailBean>) data);
    }

    public void clean()
    {
        if (beans != null) beans.clear();
    }

    class ViewHodler
    {
        private TextView tvPrice;
        private TextView tvPrice1;
        private TextView tvDate;
        private TextView tvType;

        private TextView tvDetail;
        private TextView tvOperator;

        public ViewHodler(View view)
        {

            tvPrice = (TextView) view.findViewById(R.id.tvPrice);
            tvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
            tvDate = (TextView) view.findViewById(R.id.tvDate);
            tvType = (TextView) view.findViewById(R.id.tvType);

            tvDetail = (TextView) view.findViewById(R.id.tvDetail);
            tvOperator = (TextView) view.findViewById(R.id.tvOperator);

        }
    }
}

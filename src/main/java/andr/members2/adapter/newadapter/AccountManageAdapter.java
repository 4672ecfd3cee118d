/*
 * Fills a ListView-style adapter with the account balance for each payment type: each row shows
 * the type name, its current money and an icon chosen by matching the name. Items live in the
 * beans list, which addData fills and clean empties. getCount and getView both read that same
 * list, and neither addData nor clean calls notifyDataSetChanged.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.dianpu.AccountManageBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AccountManageAdapter extends MyBaseAdapter
{

    private List<AccountManageBean> beans = new ArrayList<AccountManageBean>();

    public AccountManageAdapter(Context context)
    {
        super(context);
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_account_project, null);
            hodler = new ViewHodler(convertView);
            convertView.setTag(hodler);
        }
        else
        {
            hodler = (ViewHodler) convertView.getTag();
        }
        // Clears any background on tvEdit so that a recycled row starts without one.
        hodler.tvEdit.setBackgroundResource(0);
        final AccountManageBean bean = beans.get(position);
        hodler.tvName.setText(Utils.getContent(bean.getPAYTYPENAME()));

        hodler.tvEdit.setText(Utils.getContent(bean.getCURMONEY()));
        // The icon follows an exact match of PAYTYPENAME against six fixed names; a null name gets
        // the default icon, and a name that matches none of them leaves the icon unchanged.
        if (bean == null || bean.getPAYTYPENAME() == null)
            hodler.img_icon.setImageResource(R.drawable.ic_cz_default);
        else if (bean.getPAYTYPENAME().equals("支付宝"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_zfbzf);
        else if (bean.getPAYTYPENAME().equals("微信"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_wxzf);
        else if (bean.getPAYTYPENAME().equals("刷卡"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_skzf);
        else if (bean.getPAYTYPENAME().equals("现金"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_xjzf);
        else if (bean.getPAYTYPENAME().equals("欠款"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_qk);
        else if (bean.getPAYTYPENAME().equals("扫码支付"))
            hodler.img_icon.setImageResource(R.drawable.ic_zhgl_smzf);

        return convertView;
    }
    @Override
    public <T> void addData(List<T> data)
    {
        // The cast is unchecked: items of another type are caught only later, as a
        // ClassCastException when getView reads them.
        if (beans == null || data == null)
            return;
        beans.addAll((List<AccountManageBean>) data);
    }
    /**
     * Returns the live list, so changes made by callers alter the adapter's rows directly.
     */
    public List<AccountManageBean> getBeans()
    {
        return beans;
    }

    public void clean()
    {
        if (beans != null) beans.clear();
    }

    class ViewHodler
    {
        private TextView tvName,tvEdit;
        private ImageView img_icon;

        public ViewHodler(View view)
        {

            tvName = (TextView) view.findViewById(R.id.tvName);
            tvEdit = (TextView) view.findViewById(R.id.tvEdit);
            img_icon = (ImageView) view.findViewById(R.id.img_icon);
        }
    }
}

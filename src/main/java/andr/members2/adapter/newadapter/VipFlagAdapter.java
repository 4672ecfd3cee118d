/*
 * ListView adapter that shows one member-flag name per row and recycles rows through a holder kept
 * in each row's tag. addData appends and clean empties the list. Neither refreshes the view, so
 * the caller must call notifyDataSetChanged.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members2.bean.baobiao.VipFlagBean;
import andr.members2.utils.Utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 说明： 会员标识adapter
 */
public class VipFlagAdapter extends MyBaseAdapter {
    /**
     * Created empty, so getCount is 0 before any data arrives; getBeans returns this same list.
     */
    private List<VipFlagBean> beans = new ArrayList<>();

    public VipFlagAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public View getView(int position, View contentView, ViewGroup parent) {
        ViewHodler hodler;
        // A row is inflated and tagged only when none is offered for reuse; otherwise the cached
        // holder is read back.
        if (contentView == null) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_choose4, null);
            hodler = new ViewHodler(contentView);
            contentView.setTag(hodler);
        } else {
            hodler = (ViewHodler) contentView.getTag();
        }
        VipFlagBean bean = beans.get(position);
        // Only the VIPFLAG text is bound to a row.
        hodler.tvName.setText(Utils.getContent(bean.getVIPFLAG()));
        return contentView;
    }

    @Override
    public <T> void addData(List<T> data) {
        // Unchecked cast: the elements must be VipFlagBean, or getView throws ClassCastException.
        if (beans != null && data != null)
            beans.addAll((Collection<? extends VipFlagBean>) data);
    }

    public List<VipFlagBean> getBeans() {
        return beans;
    }

    @Override
    public void clean() {
        if (beans != null)
            beans.clear();
    }


    class ViewHodler {
        private TextView tvName;

        public ViewHodler(View view) {
            this.tvName = (TextView) view.findViewById(R.id.tvName);
        }
    }
}

/*
 * Provides the shared view setup for the sales list pages. onCreateView inflates one layout, keeps
 * its list and empty-state text in public fields, and turns on pull-to-refresh only. Subclasses
 * read lv and tvNoData after this has run.
 */
package andr.members2.fragment.sell;

import andr.members1.R;
import andr.members2.bean.baobiao.Total;
import andr.members2.fragment.MyFragment;
import andr.members2.views.XListView;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Base of the goods-sales pages: inflates the goods-sell layout and finds its list and empty text;
 * subclasses send the request and fill the list.
 */
public abstract class BaseSellFragment<T extends Total> extends MyFragment {

    /**
     * Null until onCreateView has run.
     */
    public XListView lv;
    public TextView tvNoData;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's own layout params are ignored.
        View view = inflater.inflate(R.layout.new_fragment_vip_goodssell, null);
        lv = (XListView) view.findViewById(R.id.lv);
        // Load-more at the bottom is off; only pull-down refresh is enabled.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }
}

/*
 * Registers the fragment as the click, network-result and list refresh/load-more listener its
 * interfaces require. Every callback body is empty, so none of these events loads data or changes
 * any state.
 */
package andr.members2.fragment.yycx;

import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.views.XListView;

import android.view.View;

/**
 * 会员预约
 */
public class HYYYDetailsFragment extends MyFragment implements View.OnClickListener,
        NetCallBack, XListView.XListViewListener {

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onSuccess(String result, int requestCode) {

    }

    @Override
    public void onFail(Object e, int requestCode) {

    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void onClick(View arg0) {

    }
}

/*
 * Inflates a layout holding a SmartRefreshLayout through data binding and, the first time the
 * fragment becomes visible, reads the "TYPE" string argument into type.
 */
package andr.members2.fragment.service;

import andr.members1.R;
import andr.members1.databinding.SmartRefreshLayoutBinding;
import andr.members2.base.BaseLazyFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BookRemindFragment extends BaseLazyFragment {
    private String type; //点击状态

    private SmartRefreshLayoutBinding mBinding;

    public static BookRemindFragment getInstance() {
        return new BookRemindFragment();
    }

    @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.smart_refresh_layout, container, false);
        return mBinding.getRoot();

    }

    @Override protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // getInstance sets no arguments, so this falls back to an empty Bundle, and type becomes
        // null instead of the call throwing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        type = arguments.getString("TYPE");
    }
}

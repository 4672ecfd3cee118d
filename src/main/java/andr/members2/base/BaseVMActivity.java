/*
 * Runs a fixed start-up order: the base onCreate, then the data-binding content view from
 * initContentView, then initView.
 */
package andr.members2.base;

import andr.members2.BaseActivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;

/**
 * Activity bound to a data-binding layout and a view model. The subclass names its layout in
 * initContentView and sets up its views (and viewModel) in initView; mBinding is ready by then.
 */
public abstract class BaseVMActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {
    protected B mBinding;
    /**
     * This class never assigns viewModel. The subclass sets it, normally in initView.
     */
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before initView, so mBinding is never null in initView.
        mBinding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        initView();
    }

    protected abstract int initContentView(Bundle savedInstanceState);

    public abstract void initView();
}

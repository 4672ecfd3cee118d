/*
 * Shows a RecyclerView list with pull-to-refresh and load-more in a centred window two thirds of
 * the display width. Callers set the layout manager, decoration, adapter and listeners through
 * setters before the dialog is first shown. onCreate copies those values into the data binding
 * once. Cancel dismisses; ensure notifies the optional listener and then dismisses.
 */
package andr.members2.dialog;

import andr.members1.R;
import andr.members1.databinding.DialogMuchLayoutBinding;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MuchDialog extends Dialog implements View.OnClickListener {
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.ItemDecoration itemDecoration;
    private RecyclerView.Adapter adapter;
    private OnLoadMoreListener onLoadMoreListener;
    private OnRefreshListener onRefreshListener;
    /**
     * Inflated in the field initialiser, which runs after the Dialog constructor, so getContext is
     * already valid and the constructor can bind the click listener.
     */
    private final DialogMuchLayoutBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_much_layout, null, false);
    private andr.members2.utils.OnClickListener<View, Integer> onClickListener;

    public void setOnClickListener(andr.members2.utils.OnClickListener<View, Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public void setItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The only way to change bound values after onCreate has copied in the setters' values.
     */
    public DialogMuchLayoutBinding getDataBinding() {
        return dataBinding;
    }

    public MuchDialog(@NonNull Context context) {
        super(context, R.style.dialog_custom);
        dataBinding.setListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(dataBinding.getRoot());
        // Falls back to a vertical LinearLayoutManager when none was set.
        layoutManager = layoutManager == null ? new LinearLayoutManager(getContext()) : layoutManager;
        dataBinding.setManger(layoutManager);
        // Applies the layout manager binding at once, before the decoration and adapter are bound.
        dataBinding.executePendingBindings();
        dataBinding.setItemDecoration(itemDecoration);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMore(onLoadMoreListener);
        dataBinding.setRefresh(onRefreshListener);
        // Both gestures are turned off only when neither listener is set; if either is set, both
        // keep the layout's own settings.
        if (onLoadMoreListener == null && onRefreshListener == null) {
            dataBinding.smartLayout.setEnableLoadMore(false);
            dataBinding.smartLayout.setEnableRefresh(false);
        }
        Window window = getWindow();

        //设置dialog显示位置以及控件的宽高
        WindowManager.LayoutParams attributes = window.getAttributes();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // Dividing first truncates, e.g. 1080 / 3 * 2 = 720 px, while 1000 / 3 * 2 = 666.
        attributes.width = windowManager.getDefaultDisplay().getWidth() / 3 * 2;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(attributes);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_ensure:
                // Passes the ensure view and the constant 1, and runs before dismiss.
                if (onClickListener != null)
                    onClickListener.onClick(dataBinding.tvEnsure, 1);
                dismiss();
                break;
            default:
        }
    }
}

/*
 * Builds a filter panel from popwindow_view: a four-column grid of FiltrateBean options above
 * clear, cancel and ensure buttons. It can be shown two ways: as a full-screen PopupWindow through
 * show, or placed inside a host ViewGroup through showOrDismiss. The adapter reports the checked
 * indices through its callback, and each report replaces resultSet. Clear resets both the adapter
 * and the set. Ensure hands resultSet to OnPopWindowResultListener and then calls dismiss, which
 * closes whichever display is open. Both ways attach the same contentView, and a view can have
 * only one parent, so only one way can be open at a time.
 */
package andr.members2.custom;

import andr.members1.R;
import andr.members2.adapter.PopWindowAdapter;
import andr.members2.bean.FiltrateBean;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.orhanobut.logger.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PopWindowView implements View.OnClickListener {
    private Context mContext;
    private OnPopWindowResultListener onPopWindowResultListener;
    /**
     * Replaced by each adapter callback rather than merged. It starts empty, so pressing ensure
     * before any option is touched reports an empty set.
     */
    private Set<Integer> resultSet;



    public void setOnPopWindowResultListener(OnPopWindowResultListener
                                                     onPopWindowResultListener) {
        this.onPopWindowResultListener = onPopWindowResultListener;
    }

    private View contentView;
    public PopWindowView(Context context) {
        this.mContext=context;
        resultSet = new HashSet<>();
        // Inflated once with no parent and reused for every opening, so the same adapter and its
        // selections persist until clear is pressed.
        contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.popwindow_view, null);

        initView();
    }

    private List<FiltrateBean> filtrateBeans;
    public void setFiltrateBeans(List<FiltrateBean> filtrateBeans) {
        // Hands the list to the adapter and redraws right away, so new options appear even while
        // the panel is open.
        this.filtrateBeans = filtrateBeans;
        if(adapter!=null) {

            adapter.setDatas(filtrateBeans);
            adapter.notifyDataSetChanged();
        }
    }

    private TextView clearTv;
    private TextView cancelTv;
    private TextView ensureTv;
    private RecyclerView recyclerView;
    private PopWindowAdapter adapter;

    private void initView() {
        clearTv = (TextView) contentView.findViewById(R.id.clear_tv);
        cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        ensureTv = (TextView) contentView.findViewById(R.id.ensure_tv);
        cancelTv.setOnClickListener(this);
        ensureTv.setOnClickListener(this);
        clearTv.setOnClickListener(this);
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        adapter = new PopWindowAdapter(mContext);
        adapter.setOnCheckBoxResultListener(new PopWindowAdapter.OnCheckBoxResultListener() {
            @Override
            public void onCheckBoxResult(Set<Integer> set) {
                resultSet = set;
            }
        });
        // Four options per row, laid out top to bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext,4,
                GridLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
    }
    private PopupWindow popupWindow;

    public void show(View view){
        // A new PopupWindow is created on every call, and the field keeps only the latest one, so
        // dismiss can close only that one.
        popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false consumes nothing, so every touch reaches the popup's normal
                // handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.gray4)));
        popupWindow.setContentView(contentView);
        // On API 24 and later, the popup is placed on the decor view at x 0, just below the
        // anchor; an anchor at y 200 with height 48 puts its top at 248. Older versions drop it
        // below the anchor instead.
        if(Build.VERSION.SDK_INT>=24) {
            int[] location = new int[2];
            view.getLocationInWindow(location);
            //location即存的是当前窗口内的位置
            //然后再利用showAtLocation（）这个方法在指定的位置显示你的popupWindow
            popupWindow.showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.NO_GRAVITY,
                    0,
                    location[1] + view.getHeight());
        }else {
            popupWindow.showAsDropDown(view);
        }

        // Redraws so the grid shows any selection kept from an earlier opening or any data set
        // since then.
        adapter.notifyDataSetChanged();
    }
    private ViewGroup mViewGroup;

    /**
     * Acts as a toggle: the first call attaches the panel to viewGroup, and the next call closes
     * it whatever argument it gets.
     */
    public void showOrDismiss(ViewGroup viewGroup){
        if(mViewGroup==null) {
            this.mViewGroup = viewGroup;
            mViewGroup.addView(contentView);
            // addView with no params gives contentView the group's default layout params, so they
            // exist here and are then widened to fill the group.
            ViewGroup.LayoutParams mLayoutParams = contentView.getLayoutParams();
            mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            mLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mViewGroup.setVisibility(View.VISIBLE);
        }else {
            dismiss();
        }
    }

    public void dismiss(){
        if(mViewGroup!=null) {
            // Removes every child of the host, not just contentView. Setting mViewGroup to null
            // lets the next showOrDismiss attach the panel again.
            mViewGroup.removeAllViews();
            mViewGroup.setVisibility(View.GONE);
            mViewGroup = null;
        }
        if(popupWindow!=null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel_tv:
                dismiss();
                break;
            case R.id.clear_tv:
                if(adapter!=null) {
                    adapter.clear();
                    // Guards against a null set from the adapter callback, so clear and a later
                    // ensure do not throw.
                    if(resultSet==null){
                        resultSet = new HashSet<>();
                    }
                    resultSet.clear();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.ensure_tv:
                // The listener gets the current set reference, and the adapter's selection
                // survives the dismiss that follows.
                Logger.i("选中的数据:"+resultSet.toString());
                if(onPopWindowResultListener!=null){
                    onPopWindowResultListener.onPopWindowResult(resultSet);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPopWindowResultListener {
        void onPopWindowResult(Set<Integer> resultSet);
    }
}

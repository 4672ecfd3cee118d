/*
 * A PopupWindow that shows an adapter and layout manager given by the caller in the recycler of
 * pop_window_recycler, and drops it below an anchor view. The constructor fixes its size at half
 * the screen width and two fifths of the screen height. Nothing here changes the adapter, layout
 * manager or size afterwards.
 */
package andr.members2.custom;

import andr.members1.R;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public class RecyclerPopWindowView extends PopupWindow {

    private Activity mContext;
    private int width;
    private int height;
    private View contentView;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private RecyclerView.LayoutManager layoutManager;

    public RecyclerPopWindowView(Activity context, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager){
        super(context);
        this.mContext = context;
        this.adapter = adapter;
        this.layoutManager = layoutManager;
        contentView = LayoutInflater.from(mContext)
                .inflate(R.layout.pop_window_recycler, null);

        // The display size is read once; a 1080 by 1920 screen gives a 540 by 768 popup, and later
        // rotation does not resize it.
        width = mContext.getWindowManager().getDefaultDisplay().getWidth();
        height = context.getWindowManager().getDefaultDisplay().getHeight();

        initView();
        initPopWindow();
    }

    //初始化popwindow
    private void initPopWindow(){
        // With outside touches on and a background set below, a tap outside the popup closes it.
        this.setOutsideTouchable(true);
        this.setContentView(contentView);
        // 透明背景
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // The background is fully transparent, so only the inflated content is visible.
        this.setBackgroundDrawable(dw);
        this.setWidth(width/2);
        this.setHeight(height * 2/5);
    }

    //初始化view
    private void initView(){
        recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    private View desView ;

    public void show(View desView){
        showAsDropDown(desView);
    }
}

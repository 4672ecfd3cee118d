/*
 * Data-binding adapters whose XML attribute names match the method names. They cover Tab button
 * clicks, text watchers, RecyclerView setup, CheckBox grouping, goods images and
 * SmartRefreshLayout listeners. Six of them repeat BindingUtils under different attribute names,
 * so a layout may use either naming.
 */
package andr.members2.utils;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.custom.CheckBoxManager;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DataBindingUtils {

    @BindingAdapter(value = {"setTabListener"})
    public static void setTabListener(Tab tab, View.OnClickListener onClickListener) {
        // One listener serves both Tab buttons, so it must tell them apart by the View it
        // receives.
        tab.setBtnLeftListener(onClickListener);
        tab.setBtnRigthListener(onClickListener);
    }

    @BindingAdapter(value = {"addTextWatcher"})
    public static void addTextWatcher(EditText edt, TextWatcher textWatcher) {
        // Every binding pass adds another listener, and earlier watchers are not removed.
        edt.addTextChangedListener(textWatcher);
    }

    @BindingAdapter(value = {"setRecyclerLayoutManager"})
    public static void setRecyclerLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager manager) {
        if (manager != null) recyclerView.setLayoutManager(manager);
    }

    @BindingAdapter(value = {"setRecyclerAdapter"})
    public static void setRecyclerAdapter(RecyclerView recycler, RecyclerView.Adapter adapter) {
        if (adapter != null) recycler.setAdapter(adapter);
    }

    @BindingAdapter(value = {"add2CheckBoxManager"})
    public static void add2CheckBoxManager(CheckBox checkBox, CheckBoxManager checkBoxManager) {
        // A null manager only logs; the CheckBox goes unregistered and binding carries on.
        if (checkBoxManager == null) {
            Log.e("Utils", "CheckBoxManager为空");
        } else {
            checkBoxManager.addBox(checkBox);
        }
    }

    @BindingAdapter(value = {"setImageUri"})
    public static void setImageUri(ImageView img, String url) {
        DisplayImageOptions options = Utils.getOptions(R.drawable.yhzq);
        // The bound value is a bare file name, so "abc" becomes IMAGE_URL + "abc.png". A null url
        // still builds a URL ending in "null.png".
        String imgUrl = Constant.IMAGE_URL + url + ".png";
        ImageLoader.getInstance().displayImage(imgUrl, img, options);
    }

    @BindingAdapter(value = {"setOnRefreshListener"})
    public static void setOnRefreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshListener listener) {
        if (listener != null) smartRefreshLayout.setOnRefreshListener(listener);
    }

    @BindingAdapter(value = {"setOnLoadListener"})
    public static void setOnLoadListener(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener listener) {
        if (listener != null) smartRefreshLayout.setOnLoadMoreListener(listener);
    }

    @BindingAdapter(value = {"addItemDecoration"})
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // Each non-null binding pass appends one more decoration.
        if (itemDecoration != null) recyclerView.addItemDecoration(itemDecoration);
    }
}

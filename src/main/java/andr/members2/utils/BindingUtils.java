/*
 * Static data-binding adapters that let layout XML attach text watchers, RecyclerView layout
 * managers, adapters and item decorations, SmartRefreshLayout refresh and load-more listeners, and
 * images loaded through Utils. Each adapter runs again whenever its bound expression changes, so
 * what it does to the view repeats on every binding pass.
 */
package andr.members2.utils;

import android.databinding.BindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 数据绑定中，xml通用属性
 */

public class BindingUtils {

    /**
     * 通用的EditText监听事件
     *
     * @param edt
     * @param textWatcher
     */
    @BindingAdapter(value = {"textWatcher"})
    public static void addTextWatcher(EditText edt, TextWatcher textWatcher) {
        // This adds rather than replaces: each pass with a new watcher stacks another listener on
        // the same EditText, and the earlier ones keep firing.
        edt.addTextChangedListener(textWatcher);
    }

    /**
     * 通用的为RecyclerVeiew添加layoutManager
     *
     * @param recyclerView
     * @param manager
     */
    @BindingAdapter(value = {"manager"})
    public static void setRecyclerLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager manager) {
        // A null manager leaves any existing layout manager in place instead of clearing it.
        if (manager != null) recyclerView.setLayoutManager(manager);
    }

    /**
     * 通用的为recyclerView添加适配器
     *
     * @param recycler
     * @param adapter
     */
    @BindingAdapter(value = {"adapter"})
    public static void setRecyclerAdapter(RecyclerView recycler, RecyclerView.Adapter adapter) {
        if (adapter != null) recycler.setAdapter(adapter);
    }

    /**
     * app统一刷新事件
     *
     * @param smartRefreshLayout
     * @param listener
     */
    @BindingAdapter(value = {"refreshListener"})
    public static void setOnRefreshListener(SmartRefreshLayout smartRefreshLayout, OnRefreshListener listener) {
        // The layout holds a single refresh listener, so a later non-null binding replaces the
        // earlier one, while null keeps it.
        if (listener != null) smartRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * app统一添加更多事件
     *
     * @param smartRefreshLayout
     * @param listener
     */
    @BindingAdapter(value = {"loadListener"})
    public static void setOnLoadListener(SmartRefreshLayout smartRefreshLayout, OnLoadMoreListener listener) {
        if (listener != null) smartRefreshLayout.setOnLoadMoreListener(listener);
    }

    /**
     * app通用的添加分割线事件
     *
     * @param recyclerView
     * @param itemDecoration
     */
    @BindingAdapter(value = {"itemDecoration"})
    public static void addItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // addItemDecoration appends to the RecyclerView's decoration list, so every pass with a
        // non-null value adds one more decoration.
        if (itemDecoration != null) recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * app统一加载图片
     *
     * @param imageView
     * @param errorImage
     */
    @BindingAdapter(value = {"imgUrl", "imgError"})
    public static void setImgUrl(ImageView imageView, String imgUrl, int errorImage) {
        // BindingAdapter requires all of its attributes by default, so this adapter applies only
        // when a layout sets both imgUrl and imgError. imgError is a drawable resource id passed
        // to Utils.ImageLoader.
        Utils.ImageLoader(imageView.getContext(), imgUrl, imageView, errorImage);
    }

    @BindingAdapter(value = {"imgUrlNoCache"})
    public static void setImgUrlWithOutCache(ImageView imageView, String imgUrl) {
        // This runs before the load on every binding pass, so whatever it clears is emptied before
        // this image is requested.
        Utils.cleanImageMemory();
        Utils.ImageLoader(imageView.getContext(), imgUrl, imageView);
    }
}

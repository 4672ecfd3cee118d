/*
 * Sets a fragment up in a fixed order. The host activity is saved on attach. The fragment is
 * registered with the default EventBus in onCreate only if it has a public @Subscribe method.
 * initView and then initData run once the activity is created. The fragment is unregistered in
 * onDestroy.
 */
package andr.members2.base;

import andr.members2.fragment.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * Fragment base for screens that build their views in onCreateView: once the host activity is
 * created, initView sets the views up and initData then loads their data.
 */
public abstract class MyBaseFragment extends BaseFragment {
    /**
     * The host activity, set on attach.
     */
    protected Activity mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads getActivity after super.onAttach, so the fragment is already attached.
        mContext = getActivity();
    }

    /** A subclass with @Subscribe methods gets the EventBus messages while it lives. */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getMethods lists public methods only, inherited ones included. A non-public @Subscribe
        // method does not cause registration. The break registers the fragment once.
        for (Method m : getClass().getMethods()) {
            if (m.isAnnotationPresent(Subscribe.class)) {
                EventBus.getDefault().register(this);
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs for every fragment, registered or not.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are set up before initData loads data into them.
        initView();
        initData();
    }

    public void showToast(String msg) {
        // A fragment that is no longer attached skips the toast.
        if (getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    protected abstract void initView();

    protected abstract void initData();
}

/*
 * Ties EventBus registration and repository cleanup to an Android lifecycle it observes. When
 * setRegister(true) was called before ON_CREATE, it registers the held context or object with the
 * default EventBus on create and unregisters it on destroy. On destroy it also calls releaseReq on
 * any repository given through setRepository. Both setters return this, so they can be chained
 * after the constructor.
 */
package andr.members2.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import org.greenrobot.eventbus.EventBus;

public class BaseLifecycleObserver implements LifecycleObserver {
    public Context mContext;
    private boolean isRegister = false;
    private Object mObject;
    private BaseRepository repository;

    public BaseLifecycleObserver(Context context) {
        this.mContext = context;
    }

    public BaseLifecycleObserver(Object mObject) {
        this.mObject = mObject;
    }

    public BaseLifecycleObserver setRepository(BaseRepository repository) {
        this.repository = repository;
        return this;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Each constructor fills only one of mContext and mObject, so exactly one of them is
        // non-null here. The context is preferred when present.
        if (isRegister)
            EventBus.getDefault().register(mContext != null ? mContext : mObject);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestory() {
        if (repository != null) repository.releaseReq();

        // isRegister must hold the same value here as it did at ON_CREATE, so that register and
        // unregister stay paired.
        if (isRegister)
            EventBus.getDefault().unregister(mContext != null ? mContext : mObject);
    }

    public BaseLifecycleObserver setRegister(boolean register) {
        isRegister = register;
        return this;
    }
}

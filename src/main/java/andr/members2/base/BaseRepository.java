/*
 * Collects the cancel handles of a repository's running requests. onCanceAdd and onCanceSub keep
 * the list current as requests start and end, under the object's lock. releaseReq empties the list
 * and cancels each handle that is not already cancelled. onFail logs a failure by default, and
 * postLoadFail lets a subclass mark a request's LiveData as failed.
 */
package andr.members2.base;

import andr.members2.utils.Cances;
import andr.members2.utils.NetCallBack;

import andr.members2.bean.ResponseBean;
import andr.members2.utils.LoadState;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Base of the repositories: it receives the replies of the requests it sends (NetCallBack) and
 * keeps the handle of each running request (Cances), so releaseReq can cancel what is left when
 * the screen goes away.
 */
public abstract class BaseRepository implements NetCallBack, Cances {
    /**
     * The list is guarded by this object's monitor, which the synchronized methods and the block
     * in releaseReq share.
     */
    private final List<Callback.Cancelable> cancelables = new LinkedList<>();

    /**
     * Transport failures are only logged here; repositories that report them override this.
     */
    @Override
    public void onFail(Object error, int requestCode) {
        Log.e(getClass().getSimpleName(), "request " + requestCode + " failed: " + error);
    }

    /**
     * Posts LOADFAIL to a request's LiveData, keeping the values it already holds; for the
     * repositories whose onFail reports a transport failure to the screen.
     */
    protected static void postLoadFail(MutableLiveData<ResponseBean> liveData) {
        // The ResponseBean already posted is reused and changed in place, so the values it holds
        // stay visible next to the failure state.
        ResponseBean value = liveData.getValue();
        if (value == null) value = new ResponseBean();
        value.addValue("response", LoadState.LOADFAIL);
        // LiveData.setValue must be called on the main thread, so postLoadFail is called there.
        liveData.setValue(value);
    }

    @Override
    public synchronized void onCanceAdd(Callback.Cancelable cancelable) {
        // A null handle is ignored.
        if (cancelable != null) cancelables.add(cancelable);
    }

    @Override
    public synchronized void onCanceSub(Callback.Cancelable cancelable) {
        // A handle not in the list is ignored, so a late remove after releaseReq does no harm.
        cancelables.remove(cancelable);
    }

    /**
     * Cancels every request still running, so no reply reaches a screen that is gone.
     */
    public void releaseReq() {
        List<Callback.Cancelable> running;
        synchronized (this) {
            // The list is copied and cleared under the lock, then the handles are cancelled
            // outside it. The list is never walked while onCanceAdd or onCanceSub run.
            running = new ArrayList<>(cancelables);
            cancelables.clear();
        }
        for (Callback.Cancelable cancelable : running) {
            // Handles that are already cancelled are skipped. Each handle is cancelled at most
            // once by this loop.
            if (!cancelable.isCancelled()) cancelable.cancel();
        }
    }
}

/*
 * Works out, from three facts, whether the fragment is really on screen: its view exists, its
 * user-visible hint is set, and it is not hidden. Every lifecycle or visibility callback reruns
 * updateVisible. updateVisible reports only real changes, and reports the first visible moment
 * once. For example, in a ViewPager the hint true can arrive before the view exists. That call
 * changes nothing, and onActivityCreated later fires the first-visible hook, then the change to
 * true.
 */
package andr.members2.base;

import andr.members2.fragment.BaseFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

/**
 * Fragment that reports when it becomes visible to the user and when it stops being so, whether
 * it is paged in a ViewPager (setUserVisibleHint) or shown and hidden by a transaction
 * (onHiddenChanged). onFragmentFirstVisible runs once, before the first visible change.
 */
public abstract class BaseLazyFragment extends BaseFragment {
    private boolean viewReady;
    private boolean visible;
    /**
     * This flag is never reset, not even in onDestroyView. A fragment whose view is rebuilt does
     * not run onFragmentFirstVisible again.
     */
    private boolean firstVisibleDone;

    /**
     * Set-up hook; subclasses call it themselves once their views exist.
     */
    public void initView() {
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Called after onViewCreated, so the subclass has set its views up by now.
        viewReady = true;
        updateVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateVisible();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The state is reset quietly, without calling onFragmentVisibleChange(false). Once the
        // view is rebuilt, becoming visible again counts as a change.
        viewReady = false;
        visible = false;
    }

    private void updateVisible() {
        boolean now = viewReady && getUserVisibleHint() && !isHidden();
        // Repeated callbacks with the same outcome are dropped, so subclasses see only
        // transitions.
        if (now == visible) return;
        visible = now;
        // The first-visible hook always runs before the first change to true.
        if (now && !firstVisibleDone) {
            firstVisibleDone = true;
            onFragmentFirstVisible();
        }
        onFragmentVisibleChange(now);
    }
}

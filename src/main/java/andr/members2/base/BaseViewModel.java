/*
 * Ties a repository's lifetime to the view model's.
 */
package andr.members2.base;

import android.arch.lifecycle.ViewModel;

/**
 * View model that owns one repository (or none: getRepository may return null). The
 * repository's running requests are cancelled when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    public abstract BaseRepository getRepository();

    @Override
    protected void onCleared() {
        super.onCleared();
        // getRepository is read once, when the view model is cleared.
        BaseRepository repository = getRepository();
        if (repository != null) repository.releaseReq();
    }
}

/*
 * Holds two TimeBean LiveData objects through which views sharing this model can exchange time
 * selections; there is no repository. Both start empty and are set only by callers.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.kucun.TimeBean;

import android.arch.lifecycle.MutableLiveData;

public class SelectModel extends BaseViewModel {
    private MutableLiveData<TimeBean> timeLiveData;
    private MutableLiveData<TimeBean> changedTimeLiveData;


    public SelectModel() {
        timeLiveData = new MutableLiveData<>();
        changedTimeLiveData = new MutableLiveData<>();
    }

    @Override
    public BaseRepository getRepository() {

        // This model has no repository, so callers of getRepository get null.
        return null;
    }

    public MutableLiveData<TimeBean> getTimeLiveData() {
        return timeLiveData;
    }

    public MutableLiveData<TimeBean> getChangedTimeLiveData() {
        return changedTimeLiveData;
    }

}

/*
 * Holds three LiveData values with no repository behind them. Parts of the UI that obtain the same
 * view model instance can share a selection, a store info bean and a count through them.
 */
package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.dianpu.MDInfoBean;
import andr.members2.parambean.CzCount;

import android.arch.lifecycle.MutableLiveData;

public class ServiceModel extends BaseViewModel {

    private MutableLiveData<Object> select = new MutableLiveData<>();
    private MutableLiveData<MDInfoBean> mdInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<CzCount> czCountLiveData = new MutableLiveData<>();

    /**
     * No repository is ever created here, so callers of this method get null.
     */
    @Override
    public BaseRepository getRepository() {
        return null;
    }

    public MutableLiveData<Object> getSelect() {
        return select;
    }

    public MutableLiveData<MDInfoBean> getMdInfoLiveData() {
        return mdInfoLiveData;
    }

    public MutableLiveData<CzCount> getCzCountLiveData() {
        return czCountLiveData;
    }
}

/*
 * Routes list, detail and void requests from a view to CgrkRepository by an int code, and exposes
 * the repository's three LiveData getters for the view to observe. A caller observes a getter and
 * then calls loadData with a RequestBean. The model keeps no state of its own beyond the
 * repository.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.CgrkRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class CgrkModel extends BaseViewModel {
    /**
     * Created with the model, so each model instance owns its own repository.
     */
    private CgrkRepository repository = new CgrkRepository();

    public CgrkModel() {
    }

    /**
     * "request" must be an int: REQUEST1 lists, REQUEST2 loads a detail, REQUEST3 voids. Other codes do
     * nothing, so no LiveData ever fires for them.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(bean);
                break;
            case Constant.REQUEST3:
                repository.requestInvalid(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    /**
     * Each getter forwards to the repository on every call without caching anything.
     */
    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return repository.getInvalidLiveData();
    }



}

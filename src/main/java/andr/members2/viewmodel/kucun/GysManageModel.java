/*
 * Routes list, detail, void and save requests from a view to GysManageRepository by an int code,
 * and exposes four matching repository LiveData getters. Unlike GysDZModel, REQUEST3 voids here
 * instead of paying, so a caller has to pick codes for this model in particular. No state is kept
 * here beyond the repository.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.GysManageRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class GysManageModel extends BaseViewModel {
    /**
     * Created with the model; each model instance has its own repository.
     */
    private GysManageRepository repository = new GysManageRepository();

    public GysManageModel() {
    }

    /**
     * "request" must be an int: REQUEST1 list, REQUEST2 detail, REQUEST3 void, REQUEST4 save. Unknown
     * codes are dropped silently.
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
            case Constant.REQUEST4:
                repository.saveData(bean);
                break;
        }
    }

    /**
     * Returns the same instance that loadData and the getters use.
     */
    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return repository.getInvalidLiveData();
    }

    /**
     * Forwards on each call, with no caching in the model.
     */
    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }
}

/*
 * Routes four kinds of request from a view to GysDZRepository by an int code: list, detail,
 * payment and save. Each kind has a matching getter that forwards to a repository LiveData, and a
 * view observes the getter for the kind it sends. The model holds no state beyond the repository.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.GysDZRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class GysDZModel extends BaseViewModel {
    /**
     * One repository per model instance, created with the model.
     */
    private GysDZRepository repository = new GysDZRepository();

    public GysDZModel() {
    }

    /**
     * "request" must be an int: REQUEST1 list, REQUEST2 detail, REQUEST3 payment, REQUEST4 save. The same
     * numbers mean other calls in the sibling models, so codes are only valid per model.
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
                repository.requestPay(bean);
                break;
            case Constant.REQUEST4:
                repository.saveData(bean);
                break;
        }
    }

    /**
     * Returns the field itself, the same instance that loadData and the getters call into.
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

    public MutableLiveData<ResponseBean> getPayLiveData() {
        return repository.getPayLiveData();
    }
    /**
     * Forwards to the repository on every call; nothing is cached here.
     */
    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }

}

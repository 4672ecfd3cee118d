/*
 * Passes list requests from a request bean to a repository this view model creates itself. It
 * exposes that repository's list LiveData, so callers observe the result instead of receiving it.
 */
package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.service.HyhfRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class HyhfModel extends BaseViewModel {
    private HyhfRepository repository;

    public HyhfModel() {
        repository = new HyhfRepository();
    }

    public void loadState(RequestBean bean) {

        // The int under "request" picks the repository call, and the bean is passed on unchanged,
        // as in the other service view models.
        int request = (int) bean.getValue("request");
        switch (request) {
            // REQUEST1 is the only code handled here; every other code does nothing.
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
        }
    }


    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return repository.getListLiveData();
    }
}

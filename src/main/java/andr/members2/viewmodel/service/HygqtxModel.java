/*
 * Routes a request bean to one of two repository calls by its int "request" code. The repository's
 * two LiveData holders are passed straight to observers, so results are read there rather than
 * returned. The repository is created with the view model and kept for its whole life.
 */
package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.service.HygqtxRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class HygqtxModel extends BaseViewModel {
    private HygqtxRepository repository;

    public HygqtxModel() {
        repository = new HygqtxRepository();
    }

    public void loadData(RequestBean bean) {
        // The "request" entry must hold an int, because both the cast and the switch depend on it.
        // The bean is then forwarded whole, so any other parameters must already be inside it.
        int request = (int) bean.getValue("request");
        switch (request) {
            // Only REQUEST1 and REQUEST2 are handled; any other code is dropped silently and neither
            // LiveData updates.
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestTz(bean);
                break;
        }
    }


    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getListLiveValue() {
        return repository.getListLiveValue();
    }

    public MutableLiveData<ResponseBean> getTzLiveValue() {
        return repository.getTzLiveValue();
    }
}

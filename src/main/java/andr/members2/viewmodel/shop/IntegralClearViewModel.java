package andr.members2.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.shop.IntegralClearRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * Loads, clears, shows and deletes through one repository created along with this view model.
 */
public class IntegralClearViewModel extends BaseViewModel {

    private IntegralClearRepository mRepository;

    public IntegralClearViewModel() {
        mRepository = new IntegralClearRepository();
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }


    public void loadData(RequestBean bean) {
        // Unboxing fails on a missing or non-Integer "request" value.
        int request = (int) bean.getValue("request");
        switch (request) {
            // 33191 to 33194 map to list, clear, detail and delete, each reporting through its own
            // LiveData; other codes do nothing.
            case 33191:
                mRepository.requestList(bean);
                break;
            case 33192:
                mRepository.requestClear(bean);
                break;
            case 33193:
                mRepository.requestDetail(bean);
                break;
            case 33194:
                mRepository.requestDelete(bean);
                break;
        }
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return mRepository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getClearLiveData() {
        return mRepository.getClearLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return mRepository.getDeleteLiveData();
    }
}

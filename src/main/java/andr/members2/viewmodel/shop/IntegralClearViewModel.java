/*
 * Sends list, clear, detail and delete requests from a bean to a repository this view model
 * creates. The choice is made by the bean's int "request" code. It passes back that repository's
 * four LiveData holders for observers. The request method returns nothing, so a caller reads
 * outcomes through those holders.
 */
package andr.members2.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.shop.IntegralClearRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class IntegralClearViewModel extends BaseViewModel {

    /**
     * Created in the constructor and never reassigned, so getRepository and every getter refer to
     * this same instance.
     */
    private IntegralClearRepository mRepository;

    public IntegralClearViewModel() {
        mRepository = new IntegralClearRepository();
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }


    public void loadData(RequestBean bean) {
        // The int under "request" picks the action and the bean goes on unchanged, so any other
        // parameters must already be in it.
        int request = (int) bean.getValue("request");
        switch (request) {
            // REQUEST1 to REQUEST4 map to list, clear, detail and delete, each reporting through its own
            // LiveData; other codes do nothing.
            case Constant.REQUEST1:
                mRepository.requestList(bean);
                break;
            case Constant.REQUEST2:
                mRepository.requestClear(bean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(bean);
                break;
            case Constant.REQUEST4:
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

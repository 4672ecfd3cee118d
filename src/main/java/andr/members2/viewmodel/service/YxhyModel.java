/*
 * Maps an int "request" code from a bean onto eight repository calls. It exposes eight LiveData
 * getters from the same repository. A caller sends a bean through loadData and then observes
 * whichever getter carries the result of that call. The code gives back no values of its own; it
 * only selects and delegates.
 */
package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.service.YxhyRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class YxhyModel extends BaseViewModel {

    /**
     * Assigned only in the constructor; loadData and every getter go through this one repository.
     */
    private YxhyRepository mRepository;

    public YxhyModel() {
        mRepository = new YxhyRepository();
    }

    public void loadData(RequestBean bean) {
        // The value under "request" must be an int for this cast. Java rejects duplicate case
        // labels, so none of the REQUEST constants can equal the literal 1. Code 1 therefore
        // always reaches requestZz and never collides with a REQUESTn case.
        int request = (int) bean.getValue("request");
        switch (request) {
            // Code 1 sits apart from the REQUESTn codes, and the case order does not follow code
            // order: REQUEST6 deletes while REQUEST2 saves.
            case 1:
                mRepository.requestZz(bean);
                break;
            case Constant.REQUEST1:
                mRepository.requestList(bean);
                break;
            case Constant.REQUEST6:
                mRepository.requestDelete(bean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSave(bean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(bean);
                break;
            case Constant.REQUEST4:
                mRepository.requestGzjl(bean);
                break;
            case Constant.REQUEST5:
                mRepository.requestSaveGj(bean);
                break;
            // REQUEST7 is the last code; anything not listed leaves every LiveData unchanged.
            case Constant.REQUEST7:
                mRepository.requestPwd(bean);
                break;
        }

    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return mRepository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return mRepository.getSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getDeleteLiveData() {
        return mRepository.getDeleteLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getGzjlLiveData() {
        return mRepository.getGzjlLiveData();
    }

    public MutableLiveData<ResponseBean> getGzSaveLiveData() {
        return mRepository.getGzSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getPwdLiveData() {
        return mRepository.getPwdLiveData();
    }

    public MutableLiveData<ResponseBean> getZzLiveData() {
        return mRepository.getZzLiveData();
    }

}

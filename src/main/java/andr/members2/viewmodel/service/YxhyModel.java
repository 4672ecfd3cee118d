package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.service.YxhyRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * Each request code has its own LiveData in the repository, so an observer only sees results for
 * the operation it registered on.
 */
public class YxhyModel extends BaseViewModel {

    private YxhyRepository mRepository;

    public YxhyModel() {
        mRepository = new YxhyRepository();
    }

    public void loadData(RequestBean bean) {
        // The cast fails on a missing or non-Integer "request" entry rather than falling through
        // to no action.
        int request = (int) bean.getValue("request");
        switch (request) {
            // Code 1 sits apart from the 3319x series, and the case order does not follow code
            // order: 33196 deletes while 33192 saves.
            case 1:
                mRepository.requestZz(bean);
                break;
            case 33191:
                mRepository.requestList(bean);
                break;
            case 33196:
                mRepository.requestDelete(bean);
                break;
            case 33192:
                mRepository.requestSave(bean);
                break;
            case 33193:
                mRepository.requestDetail(bean);
                break;
            case 33194:
                mRepository.requestGzjl(bean);
                break;
            case 33195:
                mRepository.requestSaveGj(bean);
                break;
            // 33197 is the last code; anything not listed leaves every LiveData unchanged.
            case 33197:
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

/*
 * Routes list, save, detail and submit requests from a view to KcpdRepository by an int code. It
 * also holds a filter LiveData that no repository touches. The request getters forward to the
 * repository. The filter LiveData lives in the model, so views that obtain the same model instance
 * can pass a FilterBean to each other through it. Unlike most models here, REQUEST2 saves and
 * REQUEST3 loads detail.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.repository.kucun.KcpdRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class KcpdModel extends BaseViewModel {
    private KcpdRepository mRepository;
    /**
     * Created empty in the constructor and never set in this class; its value comes only from
     * callers that call setValue or postValue on it.
     */
    private MutableLiveData<FilterBean> filterLiveData;


    public KcpdModel() {
        mRepository = new KcpdRepository();
        filterLiveData = new MutableLiveData<>();
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    /**
     * "request" must be an int: REQUEST1 list, REQUEST2 save, REQUEST3 detail, REQUEST4 submit.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                mRepository.requestList(bean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSave(bean);
                break;
            case Constant.REQUEST3:
                mRepository.requestDetail(bean);
                break;
            case Constant.REQUEST4:
                mRepository.requestSubmmit(bean);
                break;
        }
    }

//    筛选
    public MutableLiveData<FilterBean> getFilterLiveData() {
        return filterLiveData;
    }

    public MutableLiveData<ResponseBean> getListLiveData() {
        return mRepository.getListLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return mRepository.getSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getSubmmitLiveData() {
        return mRepository.getSubmmitLiveData();
    }

}

package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.repository.kucun.KcpdRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * View model for stock counts; it also holds filter state that is kept here rather than in the
 * repository, so it lives as long as the view model.
 */
public class KcpdModel extends BaseViewModel {
    private KcpdRepository mRepository;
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
     * "request" must be an int: 0x81a7 list, 0x81a8 save, 0x81a9 detail, 0x81aa submit. This model
     * exposes no submit LiveData of its own.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 0x81a7:
                mRepository.requestList(bean);
                break;
            case 0x81a8:
                mRepository.requestSave(bean);
                break;
            case 0x81a9:
                mRepository.requestDetail(bean);
                break;
            case 0x81aa:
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

}

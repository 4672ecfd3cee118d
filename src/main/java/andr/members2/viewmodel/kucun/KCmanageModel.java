package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.KCmanageRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * View model for stock management; besides list, detail, void and save it adds a stock-in request
 * with its own LiveData.
 */
public class KCmanageModel extends BaseViewModel {
    private KCmanageRepository repository = new KCmanageRepository();

    public KCmanageModel() {
    }

    /**
     * "request" must be an int: 0x81a7 list, 0x81a8 detail, 0x81a9 void, 0x81aa save, 0x81ab
     * stock-in. Unknown codes are dropped silently, so observers wait forever.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case 0x81a7:
                repository.requestList(bean);
                break;
            case 0x81a8:
                repository.requestDetail(bean);
                break;
            case 0x81a9:
                repository.requestInvalid(bean);
                break;
            case 0x81aa:
                repository.saveData(bean);
                break;
            case 0x81ab:
                repository.requestIn(bean);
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

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }

    public MutableLiveData<ResponseBean> getInvalidLiveData() {
        return repository.getInvalidLiveData();
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }

    public MutableLiveData<ResponseBean> getRequestInLiveData() {
        return repository.getRequestInLiveData();
    }

}

/*
 * Routes five kinds of request from a view to KCmanageRepository by an int code: list, detail,
 * void, save and stock-in. It exposes one repository LiveData getter per kind. REQUEST1 to
 * REQUEST4 mean the same here as in GysManageModel, and REQUEST5 adds stock-in. A caller observes
 * a getter, then calls loadData with a RequestBean that holds the code. Nothing is stored in the
 * model itself.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.KCmanageRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class KCmanageModel extends BaseViewModel {
    /**
     * Created with the model, so each model instance owns one repository.
     */
    private KCmanageRepository repository = new KCmanageRepository();

    public KCmanageModel() {
    }

    /**
     * "request" must be an int: REQUEST1 list, REQUEST2 detail, REQUEST3 void, REQUEST4 save, REQUEST5
     * stock-in. Unknown codes are dropped silently, so observers wait forever.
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
                repository.requestInvalid(bean);
                break;
            case Constant.REQUEST4:
                repository.saveData(bean);
                break;
            // The only code that reaches requestIn; its getter is getRequestInLiveData.
            case Constant.REQUEST5:
                repository.requestIn(bean);
                break;
        }
    }

    /**
     * Returns the field itself.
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

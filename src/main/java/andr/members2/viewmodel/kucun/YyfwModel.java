/*
 * Routes list and status-change requests from a view to YyfwRepository by an int code, and exposes
 * the repository's two LiveData objects.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class YyfwModel extends BaseViewModel {
    /**
     * Created with the model, so each model instance keeps its own page counter and load state
     * inside the repository.
     */
    private YyfwRepository repository = new YyfwRepository();

    public YyfwModel() {
    }

    /**
     * "request" must be an int: REQUEST1 lists, REQUEST2 cancels or confirms. Other codes do nothing.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestCancelOrEnsure(bean);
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

    /**
     * Status-change replies from REQUEST2 arrive here, not on the list LiveData, because
     * YyfwRepository sends them with request code 2, which it posts to its detail LiveData.
     */
    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return repository.getDetailLiveData();
    }


}

package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.CgrkEditRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

/**
 * View model for editing a purchase receipt; the request code in the bean picks the repository
 * call.
 */
public class CgrkEditModel extends BaseViewModel {
    private CgrkEditRepository repository = new CgrkEditRepository();

    public CgrkEditModel() {
    }

    /**
     * The bean must carry an int under "request", or the cast fails; any code but REQUEST1 is
     * ignored without a callback.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.saveData(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return repository;
    }

    public MutableLiveData<ResponseBean> getSaveLiveData() {
        return repository.getSaveLiveData();
    }
}

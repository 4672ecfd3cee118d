/*
 * Routes list, detail, shop and classification requests from a view to KcSearchRepository by an
 * int code, and exposes one repository LiveData getter per kind. The model keeps no state of its
 * own. A caller observes the getters and starts loads through loadData.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.KcSearchRepository;

import android.arch.lifecycle.MutableLiveData;
import andr.members2.utils.Constant;

public class KcSearchModel extends BaseViewModel {
    /**
     * Created with the model; each model instance has its own repository.
     */
    private KcSearchRepository repository = new KcSearchRepository();

    public KcSearchModel() {
    }

    /**
     * "request" must be an int: REQUEST1 list, REQUEST2 detail, REQUEST3 shops (this call ignores the
     * bean), REQUEST4 classifications.
     */
    public void loadData(RequestBean bean) {
        // The cast runs before the switch, so even a shop request (REQUEST3), which takes nothing
        // from the bean, still needs the int under "request".
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(bean);
                break;
            case Constant.REQUEST3:
                repository.requestShop();
                break;
            case Constant.REQUEST4:
                repository.requestClassify(bean);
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


    /**
     * Forwards on each call; nothing is cached here.
     */
    public MutableLiveData<ResponseBean> getShopLiveData() {
        return repository.getShopLiveData();
    }

    public MutableLiveData<ResponseBean> getClassifyLiveData() {
        return repository.getClassifyLiveData();
    }



}

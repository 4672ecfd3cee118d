package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.KcSearchRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * View model for stock search, with separate LiveData for list, detail, shop and classification
 * results.
 */
public class KcSearchModel extends BaseViewModel {
    private KcSearchRepository repository = new KcSearchRepository();

    public KcSearchModel() {
    }

    /**
     * "request" must be an int: 0x81a7 list, 0x81a8 detail, 0x81a9 shops (this call ignores the
     * bean), 0x81aa classifications.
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
                repository.requestShop();
                break;
            case 0x81aa:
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


    public MutableLiveData<ResponseBean> getShopLiveData() {
        return repository.getShopLiveData();
    }

    public MutableLiveData<ResponseBean> getClassifyLiveData() {
        return repository.getClassifyLiveData();
    }



}

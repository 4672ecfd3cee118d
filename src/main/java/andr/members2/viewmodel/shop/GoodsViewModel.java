package andr.members2.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.shop.GoodsRepository;

import android.arch.lifecycle.MutableLiveData;

/**
 * The getters return the repository's LiveData, so results of requestData reach observers through
 * those objects.
 */
public class GoodsViewModel extends BaseViewModel {

    private GoodsRepository mRepository;

    public GoodsViewModel() {
        mRepository = new GoodsRepository();
    }

    public void requestData(RequestBean bean) {
        // A missing or non-Integer "request" value throws here.
        int request = (int) bean.getValue("request");
        switch (request) {
            // 33191 fetches a goods code, 33192 submits, 33193 loads detail and 33194 deletes; any
            // other code is ignored.
            case 33191:
                mRepository.requestGoodsCode(bean);
                break;
            case 33192:
                mRepository.requestSubmit(bean);
                break;
            case 33193:
                mRepository.requestGoodsDetail(bean);
                break;
            case 33194:
                mRepository.requestDelete(bean);
                break;
        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getGoodsCodeData() {
        return mRepository.getGoodsCodeData();
    }

    public MutableLiveData<ResponseBean> getSubmitData() {
        return mRepository.getSubmitData();
    }

    public MutableLiveData<ResponseBean> getGoodsDetailData() {
        return mRepository.getGoodsDetailData();
    }

    public MutableLiveData<ResponseBean> getDeleteData() {
        return mRepository.getDeleteData();
    }
}

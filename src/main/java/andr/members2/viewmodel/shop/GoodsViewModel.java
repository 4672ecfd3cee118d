/*
 * Forwards goods requests to a repository owned by this view model, choosing the call by an int
 * "request" code in a bean. The request method returns nothing. A screen instead observes the four
 * LiveData getters, which come straight from the same repository, to see what each call produced.
 */
package andr.members2.viewmodel.shop;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.shop.GoodsRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class GoodsViewModel extends BaseViewModel {

    /**
     * Set once in the constructor, so requestData and the getters always share one repository.
     */
    private GoodsRepository mRepository;

    public GoodsViewModel() {
        mRepository = new GoodsRepository();
    }

    public void requestData(RequestBean bean) {
        // Needs an int under "request". The same constants mean different actions in other view
        // models: REQUEST2 submits here but clears in IntegralClearViewModel. The codes must come
        // from the screen that drives this model.
        int request = (int) bean.getValue("request");
        switch (request) {
            // REQUEST1 fetches a goods code, REQUEST2 submits, REQUEST3 loads detail and REQUEST4 deletes; any
            // other code is ignored.
            case Constant.REQUEST1:
                mRepository.requestGoodsCode(bean);
                break;
            case Constant.REQUEST2:
                mRepository.requestSubmit(bean);
                break;
            case Constant.REQUEST3:
                mRepository.requestGoodsDetail(bean);
                break;
            case Constant.REQUEST4:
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

/*
 * Passes shop-list, purchase and purchase-detail work from a view to PurchaseRepository, and
 * exposes the repository's three LiveData getters. Shop and purchase data are driven by parameter
 * maps through setMap and setPurchaseMap. The detail goes through loadData with an int code. The
 * model holds no state beyond the repository.
 */
package andr.members2.viewmodel.kucun;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.kucun.PurchaseRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;
import andr.members2.utils.Constant;

public class PurchaseModel extends BaseViewModel {
    public PurchaseRepository mRepository;

    {
        // The instance initializer runs before the constructor body, so the repository exists
        // before any method is called.
        mRepository = new PurchaseRepository();
    }

    public PurchaseModel() {

    }

    public void setMap(Map<String, String> params) {
        mRepository.setShopListMap(params);
    }

    public void setPurchaseMap(Map<String, String> params) {
        mRepository.setPurchaseLiveData(params);
    }

    /**
     * Only code REQUEST1 is handled; it loads a purchase detail. Any other int is ignored.
     */
    public void loadData(RequestBean bean) {
        int request = (int) bean.getValue("request");
        switch (request) {
            case Constant.REQUEST1:
                mRepository.setPurDetailLiveData(bean);
                break;

        }
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getShopList() {
        return mRepository.getShopList();
    }

    public MutableLiveData<ResponseBean> getPurchaseData() {
        return mRepository.getPurchaseLiveData();
    }

    public MutableLiveData<ResponseBean> getDetailLiveData() {
        return mRepository.getPurDetailLiveData();
    }


}

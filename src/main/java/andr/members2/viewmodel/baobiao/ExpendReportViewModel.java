/*
 * Hands a shop list and a pay-analysis list from one ExpendReportRepository to the UI. Each list
 * has a setter that passes a parameter map to the repository and a getter that returns the
 * repository's LiveData. Whether setting a map starts a load is up to the repository.
 */
package andr.members2.viewmodel.baobiao;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.baobiao.ExpendReportRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

public class ExpendReportViewModel extends BaseViewModel {
    public ExpendReportRepository mRepository;

    public ExpendReportViewModel() {
        mRepository = new ExpendReportRepository();
    }


    public MutableLiveData<ResponseBean> getShopList() {
        return mRepository.getShopList();
    }

    public void setMap(Map<String, String> params) {
        mRepository.setShopListMap(params);
    }

    //    支出类别统计
    public MutableLiveData<ResponseBean> getPayAnalyzeList() {
        return mRepository.getPayAnalyzeBeans();
    }

    public void setPayAnalyzeMap(Map<String, String> params) {
        mRepository.setPayAnalyzeBeansMap(params);
    }


    /**
     * Returns the same instance that the setters and getters use.
     */
    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }


}

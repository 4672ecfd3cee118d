/*
 * Forwards a marketing-share submission to YJShareRepository and exposes that repository's
 * response LiveData, so observers see whatever the repository posts after setMap.
 */
package andr.members2.viewmodel;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.YJShareRepository;

import android.arch.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * 文件名：YJShareViewModel
 * 类描述：营销分享的viewmodel
 */
public class YJShareViewModel extends BaseViewModel {
    private YJShareRepository mRepository;

    public YJShareViewModel() {
        this.mRepository = new YJShareRepository();
    }

    /**
     * Each call submits the map again; the result arrives through getResponseBeanLiveData.
     */
    public void setMap(Map<String, String> map) {
        mRepository.submit(map);
    }

    @Override
    public BaseRepository getRepository() {
        return mRepository;
    }

    public MutableLiveData<ResponseBean> getResponseBeanLiveData() {
        return mRepository.getResponseBeanLiveData();
    }
}

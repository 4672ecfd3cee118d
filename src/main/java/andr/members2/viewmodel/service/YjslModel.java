/*
 * Turns a request bean into one of three repository calls, list, detail or reply, chosen by the
 * bean's int "request" code. Each call reports on its own LiveData, and the getters pass those
 * through unchanged. A screen therefore observes the getter that matches the code it sent.
 */
package andr.members2.viewmodel.service;

import andr.members2.base.BaseRepository;
import andr.members2.base.BaseViewModel;
import andr.members2.bean.RequestBean;
import andr.members2.bean.ResponseBean;
import andr.members2.repository.service.YjslRepository;
import andr.members2.utils.Constant;

import android.arch.lifecycle.MutableLiveData;

public class YjslModel extends BaseViewModel {

    /**
     * Assigned only in the constructor, so dispatch and all three getters go to one repository for
     * the model's life.
     */
    private YjslRepository repository;

    public YjslModel() {
        repository = new YjslRepository();
    }

    public void loadData(RequestBean bean) {

        // The value under "request" must be an int for this cast. The bean itself is forwarded
        // whole; this code only selects the method.
        int request = (int) bean.getValue("request");
        switch (request) {
            // Codes REQUEST1 to REQUEST3 select list, detail and reply; the result arrives on the
            // matching LiveData and unknown codes are ignored.
            case Constant.REQUEST1:
                repository.requestList(bean);
                break;
            case Constant.REQUEST2:
                repository.requestDetail(bean);
                break;
            case Constant.REQUEST3:
                repository.requestReply(bean);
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

    public MutableLiveData<ResponseBean> getReplyLiveData() {
        return repository.getReplyLiveData();
    }
}

/*
 * Shows a two-column grid of HyBean items loaded from the server for one category, chosen by the
 * position given at construction, and lets the hosting HyChooseActivity read the chosen item.
 * initDataPost posts the request with this fragment as callback, and onSuccess parses the reply
 * and appends it to the adapter. Pull-to-refresh empties the adapter before posting again. When
 * the page is hidden, the activity's selection is cleared and every loaded item is unchecked.
 */
package andr.members2.fragment.hychoose;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.HyChooseFragmentBinding;
import andr.members2.HyChooseActivity;
import andr.members2.adapter.newadapter.HyChooseRecycleAdapter;
import andr.members2.bean.wode.HyBean;
import andr.members2.fragment.MyFragment;
import andr.members2.utils.NetCallBack;
import andr.members2.utils.XUitlsHttp;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import java.util.LinkedHashMap;
import java.util.List;

public class HyChooseFragment extends MyFragment implements View.OnClickListener,
        OnRefreshListener,OnLoadMoreListener, NetCallBack, RadioGroup.OnCheckedChangeListener
{
    private HyChooseActivity mContext;
    /**
     * Zero-based page index; initDataPost sends it plus one as the Type field.
     */
    private int position=0;
    private HyChooseFragmentBinding mBinding;
    /**
     * Items from the most recent successful response, replaced on each one; setUserVisibleHint
     * unchecks them.
     */
    private List<HyBean> beans;
    private HyBean hyBean;
    private HyChooseRecycleAdapter hyAdapter;

    @SuppressLint("ValidFragment")
    public HyChooseFragment() {
        super();
    }

    @SuppressLint("ValidFragment")
    public HyChooseFragment(int position) {
        super();
        this.position = position;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext= (HyChooseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,@Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // The binding is kept across view recreation, so initData runs only for the first
        // inflation; later calls detach the kept root from its old parent so it can be attached
        // again.
        if (mBinding==null)
        {
            mBinding= DataBindingUtil.inflate(inflater, R.layout.hy_choose_fragment,container,false);
            initData();
        }
        else
        {
            ViewGroup parent= (ViewGroup) mBinding.getRoot().getParent();
            if (parent!=null)
            {
                parent.removeView(mBinding.getRoot());
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        GridLayoutManager layoutManager=new GridLayoutManager(getActivity(),2);
        // A new adapter is built each time the view is created; getHyBean, onRefresh and onSuccess
        // all go through whichever one is current.
        hyAdapter=new HyChooseRecycleAdapter(mBinding.re.iRecyclerView);
        mBinding.re.iRecyclerView.setLayoutManager(layoutManager);
        mBinding.re.iRecyclerView.setIAdapter(hyAdapter);
        mBinding.re.iRecyclerView.setOnRefreshListener(this);
        // Only the refresh listener is registered and the load-more footer is hidden, so
        // onLoadMore stays empty.
        mBinding.re.iRecyclerView.getLoadMoreFooterView().setVisibility(View.GONE);
    }

    @Override
    public void initDataPost()
    {
        LinkedHashMap<String,String> map=new LinkedHashMap<>();
        map.put("InterfaceCode","2100122");
        map.put("List","");
        // Addition runs before the string concatenation, so position 0 sends "1" and position 2
        // sends "3".
        map.put("Type",position+1+"");
        // Request code 1 comes back in onSuccess and onFail, which both ignore it.
        XUitlsHttp.http().post(map,this,this,1);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        // Only leaving the page resets the selection; becoming visible changes nothing here.
        if (mContext!=null && !isVisibleToUser)
        {
            mContext.setHyBean(null);
            // beans stays null until the first successful response
            if (beans!=null)
            {
                for (int i=0;i<beans.size();i++)
                {
                    beans.get(i).setChecked(false);
                    hyAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    public HyBean getHyBean()
    {
        // The selection is read from the adapter, not from the hyBean field.
        return hyAdapter.getReturnBean();

    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onLoadMore()
    {

    }

    @Override
    public void onRefresh()
    {
        // Emptying first keeps the refreshed reply from being appended after the old rows.
        hyAdapter.clean();
        initDataPost();
    }

    @Override
    public void onSuccess(String result, int requestCode)
    {
        // The spinner stops on success and on failure alike, before the reply is checked.
        mBinding.re.iRecyclerView.setRefreshing(false);
        Log.e("trace_tag",result);
        HttpBean bean=new HttpBean(HttpBean.FLAGSUCCESS,result);
        if (bean.success)
        {
            // The reply content is an object whose List field holds the item array.
            beans=JSON.parseArray(JSON.parseObject(bean.content).getString("List"),HyBean.class);
            // An empty or absent list leaves the adapter as it was.
            if (beans!=null && beans.size()>0)
            {
                hyAdapter.addData(beans);
                hyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(Object e, int requestCode)
{
    mBinding.re.iRecyclerView.setRefreshing(false);
}

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId)
    {

    }
}

/*
 * Fills a ListView with pre-sale card records, binding each PreCardBean into the
 * new_item_pre_card1 data-binding layout through the variable id given at construction. Callers
 * push pages with addData, empty the list with clean, and read it back with getBean. getView reads
 * the list by position, so the count it reports and the data must stay in step. Besides the bound
 * fields, each row builds a usage summary and shows exactly one of three state labels.
 */
package andr.members2.adapter.newadapter;

import andr.members1.R;
import andr.members1.databinding.NewItemPreCard1Binding;
import andr.members2.bean.dianpu.PreCardBean;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.util.ArrayList;
import java.util.List;

/**
 * 预售卡里边的第一个列表/提货列表
 */
public class PreCardAdapter extends MyBaseAdapter {
    /**
     * Binding variable id passed to setVariable, so the layout variable with that id receives the
     * bean.
     */
    private int variableId;
    private List<PreCardBean> beans = new ArrayList<>();
    /**
     * Holds the bean of the row drawn most recently; each getView call overwrites it.
     */
    private PreCardBean bean;

    DisplayImageOptions ops = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_kq)            //设置图片在下载期间显示的图片
            .showImageForEmptyUri(R.drawable.ic_kq)    //设置图片Uri为空或是错误的时候显示的图片
            .showImageOnFail(R.drawable.ic_kq)            //设置图片加载/解码过程中错误时候显示的图片
            .cacheInMemory(true)                            //设置下载的图片是否缓存在内存中
            .cacheOnDisk(false)                                //设置下载的图片是否缓存在SD卡中
            .considerExifParams(true)                        // 是否考虑JPEG图像EXIF参数（旋转，翻转）
            .displayer(new RoundedBitmapDisplayer(0))    // 设置成圆角图片
            .build();

    public PreCardAdapter(Context context, int variableId) {
        super(context);
        this.variableId = variableId;
    }

    @Override
    public int getCount() {
        return beans == null ? 0 : beans.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        NewItemPreCard1Binding mBinding;
        // New rows are inflated through DataBindingUtil, so a recycled view carries a binding that
        // getBinding can recover.
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.new_item_pre_card1, parent, false);
        } else {
            mBinding = DataBindingUtil.getBinding(convertView);
        }

        bean = beans.get(position);
        // All three state labels are hidden first because the view may be recycled from a row in
        // another state; the branch below shows exactly one.
        mBinding.tvState1.setVisibility(View.GONE);
        mBinding.tvState2.setVisibility(View.GONE);
        mBinding.tvState3.setVisibility(View.GONE);
        mBinding.setVariable(variableId, bean);   //绑定数据
        //自定义设置
        mBinding.tvLimit.setText("满" + bean.getLIMITMONEY() + "元可用");
        // Built with setText and then append calls, e.g. QTY 50, RECEQTY 20 and USEQTY 5 give
        // "发行总数50张,已领取20张,已使用5张".
        mBinding.tvDetail.setText("发行总数");
        mBinding.tvDetail.append(bean.getQTY() + "张,");
        mBinding.tvDetail.append("已领取");
        mBinding.tvDetail.append(bean.getRECEQTY() + "张,");
        mBinding.tvDetail.append("已使用");
        mBinding.tvDetail.append(bean.getUSEQTY() + "张");
        //判断该卡的状态
        if (bean.getISVALID() == 0) { //首先判断卡是否有效
            mBinding.tvState2.setVisibility(View.VISIBLE);
        } else {
            if (bean.isISLITMITVIP()) { //考虑能否供VIP提卡
                mBinding.tvState3.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvState1.setVisibility(View.VISIBLE);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public <T> void addData(List<T> data) {
        // The elements must be PreCardBean because of the unchecked cast; null data is ignored,
        // and this method does not itself refresh the list view.
        if (beans != null && data != null) {
            beans.addAll((List<PreCardBean>) data);
        }
    }

    @Override
    public void clean() {
        if (beans != null) {
            beans.clear();
        }
    }

    /**
     * Returns the live list, so changes made by a caller show up in the adapter.
     */
    public List<PreCardBean> getBean() {
        return beans;
    }
}

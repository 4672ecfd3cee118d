/*
 * Builds a specification table for the printer the user picked. onCreateView reads the PurchBean
 * from the intent of the hosting PurchPrinterActivity. onViewCreated then fills a list of name and
 * value pairs from fixed data chosen by the bean's TYPE code, and shows them through
 * PrinterStandardAdapter in a vertical list. Nothing is loaded from the network, and only codes 10
 * to 13 produce rows.
 */
package andr.members2.fragment.my;

import andr.members1.R;
import andr.members1.databinding.FragmentPrinterStandardBinding;
import andr.members2.activity.my.PurchPrinterActivity;
import andr.members2.adapter.PrinterStandardAdapter;
import andr.members2.bean.ShopItemBean;
import andr.members2.bean.wode.PurchBean;
import andr.members2.fragment.BaseFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class PrinterStandardFragent extends BaseFragment {
    private PrinterStandardAdapter adapter;
    private FragmentPrinterStandardBinding mDataBinding;
    /**
     * The spec rows are added only in initData and handed to the adapter in initView.
     */
    private List<ShopItemBean> beans = new ArrayList<>();
    private PurchBean mPurchBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_printer_standard, container, false);
        // The cast requires PurchPrinterActivity as the host, and its intent must carry the
        // "PurchBean" extra, since initData calls getTYPE() on it.
        PurchPrinterActivity activity = (PurchPrinterActivity) getActivity();
        mPurchBean = (PurchBean) activity.getIntent().getSerializableExtra("PurchBean");
        return mDataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run before initView so that setNewData receives the filled list;
        // mPurchBean is already set because onCreateView runs before this method.
        initData();
        initView();
    }

    private void initData() {
        // Each printer code adds its own fixed set of rows: 13 for code 10, 11 for code 11, 8 for
        // code 12 and 12 for code 13. Any other code adds nothing, so the table stays empty.
        switch (mPurchBean.getTYPE()) {
            case "10":
                beans.add(new ShopItemBean("商品名称", "S880智能新零售收银机"));
                beans.add(new ShopItemBean("内存容量", "4GB"));
                beans.add(new ShopItemBean("内存类型", "DDR3"));
                beans.add(new ShopItemBean("CPU类型", "intel系列: Celeron/赛扬"));
                beans.add(new ShopItemBean("硬盘容量", "32GB"));
                beans.add(new ShopItemBean("硬盘类型", "固态硬盘"));
                beans.add(new ShopItemBean("屏幕数量", "双屏"));
                beans.add(new ShopItemBean("屏幕类型", "电容屏"));
                beans.add(new ShopItemBean("是否触摸屏", "触摸屏"));
                beans.add(new ShopItemBean("核心数", "双核心"));
                beans.add(new ShopItemBean("收款机类型", "POS收款机"));
                beans.add(new ShopItemBean("屏幕尺寸", "15.6英寸"));
                beans.add(new ShopItemBean("客屏类型", "一行8位数码显示"));
                break;
            case "11":
                beans.add(new ShopItemBean("型号", "XP-P200"));
                beans.add(new ShopItemBean("打印方式", "行式热敏"));
                beans.add(new ShopItemBean("纸张宽度", "58毫米"));
                beans.add(new ShopItemBean("打印宽度", "48毫米"));
                beans.add(new ShopItemBean("打印速度", "80毫米/秒"));
                beans.add(new ShopItemBean("接口类型", "Bluetooth、USB、串口"));
                beans.add(new ShopItemBean("纸卷直径", "30mm"));
                beans.add(new ShopItemBean("电源充电器", "DC 9V-2A"));
                beans.add(new ShopItemBean("电池", "2000mAh"));
                beans.add(new ShopItemBean("重量", "0.19千克"));
                beans.add(new ShopItemBean("外观尺寸", "111×88×41mm（深×宽×高）"));
                break;
            case "12":
                beans.add(new ShopItemBean("型号", " XP-58IIL"));
                beans.add(new ShopItemBean("打印方式", "直接行式热敏"));
                beans.add(new ShopItemBean("纸张宽度", "58毫米"));
                beans.add(new ShopItemBean("打印宽度", "48mm"));
                beans.add(new ShopItemBean("打印速度", "90毫米/秒"));
                beans.add(new ShopItemBean("接口类型", "并口/USB+钱箱口"));
                beans.add(new ShopItemBean("重量", "0.79千克"));
                beans.add(new ShopItemBean("外观尺寸", "185×132×110毫米（深×宽×高）"));
                break;
            case "13":
                beans.add(new ShopItemBean("型号", "XP-235B"));
                beans.add(new ShopItemBean("打印方式", "热敏标签模式"));
                beans.add(new ShopItemBean("分辨率", "203 DPI"));
                beans.add(new ShopItemBean("打印宽度", "58mm"));
                beans.add(new ShopItemBean("打印速度", "101mm/s"));
                beans.add(new ShopItemBean("纸张类型", "热敏卷筒纸，不干胶纸等"));
                beans.add(new ShopItemBean("纸张幅宽", "20mm～60mm"));
                beans.add(new ShopItemBean("纸卷外径", "最大60mm"));
                beans.add(new ShopItemBean("纸卷内径", "最小25mm"));
                beans.add(new ShopItemBean("出纸方式", "撕离"));
                beans.add(new ShopItemBean("重量", "1.04kg"));
                beans.add(new ShopItemBean("外观尺寸", "206(D) x 136(W) x 148(H)mm"));
                break;
        }
    }

    private void initView() {
        // A LinearLayoutManager built with only a context stacks the rows vertically, one spec per
        // row.
        mDataBinding.setManager(new LinearLayoutManager(getContext()));
        adapter = new PrinterStandardAdapter();
        mDataBinding.setAdapter(adapter);
        // The rows appear in the order initData added them.
        adapter.setNewData(beans);
    }

}

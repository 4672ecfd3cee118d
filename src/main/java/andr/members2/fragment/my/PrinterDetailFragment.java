/*
 * Shows a single product picture for one of the four printer codes. It reads the PurchBean that
 * PurchPrinterActivity was started with, picks a drawable from its TYPE code, and puts that image
 * in the container of a scrolling layout. It holds no state between calls and fetches nothing from
 * the network.
 */
package andr.members2.fragment.my;

import andr.members1.R;
import andr.members1.databinding.ItemScrollviewBinding;
import andr.members2.activity.my.PurchPrinterActivity;
import andr.members2.bean.wode.PurchBean;
import andr.members2.fragment.BaseFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class PrinterDetailFragment extends BaseFragment {
    private ItemScrollviewBinding mBinding;
    private PurchBean mPurchBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast means this fragment must be hosted by PurchPrinterActivity, and that activity's
        // intent must carry the "PurchBean" extra, because getTYPE() is called on it below.
        PurchPrinterActivity activity = (PurchPrinterActivity) getActivity();
        mPurchBean = (PurchBean) activity.getIntent().getSerializableExtra("PurchBean");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.item_scrollview, container, false);
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setAdjustViewBounds(true);
        // Codes 10 to 13 are the printer rows; any other code leaves the image view with no
        // drawable, so an empty view is shown.
        switch (mPurchBean.getTYPE()) {
            case "10":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_cp_printer));
                break;
            case "11":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.bx_printer));
                break;
            case "12":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_gxj_printer));
                break;
            case "13":
                imageView.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.scr_tm_printer));
                break;
        }
        // Clearing first makes the image the only child of the container.
        mBinding.llContainer.removeAllViews();
        mBinding.llContainer.addView(imageView);
        return mBinding.getRoot();
    }
}

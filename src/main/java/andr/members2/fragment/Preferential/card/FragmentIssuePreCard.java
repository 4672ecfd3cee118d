/*
 * Form for issuing a voucher: amount, minimum spend, quantity, remark, phone, date range and
 * background color. The start date defaults to today and the end date to the same day one year
 * later, and each date can be changed with a DatePickerDialog. Tapping the background row opens
 * FragmentBgStyle, whose callback stores the chosen index and updates the preview. Commit checks
 * the input, packs it into a PreCardIssueBean and shows FragmentIssueCommit. showFragment hides
 * this form instead of removing it, so popping back restores it with its fields intact.
 */
package andr.members2.fragment.Preferential.card;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.New_PreferentialActivity;
import andr.members2.bean.dianpu.PreCardIssueBean;
import andr.members2.utils.DateUtil;
import andr.members2.utils.Utils;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

/**
 * 代金券发布1
 */
@SuppressLint("ValidFragment")
public class FragmentIssuePreCard extends Fragment implements View.OnClickListener {

    private Tab tab;
    private Button btnCommit;
    private View view;
    private EditText etNum;
    private TextView tvStartDate, tvEndStartDate;
    private LinearLayout ll_EndStartDate, ll_StartDate;
    private New_PreferentialActivity activity;
    private ImageView iv_bg;
    private LinearLayout ll_bg;
    private EditText etLimitPrice, etPrice, etRemark, etPhone;
    //默认是红色
    private int imageId = 0;


    public FragmentIssuePreCard() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity provides showToast for validation messages and the context for the date
        // picker.
        activity = (New_PreferentialActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_issue_precard, container, false);
        // initView runs here because it looks up views in the layout just inflated.
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void initView() {
        view.findViewById(R.id.btn_left).setOnClickListener(this);
        ll_bg = (LinearLayout) view.findViewById(R.id.ll_bg);
        ll_bg.setOnClickListener(this);
        ll_StartDate = (LinearLayout) view.findViewById(R.id.ll_StartDate);
        ll_EndStartDate = (LinearLayout) view.findViewById(R.id.ll_EndStartDate);
        ll_StartDate.setOnClickListener(this);
        ll_EndStartDate.setOnClickListener(this);
        iv_bg = (ImageView) view.findViewById(R.id.iv_bg);
        etPrice = (EditText) view.findViewById(R.id.etPrice);
        etLimitPrice = (EditText) view.findViewById(R.id.etLimitPrice);
        etNum = (EditText) view.findViewById(R.id.etNum);
        etRemark = (EditText) view.findViewById(R.id.etRemark);
        etPhone = (EditText) view.findViewById(R.id.etPhone);
        tvStartDate = (TextView) view.findViewById(R.id.tvStartDate);
        tvEndStartDate = (TextView) view.findViewById(R.id.tvEndStartDate);
        Calendar c = Calendar.getInstance();

        // Calendar months are zero-based, hence +1; nothing is zero-padded, so March 5th shows as
        // year-3-5.
        tvStartDate.setText(c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH));
        // The end date defaults to the same month and day one year later.
        tvEndStartDate.setText((c.get(Calendar.YEAR) + 1) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH));
        btnCommit = (Button) view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                CheckData();
                break;
            case R.id.btn_left:
                // Pops only the top back stack entry.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.ll_EndStartDate:
                // The second argument is added to the picker's starting year, so the end-date
                // picker opens one year ahead, matching its default text.
                showdialog(tvEndStartDate, 1);
                break;
            case R.id.ll_StartDate:
                showdialog(tvStartDate, 0);
                break;
            case R.id.ll_bg:
                // Each tap creates a new instance, so showFragment always adds it rather than
                // showing an existing one.
                FragmentBgStyle fragmentBgStyle = new FragmentBgStyle();
                showFragment(fragmentBgStyle, "FragmentBgStyle");
                fragmentBgStyle.setOnCheckBgListener(new FragmentBgStyle.OnCheckBgListener() {
                    @Override
                    public void checkBg(int selectID) {
                        // Any id outside 0 to 4 is still stored in imageId but leaves the preview
                        // unchanged.
                        imageId = selectID;
                        if (selectID == 0) {
                            iv_bg.setBackgroundResource(R.drawable.ic_red);
                        } else if (selectID == 1) {
                            iv_bg.setBackgroundResource(R.drawable.ic_yellow);
                        } else if (selectID == 2) {
                            iv_bg.setBackgroundResource(R.drawable.ic_green);
                        } else if (selectID == 3) {
                            iv_bg.setBackgroundResource(R.drawable.ic_blue);
                        } else if (selectID == 4) {
                            iv_bg.setBackgroundResource(R.drawable.ic_pink);
                        }
                    }
                });
                break;


        }
    }

    private void CheckData() {
        String endDate = tvEndStartDate.getText().toString().trim();
        String beginDate = tvStartDate.getText().toString().trim();

        // Checks run in order and only the first failure is toasted: empty amount, end before
        // start, empty quantity. The minimum spend, remark and phone may be empty.
        if (etPrice.getText().toString().trim().length()<=0){
            activity.showToast("请输入优惠金额");
        }else if (DateUtil.getLongFromString(endDate) < DateUtil.getLongFromString(beginDate)) {
            activity.showToast("结束日期不能小于开始日期");
        } else if (etNum.getText().toString().trim().length()<=0){
            activity.showToast("请输入数量");
        }
        else{

            PreCardIssueBean bean = new PreCardIssueBean();
            // The background index goes into the bean as IMAGENAME, which the confirmation sends
            // as ImgName.
            bean.setIMAGENAME(imageId);
            bean.setMoney(Utils.getContent(etPrice.getText().toString().trim()));
            bean.setLimitPrice(Utils.getContent(etLimitPrice.getText().toString().trim()));
            bean.setQty(Utils.getContent(etNum.getText().toString().trim()));
            bean.setBeginDate(Utils.getContent(beginDate));
            bean.setEndDate(Utils.getContent(endDate));
            bean.setRemark(Utils.getContent(etRemark.getText().toString().trim()));
            bean.setTel(Utils.getContent(etPhone.getText().toString().trim()));

            Bundle bundle = new Bundle();
            // The key "bean" must match the one FragmentIssueCommit reads in onCreate.
            bundle.putSerializable("bean", bean);
            FragmentIssueCommit fragmentIssueCommit = FragmentIssueCommit.newInstance(bundle);
            showFragment(fragmentIssueCommit, "FragmentIssueCommit");
        }
    }

    /**
     * The new fragment goes into the activity's R.id.fragment container in a transaction that can
     * be undone with back; a null fragment does nothing.
     */
    private void showFragment(Fragment fragment, String tag) {

        if (fragment != null) {
            FragmentManager fragmentmanager = getActivity().getSupportFragmentManager();
            FragmentTransaction transaction = fragmentmanager.beginTransaction();
            // The form is hidden rather than removed, so its text and imageId survive while the
            // next screen is shown.
            transaction.hide(this);
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.fragment, fragment, tag);
            }
            // The back stack entry lets a single pop undo both the hide and the add.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    private void showdialog(final TextView tv, int num) {
        // The picker opens on today's month and day, not on the date already shown in tv.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Same unpadded year-month-day format as the defaults, with +1 because the
                // picker's month is zero-based.
                tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
            }
        }, c.get(Calendar.YEAR) + num, c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

}

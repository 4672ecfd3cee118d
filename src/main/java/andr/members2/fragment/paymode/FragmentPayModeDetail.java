/*
 * Shows the details of one payment account as five pages in a ViewPager, kept in step with a radio
 * group of five tabs. Each page is a FragmentPayDetail1 built with a mode from 1 to 5 and given
 * this fragment's own arguments. The filter button opens New_FilterActivity. The returned
 * FilterBean is kept for the next opening and passed to the fifth page, which the pager switches
 * to.
 */
package andr.members2.fragment.paymode;

import andr.members1.R;
import andr.members1.widget.Tab;
import andr.members2.New_FilterActivity;
import andr.members2.New_PayModeActivity;
import andr.members2.bean.baobiao.FilterBean;
import andr.members2.fragment.MyFragmentAdapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentPayModeDetail extends Fragment implements View.OnClickListener {
	private New_PayModeActivity activity;
	private View view;

	private ViewPager viewPager;
	private RadioGroup radioGroup;
	private MyFragmentAdapter fragmentAdapter;
	private List<Fragment> fragments = new ArrayList<Fragment>();
    private Tab tab;
    /**
     * Request code used to recognize the filter screen's result in onActivityResult.
     */
    private static final int BACK=331;
    /**
     * Last filter returned by the filter screen; it is sent back to that screen so it opens with
     * the previous choices.
     */
    private FilterBean fBean;

	@SuppressLint("ValidFragment")
	public FragmentPayModeDetail() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activity = (New_PayModeActivity) getActivity();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.new_fragment_paymode_detail, container, false);
		initView();
		return view;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void initView() {
		radioGroup = (RadioGroup) view.findViewById(R.id.group);
		viewPager = (ViewPager) view.findViewById(R.id.vp);
		// With five pages, a limit of 4 keeps every other page alive, so the page at index 4 still
		// exists when onActivityResult passes it the filter.
		viewPager.setOffscreenPageLimit(4);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				((RadioButton) radioGroup.getChildAt(position)).setChecked(true);

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});

		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup arg0, int checkedId) {
				switch (checkedId) {
				// The tab ids map to pages in order: day1 to 0, day3 to 1, day7 to 2, day30 to 3,
				// and day to 4.
				case R.id.day1:
					viewPager.setCurrentItem(0);
					break;
				case R.id.day3:
					viewPager.setCurrentItem(1);
					break;
				case R.id.day7:
					viewPager.setCurrentItem(2);
					break;
				case R.id.day30:
					viewPager.setCurrentItem(3);
					break;
				case R.id.day:
					viewPager.setCurrentItem(4);
					break;
				}

			}
		});
        FragmentPayDetail1 fragmentPayDetail1 = new FragmentPayDetail1(1);
        FragmentPayDetail1 fragmentPayDetail3 = new FragmentPayDetail1(2);
        FragmentPayDetail1 fragmentPayDetail7 = new FragmentPayDetail1(3);
        FragmentPayDetail1 fragmentPayDetail30 = new FragmentPayDetail1(4);
        FragmentPayDetail1 fragmentPayDetail = new FragmentPayDetail1(5);

        // All five pages share the Bundle this fragment was given; it holds AccountManageBean when
        // opened from a list row and is null when opened from btnAdd.
        fragmentPayDetail1.setArguments(getArguments());
        fragmentPayDetail3.setArguments(getArguments());
        fragmentPayDetail7.setArguments(getArguments());
        fragmentPayDetail30.setArguments(getArguments());
        fragmentPayDetail.setArguments(getArguments());

        fragments.add(fragmentPayDetail1);
        fragments.add(fragmentPayDetail3);
        fragments.add(fragmentPayDetail7);
        fragments.add(fragmentPayDetail30);
        fragments.add(fragmentPayDetail);
		fragmentAdapter = new MyFragmentAdapter(getChildFragmentManager(),
				fragments);
		fragmentAdapter.notifyDataSetChanged();
		viewPager.setAdapter(fragmentAdapter);

        tab = (Tab) view.findViewById(R.id.tab);
        tab.setBtnRightVisible(View.INVISIBLE);

        view.findViewById(R.id.btn_left).setOnClickListener(this);
        tab.setRigthImageFiling(R.drawable.ic_sx);
        tab.setBtnRightAddListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
            case R.id.btn_left:
                // Popping the back stack undoes the transaction that hid the account list, so the
                // list is shown again.
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.img_add:
                showdialog();
                break;
        }

	}

    private void showdialog() {
        Intent it = new Intent(getActivity(), New_FilterActivity.class);
        if(fBean!=null){
            it.putExtra("fBean",fBean);
        }
        // The extra named position, with the value 12, is passed to New_FilterActivity along with
        // the previous filter, if there is one.
        it.putExtra("position",12);
        startActivityForResult(it,BACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==BACK&&resultCode==getActivity().RESULT_OK){
            fBean= (FilterBean) data.getSerializableExtra("fBean");
            // Filtered results are shown on the fifth page, so the pager moves there before that
            // page receives the filter.
            viewPager.setCurrentItem(4);
            FragmentPayDetail1 query= (FragmentPayDetail1) fragmentAdapter.getItem(4);
            query.initFilter(fBean);
        }
    }
}

/*
 * Runs a checkout screen with three fragment pages in a ViewPager, kept in step with the radio
 * buttons in titleGroup. It also holds the currently selected member in bean. bean can be set by
 * the ChooseHyActivity result (request 12345), by a REQUEST_SELECT_VIP result, by an EventBus
 * EVENT_CONSUME_SELECT_VIP message or by setHyList, and each of these redraws the header through
 * initHy. Fragments read the member back through getHyList. The balance in the header shows points
 * on page 2 and money on the other pages. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.SyChooseActivityBinding;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.fragment.MyFragmentAdapter;
import andr.members2.fragment.hychoose.HyChooseFragment;
import andr.members2.fragment.sy.JFXFFragment;
import andr.members2.fragment.sy.SPXFFragment;
import andr.members2.fragment.sy.SYKSFragment;
import andr.members2.utils.Constant;
import andr.members2.utils.HyListBean;
import andr.members2.utils.NotifyData;
import andr.members2.utils.Utils;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class New_SYActivity extends BaseActivity implements ViewPager.OnPageChangeListener, RadioGroup.OnCheckedChangeListener,
        NotifyData, HyListBean {
    /**
     * The order of this list fixes the page indices: 0 is SYKSFragment, 1 is SPXFFragment and 2 is
     * JFXFFragment. onCheckedChanged, onPageSelected, initHy, onClick and notifyData all rely on
     * these positions.
     */
    private List<Fragment> list = new ArrayList<Fragment>();
    private MyFragmentAdapter adapter;
    private SyChooseActivityBinding mDataBinding;
    /**
     * The selected member, or null when none is chosen. getHyList returns this same reference.
     */
    private HYListbean bean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initPage, which reads its views.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.sy_choose_activity);
        initPage();
        // Registration comes after the views are bound, because onEvent writes to them through
        // initHy.
        EventBus.getDefault().register(this);
    }

    private void initPage() {
        list.add(new SYKSFragment());
        list.add(new SPXFFragment());
        list.add(new JFXFFragment());
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        mDataBinding.vp.setAdapter(adapter);
        mDataBinding.vp.addOnPageChangeListener(this);
        // There are only three pages, so a limit of 2 keeps every fragment attached whichever page
        // is shown.
        mDataBinding.vp.setOffscreenPageLimit(2);
        mDataBinding.titleGroup.setOnCheckedChangeListener(this);

        // Both views route to onClick below through this activity.
        mDataBinding.chooseHyFrame.setOnClickListener(this);
        mDataBinding.imgDelete.setOnClickListener(this);
        // This runs after the page-change listener is added, so moving from page 0 to page 1 fires
        // onPageSelected, which checks the matching radio button. That in turn calls
        // setCurrentItem(1) on the page already shown.
        mDataBinding.vp.setCurrentItem(1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both request codes take the member from the same "HYListbean" extra; 12345 is the one
        // this activity starts, and REQUEST_SELECT_VIP arrives from elsewhere. A null data with
        // RESULT_OK would throw here.
        if (requestCode == 12345 && resultCode == RESULT_OK) {
            bean = (HYListbean) data.getSerializableExtra("HYListbean");
            initHy();
        }

        if (requestCode == Constant.REQUEST_SELECT_VIP && resultCode == RESULT_OK) {
            bean = (HYListbean) data.getSerializableExtra("HYListbean");
            initHy();
        }
    }

    /**
     * Type EVENT_CONSUME_SELECT_VIP carries an HYListbean as its payload; any other message type is
     * ignored. POSTING runs this on the sender's thread, so it must be posted from the main thread
     * because it touches views.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.POSTING)
    public void onEvent(EventBusMessage message) {
        switch (message.getType()) {
            case Constant.EVENT_CONSUME_SELECT_VIP:
                Object data = message.getMessage();
                bean = (HYListbean) data;
                initHy();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register call in onCreate, so no further events reach views after
        // destruction.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the header from bean when it is set: it hides tvChoose, shows llHyItem with the image,
     * name and one balance. When bean is null it shows the prompt again, the same as cleanHy and
     * the img_delete branch.
     */
    public void initHy() {
        if (bean != null) {
            mDataBinding.tvChoose.setVisibility(View.GONE);
            mDataBinding.llHyItem.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(bean.getIMAGEURL(), mDataBinding.imgIcon,
                    Utils.getOptions());
            mDataBinding.tvName.setText(Utils.getContent(bean.getNAME()));
            // Shows INTEGRAL with the points icon on the points page, MONEY otherwise, as
            // onPageSelected does when the page changes.
            if (mDataBinding.vp.getCurrentItem() == 2) {
                mDataBinding.imgMoney.setImageResource(R.drawable.img_jf);
                mDataBinding.tvMoney.setText(Utils.getContentZ(bean.getINTEGRAL()));
            } else {
                mDataBinding.imgMoney.setImageResource(R.drawable.img_money);
                mDataBinding.tvMoney.setText(Utils.getContentZ(bean.getMONEY()));
            }
        } else {
            mDataBinding.tvChoose.setVisibility(View.VISIBLE);
            mDataBinding.llHyItem.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the page being shown is refreshed. Every entry in list must implement Resume for
        // this cast to succeed.
        int index = mDataBinding.vp.getCurrentItem();
        Resume resumeItem = (Resume) list.get(index);
        resumeItem.resume();

    }

    /**
     * requestData1, responseData1 and handlerMessage are left empty, because this activity sends
     * no request of its own.
     */
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean bean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left: // 返回
                finish();

                break;
            case R.id.choose_hy_frame:
                // The result comes back in onActivityResult under request code 12345.
                Intent intentHy = new Intent(this, ChooseHyActivity.class);
                intentHy.putExtra("pay", "pay");
                startActivityForResult(intentHy, 12345);
                break;
            case R.id.img_delete:
                // After this, getHyList returns null to the fragments.
                bean = null;
                mDataBinding.tvChoose.setVisibility(View.VISIBLE);
                mDataBinding.llHyItem.setVisibility(View.GONE);
                break;
            case R.id.tv_sure:
                // Asks the visible page's fragment for its chosen item. If it has none, a toast is
                // shown and the screen stays open. Otherwise that item is returned to the caller
                // as the "HyBean" extra with RESULT_OK.
                int currentItem = mDataBinding.vp.getCurrentItem();

                HyChooseFragment fragment = (HyChooseFragment) list.get(currentItem);
                if (fragment.getHyBean() == null) {
                    Utils.toast("请选择行业");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("HyBean", fragment.getHyBean());
                setResult(RESULT_OK, data);
                finish();

        }

    }

    /**
     * Public counterpart of the img_delete branch, callable from outside the activity.
     */
    public void cleanHy() {
        bean = null;
        mDataBinding.tvChoose.setVisibility(View.VISIBLE);
        mDataBinding.llHyItem.setVisibility(View.GONE);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**
     * Radio child index must equal page index, so swiping keeps the title group in step. The
     * balance is redrawn only when a member is set, because llHyItem is hidden otherwise.
     */
    @Override
    public void onPageSelected(int position) {
        ((RadioButton) mDataBinding.titleGroup.getChildAt(position)).setChecked(true);


        if (bean != null) {
            // For example, swiping to page 2 shows img_jf with INTEGRAL, and swiping back to page
            // 0 or 1 shows img_money with MONEY.
            if (position == 2) {
                //积分兑换
                mDataBinding.imgMoney.setImageResource(R.drawable.img_jf);
                mDataBinding.tvMoney.setText(Utils.getContentZ(bean.getINTEGRAL()));
            }
            else{
                mDataBinding.imgMoney.setImageResource(R.drawable.img_money);
                mDataBinding.tvMoney.setText(Utils.getContentZ(bean.getMONEY()));
            }
        }
    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public HYListbean getHyList() {
        return bean;
    }

    /**
     * Lets callers replace the member and redraw the header in one step. A null argument reverts
     * to the prompt.
     */
    public void setHyList(HYListbean bean) {
        this.bean = bean;
        initHy();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Maps the buttons to pages: bt_ksxf goes to 0, bt_spxf to 1 and bt_jfdh to 2.
        // onPageSelected then checks the same button again, which changes nothing.
        switch (checkedId) {
            case R.id.bt_jfdh:
                mDataBinding.vp.setCurrentItem(2);
                break;

            case R.id.bt_ksxf:
                mDataBinding.vp.setCurrentItem(0);

                break;
            case R.id.bt_spxf:
                mDataBinding.vp.setCurrentItem(1);

                break;
        }

    }

    /**
     * Implemented by the page fragments so that onResume can refresh whichever one is visible.
     */
    public interface Resume {

        public void resume();
    }

    /**
     * Calls dataClean on all three pages. The casts assume the order that initPage fills list in.
     */
    @Override
    public void notifyData() {
        ((SYKSFragment) list.get(0)).dataClean();
        ((SPXFFragment) list.get(1)).dataClean();
        ((JFXFFragment) list.get(2)).dataClean();

    }
}

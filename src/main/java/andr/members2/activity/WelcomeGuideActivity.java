/*
 * Shows four guide layouts in a ViewPager and routes the start button to this activity's click
 * handler. The adapter inflates each page when the pager asks for it, wires any tv_start view on
 * that page to onClick, and removes pages the pager drops. onClick clears the FIRST_OPEN flag and
 * moves on to the login screen, finishing itself.
 */
package andr.members2.activity;

import andr.members1.LoginActivity;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.utils.SharedPreferencesUtil;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Guide pages shown on the first start; the start button on the last page marks the guide as
 * seen and opens the login screen.
 */
public class WelcomeGuideActivity extends BaseActivity {

    /**
     * Page order of the pager. getCount and instantiateItem both index this array, so adding a
     * layout here adds a page.
     */
    private static final int[] PAGES = {R.layout.activity_guide1, R.layout.activity_guide2,
            R.layout.activity_guide3, R.layout.activity_guide4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ViewPager vp = (ViewPager) findViewById(R.id.vp);
        vp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each item object is the inflated page itself, so identity is enough to match an
                // object to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = LayoutInflater.from(container.getContext()).inflate(PAGES[position], container, false);
                View start = page.findViewById(R.id.tv_start);
                // Only pages whose layout has a tv_start view get the listener; the other pages
                // have no click handling.
                if (start != null) {
                    start.setOnClickListener(WelcomeGuideActivity.this);
                }
                // The page must be added to the container here, because the pager expects
                // instantiateItem to attach the view it returns.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_start) {
            // The flag is written before leaving so the guide is not shown again. finish() takes
            // the guide off the back stack, so Back from the login screen does not return here.
            SharedPreferencesUtil.putBoolean(this, SharedPreferencesUtil.FIRST_OPEN, false);
            gotoActivity(LoginActivity.class);
            finish();
        }
    }

    @Override
    public void requestData1() {
    }

    @Override
    public void responseData1(HttpBean bean) {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}

/*
 * Puts one fragment, picked by an intent extra, straight into the content area; the activity has
 * no layout or handlers of its own.
 */
package andr.members2;

import andr.members1.bean.HttpBean;
import andr.members2.fragment.FragmentKCManage;
import andr.members2.fragment.FragmentSPManage;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Hosts the goods list, or the stock list when started with "shopkc" 9. Each page brings its own
 * title bar; FragmentKCManage reads the shop from this activity.
 */
public class New_SPFileActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the page, so adding it again is skipped.
        if (savedInstanceState == null) {
            // Any other value, including a missing extra (0), gives the goods list.
            Fragment page = getIntent().getIntExtra("shopkc", 0) == 9 ? new FragmentKCManage() : new FragmentSPManage();
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
        }
    }

    @Override
    public void onClick(View v) {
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

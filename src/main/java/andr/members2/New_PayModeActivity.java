/*
 * Shows a single FragmentPayMode in the R.id.fragment container; the listener setup, click handler
 * and data callbacks are all empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.fragment.paymode.FragmentPayMode;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class New_PayModeActivity extends BaseActivity {
    private FragmentPayMode fragmentPayMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);
        initView();
        setListener();
    }

    private void setListener() {

    }

    private void initView() {
        // After recreation, the fragment manager has already restored the fragment under tag
        // "FRIST", so that fragment is reused instead of a second instance being created.
        Fragment existing = getSupportFragmentManager().findFragmentByTag("FRIST");
        fragmentPayMode = existing instanceof FragmentPayMode ? (FragmentPayMode) existing : new FragmentPayMode();
        showFragment(fragmentPayMode);
    }

    private void showFragment(Fragment fragment) {

        if (fragment!=null){
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            FragmentTransaction beginTransaction1 = fragmentManager1.beginTransaction();
            // A reused fragment is already attached and is only shown. A new one is added with the
            // "FRIST" tag so that initView's lookup finds it next time.
            if (fragment.isAdded()){
                beginTransaction1.show(fragment);
            }else {
                beginTransaction1.add(R.id.fragment,fragment,"FRIST");
            }
            beginTransaction1.commit();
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

/*
 * Hosts SMXFFragment as the whole content of the screen. The fragment does the scanning and closes
 * the screen, so the base-class callbacks here have nothing to do.
 */
package andr.members2.activity.kucun;

import andr.members1.bean.HttpBean;
import andr.members2.BaseActivity;
import andr.members2.fragment.sy.SMXFFragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

/**
 * Scans goods into a cart for a stock bill: hosts SMXFFragment, which reads "scanGoods"
 * (KUCUN_SCAN_GOODS) and "type" from this intent, posts the chosen goods as event KUCUN_SCAN_GOODS
 * and closes this screen.
 */
public class ScanGoodsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the earlier fragment with its state, and
        // replacing it again would throw that state away.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new SMXFFragment()).commit();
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

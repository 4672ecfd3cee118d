/*
 * Hosts one preferential fragment in the R.id.fragment container, chosen by the "type" intent
 * extra: 1 for card, 2 for goods, 3 for promotion. Activity results are passed on to a fragment
 * tagged "FragmentIssuePreGoods" when one exists, and the data callbacks and onClick are empty.
 */
package andr.members2;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members2.fragment.Preferential.Promotion.FragmentPromotion;
import andr.members2.fragment.Preferential.card.FragmentCard;
import andr.members2.fragment.Preferential.goods.FragmentGoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

public class New_PreferentialActivity extends BaseActivity {
    private FragmentCard fragmentCard;
    private FragmentGoods fragmentGoods;
    private int type;
    private FragmentPromotion fragmentPromotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_paymode);
        // A missing extra defaults to 1, the card fragment; any value other than 1, 2 or 3 leaves
        // the container empty.
        type = getIntent().getIntExtra("type", 1);
        // On recreation, the fragment manager restores the fragment it had, so adding another one
        // here would stack a duplicate.
        if (savedInstanceState == null) {
            initView();
        }
    }


    private void initView() {
        if (type == 1) {
            fragmentCard = new FragmentCard();
            showFragment(fragmentCard, FragmentCard.class.getSimpleName());
        } else if (type == 2) {
            fragmentGoods = new FragmentGoods();
            showFragment(fragmentGoods, FragmentCard.class.getSimpleName());
        } else if (type == 3) {
            fragmentPromotion = new FragmentPromotion();
            showFragment(fragmentPromotion, FragmentPromotion.class.getSimpleName());
        }
    }

    private void showFragment(Fragment fragment, String name) {
        if (fragment != null) {
            FragmentManager fragmentManager1 = getSupportFragmentManager();
            FragmentTransaction beginTransaction1 = fragmentManager1.beginTransaction();
            // initView always passes a newly created fragment, so the add branch is the one that
            // runs; the tag given here decides what findFragmentByTag can locate later.
            if (fragment.isAdded()) {
                beginTransaction1.show(fragment);
            } else {
                beginTransaction1.add(R.id.fragment, fragment, name);
            }
            beginTransaction1.commit();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results returned to this activity are forwarded by hand to that fragment if it is
        // present in this activity's fragment manager; otherwise they go no further.
        Fragment fragment_sellgoods = getSupportFragmentManager().findFragmentByTag("FragmentIssuePreGoods");
        if (fragment_sellgoods != null) {
            fragment_sellgoods.onActivityResult(requestCode, resultCode, data);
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

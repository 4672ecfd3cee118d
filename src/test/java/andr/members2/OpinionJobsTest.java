/*
 * Checks the opinion flow from the service tab on YjslActivity and YjslDetailActivity. Two
 * opinions are added for a new member through MarketingRows, so one can be handled while the other
 * stays waiting, and each can be checked on the right tab. The detail screen is driven through its
 * data binding: a remark is committed, the screen finishes, and on reopening the handled opinion
 * sits on tab 1 with its remark shown read-only. Row and member helpers come from
 * MarketingJobsTest, opening from the service tab from ServiceJobsTest.
 */
package andr.members2;

import static andr.members2.MarketingJobsTest.WAIT;
import static andr.members2.MarketingJobsTest.find;
import static andr.members2.MarketingJobsTest.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members1.databinding.ServicemoduleYjslDetailsBinding;
import andr.members2.activity.service.YjslActivity;
import andr.members2.activity.service.YjslDetailActivity;
import standin.MarketingRows;

/** Members' opinions from the service tab: listed by state, shown, handled with a remark; on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpinionJobsTest {

    static {
        StandInSite.start();
    }

    /** The list of the screen's tab n (0 waiting, 1 handled). */
    private static View page(YjslActivity screen, int n) {
        // Returns the root view of the fragment the pager adapter gives for tab n; callers read it
        // again inside each wait because the lists fill after the screen opens.
        ViewPager vp = (ViewPager) screen.findViewById(R.id.vp);
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(n).getView();
    }

    @Test
    public void memberOpinionIsShownAndHandledWithItsRemark() {
        String member = "意见会员W1" + SignedInShop.tag();
        String vip = MarketingJobsTest.addMember(member);
        String opinion = "等候太久W1" + SignedInShop.tag();
        // The member sends it through the service's own channel, not through this app
        MarketingRows.opinion(SignedInShop.AUTH_CODE, vip, opinion);
        String other = "想要停车位W1" + SignedInShop.tag();
        MarketingRows.opinion(SignedInShop.AUTH_CODE, vip, other);

        ServiceJobsTest.openFromService(R.id.ll_accept_opinion);
        YjslActivity list = StandInSite.follow(YjslActivity.class, WAIT);
        // The waiting opinion must appear on tab 0, and its row must also show the member's name.
        StandInSite.waitFor("the waiting opinion", WAIT, () -> rowOf(page(list, 0), opinion) != null);
        assertTrue(find(rowOf(page(list, 0), opinion), member) != null);
        StandInSite.tap(rowOf(page(list, 0), opinion));

        YjslDetailActivity detail = StandInSite.follow(YjslDetailActivity.class, WAIT);
        ServicemoduleYjslDetailsBinding form = StandInSite.binding(detail);
        // Both the bound bean and the opinion text must be present, because the binding is filled
        // only after the detail has loaded.
        StandInSite.await(detail, "the detail", () -> form.getObjBean() != null && StandInSite.shows(detail, opinion));
        assertTrue(StandInSite.shows(detail, member));
        // An empty remark is refused
        form.edt.setText("  ");
        // Whitespace alone counts as an empty remark.
        StandInSite.tap(form.tvCommit);
        assertEquals("请输入回复内容", ShadowToast.getTextOfLatestToast());
        form.edt.setText("已安排专人W1");
        StandInSite.tap(form.tvCommit);
        StandInSite.waitToast("回复成功");
        // A successful reply finishes the detail screen.
        assertTrue(detail.isFinishing());

        // Opened again: no longer waiting, handled with its remark kept
        StandInSite.pause(1100);
        ServiceJobsTest.openFromService(R.id.ll_accept_opinion);
        YjslActivity again = StandInSite.follow(YjslActivity.class, WAIT);
        // Both lists are waited for before absences are checked, so a null below means the opinion
        // moved tabs, not that the list had not loaded yet.
        StandInSite.waitFor("both lists", WAIT, () -> rowOf(page(again, 1), opinion) != null && rowOf(page(again, 0), other) != null);
        assertTrue(rowOf(page(again, 0), opinion) == null);
        assertTrue(rowOf(page(again, 1), other) == null);
        // The tab 已回复, then the row
        StandInSite.tap((View) StandInSite.withText(again.findViewById(R.id.tabLayout), "已回复").getParent());
        StandInSite.tap(rowOf(page(again, 1), opinion));
        YjslDetailActivity handled = StandInSite.follow(YjslDetailActivity.class, WAIT);
        ServicemoduleYjslDetailsBinding shown = StandInSite.binding(handled);
        StandInSite.await(handled, "the remark", () -> "已安排专人W1".equals(shown.edt.getText().toString()));
        // A handled opinion shows its remark in a disabled field with the commit button gone.
        assertFalse(shown.edt.isEnabled());
        assertEquals(View.GONE, shown.tvCommit.getVisibility());
    }
}

/*
 * Covers the marketing screens reached from 营销管理 on the home tab: bulk SMS, buying SMS, coupons,
 * directed coupons, promotions, discount goods and points clearing, plus one service-tab list.
 * Tests walk the screens with StandInSite and wait for texts to appear, searching the view tree
 * with find and, within one list row, with rowOf. Where a picker, the album or the crop screen
 * would answer, the test delivers the result itself with receiveResult, or posts the sticky
 * EventBus message the member picker posts. Data the screens need beforehand comes from request,
 * which sends a map through the app's own XUitlsHttp class and answers the data of a successful
 * reply; addMember and addGoods are built on it.
 */
package andr.members2;

import static andr.members1.StandInSite.fragment;
import static andr.members1.StandInSite.pause;
import static andr.members1.StandInSite.tap;
import static andr.members1.StandInSite.tapText;
import static andr.members1.StandInSite.type;
import static andr.members1.StandInSite.waitToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import andr.members1.R;
import andr.members1.SignedInShop;
import andr.members1.StandInSite;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.dianpu.HYListbean;
import andr.members2.bean.wode.PurchBean;
import andr.members2.fragment.CouponDxDetailActivity;

/** The marketing jobs from the marketing screen, on the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MarketingJobsTest {

    static {
        StandInSite.start();
    }

    /**
     * Wait limit in milliseconds, 30 seconds, passed to every waitFor in this class.
     */
    static final long WAIT = 30000;

    /** Taps 营销管理 on the home tab, then the marketing screen's row with that name. */
    static void openFromMarketing(String row) {
        // home opens the marketing screen from the home tab, and tapText then taps the row
        // carrying that label.
        StandInSite.tapText(SignedInShop.home("营销管理", MarketingManagement.class), row);
    }

    /**
     * Depth-first search for a shown TextView whose whole text equals text; the first match in
     * child order wins, null means none, and views that are not shown are skipped, so text on a
     * hidden page does not match.
     */
    static View find(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    /**
     * Only ID, name and mobile are set; the directed coupon test later looks for the name 李四 on
     * the coupon's detail.
     */
    static HYListbean member() {
        HYListbean m = new HYListbean();
        m.setID("9001");
        m.setNAME("李四");
        m.setMOBILENO("13900000009");
        return m;
    }

    @Test
    public void smsTemplateFillsTheMessageAndTheBalanceLimitsSending() {
        openFromMarketing("群发短信");
        MessageSendActivity send = StandInSite.follow(MessageSendActivity.class, WAIT);
        TextView balance = (TextView) send.findViewById(R.id.msg_number_tv);
        // The balance must read as 0 messages left before going on, since the refusal at the end
        // depends on it.
        StandInSite.waitFor("the SMS balance", WAIT, () -> balance.getText().toString().equals("剩余短信0条"));
        tap(send, R.id.select_msg_tv);
        SelectMessageTemplateActivity pick = StandInSite.follow(SelectMessageTemplateActivity.class, WAIT);
        // layout6 opens the list of templates whose birthday text is tapped below.
        tap(pick, R.id.layout6);
        MessageSendSelectActivity templates = StandInSite.follow(MessageSendSelectActivity.class, WAIT);
        String birthday = "今天是您的生日，愿所有的快乐、所有的幸福、所有的温馨、所有的好运围绕在您身边。生日快乐！健康！幸福！";
        // The templates load from the service, so the text is searched in the whole window until
        // it shows.
        StandInSite.waitFor("the templates", WAIT, () -> find(templates.getWindow().getDecorView(), birthday) != null);
        tapText(templates, birthday);
        // Picking a template writes its full text into the message field of the send screen opened
        // first.
        assertEquals(birthday, ((TextView) send.findViewById(R.id.edt_message)).getText().toString());
        // One member picked (as the member picker posts it), no SMS bought: the app refuses.
        pause(1100);
        // Posted sticky, so the send screen receives the one-member list even if it subscribes
        // only after the post.
        EventBus.getDefault().postSticky(new EventBusMessage<Object>(30583, new ArrayList<>(Collections.singletonList(member()))));
        tap(send, R.id.btn_send);
        // With one member and a balance of 0, sending is refused at once with 当前所剩短信数量不足.
        assertEquals("当前所剩短信数量不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsToAllMembersIsRefusedWhenTheyOutnumberTheBalance() {
        openFromMarketing("群发短信");
        MessageSendActivity send = StandInSite.follow(MessageSendActivity.class, WAIT);
        TextView balance = (TextView) send.findViewById(R.id.msg_number_tv);
        StandInSite.waitFor("the SMS balance", WAIT, () -> balance.getText().toString().equals("剩余短信0条"));
        type(send, R.id.edt_message, "店庆全场八折");
        // All 3 members picked (as the member picker posts it), no SMS bought: the app refuses.
        pause(1100);
        // Here the message carries the member count 3 as a string instead of a member list.
        EventBus.getDefault().postSticky(new EventBusMessage<Object>(30584, "3"));
        tap(send, R.id.btn_send);
        assertEquals("当前所剩短信数量不足", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyingSmsAnswersUnpaid() {
        // The purchase screen is opened directly with this bean as its PurchBean extra rather than
        // from a list of packages.
        PurchBean sms = new PurchBean();
        sms.setID("1");
        sms.setNAME("短信包");
        sms.setTYPE("1");
        sms.setPRICE("10");
        sms.setDAYORQTY("1000");
        PurchDetailsActivity buy = SignedInShop.open(PurchDetailsActivity.class,
                new Intent().setClassName("andr.members1", PurchDetailsActivity.class.getName()).putExtra("PurchBean", sms));
        buy.findViewById(R.id.ll_zfb).performClick();
        buy.findViewById(R.id.btn).performClick();
        waitToast("未支付");
        // The app then still hands the (empty) pay link to the pay SDK: wait for its answer
        int shown = ShadowToast.shownToastCount();
        StandInSite.waitFor("the pay SDK's answer", WAIT, () -> ShadowToast.shownToastCount() > shown);
    }

    @Test
    public void couponIssuedShowsInTheListAndCanBeStopped() {
        openFromMarketing("优惠卡券");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        // The screen swaps fragments found by tag: FragmentCard lists the coupons, btnIssue shows
        // the FragmentIssuePreCard form, and its commit shows the FragmentIssueCommit preview.
        View list = fragment(screen, "FragmentCard").getView();
        tap(list, R.id.btnIssue);
        View form = fragment(screen, "FragmentIssuePreCard").getView();
        type(form, R.id.etPrice, "20");
        type(form, R.id.etNum, "100");
        type(form, R.id.etRemark, "满百可用");
        tap(form, R.id.btnCommit);
        View preview = fragment(screen, "FragmentIssueCommit").getView();
        tap(preview, R.id.btnCommit);
        // After the preview is committed the card list is shown again, and its view is looked up
        // anew instead of reusing list.
        View back = fragment(screen, "FragmentCard").getView();
        StandInSite.waitFor("the coupon in the list", WAIT, () -> find(back, "满百可用") != null);
        tapText(back, "满百可用");
        View check = fragment(screen, "FragmentCheckCard1").getView();
        StandInSite.waitFor("the coupon's detail", WAIT, () -> find(check, "满百可用") != null);
        // Committing on FragmentCheckCard1 stops the coupon, after which its row reads 已失效.
        tap(check, R.id.btnCommit);
        StandInSite.waitFor("the stopped coupon", WAIT, () -> {
            // The list's view is fetched inside the condition on each check, so the wait looks at
            // the view current at that moment.
            View l = fragment(screen, "FragmentCard").getView();
            return find(l, "满百可用") != null && find(l, "已失效") != null;
        });
    }

    @Test
    public void directedCouponGoesToThePickedMembers() {
        openFromMarketing("定向优惠券");
        New_DxYhqActivity screen = StandInSite.follow(New_DxYhqActivity.class, WAIT);
        tap(screen, R.id.ll_hy_choose);
        // The member picker must be VIPManagement2; its answer is delivered as returnBeans holding
        // the one member.
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(VIPManagement2.class.getName(), toPicker.getComponent().getClassName());
        ArrayList<HYListbean> picked = new ArrayList<>(Collections.singletonList(member()));
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("returnBeans", picked));
        // ed_price is typed through the decor view, the window's whole tree.
        type(screen.getWindow().getDecorView(), R.id.ed_price, "15");
        pause(1100);
        tap(screen, R.id.btnCommit);
        StandInSite.waitFor("the coupon sent", WAIT, screen::isFinishing);
        // The shop's coupon list shows it as a members-only coupon; its detail lists the member.
        openFromMarketing("优惠卡券");
        New_PreferentialActivity cards = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        View list = fragment(cards, "FragmentCard").getView();
        // The directed coupon shows in the card list by its amount, 15, and tapping it opens
        // CouponDxDetailActivity rather than a fragment.
        StandInSite.waitFor("the coupon in the list", WAIT, () -> find(list, "15") != null);
        tapText(list, "15");
        CouponDxDetailActivity detail = StandInSite.follow(CouponDxDetailActivity.class, WAIT);
        StandInSite.waitFor("the receiver", WAIT, () -> find(detail.getWindow().getDecorView(), "李四") != null);
    }

    @Test
    public void theMemberPickerKeepsTheMembersPickedBefore() {
        openFromMarketing("定向优惠券");
        String code = "DX" + SignedInShop.tag();
        // A member is created on the service with a tagged code, so its ID is one the picker can
        // list and mark.
        String id = SignedInShop.member(code, "定向" + code, "13900000035");
        New_DxYhqActivity screen = StandInSite.follow(New_DxYhqActivity.class, WAIT);
        tap(screen, R.id.ll_hy_choose);
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        HYListbean m = new HYListbean();
        m.setID(id);
        // Feeds back a first pick holding only the member's ID, so reopening the picker must mark
        // that member from the ID alone.
        shadowOf(screen).receiveResult(toPicker, Activity.RESULT_OK, new Intent().putExtra("returnBeans", new ArrayList<>(Collections.singletonList(m))));
        tap(screen, R.id.ll_hy_choose);
        // The second start of the picker is shown with its intent, which carries the earlier pick.
        VIPManagement2 picker = StandInSite.show(VIPManagement2.class, shadowOf(screen).getNextStartedActivityForResult().intent);
        TextView count = (TextView) picker.findViewById(R.id.select_vip_total_number_tv);
        // await holds until the picker's count label ends with 已选1个, one member chosen.
        StandInSite.await(picker, "the picked member chosen", () -> count.getText().toString().endsWith("已选1个"));
        tap(picker, R.id.btn_send);
        // Confirming without changes returns the same member, identified by ID, in returnBeans.
        java.util.List<?> back = (java.util.List<?>) shadowOf(picker).getResultIntent().getSerializableExtra("returnBeans");
        assertEquals(id, ((HYListbean) back.get(0)).getID());
    }

    @Test
    public void promotionIssuedIsListedAndCanBeEnded() {
        openFromMarketing("优惠活动");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        // btnSubmit on FragmentPromotion shows the promotion form, whose views are reached through
        // its data binding.
        tap(fragment(screen, "FragmentPromotion").getView(), R.id.btnSubmit);
        andr.members1.databinding.NewFragmentIssuePrepromotionBinding form =
                android.databinding.DataBindingUtil.getBinding(fragment(screen, "FragmentIssuePrePromotion").getView());
        // The form checks the topic first, then the content: each commit with one of them missing
        // shows its own toast and stays on the form.
        tap(form.btnCommit);
        assertEquals("请输入活动主题", ShadowToast.getTextOfLatestToast());
        form.etCaption.setText("周年庆J14");
        tap(form.btnCommit);
        assertEquals("请输入优惠内容", ShadowToast.getTextOfLatestToast());
        form.etRemark1.setText("全场八折");
        tap(form.btnCommit);
        View preview = fragment(screen, "FragmentIssuePromotionSubmit").getView();
        // The preview FragmentIssuePromotionSubmit repeats the entered content.
        assertTrue(find(preview, "全场八折") != null);
        pause(1100);
        tap(preview, R.id.btnCommit);
        waitToast("发布成功");
        View list = fragment(screen, "FragmentPromotion").getView();
        // rowOf narrows the search to the row holding the topic, so 进行中 must be in that same row,
        // not anywhere in the list.
        StandInSite.waitFor("the promotion in the list", WAIT, () -> rowOf(list, "周年庆J14") != null
                && find(rowOf(list, "周年庆J14"), "进行中") != null);
        tapText(list, "周年庆J14");
        View check = fragment(screen, "FragmentCheckPromotion").getView();
        StandInSite.waitFor("the promotion's detail", WAIT, () -> find(check, "全场八折") != null);
        // Committing on the detail ends the promotion, after which its row reads 已失效.
        tap(check, R.id.btnCommit);
        StandInSite.waitFor("the ended promotion", WAIT, () -> {
            View l = fragment(screen, "FragmentPromotion").getView();
            return rowOf(l, "周年庆J14") != null && find(rowOf(l, "周年庆J14"), "已失效") != null;
        });
    }

    @Test
    public void discountGoodsIssuedForPickedGoodsWithAPictureIsListedAndDeleted() throws java.io.IOException {
        // Creates goods (mode 0) priced 30 without return visits, for the picker to list.
        addGoods("J14折扣商品", "0", "30", "");
        openFromMarketing("优惠商品");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        // The goods list is tagged with the card list's name (New_PreferentialActivity)
        tap(fragment(screen, "FragmentCard").getView(), R.id.btnSubmit);
        andr.members1.databinding.NewFragmentIssuePregoodsBinding form =
                android.databinding.DataBindingUtil.getBinding(fragment(screen, "FragmentIssuePreGoods").getView());
        tap(form.btnCommit);
        // Committing with no goods picked is refused with 请选择商品.
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        tap(form.llGoodsName);
        Intent toPicker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The goods picker is shown from the started intent, the row tapped by name, and its
        // result handed back to the screen with returns.
        New_SPGLActivity picker = StandInSite.show(New_SPGLActivity.class, toPicker);
        StaffJobsTest.tap((android.widget.ListView) picker.findViewById(R.id.listView), "J14折扣商品");
        StaffJobsTest.returns(picker, screen, toPicker);
        // The form takes both the name and the price 30 from the picked goods.
        assertEquals("J14折扣商品", form.tvGoodsName.getText().toString());
        assertEquals("30", form.etPrice.getText().toString());
        tap(fragment(screen, "FragmentIssuePreGoods").getView(), R.id.ll_pic);
        // ll_pic opens a dialog whose select_from view is the album choice.
        View album = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.select_from);
        tap(album);
        StandInSite.allowPermissions(screen);
        // The answer goes to the screen, not to the form, so the user taps 相册 once more
        shadowOf(screen).getNextStartedActivityForResult();
        tap(album);
        Intent toAlbum = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The picked picture is a small file written to the cache directory and returned to the
        // screen as a file URI.
        java.io.File picked = new java.io.File(screen.getCacheDir(), "J14picked.png");
        java.nio.file.Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(screen).receiveResult(toAlbum, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
        // The album answer starts uCrop; the picked file is copied to the output URI from the crop
        // intent before the crop result comes back, so a file is there at the cropped URI.
        Intent toCrop = shadowOf(screen).getNextStartedActivityForResult().intent;
        android.net.Uri cropped = toCrop.getParcelableExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI);
        java.nio.file.Files.copy(picked.toPath(), new java.io.File(cropped.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        shadowOf(screen).receiveResult(toCrop, Activity.RESULT_OK, new Intent().putExtra(com.yalantis.ucrop.UCrop.EXTRA_OUTPUT_URI, cropped));
        // Discount price 25 against the price 30: the list row then shows ￥25 and the detail
        // (原价:30).
        form.etDisprice.setText("25");
        pause(1100);
        tap(form.btnCommit);
        waitToast("上传成功");
        View list = fragment(screen, "FragmentCard").getView();
        StandInSite.waitFor("the discount goods in the list", WAIT, () -> rowOf(list, "J14折扣商品") != null
                && find(rowOf(list, "J14折扣商品"), "￥25") != null);
        tapText(list, "J14折扣商品");
        View check = fragment(screen, "FragmentCheckGoods").getView();
        StandInSite.waitFor("its detail", WAIT, () -> find(check, "(原价:30)") != null);
        // Committing on FragmentCheckGoods deletes the offer, and the list is then waited on until
        // the name is gone.
        tap(check, R.id.btnCommit);
        waitToast("成功删除");
        StandInSite.waitFor("the list without it", WAIT, () -> {
            View l = fragment(screen, "FragmentCard").getView();
            return find(l, "J14折扣商品") == null;
        });
    }

    /** Another phone deletes the offer while the list shows it: its detail says so. */
    @Test
    public void discountGoodsDeletedElsewhereShowsWhyItsDetailIsMissing() {
        // The offer runs from now for one day, 86400000 ms.
        long now = System.currentTimeMillis();
        // The offer is created through request rather than the screens, and its BillId is kept for
        // the delete.
        String bill = request("InterfaceCode", "210021011", "ImgName", "", "GoodsId", addGoods("J14已删商品", "0", "40", ""),
                "Price", "40", "DisPrice", "35", "BeginDate", "" + now, "EndDate", "" + (now + 86400000L), "ShopList", "").getString("BillId");
        openFromMarketing("优惠商品");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        View list = fragment(screen, "FragmentCard").getView();
        StandInSite.waitFor("the discount goods in the list", WAIT, () -> rowOf(list, "J14已删商品") != null);
        // Deleting by BillId after the list has loaded leaves a row whose record is gone, so
        // tapping it answers 记录不存在.
        request("InterfaceCode", "210021014", "BillId", bill);
        tapText(list, "J14已删商品");
        waitToast("记录不存在");
    }

    /** Nothing starts the discount goods preview: submitted with a picked picture, it uploads the picture. */
    @Test
    public void discountGoodsPreviewUploadsThePickedPicture() throws java.io.IOException {
        andr.members2.bean.dianpu.GoodsCZBean goods = new andr.members2.bean.dianpu.GoodsCZBean();
        goods.setID(addGoods("J14带图商品", "0", "50", ""));
        openFromMarketing("优惠商品");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        // The file's absolute path becomes the offer's IMAGENAME, which the preview uploads.
        java.io.File picture = new java.io.File(screen.getCacheDir(), "SampleCropImage.png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        andr.members2.bean.dianpu.PreGoodsIssueBean offer = new andr.members2.bean.dianpu.PreGoodsIssueBean();
        offer.setIMAGENAME(picture.getAbsolutePath());
        offer.setGoodsName("J14带图商品");
        offer.setPrice("50");
        offer.setDisprice("45");
        offer.setBeginDate("2030-1-1");
        offer.setEndDate("2030-2-1");
        android.os.Bundle args = new android.os.Bundle();
        args.putSerializable("bean", offer);
        args.putSerializable("goodsBean", goods);
        // The preview is added by hand into R.id.fragment with the bean and goodsBean arguments,
        // and executePendingTransactions then runs the commit at once so the fragment's view
        // exists for the tap.
        screen.getSupportFragmentManager().beginTransaction().add(R.id.fragment,
                andr.members2.fragment.Preferential.goods.FragmentIssueGoodsCommit.newInstance(args), "FragmentIssueGoodsCommit")
                .addToBackStack(null).commit();
        screen.getSupportFragmentManager().executePendingTransactions();
        tap(fragment(screen, "FragmentIssueGoodsCommit").getView(), R.id.btnSubmit);
        waitToast("上传成功");
    }

    @Test
    public void theDiscountGoodsPictureAreaOffersCameraAndAlbum() {
        openFromMarketing("优惠商品");
        New_PreferentialActivity screen = StandInSite.follow(New_PreferentialActivity.class, WAIT);
        tap(fragment(screen, "FragmentCard").getView(), R.id.btnSubmit);
        tap(fragment(screen, "FragmentIssuePreGoods").getView(), R.id.ll_pic);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The picture area's dialog must be a BottomSelectDialog and be showing; it is dismissed
        // afterwards.
        assertTrue(dialog instanceof andr.members2.dialog.BottomSelectDialog && dialog.isShowing());
        dialog.dismiss();
    }

    /** No screen starts these two: the goods page opens the use details, the look page numbers its rows. */
    @Test
    public void discountScreensOpenTheirPages() {
        DiscountGoods goods = SignedInShop.open(DiscountGoods.class, null);
        goods.findViewById(R.id.use_details).performClick();
        // use_details both shows the toast 使用明细 and starts CouponCardUd.
        assertEquals("使用明细", ShadowToast.getTextOfLatestToast());
        assertEquals(CouponCardUd.class.getName(), shadowOf(goods).getNextStartedActivity().getComponent().getClassName());
        DiscountLook look = SignedInShop.open(DiscountLook.class, null);
        // The look page's texts in order: back, the title, then each label followed by its number.
        assertEquals(java.util.Arrays.asList("返回", "优惠卡券查看", "发行状态", "1", "发行数量", "2", "领取数量", "4", "使用数量", "5"),
                StandInSite.texts(look));
        tap(look, R.id.btn_left);
        // btn_left finishes the page.
        assertTrue(look.isFinishing());
    }

    /** Sends one request with the app's own HTTP class (as the screens that own the code send it); answers its data. */
    static com.alibaba.fastjson.JSONObject request(String... kv) {
        // SignedInShop.main() is called first so the app is signed in before the request goes out.
        SignedInShop.main();
        // kv alternates key and value, and the LinkedHashMap keeps the pairs in the order given;
        // an odd count makes kv[i + 1] throw ArrayIndexOutOfBoundsException.
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        // A one-element array lets the callbacks hand their answer back to this method; a failure
        // stores the error's text, so the wait ends on either outcome.
        final String[] answer = new String[1];
        andr.members2.utils.XUitlsHttp.http().post(map, new andr.members2.utils.NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                answer[0] = result;
            }

            @Override
            public void onFail(Object e, int requestCode) {
                answer[0] = String.valueOf(e);
            }
        }, null, 1);
        // kv[1] is the interface code, since every caller here passes InterfaceCode as the first
        // key.
        StandInSite.waitFor("the answer to " + kv[1], WAIT, () -> answer[0] != null);
        // Any reply without "success":true, a failure's text included, fails the test with the
        // reply as the message.
        assertTrue(answer[0], answer[0].contains("\"success\":true"));
        // A reply without data answers an empty object, so callers' getString answers null rather
        // than throwing.
        com.alibaba.fastjson.JSONObject data = com.alibaba.fastjson.JSON.parseObject(answer[0]).getJSONObject("data");
        return data == null ? new com.alibaba.fastjson.JSONObject() : data;
    }

    /** Adds a member as the member screen sends it; answers its ID. */
    static String addMember(String name) {
        SignedInShop.main();
        // The code is the name's hashCode, so the same name always sends the same code; ShopID
        // comes from mMDInfoBean of the signed-in shop.
        return request("InterfaceCode", "210020102", "Code", name.hashCode() + "", "Name", name, "Sex", "1",
                "PhoneNo", "13700000007", "LevelID", "", "BirthDate", "0",
                "ShopID", andr.members1.MyApplication.getmDemoApp().mMDInfoBean.ID).getString("VipID");
    }

    /** Adds a goods (mode 0) or service (mode 1) as the goods form sends it; answers its ID. */
    static String addGoods(String name, String mode, String price, String returnVisitDays) {
        // IsReturnVisit is true only when returnVisitDays is not empty; every call here passes an
        // empty string, so it is false and ReturnVisitDay is empty.
        return request("InterfaceCode", "21002030103", "Id", "", "Code", "J14" + name.hashCode(), "Name", name, "Price", price,
                "Status", "true", "Isgift", "false", "GoodsMode", mode, "IsReturnVisit", String.valueOf(!returnVisitDays.isEmpty()),
                "ReturnVisitDay", returnVisitDays, "GoodsStock", "[]").getString("Outid");
    }

    /** The list row (a child of an AdapterView or RecyclerView) that shows the text, or null. */
    static View rowOf(View root, String text) {
        // Climbs from the matching text to the ancestor whose parent is an AdapterView or
        // RecyclerView, that is, the row itself; null if the text is not shown.
        View v = find(root, text);
        while (v != null && !(v.getParent() instanceof android.widget.AdapterView)
                && !(v.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            // A parent that is not a View means the top of the tree, which ends the loop with
            // null.
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return v;
    }

    @Test
    public void pointsClearingOfAllMembersIsListedAndShowsItsMembers() {
        addMember("王五");
        openFromMarketing("积分清零");
        andr.members2.activity.shop.marketing.IntegralClearActivity list =
                StandInSite.follow(andr.members2.activity.shop.marketing.IntegralClearActivity.class, WAIT);
        tap(IntendedMemberJobsTest.described(list.getWindow().getDecorView(), "新增"));
        andr.members2.activity.shop.marketing.ClearJFActivity clear =
                StandInSite.follow(andr.members2.activity.shop.marketing.ClearJFActivity.class, WAIT);
        // All members chosen, as the member picker posts it
        EventBus.getDefault().postSticky(new EventBusMessage<Object>(30584, "1"));
        type(clear.getWindow().getDecorView(), R.id.edt_message, "年终清零");
        tap(clear, R.id.btn);
        View sure = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure_bh);
        // The dialog's sure button is waited on until it has a click listener before it is tapped.
        StandInSite.waitFor("the confirm dialog", WAIT, sure::hasOnClickListeners);
        tap(sure);
        waitToast("积分清零成功");
        // The clearing shows in IntegralClearActivity, the list screen opened first, and tapping
        // it opens its detail.
        StandInSite.waitFor("the clearing in the list", WAIT, () -> find(list.getWindow().getDecorView(), "年终清零") != null);
        tapText(list, "年终清零");
        andr.members2.activity.shop.marketing.IntegralClearDetailActivity detail =
                StandInSite.follow(andr.members2.activity.shop.marketing.IntegralClearDetailActivity.class, WAIT);
        // The detail lists 王五, the member added at the start, as one of the members cleared.
        StandInSite.waitFor("the cleared member", WAIT, () -> find(detail.getWindow().getDecorView(), "王五") != null);
    }

    @Test
    public void serviceListsTodaysNewMembers() {
        // Adds 赵六 today through request; the service tab's ll_add entry then opens the list in
        // which today's new members are expected.
        addMember("赵六");
        ServiceJobsTest.openFromService(R.id.ll_add);
        android.app.Activity screen = StandInSite.follow(andr.members2.activity.service.ServiceVipListActivity.class, WAIT);
        StandInSite.waitFor("today's new member", WAIT, () -> find(screen.getWindow().getDecorView(), "赵六") != null);
    }
}

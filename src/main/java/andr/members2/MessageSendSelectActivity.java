/*
 * Shows a fixed list of message template texts, picked by the integer type passed in the launching
 * intent, and hands the tapped text back to an open MessageSendActivity. start builds that intent,
 * and onCreate reads its extras. initView wires the title bar and the pull-to-refresh list.
 * requestData1 refills the shared datas list that the adapter displays. Refresh and load-more both
 * rebuild the same list, and isRefresh tells the UI update which indicator to reset.
 */
package andr.members2;

import andr.members1.MyApplication;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.databinding.ActivityMessageSendSelectBinding;
import andr.members2.adapter.base.MessageSendSelectAdapter;
import andr.members2.utils.OnItemClickListener;
import andr.members2.utils.Utils;
import andr.members2.widget.footer.LoadMoreFooterView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择模板界面activity
 */
public class MessageSendSelectActivity extends BaseActivity implements OnItemClickListener<String> {

    private ActivityMessageSendSelectBinding dataBinding;
    private MessageSendSelectAdapter adapter;
    private List<String> datas;
    private LoadMoreFooterView loadMoreFooterView;
    /**
     * Template category read from the "type" extra. It is -1 when the extra is absent, which
     * matches no case, so the list stays empty.
     */
    private int type = -1;
    /**
     * Set only by the refresh listener and cleared after the UI update, so it decides whether the
     * refresh spinner or the load-more footer is reset.
     */
    private boolean isRefresh = false;

    /**
     * The extra keys "title" and "type" must match the ones read in onCreate.
     */
    public static void start(Context context,String title,int type) {
        Intent starter = new Intent(context, MessageSendSelectActivity.class);
        starter.putExtra("title",title);
        starter.putExtra("type",type);
        context.startActivity(starter);
    }

    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_message_send_select);
        // Must be read before initView, because initView ends with requestData1, which switches on
        // type.
        type = getIntent().getIntExtra("type",-1);
        title = getIntent().getStringExtra("title");
        initView();
    }

    private void initView() {
        datas = new ArrayList<>();
        dataBinding.tab.setTitle(Utils.getContent(title));
        dataBinding.tab.setBtnRight("确定");
        // The right button is hidden, and onClick handles only the left button, so the right
        // button has no action here.
        dataBinding.tab.setBtnRightVisible(View.INVISIBLE);
        dataBinding.tab.setRightImage(R.drawable.empty_drawable);
        dataBinding.tab.setBtnLeftListener(this);
        dataBinding.tab.setBtnRigthListener(this);
        // The adapter receives the same datas instance that requestData1 clears and refills in
        // place, which is why notifyDataSetChanged is enough to show new content.
        adapter = new MessageSendSelectAdapter(this,datas);
        adapter.setOnItemClickListener(this);
        dataBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.recycler.setIAdapter(adapter);
        loadMoreFooterView = (LoadMoreFooterView) dataBinding.recycler.getLoadMoreFooterView();
        dataBinding.recycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                dataBinding.recycler.setRefreshing(true);
                isRefresh = true;
                requestData1();
            }
        });
        dataBinding.recycler.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Load-more rebuilds the same templates instead of appending a page, so the list
                // never grows, and the footer is hidden again when the update runs with isRefresh
                // false.
                loadMoreFooterView.setStatus(LoadMoreFooterView.Status.LOADING);
                requestData1();
            }
        });
        // Initial fill, with isRefresh still false, so the UI update takes the branch that hides
        // the footer.
        requestData1();
    }

    @Override
    public void requestData1() {
        // Clearing first means repeated calls from refresh or load-more produce the same entries
        // instead of duplicates.
        datas.clear();
        // For example, type 2 yields four entries and type 3 yields three, while any unmatched
        // value such as the default -1 leaves the list empty.
        switch (type) {
            case 1:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续廾业，祝您生活怵快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            /** 优惠活动 */
            case 2:
                datas.add("亲！告诉您一个好消息！当季新品上架，现在进店选购即享X折新品优惠！新款新货，不容错过！");
                datas.add("【商铺名称】新货不断，百余新品明日上架，感谢您一直以来的关照与支持，6折放送，还等什么，赶快来抢购吧！");
                datas.add("尊敬的【会员名称】：【商铺名称】百余新品明日上架，想您所想，应有尽有，赶快来抢购吧！");
                datas.add("新品来袭，不容错过！本店刚刚到达今春/夏/秋/冬最新单品，限时X折，手慢无！赶快进店选购吧！");
                break;
            /** 欢迎语 */
            case 3:
                datas.add("感谢在今天这个特别的日子里，等到了你，成为我们VIP中最特别的一个~从此以后，风雨同舟，一路有你~");
                datas.add("亲爱的XXX先生/女士，欢迎加入我们本店的尊贵VIP！我们等您已经很久了~会员积分可享购物优惠哦~");
                datas.add("尊敬的XXX先生/女士，欢迎您成为本店的会员，您的信任是我们继续努力的动力！");
                break;
            /** 公休提醒 */
            case 4:
                datas.add("尊敬的顾客，因×××将于×月×日至×月X日歇业×天，期间如为您带来不便，尽情谅解。×月×日后将继续廾业，祝您生活怵快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                datas.add("亲爱的客，XXX节日就快来临了，本店将于X月X日歇业休息一天，给您带来的不便尽情谅解，祝您节日愉快！");
                break;
            /** 关怀 */
            case 5:
                datas.add("工作辛苦，多休息。听听音乐，玩玩游戏。少发脾气，要是无聊，来这happy。周末到了，【商铺名称】祝你事事顺利！");
                datas.add("我们把关心发给彼此，一样的日子一样的心情，周末到来好好休息，提前祝福您周末愉快！");
                datas.add("感谢您一直以来对【商铺名称】的支持与关照，借此周末到来之际，祝您与您的家人周末愉快！");
                break;
            /** 生日 */
            case 6:
                datas.add("今天是您的生日，愿所有的快乐、所有的幸福、所有的温馨、所有的好运围绕在您身边。生日快乐！健康！幸福！");
                datas.add("您好，您有一份包裹待收！送件人是本店全体员工，包裹内是一份真挚的祝福，请注意及时签收，谨祝您：生日快乐！");
                datas.add("轻轻捎给你我的祝福小小言语，浓浓情谊都在这一份真挚的心意永远伴随着你我祝你生日快乐。");
                break;
            /** 电子券 */
            case 7:
                datas.add("大量优惠券已在e会员公众平台发布！欢迎您前来领取，更多优惠请关注e会员公众平台");
                datas.add("一张X元的优惠券已经发给您了！X月X日至X月X日出示此短信即可使用！限时活动！不可错过！！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日进店即可获得价值30元的代金券，下次购物可以使用，别错过哦！");
                break;
            /** 营销 */
            case 8:
                datas.add("【商铺名称】10月疯狂大放送，价格降至冰点！全场满100减30，满300减100，优惠活动截止X月X日，期待您的光临！");
                datas.add("【商铺名称】为感谢您长期的支持，X月X日至X月X日，本店全场满100减30，满300减100，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
            /** 积分 */
            case 9:
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，本店近期新进一批优质礼品，赶快来兑换回家啦！");
                datas.add("尊敬的【会员名称】：您在【商铺名称】的积分已满1000，非常感谢您一直以来的关照和支持，为您精心准备了礼品，期待您的光临。");
                datas.add("X月X日至X月X日在【商铺名称】消费满100元即可获取50元代金券，下次消费即可使用，优惠不容错过！");
                break;
        }
        // The list is already filled synchronously above. This thread only posts the adapter and
        // indicator update back to the main thread through runOnUiThread, where views may be
        // touched.
        new Thread(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a refresh the spinner is stopped and the flag reset, so later
                        // load-more calls take the else branch.
                        if (isRefresh) {
                            adapter.notifyDataSetChanged();
                            dataBinding.recycler.setRefreshing(false);
                            isRefresh = false;
                        } else {
                            adapter.notifyDataSetChanged();
                            loadMoreFooterView.setStatus(LoadMoreFooterView.Status.GONE);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Nothing to handle, because every template is built locally without a request.
     */
    @Override
    public void responseData1(HttpBean http) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            /** 返回按钮 */
            case R.id.btn_left:
                finish();
                break;
        }
    }

    /**
     * The template picker activity, looked up by class name in the application's registry, is
     * closed first. The chosen text then goes to MessageSendActivity through dataChanged, and this
     * screen closes last, so the user returns to the send screen. If either lookup returns null,
     * that step is skipped.
     */
    @Override
    public void onItemClick(String o) {
        Activity selectActivity = MyApplication.getmDemoApp().getActivityByName(SelectMessageTemplateActivity.class.getName());
        if (selectActivity != null) {
            selectActivity.finish();
        }
        Activity activity = MyApplication.getmDemoApp().getActivityByName(MessageSendActivity.class.getName());
        // The instanceof check guards the cast in case the activity registered under that name is
        // of another class.
        if (activity != null && activity instanceof MessageSendActivity) {
            MessageSendActivity send = (MessageSendActivity) activity;
            send.dataChanged(o);
        }
        finish();
    }
}

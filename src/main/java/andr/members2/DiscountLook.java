/*
 * Builds a read-only coupon detail screen from a fixed list of three header rows that separate two
 * groups of two labelled rows. Each labelled row gets an icon, its label and, as its right-hand
 * text, its own index in the list. Only the back button reacts to taps, and the data hooks
 * inherited from BaseActivity are left empty, so the screen sends no requests.
 */
package andr.members2;

import andr.members1.MyListItem;
import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.widget.Tab;

import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class DiscountLook extends BaseActivity implements View.OnClickListener {
    LinearLayout conTentView;
    ArrayList<MyListItem> listDatas;
    private View layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_discountlook);
        conTentView = (LinearLayout) findViewById(R.id.layoutContent);

        findViewById(R.id.btn_left).setOnClickListener(this);
        initItemDatas();
        initItemView();

        Tab tab = (Tab) findViewById(R.id.tab);
        tab.setTitle("优惠卡券查看");
    }

    /**
     * Headers sit at indices 0, 3 and 6, and labelled rows at 1, 2, 4 and 5.
     */
    private void initItemDatas() {

        listDatas = new ArrayList<MyListItem>();
        listDatas.add(new MyListItem(true, 0, ""));
        listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "发行状态"));
        listDatas.add(new MyListItem(false, R.drawable.ic_bbcx_dhlp, "发行数量"));

        listDatas.add(new MyListItem(true, 0, ""));
        listDatas.add(new MyListItem(false, R.drawable.ic_hyxq_czmx, "领取数量"));
        listDatas.add(new MyListItem(false, R.drawable.ic_hyxq_jck, "使用数量"));

        listDatas.add(new MyListItem(true, 0, ""));
    }

    /**
     * Each labelled row is wrapped in its own vertical LinearLayout before it is added to
     * conTentView.
     */
    private void initItemView() {

        LayoutInflater inflater = getLayoutInflater();
        for (int i = 0; i < listDatas.size(); i++) {

            MyListItem listItem = listDatas.get(i);
            if (listItem.isHead) {

                ViewGroup headView = (ViewGroup) inflater.inflate(
                        R.layout.item_mylisthead, null);
                conTentView.addView(headView);

            } else {
                ViewGroup headView;
                LinearLayout layout = new LinearLayout(this);
                layout.setOrientation(LinearLayout.VERTICAL);
                headView = layout;
                conTentView.addView(headView);

                View itemView = inflater.inflate(R.layout.new_item_discountlook,
                        null);
                TextView tv_itemName = (TextView) itemView
                        .findViewById(R.id.tv_itemName);
                tv_itemName.setText(listItem.itemName);
                TextView tv_rightName = (TextView) itemView
                        .findViewById(R.id.tv_rightName);
                // The right-hand text is the loop index, so the row at index 2 shows "2".
                tv_rightName.setText(""+i);
                ImageView iv_imageID = (ImageView) itemView
                        .findViewById(R.id.iv_imageID);
                iv_imageID.setImageResource(listItem.imageId);
                // No click listener is attached to these rows, so their ids are not routed to
                // onClick.
                itemView.setId(i);
                headView.addView(itemView);

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only btn_left is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;

            default:
                break;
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

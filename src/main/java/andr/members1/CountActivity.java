/*
 * Shows a member's counted goods, fetched for the vipID extra through getCardCount on the pool and
 * parsed in responseData1 into list, which the adapter renders. When the isChoseCount extra is
 * true, rows get checkboxes and items with STATUS 0 are dropped. Tapping a row toggles its box and
 * updates a counter shown on btn1, and btn1 returns the checked items to the caller with
 * RESULT_OK.
 */
package andr.members1;

import andr.members1.bean.HttpBean;
import andr.members1.bean.SPLPFileItemBean;
import andr.members1.utils.ToolUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CountActivity extends BaseActivity implements View.OnClickListener {

    String vipID;
    /**
     * Changed only by row taps and setCheckCount, never recounted from list, so it relies on every
     * check change going through the item click handler.
     */
    int sumCount = 0;
    List<SPLPFileItemBean> list = new ArrayList<SPLPFileItemBean>();
    ListView listView;
    MyAdapter ada = new MyAdapter();
    Button btn1;
    /**
     * Read once from the intent. It switches rows to checkbox mode and filters out STATUS 0 items.
     */
    boolean isChoseCount = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count);
        findViewById(R.id.btn_left).setOnClickListener(this);
        btn1 = (Button) findViewById(R.id.btn1);
        btn1.setOnClickListener(this);
        btn1.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(ada);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps do nothing outside choose mode. The count is adjusted from the state before
                // the toggle, so a checked row decrements. toggle() then fires the row's listener,
                // which stores the new state in bean.isCheck.
                if (isChoseCount) {
                    CheckBox c = (CheckBox) view.findViewById(R.id.check1);
                    if (c.isChecked()) {
                        sumCount--;
                    } else {
                        sumCount++;
                    }
                    setCheckCount(sumCount);
                    c.toggle();
                }
            }
        });
        vipID = getIntent().getStringExtra("vipID");
        isChoseCount = getIntent().getBooleanExtra("isChoseCount", false);
        if (isChoseCount) {
            TextView title = findViewById(R.id.tv_title);
            title.setText("充次商品");

        }
        // Runs after the adapter and extras are set up, because the response fills list and uses
        // vipID and isChoseCount.
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_left:
                finish();
                break;
            case R.id.btn1:
                Intent data = new Intent();
                // The ArrayList is passed through the Serializable overload of putExtra, so its
                // items must be serializable to reach the caller.
                data.putExtra("SPFileItemBeanList", getSelectedList());
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }

    /**
     * Built from each bean's isCheck flag rather than sumCount. It returns an empty list if
     * nothing is checked.
     */
    ArrayList<SPLPFileItemBean> getSelectedList() {
        ArrayList<SPLPFileItemBean> tmplist = new ArrayList<SPLPFileItemBean>();
        SPLPFileItemBean spBean;
        for (int i = 0; i < list.size(); i++) {
            spBean = list.get(i);
            if (spBean.isCheck) {
                tmplist.add(list.get(i));
            }
        }
        return tmplist;
    }

    @Override
    void requestData1() {
        showProgress();
        execute(new Runnable() {

            @Override
            public void run() {
                // The network call runs on the pool thread, and postMessage carries the result to
                // responseData1 on the main thread.
                HttpBean bean = mHttpServer.getCardCount(vipID);
                postMessage(bean);
            }
        });
    }

    @Override
    void responseData1(HttpBean bean) {
        // The dialog is hidden first, so it closes on success and on failure.
        hideProgress();
        if (bean.success) {

            try {
                JSONObject jsonObject = new JSONObject(bean.content);
                // If "list" is missing, the exception fires before clear(), so the old rows stay.
                // A failure partway through the array leaves list cleared and partly filled, and
                // the refresh below is skipped.
                JSONArray ja = jsonObject.getJSONArray("list");
                list.clear();
                for (int i = 0; i < ja.length(); i++) {
                    SPLPFileItemBean item = new SPLPFileItemBean();
                    JSONObject jo = ja.getJSONObject(i);
                    if (jo.has("GOODSID"))
                        item.ID = jo.getString("GOODSID");
                    if (jo.has("GOODSNAME"))
                        item.NAME = jo.getString("GOODSNAME");
                    if (jo.has("PRICE")) {
                        // PAYPRICE starts equal to PRICE.
                        item.PRICE = (float) jo.getDouble("PRICE");
                        item.PAYPRICE = (float) jo.getDouble("PRICE");
                    }
                    if (jo.has("CALCCOUNT"))
                        item.hasCount = jo.getInt("CALCCOUNT");
                    if (jo.has("STATUS")) {
                        item.STATUS = jo.getInt("STATUS");
                    }
                    // View mode keeps every item. Choose mode keeps only items whose STATUS is not
                    // 0.
                    if (!isChoseCount || item.STATUS != 0) {
                        list.add(item);
                    }

                }
                ada.notifyDataSetChanged();
            } catch (JSONException e) {
                e.printStackTrace();
            }

        } else {
            showToast(bean.getMessage());
        }
    }

    @Override
    void handlerMessage(Message msg) {

    }

    class MyAdapter extends BaseAdapter {

        public MyAdapter() {
            super();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Rows are recycled: a new view is inflated and its Holder stored as the tag only when
            // convertView is null.
            Holder holder = null;

            if (convertView == null) {
                holder = new Holder();
                convertView = View.inflate(getApplicationContext(), R.layout.item_count, null);
                holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
                holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
                holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);

                holder.check = (CheckBox) convertView.findViewById(R.id.check1);

                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }

            final SPLPFileItemBean bean = list.get(position);
            holder.tv1.setText(bean.NAME);
            // The price is shown rounded to 2 decimals by ToolUtil.
            holder.tv2.setText("" + ToolUtil.getDecimalValue(bean.PRICE, 2));
            holder.tv3.setText("" + bean.hasCount);

            if (isChoseCount) {
                holder.check.setVisibility(View.VISIBLE);
            } else {
                holder.check.setVisibility(View.GONE);
            }
            // The listener is replaced before setChecked, so a recycled checkbox does not write
            // this row's state into the bean of the row it showed before. setChecked then only
            // copies the bean's own value back.
            holder.check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    bean.isCheck = isChecked;
                }
            });
            holder.check.setChecked(bean.isCheck);

            return convertView;
        }
    }

    void setCheckCount(int count) {
        // Zero or a negative count is clamped to 0 and hides btn1. A positive count shows btn1
        // with the count in red, for example 3 gives 添加项目(3).
        if (count <= 0) {
            sumCount = 0;
            btn1.setVisibility(View.GONE);
            btn1.setText("添加项目");
        } else {
            sumCount = count;
            btn1.setVisibility(View.VISIBLE);
            btn1.setText(Html.fromHtml("添加项目<font color='red'>(" + sumCount + ")</font>"));
        }
    }

    /**
     * Caches a row's views so getView avoids repeated findViewById calls on recycled rows.
     */
    public class Holder {
        public TextView tv1, tv2, tv3;

        public CheckBox check;
    }

}

/*
 * Keeps the bill's goods lines in the goods list and redraws them after every change. Lines arrive
 * from the picker or the scanner through EventBus events and either replace the lines in goods or
 * merge into them. showGoods then rebuilds the row views, recomputes the count and amount, and
 * calls onGoodsChanged. Tapping a row opens the line editor, whose result replaces that line in
 * onActivityResult. Subclasses must call setGoodsViews before any lines are shown, implement
 * getPriceType, and pass their save LiveData to observeSave; getGoodsJson turns the lines into the
 * request body.
 */
package andr.members2.activity.kucun;

import andr.members1.R;
import andr.members1.bean.HttpBean;
import andr.members1.data.MData;
import andr.members2.BaseActivity;
import andr.members2.New_CheckOutActivity4;
import andr.members2.New_GoodsChangeActivity;
import andr.members2.bean.EventBusMessage;
import andr.members2.bean.ResponseBean;
import andr.members2.bean.kucun.CgGoodsBean;
import andr.members2.bean.lingshou.GoodsBean1;
import andr.members2.bean.lingshou.GoodsSendInfoBean1;
import andr.members2.utils.Constant;
import andr.members2.utils.BigDecimalUtils;
import andr.members2.utils.LoadState;
import andr.members2.utils.Utils;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shared part of the stock bill edit screens (purchase, transfer, stocktaking): the goods lines,
 * picked in New_CheckOutActivity4 (event KUCUN_CHOOSE_GOODS) or scanned in ScanGoodsActivity (event
 * KUCUN_SCAN_GOODS), edited one by one in New_GoodsChangeActivity, with their count and amount, and
 * the goods list the save requests send.
 */
public abstract class BaseGoodsBillActivity extends BaseActivity {
    /**
     * Request code of the line editor, checked in onActivityResult.
     */
    private static final int CHANGE_GOODS = 133;
    /**
     * The current lines, shared with subclasses; merges and edits match a line to them by goods ID
     * through find.
     */
    protected List<GoodsBean1> goods = new ArrayList<>();
    private LinearLayout goodsContainer;
    private TextView countView, moneyView;

    /** The container the goods rows are added to, and the views of their count and amount. */
    protected void setGoodsViews(LinearLayout container, TextView count, TextView money) {
        goodsContainer = container;
        countView = count;
        moneyView = money;
    }

    /** Price mode of the goods screens: 1 purchase, 2 transfer, 3 sale. */
    protected abstract int getPriceType();

    /** Stocktaking keeps counted zeros; the other bills drop a line set to zero. */
    protected boolean isZeroAllowed() {
        return false;
    }

    /** Called after the goods lines change. */
    protected void onGoodsChanged() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole lifetime of the screen, so picker and scanner results sent
        // while those screens are on top are received.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A saved bill closes the screen and tells the bill lists (KUCUN_KCDB_REFRESH) to reload. */
    protected void observeSave(LiveData<ResponseBean> saveLiveData) {
        saveLiveData.observe(this, new Observer<ResponseBean>() {
            @Override
            public void onChanged(@Nullable ResponseBean responseBean) {
                hideProgress();
                // Only a LOADSUCCESS state closes the screen; any other state just hides the
                // progress dialog and leaves the bill open for another try.
                if (responseBean.getValue("response") == LoadState.LOADSUCCESS) {
                    Utils.toast("操作成功");
                    EventBus.getDefault().post(new EventBusMessage<>(Constant.KUCUN_KCDB_REFRESH));
                    finish();
                }
            }
        });
    }

    protected void chooseGoods() {
        Intent it = new Intent(this, New_CheckOutActivity4.class);
        it.putExtra("chooseGoods", Constant.KUCUN_CHOOSE_GOODS);
        // The purchase mode prices by purchase price but starts empty; the other modes start
        // from the current lines (type 3).
        it.putExtra("type", getPriceType() == 1 ? 1 : 3);
        // The current lines go to the picker as a Serializable list, and IS_CAN_ZERO_OR_NEGATIVE
        // carries the zero rule.
        it.putExtra("ENTRY_SPGLBEAN1", (Serializable) goods);
        it.putExtra("IS_CAN_ZERO_OR_NEGATIVE", isZeroAllowed());
        startActivity(it);
    }

    protected void scanGoods() {
        // Scanned lines are always merged into the current ones in onGoodsEvent, never used to
        // replace them.
        startActivity(new Intent(this, ScanGoodsActivity.class)
                .putExtra("scanGoods", Constant.KUCUN_SCAN_GOODS)
                .putExtra("type", getPriceType() == 1 ? 1 : 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoodsEvent(EventBusMessage<Object> message) {
        if (message.getType() != Constant.KUCUN_CHOOSE_GOODS && message.getType() != Constant.KUCUN_SCAN_GOODS) {
            return;
        }
        // The event payload is round-tripped through JSON so that whatever list it holds comes
        // back as GoodsBean1 objects.
        List<GoodsBean1> picked = JSON.parseArray(JSON.toJSONString(message.getMessage()), GoodsBean1.class);
        if (picked == null) {
            return;
        }
        if (message.getType() == Constant.KUCUN_CHOOSE_GOODS && getPriceType() != 1) {
            // The picker started from the current lines, so its result replaces them.
            goods.clear();
            goods.addAll(picked);
        } else {
            // Picker results in purchase mode and all scan results are merged: a new ID is
            // appended, and a known ID adds to that line's quantity. For example, a line of 2
            // scanned again with 1 becomes 3.
            for (GoodsBean1 g : picked) {
                GoodsBean1 old = find(g.getID());
                if (old == null) {
                    goods.add(g);
                } else {
                    old.setSellerNum(old.getSellerNum() + g.getSellerNum());
                }
            }
        }
        showGoods();
    }

    private GoodsBean1 find(String id) {
        // Returns the first line with the same goods ID, or null.
        for (GoodsBean1 g : goods) {
            if (Utils.getContent(g.getID()).equals(Utils.getContent(id))) {
                return g;
            }
        }
        return null;
    }

    protected String getPrice(GoodsBean1 g) {
        // A line changed in the editor (isUpdate) uses its temporary price. Otherwise purchase
        // mode uses PURPRICE and every other mode uses PRICE.
        if (g.isUpdate()) {
            return Utils.getContentZ(g.getTempPrice());
        }
        return Utils.getContentZ(getPriceType() == 1 ? g.getPURPRICE() : g.getPRICE());
    }

    protected double getGoodsMoney() {
        double money = 0;
        for (GoodsBean1 g : goods) {
            // Each price string is parsed to float, multiplied by the line's quantity through
            // BigDecimalUtils, and summed. For example, lines of 2 × 3.5 and 1 × 4 give 11.
            money = BigDecimalUtils.add(money, BigDecimalUtils.multi(Float.parseFloat(getPrice(g)), g.getSellerNum()));
        }
        return money;
    }

    protected float getGoodsQty() {
        float qty = 0;
        for (GoodsBean1 g : goods) {
            qty += g.getSellerNum();
        }
        return qty;
    }

    /** Goods, quantity and price of each line, in the Pascal-case JSON the bill requests take. */
    protected String getGoodsJson() {
        List<GoodsSendInfoBean1> send = new ArrayList<>();
        for (GoodsBean1 g : goods) {
            GoodsSendInfoBean1 bean = new GoodsSendInfoBean1();
            bean.setGoodsId(g.getID());
            bean.setQty(g.getSellerNum());
            bean.setPrice(Float.parseFloat(getPrice(g)));
            bean.setRemark("");
            send.add(bean);
        }
        // PascalNameFilter upper-cases the first letter of each property name, so goodsId is sent
        // as GoodsId.
        return JSON.toJSONString(send, new PascalNameFilter(), new SerializerFeature[0]);
    }

    /** Shows a loaded bill's lines as its goods; withPurchasePrice also takes each line's price as its purchase price. */
    protected void showLines(List<CgGoodsBean> lines, boolean withPurchasePrice) {
        // The loaded lines replace any current ones; a null list leaves the bill empty.
        goods.clear();
        if (lines != null) {
            for (CgGoodsBean line : lines) {
                GoodsBean1 g = new GoodsBean1();
                g.setID(line.getGOODSID());
                g.setNAME(line.getGOODSNAME());
                g.setPRICE(line.getPRICE());
                if (withPurchasePrice) {
                    // Purchase mode prices lines by PURPRICE in getPrice, so the loaded price must
                    // be copied there as well.
                    g.setPURPRICE(line.getPRICE());
                }
                g.setSellerNum(Float.parseFloat(Utils.getContentZ(line.getQTY())));
                goods.add(g);
            }
        }
        showGoods();
    }

    protected void showGoods() {
        // setGoodsViews must have been called first. All rows are rebuilt from goods on every
        // call.
        LinearLayout container = goodsContainer;
        container.removeAllViews();
        for (final GoodsBean1 g : goods) {
            View v = LayoutInflater.from(this).inflate(R.layout.new_item_goods_show1, container, false);
            ((TextView) v.findViewById(R.id.tv_name)).setText(Utils.getContent(g.getNAME()));
            ((TextView) v.findViewById(R.id.tv_price)).setText(Utils.getRMBUinit() + getPrice(g));
            ((TextView) v.findViewById(R.id.tv_num)).setText(Utils.getContentZ(g.getSellerNum()));
            // Each row's image is loaded from the site's goods image path by goods ID, with a
            // default drawable.
            ImageLoader.getInstance().displayImage(MData.SITE + "/resources/goodsimage/" + g.getID() + ".png",
                    (ImageView) v.findViewById(R.id.img_icon), Utils.getOptions(R.drawable.yhzq));
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // g is final, so the listener sends this row's own line to the editor, along
                    // with the price mode and the zero rule.
                    startActivityForResult(new Intent(BaseGoodsBillActivity.this, New_GoodsChangeActivity.class)
                            .putExtra("GoodsBean", g)
                            .putExtra("type", getPriceType())
                            .putExtra("IS_CAN_ZERO_OR_NEGATIVE", isZeroAllowed()), CHANGE_GOODS);
                }
            });
            container.addView(v);
        }
        // The count and amount are recomputed from goods after the rows are built, and
        // onGoodsChanged runs last so subclasses see the final lines.
        countView.setText(Utils.getNumOfFloat(getGoodsQty()));
        moneyView.setText(Utils.getContent(Utils.get2Point((float) getGoodsMoney())));
        onGoodsChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed edit that carries data changes the lines; the list is redrawn even when
        // the edited ID is no longer present.
        if (requestCode == CHANGE_GOODS && resultCode == RESULT_OK && data != null) {
            GoodsBean1 changed = (GoodsBean1) data.getSerializableExtra("GoodsBean1");
            GoodsBean1 old = find(changed.getID());
            if (old != null) {
                // The edited line takes the old line's place, keeping the order. A quantity of
                // exactly zero then removes it unless zeros are allowed, as in stocktaking.
                goods.set(goods.indexOf(old), changed);
                if (changed.getSellerNum() == 0 && !isZeroAllowed()) {
                    goods.remove(changed);
                }
            }
            showGoods();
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

/*
 * Fills two rows of sales figures from a list of GrossProfit items: one row of tv_vip_ views and
 * one row of plain tv_ views. The constructor inflates the layout and caches the eight TextViews.
 * setView then writes each item's bill count, sales money, detail quantity and gross profit into
 * one row or the other, depending on its VIPTYPE.
 */
package andr.members2.fragment.vipAnalysis.view;

import andr.members1.R;
import andr.members2.bean.baobiao.GrossProfit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

public class DiscribeView extends FrameLayout {
    private TextView tv_vip_sell_num;
    private TextView tv_vip_sale;
    private TextView tv_vip_no;
    private TextView tv_vip_profit;
    private TextView tv_sell_num;
    private TextView tv_sale;
    private TextView tv_no;
    private TextView tv_profit;

    public DiscribeView(Context context) {
        this(context, null);
    }

    public DiscribeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscribeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The layout is inflated into this frame first, so that initView's lookups find the child
        // TextViews.
        LayoutInflater.from(context).inflate(R.layout.discribe_view, this);
        initView();
    }

    private void initView() {
        tv_vip_sell_num = findViewById(R.id.tv_vip_sell_num);
        tv_vip_sale = findViewById(R.id.tv_vip_sale);
        tv_vip_no = findViewById(R.id.tv_vip_no);
        tv_vip_profit = findViewById(R.id.tv_vip_profit);
        tv_sell_num = findViewById(R.id.tv_sell_num);
        tv_sale = findViewById(R.id.tv_sale);
        tv_no = findViewById(R.id.tv_no);
        tv_profit = findViewById(R.id.tv_profit);
    }

    public void setView(List<GrossProfit> grossProfits) {
        // The currency symbol comes from the string resource and is put in front of both money
        // values.
        String rmb = getContext().getResources().getString(R.string.rmb);
        // A null list writes nothing, so every TextView keeps its current text.
        if (grossProfits != null) {
            for (int i = 0; i < grossProfits.size(); i++) {
                GrossProfit grossProfit = grossProfits.get(i);

                // Matching is by substring, so any VIPTYPE containing 散客 fills the plain row. If
                // several items fall into the same row, the last one in the list wins.
                if (grossProfit.getVIPTYPE().contains("散客")) {
                    // Concatenating with an empty string turns the value into text before it is
                    // set.
                    tv_sell_num.setText(grossProfit.getBILLCOUNT() + "");
                    tv_sale.setText(rmb + grossProfit.getSALEMONEY());
                    tv_no.setText(grossProfit.getDETAILQTY() + "");
                    tv_profit.setText(rmb + grossProfit.getGROSSPROFIT());
                } else {

                    tv_vip_sell_num.setText(grossProfit.getBILLCOUNT() + "");
                    tv_vip_sale.setText(rmb + grossProfit.getSALEMONEY());
                    tv_vip_no.setText(grossProfit.getDETAILQTY() + "");
                    tv_vip_profit.setText(rmb + grossProfit.getGROSSPROFIT());
                }
            }
        }
    }
}

/*
 * Draws a solid pie chart from a list of HYFXPieChartBean items inside an inflated frame layout.
 * setChart hands the list to getPieData, which builds one slice and one parsed color per bean.
 * showChart then applies the styling, legend and animation, sets the data and redraws. The most
 * recently built data set and data are kept in fields and replaced on each call. Taps on slices
 * reach this view as the chart's selection listener but change nothing.
 */
package andr.members2.fragment.vipAnalysis.view;

import andr.members1.R;
import andr.members2.bean.baobiao.HYFXPieChartBean;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.ArrayList;
import java.util.List;

public class ChartView extends FrameLayout implements OnChartValueSelectedListener {
    private PieChart mChart;
    private PieData pieData;
    private PieDataSet pieDataSet;

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Inflating must come before initView, because findViewById only searches children already
        // added to this frame, and the layout must contain chart1.
        LayoutInflater.from(context).inflate(R.layout.chart_framelayout, this);
        initView();
    }

    private void initView() {
        mChart = findViewById(R.id.chart1);
    }

    /**
     * A null list returns early and leaves whatever the chart showed before; an empty list still
     * goes through and yields a data set with no entries.
     */
    public void setChart(List<HYFXPieChartBean> pieChartBeans) {
        if (pieChartBeans == null)
            return;

        PieData mPieData = getPieData(pieChartBeans, 100);
        showChart(mChart, mPieData);
    }

    private void showChart(PieChart pieChart, PieData pieData) {

        // With percent values on, each slice is shown as its share of the sum of all entry values
        // rather than as its raw value.
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(0, 0, 0, 5);

        pieChart.setNoDataText("没有数据");

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        // A hole and transparent circle of radius 0 leave a full, solid pie even though drawing
        // the hole is enabled.
        pieChart.setHoleRadius(0);
        pieChart.setTransparentCircleRadius(0);
        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0);
        // 触摸旋转
        pieChart.setRotationEnabled(true);
        pieChart.setHighlightPerTapEnabled(true);

        pieChart.setOnChartValueSelectedListener(this);

        // The slices grow along the Y axis over 1400 ms with ease-in-out timing.
        pieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pieChart.setEntryLabelColor(Color.BLACK);
        // Labels of size 0 keep slice names off the pie; the legend on the right is where each
        // colored slice is named.
        pieChart.setEntryLabelTextSize(0);

        Legend l = pieChart.getLegend();
        l.setEnabled(true);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setDirection(Legend.LegendDirection.RIGHT_TO_LEFT);

        pieChart.setData(pieData);
        // Clearing highlights drops any slice left selected from earlier data.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private PieData getPieData(List<HYFXPieChartBean> pieChartBeans, float range) {
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<PieEntry> entries = new ArrayList<>();
        // for (..) 循环目的 给饼图中添加数据和添加颜色渲染

        if (pieChartBeans != null && pieChartBeans.size() > 0) {
            for (int i = 0; i < pieChartBeans.size(); i++) {
                Object o = pieChartBeans.get(i);
                // A null element fails instanceof and is skipped, adding neither slice nor color,
                // so entries and colors stay aligned index by index.
                if (o instanceof HYFXPieChartBean) {
                    // The rate is scaled by 100, so an AMOUNTRATE of 0.25 becomes a slice value of
                    // 25, paired with the bean's AMOUNT.
                    entries.add(new PieEntry(((HYFXPieChartBean) o).getAMOUNTRATE().floatValue() * 100, ((HYFXPieChartBean) o).getAMOUNT()));
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse, which aborts building the whole chart.
                    colors.add(Color.parseColor(pieChartBeans.get(i).getCOLOR()));
                }
            }
        } else {
            entries.clear();
            pieData = null;
            if (null != pieDataSet) {
                pieDataSet.clear();
            }
        }

        // 饼图数据集
        pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(3);
        pieDataSet.setIconsOffset(new MPPointF(0, 40));
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(colors);

        pieDataSet.setValueTextColor(Color.BLACK);
        pieDataSet.setValueTextSize(10);
        pieDataSet.setValueFormatter(new PercentFormatter());

        pieData = new PieData(pieDataSet);
        // PercentFormatter appends a percent sign to each slice's value text.
        pieData.setValueFormatter(new PercentFormatter());

        pieData.setValueTextSize(12f);
        return pieData;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }
}

/*
 * Drives a MPAndroidChart PieChart. Callers set the data list, colors and center text, then call
 * animate. animate configures the chart on its first call after construction or clear, rebuilds
 * the pie data from the list every time, and animates it in. Setters take effect only on the next
 * animate. Only list items that are ChartData become slices, and slice values are shown as
 * percentages of their total.
 */
package andr.members2.utils;

import andr.members1.R;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;
import java.util.List;

public class PieChartUtils {

    private Context mContext;
    /**
     * A raw list: items that are not ChartData are skipped when slices are built.
     */
    private List datas;
    private CharSequence centerText = "";
    private boolean isHole = true;
    /**
     * A color resource id, not a color value. initView resolves it through the context's
     * resources.
     */
    private int holeColor = R.color.white;

    /**
     * This field initializer runs before the constructor body, so a default palette exists before
     * setColors is called.
     */
    private ArrayList<Integer> colors = generateColors();

    public void setDatas(List datas) {
        this.datas = datas;
    }

    public void setColors(ArrayList<Integer> colors) {
        this.colors = colors;
    }

    private PieChart pieChart;
    private PieDataSet pieDataSet;
    private PieData pieData;
    /**
     * Set by animate and reset by clear. It limits initView to the first animate after either
     * point.
     */
    private boolean isInit = false;

    public PieChartUtils(Context context, PieChart pieChart) {
        this.mContext = context;
        this.pieChart = pieChart;
        datas = new ArrayList();
    }

    /**
     * The given text becomes line one, doubled in size and colored; "营业额" follows on line two.
     * Example: "1234" gets both spans over characters 0 to 4.
     */
    public void setCenterText(CharSequence centerText) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(centerText);
        s.append("\n");
        s.append("营业额");
        s.setSpan(new RelativeSizeSpan(2f), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.centerText = s;
    }

    /**
     * Same layout as the one-argument form, but the second line is blowText.
     */
    public void setCenterText(CharSequence centerText, CharSequence blowText) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(centerText);
        s.append("\n");
        s.append(blowText);
        s.setSpan(new RelativeSizeSpan(2f), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.centerText = s;
    }

    /**
     * Same layout, with "人次" as the second line.
     */
    public void setCenterTextNumber(CharSequence centerText) {
        SpannableStringBuilder s = new SpannableStringBuilder();
        s.append(centerText);
        s.append("\n");
        s.append("人次");
        s.setSpan(new RelativeSizeSpan(2f), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_red_money)), 0, centerText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.centerText = s;
    }

    public void animate() {

        if (!isInit) {
            initView();
        }
        isInit = true;
        bindDatas();
        // The slices are animated vertically over 1000 ms with ease-in-out.
        pieChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
    }

    /**
     * A new data set and PieData are built on every call, so changes to the list, colors or center
     * text show up here.
     */
    private void bindDatas() {
        pieChart.setCenterText(centerText);
        ArrayList<PieEntry> entries = generateDatas();
        pieDataSet = new PieDataSet(entries, "");
        pieDataSet.setSliceSpace(1f);
        pieDataSet.setSelectionShift(5f);
        pieDataSet.setColors(colors);
        pieDataSet.setDrawValues(true);//设置item里面显示的值
        pieDataSet.setValueLinePart1OffsetPercentage(80.f);
        pieDataSet.setValueLinePart1Length(0.2f);
        pieDataSet.setValueLinePart2Length(0.4f);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        pieData = new PieData(pieDataSet);
        // Together with setUsePercentValues in initView, each value is shown as its share of the
        // total. Example: 30 and 70 display as 30% and 70%.
        pieData.setValueFormatter(new PercentFormatter());//以百分比显示数值
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        pieChart.setData(pieData);
        // Clears any selected slice, so no highlight refers to the replaced data.
        pieChart.highlightValues(null);
        pieChart.notifyDataSetChanged();
        pieChart.invalidate();
    }

    @NonNull
    private ArrayList<Integer> generateColors() {
        ArrayList<Integer> colors = new ArrayList<Integer>();
        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());
        return colors;
    }

    private ArrayList<PieEntry> generateDatas() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Each ChartData item becomes a slice from its value and name, in list order.
        if (datas != null && datas.size() > 0) {
            for (int i = 0; i < datas.size(); i++) {
                Object chartData = datas.get(i);
                if (chartData instanceof ChartData) {
                    entries.add(new PieEntry(((ChartData) chartData).getValue(), ((ChartData) chartData).getName()));
                }
            }
        } else {
            // For a null or empty list, the entry list is empty and the previous data set is
            // cleared before bindDatas replaces it.
            entries.clear();
            pieData = null;
            if (pieDataSet != null) {
                pieDataSet.clear();
            }
        }
        return entries;
    }

    /**
     * One-time chart setup: a hole with center text, percent values, labels on slices, rotation
     * off, and the legend disabled.
     */
    private void initView() {
        pieChart.setUsePercentValues(true); //使用百分比值
        pieChart.getDescription().setEnabled(false);//是否显示右下角的description
        pieChart.setDragDecelerationFrictionCoef(0.95f);//设置摩擦系数  越大惯性越长
        pieChart.setCenterText(centerText);//中心的文字
        pieChart.setExtraOffsets(20.f, 20.f, 20.f, 20.f);//设置 整个饼状图的位置 为 float left, float top, float right, float bottom
        pieChart.setNoDataText("没有数据");
        pieChart.setDrawEntryLabels(true);//是否显示文字
        pieChart.setEntryLabelTextSize(10f);//设置显示文字的大小
        pieChart.setEntryLabelColor(mContext.getResources().getColor(R.color.black));////设置显示文字的颜色
        pieChart.setDrawHoleEnabled(isHole);//是否显示里面的透明圆形的背景
        // holeColor is converted from a resource id to a color here.
        pieChart.setHoleColor(mContext.getResources().getColor(holeColor));
        pieChart.setTransparentCircleColor(Color.WHITE);//设置透明圆形在显示的item颜色
        pieChart.setTransparentCircleAlpha(110);//设置透明圆形的透明度
        pieChart.setHoleRadius(80f);//设置整个颜色圆形的半径
        pieChart.setTransparentCircleRadius(81f);//设置透明圆形的半径
        pieChart.setDrawCenterText(true);//是否显示中心的文字
        pieChart.setRotationAngle(0);//设置 饼状图 旋转的角度
        pieChart.setRotationEnabled(false);//设置饼状图是否可以旋转
        pieChart.setHighlightPerTapEnabled(true);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);//文字的排列位置
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setEnabled(false);
    }

    /**
     * Clears the chart and resets isInit, so the next animate reapplies the setup in initView.
     */
    public void clear() {
        isInit = false;
        pieChart.clear();
    }//清除数据

}

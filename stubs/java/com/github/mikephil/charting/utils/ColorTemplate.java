// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ColorTemplate): ready-made slice palettes.
// The colours are this stand-in's own picks for each palette's mood.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(190, 235, 160), Color.rgb(255, 245, 150), Color.rgb(255, 210, 140), Color.rgb(140, 230, 250), Color.rgb(255, 150, 160)};
    public static final int[] JOYFUL_COLORS = {
            Color.rgb(215, 80, 120), Color.rgb(255, 100, 140), Color.rgb(255, 245, 90), Color.rgb(110, 180, 250), Color.rgb(60, 200, 120)};
    public static final int[] COLORFUL_COLORS = {
            Color.rgb(190, 40, 70), Color.rgb(245, 150, 30), Color.rgb(250, 210, 40), Color.rgb(100, 150, 50), Color.rgb(50, 90, 170)};
    public static final int[] LIBERTY_COLORS = {
            Color.rgb(205, 235, 230), Color.rgb(150, 220, 210), Color.rgb(130, 190, 200), Color.rgb(110, 160, 180), Color.rgb(45, 110, 130)};
    public static final int[] PASTEL_COLORS = {
            Color.rgb(65, 140, 170), Color.rgb(140, 120, 180), Color.rgb(200, 130, 170), Color.rgb(180, 200, 140), Color.rgb(230, 200, 130)};

    public static int getHoloBlue() {
        // The library's holo blue is rgb(51, 181, 229), a shade off the one returned here.
        return Color.rgb(50, 180, 230);
    }
}

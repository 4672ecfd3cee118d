// Stand-in for MPAndroidChart (com.github.mikephil.charting.animation.Easing): the easing curves of chart animations.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public enum EasingOption implements TimeInterpolator {
        /** Speeds up over the first half, slows down over the second. */
        EaseInOutQuad {
            @Override
            public float getInterpolation(float t) {
                return t < 0.5f ? 2 * t * t : -1 + (4 - 2 * t) * t;
            }
        }
    }
}

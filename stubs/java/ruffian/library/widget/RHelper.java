// Stand-in for RWidgetHelper (ruffian.library.widget): builds the rounded, bordered background of the R* views
// from their layout attributes, found by name only: background_normal, border_color_normal (colors),
// corner_radius, border_width_normal (dimensions). Views without them keep their normal background.
package ruffian.library.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

final class RHelper {
    private RHelper() {
    }

    /**
     * Only these four normal-state attributes are read, matched by name whatever their namespace.
     * The pressed and disabled states, gradients and per-corner radii that RWidgetHelper also
     * builds from attributes are ignored here.
     */
    static void apply(View view, AttributeSet attrs) {
        if (attrs == null) return;
        Context c = view.getContext();
        Integer background = color(c, value(attrs, "background_normal"));
        Integer borderColor = color(c, value(attrs, "border_color_normal"));
        float radius = dimension(c, value(attrs, "corner_radius"));
        float borderWidth = dimension(c, value(attrs, "border_width_normal"));
        if (background == null && borderColor == null && radius <= 0) return;
        GradientDrawable d = new GradientDrawable();
        d.setColor(background == null ? 0 : background);
        d.setCornerRadius(radius);
        if (borderColor != null && borderWidth > 0) d.setStroke(Math.round(borderWidth), borderColor);
        view.setBackground(d);
    }

    private static String value(AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) return attrs.getAttributeValue(i);
        }
        return null;
    }

    /** "#rrggbb", "#aarrggbb" or "@id" of a color resource. */
    private static Integer color(Context c, String value) {
        if (value == null) return null;
        try {
            if (value.startsWith("@")) return c.getResources().getColor(Integer.parseInt(value.substring(1)));
            return android.graphics.Color.parseColor(value);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "12.0dip", "12dp", "8px", "14sp" or "@id" of a dimension resource; 0 when absent. */
    private static float dimension(Context c, String value) {
        if (value == null) return 0;
        try {
            if (value.startsWith("@")) return c.getResources().getDimension(Integer.parseInt(value.substring(1)));
            int unit = TypedValue.COMPLEX_UNIT_PX;
            String number = value;
            if (value.endsWith("dip") || value.endsWith("dp")) {
                unit = TypedValue.COMPLEX_UNIT_DIP;
                number = value.substring(0, value.indexOf('d'));
            } else if (value.endsWith("sp") || value.endsWith("px")) {
                unit = value.endsWith("sp") ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX;
                number = value.substring(0, value.length() - 2);
            }
            return TypedValue.applyDimension(unit, Float.parseFloat(number), c.getResources().getDisplayMetrics());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}

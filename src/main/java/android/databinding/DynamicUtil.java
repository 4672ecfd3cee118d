/*
 * Holds the unboxing helper that binding expressions call, so a null Integer becomes 0 instead of
 * throwing a NullPointerException.
 */
package android.databinding;

/**
 * Generated per app by data binding: null-safe unboxing used by binding expressions.
 */
public class DynamicUtil {
    /** A null boxed value counts as 0. */
    public static int safeUnbox(java.lang.Integer boxed) {
        return boxed == null ? 0 : (int) boxed;
    }
}

// Stand-in for the picture picker library (picker.Picker), written from the app's calls: a request for up to
// count images, opened as the system's image picker; the result comes back to the activity or fragment under
// the given request code and is read with picker.utils.PicturePickerUtils.obtainResult.
package picker;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import picker.engine.GlideEngine;

public final class Picker {
    private final Activity activity;
    private final Fragment fragment;
    private int count = 1;
    private boolean enableCamera;
    private GlideEngine engine;

    private Picker(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static Picker from(Activity activity) {
        return new Picker(activity, null);
    }

    public static Picker from(Fragment fragment) {
        return new Picker(null, fragment);
    }

    public Picker count(int count) {
        this.count = count;
        return this;
    }

    /** true would offer taking a photo; the system picker decides that itself, so it is only recorded. */
    public Picker enableCamera(boolean enableCamera) {
        this.enableCamera = enableCamera;
        return this;
    }

    public Picker setEngine(GlideEngine engine) {
        this.engine = engine;
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

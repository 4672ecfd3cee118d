// Stand-in for com.android.databinding:viewbinding (android.viewbinding.ViewBinding), which the registry does not
// serve: the interface ViewDataBinding 9.5.0 implements.
package android.viewbinding;

import android.support.annotation.NonNull;
import android.view.View;

public interface ViewBinding {
    @NonNull
    View getRoot();
}

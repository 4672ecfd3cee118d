package android.databinding;

/**
 * Generated per app by data binding. The app has no instance binding adapters, so the component
 * offers no getters; bindings only pass it along.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * The app's binding component, which the data-binding compiler would generate. Every
 * BindingAdapter in the app is static, so it has no getters.
 */
public interface DataBindingComponent {
}

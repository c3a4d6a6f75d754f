package androidx.databinding;

/**
 * The component that the data-binding compiler writes for the app. Every binding adapter the
 * layouts use is static, so it carries no getters.
 */
public interface DataBindingComponent {
}

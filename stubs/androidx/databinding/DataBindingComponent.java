// Small stand-in for AndroidX data binding's runtime (androidx.databinding:databinding-runtime), which no registry here serves.
package androidx.databinding;

/**
 * The component handed to every binding. Real data binding generates getters on it for each
 * instance (non-static) binding adapter; this app's adapters are all static, so it stays empty.
 */
public interface DataBindingComponent {
}

package androidx.databinding;

/**
 * Stands in for the DataBindingComponent that the data-binding compiler generates per app. The
 * app's bindings declare no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}

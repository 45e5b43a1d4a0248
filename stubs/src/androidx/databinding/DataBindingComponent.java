// Stand-in for the androidx data-binding runtime (androidx.databinding:databinding-runtime), which no registry
// serves here. The real compiler generates this interface per app; this app uses no instance binding adapters,
// so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

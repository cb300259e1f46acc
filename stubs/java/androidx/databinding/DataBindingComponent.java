// Stands in for the androidx data binding runtime's DataBindingComponent (no usable build is served).
package androidx.databinding;

public interface DataBindingComponent {
}

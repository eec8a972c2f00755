// Stand-in for the androidx.databinding runtime (not served on Maven Central): the component a
// binding's adapters are looked up on. This app's adapters are all static, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}

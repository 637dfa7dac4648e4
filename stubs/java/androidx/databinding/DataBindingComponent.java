// Stand-in for the data binding processor's generated DataBindingComponent (in no artifact): the
// app declares no binding-adapter instances, so the component has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}

/*
 * Stand-in for data binding's DataBindingComponent (databinding-runtime, not served here): the
 * bindings only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}

/*
 * Stand-in for data binding's DataBinderMapper (databinding-runtime, not served here): the app's
 * generated mapper turns an inflated layout into its binding.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}

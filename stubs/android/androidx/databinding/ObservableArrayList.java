/*
 * Stand-in for data binding's ObservableArrayList (databinding-runtime, not served here): its
 * callers use it as a plain list.
 */
package androidx.databinding;

import java.util.ArrayList;

public class ObservableArrayList<T> extends ArrayList<T> {
}

package androidx.viewbinding;

import android.view.View;

/** androidx.viewbinding's interface (not served here): a binding gives its root view. */
public interface ViewBinding {
    View getRoot();
}

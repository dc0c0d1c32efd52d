// Stand-in for the view binding interface that data binding 9.3.2's ViewDataBinding implements (its artifact is not served).
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}

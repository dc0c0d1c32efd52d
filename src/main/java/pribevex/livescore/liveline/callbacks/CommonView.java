/*
 * Lets callers obtain the Activity behind a view as its context.
 */
package pribevex.livescore.liveline.callbacks;

import android.app.Activity;

public interface CommonView {

    Activity getViewContext();
}

/*
 * Builds its content in code rather than from a layout resource: a LinearLayout, horizontal by
 * default, holds the spinner with the message to its right.
 */
package pribevex.livescore.liveline;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A small modal dialog: a spinner beside a message such as "Please Wait...". */
public class CustomProgressDialog extends Dialog {

    /**
     * Padding is 16 dp turned into pixels, so at density 2.0 every side gets 32 px. The text gets
     * the same gap on its left only, which separates it from the spinner.
     */
    public CustomProgressDialog(Context context, String message) {
        super(context);
        // This has to come before setContentView, because a window feature cannot be requested
        // once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setPadding(padding, 0, 0, 0);
        layout.addView(text);
        setContentView(layout);
    }
}

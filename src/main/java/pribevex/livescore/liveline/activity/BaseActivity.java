/*
 * Serves as the abstract base for full-screen activities that use data binding. onCreate removes
 * the title bar, sets the full-screen flag, inflates the layout that getLayoutById names, and
 * looks up the progress view by id. It calls initView last, so subclass setup can already use
 * viewDataBinding and mMaterialProgressBar. A visibility flag follows the resume and pause
 * callbacks.
 */
package pribevex.livescore.liveline.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.github.ybq.android.spinkit.SpinKitView;

import pribevex.livescore.liveline.R;

public abstract class BaseActivity extends AppCompatActivity implements
        View.OnClickListener {
    /**
     * Null when the layout has no circular_progress_bar view, which is why showProgressBar checks
     * it first.
     */
    public SpinKitView mMaterialProgressBar;
    public ViewDataBinding viewDataBinding;
    /**
     * Starts false and is true only between onResume and onPause.
     */
    public Boolean mIsActivityVisible = false;

    public abstract int getLayoutById();

    public abstract void initView();

    public void hideSoftInputKeyboard(View view) {
        if (view != null) {
            InputMethodManager mgr = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            mgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public Boolean isActivityVisible() {
        return mIsActivityVisible;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before any content is set, and the content is set
        // just below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutById());
        mMaterialProgressBar = findViewById(R.id.circular_progress_bar);
        // Runs last so the binding and the progress view are already assigned.
        initView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mIsActivityVisible = false;
    }
    @Override
    public void onResume() {
        super.onResume();
        mIsActivityVisible = true;
    }
    @Override
    public void onStop() {
        super.onStop();
    }

    public void sendLocalBroadcastMessage(String message) {
        // The message string becomes the intent action that receivers must register for.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(message));
        // Closes this activity right after broadcasting, so callers should not expect it to stay
        // open.
        finish();
    }

    public void showProgressBar(boolean show) {
        if (mMaterialProgressBar == null) return;
        if (show) {
            mMaterialProgressBar.setVisibility(View.VISIBLE);
        } else {
            mMaterialProgressBar.setVisibility(View.GONE);
        }
    }
}

/*
 * Base for fragments that inflate a subclass-supplied layout, preferring a data-binding inflate
 * and falling back to plain inflation when no binding is returned. It keeps the attached context
 * and the created root view so subclasses can look up views, and calls the subclass's initUi once
 * the view exists. Subclasses must supply the layout id, initUi, and the click handler required by
 * View.OnClickListener.
 */
package pribevex.livescore.liveline.Fragments;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    public Context context;
    public ViewDataBinding viewDataBinding;
    public View view;

    public abstract int getLayoutById();

    public abstract void initUi();

    /**
     * Only valid after onViewCreated has stored view; earlier calls hit a null view.
     */
    public View findViewById(int id) {
        return view.findViewById(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutById(), container, false);
        // Resets the visibility hint to false each time the view is created.
        setUserVisibleHint(false);
        if (viewDataBinding != null)
            return viewDataBinding.getRoot();
        else
            return inflater.inflate(getLayoutById(), container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Stored before initUi so subclass setup can use findViewById.
        this.view = view;
        initUi();
    }


    @Override
    public boolean getUserVisibleHint() {
        return super.getUserVisibleHint();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}

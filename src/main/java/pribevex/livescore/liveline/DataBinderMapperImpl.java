/*
 * Resolves data binding for the module's twelve layouts in both directions. getDataBinder turns an
 * inflated root view and its layout id into the generated binding, getLayoutId turns a root's tag
 * back into the layout id, and convertBrIdToString names binding-resource ids. The two switches
 * must list the same layouts with the same tag strings. A layout present in only one of them would
 * bind by id but not by tag, or the other way round. Ids and tags this class does not know return
 * null or 0, which means not handled here.
 */
package pribevex.livescore.liveline;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import pribevex.livescore.liveline.databinding.ActivityMatchLineBindingImpl;
import pribevex.livescore.liveline.databinding.ActivityToolbarBindingImpl;
import pribevex.livescore.liveline.databinding.CustomProgressDarkPrimaryMatchLineBindingImpl;
import pribevex.livescore.liveline.databinding.FragmentMatchLineBindingImpl;
import pribevex.livescore.liveline.databinding.FragmentPollsBindingImpl;
import pribevex.livescore.liveline.databinding.LayoutPollsQuestionBindingImpl;
import pribevex.livescore.liveline.databinding.LayoutPollsResultBindingImpl;
import pribevex.livescore.liveline.databinding.LayoutPreviousBallsRowBindingImpl;
import pribevex.livescore.liveline.databinding.LayoutTvLedBindingImpl;
import pribevex.livescore.liveline.databinding.MenuLayoutPopupViewBindingImpl;
import pribevex.livescore.liveline.databinding.PagerViewPollingBindingImpl;
import pribevex.livescore.liveline.databinding.VerticleLineViewBindingImpl;

/**
 * The app module's generated mapper: from a layout id (and the tag "layout/<name>_0" that data
 * binding puts on that layout's root) to the layout's binding class. None of the layouts has a
 * merge root.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Each case checks that the root's tag is exactly the string for that layout before it builds
     * the binding. A matching id with any other tag, a null tag included, throws
     * IllegalArgumentException naming the layout and the tag received. An id with no case falls
     * out of the switch.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once, so every case compares, and reports, the same value.
        final Object tag = view.getTag();
        switch (layoutId) {
            // Example: inflating activity_match_line gives a root tagged
            // "layout/activity_match_line_0", so this case returns an
            // ActivityMatchLineBindingImpl. A root tagged "layout/fragment_polls_0" passed with
            // this id throws instead.
            case R.layout.activity_match_line:
                if ("layout/activity_match_line_0".equals(tag)) {
                    return new ActivityMatchLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_match_line is invalid. Received: " + tag);
            case R.layout.activity_toolbar:
                if ("layout/activity_toolbar_0".equals(tag)) {
                    return new ActivityToolbarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_toolbar is invalid. Received: " + tag);
            case R.layout.custom_progress_dark_primary_match_line:
                if ("layout/custom_progress_dark_primary_match_line_0".equals(tag)) {
                    return new CustomProgressDarkPrimaryMatchLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_progress_dark_primary_match_line is invalid. Received: " + tag);
            case R.layout.fragment_match_line:
                if ("layout/fragment_match_line_0".equals(tag)) {
                    return new FragmentMatchLineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_match_line is invalid. Received: " + tag);
            case R.layout.fragment_polls:
                if ("layout/fragment_polls_0".equals(tag)) {
                    return new FragmentPollsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
            case R.layout.layout_polls_question:
                if ("layout/layout_polls_question_0".equals(tag)) {
                    return new LayoutPollsQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_polls_question is invalid. Received: " + tag);
            case R.layout.layout_polls_result:
                if ("layout/layout_polls_result_0".equals(tag)) {
                    return new LayoutPollsResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_polls_result is invalid. Received: " + tag);
            case R.layout.layout_previous_balls_row:
                if ("layout/layout_previous_balls_row_0".equals(tag)) {
                    return new LayoutPreviousBallsRowBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_previous_balls_row is invalid. Received: " + tag);
            case R.layout.layout_tv_led:
                if ("layout/layout_tv_led_0".equals(tag)) {
                    return new LayoutTvLedBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_tv_led is invalid. Received: " + tag);
            case R.layout.menu_layout_popup_view:
                if ("layout/menu_layout_popup_view_0".equals(tag)) {
                    return new MenuLayoutPopupViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for menu_layout_popup_view is invalid. Received: " + tag);
            case R.layout.pager_view_polling:
                if ("layout/pager_view_polling_0".equals(tag)) {
                    return new PagerViewPollingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for pager_view_polling is invalid. Received: " + tag);
            case R.layout.verticle_line_view:
                if ("layout/verticle_line_view_0".equals(tag)) {
                    return new VerticleLineViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for verticle_line_view is invalid. Received: " + tag);
        }
        // Only ids of layouts not listed above reach this line. Null tells the caller that this
        // mapper has no binding for them.
        return null;
    }

    /**
     * Handles layouts with several root views. Every layout here has a single root, so this
     * returns null for any id.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Does the reverse of getDataBinder: each tag string maps to its layout id, and 0 stands for
     * no match.
     */
    @Override
    public int getLayoutId(String tag) {
        // The guard is needed because a switch on a null String throws NullPointerException. With
        // it, an untagged view also gets 0.
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_match_line_0":
                return R.layout.activity_match_line;
            case "layout/activity_toolbar_0":
                return R.layout.activity_toolbar;
            case "layout/custom_progress_dark_primary_match_line_0":
                return R.layout.custom_progress_dark_primary_match_line;
            case "layout/fragment_match_line_0":
                return R.layout.fragment_match_line;
            case "layout/fragment_polls_0":
                return R.layout.fragment_polls;
            case "layout/layout_polls_question_0":
                return R.layout.layout_polls_question;
            case "layout/layout_polls_result_0":
                return R.layout.layout_polls_result;
            case "layout/layout_previous_balls_row_0":
                return R.layout.layout_previous_balls_row;
            case "layout/layout_tv_led_0":
                return R.layout.layout_tv_led;
            case "layout/menu_layout_popup_view_0":
                return R.layout.menu_layout_popup_view;
            case "layout/pager_view_polling_0":
                return R.layout.pager_view_polling;
            case "layout/verticle_line_view_0":
                return R.layout.verticle_line_view;
        }
        // Any tag not listed above, for example "layout/foo_0", also gives 0.
        return 0;
    }

    /**
     * Only BR._all has a name here; every other id gives null.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == BR._all ? "_all" : null;
    }
}

/*
 * Draws one circle per page of an attached ViewPager, filling the circle of the selected page and
 * outlining the others. setViewPager registers this view as the pager's page-change listener and
 * as a data-set observer of the pager's adapter. Page selections and adapter changes only record
 * state and call invalidate, so onDraw reads the adapter's count and currentPage afresh on each
 * frame. The adapter observer is dropped when the view is detached and registered again on attach
 * if a pager is set.
 */
package pribevex.livescore.liveline.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of small circles under a ViewPager, one per page; the current page is filled, the others
 * are outlined.
 */
public class CirclePageIndicator extends View implements PageIndicator {
    /**
     * Both paints are white: the fill marks the current page and the stroke outlines every other
     * page.
     */
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Circle radius in pixels, 3 dp; at density 2 it is 6 px.
     */
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;
    /**
     * Routes every adapter change to a redraw, so a page count that grows or shrinks shows on the
     * next frame.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };
    /**
     * The adapter the observer is registered with, kept so it is never registered twice and can be
     * unregistered later.
     */
    private PagerAdapter observedAdapter;

    private void observeAdapter(PagerAdapter adapter) {
        // Passing the adapter already observed does nothing, which keeps attach and setViewPager
        // from registering the same observer twice.
        if (observedAdapter == adapter)
            return;
        if (observedAdapter != null)
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
        observedAdapter = adapter;
        if (observedAdapter != null)
            observedAdapter.registerDataSetObserver(dataSetObserver);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null)
            observeAdapter(viewPager.getAdapter());
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistering here stops the adapter from holding this view through the observer after
        // it leaves the window.
        observeAdapter(null);
        super.onDetachedFromWindow();
    }

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.WHITE);
        strokePaint.setStyle(Paint.Style.STROKE);
        // Outline width of 1 dp, so at density 2 the ring is 2 px thick.
        strokePaint.setStrokeWidth(density);
        strokePaint.setColor(Color.WHITE);
    }

    @Override
    public void setViewPager(ViewPager view) {
        // The old pager stops reporting page changes to this indicator.
        if (viewPager != null)
            viewPager.removeOnPageChangeListener(this);
        viewPager = view;
        // view must not be null; it is dereferenced at once.
        viewPager.addOnPageChangeListener(this);
        // The adapter may still be null here; observeAdapter accepts null and onDraw then draws
        // nothing.
        observeAdapter(viewPager.getAdapter());
        currentPage = viewPager.getCurrentItem();
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        // Needs setViewPager to have been called first.
        viewPager.setCurrentItem(item);
        currentPage = item;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewPager == null || viewPager.getAdapter() == null)
            return;
        int count = viewPager.getAdapter().getCount();
        // An empty adapter draws no circles.
        if (count == 0)
            return;
        float gap = radius * 3;
        // Centres the row: with radius 6 the gap between centres is 18, so 4 pages in a 200 px
        // width start at (200 - 3 * 18) / 2 = 73, giving centres 73, 91, 109 and 127 around 100.
        float x = (getWidth() - (count - 1) * gap) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            // A currentPage outside 0 to count - 1 leaves every circle outlined.
            canvas.drawCircle(x + i * gap, y, radius, i == currentPage ? fillPaint : strokePaint);
        }
    }

    /**
     * Scroll offsets are ignored, so the filled circle jumps only when a page is selected.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}

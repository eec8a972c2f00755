// Stand-in for DiscreteScrollView: a horizontal RecyclerView carousel that snaps one item to the
// centre, applies the item transformer by each item's offset from the centre and tells its
// listeners when scrolling starts, moves and ends and which item is current. Padding of half the
// free width on either side lets the first and last items reach the centre too, and a tap on an
// item (one with no click listener of its own) scrolls it there.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Built on a horizontal LinearLayoutManager with a PagerSnapHelper or LinearSnapHelper instead of
 * the library's own layout manager, so it offers no other orientation.
 */
public class DiscreteScrollView extends RecyclerView {
    private final List<ScrollStateChangeListener<ViewHolder>> scrollStateChangeListeners = new ArrayList<>();
    private final List<OnItemChangedListener<ViewHolder>> onItemChangedListeners = new ArrayList<>();
    private DiscreteScrollItemTransformer itemTransformer;
    private SnapHelper snapHelper = new PagerSnapHelper();
    private int itemTransitionTimeMillis = 150;
    private int currentItem = NO_POSITION;
    private boolean currentItemPending;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setLayoutManager is not overridden, so a later call replaces this manager, where the
        // library throws unless given its own layout manager.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setClipToPadding(false);
        snapHelper.attachToRecyclerView(this);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (newState == SCROLL_STATE_DRAGGING && currentItem != NO_POSITION) {
                    ViewHolder holder = findViewHolderForAdapterPosition(currentItem);
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
                        if (holder != null) {
                            l.onScrollStart(holder, currentItem);
                        }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    int centred = findCentredPosition();
                    ViewHolder holder = centred == NO_POSITION ? null : findViewHolderForAdapterPosition(centred);
                    for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
                        if (holder != null) {
                            l.onScrollEnd(holder, centred);
                        }
                    }
                    if (centred != NO_POSITION && centred != currentItem) {
                        currentItem = centred;
                        notifyCurrentItemChanged();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                applyTransformer();
                if (dx == 0 || currentItem == NO_POSITION) {
                    return;
                }
                if (getScrollState() == SCROLL_STATE_IDLE) {
                    // Moved with no drag or fling (scrolled by, or to show a child): the centred item is current.
                    int centred = findCentredPosition();
                    if (centred != NO_POSITION && centred != currentItem) {
                        currentItem = centred;
                        notifyCurrentItemChanged();
                    }
                    return;
                }
                View current = getLayoutManager().findViewByPosition(currentItem);
                if (current == null || current.getWidth() == 0) {
                    return;
                }
                float offset = centreOffset(current);
                int next = offset > 0 ? currentItem - 1 : currentItem + 1;
                float ratio = Math.max(-1f, Math.min(1f, offset));
                for (ScrollStateChangeListener<ViewHolder> l : scrollStateChangeListeners) {
                    l.onScroll(ratio, currentItem, next, findViewHolderForAdapterPosition(currentItem),
                            findViewHolderForAdapterPosition(next));
                }
            }
        });
    }

    /** With slide on fling a fling may pass several items before one snaps to the centre. */
    public void setSlideOnFling(boolean result) {
        snapHelper.attachToRecyclerView(null);
        snapHelper = result ? new LinearSnapHelper() : new PagerSnapHelper();
        snapHelper.attachToRecyclerView(this);
    }

    public void setItemTransitionTimeMillis(int millis) {
        // The time is stored but never read, so snaps keep the snap helper's own speed, where the
        // library uses it as the duration of an item change.
        itemTransitionTimeMillis = millis;
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        itemTransformer = transformer;
        applyTransformer();
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addScrollStateChangeListener(ScrollStateChangeListener<T> listener) {
        scrollStateChangeListeners.add((ScrollStateChangeListener<ViewHolder>) listener);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewHolder> void addOnItemChangedListener(OnItemChangedListener<T> listener) {
        onItemChangedListeners.add((OnItemChangedListener<ViewHolder>) listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        currentItem = adapter != null && adapter.getItemCount() > 0 ? 0 : NO_POSITION;
        currentItemPending = currentItem != NO_POSITION;
        requestLayout();
    }

    @Override
    public void scrollToPosition(int position) {
        super.scrollToPosition(position);
        currentItem = position;
        currentItemPending = true;
        requestLayout();
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        super.onChildAttachedToWindow(child);
        if (!child.hasOnClickListeners()) {
            child.setOnClickListener(v -> smoothScrollBy(Math.round(centreOffset(v) * v.getWidth()), 0));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int side = getChildCount() == 0 ? getPaddingLeft() : Math.max(0, (getWidth() - getChildAt(0).getWidth()) / 2);
        if (side != getPaddingLeft() || side != getPaddingRight()) {
            // The items' width is known only now: pad and lay out again, the current item centred.
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
            getLayoutManager().scrollToPosition(currentItem == NO_POSITION ? 0 : currentItem);
            super.onLayout(changed, l, t, r, b);
        }
        applyTransformer();
        if (currentItemPending) {
            currentItemPending = false;
            // After this layout pass, so that the views the listeners change are laid out again.
            post(this::notifyCurrentItemChanged);
        }
    }

    private void notifyCurrentItemChanged() {
        ViewHolder holder = currentItem == NO_POSITION ? null : findViewHolderForAdapterPosition(currentItem);
        for (OnItemChangedListener<ViewHolder> l : new ArrayList<>(onItemChangedListeners)) {
            l.onCurrentItemChanged(holder, currentItem);
        }
    }

    private void applyTransformer() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() > 0) {
                itemTransformer.transformItem(child, centreOffset(child));
            }
        }
    }

    /** The child's distance from the centre, in item widths. */
    private float centreOffset(View child) {
        float childCentre = (child.getLeft() + child.getRight()) / 2f;
        return (childCentre - getWidth() / 2f) / child.getWidth();
    }

    private int findCentredPosition() {
        View best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getWidth() == 0) {
                continue;
            }
            float distance = Math.abs(centreOffset(child));
            if (distance < bestDistance) {
                bestDistance = distance;
                best = child;
            }
        }
        return best == null ? NO_POSITION : getChildAdapterPosition(best);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T currentItemHolder, int adapterPosition);

        void onScrollEnd(T currentItemHolder, int adapterPosition);

        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrent);
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}

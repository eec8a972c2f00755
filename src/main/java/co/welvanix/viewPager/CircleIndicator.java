package co.welvanix.viewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.welvanix.R;

/**
 * A row of dots, one per page of a {@link ViewPager2}, the current page's dot in the selected
 * colour. It follows page changes and changes to the pager's adapter.
 */
public class CircleIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    private final int unselectedColor;
    private final float margin;
    private final float radius;
    private int count;
    private int selected;
    private ViewPager2 viewPager;
    private RecyclerView.Adapter<?> adapter;

    private final ViewPager2.OnPageChangeCallback pageCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            selected = position;
            invalidate();
        }
    };

    private final RecyclerView.AdapterDataObserver adapterObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateCount();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleIndicator);
        selectedColor = a.getColor(R.styleable.CircleIndicator_ci_color, 0xFF424242);
        unselectedColor = a.getColor(R.styleable.CircleIndicator_ci_color_unselected, 0xFFBDBDBD);
        margin = a.getDimension(R.styleable.CircleIndicator_ci_margin, 6 * dp);
        radius = a.getDimension(R.styleable.CircleIndicator_ci_radius, 4 * dp);
        a.recycle();
    }

    public void setViewPager(ViewPager2 viewPager) {
        if (this.viewPager != null) this.viewPager.unregisterOnPageChangeCallback(pageCallback);
        if (adapter != null) adapter.unregisterAdapterDataObserver(adapterObserver);
        this.viewPager = viewPager;
        adapter = viewPager.getAdapter();
        if (adapter != null) adapter.registerAdapterDataObserver(adapterObserver);
        viewPager.registerOnPageChangeCallback(pageCallback);
        selected = viewPager.getCurrentItem();
        updateCount();
    }

    private void updateCount() {
        count = adapter == null ? 0 : adapter.getItemCount();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(count * 2 * radius + Math.max(0, count - 1) * margin) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = count * 2 * radius + Math.max(0, count - 1) * margin;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2f + radius;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + margin;
        }
    }
}

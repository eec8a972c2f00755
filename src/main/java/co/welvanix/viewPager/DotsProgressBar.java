package co.welvanix.viewPager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A busy indicator: a row of dots in which the highlighted one steps along while the view is
 * shown.
 */
public class DotsProgressBar extends View {

    private static final int DOT_COUNT = 3;
    private static final long STEP_MILLIS = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float margin;
    private int active;

    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            active = (active + 1) % DOT_COUNT;
            invalidate();
            postDelayed(this, STEP_MILLIS);
        }
    };

    public DotsProgressBar(Context context) {
        this(context, null);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        radius = 5 * dp;
        margin = 8 * dp;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        removeCallbacks(step);
        if (isShown()) postDelayed(step, STEP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(step);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(DOT_COUNT * 2 * radius + (DOT_COUNT - 1) * margin) + getPaddingLeft() + getPaddingRight();
        int height = Math.round(2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowWidth = DOT_COUNT * 2 * radius + (DOT_COUNT - 1) * margin;
        float x = (getWidth() - rowWidth) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < DOT_COUNT; i++) {
            paint.setColor(i == active ? 0xFF3F51B5 : 0xFFC5CAE9);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + margin;
        }
    }
}

package co.welvanix.ui.planoshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import co.welvanix.R;

/**
 * A relative layout whose background and children are clipped to a rectangle with rounded
 * corners, the radius in pixels (cornerRadius, or setCornerRadius).
 */
public class RoundCornerLayout extends RelativeLayout {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundCornerLayout(Context context) {
        this(context, null);
    }

    public RoundCornerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerLayout);
        cornerRadius = a.getDimension(R.styleable.RoundCornerLayout_cornerRadius, 0f);
        a.recycle();
        // draw() must run even without a background, so that the children are clipped too.
        setWillNotDraw(false);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}

/*
 * Clips everything the image view draws, background included, to a rounded rectangle the size of
 * the view, rebuilding that shape on each draw so size changes are followed.
 */
package co.welvanix.ui.planoshop;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.welvanix.R;

/**
 * An image view whose picture and background are clipped to a rectangle with rounded corners
 * (cornerRadius, 12dp unless set).
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clip = new Path();
    private final RectF bounds = new RectF();
    private final float cornerRadius;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView);
        // The default is 12dp converted to pixels: on a density of 3 it is 36px; a value set in
        // the attribute is already in pixels.
        cornerRadius = a.getDimension(R.styleable.RoundedImageView_cornerRadius,
                12 * getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clip.reset();
        clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // save and restore keep the clip confined to this view's own drawing.
        canvas.save();
        canvas.clipPath(clip);
        super.draw(canvas);
        canvas.restore();
    }
}

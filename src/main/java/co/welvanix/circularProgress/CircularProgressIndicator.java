package co.welvanix.circularProgress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import co.welvanix.R;

/**
 * A ring showing current progress out of a maximum, drawn clockwise from the top over a
 * background ring, with a dot at the end of the arc and a text in the middle. The text is the
 * percentage unless one is set.
 */
public class CircularProgressIndicator extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    private double maxProgress;
    private double currentProgress;
    private boolean shouldDrawDot;
    private float dotWidth;
    private String text;

    public CircularProgressIndicator(Context context) {
        this(context, null);
    }

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressIndicator);
        currentProgress = a.getFloat(R.styleable.CircularProgressIndicator_currentProgress, 0f);
        progressPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_progressColor, 0xFF3F51B5));
        dotPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_dotColor, progressPaint.getColor()));
        dotWidth = a.getDimension(R.styleable.CircularProgressIndicator_dotWidth, 12 * dp);
        shouldDrawDot = a.getBoolean(R.styleable.CircularProgressIndicator_drawDot, true);
        maxProgress = a.getFloat(R.styleable.CircularProgressIndicator_maxProgress, 100f);
        backgroundPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_progressBackgroundColor, 0xFFE0E0E0));
        float stroke = a.getDimension(R.styleable.CircularProgressIndicator_progressStrokeWidth, 8 * dp);
        textPaint.setColor(a.getColor(R.styleable.CircularProgressIndicator_textColor, 0xFF212121));
        a.recycle();
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(stroke);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public double getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(double maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public double getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(double currentProgress) {
        this.currentProgress = currentProgress;
        invalidate();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setShouldDrawDot(boolean shouldDrawDot) {
        this.shouldDrawDot = shouldDrawDot;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = Math.max(progressPaint.getStrokeWidth(), shouldDrawDot ? dotWidth : 0f);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = (Math.min(width, height) - stroke) / 2f;
        if (radius <= 0) return;
        float cx = getPaddingLeft() + width / 2f, cy = getPaddingTop() + height / 2f;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(ring, backgroundPaint);

        // Progress beyond the maximum shows a full ring.
        double fraction = maxProgress > 0 ? Math.max(0, Math.min(1, currentProgress / maxProgress)) : 0;
        float sweep = (float) (360 * fraction);
        canvas.drawArc(ring, -90f, sweep, false, progressPaint);
        if (shouldDrawDot) {
            double end = Math.toRadians(sweep - 90);
            canvas.drawCircle(cx + (float) (radius * Math.cos(end)), cy + (float) (radius * Math.sin(end)),
                    dotWidth / 2f, dotPaint);
        }

        String shown = text != null ? text : Math.round(fraction * 100) + "%";
        float inner = 2 * radius - stroke;
        textPaint.setTextSize(inner * 0.22f);
        float textWidth = textPaint.measureText(shown);
        if (textWidth > inner * 0.85f) textPaint.setTextSize(textPaint.getTextSize() * inner * 0.85f / textWidth);
        canvas.drawText(shown, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
    }
}

/*
 * Draws a progress ring: onDraw fits a circle into the padded area, strokes the rim, sweeps the
 * bar from twelve o'clock by value over maxValue, then centres the text and unit inside. Settings
 * come from XML attributes in the constructor and from setters, and each setter that affects
 * drawing calls invalidate so the next draw uses it. setValue jumps at once, while
 * setValueAnimated runs a ValueAnimator that rewrites value and redraws on each frame. In seek
 * mode a touch sets the value from the touched angle; each of these three paths cancels any
 * running animation first.
 */
package co.welvanix.circleProgressView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import co.welvanix.R;

/**
 * A ring that shows a value out of a maximum: a rim, a bar swept from the top in the set
 * direction, an optional filled centre, and a text with its unit below or above it.
 * setValueAnimated moves the bar over time and reports ANIMATING, then IDLE, to the listener.
 */
public class CircleProgressView extends View {

    /**
     * Told each time the view's {@link AnimationState} changes.
     */
    public interface OnAnimationStateChangedListener {
        /**
         * Called every time setAnimationState runs, even when the state equals the previous one.
         */
        void onAnimationStateChanged(AnimationState animationState);
    }

    /**
     * Length of every setValueAnimated run, whatever the distance: 10 to 90 and 10 to 11 both take
     * 0.9 s.
     */
    private static final long ANIMATION_MILLIS = 900;

    /**
     * Reused on every draw; textPaint is resized twice per draw, once for the text and once for
     * the unit.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circle = new RectF();

    /**
     * Value that fills the whole ring; at zero or below, the bar is empty and percent mode shows
     * 0%.
     */
    private float maxValue;
    /**
     * May go past either end of the range; drawing clamps it, but VALUE text shows it unchanged.
     */
    private float value;
    private TextMode textMode;
    private String text;
    private String unit;
    private boolean unitVisible;
    private UnitPosition unitPosition;
    private Direction direction;
    private boolean seekModeEnabled;
    private boolean autoTextSize;
    private float textSize;
    private float unitSize;
    private float textScale;
    private float unitScale;
    private boolean textColorAuto;
    private int textColor;
    private boolean showTextWhileSpinning;
    /**
     * Changed only through setAnimationState, so the listener hears every change.
     */
    private AnimationState animationState = AnimationState.IDLE;
    private OnAnimationStateChangedListener animationStateListener;
    /**
     * Kept so that the next animated call, a plain setValue, a seek touch or detaching can cancel
     * it.
     */
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    /**
     * Reads each attribute with its default, e.g. maxValue 100, value 0, a 10 dp bar and rim, 24
     * dp text and a 12 dp unit.
     */
    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used for the default sizes: at density 2 the 10 dp bar is 20 px wide.
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressView);
        autoTextSize = a.getBoolean(R.styleable.CircleProgressView_cpv_autoTextSize, true);
        barPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_barColor, 0xFF3F51B5));
        barPaint.setStrokeWidth(a.getDimension(R.styleable.CircleProgressView_cpv_barWidth, 10 * dp));
        // Enum attributes are stored as ordinals; an index outside the enum makes values()[...]
        // throw.
        direction = Direction.values()[a.getInt(R.styleable.CircleProgressView_cpv_direction, 0)];
        fillPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_fillColor, Color.TRANSPARENT));
        maxValue = a.getFloat(R.styleable.CircleProgressView_cpv_maxValue, 100f);
        rimPaint.setColor(a.getColor(R.styleable.CircleProgressView_cpv_rimColor, 0xFFE0E0E0));
        rimPaint.setStrokeWidth(a.getDimension(R.styleable.CircleProgressView_cpv_rimWidth, 10 * dp));
        seekModeEnabled = a.getBoolean(R.styleable.CircleProgressView_cpv_seekModeEnabled, false);
        showTextWhileSpinning = a.getBoolean(R.styleable.CircleProgressView_cpv_showTextWhileSpinning, true);
        text = a.getString(R.styleable.CircleProgressView_cpv_text);
        textColor = a.getColor(R.styleable.CircleProgressView_cpv_textColor, Color.BLACK);
        textColorAuto = a.getBoolean(R.styleable.CircleProgressView_cpv_textColorAuto, true);
        textMode = TextMode.values()[a.getInt(R.styleable.CircleProgressView_cpv_textMode, TextMode.VALUE.ordinal())];
        textScale = a.getFloat(R.styleable.CircleProgressView_cpv_textScale, 1f);
        textSize = a.getDimension(R.styleable.CircleProgressView_cpv_textSize, 24 * dp);
        unit = a.getString(R.styleable.CircleProgressView_cpv_unit);
        unitPosition = UnitPosition.values()[a.getInt(R.styleable.CircleProgressView_cpv_unitPosition, UnitPosition.BOTTOM.ordinal())];
        unitScale = a.getFloat(R.styleable.CircleProgressView_cpv_unitScale, 1f);
        unitSize = a.getDimension(R.styleable.CircleProgressView_cpv_unitSize, 12 * dp);
        unitVisible = a.getBoolean(R.styleable.CircleProgressView_cpv_unitVisible, true);
        value = a.getFloat(R.styleable.CircleProgressView_cpv_value, 0f);
        a.recycle();
        // Stored as empty rather than null, so centreText and unit.isEmpty() always get a string.
        if (text == null) text = "";
        if (unit == null) unit = "";
        // Stroke style makes drawOval and drawArc outline rings instead of filling shapes.
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStyle(Paint.Style.STROKE);
        // Centre alignment lets drawText use cx as the middle of the string.
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        // Stops a running animation so its next frame cannot overwrite this value; cancelling also
        // ends the animation, so the listener hears IDLE.
        if (animator != null) animator.cancel();
        this.value = value;
        invalidate();
    }

    /**
     * Moves the bar from the current value to the given one, telling the listener ANIMATING at
     * the start and IDLE at the end.
     */
    public void setValueAnimated(float value) {
        if (animator != null) animator.cancel();
        // Starts from the value shown now, so a call made mid-animation continues from where the
        // bar is instead of jumping back.
        animator = ValueAnimator.ofFloat(this.value, value);
        animator.setDuration(ANIMATION_MILLIS);
        // Each frame stores the interpolated value and redraws; going from 20 to 80 passes about
        // 50 near the 450 ms mark.
        animator.addUpdateListener(animation -> {
            this.value = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setAnimationState(AnimationState.ANIMATING);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Also reached when the animation is cancelled, so a replaced or stopped animation
                // reports IDLE too.
                setAnimationState(AnimationState.IDLE);
            }
        });
        animator.start();
    }

    /**
     * Only redraws and keeps value, so the filled share changes: 50 shows half the ring at max 100
     * and a quarter at max 200.
     */
    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setBarColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    public void setFillCircleColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setTextMode(TextMode textMode) {
        this.textMode = textMode;
        invalidate();
    }

    public void setUnit(String unit) {
        // null is stored as empty, which hides the unit in onDraw.
        this.unit = unit == null ? "" : unit;
        invalidate();
    }

    public boolean isUnitVisible() {
        return unitVisible;
    }

    public void setUnitVisible(boolean unitVisible) {
        this.unitVisible = unitVisible;
        invalidate();
    }

    public void setUnitPosition(UnitPosition unitPosition) {
        this.unitPosition = unitPosition;
        invalidate();
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
        invalidate();
    }

    /**
     * With seek mode on, touching the ring sets the value at the touched angle.
     */
    public void setSeekModeEnabled(boolean seekModeEnabled) {
        // No redraw is needed because this only changes how touches are handled.
        this.seekModeEnabled = seekModeEnabled;
    }

    /**
     * With auto text size on, text and unit are sized from the ring; otherwise the sizes given
     * to setTextSize and setUnitSize (pixels) are used. Either way the scales multiply them.
     */
    public void setAutoTextSize(boolean autoTextSize) {
        this.autoTextSize = autoTextSize;
        invalidate();
    }

    public void setTextSize(int textSize) {
        // A size in pixels, used only while auto text size is off.
        this.textSize = textSize;
        invalidate();
    }

    public void setUnitSize(int unitSize) {
        this.unitSize = unitSize;
        invalidate();
    }

    public void setTextScale(float textScale) {
        this.textScale = textScale;
        invalidate();
    }

    public void setUnitScale(float unitScale) {
        this.unitScale = unitScale;
        invalidate();
    }

    public void setTextTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        invalidate();
    }

    /**
     * With auto text colour on, text and unit take the bar's colour; otherwise the text colour.
     */
    public void setTextColorAuto(boolean textColorAuto) {
        this.textColorAuto = textColorAuto;
        invalidate();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public void setShowTextWhileSpinning(boolean showTextWhileSpinning) {
        this.showTextWhileSpinning = showTextWhileSpinning;
        invalidate();
    }

    public void setOnAnimationStateChangedListener(OnAnimationStateChangedListener listener) {
        animationStateListener = listener;
    }

    /**
     * The only place the state changes, so the field and the listener stay in step.
     */
    private void setAnimationState(AnimationState state) {
        animationState = state;
        if (animationStateListener != null) animationStateListener.onAnimationStateChanged(state);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the animator from updating a view that is no longer shown; the listener hears
        // IDLE.
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The wider of the two strokes sets the margin, so neither ring is clipped.
        float stroke = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth());
        float left = getPaddingLeft(), top = getPaddingTop();
        // Side of the largest square that fits the padded area, e.g. 150 for a 200 x 150 view with
        // no padding.
        float size = Math.min(getWidth() - left - getPaddingRight(), getHeight() - top - getPaddingBottom());
        // Too small for a ring with this stroke, so nothing is drawn, not even the fill.
        if (size <= stroke) return;
        float cx = left + (getWidth() - left - getPaddingRight()) / 2f;
        float cy = top + (getHeight() - top - getPaddingBottom()) / 2f;
        // Strokes straddle their path, so taking half the stroke off each side keeps them inside:
        // with size 150 and stroke 10, the radius is 70 and the outer edge reaches 75.
        float radius = (size - stroke) / 2f;
        circle.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // Skipped while the fill is fully transparent; the fill's radius stops at the inner edge
        // of the wider stroke, 65 in the example.
        if (Color.alpha(fillPaint.getColor()) != 0) {
            canvas.drawCircle(cx, cy, radius - stroke / 2f, fillPaint);
        }
        canvas.drawOval(circle, rimPaint);
        // Clamped to 0..1: a value of 150 out of 100 fills the ring, and a negative value shows
        // nothing.
        float fraction = maxValue > 0 ? Math.max(0f, Math.min(1f, value / maxValue)) : 0f;
        // A quarter sweeps +90 degrees clockwise, or -90 counterclockwise.
        float sweep = 360f * fraction * (direction == Direction.CCW ? -1 : 1);
        // Android measures angles clockwise from three o'clock, so -90 starts the bar at twelve.
        canvas.drawArc(circle, -90f, sweep, false, barPaint);

        if (animationState == AnimationState.SPINNING && !showTextWhileSpinning) return;
        // Inner diameter of the wider ring: 2 x 70 - 10 = 130 in the example.
        float inner = 2 * radius - stroke;
        textPaint.setColor(textColorAuto ? barPaint.getColor() : textColor);
        // Auto size is 30% of the inner diameter, 39 px for 130, before textScale applies.
        textPaint.setTextSize((autoTextSize ? inner * 0.3f : textSize) * textScale);
        String shown = centreText(fraction);
        float textHeight = textPaint.getTextSize();
        boolean withUnit = unitVisible && !unit.isEmpty();
        // Zero when the unit is hidden or empty, which also removes it from the centring below;
        // the auto size is 12%, 15.6 px for 130.
        float unitHeight = withUnit ? (autoTextSize ? inner * 0.12f : unitSize) * unitScale : 0f;
        // The text and the unit together sit in the middle of the ring.
        float blockTop = cy - (textHeight + unitHeight) / 2f;
        // Example: cy is 75 and the block is 54.6 high, so it starts at 47.7, the text baseline is
        // 86.7 and the unit baseline is 102.3.
        float textBaseline = blockTop + textHeight;
        float unitBaseline = textBaseline + unitHeight;
        // Unit first, then text, in the same block.
        if (unitPosition == UnitPosition.TOP) {
            unitBaseline = blockTop + unitHeight;
            textBaseline = unitBaseline + textHeight;
        }
        // Raising the text by its descent keeps descenders inside its slot; a zero size, e.g.
        // textScale 0, skips the text.
        if (textHeight > 0) canvas.drawText(shown, cx, textBaseline - textPaint.descent(), textPaint);
        if (unitHeight > 0) {
            // Leaves the paint at the unit size; the next draw resets it before drawing the main
            // text.
            textPaint.setTextSize(unitHeight);
            canvas.drawText(unit, cx, unitBaseline - textPaint.descent(), textPaint);
        }
    }

    private String centreText(float fraction) {
        switch (textMode) {
            case TEXT:
                return text;
            case PERCENT:
                // Rounded whole percent of the clamped fraction: 0.456 shows 46%.
                return Math.round(fraction * 100) + "%";
            default:
                // Whole values drop the decimals, so 42.0 shows 42; other values get one decimal
                // in the default locale's format, so 42.5 shows 42.5.
                return value == Math.floor(value) ? String.valueOf((long) value) : String.format("%.1f", value);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With seek mode off or the view disabled, ordinary View touch handling applies.
        if (!seekModeEnabled || !isEnabled()) return super.onTouchEvent(event);
        int action = event.getActionMasked();
        // Down and move set the value; up and cancel are only consumed.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            // Angle from the top of the ring, measured in the bar's direction.
            double angle = Math.toDegrees(Math.atan2(event.getX() - getWidth() / 2f, getHeight() / 2f - event.getY()));
            // Counterclockwise mirrors the angle: a touch right of centre gives 90 clockwise, but
            // -90, later 270, counterclockwise.
            if (direction == Direction.CCW) angle = -angle;
            // atan2 returns -180..180; moving negative angles into 0..360 makes a touch left of
            // centre 270 degrees, which sets 75 when max is 100.
            if (angle < 0) angle += 360;
            // Goes through setValue, so any running animation is cancelled first.
            setValue((float) (angle / 360 * maxValue));
        }
        // Consuming every event, including ACTION_DOWN, keeps the later moves of the gesture
        // coming to this view.
        return true;
    }
}

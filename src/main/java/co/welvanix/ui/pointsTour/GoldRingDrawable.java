package co.welvanix.ui.pointsTour;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * The gold ring of the points tour: five drawables shown one at a time, in the order given.
 * Each step moves on to the next one, either swept in clockwise from the top (animateSegments)
 * or faded in (startTransition; with cross-fade on, the one before fades out meanwhile). After
 * the fifth the ring goes back to the first only with auto-rotate on; otherwise it stays there.
 */
public class GoldRingDrawable extends Drawable {

    private final Drawable[] layers;
    private final Path sweepClip = new Path();
    private final RectF sweepBounds = new RectF();
    private int current;
    private int previous = -1;
    private long stepStart;
    private int stepMillis;
    private boolean sweep;
    private boolean crossFade;
    private boolean autoRotate;
    private int alpha = 255;

    public GoldRingDrawable(Drawable first, Drawable second, Drawable third, Drawable fourth, Drawable fifth) {
        layers = new Drawable[]{first, second, third, fourth, fifth};
        for (int i = 0; i < layers.length; i++) {
            if (layers[i] != null) layers[i] = layers[i].mutate();
        }
    }

    public void setAutoRotate(boolean autoRotate) {
        this.autoRotate = autoRotate;
    }

    public void setCrossFadeEnabled(boolean crossFade) {
        this.crossFade = crossFade;
    }

    /**
     * Sweeps the next drawable in over the given time.
     */
    public void animateSegments(int durationMillis) {
        step(durationMillis, true);
    }

    /**
     * Fades the next drawable in over the given time.
     */
    public void startTransition(int durationMillis) {
        step(durationMillis, false);
    }

    private void step(int durationMillis, boolean sweep) {
        int next = current + 1;
        if (next == layers.length) next = autoRotate ? 0 : current;
        previous = current;
        current = next;
        stepStart = SystemClock.uptimeMillis();
        stepMillis = durationMillis;
        this.sweep = sweep;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        float done = stepMillis <= 0 ? 1f : Math.min(1f, (SystemClock.uptimeMillis() - stepStart) / (float) stepMillis);
        if (previous < 0 || done >= 1f) {
            drawLayer(canvas, current, alpha);
            return;
        }
        if (sweep) {
            drawLayer(canvas, previous, alpha);
            Rect b = getBounds();
            float reach = (float) Math.hypot(b.width(), b.height()) / 2f;
            sweepBounds.set(b.exactCenterX() - reach, b.exactCenterY() - reach, b.exactCenterX() + reach, b.exactCenterY() + reach);
            sweepClip.reset();
            sweepClip.moveTo(b.exactCenterX(), b.exactCenterY());
            sweepClip.arcTo(sweepBounds, -90f, 360f * done);
            sweepClip.close();
            canvas.save();
            canvas.clipPath(sweepClip);
            drawLayer(canvas, current, alpha);
            canvas.restore();
        } else {
            drawLayer(canvas, previous, crossFade ? Math.round(alpha * (1 - done)) : alpha);
            drawLayer(canvas, current, Math.round(alpha * done));
        }
        invalidateSelf();
    }

    private void drawLayer(Canvas canvas, int index, int layerAlpha) {
        Drawable layer = layers[index];
        if (layer == null) return;
        layer.setBounds(getBounds());
        layer.setAlpha(layerAlpha);
        layer.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        for (Drawable layer : layers) {
            if (layer != null) layer.setColorFilter(colorFilter);
        }
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

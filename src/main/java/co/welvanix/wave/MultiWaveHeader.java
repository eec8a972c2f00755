package co.welvanix.wave;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import co.welvanix.R;

/**
 * Filled waves, one per line of {@link #setWaves(String)}, each line being
 * "offsetX,offsetY,scaleX,scaleY,velocity": a phase and a drop in dp, the wavelength as a share
 * of the view's width, the height as a share of waveHeight (dp), and a speed in dp per second
 * (the sign gives the way it runs). Each wave is filled to the bottom with the start-to-end
 * colour gradient at colorAlpha. startAnimation sets the waves moving.
 */
public class MultiWaveHeader extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final List<float[]> waveList = new ArrayList<>();
    private final float density;

    private String waves;
    private int waveHeight;
    private float colorAlpha;
    private final int startColor;
    private final int endColor;
    private long startTime = -1;

    public MultiWaveHeader(Context context) {
        this(context, null);
    }

    public MultiWaveHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiWaveHeader);
        colorAlpha = a.getFloat(R.styleable.MultiWaveHeader_mwhColorAlpha, 0.45f);
        endColor = a.getColor(R.styleable.MultiWaveHeader_mwhEndColor, 0xFF1976D2);
        startColor = a.getColor(R.styleable.MultiWaveHeader_mwhStartColor, 0xFF4FC3F7);
        waveHeight = Math.round(a.getDimension(R.styleable.MultiWaveHeader_mwhWaveHeight, 20 * density) / density);
        String attrWaves = a.getString(R.styleable.MultiWaveHeader_mwhWaves);
        a.recycle();
        setWaves(attrWaves != null ? attrWaves : "0,0,1,1,20");
    }

    public String getWaves() {
        return waves;
    }

    public void setWaves(String waves) {
        this.waves = waves;
        waveList.clear();
        for (String line : waves.split("\n")) {
            String[] parts = line.trim().split(",");
            if (parts.length < 5) continue;
            float[] wave = new float[5];
            for (int i = 0; i < 5; i++) wave[i] = Float.parseFloat(parts[i].trim());
            waveList.add(wave);
        }
        invalidate();
    }

    public int getWaveHeight() {
        return waveHeight;
    }

    public void setWaveHeight(int waveHeight) {
        this.waveHeight = waveHeight;
        invalidate();
    }

    public float getColorAlpha() {
        return colorAlpha;
    }

    public void setColorAlpha(float colorAlpha) {
        this.colorAlpha = colorAlpha;
        invalidate();
    }

    /**
     * Sets the waves moving at their velocities until the view leaves the window.
     */
    public void startAnimation() {
        startTime = SystemClock.uptimeMillis();
        postInvalidateOnAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        startTime = -1;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        paint.setShader(new LinearGradient(0, 0, 0, h, startColor, endColor, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth(), height = getHeight();
        if (width == 0 || height == 0) return;
        float seconds = startTime < 0 ? 0f : (SystemClock.uptimeMillis() - startTime) / 1000f;
        paint.setAlpha(Math.round(255 * Math.max(0f, Math.min(1f, colorAlpha))));
        float step = Math.max(1f, 4 * density);
        for (float[] wave : waveList) {
            float phase = (wave[0] + wave[4] * seconds) * density;
            float top = wave[1] * density;
            float amplitude = waveHeight * wave[3] * density / 2f;
            float length = Math.max(1f, width * wave[2]);
            path.reset();
            path.moveTo(0, height);
            for (float x = 0; x <= width + step; x += step) {
                double angle = 2 * Math.PI * (x + phase) / length;
                path.lineTo(x, top + amplitude * (1 + (float) Math.sin(angle)));
            }
            path.lineTo(width + step, height);
            path.close();
            canvas.drawPath(path, paint);
        }
        if (startTime >= 0) postInvalidateOnAnimation();
    }
}

package co.welvanix.viewPager;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import co.welvanix.R;

/**
 * A row of one-character boxes for a PIN or an emailed code. Typing fills a box and moves on to
 * the next; delete in an empty box goes back one. {@link #getValue()} is the boxes' text joined,
 * and the listener hears of every change.
 */
public class PinView extends LinearLayout {

    /**
     * Told after each change of a box; fromUser is true when the change came into the focused box.
     */
    public interface PinViewEventListener {
        void onPinChanged(PinView pinView, boolean fromUser);
    }

    private PinViewEventListener listener;

    public PinView(Context context) {
        this(context, null);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PinView);
        boolean cursorVisible = a.getBoolean(R.styleable.PinView_cursorVisible, true);
        String hint = a.getString(R.styleable.PinView_hint);
        boolean password = a.getBoolean(R.styleable.PinView_password, false);
        int background = a.getResourceId(R.styleable.PinView_pinBackground, 0);
        int height = a.getDimensionPixelSize(R.styleable.PinView_pinHeight, Math.round(48 * dp));
        int length = a.getInt(R.styleable.PinView_pinLength, 4);
        int width = a.getDimensionPixelSize(R.styleable.PinView_pinWidth, Math.round(48 * dp));
        int split = a.getDimensionPixelSize(R.styleable.PinView_splitWidth, Math.round(12 * dp));
        float textSize = a.getDimension(R.styleable.PinView_textSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics()));
        a.recycle();

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < length; i++) {
            EditText box = new EditText(context);
            LayoutParams params = new LayoutParams(width, height);
            params.leftMargin = i == 0 ? 0 : split;
            box.setLayoutParams(params);
            box.setGravity(Gravity.CENTER);
            box.setPadding(0, 0, 0, 0);
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setInputType(InputType.TYPE_CLASS_NUMBER
                    | (password ? InputType.TYPE_NUMBER_VARIATION_PASSWORD : 0));
            box.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            box.setCursorVisible(cursorVisible);
            box.setHint(hint);
            if (background != 0) {
                box.setBackground(ContextCompat.getDrawable(context, background));
            } else {
                GradientDrawable frame = new GradientDrawable();
                frame.setColor(0xFFFFFFFF);
                frame.setCornerRadius(6 * dp);
                frame.setStroke(Math.round(dp), 0xFF9E9E9E);
                box.setBackground(frame);
            }
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    boolean fromUser = box.isFocused();
                    if (s.length() == 1 && fromUser && index + 1 < getChildCount()) {
                        getChildAt(index + 1).requestFocus();
                    }
                    if (listener != null) listener.onPinChanged(PinView.this, fromUser);
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && box.length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.requestFocus();
                    previous.setText("");
                    return true;
                }
                return false;
            });
            addView(box);
        }
    }

    /**
     * The characters typed so far, box by box.
     */
    public String getValue() {
        StringBuilder value = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) value.append(((EditText) getChildAt(i)).getText());
        }
        return value.toString();
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }
}

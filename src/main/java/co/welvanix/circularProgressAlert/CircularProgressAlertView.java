package co.welvanix.circularProgressAlert;

import android.content.Context;
import android.util.AttributeSet;

import co.welvanix.circularProgress.CircularProgressIndicator;

/**
 * The ring of a child's alert counters (alerts out of the allowed number, screen time out of the
 * allowance). It draws as {@link CircularProgressIndicator}; its callers set the label and the
 * colour that tells a good day from a bad one.
 */
public class CircularProgressAlertView extends CircularProgressIndicator {

    public CircularProgressAlertView(Context context) {
        super(context);
    }

    public CircularProgressAlertView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

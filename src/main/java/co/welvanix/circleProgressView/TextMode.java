package co.welvanix.circleProgressView;

/**
 * What the centre of a {@link CircleProgressView} shows: its text, the value as a percentage of
 * the maximum, or the value itself.
 */
public enum TextMode {
    TEXT,
    PERCENT,
    VALUE
}

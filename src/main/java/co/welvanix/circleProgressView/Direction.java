package co.welvanix.circleProgressView;

/**
 * The way the bar of a {@link CircleProgressView} grows from the top: clockwise or counter-clockwise.
 */
public enum Direction {
    CW,
    CCW
}

package co.welvanix.circleProgressView;

/**
 * Where the unit stands against the text of a {@link CircleProgressView}.
 */
public enum UnitPosition {
    TOP,
    BOTTOM
}

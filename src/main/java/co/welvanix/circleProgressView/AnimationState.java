package co.welvanix.circleProgressView;

/**
 * What a {@link CircleProgressView} is doing, as reported to its listener.
 */
public enum AnimationState {
    IDLE,
    ANIMATING,
    SPINNING,
    END_SPINNING_START_ANIMATING,
    START_ANIMATING_AFTER_SPINNING
}

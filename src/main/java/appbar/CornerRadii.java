package appbar;

/**
 * Mutable, cloneable holder of four corner values.
 */
public final class CornerRadii extends j5.e implements Cloneable {

    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomLeft;
    public float cornerBottomRight;
}

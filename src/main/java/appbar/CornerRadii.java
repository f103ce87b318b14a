package appbar;

import com.google.android.material.shape.EdgeTreatment;

/**
 * Mutable, cloneable holder of four corner values.
 */
public final class CornerRadii extends EdgeTreatment implements Cloneable {

    public float cornerTopLeft;
    public float cornerTopRight;
    public float cornerBottomLeft;
    public float cornerBottomRight;
}

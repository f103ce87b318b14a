/*
 * Animatable property that reads and writes an ImageView's image matrix.
 */
package ui.anim;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class ImageMatrixProperty extends Property<ImageView, Matrix> {

    /**
     * Reused by every get call, so each call overwrites the Matrix returned by the previous one.
     */
    public final Matrix matrix = new Matrix();

    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @NonNull
    @Override
    public Matrix get(@NonNull ImageView view) {
        // Copies the values in, rather than handing out the view's own matrix.
        matrix.set(view.getImageMatrix());
        return matrix;
    }

    @Override
    public void set(@NonNull ImageView view, @NonNull Matrix matrix) {
        view.setImageMatrix(matrix);
    }
}

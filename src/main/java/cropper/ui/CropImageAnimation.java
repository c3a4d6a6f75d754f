package cropper.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/**
 * Animates the crop window and the image matrix together between the stored start and end values.
 */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

    /** The image view to animate it's image. */
    public final ImageView imageView;

    /** The crop overlay to animate it's crop window. */
    public final CropOverlayView cropOverlayView;

    /** Crop window start positions. */
    public final float[] startPoints = new float[8];

    /** Crop window end positions. */
    public final float[] endPoints = new float[8];

    /** Crop window start rectangle. */
    public final RectF startRect = new RectF();

    /** Crop window end rectangle. */
    public final RectF endRect = new RectF();

    /** Image matrix start values. */
    public final float[] startMatrix = new float[9];

    /** Image matrix end values. */
    public final float[] endMatrix = new float[9];

    /** Used to save the intermediate rectangle value on animation. */
    public final RectF animRect = new RectF();

    /** Used to save the intermediate point values on animation. */
    public final float[] animPoints = new float[8];

    /** Used to save the intermediate matrix values on animation. */
    public final float[] animMatrix = new float[9];

    /**
     * @param imageView The image view to animate it's image.
     * @param cropOverlayView The crop overlay to animate it's crop window.
     */
    public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
        this.imageView = imageView;
        this.cropOverlayView = cropOverlayView;
        // Runs for 300 ms; fill-after keeps the final frame applied once it ends.
        setDuration(300);
        setFillAfter(true);
        setInterpolator(new AccelerateDecelerateInterpolator());
        setAnimationListener(this);
    }

    /** Set the required end values for the crop window and image matrix. */
    public void setEndValues(float[] points, Matrix matrix) {
        // Exactly eight floats are copied; a shorter array throws ArrayIndexOutOfBoundsException.
        System.arraycopy(points, 0, endPoints, 0, 8);
        // The end rect comes from the overlay's current window, not from the arguments, so call
        // this once the overlay already shows the end window.
        endRect.set(cropOverlayView.getCropWindowRect());
        matrix.getValues(endMatrix);
    }

    /** Reset the animation and set the required start values for the crop window and image matrix. */
    public void setStartValues(float[] points, Matrix matrix) {
        // reset() runs first so a reused animation starts over; the start values then replace the
        // previous ones.
        reset();
        System.arraycopy(points, 0, startPoints, 0, 8);
        startRect.set(cropOverlayView.getCropWindowRect());
        matrix.getValues(startMatrix);
    }

    /** Updates the crop window and image during the animation. */
    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {

        // interpolate the crop window rectangle between start and end
        animRect.left = startRect.left + (endRect.left - startRect.left) * interpolatedTime;
        // Each edge moves linearly: left going from 0 to 100 is 25 when interpolatedTime is 0.25.
        animRect.top = startRect.top + (endRect.top - startRect.top) * interpolatedTime;
        animRect.right = startRect.right + (endRect.right - startRect.right) * interpolatedTime;
        animRect.bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime;
        cropOverlayView.setCropWindowRect(animRect);

        // interpolate the crop points between start and end
        for (int i = 0; i < animPoints.length; i++) {
            animPoints[i] = startPoints[i] + (endPoints[i] - startPoints[i]) * interpolatedTime;
        }
        // Bounds use the image view's current width and height on every frame.
        cropOverlayView.setBounds(animPoints, imageView.getWidth(), imageView.getHeight());

        // interpolate the image matrix values between start and end
        for (int i = 0; i < animMatrix.length; i++) {
            // Each of the nine matrix values is blended on its own, with the same linear formula.
            animMatrix[i] = startMatrix[i] + (endMatrix[i] - startMatrix[i]) * interpolatedTime;
        }
        // The blended values go into the view's matrix, which is then set back, and both views are
        // invalidated so this frame is drawn.
        Matrix m = imageView.getImageMatrix();
        m.setValues(animMatrix);
        imageView.setImageMatrix(m);
        imageView.invalidate();
        cropOverlayView.invalidate();
    }

    /** Clear the image view animation on end. */
    @Override
    public void onAnimationEnd(Animation animation) {
        // Detaches this animation from the view once it finishes; this class listens to itself for
        // that.
        imageView.clearAnimation();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}

package gesture;

import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * Responsible to extract touch points
 */
public abstract class TouchPoints {

    /**
     * Provides centroid point
     *
     * @param ev motion event
     * @return current position point
     */
    public static PointF centroid(MotionEvent ev) {
        // Averages every pointer's view position. For example, pointers at (0,0) and (10,20) give
        // (5,10).
        float x = 0;
        float y = 0;
        PointF result;

        for (int index = 0; index < ev.getPointerCount(); index++) {
            x += ev.getX(index);
            y += ev.getY(index);
        }

        result = new PointF(x / ev.getPointerCount(), y / ev.getPointerCount());
        return result;
    }

    /**
     * Provides x position
     *
     * @param ev      motion event
     * @param pointer current pointer
     * @return x position
     */
    public static float pointerX(MotionEvent ev, int pointer) {
        // getRawX minus getX is the view-to-screen shift, taken from the first pointer. Adding it
        // to any pointer's view x gives its screen x. An index at or past the pointer count
        // returns 0.
        float offset = ev.getRawX() - ev.getX();

        if (pointer < ev.getPointerCount()) {
            return ev.getX(pointer) + offset;
        } else {
            return 0;
        }
    }

    /**
     * Provides y position
     *
     * @param ev      motion event
     * @param pointer current pointer
     * @return y position
     */
    public static float pointerY(MotionEvent ev, int pointer) {
        // Same view-to-screen shift as pointerX, applied on the y axis.
        float offset = ev.getRawY() - ev.getY();

        if (pointer < ev.getPointerCount()) {
            return ev.getY(pointer) + offset;
        } else {
            return 0;
        }
    }
}

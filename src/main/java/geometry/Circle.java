package geometry;

import android.graphics.PointF;

/**
 * A circle of radius r centered on (x, y); its center and radius are set in place.
 */
public class Circle {
    public float x;
    public float y;
    public float r;

    public Circle(float x, float y, float r) {
        this.x = x;
        this.y = y;
        this.r = r;
    }

    public void setCenter(PointF center) {
        x = center.x;
        y = center.y;
    }

    public void setR(float r) {
        this.r = r;
    }
}

// Stand-in for com.theartofdev.edmodo.cropper.CropOverlayView (Android-Image-Cropper, not on the registry): a plain view that dims the picture outside the crop window and outlines the window.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CropOverlayView extends View {
    private final RectF cropWindow = new RectF();
    private final RectF bounds = new RectF();
    private final Paint dim = new Paint();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(Color.argb(0x99, 0, 0, 0));
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public RectF getCropWindowRect() {
        return new RectF(cropWindow);
    }

    public void setCropWindowRect(RectF rect) {
        cropWindow.set(rect);
        invalidate();
    }

    /**
     * The picture's corners on screen (x, y pairs, 8 values) and the view size; the crop window is
     * kept inside the picture.
     */
    public void setBounds(float[] boundsPoints, int viewWidth, int viewHeight) {
        if (boundsPoints == null || boundsPoints.length < 8) {
            bounds.set(0, 0, viewWidth, viewHeight);
        } else {
            float left = Math.min(Math.min(boundsPoints[0], boundsPoints[2]), Math.min(boundsPoints[4], boundsPoints[6]));
            float top = Math.min(Math.min(boundsPoints[1], boundsPoints[3]), Math.min(boundsPoints[5], boundsPoints[7]));
            float right = Math.max(Math.max(boundsPoints[0], boundsPoints[2]), Math.max(boundsPoints[4], boundsPoints[6]));
            float bottom = Math.max(Math.max(boundsPoints[1], boundsPoints[3]), Math.max(boundsPoints[5], boundsPoints[7]));
            bounds.set(Math.max(0, left), Math.max(0, top), Math.min(viewWidth, right), Math.min(viewHeight, bottom));
        }
        if (cropWindow.isEmpty() || !cropWindow.intersect(bounds)) {
            cropWindow.set(bounds);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropWindow.isEmpty()) {
            return;
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, cropWindow.top, dim);
        canvas.drawRect(0, cropWindow.bottom, w, h, dim);
        canvas.drawRect(0, cropWindow.top, cropWindow.left, cropWindow.bottom, dim);
        canvas.drawRect(cropWindow.right, cropWindow.top, w, cropWindow.bottom, dim);
        canvas.drawRect(cropWindow, border);
    }
}

// Stand-in for pl.hypeapp.materialtimelineview.MaterialTimelineView (not on the registry): a plain vertical container for one timeline entry, with a line and a dot drawn along its start edge.
package pl.hypeapp.materialtimelineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MaterialTimelineView extends LinearLayout {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lineX;
    private float dotRadius;
    private float outlineRadius;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaterialTimelineView(Context context) {
        this(context, null);
    }

    public MaterialTimelineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialTimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        lineX = 16 * density;
        dotRadius = 5 * density;
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2 * density);
        ringPaint.set(linePaint);
        ringPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float x = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? getWidth() - lineX : lineX;
        canvas.drawLine(x, 0, x, getHeight(), linePaint);
        if (outlineRadius > 0) canvas.drawCircle(x, getHeight() / 2f, outlineRadius, ringPaint);
        canvas.drawCircle(x, getHeight() / 2f, dotRadius, linePaint);
    }

    /** The ring drawn around the dot, in pixels. */
    public void setRadioOutlineRadius(int radius) {
        outlineRadius = radius;
    }

    public void setRadioRadius(int radius) {
        dotRadius = radius;
    }

    /** Where along the start edge the line and dot are drawn, in pixels. */
    public void setRadioMarginStart(int margin) {
        lineX = margin;
    }
}

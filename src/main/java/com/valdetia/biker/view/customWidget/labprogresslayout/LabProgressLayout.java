package com.valdetia.biker.view.customWidget.labprogresslayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.valdetia.biker.R;

/**
 * A layout whose background fills from the left as a download goes from 0 to 100 percent, behind
 * its children.
 */
public class LabProgressLayout extends FrameLayout {
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentProgress;

    public LabProgressLayout(Context context) {
        this(context, null);
    }

    public LabProgressLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabProgressLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.pollView_progress));
    }

    /**
     * Values outside 0 to 100 are clamped.
     */
    public void setCurrentProgress(int progress) {
        currentProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() * currentProgress / 100f, getHeight(), progressPaint);
        super.onDraw(canvas);
    }
}

/*
 * Draws a round close target: a translucent filled circle behind a centered close icon, which
 * grows and fades in when attached to a window unless animateOnAttach is cleared first.
 */
package com.valdetia.bikerapp.common.view.floating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ColorUtils;

public class FloatingCloseView extends FrameLayout {
    Paint circlePaint;
    ImageView closeIcon;
    public boolean animateOnAttach = true;

    public FloatingCloseView(Context context) {
        super(context);
        initView(null);
    }

    public FloatingCloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public FloatingCloseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // FrameLayout skips onDraw by default; without this the circle would never be painted.
        setWillNotDraw(false);
        circlePaint = new Paint();
        circlePaint.setColor(ColorUtils.applyAlpha(
                (ContextCompat.getColor(getContext(), R.color.ic_launcher_background)),
                0.6f));
        closeIcon = new ImageView(getContext());
        closeIcon.setImageResource(R.drawable.close_circle_outline);
        LayoutParams params = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.floating_button_size),
                 getResources().getDimensionPixelSize(R.dimen.floating_button_size));
        params.gravity = Gravity.CENTER;
        addView(closeIcon , params);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag is read at attach time, so it must be cleared before the view is attached to
        // skip the animation.
        if (animateOnAttach) {
            setAlpha(0.1f);
            setScaleX(0.1f);
            setScaleY(0.1f);
            // Grows from 10% to full alpha and scale over 200 ms.
            animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(200).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        clearAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is 0.7 of floating_button_size, so the circle's diameter is 1.4 times the
        // icon's side; for a 100-pixel size that is a 70-pixel radius. Children draw after onDraw,
        // so the circle sits under the icon.
        canvas.drawCircle(getWidth()/2f,getHeight()/2f,getResources().getDimensionPixelSize(R.dimen.floating_button_size)*0.7f,circlePaint);
        super.onDraw(canvas);
    }
}

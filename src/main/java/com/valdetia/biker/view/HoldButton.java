/*
 * Button that fires its click only after being held for acceptTimeMillis, drawing a circle in the
 * progress color that grows from the center while held. onTouchEvent records the press time and
 * starts a Handler loop; the loop redraws every 10 ms and, once the hold time passes, calls
 * performClick, vibrates and stops. Release, cancel or detach stop the loop without a click. The
 * background is painted in onDraw inside a rounded clip, so every background setter is overridden
 * as a no-op, and a loading mode swaps the text for an animated icon.
 */
package com.valdetia.biker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.TimeUtil;

public class HoldButton extends MaterialButton {
    /**
     * Default hold time; 0.2 s becomes 200 ms in initAttributes.
     */
    public static final float DefaultAcceptTimeSeconds = 0.2F;

    @ColorInt
    int enabledBackgroundColor;
    @ColorInt
    int disabledBackgroundColor;
    @ColorInt
    int progressColor;
    @ColorInt
    int enabledTextColor;
    @ColorInt
    int disabledTextColor;
    /**
     * Hold time needed before a click, also the denominator of the progress circle's growth.
     */
    long acceptTimeMillis;

    int cornerRadius;


    private AnimatedVectorDrawableCompat loadingDrawable;
    Paint progressPaint;
    Paint backgroundPaint;
    /**
     * Set by startTimer; the timer measures elapsed hold time from here.
     */
    long startTimeMillis = TimeUtil.getCurrentMillis();
    /**
     * -1 means not pressed; onDraw and the timer act only while it is above 0.
     */
    long pressStartMillis = -1;

    private boolean loading = false;
    /**
     * Field initializers run after the superclass constructor, so this captures any text already
     * applied from XML.
     */
    private CharSequence originalText = getText();

    public HoldButton(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public HoldButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public HoldButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(attrs, defStyle);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the polling loop so a detached button cannot go on to fire performClick.
        stopTimer();
    }

    /**
     * Reused by roundedRect on every draw instead of allocating a new path per frame.
     */
    Path roundedPath = new Path();

    @Override
    protected void onDraw(Canvas c) {
        int w = getWidth();
        int h = getHeight();
        // The clip is set before save, so it is still active after restore and also clips the text
        // drawn by super.onDraw.
        c.clipPath(roundedRect(0, 0, w, h, cornerRadius, cornerRadius, true));
        c.save();
        long currentMillis = TimeUtil.getCurrentMillis();
        c.drawColor(isEnabled() ? enabledBackgroundColor : disabledBackgroundColor);
        // With w=300, h=100 the diagonal is about 316; at 100 ms of a 200 ms hold percent is 0.5
        // and the radius about 79, and at 200 ms the radius of 158 reaches the corners. percent
        // can exceed 1 until the next tick fires the click.
        if (pressStartMillis > 0 && isEnabled()) {
            double percent = (currentMillis - pressStartMillis) * 1.0 / acceptTimeMillis;
            double length = Math.sqrt(w * w + h * h);
            double radius = (length / 2.0 * percent);
            c.drawCircle(w / 2f, h / 2f, (float) radius, progressPaint);
        }
        c.restore();
        // The text color is chosen here on each draw, just before the superclass paints the text.
        getPaint().setColor(isEnabled() ? enabledTextColor : disabledTextColor);
        super.onDraw(c);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handler is never called and every event is consumed, so an ordinary tap
        // never clicks; only the timer's performClick does.
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                if (isEnabled()) {
                    pressStartMillis = TimeUtil.getCurrentMillis();
                    startTimer();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing the press time and redrawing erases the progress circle after a release
                // before the hold time.
                pressStartMillis = -1;
                stopTimer();
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                break;
        }
        return true;
    }

    /**
     * Draws a rounded rect using a path
     *
     * @param left
     *         the left x value of the rect
     * @param top
     *         the top y value of the rect
     * @param right
     *         the right x value of the rect
     * @param bottom
     *         the bottom y value of the rect
     * @param rx
     *         the x radius of the curved corners
     * @param ry
     *         the y radius of the curved corners
     * @param r_inverse
     *         whether the left corners are rounded as well
     *
     * @return The rounded rectangle path
     */
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry, boolean r_inverse) {

        // The path starts at the right edge below the top-right corner and runs counter-clockwise:
        // top-right arc, top edge, left side, bottom edge, bottom-right arc, then back up the
        // right edge. arcTo with forceMoveTo false joins each arc to the previous point with a
        // line.
        roundedPath.reset();
        // Negative radii are clamped to 0, giving square corners.
        if (rx < 0.0f)
            rx = 0.0f;
        if (ry < 0.0f)
            ry = 0.0f;
        float width = right - left;
        float height = bottom - top;
        // Radii are capped at half the size so opposite arcs never overlap; for width 100 and rx
        // 6, widthMinusCorners is 88.
        if (rx > width / 2.0f)
            rx = width / 2.0f;
        if (ry > height / 2.0f)
            ry = height / 2.0f;
        float widthMinusCorners = (width - (2.0f * rx));
        float heightMinusCorners = (height - (2.0f * ry));
        float widthMinusCornersExclRight = (width - rx);
        roundedPath.moveTo(right, top + ry);
        roundedPath.arcTo(new RectF(right - rx, top, right, top + (2.0f * ry)), 0.0f, -90.0f, false);
        if (r_inverse) {
            roundedPath.rLineTo(-widthMinusCorners, 0.0f);
            roundedPath.arcTo(new RectF(left, top, left + (2.0f * rx), top + (2.0f * ry)), 270.0f, -90.0f, false);
            roundedPath.rLineTo(0.0f, heightMinusCorners);
            roundedPath.arcTo(new RectF(left, bottom - (2.0f * ry), left + (2.0f * rx), bottom), 180.0f, -90.0f, false);
            roundedPath.rLineTo(widthMinusCorners, 0.0f);
        } else {
            // Without rounded left corners the top edge runs width-minus-rx to the left edge,
            // straight down the full height, then back.
            roundedPath.rLineTo(-widthMinusCornersExclRight, 0.0f);
            roundedPath.rLineTo(0.0f, height);
            roundedPath.rLineTo(widthMinusCornersExclRight, 0.0f);
        }
        roundedPath.arcTo(new RectF(right - rx, bottom - (2.0f * ry), right, bottom), 90.0f, -90.0f, false);
        roundedPath.rLineTo(0.0f, -heightMinusCorners);
        roundedPath.close();//Given close, last lineto can be removed.
        return roundedPath;
    }

    private void initAttributes(AttributeSet attrs, int defStyle) {

        // Defaults first, each replaced below by its styled attribute when one is set.
        enabledBackgroundColor = ContextCompat.getColor(getContext(), R.color.primary);
        disabledBackgroundColor = ContextCompat.getColor(getContext(), R.color.gray03);
        progressColor = ContextCompat.getColor(getContext(), R.color.secondary);
        enabledTextColor = ContextCompat.getColor(getContext(), R.color.white);
        disabledTextColor = ContextCompat.getColor(getContext(), R.color.gray05);
        acceptTimeMillis = (long) (DefaultAcceptTimeSeconds * 1000);
        cornerRadius = PixelUtil.dpToPx(6);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.HoldButton, defStyle, 0);
            enabledBackgroundColor = a.getColor(2, enabledBackgroundColor);
            disabledBackgroundColor = a.getColor(3, disabledBackgroundColor);
            progressColor = a.getColor(5, progressColor);
            enabledTextColor = a.getColor(0, enabledTextColor);
            disabledTextColor = a.getColor(6, disabledTextColor);
            // The hold time attribute is in seconds: 0.5 becomes 500 ms.
            float acceptTimeSeconds = a.getFloat(1, DefaultAcceptTimeSeconds);
            acceptTimeMillis = (long) (acceptTimeSeconds * 1000);
            cornerRadius = a.getDimensionPixelSize(4, cornerRadius);
            a.recycle();
        }

        // Calls the superclass directly, because the setBackground override below ignores every
        // call; onDraw paints the background instead.
        super.setBackground(null);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(enabledBackgroundColor);

        // Animated icon shown in place of the text while loading.
        loadingDrawable = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_anim);

    }


    /**
     * This and the following background setters are empty, so styles and callers cannot replace
     * the background that onDraw paints.
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {

    }

    @Override
    public void setBackgroundResource(int resid) {

    }

    @Override
    public void setBackgroundTintList(@Nullable ColorStateList tint) {

    }

    @Override
    public void setBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {

    }

    @Override
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {

    }

    @Override
    public void setSupportBackgroundTintList(@Nullable ColorStateList tintList) {

    }

    @Override
    public void setBackground(Drawable background) {

    }

    public void setAcceptTime(float timeSeconds) {
        acceptTimeMillis = (long) (timeSeconds * 1000);
        // Resetting the press time means a hold already in progress will not fire a click until
        // the button is pressed again.
        pressStartMillis = -1;
    }

    /**
     * @param color
     *         just set enabled color
     */
    @Override
    public void setBackgroundColor(int color) {
        // Only the enabled color changes; the disabled color stays as set at construction.
        this.enabledBackgroundColor = color;
        invalidate();
    }

    /**
     * Non-null only while the polling loop runs; stopTimer clears it and startTimer creates a new
     * one.
     */
    Handler timerHandler = new Handler();

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
    }

    public void setLoading(boolean loading) {
        if (this.loading == loading) {
            return;
        }
        // Returning early when the state is unchanged avoids restarting the animation; the icon
        // sits at the text start with no padding.
        this.loading = loading;
        setIconGravity(ICON_GRAVITY_TEXT_START);
        setIconPadding(0);
        setIcon(loading ? loadingDrawable : null);
        if (loading) {
            loadingDrawable.start();
        } else {
            loadingDrawable.stop();
        }
        // Re-applying the stored text lets the setText override blank it while loading or restore
        // it afterwards.
        setText(originalText);
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * @param text
     *         kept while loading and shown once loading ends
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // The real text is always stored, but an empty string is shown while loading.
        originalText = text;
        super.setText(loading ? "" : text, type);
    }

    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            // After stopTimer nulls the handler, a tick that still runs does nothing.
            if (timerHandler != null) {
                long currentTime = TimeUtil.getCurrentMillis();
                long elapsedTime = currentTime - startTimeMillis;
                // With a 200 ms hold this fires after roughly 20 ticks of 10 ms, clicks once,
                // vibrates and ends the loop.
                if (pressStartMillis > 0 && isEnabled() && elapsedTime >= acceptTimeMillis) {
                    performClick();
                    new Injectable().vibrate();
                    stopTimer();
                } else {
                    invalidate();
                    // Clearing pending callbacks before posting keeps at most one tick queued.
                    timerHandler.removeCallbacksAndMessages(null);
                    timerHandler.postDelayed(() -> timerRunnable.run(), 10);
                }
            }
        }
    };


    public void startTimer() {
        startTimeMillis = TimeUtil.getCurrentMillis();
        // stopTimer always leaves timerHandler null, so the branch below always runs, creating a
        // fresh Handler and running the first tick at once.
        stopTimer();
        if (timerHandler == null) {
            timerHandler = new Handler();
            timerRunnable.run();
        }
    }

    public void stopTimer() {
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
            timerHandler = null;
        }

    }
}

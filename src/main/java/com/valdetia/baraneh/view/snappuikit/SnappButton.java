/*
 * Extends a Material button with two loading indicators chosen by the progressMode attribute. Mode
 * 0 draws a translucent rounded bar that a linear ValueAnimator grows across the button. Mode 1
 * replaces the label and icon with an animated vector drawable. startAnimating and stopAnimating,
 * or setLoading, switch between the states, and cacheIconState records icon, gravity, padding and
 * text first so a mode 1 stop can put them back. In mode 0 each animator value goes to a
 * FillStrategy, built after layout for the chosen direction, which updates the shared bounds
 * rectangle that onDraw paints. While either indicator runs, touches are consumed and setText
 * shows an empty label.
 */
package com.valdetia.baraneh.view.snappuikit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.RequiresApi;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.valdetia.baraneh.DrawableIds;
import com.valdetia.baraneh.StyleableAttrs;

import tg.FillStrategy;
import tg.FillingListener;
import tg.LeftToRightFill;
import tg.RightToLeftFill;

public class SnappButton extends MaterialButton {
    private ValueAnimator animator;
    private Paint fillPaint;
    private int fillingColor = Color.BLACK;
    /**
     * setAlpha runs after setColor in setupFilling, so this replaces any alpha inside
     * fillingColor; 64 out of 255 is about a quarter opacity.
     */
    private int fillingAlpha = 64; // Default value (25%)
    /**
     * Milliseconds for one full sweep of the animator from 0 to viewWidth.
     */
    private int fillingDuration = 1500;
    private int viewWidth = 0;
    private int viewHeight = 0;
    /**
     * Shared with the FillStrategy built in setupFilling; onDraw paints whatever this rectangle
     * holds at the time.
     */
    private RectF bounds;
    private float cornerRadius = 0;
    /**
     * True from startFilling until the animation ends, is reset, or is paused; isAnimationRunning
     * reads it in mode 0 to block touches and blank the label.
     */
    private boolean animating = false;
    /**
     * Cleared by the animator's start callback and set by its end callback; isFillingFinished
     * returns it.
     */
    private boolean filled = false;
    // Direction flags for filling animation
    public static final int LEFT_TO_RIGHT = 0;
    public static final int RIGHT_TO_LEFT = 1;

    // Current filling direction mode
    private int fillingDirection;

    /**
     * Stays null until the posted layout runnable runs, so animator updates that arrive earlier
     * are ignored.
     */
    private FillStrategy filling;

    public SnappButton(Context context) {
        super(context);
        init(context, null);
    }

    public SnappButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SnappButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * 0 selects the drawn fill bar and 1, the XML default, the animated icon; with any other value
     * startAnimating and stopAnimating do nothing.
     */
    private int progressMode;
    private int iconGravity;
    private int iconPadding;
    private CharSequence text;
    private Drawable icon;

    /**
     * Attributes are read first because setupFilling uses the color, alpha, duration and direction
     * they set; the animator and paint are created only in mode 0.
     */
    private void init(Context context, AttributeSet attrs) {
        readStyleAttributes(attrs);
        if(progressMode == 0)
            setupFilling();
        cacheIconState();
    }

    /**
     * Snapshot that stopAnimating restores in mode 1; startAnimating takes it again before each
     * start, before anything is replaced.
     */
    private void cacheIconState() {
        iconGravity = getIconGravity();
        iconPadding = getIconPadding();
        text = getText();
        icon = getIcon();
    }

    /**
     * Read style attributes from XML
     */
    private void readStyleAttributes(AttributeSet attrs) {
        // No default style attribute or resource is passed, so values come only from attrs and the
        // theme, or else the defaults given below.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs,
                StyleableAttrs.SnappButton,
                0, 0);

        progressMode = typedArray.getInt(StyleableAttrs.SnappButton_progressMode, 1);
        fillingColor = typedArray.getColor(StyleableAttrs.SnappButton_fillingColor, fillingColor);
        fillingAlpha = typedArray.getInt(StyleableAttrs.SnappButton_fillingAlpha, fillingAlpha);
        fillingDuration = typedArray.getInt(StyleableAttrs.SnappButton_fillingDuration, fillingDuration);
        fillingDirection = typedArray.getInt(StyleableAttrs.SnappButton_fillingDirection, LEFT_TO_RIGHT);
        typedArray.recycle();
    }

    /**
     * Setup the filling animation with current properties
     */
    private void setupFilling() {
        animator = new ValueAnimator();
        bounds = new RectF();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillingColor);
        fillPaint.setAlpha(fillingAlpha);

        animator.setDuration(fillingDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                filled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                filled = true;
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        });

        // Set initial positions after view is measured
        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                // The bar is inset 15 px at top and bottom: on a 100 px tall button bounds spans y
                // 15 to 85, and on a 300 px wide one the animator runs 0 to 300.
                viewHeight = getHeight() - 15;
                bounds.top = 15;
                bounds.bottom = viewHeight;
                cornerRadius = getCornerRadius();
                // A button with no corner radius still gets 10 px rounding on the fill.
                if (cornerRadius == 0)
                    cornerRadius = 10;
                animator.setIntValues(0, viewWidth);

                // Every setter calls setupFilling again, so the strategy is rebuilt against
                // freshly measured bounds and width.
                switch (fillingDirection) {
                    case RIGHT_TO_LEFT:
                        filling = new RightToLeftFill(bounds, viewWidth);
                        break;
                    case LEFT_TO_RIGHT:
                        filling = new LeftToRightFill(bounds, viewWidth);
                        break;
                }
            }
        });
    }

    /**
     * Start the filling animation
     */
    private void startFilling() {
        // Reset any existing animation
        resetFilling();

        // resetFilling removed all update listeners just before, so each run has exactly one
        // listener attached.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (filling == null)
                    return;
                // Values are Integers because setIntValues was used; the strategy turns each into
                // bar geometry, and invalidate makes onDraw paint it.
                Integer value = (Integer) animation.getAnimatedValue();
                filling.handleDirection(value);
                invalidate();
            }
        });


        animator.start();
        animating = true;
    }

    /**
     * Reset the filling animation
     */
    private void resetFilling() {
        // Cancels the animator, detaches the per-run update listener and lets the strategy clear
        // its geometry, then redraws.
        animating = false;
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        if (filling != null)
            filling.reset();
        invalidate();
    }

    /**
     * Check if the filling animation is running
     * @return true if animating, false otherwise
     */
    public boolean isAnimationRunning() {
        // Mode 1 counts as running while an animated icon is held, which stopAnimating clears;
        // mode 0 needs the animating flag.
        switch (progressMode) {
            case 1:
                return animatedIcon != null;
            case 0:
                return animator != null && animating;
        }
        return false;
    }


    /**
     * Draw the filling animation on the button
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The fill is drawn after the button content, so it lies on top of the text and icon.
        if(progressMode == 0 && canvas != null)
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, fillPaint);
    }

    /**
     * Override touch events during animation to prevent clicks
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isAnimationRunning()) {
            // Consume the event during animation
            return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Pause the filling animation
     * Note: Requires API level 19 or higher for proper pause support
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void pauseAnimation() {
        if (progressMode == 0 && animator != null && animator.isRunning()) {
            // animating becomes false, so touches and setText work again while the fill is paused.
            animator.pause();
            animating = false;
        }
    }

    /**
     * Resume the paused filling animation
     * Note: Requires API level 19 or higher for proper resume support
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean resumeAnimation() {
        // Returns true only in mode 0 when the animator reports running; animating is then set
        // back to true.
        if (progressMode == 0 && animator != null && animator.isRunning()) {
            animator.resume();
            animating = true;
            return true;
        }
        return false;
    }

    /**
     * Set the filling animation alpha
     * @param alpha alpha value (0-255)
     */
    public void setFillingAlpha(int alpha) {
        // Validation happens before any state changes, so a rejected value leaves the current fill
        // untouched.
        if (alpha < 0 || alpha > 255) {
            throw new IllegalArgumentException("Alpha must be between 0 and 255");
        }
        this.fillingAlpha = alpha;
        // Each setter resets and rebuilds: a new paint and animator are made and the strategy is
        // rebuilt on the next posted run, so a fill in progress is discarded.
        resetFilling();
        setupFilling();
    }

    /**
     * Set the filling color
     * @param color the color to use for filling
     */
    public void setFillingColor(@ColorInt int color) {
        this.fillingColor = color;
        resetFilling();
        setupFilling();
    }

    /**
     * Set the direction mode for the filling animation
     * @param mode the filling direction mode
     */
    public void setFillingDirectionMode(int mode) {
        // Values other than the two direction constants produce no strategy.
        this.fillingDirection = mode;
        resetFilling();
        setupFilling();
    }

    /**
     * Set the filling duration
     * @param duration the duration for the animation in milliseconds
     */
    public void setFillingDuration(int duration) {
        this.fillingDuration = duration;
        resetFilling();
        setupFilling();
    }

    // The listener is not retained
    public void setFillingListener(FillingListener fillingListener) {}

    public boolean isFillingFinished() {
        return filled;
    }

    /**
     * Delegates to startAnimating or stopAnimating, which both branch on progressMode.
     */
    public void setLoading(boolean isLoading) {
        if(isLoading)
            startAnimating();
        else
            stopAnimating();
    }

    private AnimatedVectorDrawableCompat animatedIcon;
    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Null or empty text never overwrites the remembered label, so the setText("") in
        // startAnimating blanks the view while keeping the label for stopAnimating.
        if(text != null && !text.toString().isEmpty())
            this.text = text;
        // While an indicator runs the shown text stays empty; calls made then only update the
        // remembered label.
        if(isAnimationRunning())
            super.setText("", type);
        else
            super.setText(this.text, type);
    }

    public void startAnimating() {
        if(isAnimationRunning())
            return;

        cacheIconState();
        switch (progressMode) {
            case 0:
                if (animator != null && !animator.isRunning()) {
                    startFilling();
                    animating = true;
                }
                break;
            case 1:
                // A fresh drawable is created on each start; if creation returns null nothing is
                // replaced and isAnimationRunning stays false.
                animatedIcon = AnimatedVectorDrawableCompat.create(getContext(), DrawableIds.avd_anim);
                if (animatedIcon != null) {
                    // Text-start gravity, zero padding and an empty label leave the animated icon
                    // as the only content.
                    setIconGravity(ICON_GRAVITY_TEXT_START);
                    setIconPadding(0);
                    setText("");
                    setIcon(animatedIcon);
                    animatedIcon.start();
                }
                break;
        }
    }

    public void stopAnimating() {
        switch (progressMode) {
            case 0:
                // Only a fill that is still running is reset, so a finished fill keeps its last
                // drawn bar.
                if (animator != null && animator.isRunning()) {
                    resetFilling();
                    animating = false;
                }
                break;
            case 1:
                // animatedIcon is nulled before setText, so isAnimationRunning turns false and the
                // cached label is shown again.
                if (animatedIcon != null) {
                    animatedIcon.stop();
                    animatedIcon = null;
                }
                setIcon(icon);
                setIconGravity(iconGravity);
                setIconPadding(iconPadding);
                setText(text);
                break;
        }
    }
}

/*
 * A MaterialButton that can show a busy state in one of two modes, chosen by a styled attribute.
 * In mode 0 it draws a translucent rounded rectangle whose edge a linear ValueAnimator moves from
 * 0 to the view width. In mode 1 it replaces the label with an animated vector icon. Construction
 * reads the attributes, builds the animator only in mode 0, and saves the current text, icon,
 * gravity and padding. startLoading and stopLoading switch the state, isLoading reports it, and
 * while it is true touches are swallowed and the label stays blank.
 */
package com.valdetia.support.view.snappuikit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.DrawableIds;
import com.valdetia.support.StyleableIds;

import geometry.LeftEdgeAdjuster;
import geometry.Marker;
import geometry.RectAdjuster;
import geometry.RightEdgeAdjuster;

public class SnappButton extends MaterialButton {
    @ColorInt
    public int fillingColor = Color.BLACK;
    /**
     * Alpha from 0 to 255 that fillPaint.setAlpha applies after the color is set; 64 gives about a
     * quarter opacity.
     */
    public int fillingAlpha = 64;
    /**
     * Animator duration in milliseconds; with the linear interpolator the value covers the whole
     * width evenly in this time.
     */
    public int fillingDuration = 1500;
    public int fillingWidth = 0;
    public int fillingHeight = 0;
    public float fillCornerRadius = 0f;

    /**
     * 0 selects the fill animation and 1 the animated icon; any other value makes startLoading do
     * nothing and isLoading return false. It defaults to 1 when the attribute is absent.
     */
    public int progressMode;
    public ValueAnimator fillAnimator;
    public RectF fillBounds;
    public Paint fillPaint;
    public int fillDirection;
    public int iconGravity;
    public int iconPadding;
    public CharSequence originalText;
    /**
     * Set true just after fillAnimator.start and cleared by resetFilling or the end callback; in
     * mode 0, isLoading reads only this flag.
     */
    public boolean animating = false;
    public boolean animationCompleted = false;
    public Drawable originalIcon;
    public RectAdjuster fillingEffect;

    public SnappButton(@NonNull Context context) {
        super(context);
        initialize(context, null);
    }

    public SnappButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SnappButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    /**
     * Attributes must be read first, because progressMode decides whether the animator exists and
     * setupFillAnimator uses the color, alpha and duration read here.
     */
    public final void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
        readAttributes(attrs);
        if (progressMode == 0) {
            setupFillAnimator();
        }
        saveOriginalState();
    }

    @Override
    public void onDraw(@Nullable Canvas canvas) {
        super.onDraw(canvas);
        // fillBounds and fillPaint are created only by setupFillAnimator, which initialize runs
        // only in mode 0, so the mode check also keeps null arguments away from drawRoundRect.
        if (progressMode == 0 && canvas != null) {
            canvas.drawRoundRect(fillBounds, fillCornerRadius, fillCornerRadius, fillPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes every event while loading, so the button cannot be clicked again
        // until loading stops.
        if (isLoading()) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final void saveOriginalState() {
        iconGravity = getIconGravity();
        iconPadding = getIconPadding();
        originalText = getText();
        originalIcon = getIcon();
    }

    public final void readAttributes(@Nullable AttributeSet attributeSet) {
        // The defaults for color, alpha and duration are the current field values, so the
        // initializers above apply when an attribute is missing; the TypedArray is recycled after
        // the last read.
        TypedArray array = getContext().obtainStyledAttributes(
                attributeSet,
                StyleableIds.SupportSnappButton,
                0,
                0
        );

        progressMode = array.getInt(
                StyleableIds.SupportSnappButton_supportProgressMode,
                1
        );

        fillingColor = array.getColor(
                StyleableIds.SupportSnappButton_supportFillingColor,
                fillingColor
        );

        fillingAlpha = array.getInt(
                StyleableIds.SupportSnappButton_supportFillingAlpha,
                fillingAlpha
        );

        fillingDuration = array.getInt(
                StyleableIds.SupportSnappButton_supportFillingDuration,
                fillingDuration
        );

        fillDirection = array.getInt(
                StyleableIds.SupportSnappButton_supportFillingDirection,
                0
        );

        array.recycle();
    }

    public final void setupFillAnimator() {
        // Each call replaces the animator, bounds and paint, so listeners and bounds from an
        // earlier call are dropped.
        fillAnimator = new ValueAnimator();
        fillBounds = new RectF();

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(fillingColor);
        fillPaint.setAlpha(fillingAlpha);

        fillAnimator.setDuration(fillingDuration);
        fillAnimator.setInterpolator(new LinearInterpolator());
        fillAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                animationCompleted = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A run that reaches its end clears animating here, so isLoading turns false
                // without a call to stopLoading.
                animationCompleted = true;
                animating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Size the fill area once the view has been laid out
        post(() -> {
            fillingWidth = getWidth();
            // Insets the fill 15 pixels from the top and from the bottom: a button 100 pixels high
            // gets top 15 and bottom 85.
            fillingHeight = getHeight() - 15;
            fillBounds.top = 15f;
            fillBounds.bottom = fillingHeight;
            fillCornerRadius = getCornerRadius();

            // A square-cornered button reports radius 0, and the fill then gets a 10-pixel
            // rounding instead.
            if (fillCornerRadius == 0f)
                fillCornerRadius = 10f;

            // The animated value runs from 0 to the width, for example 0 to 400 for a
            // 400-pixel-wide button, and each frame hands it to fillingEffect.
            fillAnimator.setIntValues(0, fillingWidth);

            // Direction 0 picks RightEdgeAdjuster and 1 picks LeftEdgeAdjuster, both sharing
            // fillBounds. Any other value leaves fillingEffect as it was, and frames are skipped
            // while it is null.
            switch (fillDirection) {
                case 0:
                    fillingEffect = new RightEdgeAdjuster(fillBounds, fillingWidth);
                    break;
                case 1:
                    fillingEffect = new LeftEdgeAdjuster(fillBounds, fillingWidth);
                    break;
            }
        });
    }

    public boolean isLoading() {
        switch (progressMode) {
            case 0:
                return fillAnimator != null && animating;
            case 1:
                // In mode 1, loading lasts exactly while loadingIcon is set, so startLoading
                // assigns it before setText and stopLoading clears it before restoring the text.
                return loadingIcon != null;
            default:
                return false;
        }
    }

    public void setFillingAlpha(int alpha) {
        // Rejects values such as 300 or -1 before any state changes.
        if (alpha < 0 || alpha > 255) throw new IllegalArgumentException("Alpha must be between 0 and 255");

        fillingAlpha = alpha;
        // Like the other filling setters, this cancels any running fill and rebuilds the animator
        // so the new value applies to the next run; the rebuild happens in mode 1 too.
        resetFilling();
        setupFillAnimator();
    }

    public void setFillingColor(@ColorInt int color) {
        fillingColor = color;
        resetFilling();
        setupFillAnimator();
    }

    public void setFillingDirectionMode(int mode) {
        fillDirection = mode;
        resetFilling();
        setupFillAnimator();
    }

    public void setFillingDuration(int duration) {
        fillingDuration = duration;
        resetFilling();
        setupFillAnimator();
    }

    public void setFillingListener(@Nullable Marker listener) {
    }

    public void setLoading(boolean isLoading) {
        if (isLoading) {
            startLoading();
        } else {
            stopLoading();
        }
    }

    @Override
    public void setText(CharSequence text, BufferType bufferType) {
        // Only non-empty text replaces originalText, so a blank setText from the loading code
        // keeps the saved label.
        if (text != null && !text.toString().isEmpty()) originalText = text;

        // While loading the label stays blank; otherwise the saved text is shown, so with
        // originalText "Send", setText("") when idle still shows "Send".
        if (isLoading()) {
            super.setText("", bufferType);
        } else {
            super.setText(originalText, bufferType);
        }
    }

    public AnimatedVectorDrawableCompat loadingIcon;

    public void startLoading() {
        if (!isLoading()) {
            // Takes a snapshot now, so stopLoading restores the label, icon, gravity and padding
            // as they were just before this run.
            saveOriginalState();

            switch (progressMode) {
                case 0:
                    if (fillAnimator != null && !fillAnimator.isRunning()) {
                        startFillAnimation();
                    }
                    break;
                case 1:
                    // create may return null; the button then stays unchanged and isLoading
                    // remains false.
                    loadingIcon = AnimatedVectorDrawableCompat.create(
                            getContext(),
                            DrawableIds.support_avd_anim
                    );

                    if (loadingIcon != null) {
                        setIconGravity(ICON_GRAVITY_TEXT_START);
                        setIconPadding(0);

                        // loadingIcon is already set at this point, so isLoading is true and the
                        // overridden setText blanks the label without touching originalText.
                        setText("");
                        setIcon(loadingIcon);
                        loadingIcon.start();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public final void startFillAnimation() {
        // resetFilling cancels the animator and removes all update listeners, so each run has
        // exactly one update listener attached.
        resetFilling();

        fillAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (fillingEffect == null)
                    return;
                Integer animatedValue = (Integer) animation.getAnimatedValue();
                fillingEffect.adjust(animatedValue);
                invalidate();
            }
        });

        fillAnimator.start();
        animating = true;
    }

    public void stopLoading() {
        switch (progressMode) {
            case 0:
                // Only a running fill is reset; after the fill has ended, animating is already
                // false and the fill keeps the bounds of its last frame.
                if (fillAnimator != null && fillAnimator.isRunning()) {
                    resetFilling();
                    animating = false;
                }
                break;
            case 1:
                if (loadingIcon != null) {
                    loadingIcon.stop();
                    // Clearing the field before setText makes isLoading false, so the saved label
                    // is written back instead of a blank one.
                    loadingIcon = null;
                }

                // Restores what saveOriginalState captured, even when no loading icon was ever
                // created.
                setIcon(originalIcon);
                setIconGravity(iconGravity);
                setIconPadding(iconPadding);
                setText(originalText);
                break;
            default:
                break;
        }
    }

    public final void resetFilling() {
        // Cleared before cancel, so isLoading is already false when any animator callbacks run.
        animating = false;

        if (fillAnimator != null) {
            fillAnimator.cancel();
            fillAnimator.removeAllUpdateListeners();
        }

        if (fillingEffect != null) {
            fillingEffect.reset();
        }

        invalidate();
    }
}

/*
 * Shows a Material button that, while busy, either sweeps a translucent rounded rectangle across
 * its face (progress mode 0) or swaps its text for an animated vector icon (mode 1), and ignores
 * touches meanwhile. The mode comes from the layout attributes and defaults to 1. In mode 0,
 * setupAnimator builds the animator, paint and rectangle at construction and again after each
 * filling setter. Callers drive it with startAnimating and stopAnimating. A posted layout-time
 * step measures the view and picks the direction handler that receives each animated width value,
 * and onDraw paints the rectangle. The listener hears finished only when a fill ends without being
 * cancelled.
 */
package cab.snapp.snappuikit;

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

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.valdetia.baraneh.view.snappuikit.button.SnappButtonFillingHandler;
import cab.snapp.snappuikit.button.SnappButtonFillingLeftToRight;
import com.valdetia.baraneh.view.snappuikit.button.SnappButtonFillingListener;
import cab.snapp.snappuikit.button.SnappButtonFillingRightToLeft;

import com.google.android.material.button.MaterialButton;

public class SnappButton extends MaterialButton {

    /**
     * Values for fillingDirection; any other value makes setupAnimator pick no handler.
     */
    public static final int LEFT_TO_RIGHT = 0;
    public static final int RIGHT_TO_LEFT = 1;
    private ValueAnimator animator;
    private RectF fillingRect;
    private Paint fillingPaint;
    private SnappButtonFillingHandler fillingHandler;
    private SnappButtonFillingListener fillingListener;
    private int fillingColor = Color.BLACK, fillingAlpha = 64;
    private int fillingDuration = 1500; // in milisecond
    private int fillingDirection;
    private int progressMode;
    private int viewWidth = 0, viewHeight = 0;
    private float cornerRadius = 0;
    /**
     * animationRunning tracks the mode-0 state apart from animator.isRunning(), because a paused
     * animator still reports running; fillingFinished is set only by an uncancelled end.
     */
    private boolean animationRunning = false, fillingFinished = false;
    private int savedIconGravity;
    private int savedIconPadding;
    private CharSequence savedText;
    private Drawable savedIcon;
    private AnimatedVectorDrawableCompat animatedIcon;

    /**
     * Mode 0 counts as running only while the fill is started and not paused or stopped; mode 1
     * counts as running while the animated icon is installed.
     */
    public boolean isAnimationRunning() {
        switch (progressMode) {
            case 0:
                return animator != null && animationRunning;
            case 1:
                return animatedIcon != null;
            default:
                return false;
        }
    }

    public boolean isFillingFinished() {
        return fillingFinished;
    }

    public SnappButton(Context context) {
        super(context);
        initialize(context, null);
    }

    public SnappButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public SnappButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    public void startAnimating() {
        // This guard keeps a second call from overwriting the saved icon state with the animated
        // icon.
        if (isAnimationRunning())
            return;
        // The state is saved in both modes, but only the mode-1 branch of stopAnimating restores
        // it.
        saveIconState();
        switch (progressMode) {
            case 0:
                // A paused animator still reports running, so this skips restarting it;
                // resumeAnimation is the way back.
                if (animator != null && !animator.isRunning()) {
                    startValueAnimation();
                    animationRunning = true;
                }
                break;
            case 1:
                animatedIcon = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_anim);
                if (animatedIcon != null) {
                    setIconGravity(ICON_GRAVITY_TEXT_START);
                    setIconPadding(0);
                    // Clearing the text and putting the icon at text start with no padding leaves
                    // the spinner alone in the button.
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
                if (animator != null && animator.isRunning()) {
                    resetAnimator();
                    animationRunning = false;
                }
                break;
            case 1:
                if (animatedIcon != null) {
                    animatedIcon.stop();
                    animatedIcon = null;
                    // Restores the values saved in startAnimating.
                    setIcon(savedIcon);
                    setIconGravity(savedIconGravity);
                    setIconPadding(savedIconPadding);
                    setText(savedText);
                }
                break;
        }
    }

    public void setFillingAlpha(int fillingAlpha) {
        if (fillingAlpha < 0 || fillingAlpha > 255)
            throw new IllegalArgumentException("Alpha must be between 0 and 255");
        this.fillingAlpha = fillingAlpha;
        // A rebuild is needed because the paint, alpha and duration are only read in
        // setupAnimator; resetting first cancels any running fill without notifying the listener.
        resetAnimator();
        setupAnimator();
    }

    public void setFillingColor(@ColorInt int fillingColor) {
        this.fillingColor = fillingColor;
        resetAnimator();
        setupAnimator();
    }

    public void setFillingDirectionMode(int fillingDirection) {
        this.fillingDirection = fillingDirection;
        resetAnimator();
        setupAnimator();
    }

    public void setFillingDuration(int fillingDuration) {
        this.fillingDuration = fillingDuration;
        resetAnimator();
        setupAnimator();
    }

    public void setFillingListener(SnappButtonFillingListener listener) {
        fillingListener = listener;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progressMode == 0 && canvas != null)
            canvas.drawRoundRect(fillingRect, cornerRadius, cornerRadius, fillingPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch while busy, so the button cannot be clicked again mid-animation.
        if (isAnimationRunning())
            return true;
        return super.onTouchEvent(event);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void pauseAnimation() {
        if (progressMode == 0 && animator != null && animator.isRunning()) {
            animator.pause();
            // animator.isRunning() stays true while paused, which resumeAnimation relies on.
            animationRunning = false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public boolean resumeAnimation() {
        if (progressMode != 0)
            return false;
        if (animator != null && animator.isRunning()) {
            animator.resume();
            animationRunning = true;
            return true;
        }
        return false;
    }

    private void setupAnimator() {
        animator = new ValueAnimator();
        fillingRect = new RectF();
        fillingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillingPaint.setColor(fillingColor);
        fillingPaint.setAlpha(fillingAlpha);
        animator.setDuration(fillingDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new Animator.AnimatorListener() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel, so this flag lets the
            // end callback tell a cancelled fill from a finished one.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
                fillingFinished = false;
                cancelled = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationRunning = false;
                if (cancelled)
                    return;
                fillingFinished = true;
                if (fillingListener != null)
                    fillingListener.finished();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // Posted so it runs after layout, when getWidth and getHeight are real; until then the
        // rect is empty and the animator has no values. For example, a 300x100 button gives a rect
        // from y 15 to 85 and linear values 0 to 300 over the default 1500 ms, so the value is 150
        // at 750 ms.
        post(new Runnable() {
            @Override
            public void run() {
                viewWidth = getWidth();
                viewHeight = getHeight() - 15;
                fillingRect.top = 15;
                fillingRect.bottom = viewHeight;
                cornerRadius = getCornerRadius();
                // Falls back to a radius of 10 px when the button has no corner radius set.
                if (cornerRadius == 0)
                    cornerRadius = 10;
                animator.setIntValues(0, viewWidth);

                switch (fillingDirection) {
                    case LEFT_TO_RIGHT:
                        fillingHandler = new SnappButtonFillingLeftToRight(fillingRect, viewWidth);
                        break;
                    case RIGHT_TO_LEFT:
                        fillingHandler = new SnappButtonFillingRightToLeft(fillingRect, viewWidth);
                        break;
                }
            }
        });
    }

    private void resetAnimator() {
        // Cancels without firing finished, drops update listeners so a restart adds exactly one,
        // and resets the handler before redrawing.
        animationRunning = false;
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
        }
        if (fillingHandler != null)
            fillingHandler.reset();
        invalidate();
    }

    private void initialize(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        readAttributes(attributeSet);
        if (progressMode == 0)
            setupAnimator();
    }

    private void readAttributes(AttributeSet attributeSet) {
        TypedArray attributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.SnappButton, 0, 0);
        // Mode defaults to 1 when the attribute is absent; direction defaults to LEFT_TO_RIGHT.
        progressMode = attributes.getInt(R.styleable.SnappButton_progressMode, 1);
        fillingColor = attributes.getColor(R.styleable.SnappButton_fillingColor, fillingColor);
        fillingAlpha = attributes.getInt(R.styleable.SnappButton_fillingAlpha, fillingAlpha);
        fillingDuration = attributes.getInt(R.styleable.SnappButton_fillingDuration, fillingDuration);
        fillingDirection = attributes.getInt(R.styleable.SnappButton_fillingDirection, 0);
        attributes.recycle();
    }

    private void startValueAnimation() {
        // Resetting first cancels any earlier run and removes its update listener, so ticks from
        // two listeners never mix.
        resetAnimator();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Ticks that arrive before the posted setup has run have no handler and are
                // skipped.
                if (fillingHandler == null)
                    return;
                Integer animatedValue = (Integer) animator.getAnimatedValue();
                fillingHandler.handleDirection(animatedValue);
                invalidate();
            }
        });
        animator.start();
        animationRunning = true;
    }

    private void saveIconState() {
        // These four values are restored by stopAnimating in mode 1, since that mode replaces the
        // text and icon.
        savedIconGravity = getIconGravity();
        savedIconPadding = getIconPadding();
        savedText = getText();
        savedIcon = getIcon();
    }
}

/*
 * Base drawable for animated loading indicators: subclasses supply the ValueAnimators and the
 * drawing, while this class creates, starts, stops and tracks them. start() creates the animators
 * once through createAnimators, attaches any listener registered with putUpdateListener, starts
 * them and invalidates. stop() ends started animators after detaching their listeners. Drawing
 * goes to drawIndicator with one shared fill paint, and onBoundsChange keeps a copy of the bounds
 * that subclasses read through getBoundsWidth and getBoundsHeight.
 */
package app.loadingindicator;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * 展示界面上Loading层，提供一个用动画填充的区域并显示指示器。
 */
public abstract class LoadingIndicatorDrawable extends Drawable implements Animatable {
    /**
     * Shared zero-size rect used as the bounds until real bounds arrive; setDrawBounds replaces
     * the field with a new Rect, so this instance is never modified.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    public ArrayList<ValueAnimator> animators;
    /**
     * Set after the first createAnimators call even if it returned null, so the factory runs at
     * most once per instance.
     */
    public boolean animatorsCreated;
    //用于每个ValueAnimator存储AnimatorUpdateListeners
    public HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();
    /**
     * Drawable alpha range is 0 to 255, so this starts fully opaque.
     */
    public int alpha = 255;
    public Rect bounds;
    public Paint paint;

    public LoadingIndicatorDrawable() {
        this.bounds = EMPTY_BOUNDS;
        this.paint = new Paint();
        // -1 as an ARGB int is opaque white, the indicator color until setPaintColor changes it.
        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setAntiAlias(true);
    }

    /**
     * Listeners are only stored here and get attached when startAnimators runs, so one registered
     * after start() takes effect on the next start; a second put for the same animator replaces
     * the first.
     */
    public void putUpdateListener(ValueAnimator animator, ValueAnimator.AnimatorUpdateListener listener) {
        this.updateListeners.put(animator, listener);
    }

    public final void ensureAnimators() {
        if (!this.animatorsCreated) {
            this.animators = this.createAnimators();
            this.animatorsCreated = true;
        }

    }

    public int getBoundsHeight() {
        return this.bounds.height();
    }

    @Override
    public void draw(Canvas canvas) {
        this.drawIndicator(canvas, this.paint);
    }

    public int getBoundsWidth() {
        return this.bounds.width();
    }

    //只检查第一个动画
    public final boolean isAnimatorStarted() {
        // Precondition: animators is non-null, which start() checks before calling; an empty list
        // reports false.
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        if (iterator.hasNext()) {
            return iterator.next().isStarted();
        }
        return false;
    }

    @Override
    public int getAlpha() {
        return this.alpha;
    }

    @Override
    public int getOpacity() {
        // -1 equals PixelFormat.OPAQUE, so the drawable reports itself opaque whatever its alpha.
        return -1;
    }

    public void invalidate() {
        this.invalidateSelf();
    }

    public void setPaintColor(int color) {
        this.paint.setColor(color);
    }

    @Override
    public boolean isRunning() {
        // Null before the first start() and also when createAnimators returned null; both report
        // not running.
        if (this.animators == null) {
            return false;
        }
        Iterator<ValueAnimator> iterator = this.animators.iterator();
        if (iterator.hasNext()) {
            return iterator.next().isRunning();
        }
        return false;
    }

    /**
     * A fresh Rect is stored each time, so EMPTY_BOUNDS and the caller's rect stay untouched.
     */
    public void setDrawBounds(int left, int top, int right, int bottom) {
        this.bounds = new Rect(left, top, right, bottom);
    }

    public void applyBounds(Rect rect) {
        this.setDrawBounds(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * Precondition: animators is non-null. Listeners are looked up in updateListeners on every
     * call rather than when they are registered.
     */
    public final void startAnimators() {
        for (int i = 0; i < this.animators.size(); i++) {
            ValueAnimator animator = this.animators.get(i);
            ValueAnimator.AnimatorUpdateListener listener = this.updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }

            animator.start();
        }

    }

    public final void stopAnimators() {
        ArrayList<ValueAnimator> animators = this.animators;
        if (animators != null) {
            for (ValueAnimator animator : animators) {
                // Listeners are removed before end() because end() jumps to the final value and
                // would otherwise deliver one last update to them.
                if (animator != null && animator.isStarted()) {
                    animator.removeAllUpdateListeners();
                    animator.end();
                }
            }
        }
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        // Copies the new bounds into the bounds field so drawIndicator sees them through
        // getBoundsWidth and getBoundsHeight.
        this.applyBounds(rect);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
    }

    @Override
    public void start() {
        this.ensureAnimators();
        // If the first animator is already started nothing restarts, so repeated start() calls
        // leave a running animation alone; invalidateSelf requests the first frame.
        if (this.animators != null && !this.isAnimatorStarted()) {
            this.startAnimators();
            this.invalidateSelf();
        }

    }

    @Override
    public void stop() {
        // The animators list is kept, so a later start() reuses the same instances instead of
        // creating new ones.
        this.stopAnimators();
    }

    /**
     * Called on each draw with the shared paint; implementations can size their drawing from
     * getBoundsWidth and getBoundsHeight.
     */
    public abstract void drawIndicator(Canvas canvas, Paint paint);

    /**
     * Called at most once, from ensureAnimators; a null result makes start() do nothing.
     */
    public abstract ArrayList<ValueAnimator> createAnimators();
}

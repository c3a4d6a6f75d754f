/*
 * A button that counts down an offer and accepts it when a press is held long enough. It paints
 * its own rounded background: a bar that fills left to right as time passes toward timeOutMillis,
 * and, while a finger is down, a circle that grows from the centre over acceptTimeMillis. A
 * Handler loop ticking every 10 ms reports progress through AcceptButtonCallback, redraws, and
 * ends in either onTimeout or accept. Touch handling only records the press and sorts releases
 * into taps and horizontal swipes, because the timer loop decides acceptance. Start time and
 * elapsed time are kept across instance state saves.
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
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;
import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.TimeUtil;

public class AcceptButton extends MaterialButton {

    @ColorInt
    int backgroundColor;
    @ColorInt
    int progressColor;

    /**
     * Length of the countdown. Elapsed time is measured as now - startMillis +
     * alreadyPassedMillis, so alreadyPassedMillis lets the bar start part way filled.
     */
    long timeOutMillis;
    long alreadyPassedMillis;
    /**
     * How long a press must be held before accept fires, 200 ms by default.
     */
    long acceptTimeMillis;

    Paint progressPaint;
    Paint backgroundPaint;
    int cornerRadius;

    AcceptButtonCallback callback;

    private boolean accepted = false;
    private boolean timedOut = false;
    long startMillis = TimeUtil.getCurrentMillis();
    /**
     * Time the current press began, or -1 when no finger is down. A value above zero switches both
     * drawing and the timer loop from countdown mode to hold mode.
     */
    long touchDownMillis = -1;
    Path path = new Path();
    float touchDownX = 0;
    float touchDownY = 0;

    public AcceptButton(Context context) {
        super(context);
        initAttributes(null, 0);
    }

    public AcceptButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs, 0);
    }

    public AcceptButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    private void initAttributes(AttributeSet attrs, int defStyleAttr) {
        backgroundColor = ContextCompat.getColor(getContext(), R.color.primary);
        progressColor = ContextCompat.getColor(getContext(), R.color.secondary);
        timeOutMillis = 30000; // 30 seconds
        acceptTimeMillis = 200;
        // In the layout editor a fixed 12 px is used instead of converting 6 dp through PixelUtil.
        cornerRadius = isInEditMode() ? 12 : PixelUtil.dpToPx(6);

        if (attrs != null) {
            // Attributes are read by index into the styleable array. Times are given in seconds as
            // floats and converted to ms, so a value of 45 at index 4 becomes 45000. The defaults
            // are passed in as seconds, so an absent attribute keeps 30000 and 200.
            @SuppressLint("Recycle") TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AcceptButton, defStyleAttr, 0);
            this.backgroundColor = a.getColor(1, backgroundColor);
            this.progressColor = a.getColor(3, progressColor);
            this.timeOutMillis = (long) (a.getFloat(4, timeOutMillis / 1000f) * 1000);
            this.acceptTimeMillis = (long) (a.getFloat(0, acceptTimeMillis / 1000f) * 1000);
            this.cornerRadius = a.getDimensionPixelSize(2, cornerRadius);
            a.recycle();
        }
        // The superclass setter is called directly because this class's own setBackground ignores
        // calls. Removing the material background leaves onDraw to paint it.
        super.setBackground(null);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        // The countdown begins at construction, measured from the startMillis set when the field
        // was initialised.
        startTimer();
    }

    /**
     * Marks the button accepted, which makes onTouchEvent ignore further touches and onDraw fill
     * with progressColor. If the animated drawable loads, it replaces the text as an icon at the
     * text start.
     */
    private void accept() {
        accepted = true;
        if (callback != null) callback.onAccept();
        new Injectable().vibrate();
        AnimatedVectorDrawableCompat animation = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_anim);
        if (animation != null) {
            this.backgroundColor = progressColor;
            setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START);
            setText("");
            setIcon(animation);
            animation.start();
        }
    }

    private void notifyTimeout() {
        timedOut = true;
        if (callback != null) callback.onTimeout();
    }

    public long getAcceptTimeMillis() {
        return acceptTimeMillis;
    }

    public long getTimeOutMillis() {
        return timeOutMillis;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes ticking after reattachment unless the countdown already ended. Elapsed time is
        // still computed from startMillis, so time spent detached counts toward the timeout.
        if (!timedOut && !accepted) startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping clears pending ticks, so no callbacks run on a detached view.
        stopTimer();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // The clip is set before save, so restore keeps it and the text drawn by super.onDraw is
        // clipped too. The path object is shared and reset on every frame.
        canvas.clipPath(roundedRect(0, 0, width, height, cornerRadius, cornerRadius, true));

        canvas.save();
        if (accepted) {
            canvas.drawColor(progressColor);
        } else {
            long now = TimeUtil.getCurrentMillis();
            canvas.drawColor(backgroundColor);
            if (touchDownMillis > 0) {
                // The circle's radius is half the diagonal times the hold fraction, so the circle
                // reaches the corners when acceptance fires. A 200 by 100 view has a half diagonal
                // of about 111.8, so 100 ms into a 200 ms hold gives a radius of about 55.9.
                canvas.drawCircle(width / 2f, height / 2f, (float) (Math.sqrt((width * width + height * height)) / 2 * ((now - touchDownMillis) * 1.0 / acceptTimeMillis)), progressPaint);
            } else {
                long passedMillis = (now - startMillis + alreadyPassedMillis);
                // Bar width is the elapsed fraction of the view width, so 15000 of 30000 ms on a
                // 200 px view draws 100 px. The fraction is not clamped, so past the timeout the
                // bar extends beyond the view.
                canvas.drawRect(0, 0, (float) (passedMillis * 1.0 / timeOutMillis * width), height, progressPaint);
            }
        }
        canvas.restore();
        super.onDraw(canvas);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());

        // Only positive saved values replace the current ones, so a zero leaves the field as it
        // is. Keeping the saved startMillis lets the countdown continue instead of restarting.
        if (ss.startMillis > 0) this.startMillis = ss.startMillis;
        if (ss.alreadyPassedMillis > 0) this.alreadyPassedMillis = ss.alreadyPassedMillis;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.startMillis = this.startMillis;
        state.alreadyPassedMillis = this.alreadyPassedMillis;
        return state;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Once accepted, every touch is consumed and ignored.
        if (accepted) {
            return true;
        }

        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // DOWN only records the press. The timer loop notices touchDownMillis and accepts
                // after acceptTimeMillis if the finger stays down.
                touchDownMillis = TimeUtil.getCurrentMillis();
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                long dDown = TimeUtil.getCurrentMillis() - touchDownMillis;
                double dMouse = Math.hypot(touchDownX - ev.getX(), touchDownY - ev.getY());
                // Only a real UP counts as a tap: released within 300 ms and moved less than 5 dp.
                // Otherwise a horizontal move beyond 120 dp is a swipe, where moving right passes
                // false and moving left passes true. Any other release does nothing.
                if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP && dDown < 300 && dMouse < PixelUtil.dpToPx(5)) {
                    performClick();
                } else if (touchDownX - ev.getX() < -PixelUtil.dpToPx(120)) {
                    if (callback != null) callback.onAcceptSwipe(false);
                } else if (touchDownX - ev.getX() > PixelUtil.dpToPx(120)) {
                    if (callback != null) callback.onAcceptSwipe(true);
                }
                // Clearing the press returns drawing and the timer loop to countdown mode, so
                // releasing early cancels the hold.
                touchDownMillis = -1;
                break;
            }
        }

        // Returning true keeps this view receiving the whole gesture.
        return true;
    }

    /**
     * The result is not clamped, so 36000 ms into a 30000 ms countdown gives 1.2.
     */
    public float passedPercentage() {
        long now = TimeUtil.getCurrentMillis();
        long passedMillis = (now - startMillis + alreadyPassedMillis);
        return passedMillis * 1.0f / timeOutMillis;
    }

    /**
     * Builds a rounded rectangle into the shared path and returns that same object, so a later
     * call overwrites the earlier result. Radii are clamped between zero and half the side. The
     * outline runs counter-clockwise from just below the top-right corner, with straight edges
     * shortened by the corners, e.g. 188 px of top edge for a 200 px width and a 6 px radius. With
     * roundLeft false the left corners are square.
     */
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry, boolean roundLeft) {
        path.reset();
        if (rx < 0) {
            rx = 0;
        }
        if (ry < 0) {
            ry = 0;
        }
        float w = right - left;
        float h = bottom - top;
        float halfw = w / 2;
        float halfh = h / 2;
        if (rx > halfw) {
            rx = halfw;
        }
        if (ry > halfh) {
            ry = halfh;
        }
        float rxDouble = rx * 2;
        float ryDouble = ry * 2;
        float widthMinusCorners = w - (rxDouble);
        float heightMinusCorners = h - (ryDouble);
        float widthMinusRx = w - rx;
        path.moveTo(right, top + ry);
        path.arcTo(new RectF(right - rxDouble, top, right, top + ryDouble), 0, -90, false);
        if (roundLeft) {
            path.rLineTo(-widthMinusCorners, 0);
            path.arcTo(new RectF(left, top, left + rxDouble, top + ryDouble), 270, -90, false);
            path.rLineTo(0, heightMinusCorners);
            path.arcTo(new RectF(left, bottom - ryDouble, left + rxDouble, bottom), 180, -90, false);
            path.rLineTo(widthMinusCorners, 0);
        } else {
            path.rLineTo(-widthMinusRx, 0);
            path.rLineTo(0, h);
            path.rLineTo(widthMinusRx, 0);
        }
        path.arcTo(new RectF(right - rxDouble, bottom - ryDouble, right, bottom), 90, -90, false);
        path.rLineTo(0, -heightMinusCorners);
        path.close();

        return path;
    }

    /**
     * Background and tint setters are ignored because onDraw paints the background from
     * backgroundColor.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundResource(int backgroundResourceId) {
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Only the stored colour changes, because onDraw fills with it directly.
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
    }

    @Override
    public void setBackgroundTintList(@Nullable ColorStateList backgroundTintList) {
    }

    @Override
    public void setBackgroundTintMode(@Nullable PorterDuff.Mode backgroundTintMode) {
    }

    @Override
    public void setSupportBackgroundTintList(@Nullable ColorStateList backgroundTintList) {
    }

    @Override
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode backgroundTintMode) {
    }

    public void setCallback(AcceptButtonCallback callback) {
        this.callback = callback;
    }

    public void setProgressColor(int color) {
        // Both updates are needed: the field fills the accepted state, and the paint draws the bar
        // and the circle.
        progressColor = color;
        progressPaint.setColor(this.progressColor);
        invalidate();
    }

    /**
     * All three arguments are seconds despite their names, so (30, 0.2, 12) gives a 30000 ms
     * countdown, a 200 ms hold and a bar starting 40% full. The countdown restarts from now with
     * any press and timeout cleared, while the accepted flag is left as it is.
     */
    public void setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(float timeoutMillis, float acceptTimeMillis, float alreadyPassed) {
        this.timeOutMillis = (long) (timeoutMillis * 1000);
        this.alreadyPassedMillis = (long) (alreadyPassed * 1000);
        this.acceptTimeMillis = (long) (acceptTimeMillis * 1000);
        touchDownMillis = -1;
        timedOut = false;
        this.startMillis = TimeUtil.getCurrentMillis();
        startTimer();
    }

    private Handler handler = new Handler();
    /**
     * One tick reports progress, then ends the countdown on timeout, accepts on a long enough
     * hold, or redraws and schedules the next tick in 10 ms. The handler check makes a run after
     * stopTimer do nothing.
     */
    private Runnable timerRunnable = () -> {
        if (handler != null) {
            final long now = TimeUtil.getCurrentMillis();
            long passedMills = (now - startMillis + alreadyPassedMillis);
            float progress = (passedMills * 1.0f / timeOutMillis);
            if (callback != null) callback.onTick(progress, passedMills);
            // Timeout is checked only while no finger is down, so a press held past the deadline
            // can still accept.
            if (touchDownMillis <= 0 && (passedMills) > timeOutMillis) {
                notifyTimeout();
                stopTimer();
            } else if (touchDownMillis > 0 && ((now - touchDownMillis) >= acceptTimeMillis)) {
                accept();
                stopTimer();
            } else {
                invalidate();
                // Clearing queued ticks first keeps at most one tick pending at a time.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(() -> {
                    this.timerRunnable.run();
                }, 10);
            }
        }
    };

    public void startTimer() {
        // stopTimer always leaves handler null, so a new Handler is created on the calling
        // thread's looper and the first tick runs synchronously.
        stopTimer();
        if (handler == null) {
            handler = new Handler();
            timerRunnable.run();
        }
    }

    public void stopTimer() {
        if (handler != null) {
            // Nulling the handler makes any later run of timerRunnable do nothing until startTimer
            // creates a new one.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * onTick receives the unclamped elapsed fraction and the elapsed ms on every tick. onTimeout
     * and onAccept are each called where the loop stops.
     */
    public interface AcceptButtonCallback {
        void onTimeout();

        void onTick(float percentage, long passedTime);

        void onAcceptSwipe(boolean isRight);

        void onAccept();
    }

    /**
     * Carries the countdown timing across view state saves. startMillis is read before
     * alreadyPassedMillis, in the same order they are written.
     */
    static class SavedState extends View.BaseSavedState {
        long startMillis;
        long alreadyPassedMillis;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            this.startMillis = in.readLong();
            this.alreadyPassedMillis = in.readLong();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(startMillis);
            out.writeLong(alreadyPassedMillis);
        }

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}

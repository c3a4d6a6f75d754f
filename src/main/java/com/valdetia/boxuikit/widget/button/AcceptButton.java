/*
 * Draws a timed accept control: from construction a Handler loop ticks about every 10 ms, widening
 * a progress rectangle from the left as elapsed time nears timeoutMillis and reporting each tick
 * to AcceptListener. Holding a touch starts an accept timer, drawn as a circle growing from the
 * center; releasing or cancelling resets it. If a hold lasts acceptTimeMillis the button becomes
 * accepted, calls onAccept and shows an animated vector icon instead of the label; if the timeout
 * passes first with no hold, onTimeout fires and the loop stops. Start time and elapsed offset
 * survive instance-state save and restore, and attaching or detaching the view restarts or stops
 * the loop.
 */
package com.valdetia.boxuikit.widget.button;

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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.google.android.material.button.MaterialButton;

import com.valdetia.biker.util.ViewUtils;
import com.valdetia.bikerapp.R;

public class AcceptButton extends MaterialButton {
    Paint progressPaint;
    Paint backgroundPaint;
    private boolean accepted;
    private boolean timeoutNotified;
    /**
     * Countdown length in milliseconds, the denominator of every progress ratio in the ticks,
     * onDraw and passedPercentage.
     */
    long timeoutMillis;
    long acceptTimeMillis;
    /**
     * Time already spent before startTimeMillis, added to now minus startTimeMillis; an offset of
     * 10000 with a 30000 timeout starts the bar a third full.
     */
    long elapsedOffsetMillis;
    long startTimeMillis;
    /**
     * Moment the current hold began, or -1 when there is none; the tick loop and onDraw treat any
     * value at or below 0 as no hold.
     */
    long acceptStartMillis;
    AcceptListener callback;
    int cornerRadius;
    /**
     * Color drawn behind the progress; setLoading switches it to progressColor and back to
     * backgroundColor.
     */
    int color;
    int backgroundColor;
    int progressColor;

    Path path;
    String text;

    public AcceptButton(Context context) {
        super(context);
        accepted = false;
        startTimeMillis = System.currentTimeMillis();
        acceptStartMillis = -1;
        path = new Path();
        initialize(null, 0);
    }

    public AcceptButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        accepted = false;
        startTimeMillis = System.currentTimeMillis();
        acceptStartMillis = -1;
        path = new Path();
        initialize(attrs, 0);
    }

    public AcceptButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        accepted = false;
        startTimeMillis = System.currentTimeMillis();
        acceptStartMillis = -1;
        path = new Path();
        initialize(attrs, defStyle);
    }

    private void initialize(AttributeSet attrs, int defStyle) {
        // Both durations default to 30000 ms, and the accept time starts equal to the timeout.
        timeoutMillis = 30000;
        acceptTimeMillis = timeoutMillis;
        if (attrs != null) {
            final TypedArray typedArrayAttributes = getContext().obtainStyledAttributes(
                    attrs,
                    R.styleable.AcceptButton,
                    defStyle, 0);
            // color is still 0 here, so without a bgColor attribute both colors are 0, which is
            // fully transparent.
            backgroundColor = color = typedArrayAttributes.getColor(
                    R.styleable.AcceptButton_bgColor,
                    color);

            // The progress color defaults to ViewUtils.getDarkerColor of the background with
            // factor 0.5 and is replaced by the progressColor attribute when present.
            progressColor =
                    ViewUtils.getDarkerColor(backgroundColor, 0.5f);
            progressColor =
                    typedArrayAttributes.getColor(R.styleable.AcceptButton_progressColor, progressColor);

            // Attributes are in seconds: 12.5 becomes 12500 ms; the fallback is the current value
            // over 1000, so a missing attribute keeps 30000.
            timeoutMillis = (long) (typedArrayAttributes.getFloat(R.styleable.AcceptButton_timeout, timeoutMillis / 1000f) * 1000f);
            acceptTimeMillis = (long) (typedArrayAttributes.getFloat(R.styleable.AcceptButton_acceptTime, acceptTimeMillis / 1000f) * 1000f);
            cornerRadius = typedArrayAttributes.getDimensionPixelSize(R.styleable.AcceptButton_corner, cornerRadius);
            typedArrayAttributes.recycle();
        }
        // Uses the superclass setter because this class overrides setBackground to ignore input;
        // onDraw paints the background itself.
        super.setBackground(null);
        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(color);
        startTimer();
    }
    /**
     * Carries only the two timing fields; the accepted flag and any hold in progress are not
     * saved.
     */
    static class SavedState extends View.BaseSavedState {
        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeLong(startMillis);
            out.writeLong(elapsedMillis);
        }

        long startMillis;
        long elapsedMillis;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            startMillis = in.readLong();
            elapsedMillis = in.readLong();
        }

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    @Override
                    public SavedState createFromParcel(Parcel in) {
                        return new SavedState(in);
                    }

                    @Override
                    public SavedState[] newArray(int size) {
                        return new SavedState[size];
                    }
                };
    }
    /**
     * Builds, in the shared path field, a rectangle with corner radii clamped to 0 through half
     * each side, starting at the top of the right edge and running counterclockwise: top-right
     * arc, top edge, left side, bottom edge, bottom-right arc, then up the right edge. With
     * roundLeftCorners false the left corners are square. For 200 by 40 with rx and ry 30, ry
     * clamps to 20 and rx stays 30. The same Path is reset and returned on every call.
     */
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry, boolean roundLeftCorners) {
        path.reset();
        if (rx < 0)
            rx = 0;
        if (ry < 0)
            ry = 0;
        float width = right - left;
        float height = bottom - top;
        if (rx > width / 2f)
            rx = width / 2f;
        if (ry > height / 2f)
            ry = height / 2f;
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));
        float widthMinusRightCorner = width - rx;
        path.moveTo(right, top + ry);
        path.arcTo(new RectF(right - 2 * rx, top, right, top + 2 * ry), 0, -90, false);
        if (roundLeftCorners) {
            path.rLineTo(-widthMinusCorners, 0);
            path.arcTo(new RectF(left, top, left + 2 * rx, top + 2 * ry), 270, -90, false);
            path.rLineTo(0, heightMinusCorners);
            path.arcTo(new RectF(left, bottom - 2 * ry, left + 2 * rx, bottom), 180, -90, false);
            path.rLineTo(widthMinusCorners, 0);
        } else {
            path.rLineTo(-widthMinusRightCorner, 0);
            path.rLineTo(0, height);
            path.rLineTo(widthMinusRightCorner, 0);
        }
        path.arcTo(new RectF(right - 2 * rx, bottom - 2 * ry, right, bottom), 90, -90, false);
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }

    private AnimatedVectorDrawableCompat animatedVector;
    /**
     * Created once on first use and reused by onDraw and setLoading; the result may be null if
     * creation fails.
     */
    AnimatedVectorDrawableCompat getAnimatedVector() {
        if (animatedVector == null) {
            animatedVector = AnimatedVectorDrawableCompat.create(getContext(), R.drawable.avd_anim);
        }
        return animatedVector;
    }

    public interface AcceptListener {
        void onTimeout();

        void onTick(float percentage, long progress);

        void onAccept();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view; stopTimer
     * nulls it, and a null handler marks the loop as stopped.
     */
    Handler h = new Handler();
    Runnable tickRunnable = () -> updateProgress();

    private void updateProgress() {
        if (h != null) {
            long now = System.currentTimeMillis();
            // Example: started 4000 ms ago with a 6000 ms offset and a 30000 ms timeout,
            // elapsedMillis is 10000 and onTick gets about 0.333.
            long elapsedMillis = now - startTimeMillis + elapsedOffsetMillis;
            float elapsed = elapsedMillis * 1.0f / timeoutMillis;
            if(callback != null)
                callback.onTick(elapsed, elapsedMillis);
            // The timeout fires only while no hold is active, and a hold that lasts long enough
            // accepts even after the timeout; both branches end the loop.
            if (acceptStartMillis <= 0 && elapsedMillis > timeoutMillis) {
                notifyTimeout();
                stopTimer();
            }
            else if (acceptStartMillis > 0 && now - acceptStartMillis >= acceptTimeMillis) {
                completeAccept();
                stopTimer();
            }
            else {
                invalidate();
                // Clearing pending posts first keeps at most one tick queued.
                h.removeCallbacksAndMessages(null);
                h.postDelayed(() -> runTick(), 10);
            }
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Attaching restarts the tick loop unless the button was already accepted or timed out,
        // and detaching stops it, so no ticks run while off-window.
        if (!accepted && !timeoutNotified)
            startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        // The clip is set before save, so restore keeps it and the text drawn by super.onDraw is
        // clipped to the rounded shape too.
        canvas.clipPath(roundedRect(0, 0, (float) w, (float) h, cornerRadius, cornerRadius, true));
        canvas.save();
        if (accepted)
            canvas.drawColor(progressColor);
        else {
            long now = System.currentTimeMillis();
            canvas.drawColor(color);
            if (acceptStartMillis > 0) {
                long acceptTimeProgress = now - acceptStartMillis;
                // The circle reaches half the diagonal at completion: on a 300 by 100 button that
                // is about 158 px, so at ratio 0.5 the radius is about 79.
                double ratioMids = acceptTimeProgress * 1.0 / acceptTimeMillis;
                float r = (float) (Math.sqrt(w * w + h * h) / 2 * ratioMids);
                canvas.drawCircle((float) w / 2, (float) h / 2, r, progressPaint);
            } else {
                // Uses the same elapsed formula as the tick loop: ratio 0.25 on a 400 px wide
                // button fills 100 px from the left.
                double ratio = (now - startTimeMillis + elapsedOffsetMillis) * 1.0 / timeoutMillis;
                float progressWidth = (float) (ratio * w);
                canvas.drawRect(0, 0, progressWidth, h, progressPaint);
            }
        }
        canvas.restore();
        super.onDraw(canvas);
        // Once accepted, the icon is drawn centered at its intrinsic size over the text, and
        // invalidateSelf asks for another frame of the animation.
        if (accepted) {
            int wIc = getAnimatedVector().getIntrinsicWidth(), hIc = getAnimatedVector().getIntrinsicHeight();
            getAnimatedVector().setBounds((w - wIc) / 2, (h - hIc) / 2, (w + wIc) / 2, (h + hIc) / 2);
            getAnimatedVector().draw(canvas);
            getAnimatedVector().invalidateSelf();
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState stt = (SavedState) state;
        super.onRestoreInstanceState(stt.getSuperState());
        // Zero values from the parcel are skipped, so the fields keep the values set at
        // construction.
        if (stt.startMillis > 0)
            startTimeMillis = stt.startMillis;
        if (stt.elapsedMillis > 0)
            elapsedOffsetMillis = stt.elapsedMillis;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.startMillis = startTimeMillis;
        ss.elapsedMillis = elapsedOffsetMillis;
        return ss;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event is consumed and super.onTouchEvent is never called, so click listeners never
        // fire; after acceptance touches are ignored entirely.
        if (accepted)
            return true;
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Pressing starts the hold, and the tick loop measures its length.
                acceptStartMillis = System.currentTimeMillis();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                acceptStartMillis = -1;
                break;
        }
        return true;
    }

    /**
     * Background setters do nothing, so only the color painted in onDraw forms the background;
     * setBackgroundColor updates that color instead.
     */
    @Override
    public void setBackground(Drawable background) {
    }

    @Override
    public void setBackgroundResource(int resid) {
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
    }

    @Override
    public void setBackgroundColor(int color) {
        // Sets both the current and the restore color, so a later setLoading(false) keeps it.
        this.color = color;
        backgroundColor = color;
        invalidate();
    }

    @Override
    public void setBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
    }

    @Override
    public void setSupportBackgroundTintMode(@Nullable PorterDuff.Mode tintMode) {
    }

    @Override
    public void setBackgroundTintList(@Nullable ColorStateList tint) {
    }

    @Override
    public void setSupportBackgroundTintList(@Nullable ColorStateList tint) {
    }

    public void setLoading(boolean isLoading) {
        // Sets accepted as well, so loading blocks touches. The setText override would store the
        // empty string, hence the label is saved and restored around setText("").
        accepted = isLoading;
        if (isLoading) {
            if (getAnimatedVector() != null) {
                color = progressColor;
                String label = text;
                setText("");
                text = label;
                setIcon(getAnimatedVector());
                getAnimatedVector().start();
            }
        } else {
            // Clearing the hold stops the growing circle, and accepted is already false, so
            // touches are handled again.
            acceptStartMillis = -1;
            color = backgroundColor;
            setIcon(null);
            getAnimatedVector().stop();
            setText(text);
        }
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        progressPaint.setColor(progressColor);
        invalidate();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        this.text = text == null ? null : text.toString();
    }

    /**
     * Restarts the countdown with values in seconds: (30, 2, 10) gives a 30000 ms timeout, 10000
     * ms already counted and a 2000 ms hold to accept. Clearing timeoutNotified lets attaching
     * restart the loop again.
     */
    public void setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(float timeout, float acceptTime, float alreadyPassed) {
        this.timeoutMillis = (long) (timeout * 1000f);
        this.elapsedOffsetMillis = (long) (alreadyPassed * 1000f);
        this.acceptTimeMillis = (long) (acceptTime * 1000f);
        acceptStartMillis = -1;
        startTimeMillis = System.currentTimeMillis();
        timeoutNotified = false;
        startTimer();
    }

    public void startTimer() {
        // stopTimer always leaves h null, so each call creates a new handler and runs the first
        // tick at once; updateProgress posts the later ones.
        stopTimer();
        if (h == null) {
            h = new Handler();
            tickRunnable.run();
        }
    }

    public void stopTimer() {
        // With the handler nulled, updateProgress does nothing until startTimer runs again.
        if (h != null) {
            h.removeCallbacksAndMessages(null);
            h = null;
        }
    }

    private void runTick() {
        tickRunnable.run();
    }

    public long getAcceptTimeMillis() {
        return acceptTimeMillis;
    }

    private void completeAccept() {
        // accepted is set before onAccept runs, and setLoading then swaps the label for the icon.
        accepted = true;
        if (callback != null)
            callback.onAccept();
        setLoading(true);
    }

    private void notifyTimeout() {
        // This flag stops onAttachedToWindow from restarting the loop after a timeout.
        timeoutNotified = true;
        if (callback != null)
            callback.onTimeout();
    }

    public long getTimeOutMillis() {
        return timeoutMillis;
    }

    public float passedPercentage() {
        // Same fraction that onTick receives, computed on demand; it keeps growing past 1 after
        // the timeout.
        return (System.currentTimeMillis() - startTimeMillis + elapsedOffsetMillis) * 1.0f / timeoutMillis;
    }

    public void setCallback(AcceptListener callback) {
        this.callback = callback;
    }
}

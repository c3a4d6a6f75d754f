/*
 * An EditText that applies a bundled font and tints its text cursor white as soon as it is built,
 * and reports taps on its compound drawables to a DrawableClickListener. setCompoundDrawables
 * records the four drawables it is given, and onTouchEvent tests each ACTION_DOWN against their
 * bounds in the order bottom, top, left, right. Bottom and top hits are reported and then handled
 * as normal edits. Left and right hits are reported and cancelled, so they never reach the
 * EditText's own handling. Taps are reported only after setDrawableClickListener has supplied a
 * listener.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valdetia.biker.R;

import java.lang.reflect.Field;

public class CustomEditText extends AppCompatEditText {
    private Drawable topDrawable;
    private Context context;
    private Drawable leftDrawable;
    private Drawable rightDrawable;
    private Drawable bottomDrawable;
    /**
     * Stays null until setDrawableClickListener is called. Every use checks for null, so a tap
     * with no listener falls through to normal handling.
     */
    private DrawableClickListener drawableClickListener;

    public CustomEditText(Context context) {
        super(context);
        context = this.context;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        context = this.context;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        context = this.context;
        init();
    }

    @Override
    protected void finalize() throws Throwable {
        rightDrawable = null;
        bottomDrawable = null;
        leftDrawable = null;
        topDrawable = null;
        super.finalize();
    }

    /**
     * Every constructor calls this right after super. It is public, so calling it again just
     * applies the font and cursor tint again.
     */
    public void init() {
        Typeface tf = ResourcesCompat.getFont(getContext(), R.font.iran_yekan_medium_fa_num);
        setTypeface(tf, Typeface.NORMAL);
        setCursorColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * Position of the most recent ACTION_DOWN in the view's own pixel coordinates, truncated to
     * int.
     */
    int touchX, touchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is hit-tested. Moves, ups and cancels go straight to super.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchX = (int) event.getX();
            touchY = (int) event.getY();
            // A bottom or top hit notifies the listener but still passes the event to super, so
            // the tap also places the cursor as usual.
            if (bottomDrawable != null && bottomDrawable.getBounds().contains(touchX, touchY)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.BOTTOM);
                }
                return super.onTouchEvent(event);
            }
            if (topDrawable != null && topDrawable.getBounds().contains(touchX, touchY)) {
                if (drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.TOP);
                }
                return super.onTouchEvent(event);
            }
            if (leftDrawable != null) {
                Rect bounds = leftDrawable.getBounds();

                // widen the hit area around the left drawable by about 13dp
                final int leftDrawableTouchThreshold = (int) (13 * getResources().getDisplayMetrics().density + 0.5);
                int x;
                int y;
                // A touch inside the bounds is tested as it is. Otherwise both coordinates move up
                // and left by the threshold, a coordinate that would drop to zero or below keeps
                // its original value, and the smaller x then replaces y. Example with a threshold
                // of 26 px: a touch at (30,100) gives x=4 and y=74, and since x<y the point tested
                // is (4,4).
                if (bounds.contains(touchX, touchY)) {
                    x = touchX;
                    y = touchY;
                } else {
                    x = touchX - leftDrawableTouchThreshold;
                    y = touchY - leftDrawableTouchThreshold;
                    if (x <= 0) {
                        x = touchX;
                    }
                    if (y <= 0) {
                        y = touchY;
                    }
                    if (x < y) {
                        y = x;
                    }
                }
                // On a hit the action is rewritten to CANCEL and false is returned. Super never
                // sees the down event, and because ACTION_DOWN went unconsumed, the rest of the
                // gesture is not delivered to this view.
                if (bounds.contains(x, y) && drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.LEFT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
            if (rightDrawable != null) {
                Rect bounds = rightDrawable.getBounds();
                // This threshold is 13 raw pixels and is not scaled by density. Example with a
                // width of 500: a touch at (480,40) gives x=493, y=27 and touch=7, so the point
                // tested is (7,27). A touch at (490,40) gives touch=-3, so newX becomes 10.
                final int threshold = 13;
                final int x = touchX + threshold;
                final int y = touchY - threshold;
                int touch = getWidth() - x;
                int newX = touch <= 0 ? touch + threshold : touch;
                int newY = y <= 0 ? touchY : y;
                if (bounds.contains(newX, newY) && drawableClickListener != null) {
                    drawableClickListener.onClick(DrawableClickListener.DrawablePosition.RIGHT);
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    return false;
                }
            }
        }
        // Reached by every non-down event and by any down event that hit no drawable.
        return super.onTouchEvent(event);
    }

    /**
     * Keeps the references that onTouchEvent hit-tests against. Passing null for a side turns off
     * click detection on that side.
     */
    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        leftDrawable = left;
        rightDrawable = right;
        topDrawable = top;
        bottomDrawable = bottom;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * Reads TextView's private cursor resource id and its editor object through reflection, loads
     * the drawable, tints it, and writes it into the editor's cursor array. If any lookup or cast
     * fails, the exception is swallowed and the cursor keeps its default look.
     */
    @SuppressWarnings("all")
    void setCursorColor(@ColorInt int color) {
        try {
            // Get the cursor resource id
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            int drawableResId = field.getInt(this);

            // Get the editor
            field = TextView.class.getDeclaredField("mEditor");
            field.setAccessible(true);
            Object editor = field.get(this);

            // Get the drawable and set a color filter
            Drawable drawable = ContextCompat.getDrawable(getContext(), drawableResId);
            // SRC_IN keeps the drawable's alpha shape and replaces its colours with the given
            // colour.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
            // Both slots of the editor's cursor array get the same tinted drawable instance.
            Drawable[] drawables = new Drawable[]{drawable, drawable};

            // Set the drawables
            field = editor.getClass().getDeclaredField("mCursorDrawable");
            field.setAccessible(true);
            field.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops reporting.
     */
    public void setDrawableClickListener(DrawableClickListener listener) {
        this.drawableClickListener = listener;
    }
}

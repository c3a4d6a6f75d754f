package com.valdetia.biker.view.customWidget.swipButton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valdetia.biker.R;

/**
 * Swipe-to-confirm button: its text across the bar and a knob that the user drags to the far end.
 * Released past most of the way, the knob stays there and OnSwipeListener.onSwipeConfirm runs;
 * released earlier, it slides back.
 */
public class ProSwipeButton extends FrameLayout {
    private static final float CONFIRM_FRACTION = 0.85f;

    private final AppCompatTextView textView;
    private final AppCompatImageView knob;
    private OnSwipeListener onSwipeListener;
    private float downX;

    public ProSwipeButton(Context context) {
        this(context, null);
    }

    public ProSwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new AppCompatTextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        knob = new AppCompatImageView(context);
        knob.setImageResource(R.drawable.ic_play_arrow_blue_24dp);
        addView(knob, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
    }

    public static void setButtonText(ProSwipeButton view, String text) {
        view.textView.setText(text);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float end = getWidth() - knob.getWidth();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX() - knob.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                knob.setTranslationX(Math.max(0, Math.min(end, event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && end > 0 && knob.getTranslationX() >= end * CONFIRM_FRACTION) {
                    knob.setTranslationX(end);
                    if (onSwipeListener != null) onSwipeListener.onSwipeConfirm();
                } else {
                    knob.animate().translationX(0).start();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnSwipeListener {
        void onSwipeConfirm();
    }
}

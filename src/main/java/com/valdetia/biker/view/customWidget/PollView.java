/*
 * Draws a pill-shaped poll option: a bordered rounded track, a fill whose width is progress/max,
 * and a centred TextView label above them. Setters for state, progress, max and text store the
 * value and call invalidateMe, which picks the label colour and requests a redraw. draw rebuilds
 * the border and fill paths only when size, scale, fill offset or rounding changed since the last
 * frame. Clicks go through an internal listener that can move an Unselected option to Selected
 * with a short colour animation before passing the click on to the listener given to
 * setOnClickListener. State decides whether the fill shows, whether its left end is rounded and
 * whether it spans the full width.
 */
package com.valdetia.biker.view.customWidget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.valdetia.biker.R;
import com.valdetia.biker.util.PixelUtil;

public class PollView extends RelativeLayout {


    /**
     * Stroke width of the border in pixels; the border path is inset by half of it so the centred
     * stroke stays inside the view.
     */
    protected final int borderSize = PixelUtil.dpToPx(2);
    protected Paint bgPaint;
    protected Path borderOutlinePath;
    protected Path borderPath;
    protected Paint borderPaint;
    protected Paint grayTxtPaint;
    protected int max;
    protected int progress;
    protected Paint progressPaint;
    protected Path progressPath;
    /**
     * Text size in dp, converted to pixels when initView builds the text paints.
     */
    protected float progressTextSize = 12;
    protected TextView tv;
    protected Paint whiteTextPaint;
    /**
     * Set in initView, from the XML attribute or else to Unselected.
     */
    protected State state = null;

    /**
     * Values used for the previous frame; draw compares against them to decide whether the cached
     * paths must be rebuilt.
     */
    int lastWidth = -1, lastHeight = -1, lastProgressOffset = -1;
    boolean lastRounded = false;
    float lastScaleX = -1, lastScaleY = -1;

    public PollView(Context context) {
        super(context);
        initView(null);
    }

    public PollView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public PollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * The four-argument superclass constructor exists only from Lollipop on.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PollView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    int getColor(@ColorRes int id) {

        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Paints track, fill and border before super.draw so the label is drawn over them; save and
     * restore keep the fill's clip from reaching the label.
     */
    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        boolean showProg = state != State.Unselected;
        boolean rounded = true;

        // Wrong and Other draw the fill with a flat left end; every other state rounds it.
        switch (state) {
            case Wrong:
            case Other:
                rounded = false;
                break;
        }

        int h = getHeight();
        int w = getWidth();

        double progress = getProgress();
        // small non-zero progress is drawn at least a quarter wide so the rounded end fits
        if (rounded && (0 < progress && progress < 0.25)) {
            progress = 0.25;
        }

        // The fill runs from this x to the right edge, so it grows leftward: with w = 200 and
        // progress 0.3 the offset is 140, leaving a 60 px fill.
        int progressOffset = (int) ((1 - progress) * w);

        // Disabled and Selected ignore the real progress and fill the whole width.
        switch (state) {
            case Disabled:
                progressOffset = 0;
                break;
            case Selected:
                progressOffset = 0;
                break;
        }

        // Border paths depend only on size and scale, so they are rebuilt on the first frame or
        // when those change.
        if (borderPath == null ||
                lastHeight != h || lastWidth != w ||
                lastScaleX != getScaleX() || lastScaleY != getScaleY()) {
            // A corner radius of half the height turns both ends into semicircles.
            borderPath = roundedRect(borderSize / 2, borderSize / 2, w - borderSize / 2, h - borderSize / 2, (h - borderSize / 2) / 2, (h - borderSize / 2) / 2, true);
            // Outline at the full bounds, used only to clip the fill.
            borderOutlinePath = roundedRect(0, 0, w, h, h / 2, h / 2, true);
        }

        canvas.drawPath(borderPath, bgPaint);
        canvas.drawPath(borderPath, borderPaint);
        // The fill path also depends on the offset and rounding, so those join the change check.
        if (progressPath == null || lastHeight != h || lastWidth != w ||
                lastProgressOffset != progressOffset || lastRounded != rounded ||
                lastScaleX != getScaleX() || lastScaleY != getScaleY()) {
            progressPath = roundedRect(progressOffset, 0, w, h, h / 2, h / 2, rounded);
        }

        if (showProg) {
            // Clipping to the outline trims the fill's right end to the pill shape.
            canvas.clipPath(borderOutlinePath);
            canvas.drawPath(progressPath, progressPaint);
        }
        // The border is stroked again after the fill so the fill doesn't cover it.
        canvas.drawPath(borderPath, borderPaint);
        canvas.restore();

        super.draw(canvas);

        // Stored after drawing so the next frame can reuse the paths when nothing changed.
        lastHeight = h;
        lastWidth = w;
        lastProgressOffset = progressOffset;
        lastRounded = rounded;
        lastScaleX = getScaleX();
        lastScaleY = getScaleY();
    }

    /**
     * Returns progress as a fraction of max, e.g. 30 of 100 gives 0.3; a max of 0 returns 0 rather
     * than dividing by zero.
     */
    double getProgress() {

        if (max == 0) {
            return 0;
        }
        return 1.0 * progress / max;
    }

    public State getState() {
        return state;
    }

    /**
     * Starts from the normal label colour and overrides it for Disabled and Selected; resetting
     * the fill colour also replaces any colour left by the click animation.
     */
    public void invalidateMe() {
        tv.setTextColor(getColor(R.color.pollView_normal_text_color));
        switch (state) {
            case Disabled:
                tv.setTextColor(getColor(R.color.pollView_disabled_text_color));
                break;
            case Selected:
                tv.setTextColor(getColor(R.color.pollView_selected_text_color));
                break;
        }
        progressPaint.setColor(getColor(R.color.pollView_progress));
        invalidate();
    }

    /**
     * After the normal measure, sets the label's right margin to half the measured height, the
     * radius of the rounded end; setLayoutParams requests a new layout so the margin is applied.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (tv.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) tv.getLayoutParams();
            lp.rightMargin = getMeasuredHeight() / 2;
            tv.setLayoutParams(lp);
        }
    }


    /**
     * Builds a closed path with elliptical corners, clamping rx and ry to at least 0 and at most
     * half the width or height. It starts on the right edge below the top-right corner and runs
     * counter-clockwise. When rounded is false only the two right corners are arcs and the left
     * side is square. Example: (0, 0, 200, 40, 20, 20, true) gives 160 px straight top and bottom
     * edges and no straight sides, a full pill.
     */
    public Path roundedRect(float left, float top, float right, float bottom, float rx, float ry, boolean rounded) {
        Path path = new Path();

        if (rx < 0) {
            rx = 0;
        }
        if (ry < 0) {
            ry = 0;
        }
        float width = right - left;
        float height = bottom - top;
        if (rx > width / 2)
            rx = width / 2;
        if (ry > height / 2)
            ry = height / 2;
        float widthMinusCorners = (width - (2 * rx));
        float heightMinusCorners = (height - (2 * ry));

        path.moveTo(right, top + ry);
        path.arcTo(new RectF(right - rx * 2, top, right, top + ry * 2), 0, -90, false);
        if (rounded) {
            path.rLineTo(-widthMinusCorners, 0);
            path.arcTo(new RectF(left, top, left + rx * 2, top + ry * 2), 270, -90, false);
            path.rLineTo(0, heightMinusCorners);
            path.arcTo(new RectF(left, bottom - ry * 2, left + rx * 2, bottom), 180, -90, false);
            path.rLineTo(widthMinusCorners, 0);
        } else {
            path.rLineTo(-(width - rx), 0);
            path.rLineTo(0, height);
            path.rLineTo((width - rx), 0);
        }
        path.arcTo(new RectF(right - rx * 2, bottom - ry * 2, right, bottom), 90, -90, false);
        path.rLineTo(0, -heightMinusCorners);
        path.close();
        return path;
    }

    /**
     * When false, clicking an Unselected option no longer selects it, though the user listener
     * still gets the click.
     */
    boolean clickEnabled = true;
    /**
     * Installed in initView as the view's real click listener. Unselected with clicks enabled
     * becomes Selected, animates the fill and label colours over 250 ms, then calls the user
     * listener; other states except Selected only call the user listener; a Selected option
     * ignores the click.
     */
    View.OnClickListener internalClickListener = view -> {
        if (state == State.Unselected && clickEnabled) {
            state = State.Selected;
            ValueAnimator colorAnimationBg = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(R.color.black), getColor(R.color.black));
            colorAnimationBg.setDuration(250);
            colorAnimationBg.addUpdateListener(animator -> {
                progressPaint.setColor((Integer) animator.getAnimatedValue());
                invalidate();
            });
            colorAnimationBg.start();
            // Fades the label from gray to white as the option becomes selected.
            ValueAnimator colorAnimationPr = ValueAnimator.ofObject(new ArgbEvaluator(), getColor(R.color.gray_scale_110), getColor(R.color.white));
            colorAnimationPr.setDuration(250);
            colorAnimationPr.addUpdateListener(animator -> {
                tv.setTextColor((Integer) animator.getAnimatedValue());
                invalidate();
            });
            colorAnimationPr.start();
            if (this.userClickListener != null) {
                this.userClickListener.onClick(view);
            }
        } else if (state != State.Selected) {
            if (this.userClickListener != null) {
                this.userClickListener.onClick(view);
            }
        }
    };

    public void setClickEnabled(boolean clickEnabled) {
        this.clickEnabled = clickEnabled;
    }

    /**
     * Listener given to setOnClickListener; the view's own listener stays internalClickListener.
     */
    View.OnClickListener userClickListener = null;

    public void setMax(int max) {
        this.max = max;
        invalidateMe();
    }

    /**
     * Stores the listener instead of replacing the internal one, so selection handling runs before
     * the caller's code.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        userClickListener = l;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        String s = "Progress: " + progress;
        invalidateMe();
    }

    public void setState(State state) {
        this.state = state;
        invalidateMe();
    }

    public void setText(CharSequence txt) {
        tv.setText(txt);
        invalidateMe();
    }

    /**
     * Option states paired with the integer values read from the XML state attribute.
     */
    public enum State {
        Unselected(0),
        Disabled(1),
        Selected(2),
        Correct(3),
        Wrong(4),
        Other(5);
        int val;

        State(int v) {
            val = v;

        }

        /**
         * Maps an attribute value to its state, returning Unselected for any value that matches
         * none.
         */
        static public State fromValue(int v) {
            for (State s : State.values()) {
                if (s.val == v) {
                    return s;
                }
            }
            return Unselected;
        }
    }

    /**
     * Builds the paints and the centred label, then reads state, progress, max and text from
     * attributes, or uses Unselected, 0 and 100 without them. Every constructor calls it first,
     * since draw and invalidateMe use the paints and the label.
     */
    void initView(AttributeSet attrs) {

        bgPaint = new Paint();
        bgPaint.setColor(getColor(R.color.pollView_progress_bg));

        progressPaint = new Paint();

        borderPaint = new Paint();
        borderPaint.setColor(getColor(R.color.pollView_border));
        borderPaint.setStrokeWidth(borderSize);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeCap(Paint.Cap.ROUND);

        whiteTextPaint = new Paint();
        whiteTextPaint.setColor(getColor(R.color.pollView_beneath_text_color));
        whiteTextPaint.setTextSize(PixelUtil.dpToPx(progressTextSize));
        whiteTextPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.iran_sans_bold));

        grayTxtPaint = new Paint();
        grayTxtPaint.setColor(getColor(R.color.pollView_above_text_color));
        grayTxtPaint.setTextSize(PixelUtil.dpToPx(progressTextSize));
        grayTxtPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.iran_sans_bold));

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        lp.rightMargin = PixelUtil.dpToPx(10);
        tv = new TextView(getContext());
        tv.setTypeface(ResourcesCompat.getFont(getContext(), R.font.iran_sans_bold));
        addView(tv, lp);

        // A ViewGroup is marked to skip its own drawing by default; without this the overridden
        // draw that paints the pill would not run.
        setWillNotDraw(false);

        if (attrs != null) {
            // Attributes are read by index: max at 0 (default 100), progress at 1, text at 2,
            // state at 3.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PollView, 0, 0);
            state = State.fromValue(a.getInteger(3, 0));
            progress = a.getInteger(1, 0);
            max = a.getInteger(0, 100);
            // setText calls invalidateMe, which reads state, so state is assigned before this
            // line.
            setText(a.getString(2));
            a.recycle();
        } else {
            if (state == null) {
                state = State.Unselected;
            }
            progress = 0;
            max = 100;
        }

        // Renders this view in a software layer, so the path clipping in draw is done in software.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Calls the superclass directly because the overridden setOnClickListener only stores the
        // user listener.
        super.setOnClickListener(internalClickListener);


    }

}

/*
 * Tooltip made of a text and an arrow, stacked vertically and centred, whose text and anchor view
 * id come from XML attributes. When attached inside a ConstraintLayout with an anchor it can find,
 * it waits for one layout pass and compares screen positions. It then shifts itself horizontally
 * with a margin toward the anchor's centre, as far as the parent's padded edge allows. Any offset
 * left over is taken up by moving the arrow within the tooltip, capped by a limit derived from the
 * text width.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valdetia.biker.R;
import com.valdetia.biker.ext.ViewExtKt;
import com.valdetia.biker.util.PixelUtil;

public class TooltipView extends LinearLayout {
    /**
     * Resource id of the anchor view, or 0 when no anchor is given. It is set only from XML
     * attributes.
     */
    int anchorId;
    TextView textView;
    ImageView arrowView;



    public TooltipView(Context context) {
        super(context);
        initView(null, 0, 0);
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(attrs, 0, 0);
    }

    public TooltipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public TooltipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs, defStyleAttr, defStyleRes);
    }

    private void initView(AttributeSet attrs, int defStyle, int defStyleRes) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The layout is inflated into this view before the lookups below, which find its text and
        // arrow.
        LayoutInflater.from(getContext()).inflate(R.layout.view_tooltip, this, true);

        textView = findViewById(R.id.tooltip);
        arrowView = findViewById(R.id.arrow);
        if (attrs != null){
            // Index 0 supplies the text, and index 1 supplies the anchor id, which defaults to 0.
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.TooltipView, defStyle, defStyleRes);
            textView.setText(a.getString(0));
            anchorId = a.getResourceId(1, 0);
            a.recycle();
        }
    }
    public void setText(CharSequence text){
        textView.setText(text);
    }

    public CharSequence getText(){
        return textView.getText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Positioning runs only for a direct ConstraintLayout child with an anchor id whose view
        // the parent can find. Otherwise the tooltip stays where its layout puts it.
        if (!(getLayoutParams() instanceof ConstraintLayout.LayoutParams) || anchorId == 0) return;
        if (!(getParent() instanceof ConstraintLayout)) return;

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)getLayoutParams();
        ConstraintLayout parent = (ConstraintLayout)getParent();
        View anchorView = parent.findViewById(anchorId);
        if (anchorView == null) return;

        // Measured sizes and screen positions are only meaningful after layout, so the work waits
        // for the next global layout pass.
        ViewExtKt.onceOnGlobalLayout(this, ()->{
            boolean isRTL = ViewExtKt.isRTL(this);
            int[] position = new int[2];
            anchorView.getLocationOnScreen(position);
            int anchorLeft = position[0];
            int anchorRight = anchorLeft + anchorView.getMeasuredWidth();
            int anchorCenter = (anchorLeft + anchorRight) / 2;

            arrowView.getLocationOnScreen(position);
            int arrowCenter = position[0] + arrowView.getMeasuredWidth()/2;

            textView.getLocationOnScreen(position);
            int toolLeft = position[0], toolRight = toolLeft + textView.getMeasuredWidth();
            int toolCenter = (toolLeft + toolRight) / 2;

            // Screen coordinates keep all three views comparable. For example, an anchor at x 100
            // with width 60 has centre 130, and an arrow centred at 200 then gives diff 70,
            // meaning it sits 70 px right of the anchor centre.
            int diff = arrowCenter - anchorCenter;
            // Limit on arrow travel: half of the text width left over beside the arrow, less 35
            // dp, never negative. A 300 px text, a 20 px arrow and 70 px for 35 dp give 70.
            int marginDiff = Math.max(0, (textView.getMeasuredWidth() - arrowView.getMeasuredWidth())/2 - PixelUtil.dpToPx(35));

            parent.getLocationOnScreen(position);
            // Room between the text's edges and the parent's padded edges, which bounds how far
            // the tooltip itself can shift each way.
            int maxRightMargin = position[0] + parent.getWidth() - parent.getPaddingRight() - toolRight;
            int maxLeftMargin = toolLeft - (position[0] + parent.getPaddingLeft());

            // constrained on both sides, so a margin moves the view only half as far
            boolean bothSides = (params.leftToLeft != -1 || params.leftToRight != -1) &&
                    (params.rightToLeft != -1 || params.rightToRight != -1) ||
                    (params.startToStart != -1 || params.startToEnd != -1) &&
                            (params.endToEnd != -1 || params.endToStart != -1);

            // A negative diff moves the tooltip right through leftMargin, by no more than the room
            // on the right, and the shift is then taken off diff.
            if (diff < 0) {
                // arrow lies left of the anchor centre
                int maxChange = Math.min(-diff, maxRightMargin);
                params.leftMargin = (bothSides ? 2 : 1) * maxChange;
                diff += maxChange;
            } else {
                // A zero or positive diff moves the tooltip left through rightMargin, bounded by
                // the room on the left. With diff 70 and 50 px of room, the margin is 50, or 100
                // when constrained on both sides, and diff becomes 20.
                int maxChange = Math.min(diff, maxLeftMargin);
                params.rightMargin = (bothSides ? 2 : 1) * maxChange;
                diff -= maxChange;
            }
            // Setting the edited params requests a new layout that uses the margin.
            setLayoutParams(params);

            // Whatever diff the tooltip could not absorb moves the arrow instead, capped at
            // marginDiff. With diff 20 and marginDiff 70, the arrow's right margin becomes 20.
            LayoutParams arrowLayoutParams = (LayoutParams) arrowView.getLayoutParams();
            if (diff < 0) {
                // arrow still lies left of the anchor centre
                arrowLayoutParams.leftMargin = Math.min(-diff, marginDiff);
            } else {
                arrowLayoutParams.rightMargin = Math.min(diff, marginDiff);
            }
            arrowView.setLayoutParams(arrowLayoutParams);
        });
    }
}

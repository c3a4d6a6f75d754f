package re;

import com.valdetia.biker.R;

/**
 * Mirrors R.styleable: one int[] of attribute ids per view or behavior. Index 0 of
 * OrderAcceptRecyclerViewBehavior_Layout is the expanded offset (a dimension), index 1 the largest
 * share of the parent the sheet may take (a float).
 */
public abstract class StyleableAttrs {
    public static final int[] OrderAcceptRecyclerViewBehavior_Layout = R.styleable.OrderAcceptRecyclerViewBehavior_Layout;
    public static final int[] ImageShimmerView = R.styleable.ImageShimmerView;
}

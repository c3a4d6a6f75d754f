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
    public static final int[] MultiOfferBadgeView = R.styleable.MultiOfferBadgeView;
    public static final int MultiOfferBadgeView_text = R.styleable.MultiOfferBadgeView_text;
    public static final int MultiOfferBadgeView_labelTextColor = R.styleable.MultiOfferBadgeView_labelTextColor;
    public static final int MultiOfferBadgeView_labelBackgroundColor = R.styleable.MultiOfferBadgeView_labelBackgroundColor;
    public static final int MultiOfferBadgeView_offerTextColor = R.styleable.MultiOfferBadgeView_offerTextColor;
    public static final int MultiOfferBadgeView_offerBackgroundColor = R.styleable.MultiOfferBadgeView_offerBackgroundColor;
    public static final int MultiOfferBadgeView_cornerRadius = R.styleable.MultiOfferBadgeView_cornerRadius;
    public static final int MultiOfferBadgeView_offerCount = R.styleable.MultiOfferBadgeView_offerCount;
    public static final int MultiOfferBadgeView_offerMinCount = R.styleable.MultiOfferBadgeView_offerMinCount;
    public static final int MultiOfferBadgeView_revealAnimDuration = R.styleable.MultiOfferBadgeView_revealAnimDuration;
    public static final int[] TooltipView = R.styleable.ArrowTooltipView;
    public static final int[] NumberAndTitleIndicator = R.styleable.NumberAndTitleIndicator;
    public static final int[] PermissionItemView = R.styleable.PermissionItemView;
    public static final int[] ShimmerListView = R.styleable.ShimmerListView;
    public static final int[] OrderAcceptMapViewBehavior_Layout = R.styleable.OrderAcceptMapViewBehavior_Layout;
    public static final int[] SideScrollBottomSheetBehavior_Layout = R.styleable.SideScrollBottomSheetBehavior_Layout;
    public static final int[] VerticalScrollBottomSheetBehavior_Layout = R.styleable.VerticalScrollBottomSheetBehavior_Layout;
    public static final int[] ConnectivityTroubleshootItemView = R.styleable.ConnectivityTroubleshootItemView;
    public static final int[] SnappStepper = R.styleable.SnappStepper;
    public static final int SnappStepper_maxProgress = R.styleable.SnappStepper_maxProgress;
    public static final int SnappStepper_progressColor = R.styleable.SnappStepper_progressColor;
    public static final int SnappStepper_progressDefaultRadius = R.styleable.SnappStepper_progressDefaultRadius;
    public static final int SnappStepper_progressDefaultColor = R.styleable.SnappStepper_progressDefaultColor;
    public static final int SnappStepper_progressHeight = R.styleable.SnappStepper_progressHeight;
    public static final int SnappStepper_textSize = R.styleable.SnappStepper_textSize;
    public static final int SnappStepper_stepsWidth = R.styleable.SnappStepper_stepsWidth;
    public static final int SnappStepper_stepsHeight = R.styleable.SnappStepper_stepsHeight;
    public static final int SnappStepper_filledProgressHeightMultiplier = R.styleable.SnappStepper_filledProgressHeightMultiplier;
    public static final int SnappStepper_progressParentBackgroundColor = R.styleable.SnappStepper_progressParentBackgroundColor;
    public static final int SnappStepper_disabled = R.styleable.SnappStepper_disabled;
    public static final int SnappStepper_fontFamily = R.styleable.SnappStepper_fontFamily;
}

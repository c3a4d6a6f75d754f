package app.order.options;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import app.theme.AppTheme;

public final class DeliveryTimelineDefaults {
    public static final DeliveryTimelineDefaults INSTANCE = new DeliveryTimelineDefaults();
    /**
     * Computed once at class load; holds 1.8 as a Dp-valued float.
     */
    public static final float lineWidth = Dp.constructor_impl(1.8f);

    /**
     * Reads the theme through the composer, so call it only during composition.
     */
    public final long getFlowLineColor(Composer composer, int changed) {
        long color;
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(298388647, changed, -1, "com.valdetia.order.common.presentation.VerticalStepTimelineDefaults.<get-flowLineColor> (DeliveryVerticalStepTimeline.kt:101)");
        }

        color = AppTheme.INSTANCE.getColorScheme(composer, AppTheme.stabilityBits).getLineColor();
        if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return color;
    }

    public final float getLineWidth() {
        return DeliveryTimelineDefaults.lineWidth;
    }
}

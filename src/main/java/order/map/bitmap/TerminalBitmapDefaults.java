package order.map.bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import theme.AppTheme;

/**
 * Marker sizes and theme colors for terminal bitmaps. There is one container/content color pair
 * for each of the pickup, drop-off and failed states.
 */
public final class TerminalBitmapDefaults {
    public static final TerminalBitmapDefaults INSTANCE = new TerminalBitmapDefaults();
    /**
     * These are Dp values held as raw floats: 7, 6 and 5 dp, one step apart from largest to
     * smallest. Keep them ordered if a size is changed.
     */
    public static final float markerSizeLarge = Dp.constructor_impl(7);
    public static final float markerSizeMedium = Dp.constructor_impl(6);
    public static final float markerSizeSmall = Dp.constructor_impl(5);

    public final float getMarkerSizeLarge() {
        return markerSizeLarge;
    }

    public final float getMarkerSizeMedium() {
        return markerSizeMedium;
    }

    public final float getMarkerSizeSmall() {
        return markerSizeSmall;
    }

    /**
     * The color getters read AppTheme through the composer, so they must run inside a composition.
     * Each returns a packed Color as a long. The int argument reaches only the trace call. The
     * result is the same whether or not tracing is on.
     */
    public final long getPickupContainerColor(Composer $composer, int i) {
        long j;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1758187205, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-pickupContainerColor> (TerminalBitmap.kt:204)");
        }
        long j2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getPickupContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            j = j2;
        } else {
            j = j2;
        }
        return j;
    }

    /**
     * This is the content color drawn on the pickup container; change the two together to keep
     * them readable.
     */
    public final long getPickupContentColor(Composer $composer, int i) {
        long value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-476360379, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-pickupContentColor> (TerminalBitmap.kt:207)");
        }
        long value2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getOnPickupContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            value = value2;
        } else {
            value = value2;
        }
        return value;
    }

    /**
     * Reads the drop-off background from the current theme, so it follows theme switches on
     * recomposition.
     */
    public final long getDropOffContainerColor(Composer $composer, int i) {
        long j;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-667294307, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-dropOffContainerColor> (TerminalBitmap.kt:210)");
        }
        long j2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getDropOffContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            j = j2;
        } else {
            j = j2;
        }
        return j;
    }

    /**
     * This is the content color for the drop-off container; it pairs with the getter above.
     */
    public final long getDropOffContentColor(Composer $composer, int i) {
        long value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1631395885, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-dropOffContentColor> (TerminalBitmap.kt:213)");
        }
        long value2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getOnDropOffContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            value = value2;
        } else {
            value = value2;
        }
        return value;
    }

    /**
     * Reads the failed-state background from the current theme.
     */
    public final long getFailedContainerColor(Composer $composer, int i) {
        long j;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1378530149, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-failedContainerColor> (TerminalBitmap.kt:216)");
        }
        long j2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getFailedContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            j = j2;
        } else {
            j = j2;
        }
        return j;
    }

    /**
     * This is the content color for the failed container; it pairs with the getter above.
     */
    public final long getFailedContentColor(Composer $composer, int i) {
        long value;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1905452635, i, -1, "com.parcelhub.order.map.bitmap.TerminalBitmapDefaults.<get-failedContentColor> (TerminalBitmap.kt:219)");
        }
        long value2 = AppTheme.INSTANCE.getColorScheme($composer, AppTheme.$stable).getOnFailedContainer();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
            value = value2;
        } else {
            value = value2;
        }
        return value;
    }
}

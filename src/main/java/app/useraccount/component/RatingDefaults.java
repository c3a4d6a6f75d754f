package app.useraccount.component;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import app.theme.AppTheme;

public final class RatingDefaults {

    /**
     * Each bit set in defaultsMask replaces the matching argument with the theme color, ignoring
     * the value passed in.
     */
    public final RatingColors ratingColors(long containerColor, long iconColor, long textColor,
                                           Composer composer, int changed, int defaultsMask) {

        // Bit 1 is containerColor, 2 is iconColor and 4 is textColor. A mask of 5 takes the
        // container and text colors from the theme and keeps iconColor as passed.
        if ((defaultsMask & 1) != 0) {
            containerColor = AppTheme.instance
                    .getColorScheme(composer, AppTheme.stable)
                    .getContainerColor();
        }
        if ((defaultsMask & 2) != 0) {
            iconColor = AppTheme.instance
                    .getColorScheme(composer, AppTheme.stable)
                    .getIconColor();
        }
        if ((defaultsMask & 4) != 0) {
            textColor = AppTheme.instance
                    .getColorScheme(composer, AppTheme.stable)
                    .getTextColor();
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(448821939, changed, -1,
                    "com.valdetia.useraccount.presentation.component.RatingDefaults.ratingColors (RatingSection.kt:71)");
        }

        RatingColors result = new RatingColors(
                containerColor, iconColor, textColor, null
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result;
    }

    /**
     * Always a circle, independent of the theme. The composer and changed arguments are used only
     * for tracing.
     */
    public final Shape getShape(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(244443464, changed, -1,
                    "com.valdetia.useraccount.presentation.component.RatingDefaults.<get-shape> (RatingSection.kt:61)");
        }

        Shape shape = RoundedCornerShapeKt.getCircleShape();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shape;
    }

    /**
     * Read from the current theme typography, so it follows whatever AppTheme provides in this
     * composition.
     */
    public final TextStyle getTextStyle(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-825334145, changed, -1,
                    "com.valdetia.useraccount.presentation.component.RatingDefaults.<get-textStyle> (RatingSection.kt:63)");
        }

        TextStyle style = AppTheme.instance
                .getTypography(composer, AppTheme.stable)
                .getTextStyle();

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return style;
    }

    public static final RatingDefaults INSTANCE = new RatingDefaults();
}

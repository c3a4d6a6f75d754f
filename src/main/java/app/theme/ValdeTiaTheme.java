/*
 * Singleton theme accessor for Compose in which each getter reads one value from the current
 * composition and returns it. Color scheme and typography come from the app's own composition
 * locals, while shapes and legacy typography come from MaterialTheme. Each read is wrapped in
 * traceEventStart and traceEventEnd only while composition tracing is on, so the two checks must
 * stay paired around the read.
 */
package app.theme;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ValdeTiaTheme {
    public static final int $stable;
    public static final ValdeTiaTheme INSTANCE;

    static {
        $stable = 0;
        INSTANCE = new ValdeTiaTheme();
    }

    /**
     * Must be called during composition with the caller's Composer; changed is only forwarded to
     * the trace call.
     */
    public final ColorPalette getColorScheme(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-944198740, changed, -1,
                    "com.valdetia.design.theme.ValdeTiaTheme.<get-colorScheme> (ValdeTiaTheme.kt:70)");
        }
        // consume returns the ColorPalette provided nearest above the caller in the composition
        // tree.
        ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeCompositionLocals.getLocalColorScheme());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colorPalette;
    }

    public final Typography getLegacyTypography(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(727714359, changed, -1,
                    "com.valdetia.design.theme.ValdeTiaTheme.<get-legacyTypography> (ValdeTiaTheme.kt:83)");
        }
        // Unlike getTypography, this returns MaterialTheme's Typography, not the app's
        // AppTextStyles.
        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return typography;
    }

    public final Shapes getShapes(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-912549432, changed, -1,
                    "com.valdetia.design.theme.ValdeTiaTheme.<get-shapes> (ValdeTiaTheme.kt:74)");
        }
        // Returns whatever Shapes MaterialTheme currently provides, not the ThemeShapes constant
        // directly.
        Shapes shapes = MaterialTheme.INSTANCE.getShapes(composer, MaterialTheme.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return shapes;
    }

    public final AppTextStyles getTypography(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-956494747, changed, -1,
                    "com.valdetia.design.theme.ValdeTiaTheme.<get-typography> (ValdeTiaTheme.kt:78)");
        }
        // Reads the app's AppTextStyles from its own composition local, provided nearest above the
        // caller.
        AppTextStyles textStyles = (AppTextStyles) composer.consume(ThemeCompositionLocals.getLocalTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return textStyles;
    }
}

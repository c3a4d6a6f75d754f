/*
 * Supplies a static composition local whose default, used when no provider sets one, comes from
 * defaultDimens.
 */
package dimens;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class LocalDimens {
    public static final ProvidableCompositionLocal LocalDimens = CompositionLocalKt.staticCompositionLocalOf(
            () -> defaultDimens());

    public static final ProvidableCompositionLocal getLocalDimens() {
        return LocalDimens;
    }

    public static final Spacing defaultDimens() {
        // Mask 127 marks all seven floats as defaulted, so Spacing's own defaults replace these
        // zeros.
        return new Spacing(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 127, null);
    }
}

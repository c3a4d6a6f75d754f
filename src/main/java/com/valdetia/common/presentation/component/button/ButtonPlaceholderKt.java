package com.valdetia.common.presentation.component.button;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import app.design.component.ShimmerStyle;
import app.theme.ValdeTiaTheme;

import kotlin.Unit;

public abstract class ButtonPlaceholderKt {

  /**
   * Draws a 36 dp high block in surfaceVariant with the shimmer shape. Bit 0 of default$modifier
   * means no modifier was passed.
   */
  public static final void ButtonPlaceholder(Modifier modifier, Composer $composer, int $changed, int default$modifier) {
    int $dirty;
    Composer startRestartGroup = $composer.startRestartGroup(1060542745);
    int i = default$modifier & 1;
    // A defaulted modifier is marked unchanging (6). Otherwise the composer compares it and
    // records 4 if changed or 2 if the same.
    if (i != 0) {
      $dirty = $changed | 6;
    } else if (($changed & 6) == 0) {
      $dirty = $changed | (startRestartGroup.changed(modifier) ? 4 : 2);
    } else {
      $dirty = $changed;
    }
    if (!startRestartGroup.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      startRestartGroup.skipToGroupEnd();
    } else {
      // The default is applied only after the skip check; a skipped call draws nothing.
      if (i != 0) {
        modifier = Modifier.Companion;
      }
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventStart(1060542745, $dirty, -1, "com.valdetia.common.presentation.component.button.ButtonPlaceholder (ButtonPlaceholder.kt:15)");
      }
      BoxKt.Box(BackgroundKt.background_bw27NRU(SizeKt.height_3ABfNKs(modifier, Dp.constructor_impl(36)), ValdeTiaTheme.INSTANCE.getColorScheme(startRestartGroup, ValdeTiaTheme.$stable).getSurfaceVariant(), ShimmerStyle.INSTANCE.getShape()), startRestartGroup, 0);
      if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd();
      }
    }
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
      // Captures the resolved modifier and the original flags, so a restart repeats this call.
      Modifier finalModifier = modifier;
      endRestartGroup.updateScope((composer, force) -> recomposeButtonPlaceholder(finalModifier, $changed, default$modifier, composer, force));
    }
  }

  public static final Unit recomposeButtonPlaceholder(Modifier modifier, int $changed, int default$modifier, Composer $composer, int $force) {
    // Setting bit 0 makes the restarted call run its body instead of skipping.
    ButtonPlaceholder(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), default$modifier);
    return Unit.INSTANCE;
  }
}

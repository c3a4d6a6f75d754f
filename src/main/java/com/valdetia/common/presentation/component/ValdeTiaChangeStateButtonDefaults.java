package com.valdetia.common.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme.ValdeTiaTheme;

public final class ValdeTiaChangeStateButtonDefaults {

  public static final ValdeTiaChangeStateButtonDefaults instance = new ValdeTiaChangeStateButtonDefaults();

  /**
   * Reads the theme through the composer, so it must be called during composition. Selected uses
   * primary colours; unselected uses surface colours.
   */
  public final ValdeTiaChangeStateButtonColors colors(boolean isSelected, Composer $composer, int $changed) {
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-341974942, $changed, -1, "com.valdetia.common.presentation.component.ValdeTiaChangeStateButtonDefaults.getColors (ValdeTiaChangeStateButton.kt:150)");
    }
    ValdeTiaChangeStateButtonColors valdeTiaChangeStateButtonColors;
    if (isSelected) {
      // Each branch has its own group key, so toggling isSelected replaces the group instead of
      // reusing its slots.
      $composer.startReplaceGroup(-112968739);
      // The fourth colour repeats onPrimary, the same as the second.
      valdeTiaChangeStateButtonColors = new ValdeTiaChangeStateButtonColors(
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getPrimary(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getOnPrimary(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getPrimaryContainer(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getOnPrimary(),
          null);
      $composer.endReplaceGroup();
    } else {
      $composer.startReplaceGroup(-112609945);
      valdeTiaChangeStateButtonColors = new ValdeTiaChangeStateButtonColors(
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getSurface(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getOnSurface(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getOutline(),
          ValdeTiaTheme.INSTANCE.getColorScheme($composer, ValdeTiaTheme.$stable).getSurfaceVariant(),
          null);
      $composer.endReplaceGroup();
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return valdeTiaChangeStateButtonColors;
  }
}

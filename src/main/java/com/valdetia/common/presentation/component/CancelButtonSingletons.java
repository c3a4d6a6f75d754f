package com.valdetia.common.presentation.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Shared composable lambdas of the cancel button.
 */
public final class CancelButtonSingletons {

  public static final CancelButtonSingletons instance = new CancelButtonSingletons();

  /**
   * Created once and shared, so every cancel button reuses one close-icon lambda. The key also
   * appears in traceEventStart below.
   */
  public static Function2 closeIconLambda = ComposableLambdaKt.composableLambdaInstance(
      -803996659,
      false,
      (Function2) (composer, changed) -> closeIconContent((Composer) composer, (Integer) changed));

  public static final Unit closeIconContent(Composer $composer, int changed) {
    // (changed & 3) == 2 means no input changed; the composer may then skip the body.
    if (!$composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-803996659, changed, -1, "com.valdetia.common.presentation.component.ComposableSingletons$CancelButtonKt.lambda$-803996659.<anonymous> (CancelButton.kt:17)");
    }
    // 48 marks the description as unchanging, and 12 lets the modifier and tint take their
    // defaults.
    IconKt.Icon_ww6aTOc(
        CloseKt.getClose(Icons.Rounded.INSTANCE), "Cancel", null, 0L, $composer, 48, 12);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  public final Function2 getCloseIconLambda() {
    return closeIconLambda;
  }

  public static Function2 cancelButtonLambda = ComposableLambdaKt.composableLambdaInstance(
      680402932,
      false,
      (Function2) (composer, changed) -> cancelButtonContent((Composer) composer, (Integer) changed));

  public static final Unit cancelButtonContent(Composer $composer, int changed) {
    if (!$composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(680402932, changed, -1, "com.valdetia.common.presentation.component.ComposableSingletons$CancelButtonKt.lambda$680402932.<anonymous> (CancelButton.kt:28)");
    }
    // Remember the no-op click handler across recompositions.
    Object onCancel = $composer.rememberedValue();
    // Empty only on the first composition. After that the stored instance is passed, so
    // CancelButton gets the same handler each time.
    if (onCancel == Composer.Companion.getEmpty()) {
      onCancel = (Function0) () -> onCancelClick();
      $composer.updateRememberedValue(onCancel);
    }
    // 6 marks the handler as unchanging, and 2 lets the second parameter take its default.
    CancelButtonKt.CancelButton((Function0) onCancel, null, $composer, 6, 2);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Does nothing, so clicking this cancel button has no effect.
   */
  public static final Unit onCancelClick() {
    return Unit.INSTANCE;
  }
}

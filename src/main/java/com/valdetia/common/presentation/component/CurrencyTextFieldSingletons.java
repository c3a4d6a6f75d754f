package com.valdetia.common.presentation.component;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.ClearKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.model3.Currency;

/**
 * Shared composable lambdas of the currency text field.
 */
public final class CurrencyTextFieldSingletons {

  public static final CurrencyTextFieldSingletons instance = new CurrencyTextFieldSingletons();

  /**
   * Created once and shared, so every field reuses one clear-icon lambda. The key also appears in
   * traceEventStart below.
   */
  public static Function2 clearIconLambda = ComposableLambdaKt.composableLambdaInstance(
      287826746,
      false,
      (Function2) (composer, changed) -> clearIconContent((Composer) composer, (Integer) changed));

  public static final Unit clearIconContent(Composer $composer, int changed) {
    // (changed & 3) == 2 means no input changed; the composer may then skip the body.
    if (!$composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(287826746, changed, -1, "com.valdetia.common.presentation.component.ComposableSingletons$CurrencyTextFieldKt.lambda$287826746.<anonymous> (CurrencyTextField.kt:154)");
    }
    // 48 marks the description as unchanging, and 12 lets the modifier and tint take their
    // defaults.
    IconKt.Icon_ww6aTOc(
        ClearKt.getClear(Icons.Rounded.INSTANCE), "Clear currency text field", null, 0L, $composer, 48, 12);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  public final Function2 getClearIconLambda() {
    return clearIconLambda;
  }

  public static Function2 currencyPreviewLambda = ComposableLambdaKt.composableLambdaInstance(
      274362262,
      false,
      (Function2) (composer, changed) -> currencyPreviewContent((Composer) composer, (Integer) changed));

  /**
   * Preview content: a field labelled "Test" holding 1850, capped at 100,000,000.
   */
  public static final Unit currencyPreviewContent(Composer $composer, int changed) {
    if (!$composer.shouldExecute((changed & 3) != 2, changed & 1)) {
      $composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(274362262, changed, -1, "com.valdetia.common.presentation.component.ComposableSingletons$CurrencyTextFieldKt.lambda$274362262.<anonymous> (CurrencyTextField.kt:170)");
    }
    // The amount and the cap both go through the same Currency.fromRaw conversion.
    double currency = Currency.fromRaw(1850.0);
    double maxCurrency = Currency.fromRaw((double) 100000000);
    // Remember the no-op change handler across recompositions.
    Object onChange = $composer.rememberedValue();
    // Empty only on the first composition. After that the same handler instance is passed on every
    // recomposition.
    if (onChange == Composer.Companion.getEmpty()) {
      onChange = (Function1) (currency1) -> onCurrencyChanged((Currency) currency1);
      $composer.updateRememberedValue(onChange);
    }
    // 3510 flags the first four arguments as unchanging. 2032 sets bits 4 to 10, so the seven
    // nulls take their defaults.
    CurrencyTextFieldKt.CurrencyTextFieldContent(
        "Test", currency, maxCurrency, (Function1) onChange, null, null, null,
        null, null, null, null, $composer, 3510, 0, 2032);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Discards the new amount.
   */
  public static final Unit onCurrencyChanged(Currency it) {
    return Unit.INSTANCE;
  }
}

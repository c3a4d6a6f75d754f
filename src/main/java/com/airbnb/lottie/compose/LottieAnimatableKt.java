/*
 * Creates LottieAnimatable instances and remembers one in Compose, and computes the progress where
 * an animation starts or resets. c picks the clip spec's min or max progress from the sign of f. b
 * forwards to c for animate$default, and e snaps an animatable to c's value through
 * snapTo$default.
 */
package com.airbnb.lottie.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract class LottieAnimatableKt {
	/**
	 * Returns a new LottieAnimatableImpl on every call; rememberLottieAnimatable is what keeps a
	 * single instance across recompositions.
	 */
	public static final LottieAnimatable a() {
		return new LottieAnimatableImpl();
	}

	public static final float b(LottieComposition lottieComposition, LottieClipSpec lottieClipSpec, float f) {
		return c(lottieComposition, lottieClipSpec, f);
	}

	/**
	 * Returns the clip spec's max progress for a negative f and its min progress otherwise; with
	 * no clip spec 1.0 and 0.0, and with no composition always those. For example, f = -2 with no
	 * clip spec gives 1.0.
	 */
	public static final float c(LottieComposition lottieComposition,
			LottieClipSpec lottieClipSpec, float f) {
		// Both null-composition checks return before either clip spec getter is called, so the
		// getters are only ever passed a real composition.
		if (f < 0.0f && lottieComposition == null) {
			return 1.0f;
		}
		if (lottieComposition == null) {
			return 0.0f;
		}
		if (f < 0.0f) {
			return lottieClipSpec != null ? lottieClipSpec.getMaxProgress$lottie_compose_release(lottieComposition) : 1.0f;
		}
		return lottieClipSpec != null ? lottieClipSpec.getMinProgress$lottie_compose_release(lottieComposition) : 0.0f;
	}

	public static final LottieAnimatable rememberLottieAnimatable(Composer composer, int i) {
		// The outer and inner replaceable groups must be closed by the matching
		// endReplaceableGroup calls below, inner first; an unbalanced pair would corrupt the
		// composer's group structure.
		composer.startReplaceableGroup(2024497114);
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(2024497114, i, -1,
					"com.airbnb.lottie.compose.rememberLottieAnimatable (LottieAnimatable.kt:28)");
		}
		composer.startReplaceableGroup(-610207850);
		Object rememberedValue = composer.rememberedValue();
		// The slot is empty only on first composition; a() then creates the instance and stores
		// it, and later recompositions get the same object back.
		if (rememberedValue == Composer.Companion_2.getEmpty()) {
			rememberedValue = a();
			composer.updateRememberedValue(rememberedValue);
		}
		LottieAnimatable lottieAnimatable = (LottieAnimatable) rememberedValue;
		composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		composer.endReplaceableGroup();
		return lottieAnimatable;
	}

	public static final Object e(LottieAnimatable lottieAnimatable, Continuation continuation) {
		LottieComposition composition = lottieAnimatable.getComposition();
		LottieClipSpec clipSpec = lottieAnimatable.g();
		// Mask 9 makes snapTo$default use the current composition and set z from whether the
		// target differs from the current progress. For example, e() = -1 with no clip spec snaps
		// to 1.0.
		Object obj = LottieAnimatable.DefaultImpls.snapTo$default(lottieAnimatable, (LottieComposition) null,
				c(composition, clipSpec, lottieAnimatable.e()), 1,
				false, continuation, 9, (Object) null);
		// If snapTo suspended, the marker is passed back to the caller; otherwise Unit signals
		// that the snap finished.
		if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return obj;
		}
		return Unit.INSTANCE;
	}
}

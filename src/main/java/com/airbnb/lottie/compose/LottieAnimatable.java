/*
 * Declares a suspendable Lottie animation controller with animate and snapTo. DefaultImpls
 * supplies Kotlin-style default-argument bridges for both: each bit set in the int mask replaces
 * one argument with a default, and most defaults are read from the animatable's current state
 * through the d_2 accessors. A non-null trailing obj makes either bridge throw
 * UnsupportedOperationException instead of calling through.
 */
package com.airbnb.lottie.compose;

import com.airbnb.lottie.LottieComposition;

import kotlin.coroutines.Continuation;

public interface LottieAnimatable extends d_2 {
	abstract class DefaultImpls {
		public static Object animate$default(LottieAnimatable lottieAnimatable, LottieComposition lottieComposition,
				int i, int i2, boolean z, float f, LottieClipSpec lottieClipSpec, float f2, boolean z2,
				LottieCancellationBehavior lottieCancellationBehavior, boolean z3, boolean z4, Continuation continuation,
				int i3, Object obj) {
			// Bit 1 has no default in this bridge, so lottieComposition is always passed through
			// as given. Bits 2 to 1024 each replace one later argument, and the last four fall
			// back to fixed values rather than current state.
			if (obj == null) {
				int i4 = (i3 & 2) != 0 ? lottieAnimatable.f() : i;
				int i5 = (i3 & 4) != 0 ? lottieAnimatable.b() : i2;
				boolean z5 = (i3 & 8) != 0 ? lottieAnimatable.a() : z;
				if ((i3 & 16) != 0) {
					f = lottieAnimatable.e();
				}
				// The default clip spec is the animatable's current clip spec.
				LottieClipSpec clipSpec;
				if ((i3 & 32) != 0) {
					clipSpec = lottieAnimatable.g();
				} else {
					clipSpec = lottieClipSpec;
				}
				// The bit-64 default is derived from the clipSpec and f already resolved above.
				// For example, with no clip spec f = -1 gives 1.0 and f = 1 gives 0.0.
				return lottieAnimatable.animate(lottieComposition, i4, i5, z5, f, clipSpec,
						(i3 & 64) != 0 ? LottieAnimatableKt.b(lottieComposition, clipSpec, f) : f2,
						(i3 & 128) != 0 ? false : z2,
						(i3 & 256) != 0 ? LottieCancellationBehavior.Immediately : lottieCancellationBehavior,
						(i3 & 512) != 0 ? false : z3, (i3 & 1024) != 0 ? false : z4, continuation);
			}
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: animate");
		}

		public static Object snapTo$default(LottieAnimatable lottieAnimatable,
				LottieComposition lottieComposition, float f, int i, boolean z, Continuation continuation, int i2,
				Object obj) {
			if (obj == null) {
				if ((i2 & 1) != 0) {
					lottieComposition = lottieAnimatable.getComposition();
				}
				if ((i2 & 2) != 0) {
					f = lottieAnimatable.getProgress();
				}
				// Bit 8's default compares against f after bit 2 has been applied, so a defaulted
				// f always gives z = false. With mask 9, as LottieAnimatableKt.e uses it, a target
				// of 0.5 while the current progress is 0.2 gives z = true.
				return lottieAnimatable.snapTo(lottieComposition, f,
						(i2 & 4) != 0 ? lottieAnimatable.f() : i,
						(i2 & 8) != 0 ? !(f == lottieAnimatable.getProgress()) : z, continuation);
			}
			throw new UnsupportedOperationException(
					"Super calls with default arguments not supported in this target, function: snapTo");
		}
	}

	Object snapTo(LottieComposition lottieComposition, float f, int i, boolean z, Continuation continuation);

	Object animate(LottieComposition lottieComposition, int i, int i2, boolean z, float f,
			LottieClipSpec lottieClipSpec, float f2, boolean z2,
			LottieCancellationBehavior lottieCancellationBehavior, boolean z3, boolean z4, Continuation continuation);
}

/*
 * State subtype whose accessors let the default-argument bridges in LottieAnimatable read the
 * current animation values.
 */
package com.airbnb.lottie.compose;

import androidx.compose.runtime.State;

import com.airbnb.lottie.LottieComposition;

public interface d_2 extends State {
	boolean a();

	int b();

	float e();

	int f();

	LottieClipSpec g();

	LottieComposition getComposition();

	float getProgress();
}

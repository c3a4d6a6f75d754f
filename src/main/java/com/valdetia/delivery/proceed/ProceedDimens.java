package com.valdetia.delivery.proceed;

import androidx.compose.ui.unit.Dp;

import kotlin.time.DurationUnit;

public final class ProceedDimens {
	public static final ProceedDimens INSTANCE = new ProceedDimens();
	/**
	 * constructor_impl stores the raw number as dp, and the getters return the plain float.
	 */
	public static final float CardHeight = Dp.constructor_impl(130);
	public static final float ButtonHeight = Dp.constructor_impl(60);
	public static final float TopSpacing;
	public static final float BottomSpacing;
	public static final long AutoDismissDuration;
	public static final float HeaderHeight;

	public final long getAutoDismissDuration() {
		return AutoDismissDuration;
	}

	public final float getButtonHeight() {
		return ButtonHeight;
	}

	public final float getBottomSpacing() {
		return BottomSpacing;
	}

	public final float getTopSpacing() {
		return TopSpacing;
	}

	public final float getCardHeight() {
		return CardHeight;
	}

	public final float getHeaderHeight() {
		return HeaderHeight;
	}

	static {
		// One shared value keeps the top and bottom spacing equal at 50 dp.
		float spacing = 50;
		TopSpacing = Dp.constructor_impl(spacing);
		BottomSpacing = Dp.constructor_impl(spacing);
		kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
		// Two seconds, held as a long value.
		AutoDismissDuration = kotlin.time.DurationKt.toDuration(2, DurationUnit.SECONDS);
		HeaderHeight = Dp.constructor_impl(68);
	}

}

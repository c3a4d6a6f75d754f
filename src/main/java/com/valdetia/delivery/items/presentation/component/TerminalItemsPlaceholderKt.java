package com.valdetia.delivery.items.presentation.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;

import app.design.component.ElevatedCardKt;

import kotlin.Unit;

public abstract class TerminalItemsPlaceholderKt {
	public static final void TerminalItemsPlaceholder(Modifier modifier, Composer composer, int i, int i2) {
		int i3;
		int i4;
		Composer startRestartGroup = composer.startRestartGroup(808631724);
		// Bit 0 of i2 means modifier was omitted; the default never changes, so it is marked
		// static.
		if ((i2 & 1) != 0) {
			i3 = i | 6;
		} else if ((i & 6) == 0) {
			// 4 marks the modifier as changed since the last composition, and 2 as unchanged.
			if (startRestartGroup.changed(modifier)) {
				i4 = 4;
			} else {
				i4 = 2;
			}
			i3 = i | i4;
		} else {
			i3 = i;
		}
		// The body is skipped only when the low bits say nothing changed and skipping is allowed.
		if (startRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
			// The default is applied inside the executed branch, since a skipped call never reads
			// modifier.
			if ((i2 & 1) != 0) {
				modifier = Modifier.Companion;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(808631724, i3, -1,
						"com.valdetia.delivery.items.presentation.component.TerminalItemsPlaceholder (TerminalItemsPlaceholder.kt:20)");
			}
			// (i3 & 14) passes the modifier's change bits through to the card.
			ElevatedCardKt.ElevatedCard(modifier, RectangleShapeKt.getRectangleShape(), null, null, TerminalItemsPlaceholderSingletons.instance.getCardContentLambda(), startRestartGroup, (i3 & 14) | 24624, 12);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			startRestartGroup.skipToGroupEnd();
		}
		ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
		if (endRestartGroup != null) {
			// An effectively final copy lets the restart lambda capture the resolved modifier,
			// default included.
			Modifier finalModifier = modifier;
			endRestartGroup.updateScope((given0, given1) -> updateTerminalItemsPlaceholder(finalModifier, i, i2, (Composer) given0, (Integer) given1));
		}
	}

	public static final Unit updateTerminalItemsPlaceholder(Modifier modifier, int i, int i2, Composer composer, int i3) {
		// Setting bit 1 of the flags forces the restarted call to recompose rather than skip.
		TerminalItemsPlaceholder(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
		return Unit.INSTANCE;
	}
}

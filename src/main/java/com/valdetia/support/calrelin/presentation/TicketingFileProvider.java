/*
 * FileProvider subclass that adds no behaviour, so it acts exactly as the androidx FileProvider it
 * extends.
 */
package com.valdetia.support.calrelin.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class TicketingFileProvider extends FileProvider {
}

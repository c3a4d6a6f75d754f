/*
 * Subclasses androidx FileProvider without overriding anything, so all of its URI handling is
 * inherited unchanged.
 */
package com.valdetia.support.media.picker;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class TicketingFileProvider extends FileProvider {
}

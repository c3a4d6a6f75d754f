/*
 * A FileProvider subclass that adds no behaviour, marked for Compose through StabilityInferred.
 */
package com.valdetia.qc.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 1)
public final class QualityControlFileProvider extends FileProvider {
}

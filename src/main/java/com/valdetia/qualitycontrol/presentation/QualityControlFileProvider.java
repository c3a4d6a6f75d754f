/*
 * Subclasses the AndroidX FileProvider without adding anything, so all sharing behaviour comes
 * from the base class.
 */
package com.valdetia.qualitycontrol.presentation;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class QualityControlFileProvider extends FileProvider {

}

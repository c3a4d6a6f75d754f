/*
 * Subclasses the AndroidX FileProvider without adding any behaviour, which gives the picker a
 * provider class of its own.
 */
package com.valdetia.media.picker;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class MediaPickerFileProvider extends FileProvider {}

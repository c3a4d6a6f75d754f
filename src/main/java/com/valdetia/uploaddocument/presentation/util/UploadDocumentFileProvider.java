/*
 * Reuses the androidx FileProvider unchanged, as a separate class that can be declared as its own
 * provider.
 */
package com.valdetia.uploaddocument.presentation.util;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 0)
public final class UploadDocumentFileProvider extends FileProvider {
}

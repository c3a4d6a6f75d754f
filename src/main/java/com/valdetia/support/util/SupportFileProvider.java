/*
 * Subclasses the AndroidX FileProvider and adds no behaviour of its own.
 */
package com.valdetia.support.util;

import androidx.core.content.FileProvider;

public final class SupportFileProvider extends FileProvider {
}

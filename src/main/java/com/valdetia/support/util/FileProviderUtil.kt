package com.valdetia.support.util

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Content URIs for the support module's files, served by [SupportFileProvider].
 */
object FileProviderUtil {

    fun getUriFor(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.packageName}.sbcache.fileprovider", file)
}

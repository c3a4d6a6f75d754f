/*
 * Base troubleshooting exception that carries an Android string resource id rather than message
 * text.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception

import androidx.annotation.StringRes

open class TroubleshootException(
    @StringRes val messageRes: Int
) : Exception()

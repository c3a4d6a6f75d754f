/*
 * Troubleshooting error that carries a string resource id together with a BlockSummaryData value.
 */
package com.dorridex.bikerapp.common.util.connectivityTroubleshoot.exception

import androidx.annotation.StringRes
import com.dorridex.bikerapp.data.model.response.BlockSummaryData

class QualificationException(
    @StringRes message: Int,
    val data: BlockSummaryData
) : TroubleshootException(message)

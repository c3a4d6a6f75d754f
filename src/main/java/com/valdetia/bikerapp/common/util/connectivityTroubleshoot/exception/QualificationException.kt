/*
 * Troubleshoot failure that also carries the BlockSummaryData it concerns.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.exception

import com.valdetia.bikerapp.data.model.response.BlockSummaryData

class QualificationException(message: String, val data: BlockSummaryData) : TroubleshootException(message)

/*
 * View model for the location issue sheet; adds nothing to BaseViewModel2.
 */
package com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog

import com.dorridex.bikerapp.presentation.BaseViewModel2

class LocationIssueBottomSheetVM : BaseViewModel2() {
}

/*
 * Click listener that dismisses the captured sheet, allowing state loss so it still works after
 * the host has saved its state.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.view.View
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet

private class DismissSheetClickListener(private val `$sheet`: GeneralMessageBottomSheet) : View.OnClickListener {
   override fun onClick(v: View) {
      `$sheet`.dismissAllowingStateLoss();
   }
}

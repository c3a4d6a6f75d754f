package com.valdetia.delivery.proceed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import com.valdetia.common.presentation.CachedValueEffect
import com.valdetia.common.presentation.CachedValueState
import com.valdetia.common.presentation.getCachedValue
import com.valdetia.common.presentation.setCachedValue
import com.valdetia.delivery.pickupauthorization.PickupAuthorizationContent
import app.design.component.ValdeTiaModalBottomSheet

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PickupCodeBottomSheet(
    pickupCode: String?,
    onClose: () -> Unit,
) {
    // Keep the last non-null code so the sheet still has content while it hides.
    val cachedPickupCode =
        androidx.compose.runtime
            .remember { mutableStateOf(pickupCode) }

    // Only a non-null code overwrites the cache, so clearing the code leaves the last code
    // available to the closing sheet.
    if (pickupCode != null) {
        setCachedValue(cachedPickupCode, pickupCode)
    }

    val displayedPickupCode = getCachedValue(cachedPickupCode)

    // show or hide the UI from the current value.
    when {
        pickupCode != null -> {
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ValdeTiaModalBottomSheet(
                onDismissRequest = onClose,
                sheetState = sheetState,
            ) {
                PickupAuthorizationContent(
                    pickupCode,
                    onClose = onClose,
                )
            }

            CachedValueEffect(CachedValueState.Live) {
                sheetState.hide()
            }
        }
        displayedPickupCode != null -> {
            // Code was cleared: hide the sheet with the cached code, which the effect then releases.
            val cachedState =
                object : CachedValueState.Stale {
                    // Clearing the cache makes the next composition take the else branch, which
                    // drops the sheet from the tree.
                    override fun release() {
                        setCachedValue(cachedPickupCode, null)
                    }
                }
            // Remembered inside this branch, so it is a separate state from the live branch's
            // sheet state.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            ValdeTiaModalBottomSheet(
                onDismissRequest = onClose,
                sheetState = sheetState,
            ) {
                // pickupCode is null in this branch, so the cached code keeps the content filled
                // while the sheet hides.
                PickupAuthorizationContent(
                    displayedPickupCode,
                    onClose = onClose,
                )
            }

            CachedValueEffect(cachedState) {
                sheetState.hide()
            }
        }
        else -> {
            // Sheet is completely hidden. Do not build it in the UI tree.
        }
    }
}

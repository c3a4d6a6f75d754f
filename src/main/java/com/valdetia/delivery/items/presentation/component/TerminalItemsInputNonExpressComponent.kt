/*
 * Renders the body of a screen for checking non-express parcels at a terminal. It shows a
 * verified-of-total counter, a code field with an optional barcode scanner, an optional terminal
 * comment, and one section per cargo that lists its items. TerminalItemsInputNonExpressContent
 * builds the layout and passes its callbacks down to NonExpressCargoInput. For each pending,
 * deniable item, NonExpressCargoInput shows either a spinner or a deny button wrapped in an intro
 * showcase. TerminalItemsInputNonExpressBottomActions is a separate bar with one button. All state
 * comes in as parameters and every user action leaves through a callback; analytics events are
 * sent alongside.
 */
package com.valdetia.delivery.items.presentation.component

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.canopas.lib.showcase.IntroShowcase
import com.valdetia.common.presentation.component.ValdeTiaCodeInput
import com.valdetia.common.presentation.component.ValdeTiaShowcaseItem
import com.valdetia.common.presentation.component.valdeTiaShowcaseStyle
import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressItemStatus
import com.valdetia.delivery.items.presentation.presenter.trackEvent

import app.design.component.Button as SnappBoxButton
import app.design.component.ValdeTiaLabel
import app.delivery.nonexpress.NonExpressCargo
import app.delivery.nonexpress.NonExpressOrderItems
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import app.theme.ValdeTiaTheme

import analytics.reporting.AnalyticsProvider

import dormetix.LabelStringIds

/**
 * Draws one cargo: a header row with the customer's full name and an optional ref id tag, then its
 * items separated by dividers. Each item ends in a trailing slot that holds a deny control or a
 * status indicator.
 */
@Composable
private fun NonExpressCargoInput(
  cargo: NonExpressCargo,
  isReceived: Boolean,
  isLoading: Boolean,
  isDeniable: Boolean,
  showeShowcase: Boolean,
  onDenyItem: (String) -> Unit,
  onRefIdClick: (String) -> Unit,
  onDenyItemShowcaseCompleted: () -> Unit,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier
      .background(color = ValdeTiaTheme.colorScheme.surface)
      .then(Modifier.padding(horizontal = 20.dp, vertical = 10.dp)),
    verticalArrangement = Arrangement.spacedBy(8.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    val customerName = cargo.customer.name.fullName
    // A missing or blank ref id becomes null, so a value like " " shows no tag at all.
    val refId = cargo.customer.refId?.value?.takeIf { it.isNotBlank() }

    ItemHeaderRow(
      customerName = customerName,
      onCustomerNameClick = {
        AnalyticsProvider.get().trackEvent("customer name label")
      },
      modifier = Modifier.fillMaxWidth(),
      nameSuffix = refId?.let { refId ->
        { RefIdTag(refId = refId, onClick = { onRefIdClick(refId) }) }
      }
    )

    // A cargo with no items renders just its header.
    if (cargo.items.isNotEmpty()) {
      Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
      ) {
        cargo.items.forEachIndexed { i, item ->
          NonExpressCargoItemRow(
            item = item,
            modifier = Modifier.clickable(
              interactionSource = remember { MutableInteractionSource() },
              indication = null,
            ) {
              AnalyticsProvider.get().trackEvent(
                "cargo item",
                listOf("input")
              ) {
                putString("order type", "NXP-FM")
              }
            }) {
            // Deny controls appear only when the terminal allows denial and the item is still
            // PENDING; every other case shows the status indicator. The slot keeps the same width
            // in each branch: 12 + 20 + 8 = 40dp for the spinner or indicator, and 4 + 36 = 40dp
            // for the deny button.
            if (isDeniable && item.status == NonExpressItemStatus.PENDING) {
              // isLoading is one flag for the whole screen, so while it is true every pending item
              // shows a spinner in place of its deny button.
              if (isLoading) {
                Spacer(Modifier.width(12.dp))
                CircularProgressIndicator(
                  modifier = Modifier.size(20.dp),
                  color = ValdeTiaTheme.colorScheme.textPrimary,
                  strokeWidth = 2.dp,
                )
                Spacer(Modifier.width(8.dp))
              } else {
                Spacer(Modifier.width(4.dp))
                DenyItemButton(
                  isPickup = isReceived,
                  onDeny = { onDenyItem(item.id.value) },
                  showeShowcase = showeShowcase && i == 0,
                  onShowcaseCompleted = onDenyItemShowcaseCompleted,
                )
              }
            } else {
              Spacer(Modifier.width(12.dp))
              NonExpressItemStatusIndicator(
                item.status,
                modifier = Modifier.size(20.dp),
              )
              Spacer(Modifier.width(8.dp))
            }

          }
          // Dividers go between items only; a one-item list has lastIndex 0, so it gets none.
          if (i != cargo.items.lastIndex) {
            HorizontalDivider()
          }
        }
      }
    }
  }
}

/**
 * Bottom bar with a single confirm button; the button stays disabled unless the caller passes
 * isEnabled = true.
 */
@Composable
fun TerminalItemsInputNonExpressBottomActions(
  isFinal: Boolean,
  onFinalize: () -> Unit,
  onVerification: () -> Unit,
  modifier: Modifier = Modifier,
  verifiedCount: Int = 0,
  totalCount: Int = 0,
  isEnabled: Boolean = false,
) {
  // With verifiedCount 3 and totalCount 5 the click calls onVerification; at 5 of 5 it calls
  // onFinalize. The defaults 0 and 0 count as all verified.
  val isAllItemsVerified = verifiedCount == totalCount
  Surface(
    modifier = modifier
      .fillMaxWidth()
      .then(Modifier.padding(20.dp))
  ) {
    SnappBoxButton(
      onClick = { if (isAllItemsVerified) onFinalize() else onVerification() },
      enabled = isEnabled,
      content = {
        Text(
          text = if (isFinal) {
            stringResource(LabelStringIds.label_final_order_confirm)
          } else {
            stringResource(LabelStringIds.label_order_confirm)
          },
          autoSize = TextAutoSize.StepBased(
            minFontSize = 8.sp,
            maxFontSize = LocalTextStyle.current.fontSize
          ),
          maxLines = 1,
        )
      },
    )
  }
}

/**
 * Lays out the counter block, the comment and the cargo list for a NonExpressOrderItems. Input
 * text, the error, loading and scan ability are all supplied by the caller.
 */
@Composable
fun TerminalItemsInputNonExpressContent(
  terminalItems: NonExpressOrderItems,
  isReceived: Boolean,
  verifiedCount: Int,
  inputValue: String,
  errorText: String?,
  isLoading: Boolean,
  canScan: Boolean,
  showeShowcase: Boolean,
  onInputValueChanged: (String) -> Unit,
  onBarcodeScanned: (String) -> Unit,
  onMaxLengthReached: (String) -> Unit,
  onRefIdClick: (String) -> Unit,
  onDenyItem: (String) -> Unit,
  onDenyItemShowcaseCompleted: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // The total comes from terminalItems.totalCount rather than from counting cargos or items here.
  val totalCount = terminalItems.totalCount

  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Column(
      modifier = Modifier
        .background(color = ValdeTiaTheme.colorScheme.surface)
        .fillMaxWidth()
        .padding(20.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Box(contentAlignment = Alignment.TopStart) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = if (isReceived) {
              stringResource(LabelStringIds.label_nonexpress_input_received_parcels)
            } else {
              stringResource(LabelStringIds.label_nonexpress_input_delivered_parcels)
            },
            modifier = Modifier.weight(1f),
            color = ValdeTiaTheme.colorScheme.textPrimary,
            style = ValdeTiaTheme.typography.body,
          )

          Surface(
            shape = ValdeTiaTheme.shapes.small,
            border = BorderStroke(1.dp, color = ValdeTiaTheme.colorScheme.outline)
          ) {
            // The verified count is shown in bold, while the total next to it uses normal weight.
            Text(
              text = verifiedCount.toString(),
              modifier = Modifier
                .then(Modifier.padding(vertical = 2.dp, horizontal = 25.dp)),
              color = ValdeTiaTheme.colorScheme.textPrimary,
              style = ValdeTiaTheme.typography.body.copy(fontWeight = FontWeight.Bold),
            )
          }
          Text(
            text = stringResource(LabelStringIds.label_from),
            color = ValdeTiaTheme.colorScheme.textPrimary,
            style = ValdeTiaTheme.typography.body
          )

          Surface(
            shape = ValdeTiaTheme.shapes.small,
            border = BorderStroke(1.dp, color = ValdeTiaTheme.colorScheme.outline)
          ) {
            Text(
              text = totalCount.toString(),
              modifier = Modifier
                .padding(vertical = 2.dp, horizontal = 25.dp),
              color = ValdeTiaTheme.colorScheme.textPrimary,
              style = ValdeTiaTheme.typography.body,
            )
          }
        }
      }

      // The description, scanner launcher and code field exist only while verifiedCount <
      // totalCount. Once the counts meet, the whole input block leaves the composition.
      if (verifiedCount < totalCount) {
        HorizontalDivider(modifier = Modifier.padding(vertical = 8.dp))

        Text(
          text = if (isReceived) {
            stringResource(LabelStringIds.label_nonexpress_input_received_description)
          } else {
            stringResource(LabelStringIds.label_nonexpress_input_delivered_description)
          },
          color = ValdeTiaTheme.colorScheme.textSecondary,
          style = ValdeTiaTheme.typography.caption,
        )
        Spacer(Modifier.height(8.dp))

        // A null result.contents, as on cancel or timeout, triggers nothing; only scanned text
        // reaches onBarcodeScanned.
        val scannerLauncher = rememberLauncherForActivityResult(contract = ScanContract()) { result ->
          result.contents?.let { onBarcodeScanned(it) }
        }
        // The prompt is read here because stringResource is composable and cannot be called inside
        // the onClick lambda.
        val barcodePrompt = stringResource(LabelStringIds.label_barcode_scan_prompt)
        // Keyed on inputValue, so the effect reruns only when the text changes. Going from "12345"
        // to "123456" reports once; a recomposition with the same value does not report again.
        LaunchedEffect(inputValue) {
          // Report once the input reaches its full length
          if (inputValue.length == 6) onMaxLengthReached(inputValue)
        }
        // The error state follows errorText alone, and the field is disabled while loading.
        ValdeTiaCodeInput(
          value = inputValue,
          onValueChange = onInputValueChanged,
          modifier = Modifier.fillMaxWidth(),
          isError = errorText != null,
          enabled = !isLoading,
          supportingMessage = errorText,
          trailingIcon = if (canScan) {
            {
              // The scan button is disabled during loading or when the counts are equal.
              IconButton(
                onClick = {
                  AnalyticsProvider.get().trackEvent("scanner")

                  scannerLauncher.launch(
                    ScanOptions().apply {
                      setPrompt(barcodePrompt)
                      setBeepEnabled(false)
                      // Only Code 128 barcodes are decoded; other symbologies are not reported.
                      setDesiredBarcodeFormats(listOf("CODE_128"))
                      setOrientationLocked(true)
                      // 30_000 ms is 30 seconds, after which the scanner closes with no contents.
                      setTimeout(30_000L)
                    }
                  )
                },
                enabled = (verifiedCount != totalCount && !isLoading),
                colors = IconButtonDefaults.iconButtonColors(
                  contentColor = ValdeTiaTheme.colorScheme.iconTint
                ),
                content = TerminalItemsInputComposables.scanBarcodeIcon,
              )
            }
          } else {
            // Without scan permission the field has no trailing icon.
            null
          }
        )
      }
    }
    // A 6dp divider separates the counter block from the comment and the cargo list.
    HorizontalDivider(thickness = 6.dp)
    // A null or blank terminal comment skips both the box and its trailing divider.
    terminalItems.terminalComment?.takeIf { it.isNotBlank() }?.let { comment ->
      Box(
        modifier = Modifier
          .background(color = ValdeTiaTheme.colorScheme.surface)
          .then(Modifier.padding(20.dp)),
        contentAlignment = Alignment.TopStart,
      ) {
        ValdeTiaLabel(
          text = comment,
          modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 12.dp, vertical = 8.dp)
            .fillMaxWidth(),
          textAlign = TextAlign.Start,
          shape = ValdeTiaTheme.shapes.small,
          style = ValdeTiaTheme.typography.body,
        )
      }
      HorizontalDivider(thickness = 6.dp)
    }
    Column(
      modifier = Modifier.fillMaxWidth(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {
      // Every cargo gets the same loading, deniable and showcase flags. Thick dividers go between
      // cargos only, not after the last one.
      terminalItems.cargos.forEachIndexed { i, cargo ->
        NonExpressCargoInput(
          cargo = cargo,
          isReceived = isReceived,
          isLoading = isLoading,
          isDeniable = terminalItems.isDeniable,
          showeShowcase = showeShowcase,
          onDenyItem = onDenyItem,
          onRefIdClick = onRefIdClick,
          onDenyItemShowcaseCompleted = onDenyItemShowcaseCompleted,
        )
        if (i != terminalItems.cargos.lastIndex) {
          HorizontalDivider(thickness = 6.dp)
        }
      }
    }
  }
}

/**
 * The square deny button, wrapped in an intro showcase that can highlight it with a title and
 * description.
 */
@Composable
private fun DenyItemButton(
  isPickup: Boolean,
  showeShowcase: Boolean,
  onDeny: () -> Unit,
  onShowcaseCompleted: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // When showeShowcase is true the overlay points at the target with index 0, the only one
  // declared here. Tapping outside dismisses it, and dismissal reports through
  // onShowcaseCompleted.
  IntroShowcase(
    showIntroShowCase = showeShowcase,
    onShowCaseCompleted = onShowcaseCompleted,
    dismissOnClickOutside = true,
  ) {
    FilledIconButton(
      onClick = onDeny,
      modifier = modifier
        .size(36.dp)
        .introShowCaseTarget(
          index = 0,
          style = valdeTiaShowcaseStyle(),
          content = {
            ValdeTiaShowcaseItem(
              title = stringResource(
                if (isPickup) {
                  // isPickup selects the pickup title and description; otherwise the delivery
                  // texts are used.
                  LabelStringIds.label_deny_item_showcase_pickup_title
                } else {
                  LabelStringIds.label_deny_item_showcase_delivery_title
                }
              ),
              description = stringResource(
                if (isPickup) {
                  LabelStringIds.label_deny_item_showcase_pickup_desc
                } else {
                  LabelStringIds.label_deny_item_showcase_delivery_desc
                }
              ),
            )
          }
        ),
      shape = ValdeTiaTheme.shapes.small,
      colors = IconButtonDefaults.iconButtonColors(
        containerColor = ValdeTiaTheme.colorScheme.surfaceContainer,
        contentColor = ValdeTiaTheme.colorScheme.iconTint,
      ),
      content = TerminalItemsInputComposables.denyItemIcon,
    )
  }
}

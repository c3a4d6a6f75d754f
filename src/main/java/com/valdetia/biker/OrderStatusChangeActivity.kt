package com.valdetia.biker

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import com.valdetia.delivery.proceed.usecase.MarkUserNoticedDeliveryUpdateUseCase
import com.valdetia.design.theme.DarkThemeConfig
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.biker.onlineservice.restoreLockScreen
import app.biker.onlineservice.showOverLockScreen
import app.model3.Id
import app.order.options.OrderStatusChange
import app.order.options.OrderStatusChangeDialog
import orderstatus.OrderStatusChangeTypeParser
import app.theme.DarkThemeStore
import app.theme.AppTheme

/**
 * Shows the order status change dialog.
 * Either dialog action marks the update as noticed and closes this screen.
 */

@AndroidEntryPoint
class OrderStatusChangeActivity : Hilt_OrderStatusChangeActivity() {

    @Inject
    lateinit var markUserNoticedDeliveryUpdate: MarkUserNoticedDeliveryUpdateUseCase
    
    @Inject
    lateinit var orderStatusChangeTypeParser: OrderStatusChangeTypeParser

    @Inject
    lateinit var darkThemeConfigDataSource: DarkThemeStore

    enum class OrderStep {
        Delivery, MitaFen, Unknown
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Show our custom UI over the lock screen
        showOverLockScreen()
        
        // Set up our Compose UI
        initializeContent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the showOverLockScreen call in onCreate, so lock-screen behaviour is undone
        // whenever this screen is destroyed.
        restoreLockScreen()
    }

    /**
     * Set up the Compose UI for this screen.
     * Extracts data from the intent and creates the order change dialog.
     */
    fun initializeContent() {
        // Get required order ID
        val orderId = checkNotNull(intent.getStringExtra("orderId"))
        // May be null. parseOrderStep maps null to Unknown, so the dialog still shows but the
        // continue action opens no screen.
        val changeType = intent.getStringExtra("changeType")
        // The same changeType drives both the dialog content and, through parseOrderStep, where
        // the continue action navigates.
        val orderStatusChange = orderStatusChangeTypeParser.parse(changeType)

        // Get optional title and description for custom message display
        val title = intent.getStringExtra("title").takeUnless { it.isNullOrBlank() }
        // Blank or whitespace-only extras become null, so the dialog gets either real text or
        // nothing.
        val description = intent.getStringExtra("description").takeUnless { it.isNullOrBlank() }
        val orderStep = parseOrderStep(changeType)
        val id = Id.fromString(orderId)

        setContent {
            themedContent(
                orderStatusChange = orderStatusChange,
                title = title,
                description = description,
                id = id,
                orderId = orderId,
                orderStep = orderStep
            )
        }
    }

    /**
     * Exact, case-sensitive match: "order_cancel" or any unlisted value gives Unknown.
     */
    fun parseOrderStep(changeType: String?): OrderStep {
        return when (changeType) {
            "ORDER_CANCEL", "ORDER_UPDATE" -> OrderStep.Delivery
            "RESERVED_ORDER_CANCEL", "RESERVED_ORDER_UPDATE" -> OrderStep.MitaFen
            else -> OrderStep.Unknown
        }
    }

    /**
     * Creates the themed content for the order status change dialog.
     * Handles theme switching between light and dark mode.
     */
    @Composable
    private fun themedContent(
        orderStatusChange: OrderStatusChange,
        title: String?,
        description: String?,
        id: Id,
        orderId: String,
        orderStep: OrderStep,
    ) {
        // THEME SUPPORT: Follow app's theme settings
        val darkThemeConfig = darkThemeConfigDataSource.stream
            .collectAsState(null).value

        // EARLY RETURN: Wait for theme config to load
        if (darkThemeConfig == null) {
            // collectAsState starts at null, so nothing is drawn until the store emits its first
            // config. The next emission recomposes and shows the dialog.
            return
        }

        // THEME SELECTION: Determine if we should use dark theme
        val darkTheme = when (darkThemeConfig) {
            // Reads the current system setting at composition time.
            DarkThemeConfig.FOLLOW_SYSTEM -> isSystemInDarkTheme()
            DarkThemeConfig.LIGHT -> false
            DarkThemeConfig.DARK -> true
        }

        // Apply our themed content
        AppTheme(darkTheme) {
            orderChangeContent(
                orderStatusChange = orderStatusChange,
                title = title,
                description = description,
                id = id,
                orderId = orderId,
                orderStep = orderStep,
            )
        }
    }

    /**
     * Shows the dialog for the order status change with a continue and a dismiss action.
     */
    @Composable
    private fun orderChangeContent(
        orderStatusChange: OrderStatusChange,
        title: String?,
        description: String?,
        id: Id,
        orderId: String,
        orderStep: OrderStep,
    ) {
        OrderStatusChangeDialog(
            orderStatusChange,
            title,
            description,
            orderId,
            {
                // Mark as noticed, open the screen for the order step and close
                markNoticedAndNavigate(
                    id = id,
                    orderId = orderId,
                    orderStep = orderStep,
                )
            },
            {
                // Mark as noticed and close
                markNoticedAndFinish(
                    id = id
                )
            }
        )
    }

    private fun markNoticedAndNavigate(
        id: Id,
        orderId: String,
        orderStep: OrderStep,
    ) {
        // Runs in lifecycleScope, so if the activity is destroyed before marking completes,
        // navigation and finish are skipped. The next screen opens only after marking returns.
        lifecycleScope.launch {
            markUserNoticedDeliveryUpdate(id)

            launchStepScreen(orderStep, orderId)
            finish()
        }
    }

    private fun markNoticedAndFinish(
        id: Id
    ) {
        lifecycleScope.launch {
            markUserNoticedDeliveryUpdate(id)
            finish()
        }
    }
    
    /**
     * Opens the screen for the given order step; does nothing for [OrderStep.Unknown].
     */
    private fun launchStepScreen(step: OrderStep, deeplinkUrl: String) {
        val intent = when(step) {
            OrderStep.Delivery -> Intent(this, MainActivity::class.java)
            OrderStep.MitaFen -> Intent(Intent.ACTION_VIEW, Uri.parse("courier-app://offer.example/scheduled/$deeplinkUrl"))
            // Starts nothing; the caller still finishes this activity.
            OrderStep.Unknown -> return
        }
        // Assignment replaces any flags already set on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}

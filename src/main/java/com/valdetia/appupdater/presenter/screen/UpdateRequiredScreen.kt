/*
 * Draws a full-screen update-required layout with app info at the top and a full-width button
 * pinned to the bottom. The caller supplies the state passed to AppInfoScreen, the title and an
 * optional icon. The button only invokes onRefuseToUpdate, so any navigation or dismissal is left
 * to the caller.
 */
package com.valdetia.appupdater.presenter.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.about.AppInfoScreen
import app.design.component.Button
import app.resources.DrawableIds
import app.security.source.SourceProvider

@Composable
fun UpdateRequiredContent(
    uiState: SourceProvider,
    onRefuseToUpdate: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    painter: Painter? = null,
) {
    Scaffold(
        modifier = modifier,
        containerColor = MaterialTheme.colorScheme.surface,
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(
                    horizontal = 28.dp,
                    vertical = 32.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Falls back to the bundled rocket drawable when no painter is given; painterResource
            // has to run here, inside composition, which is why the default is not set in the
            // parameter list.
            AppInfoScreen(
                uiState = uiState,
                icon = painter ?: painterResource(DrawableIds.rocket),
                appName = title,
            )

            // The weighted spacer takes all the height the Column has left, which pushes the
            // button to the bottom edge; without it the button would sit directly under the app
            // info.
            Spacer(modifier = Modifier.weight(1f))

            // The button uses the background color for its container and the primary color for its
            // content, instead of the default button colors.
            Button(
                onClick = onRefuseToUpdate,
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.background,
                    contentColor = MaterialTheme.colorScheme.primary,
                ),
                content = ButtonContents.content,
            )
        }
    }
}

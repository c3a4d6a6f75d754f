/*
 * Declares a graph extension that accepts restart, logout and back-press callbacks.
 */
package app.navigation.session

import androidx.navigation.NavGraphBuilder

fun NavGraphBuilder.addSessionGraph(
    onRestartApplicationRequired: () -> Unit,
    onLogoutRequired: () -> Unit,
    onBackPress: () -> Unit
) {


}

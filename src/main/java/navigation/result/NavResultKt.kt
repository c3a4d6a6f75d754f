package navigation.result

import androidx.navigation.NavController

/**
 * Pops the back stack and writes [value] to the SavedStateHandle of the entry
 * that is current after popping.
 *
 * @param value The result value to send to the previous screen
 * @param key The key to use for storing the value in that entry's state
 */
fun NavController.popWithResult(value: Any?, key: String) {
    popBackStack()
    // This must follow the pop so the value reaches the entry now on top; if the stack is empty,
    // nothing is written.
    currentBackStackEntry?.savedStateHandle?.set(key, value)
}

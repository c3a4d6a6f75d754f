package survey.action

import android.net.Uri
import com.valdetia.common.presentation.text.UiString

/** MVI intents, These are mostly UI driven and should not be cached in state when user navigates to another
 * screen. */
sealed interface SurveyIntent {
    /**
     * This intent is fired when media permissions are checked from Survey screen.
     */
    data object CheckMediaPermissions : SurveyIntent

    /**
     * Fired when user selects new image upload file from the gallery
     */
    data class ImageUploadFileSelected(val uri: Uri) : SurveyIntent

    /**
     * When an image upload question has been selected, this should show the user the user picker action
     */
    data class ImageUploadAddRequested(val questionId: QuestionId) : SurveyIntent

    /** Intent to indicate that a message being shown to user, should be removed*/
    data class UserMessageShown(val message: UiString) : SurveyIntent
}

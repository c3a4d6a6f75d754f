package app.net

import javax.inject.Inject

import app.clock.getClock
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.datetime.Clock

class ImagePartBuilder @Inject constructor() {
    /**
     * Prefix "avatar" at 1700 ms gives "avatar_1700.jpg".
     */
    fun fileName(fileNamePrefix: String): String {
        val timeStamp = Clock.getClock().now().toEpochMilliseconds()
        return fileNamePrefix + "_" + timeStamp + ".jpg"
    }
    fun createPart(fileNamePrefix: String, imageBytes: ByteArray, partName: String = "file"): MultipartBody.Part {
        return MultipartBody.Part.createFormData(partName, fileName(fileNamePrefix), imageBytes.toRequestBody("image/*".toMediaType()))
    }
}

package app.net

import clock.getClock
import okhttp3.v
import okhttp3.w
import app.net.Companion.o
import time.Clock

class ImagePartBuilder {
    fun fileName(fileNamePrefix: String): String {
        val timeStamp = Clock.getClock().now().toTimestamp()
        // The name is the prefix, an underscore, the current clock timestamp and always a .jpg
        // extension.
        return fileNamePrefix + "_" + timeStamp + ".jpg"
    }
    fun createPart(fileNamePrefix: String, imageBytes: ByteArray, partName: String = "file"): w.c {
        return w.c.b(partName, fileName(fileNamePrefix), imageBytes.o(v.b("image/*")))
    }
}

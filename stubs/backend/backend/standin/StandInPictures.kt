// Backend stand-in: the profile pictures and paperwork documents bikers upload, and the profile photo served back.
package backend.standin

/** A picture or document a biker uploaded: its paperwork, its DocumentType key (driving_license_front, ...) and its bytes. */
class StandInUpload(val paperWorkId: Long, val key: String, val bytes: ByteArray)

internal class StandInPictures {
    private val uploads = HashMap<Long, MutableList<StandInUpload>>()
    private val refusals = HashMap<Long, String>()
    private val photos = HashMap<Long, ByteArray>()
    private val served = HashSet<Long>()
    private var lastPaperWorkId = 7000L

    /** A new paperwork for a change of a biker's profile picture (v2/biker-profile/pictures/steps). */
    @Synchronized fun newPaperWork(): Long = ++lastPaperWorkId

    /** Keeps what [biker] uploaded under [paperWorkId] and [key]; the final profile picture becomes their profile's photo. */
    @Synchronized fun upload(biker: Biker, paperWorkId: Long, key: String, bytes: ByteArray, isFinal: Boolean, baseUrl: String) {
        refusals[biker.id]?.let { throw StandInError(400, "UPLOAD_REFUSED", it) }
        val uploaded = uploads.getOrPut(biker.id, ::ArrayList)
        uploaded += StandInUpload(paperWorkId, key, bytes)
        if (key == "profile_picture" && isFinal) {
            photos[biker.id] = bytes
            biker.photoUrl = "${baseUrl}pictures/${biker.id}/${uploaded.size}.jpg"
        }
    }

    @Synchronized fun refuse(bikerId: Long, message: String) { refusals[bikerId] = message }

    @Synchronized fun uploadsOf(bikerId: Long): List<StandInUpload> = uploads[bikerId].orEmpty().toList()

    /** The biker's profile photo, as its photoUrl serves it. */
    @Synchronized fun photo(bikerId: Long): ByteArray {
        served += bikerId
        return photos[bikerId] ?: throw StandInError(404, "NOT_FOUND", "No profile photo")
    }

    @Synchronized fun photoServed(bikerId: Long) = bikerId in served
}

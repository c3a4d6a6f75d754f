/*
 * Signature is the proof-of-delivery variant carrying the recipient's name, phone and signature
 * image.
 */
package signature

data class Signature(
    val recipientName: String,
    val recipientPhoneNumber: String,
    val signatureImage: ByteArray,
): ProofOfDelivery {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Signature) return false

        if (recipientName != other.recipientName) return false
        if (recipientPhoneNumber != other.recipientPhoneNumber) return false
        // The generated data-class equals would compare the array by reference, so contentEquals
        // compares the bytes.
        if (!signatureImage.contentEquals(other.signatureImage)) return false

        return true
    }

    override fun hashCode(): Int {

        var result = recipientName.hashCode()
        result = 31 * result + recipientPhoneNumber.hashCode()
        // contentHashCode makes equal byte contents hash alike, matching equals.
        result = 31 * result + signatureImage.contentHashCode()
        return result
    }
}

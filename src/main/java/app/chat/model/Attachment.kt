/*
 * Models a chat attachment as one of three sealed kinds: image, document or video. Each kind
 * carries a name, MIME type and uri, and defines value equality by hand. Two attachments match
 * only when they are the same kind and all three fields are equal, and hashCode mixes the same
 * three fields so equal objects hash alike. Because the interface is sealed, a `when` over
 * Attachment can cover all three kinds without an else branch.
 */
package app.chat.model

sealed interface Attachment {
    class ImageAttachment(
        val name: String,
        val mimeType: String,
        val uri: String
    ) : Attachment {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The type check compares kinds, so an image and a document with identical name, MIME
            // type and uri are never equal.
            if (other !is ImageAttachment) return false

            if (name != other.name) return false
            if (mimeType != other.mimeType) return false
            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int {
            // Computes (name.hashCode() * 31 + mimeType.hashCode()) * 31 + uri.hashCode(), and Int
            // overflow simply wraps around.
            var result = name.hashCode()
            result = 31 * result + mimeType.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }

        override fun toString(): String {
            return "Image(name=$name, mimeType=$mimeType, uri=$uri)"
        }
    }

    class DocumentAttachment(
        val name: String,
        val mimeType: String,
        val uri: String
    ) : Attachment {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DocumentAttachment) return false

            if (name != other.name) return false
            if (mimeType != other.mimeType) return false
            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + mimeType.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }

        override fun toString(): String {
            return "Document(name=$name, mimeType=$mimeType, uri=$uri)"
        }
    }

    class VideoAttachment(
        val name: String,
        val mimeType: String,
        val uri: String
    ) : Attachment {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VideoAttachment) return false

            if (name != other.name) return false
            if (mimeType != other.mimeType) return false
            if (uri != other.uri) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + mimeType.hashCode()
            result = 31 * result + uri.hashCode()
            return result
        }

        override fun toString(): String {
            // The kind prefix is the only way to tell kinds apart in output, since their fields
            // print the same way.
            return "Video(name=$name, mimeType=$mimeType, uri=$uri)"
        }
    }
}

/*
 * Carries four lists of Long values as a proto3 message, each sent as a packed repeated INT64
 * field under tags 1 to 4. ADAPTER sizes, writes and reads the lists in tag order. decode gathers
 * each tag's values into a list of its own, one element at a time, creating that list the first
 * time the tag is seen. Unrecognised tags survive in unknownFields and are written after the known
 * ones. newBuilder always throws, so callers derive changed messages through copy, and CREATOR
 * parcels the message through ADAPTER.
 */
package com.valdetia.tracking.proto.request.v2

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

/**
 * The constructor takes plain lists, and each stored property below is set from its list through
 * immutableCopyOf, which receives the field's name.
 */
class OfferStatistics(
    distinct: List<Long> = emptyList(),
    dropped: List<Long> = emptyList(),
    rendered: List<Long> = emptyList(),
    shown: List<Long> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<OfferStatistics, Nothing>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is PACKED, so all its values go into one length-delimited record of varints rather
     * than into one tagged record per value.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        schemaIndex = 0,
    )
    val distinct: List<Long> = immutableCopyOf("distinct", distinct)

    /**
     * Tag 2 is packed in the same way as distinct.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        schemaIndex = 1,
    )
    val dropped: List<Long> = immutableCopyOf("dropped", dropped)

    /**
     * Tag 3 is packed in the same way as distinct.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        schemaIndex = 2,
    )
    val rendered: List<Long> = immutableCopyOf("rendered", rendered)

    /**
     * Tag 4 is packed in the same way as distinct.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.PACKED,
        schemaIndex = 3,
    )
    val shown: List<Long> = immutableCopyOf("shown", shown)

    /**
     * Always throws, so modified messages must come from copy.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Lists compare element by element in order, so the same values in a different order make two
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OfferStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (distinct != other.distinct) return false
        if (dropped != other.dropped) return false
        if (rendered != other.rendered) return false
        if (shown != other.shown) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not yet computed. Each list's hash is
     * folded in as result * 37 + hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + distinct.hashCode()
            result = result * 37 + dropped.hashCode()
            result = result * 37 + rendered.hashCode()
            result = result * 37 + shown.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Empty lists are left out of the output, so OfferStatistics() prints OfferStatistics{} and a
     * message with only shown = [3, 5] prints OfferStatistics{shown=[3, 5]}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (distinct.isNotEmpty()) result += """distinct=$distinct"""
        if (dropped.isNotEmpty()) result += """dropped=$dropped"""
        if (rendered.isNotEmpty()) result += """rendered=$rendered"""
        if (shown.isNotEmpty()) result += """shown=$shown"""
        return result.joinToString(prefix = "OfferStatistics{", separator = ", ", postfix = "}")
    }

    /**
     * Any list left out keeps this message's list, and unknownFields carries over unless it is
     * replaced.
     */
    fun copy(
        distinct: List<Long> = this.distinct,
        dropped: List<Long> = this.dropped,
        rendered: List<Long> = this.rendered,
        shown: List<Long> = this.shown,
        unknownFields: ByteString = this.unknownFields,
    ): OfferStatistics = OfferStatistics(distinct, dropped, rendered, shown, unknownFields)

    companion object {
        // This single adapter serves encoding, decoding, redaction and CREATOR, and it shares its
        // source proto file with GeoPoint.
        @JvmField
        val ADAPTER: ProtoAdapter<OfferStatistics> = object : ProtoAdapter<OfferStatistics>(
            FieldEncoding.LENGTH_DELIMITED,
            OfferStatistics::class,
            "type.googleapis.com/com.valdetia.tracking.proto.request.v2.OfferStatistics",
            Syntax.PROTO_3,
            null,
            "tracking/biker_location_update_request.proto"
        ) {
            // The packed adapter sizes each list as tag, length prefix and varints, and an empty
            // list adds nothing. Example: distinct = [1, 300] takes 1 + 2 varint bytes, plus a
            // 1-byte length and a 1-byte tag, for 5 bytes in all.
            override fun encodedSize(`value`: OfferStatistics): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(1, value.distinct)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(2, value.dropped)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(3, value.rendered)
                size += ProtoAdapter.INT64.asPacked().encodedSizeWithTag(4, value.shown)
                return size
            }

            // Writes tags 1 through 4 in order, then unknownFields, matching what encodedSize
            // counted.
            override fun encode(writer: ProtoWriter, `value`: OfferStatistics) {
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.distinct)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.dropped)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.rendered)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.shown)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the back, hence unknownFields comes first and the
            // tags run from 4 down to 1, giving the forward byte order.
            override fun encode(writer: ReverseProtoWriter, `value`: OfferStatistics) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 4, value.shown)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 3, value.rendered)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 2, value.dropped)
                ProtoAdapter.INT64.asPacked().encodeWithTag(writer, 1, value.distinct)
            }

            // Each list stays null until its tag appears, so an absent field allocates nothing.
            override fun decode(reader: ProtoReader): OfferStatistics {
                var distinct: MutableList<Long>? = null
                var dropped: MutableList<Long>? = null
                var rendered: MutableList<Long>? = null
                var shown: MutableList<Long>? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> {
                            // For a packed record the reader hands out one element per callback. A
                            // tag met again later appends to the same list, so split or repeated
                            // occurrences are joined in arrival order.
                            if (distinct == null) {
                                // Pre-size from the remaining field length, capped at Int.MAX_VALUE.
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                // Every varint takes at least one byte, so the remaining length is
                                // an upper bound on the element count. For example, a 10-byte run
                                // of values that each need 2 bytes gives a capacity of 10 for 5
                                // elements.
                                distinct = ArrayList(initialCapacity)
                            }
                            // The !! is needed because the var is captured by the lambda, so
                            // Kotlin cannot smart-cast it even right after the null check.
                            distinct!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        2 -> {
                            if (dropped == null) {
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                dropped = ArrayList(initialCapacity)
                            }
                            dropped!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        3 -> {
                            if (rendered == null) {
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                rendered = ArrayList(initialCapacity)
                            }
                            rendered!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        4 -> {
                            if (shown == null) {
                                val initialCapacity = (reader.nextFieldMinLengthInBytes() / 1)
                                    .coerceAtMost(Int.MAX_VALUE.toLong())
                                    .toInt()
                                shown = ArrayList(initialCapacity)
                            }
                            shown!!.add(ProtoAdapter.INT64.decode(reader))
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // orEmpty turns a tag that was never seen into an empty list, which matches the
                // proto3 default for a repeated field.
                return OfferStatistics(
                    distinct = distinct.orEmpty(),
                    dropped = dropped.orEmpty(),
                    rendered = rendered.orEmpty(),
                    shown = shown.orEmpty(),
                    unknownFields = unknownFields
                )
            }

            // Drops only unknownFields, and the four lists are kept as they are.
            override fun redact(`value`: OfferStatistics): OfferStatistics = value.copy(unknownFields =
                    ByteString.EMPTY)
        }

        // Parcels are written and read through ADAPTER, so a Parcel carries the packed protobuf
        // bytes.
        @JvmField
        val CREATOR: Parcelable.Creator<OfferStatistics> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

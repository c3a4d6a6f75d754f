/*
 * Defines a proto3 response with a suggested location provider string and an optional GeoPoint,
 * which Wire serializes through ADAPTER. On Android, CREATOR makes it a Parcelable using the same
 * adapter. An empty provider string is left out on encode, and when tag 1 is absent on decode the
 * provider comes back as "". Tags the adapter does not know are kept as unknownFields, re-emitted
 * on encode, and counted in equality and hashing.
 */
package com.valdetia.tracking.proto.response.v2

import android.os.Parcelable
import com.valdetia.tracking.proto.request.v2.GeoPoint
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BikerLocationUpdateResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "suggestedLocationProvider",
        schemaIndex = 0
    )
    val suggested_location_provider: String,
    @field:WireField(
        tag = 2,
        adapter = "com.valdetia.tracking.proto.request.v2.GeoPoint#ADAPTER",
        jsonName = "suggestedLocation",
        schemaIndex = 1
    )
    val suggested_location: GeoPoint?,
    unknownFields: ByteString
) : AndroidMessage<BikerLocationUpdateResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws AssertionError, so use copy to derive a changed instance.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; " +
                "see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BikerLocationUpdateResponse) return false
        // Unknown bytes are compared too, so two messages that differ only in unrecognized fields
        // are not equal.
        if (unknownFields != other.unknownFields) return false
        if (suggested_location_provider != other.suggested_location_provider) return false
        if (suggested_location != other.suggested_location) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, and 0 means not yet computed. A message
        // whose hash really is 0 is recomputed on every call, which still gives the same value.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + suggested_location_provider.hashCode()
            // A null location contributes 0, so result is unknownFields hash times 37 squared,
            // plus the provider hash times 37.
            result = result * 37 + (suggested_location?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The provider is always printed, passed through sanitize, while the location appears only
        // when non-null.
        result += """suggested_location_provider=${sanitize(suggested_location_provider)}"""
        if (suggested_location != null) result += """suggested_location=$suggested_location"""
        return result.joinToString(prefix = "BikerLocationUpdateResponse{", separator = ", ", postfix =
        "}")
    }

    fun copy(
        suggested_location_provider: String = this.suggested_location_provider,
        suggested_location: GeoPoint? = this.suggested_location,
        unknownFields: ByteString = this.unknownFields
    ): BikerLocationUpdateResponse = BikerLocationUpdateResponse(suggested_location_provider, suggested_location, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BikerLocationUpdateResponse> = object : ProtoAdapter<BikerLocationUpdateResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            BikerLocationUpdateResponse::class,
            "type.googleapis.com/com.valdetia.tracking.proto.response.v2.BikerLocationUpdateResponse",
            Syntax.PROTO_3,
            null,
            "tracking/biker_location_update_response.proto"
        ) {
            // The size must match what encode writes: unknown bytes, plus field 1 only when
            // non-empty, plus field 2. Wire's encodedSizeWithTag counts nothing for a null
            // location. For example, provider "gps" adds a one-byte key, a one-byte length and 3
            // bytes, which is 5.
            override fun encodedSize(value: BikerLocationUpdateResponse): Int {
                var size = value.unknownFields.size
                if (value.suggested_location_provider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.suggested_location_provider)
                size += GeoPoint.ADAPTER.encodedSizeWithTag(2, value.suggested_location)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BikerLocationUpdateResponse) {
                // The empty string is skipped because it is the proto3 default, and the same check
                // appears in encodedSize and the reverse encoder.
                if (value.suggested_location_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.suggested_location_provider)
                GeoPoint.ADAPTER.encodeWithTag(writer, 2, value.suggested_location)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so steps run in the opposite order
            // to produce the same bytes as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: BikerLocationUpdateResponse) {
                writer.writeBytes(value.unknownFields)
                GeoPoint.ADAPTER.encodeWithTag(writer, 2, value.suggested_location)
                if (value.suggested_location_provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.suggested_location_provider)
            }

            override fun decode(reader: ProtoReader): BikerLocationUpdateResponse {
                // Starting at "" gives the default when tag 1 never appears. The later !! holds
                // because STRING.decode yields a non-null string.
                var suggested_location_provider: String? = ""
                var suggested_location: GeoPoint? = null
                // forEachTag visits every field and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value replaces the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> suggested_location_provider = ProtoAdapter.STRING.decode(reader)
                        2 -> suggested_location = GeoPoint.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BikerLocationUpdateResponse(
                    suggested_location_provider = suggested_location_provider!!,
                    suggested_location = suggested_location,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the provider, redacts the location through GeoPoint's adapter, and
            // drops unknown fields.
            override fun redact(value: BikerLocationUpdateResponse): BikerLocationUpdateResponse = value.copy(
                suggested_location = value.suggested_location?.let(GeoPoint.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<BikerLocationUpdateResponse> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}

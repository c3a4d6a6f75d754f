/*
 * Holds one reading made of two Double coordinates, a Long time, a Double accuracy, a provider
 * String and Float speed and bearing, as an immutable proto3 message that ADAPTER turns to and
 * from protobuf bytes. The WireField tags 1 to 7 on the constructor properties are the same tags
 * that encodedSize, both encode methods and decode use, and every path skips a field equal to its
 * zero default. Tags that decode does not recognise are kept in unknownFields and written back out
 * on encode, so a round trip keeps them. Changed instances come only from copy, because newBuilder
 * always throws, and CREATOR passes the message across Android Parcels by way of ADAPTER.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Every property defaults to its proto3 zero value, so GeoPoint() with no arguments encodes to no
 * field bytes beyond whatever unknownFields holds.
 */
class GeoPoint(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val lat: Double = 0.0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val lng: Double = 0.0,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val time: Long = 0L,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val accuracy: Double = 0.0,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val provider: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val speed: Float = 0.0f,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val bearing: Float = 0.0f,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GeoPoint, Nothing>(ADAPTER, unknownFields) {
    // Always throws AssertionError, so callers must build modified instances with copy instead.
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares unknownFields first and then each property. Double and Float use Kotlin's primitive
    // ==, so two points whose lat is NaN are unequal, while 0.0 and -0.0 compare equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GeoPoint) return false
        if (unknownFields != other.unknownFields) return false
        if (lat != other.lat) return false
        if (lng != other.lng) return false
        if (time != other.time) return false
        if (accuracy != other.accuracy) return false
        if (provider != other.provider) return false
        if (speed != other.speed) return false
        if (bearing != other.bearing) return false
        return true
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on each call. The seed is unknownFields' hash,
    // and each property is then folded in as result * 37 + hash in declaration order.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + lat.hashCode()
            result = result * 37 + lng.hashCode()
            result = result * 37 + time.hashCode()
            result = result * 37 + accuracy.hashCode()
            result = result * 37 + provider.hashCode()
            result = result * 37 + speed.hashCode()
            result = result * 37 + bearing.hashCode()
            hashCode = result
        }
        return result
    }

    // Unlike the list-based message, every property is printed even at its default value; provider
    // passes through sanitize before it is embedded.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """lat=$lat"""
        result += """lng=$lng"""
        result += """time=$time"""
        result += """accuracy=$accuracy"""
        result += """provider=${sanitize(provider)}"""
        result += """speed=$speed"""
        result += """bearing=$bearing"""
        return result.joinToString(prefix = "GeoPoint{", separator = ", ", postfix = "}")
    }

    // Any argument left out keeps this message's value, including unknownFields, so copy(speed =
    // 2f) changes only speed.
    fun copy(
        lat: Double = this.lat,
        lng: Double = this.lng,
        time: Long = this.time,
        accuracy: Double = this.accuracy,
        provider: String = this.provider,
        speed: Float = this.speed,
        bearing: Float = this.bearing,
        unknownFields: ByteString = this.unknownFields,
    ): GeoPoint = GeoPoint(lat, lng, time, accuracy, provider, speed, bearing, unknownFields)

    companion object {
        // This single adapter serves encoding, decoding, redaction and CREATOR. LENGTH_DELIMITED
        // lets a GeoPoint nest inside another message as a length-prefixed byte run.
        @JvmField
        val ADAPTER: ProtoAdapter<GeoPoint> = object : ProtoAdapter<GeoPoint>(
            FieldEncoding.LENGTH_DELIMITED,
            GeoPoint::class,
            "type.googleapis.com/com.valdetia.tracking.proto.request.v2.GeoPoint",
            Syntax.PROTO_3,
            null,
            "tracking/biker_location_update_request.proto"
        ) {
            // Adds the tag-plus-value size of each non-default property to the raw unknownFields
            // length. It must skip exactly the properties that encode skips, or a length prefix
            // written from this size would not match the bytes that follow.
            override fun encodedSize(`value`: GeoPoint): Int {
                var size = value.unknownFields.size
                // equals on the boxed Double tells -0.0 from 0.0, so a negative zero counts as set
                // and is both sized and written, while a plain 0.0 is omitted.
                if (!value.lat.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(1, value.lat)
                if (!value.lng.equals(0.0)) size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lng)
                if (value.time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.time)
                if (!value.accuracy.equals(0.0)) size +=
                    ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.accuracy)
                if (value.provider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.provider)
                if (!value.speed.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(6,
                        value.speed)
                if (!value.bearing.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(7,
                        value.bearing)
                return size
            }

            // Writes the properties in ascending tag order and appends unknownFields last,
            // mirroring the order that encodedSize counted.
            override fun encode(writer: ProtoWriter, `value`: GeoPoint) {
                if (!value.lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
                        value.lat)
                if (!value.lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2,
                        value.lng)
                if (value.time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        value.time)
                if (!value.accuracy.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
                        value.accuracy)
                if (value.provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.provider)
                if (!value.speed.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6,
                        value.speed)
                if (!value.bearing.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7,
                        value.bearing)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the back. Writing unknownFields first and
            // then tags 7 down to 1 therefore gives the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: GeoPoint) {
                writer.writeBytes(value.unknownFields)
                if (!value.bearing.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 7,
                        value.bearing)
                if (!value.speed.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 6,
                        value.speed)
                if (value.provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
                        value.provider)
                if (!value.accuracy.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 4,
                        value.accuracy)
                if (value.time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3,
                        value.time)
                if (!value.lng.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 2,
                        value.lng)
                if (!value.lat.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 1,
                        value.lat)
            }

            // Each local starts at its proto3 default, so a tag absent from the input leaves that
            // default in place. forEachTag calls the block once per field and returns the bytes of
            // the tags it did not handle.
            override fun decode(reader: ProtoReader): GeoPoint {
                var lat: Double = 0.0
                var lng: Double = 0.0
                var time: Long = 0L
                var accuracy: Double = 0.0
                var provider: String = ""
                var speed: Float = 0.0f
                var bearing: Float = 0.0f
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag appears twice, the later assignment overwrites the
                        // earlier one, so the last occurrence wins.
                        1 -> lat = ProtoAdapter.DOUBLE.decode(reader)
                        2 -> lng = ProtoAdapter.DOUBLE.decode(reader)
                        3 -> time = ProtoAdapter.INT64.decode(reader)
                        4 -> accuracy = ProtoAdapter.DOUBLE.decode(reader)
                        5 -> provider = ProtoAdapter.STRING.decode(reader)
                        6 -> speed = ProtoAdapter.FLOAT.decode(reader)
                        7 -> bearing = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GeoPoint(
                    lat = lat,
                    lng = lng,
                    time = time,
                    accuracy = accuracy,
                    provider = provider,
                    speed = speed,
                    bearing = bearing,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is dropped. No property here is marked as redacted, so all seven
            // values pass through unchanged.
            override fun redact(`value`: GeoPoint): GeoPoint = value.copy(unknownFields =
                    ByteString.EMPTY)
        }

        // Parcels are written and read through ADAPTER, so a Parcel carries the same protobuf
        // encoding as any other transport.
        @JvmField
        val CREATOR: Parcelable.Creator<GeoPoint> = AndroidMessage.newCreator(ADAPTER)

        // Pins the Java serialization version id of the message class at 0.
        private const val serialVersionUID: Long = 0L
    }
}

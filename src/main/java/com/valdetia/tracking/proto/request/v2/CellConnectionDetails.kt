/*
 * Holds the details of one cell connection as an immutable proto3 message, readable and writable
 * in protobuf wire format and passable between Android components. The companion ADAPTER does all
 * encoding, decoding and size counting. CREATOR and the superclass constructor both take that
 * adapter, so parceling uses the same byte layout. A nullable field left null is not written, and
 * registered is not written when false. Tags the decoder does not know are kept in unknownFields
 * and written back on encode, so a round trip keeps them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Only null means absent for the Int and String fields: a 0 is still encoded, so country_code = 0
 * writes tag 3 with value 0 while null writes nothing. Through the OMIT_IDENTITY label, registered
 * has no absent state, and false reads back the same as unset.
 */
public class CellConnectionDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public final val registered: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "radioType",
    schemaIndex = 1,
  )
  public final val radio_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "countryCode",
    schemaIndex = 2,
  )
  public final val country_code: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "networkCode",
    schemaIndex = 3,
  )
  public final val network_code: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "areaCode",
    schemaIndex = 4,
  )
  public final val area_code: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "cellId",
    schemaIndex = 5,
  )
  public final val cell_id: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "scramblingCode",
    schemaIndex = 6,
  )
  public final val scrambling_code: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "signalStrength",
    schemaIndex = 7,
  )
  public final val signal_strength: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    jsonName = "timingAdvance",
    schemaIndex = 8,
  )
  public final val timing_advance: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<CellConnectionDetails, Nothing>(ADAPTER, unknownFields) {
  // Always throws, whatever the field values; use copy to change fields.
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  // Checks unknownFields before the known fields, so two messages with equal known fields but
  // different kept unknown bytes are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CellConnectionDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (registered != other.registered) return false
    if (radio_type != other.radio_type) return false
    if (country_code != other.country_code) return false
    if (network_code != other.network_code) return false
    if (area_code != other.area_code) return false
    if (cell_id != other.cell_id) return false
    if (scrambling_code != other.scrambling_code) return false
    if (signal_strength != other.signal_strength) return false
    if (timing_advance != other.timing_advance) return false
    return true
  }

  // Caches the result in the inherited hashCode field, with 0 meaning not yet computed. A message
  // whose hash really comes out as 0 is therefore recomputed on every call. Each step multiplies
  // by 37 and adds the next field's hash, with 0 for a null field.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + registered.hashCode()
      result = result * 37 + (radio_type?.hashCode() ?: 0)
      result = result * 37 + (country_code?.hashCode() ?: 0)
      result = result * 37 + (network_code?.hashCode() ?: 0)
      result = result * 37 + (area_code?.hashCode() ?: 0)
      result = result * 37 + (cell_id?.hashCode() ?: 0)
      result = result * 37 + (scrambling_code?.hashCode() ?: 0)
      result = result * 37 + (signal_strength?.hashCode() ?: 0)
      result = result * 37 + (timing_advance?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // registered is always listed and other fields only when non-null, with radio_type passed
  // through sanitize; for example CellConnectionDetails(cell_id = 5) prints
  // "CellConnectionDetails{registered=false, cell_id=5}". unknownFields never appear.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """registered=$registered"""
    if (radio_type != null) result += """radio_type=${sanitize(radio_type)}"""
    if (country_code != null) result += """country_code=$country_code"""
    if (network_code != null) result += """network_code=$network_code"""
    if (area_code != null) result += """area_code=$area_code"""
    if (cell_id != null) result += """cell_id=$cell_id"""
    if (scrambling_code != null) result += """scrambling_code=$scrambling_code"""
    if (signal_strength != null) result += """signal_strength=$signal_strength"""
    if (timing_advance != null) result += """timing_advance=$timing_advance"""
    return result.joinToString(prefix = "CellConnectionDetails{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, unknownFields included, so copy(cell_id = 7)
  // keeps all other fields and any kept unknown bytes.
  public fun copy(
    registered: Boolean = this.registered,
    radio_type: String? = this.radio_type,
    country_code: Int? = this.country_code,
    network_code: Int? = this.network_code,
    area_code: Int? = this.area_code,
    cell_id: Int? = this.cell_id,
    scrambling_code: Int? = this.scrambling_code,
    signal_strength: Int? = this.signal_strength,
    timing_advance: Int? = this.timing_advance,
    unknownFields: ByteString = this.unknownFields,
  ): CellConnectionDetails = CellConnectionDetails(registered, radio_type, country_code, network_code,
      area_code, cell_id, scrambling_code, signal_strength, timing_advance, unknownFields)

  public companion object {
    // The superclass constructor and CREATOR below both read this value during initialization, so
    // it must stay declared before CREATOR in this companion.
    @JvmField
    public val ADAPTER: ProtoAdapter<CellConnectionDetails> = object :
        ProtoAdapter<CellConnectionDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      CellConnectionDetails::class, 
      "type.googleapis.com/com.valdetia.tracking.proto.request.v2.CellConnectionDetails", 
      Syntax.PROTO_3, 
      null, 
      "tracking/biker_location_update_request.proto"
    ) {
      // Must skip the same fields as both encode methods, or the size will not match the bytes
      // written. An unset registered (false) and a null field each add 0.
      public override fun encodedSize(`value`: CellConnectionDetails): Int {
        var size = value.unknownFields.size
        if (value.registered != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.registered)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.radio_type)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.country_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.network_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.area_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.cell_id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.scrambling_code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.signal_strength)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.timing_advance)
        return size
      }

      // Writes fields in ascending tag order and appends the kept unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: CellConnectionDetails): Unit {
        if (value.registered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.registered)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.radio_type)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.network_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.area_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cell_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.scrambling_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.signal_strength)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.timing_advance)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from its end backwards, so these steps run in
      // reverse: unknown bytes first, then tag 9 down to tag 1. The final bytes match the forward
      // encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CellConnectionDetails): Unit {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.timing_advance)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.signal_strength)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.scrambling_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.cell_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.area_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.network_code)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.radio_type)
        if (value.registered != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.registered)
      }

      // Locals start at the same defaults as the constructor, so a field missing from the input
      // comes out null, or false for registered.
      public override fun decode(reader: ProtoReader): CellConnectionDetails {
        var registered: Boolean = false
        var radio_type: String? = null
        var country_code: Int? = null
        var network_code: Int? = null
        var area_code: Int? = null
        var cell_id: Int? = null
        var scrambling_code: Int? = null
        var signal_strength: Int? = null
        var timing_advance: Int? = null
        // forEachTag calls the block once for each field read. A tag seen twice keeps its last
        // value. Any other tag goes to readUnknownField, and those bytes become the returned
        // ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> registered = ProtoAdapter.BOOL.decode(reader)
            2 -> radio_type = ProtoAdapter.STRING.decode(reader)
            3 -> country_code = ProtoAdapter.INT32.decode(reader)
            4 -> network_code = ProtoAdapter.INT32.decode(reader)
            5 -> area_code = ProtoAdapter.INT32.decode(reader)
            6 -> cell_id = ProtoAdapter.INT32.decode(reader)
            7 -> scrambling_code = ProtoAdapter.INT32.decode(reader)
            8 -> signal_strength = ProtoAdapter.INT32.decode(reader)
            9 -> timing_advance = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CellConnectionDetails(
          registered = registered,
          radio_type = radio_type,
          country_code = country_code,
          network_code = network_code,
          area_code = area_code,
          cell_id = cell_id,
          scrambling_code = scrambling_code,
          signal_strength = signal_strength,
          timing_advance = timing_advance,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; every known field is kept as it is, since none is
      // marked for redaction.
      public override fun redact(`value`: CellConnectionDetails): CellConnectionDetails =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    // Parcelable support built on ADAPTER, so a parcel carries this message's protobuf encoding
    // and is read back by the same decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<CellConnectionDetails> = AndroidMessage.newCreator(ADAPTER)
  }
}

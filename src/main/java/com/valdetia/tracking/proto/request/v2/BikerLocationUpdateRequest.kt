/*
 * Holds one location-and-device report as an immutable proto3 message and converts it to and from
 * protobuf bytes through the Wire library. The constructor takes twenty fields plus any unknown
 * bytes. The companion ADAPTER reads those private fields directly to size, write, read and redact
 * a message, while the public *Value getters and connected_cells are how outside code reads them.
 * Decoding collects each tagged field and hands the set to the constructor; encoding writes the
 * fields back in tag order and then the stored unknown bytes, so fields this class does not know
 * survive a decode then encode round trip. equals, hashCode, toString, copy and every adapter
 * method walk the same field list, so a field added to the constructor must be added to each of
 * them, and the Parcelable CREATOR reuses ADAPTER.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every field is a val, so a changed message is always a new instance made through copy or the
 * constructor. Fields labelled OMIT_IDENTITY follow proto3 implicit presence: their declared
 * default is left off the wire, and decoding an absent tag gives that same default back. The other
 * fields are nullable, so null is what tells "not sent" apart from a set value such as is_mock =
 * false. Tag 8 has no annotation in this list because its annotated property is declared in the
 * class body.
 */
class BikerLocationUpdateRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        jsonName = "bikerStatus",
    )
    private val biker_status: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.valdetia.tracking.proto.request.v2.GeoPoint#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "defaultLocation",
    )
    private val default_location: GeoPoint? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.valdetia.tracking.proto.request.v2.GeoPoint#ADAPTER",
        schemaIndex = 2,
        jsonName = "networkLocation",
    )
    private val network_location: GeoPoint? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.valdetia.tracking.proto.request.v2.GeoPoint#ADAPTER",
        schemaIndex = 3,
        jsonName = "manualLocation",
    )
    private val manual_location: GeoPoint? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.valdetia.tracking.proto.request.v2.GeoPoint#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
        jsonName = "previousLocation",
    )
    private val previous_location: GeoPoint? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    private val provider: String = "",
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 6,
        jsonName = "isMock",
    )
    private val is_mock: Boolean? = null,
    connected_cells: List<CellConnectionDetails> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8,
    )
    private val network: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9,
        jsonName = "batteryType",
    )
    private val battery_type: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 10,
        jsonName = "batteryPercentage",
    )
    private val battery_percentage: Int = 0,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 11,
        jsonName = "isCharging",
    )
    private val is_charging: Boolean = false,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 12,
        jsonName = "receivedTimeAt",
    )
    private val received_time_at: Long = 0L,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 13,
        jsonName = "lastFixTimeAt",
    )
    private val last_fix_time_at: Long = 0L,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 14,
        jsonName = "currentAppTheme",
    )
    private val current_app_theme: String? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.valdetia.tracking.proto.request.v2.OfferStatistics#ADAPTER",
        schemaIndex = 15,
        jsonName = "offerStatistics",
    )
    private val offer_statistics: OfferStatistics? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 16,
        jsonName = "appVersion",
    )
    private val app_version: String? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 17,
        jsonName = "appVersionCode",
    )
    private val app_version_code: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 18,
    )
    private val device: String? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 19,
        jsonName = "uniqueAppId",
    )
    private val unique_app_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BikerLocationUpdateRequest, Nothing>(ADAPTER, unknownFields) {
    // The annotation sits on the body property rather than on the parameter because
    // connected_cells is a plain constructor parameter, not a val. REPEATED means each occurrence
    // of tag 8 on the wire is one list element.
    @field:WireField(
        tag = 8,
        adapter = "com.valdetia.tracking.proto.request.v2.CellConnectionDetails#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 7,
        jsonName = "connectedCells",
    )
    // The property shares its name with the constructor parameter and is initialised from it
    // through immutableCopyOf. Unlike the other fields, it is public and read directly rather than
    // through a *Value getter.
    val connected_cells: List<CellConnectionDetails> = immutableCopyOf("connected_cells", connected_cells)

    // The fields are private, so these getters are the public read path for every field except
    // connected_cells. The companion ADAPTER does not use them; it reads the private fields
    // directly, which Kotlin allows inside the same class.
    val bikerStatusValue: String?
        get() = biker_status

    val defaultLocationValue: GeoPoint?
        get() = default_location

    val networkLocationValue: GeoPoint?
        get() = network_location

    val manualLocationValue: GeoPoint?
        get() = manual_location

    val previousLocationValue: GeoPoint?
        get() = previous_location

    // This getter is non-null, unlike the string getters around it, because provider uses implicit
    // presence: a message that never carried tag 6 reports the declared default rather than null.
    val providerValue: String
        get() = provider

    // Three states are possible here: null when tag 7 was absent, true, or false. Both booleans
    // are written, so an explicit false survives encoding.
    val isMockValue: Boolean?
        get() = is_mock

    val networkValue: String?
        get() = network

    val batteryTypeValue: String?
        get() = battery_type

    // This returns 0 both when tag 11 was absent and when 0 was sent, because 0 is never written.
    // A caller cannot tell those two cases apart.
    val batteryPercentageValue: Int
        get() = battery_percentage

    val isChargingValue: Boolean
        get() = is_charging

    // As with the other two INT64 fields, 0L doubles as "not sent". The value is returned as
    // stored, and nothing here fixes its unit or epoch.
    val receivedTimeAtValue: Long
        get() = received_time_at

    val lastFixTimeAtValue: Long
        get() = last_fix_time_at

    val currentAppThemeValue: String?
        get() = current_app_theme

    val offerStatisticsValue: OfferStatistics?
        get() = offer_statistics

    val appVersionValue: String?
        get() = app_version

    val appVersionCodeValue: String?
        get() = app_version_code

    val deviceValue: String?
        get() = device

    val uniqueAppIdValue: String?
        get() = unique_app_id

    // A Kotlin call to newBuilder fails at compile time because of the ERROR level. A call that
    // still reaches it, from Java for example, always throws. To change fields, use copy.
    @Deprecated(
        level = DeprecationLevel.ERROR,
        message = "Shouldn't be used in Kotlin",
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Stored unknown bytes take part in equality. Two messages with identical known fields are
    // unequal if one was decoded with an extra unknown tag and the other was not. Fields are
    // compared with the structural equality of their own types.
    override fun equals(other: Any?): Boolean = when {
        other === this -> true
        other !is BikerLocationUpdateRequest -> false
        unknownFields != other.unknownFields -> false
        biker_status != other.biker_status -> false
        default_location != other.default_location -> false
        network_location != other.network_location -> false
        manual_location != other.manual_location -> false
        previous_location != other.previous_location -> false
        provider != other.provider -> false
        is_mock != other.is_mock -> false
        connected_cells != other.connected_cells -> false
        network != other.network -> false
        battery_type != other.battery_type -> false
        battery_percentage != other.battery_percentage -> false
        is_charging != other.is_charging -> false
        received_time_at != other.received_time_at -> false
        last_fix_time_at != other.last_fix_time_at -> false
        current_app_theme != other.current_app_theme -> false
        offer_statistics != other.offer_statistics -> false
        app_version != other.app_version -> false
        app_version_code != other.app_version_code -> false
        device != other.device -> false
        unique_app_id != other.unique_app_id -> false
        else -> true
    }

    // The hash is cached in the base class field super.hashCode, where 0 means "not yet computed".
    // It mixes unknown bytes and then each field in declaration order with the multiplier 37,
    // using 0 for a null field. If the mix itself comes out as 0, it is recomputed on every call.
    // Any field that equals compares must also be mixed in here, or equal messages could hash
    // differently.
    override fun hashCode(): Int {
        // The cache is safe to reuse only because every field is immutable, so the first computed
        // value stays correct for the life of the object.
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (biker_status?.hashCode() ?: 0)
        result = result * 37 + (default_location?.hashCode() ?: 0)
        result = result * 37 + (network_location?.hashCode() ?: 0)
        result = result * 37 + (manual_location?.hashCode() ?: 0)
        result = result * 37 + (previous_location?.hashCode() ?: 0)
        result = result * 37 + provider.hashCode()
        result = result * 37 + (is_mock?.hashCode() ?: 0)
        result = result * 37 + connected_cells.hashCode()
        result = result * 37 + (network?.hashCode() ?: 0)
        result = result * 37 + (battery_type?.hashCode() ?: 0)
        result = result * 37 + battery_percentage.hashCode()
        result = result * 37 + is_charging.hashCode()
        result = result * 37 + received_time_at.hashCode()
        result = result * 37 + last_fix_time_at.hashCode()
        result = result * 37 + (current_app_theme?.hashCode() ?: 0)
        result = result * 37 + (offer_statistics?.hashCode() ?: 0)
        result = result * 37 + (app_version?.hashCode() ?: 0)
        result = result * 37 + (app_version_code?.hashCode() ?: 0)
        result = result * 37 + (device?.hashCode() ?: 0)
        result = result * 37 + (unique_app_id?.hashCode() ?: 0)
        // Store the result so later calls return at the guard above without walking the fields
        // again.
        super.hashCode = result
        return result
    }

    // Null nullable fields and an empty connected_cells list are left out. provider and the four
    // numeric and boolean implicit-presence fields are always printed, even at their defaults,
    // since they cannot be null. String values go through Wire's sanitize before they are added;
    // nested messages print through their own toString. Unknown fields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        biker_status?.let { result += """biker_status=${sanitize(it)}""" }
        default_location?.let { result += """default_location=$it""" }
        network_location?.let { result += """network_location=$it""" }
        manual_location?.let { result += """manual_location=$it""" }
        previous_location?.let { result += """previous_location=$it""" }
        result += """provider=${sanitize(provider)}"""
        is_mock?.let { result += """is_mock=$it""" }
        // The list is printed only when it has elements, because it has no null state to mark
        // absence.
        if (connected_cells.isNotEmpty()) result += """connected_cells=$connected_cells"""
        network?.let { result += """network=${sanitize(it)}""" }
        battery_type?.let { result += """battery_type=${sanitize(it)}""" }
        // These four lines have no null check, because each field always holds a value. For
        // example, a message built with only battery_percentage = 85 still shows
        // is_charging=false, received_time_at=0 and last_fix_time_at=0.
        result += """battery_percentage=$battery_percentage"""
        result += """is_charging=$is_charging"""
        result += """received_time_at=$received_time_at"""
        result += """last_fix_time_at=$last_fix_time_at"""
        current_app_theme?.let { result += """current_app_theme=${sanitize(it)}""" }
        offer_statistics?.let { result += """offer_statistics=$it""" }
        app_version?.let { result += """app_version=${sanitize(it)}""" }
        app_version_code?.let { result += """app_version_code=${sanitize(it)}""" }
        device?.let { result += """device=${sanitize(it)}""" }
        unique_app_id?.let { result += """unique_app_id=${sanitize(it)}""" }
        return result.joinToString(prefix = "BikerLocationUpdateRequest{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one argument changes only that
    // field. For example, copy(battery_percentage = 40) keeps everything else, unknown bytes
    // included. The new connected_cells list goes through immutableCopyOf again in the
    // constructor. redact relies on this to swap out nested messages and clear unknown bytes in
    // one call.
    fun copy(
        biker_status: String? = this.biker_status,
        default_location: GeoPoint? = this.default_location,
        network_location: GeoPoint? = this.network_location,
        manual_location: GeoPoint? = this.manual_location,
        previous_location: GeoPoint? = this.previous_location,
        provider: String = this.provider,
        is_mock: Boolean? = this.is_mock,
        connected_cells: List<CellConnectionDetails> = this.connected_cells,
        network: String? = this.network,
        battery_type: String? = this.battery_type,
        battery_percentage: Int = this.battery_percentage,
        is_charging: Boolean = this.is_charging,
        received_time_at: Long = this.received_time_at,
        last_fix_time_at: Long = this.last_fix_time_at,
        current_app_theme: String? = this.current_app_theme,
        offer_statistics: OfferStatistics? = this.offer_statistics,
        app_version: String? = this.app_version,
        app_version_code: String? = this.app_version_code,
        device: String? = this.device,
        unique_app_id: String? = this.unique_app_id,
        unknownFields: ByteString = this.unknownFields,
    ): BikerLocationUpdateRequest = BikerLocationUpdateRequest(biker_status, default_location, network_location, manual_location, previous_location, provider, is_mock, connected_cells, network, battery_type, battery_percentage, is_charging, received_time_at, last_fix_time_at, current_app_theme, offer_statistics, app_version, app_version_code, device, unique_app_id, unknownFields)

    // ADAPTER and CREATOR are @JvmField, so Java and the Android framework see them as static
    // fields of the class. The WireField annotations refer to adapters by the name ADAPTER.
    companion object {
        // LENGTH_DELIMITED is how any message is nested inside another: as length-prefixed bytes.
        // The type URL, the PROTO_3 syntax and the .proto path describe where the schema comes
        // from. PROTO_3 matches the implicit-presence handling in the methods below.
        @JvmField
        val ADAPTER: ProtoAdapter<BikerLocationUpdateRequest> = object : ProtoAdapter<BikerLocationUpdateRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            BikerLocationUpdateRequest::class,
            "type.googleapis.com/com.valdetia.tracking.proto.request.v2.BikerLocationUpdateRequest",
            Syntax.PROTO_3,
            null,
            "tracking/biker_location_update_request.proto"
        ) {
            // The size must match, byte for byte, what encode writes under the same conditions.
            // Wire uses it for length prefixes when this message is nested, so a mismatch here
            // would corrupt the enclosing bytes. Each term is the tag key varint plus the payload.
            // For example, is_charging = true costs 2 bytes: key (12 shl 3) = 96 fits in one byte,
            // and the value 1 takes another.
            override fun encodedSize(value: BikerLocationUpdateRequest): Int {
                var size = value.unknownFields.size
                // For nullable fields, the explicit null check and the unguarded calls below
                // behave the same. Wire's encodedSizeWithTag counts a null value as 0 bytes, so
                // absent fields add nothing either way.
                if (value.biker_status != null) size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.biker_status)
                if (value.default_location != null) size += GeoPoint.ADAPTER.encodedSizeWithTag(2, value.default_location)
                size += GeoPoint.ADAPTER.encodedSizeWithTag(3, value.network_location)
                size += GeoPoint.ADAPTER.encodedSizeWithTag(4, value.manual_location)
                if (value.previous_location != null) size += GeoPoint.ADAPTER.encodedSizeWithTag(5, value.previous_location)
                // Implicit-presence fields are counted only when they differ from their default,
                // mirroring the guard in both encoders. provider is skipped when it equals the
                // declared default.
                if (value.provider != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.provider)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_mock)
                // A repeated message field adds one key and one length-prefixed element per list
                // entry. An empty list therefore adds 0 bytes.
                size += CellConnectionDetails.ADAPTER.asRepeated().encodedSizeWithTag(8, value.connected_cells)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.network)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.battery_type)
                // A battery_percentage of 85 costs 2 bytes: key (11 shl 3) = 88 takes one byte and
                // 85 takes one. A value of 150 needs a two-byte varint, making 3 bytes in total. A
                // negative INT32 is sign-extended to a 10-byte varint.
                if (value.battery_percentage != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.battery_percentage)
                if (value.is_charging) size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.is_charging)
                if (value.received_time_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.received_time_at)
                if (value.last_fix_time_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.last_fix_time_at)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.current_app_theme)
                size += OfferStatistics.ADAPTER.encodedSizeWithTag(16, value.offer_statistics)
                size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.app_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.app_version_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.device)
                // Tags from 16 up need a two-byte key varint. For example, key (20 shl 3) or 2 =
                // 162, so a 10-character ASCII unique_app_id costs 2 + 1 + 10 = 13 bytes.
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.unique_app_id)
                return size
            }

            // Fields are written in ascending tag order, and the conditions match encodedSize
            // exactly. Nullable fields that are null produce no bytes, because Wire's
            // encodeWithTag skips null values. Implicit-presence fields at their default are
            // skipped by the explicit guards.
            override fun encode(writer: ProtoWriter, value: BikerLocationUpdateRequest) {
                if (value.biker_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.biker_status)
                if (value.default_location != null) GeoPoint.ADAPTER.encodeWithTag(writer, 2, value.default_location)
                GeoPoint.ADAPTER.encodeWithTag(writer, 3, value.network_location)
                GeoPoint.ADAPTER.encodeWithTag(writer, 4, value.manual_location)
                if (value.previous_location != null) GeoPoint.ADAPTER.encodeWithTag(writer, 5, value.previous_location)
                if (value.provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.provider)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_mock)
                CellConnectionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.connected_cells)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.network)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.battery_type)
                if (value.battery_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.battery_percentage)
                if (value.is_charging) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_charging)
                if (value.received_time_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.received_time_at)
                if (value.last_fix_time_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.last_fix_time_at)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.current_app_theme)
                OfferStatistics.ADAPTER.encodeWithTag(writer, 16, value.offer_statistics)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.app_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.app_version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.device)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.unique_app_id)
                // Unknown fields kept from decode are appended after all known fields. A tag this
                // class does not read therefore reappears in the output, though it may be at a
                // different position than in the input.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter prepends each write, so this method issues the forward sequence
            // in reverse. It writes unknown bytes first and tag 1 last, which yields the same byte
            // order as the forward encode. Any change to a guard or tag in one encoder must be
            // mirrored here, or the two writers would produce different bytes for the same
            // message.
            override fun encode(writer: ReverseProtoWriter, value: BikerLocationUpdateRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.unique_app_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 19, value.device)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.app_version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.app_version)
                OfferStatistics.ADAPTER.encodeWithTag(writer, 16, value.offer_statistics)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.current_app_theme)
                if (value.last_fix_time_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 14, value.last_fix_time_at)
                if (value.received_time_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.received_time_at)
                if (value.is_charging) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.is_charging)
                if (value.battery_percentage != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11, value.battery_percentage)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.battery_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.network)
                CellConnectionDetails.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.connected_cells)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_mock)
                if (value.provider != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.provider)
                if (value.previous_location != null) GeoPoint.ADAPTER.encodeWithTag(writer, 5, value.previous_location)
                GeoPoint.ADAPTER.encodeWithTag(writer, 4, value.manual_location)
                GeoPoint.ADAPTER.encodeWithTag(writer, 3, value.network_location)
                if (value.default_location != null) GeoPoint.ADAPTER.encodeWithTag(writer, 2, value.default_location)
                if (value.biker_status != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.biker_status)
            }

            // Every local starts at the value that means "absent", matching the constructor
            // defaults. A message with no bytes at all therefore decodes to the same value as
            // BikerLocationUpdateRequest().
            override fun decode(reader: ProtoReader): BikerLocationUpdateRequest {
                var biker_status: String? = null
                var default_location: GeoPoint? = null
                var network_location: GeoPoint? = null
                var manual_location: GeoPoint? = null
                var previous_location: GeoPoint? = null
                var provider = ""
                var is_mock: Boolean? = null
                // This list is mutable only while reading. It is passed to the constructor, which
                // stores it through immutableCopyOf.
                val connected_cells = mutableListOf<CellConnectionDetails>()
                var network: String? = null
                var battery_type: String? = null
                var battery_percentage = 0
                var is_charging = false
                var received_time_at = 0L
                var last_fix_time_at = 0L
                var current_app_theme: String? = null
                var offer_statistics: OfferStatistics? = null
                var app_version: String? = null
                var app_version_code: String? = null
                var device: String? = null
                var unique_app_id: String? = null
                // forEachTag visits each field key in order and returns the bytes of any tags that
                // went through readUnknownField. If a singular tag appears more than once, the
                // later value overwrites the earlier one. For example, tag 11 sent as 40 and then
                // 55 decodes to battery_percentage = 55.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each branch must consume exactly its field's payload through the
                        // matching adapter. Reading with the wrong adapter would leave the reader
                        // misaligned for the next tag.
                        1 -> biker_status = ProtoAdapter.STRING.decode(reader)
                        2 -> default_location = GeoPoint.ADAPTER.decode(reader)
                        3 -> network_location = GeoPoint.ADAPTER.decode(reader)
                        4 -> manual_location = GeoPoint.ADAPTER.decode(reader)
                        5 -> previous_location = GeoPoint.ADAPTER.decode(reader)
                        6 -> provider = ProtoAdapter.STRING.decode(reader)
                        7 -> is_mock = ProtoAdapter.BOOL.decode(reader)
                        // A repeated tag appends instead of overwriting. Three tag-8 entries give
                        // a three-element list in arrival order, even when other tags are
                        // interleaved between them.
                        8 -> connected_cells.add(CellConnectionDetails.ADAPTER.decode(reader))
                        9 -> network = ProtoAdapter.STRING.decode(reader)
                        10 -> battery_type = ProtoAdapter.STRING.decode(reader)
                        11 -> battery_percentage = ProtoAdapter.INT32.decode(reader)
                        12 -> is_charging = ProtoAdapter.BOOL.decode(reader)
                        13 -> received_time_at = ProtoAdapter.INT64.decode(reader)
                        14 -> last_fix_time_at = ProtoAdapter.INT64.decode(reader)
                        15 -> current_app_theme = ProtoAdapter.STRING.decode(reader)
                        16 -> offer_statistics = OfferStatistics.ADAPTER.decode(reader)
                        17 -> app_version = ProtoAdapter.STRING.decode(reader)
                        18 -> app_version_code = ProtoAdapter.STRING.decode(reader)
                        19 -> device = ProtoAdapter.STRING.decode(reader)
                        20 -> unique_app_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor call uses named arguments, so reordering the constructor
                // parameters would not silently swap values here. copy, in contrast, passes its
                // arguments by position.
                return BikerLocationUpdateRequest(
                    biker_status = biker_status,
                    default_location = default_location,
                    network_location = network_location,
                    manual_location = manual_location,
                    previous_location = previous_location,
                    provider = provider,
                    is_mock = is_mock,
                    connected_cells = connected_cells,
                    network = network,
                    battery_type = battery_type,
                    battery_percentage = battery_percentage,
                    is_charging = is_charging,
                    received_time_at = received_time_at,
                    last_fix_time_at = last_fix_time_at,
                    current_app_theme = current_app_theme,
                    offer_statistics = offer_statistics,
                    app_version = app_version,
                    app_version_code = app_version_code,
                    device = device,
                    unique_app_id = unique_app_id,
                    unknownFields = unknownFields
                )
            }

            // Only the message-typed fields are passed down to their own adapters' redact, and
            // connected_cells is redacted element by element. Strings, numbers and booleans are
            // copied unchanged, since none of these fields carries a redaction label. Unknown
            // bytes are dropped, because their content cannot be checked. Null nested fields stay
            // null through the ?.let calls.
            override fun redact(value: BikerLocationUpdateRequest): BikerLocationUpdateRequest = value.copy(
                default_location = value.default_location?.let(GeoPoint.ADAPTER::redact),
                network_location = value.network_location?.let(GeoPoint.ADAPTER::redact),
                manual_location = value.manual_location?.let(GeoPoint.ADAPTER::redact),
                previous_location = value.previous_location?.let(GeoPoint.ADAPTER::redact),
                connected_cells = value.connected_cells.redactElements(CellConnectionDetails.ADAPTER),
                offer_statistics = value.offer_statistics?.let(OfferStatistics.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Android's Parcelable machinery looks up this static CREATOR field. It is built from
        // ADAPTER, so a parcel stores the same protobuf encoding described above.
        @JvmField
        val CREATOR: Parcelable.Creator<BikerLocationUpdateRequest> = AndroidMessage.newCreator(ADAPTER)

        // This is the Java serialization version id for this class, fixed at 0L.
        private const val serialVersionUID: Long = 0L
    }
}

package app.geo

import app.clock.getClock
import app.model3.pickNumber
import app.model3.randomSampleId
import app.model3.sampleId
import com.valdetia.messaging.repository.domain.FakeUrlTypeEnum
import com.valdetia.messaging.repository.domain.model.NotificationType
import java.util.UUID
import kotlin.random.Random
import kotlin.random.nextLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.datetime.Clock

/**
 * Builds an IncomingDataMessageDto representing a blocking ban notification.
 *
 * @param zeroAmount passed on when picking the number behind the sample id
 * @return IncomingDataMessageDto configured as a BLOCKING_BAN notification with generated IDs and current timestamps
 */
fun buildBlockingBan(zeroAmount: Boolean = false) =
    IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        sampleId(pickNumber(1..10000, zeroAmount)).value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.BLOCKING_BAN,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "BLOCKING_BAN",
        null,
        null,
        null,
        null,
        null,
        false,
        false,
    )


/**
 * Builds the unban counterpart of buildBlockingBan. Only the notification type differs; the JSON,
 * the sender role and the zeroAmount handling are the same.
 */
fun buildBlockingUnban(zeroAmount: Boolean = false) =
    IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        sampleId(pickNumber(1..10000, zeroAmount)).value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.BLOCKING_UNBAN,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "BLOCKING_BAN",
        null,
        null,
        null,
        null,
        null,
        false,
        false,
    )

/**
 * Returns an IncomingDataMessageDto configured as an incentive notification.
 *
 * The DTO includes the incentive notification JSON, a timestamp 30 seconds in the future,
 * the notification type `NotificationType.NEW_INCENTIVE` and the sender role `"NEW_INCENTIVE"`.
 *
 * @return IncomingDataMessageDto configured for an incentive notification
 */
fun buildNewIncentive() =
    IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"طرح تشویقی جدید برای شما فعال شده است!","message":"جزئیات کامل را در بخش طرح های تشویقی مشاهده کنید.","uri":"snapp-box-driver://incentives"}""",
        sampleId(1).value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.NEW_INCENTIVE,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "NEW_INCENTIVE",
        Clock.getClock().now().plus(30.seconds).toEpochMilliseconds(),
        null,
        null,
        null,
        null,
        false,
        false,
    )

/**
 * Creates an IncomingDataMessageDto that represents an order broadcast notification.
 *
 * The order JSON is chosen from `labeledSamples` using `itemIndex`, or the internal
 * counter when `itemIndex` is null. Placeholder fields (order id, sent-at timestamp and
 * `IsAtDestination`) in the sample JSON are replaced with concrete values.
 * The returned DTO has notification type `STACK_BROADCAST` when the sample contains
 * the `"ofs"` marker, otherwise `ORDER_BROADCAST`.
 *
 * @param isAtDestination value to substitute for the `"IsAtDestinationPlaceholder"` in the chosen order JSON
 * @param itemIndex optional index to select a specific sample from `labeledSamples`;
 * if null, the internal cycling counter is used and then incremented
 * @return an [IncomingDataMessageDto] populated as an order broadcast (single or stacked) with a
 * randomized order id, randomized identifiers, timestamps and a time 30 seconds ahead
 */
fun buildOrderBroadcast(isAtDestination: Boolean, itemIndex: Int?): IncomingDataMessageDto {
    // Drawn from 0..Long.MAX_VALUE, so the order id is never negative; the same value goes into
    // the JSON and the third argument, so the two always match.
    val randomId = Random.nextLong(0L..Long.MAX_VALUE)
    // Kotlin's % keeps the sign of the dividend, so itemIndex and sampleIndex must be non-negative
    // or the lookup throws; an empty labeledSamples throws on the modulo. With 4 samples,
    // itemIndex 9 picks sample 1.
    val sample = labeledSamples[(itemIndex ?: sampleIndex) % labeledSamples.size]
    // The quoted placeholders are replaced together with their quotes, so the order id, the flag
    // and the sent-at millis land in the JSON as a bare number or boolean.
    // StringOrderIdPlaceholder is replaced without quotes, so it stays inside its existing string
    // value.
    val orderStr = sample.second
        .replace("\"OrderIdPlaceholder\"", randomId.toString())
        .replace("StringOrderIdPlaceholder", randomId.toString())
        .replace("\"IsAtDestinationPlaceholder\"", isAtDestination.toString())
        .replace("\"SentAtPlaceholder\"", Clock.getClock().now().toEpochMilliseconds().toString())

    // The counter advances only after the sample is chosen and only on the cycling path, so
    // explicit itemIndex calls never shift the cycle.
    if (itemIndex == null) sampleIndex++

    val notificationType = if (orderStr.contains("\"ofs\"")) {
        // The check runs on the substituted JSON and looks for the quoted key, so a plain ofs
        // inside some other text does not count.
        NotificationType.STACK_BROADCAST
    } else {
        NotificationType.ORDER_BROADCAST
    }

    // The sender role is the enum name, so it always matches the notification type.
    return IncomingDataMessageDto(
        randomIdString(),
        orderStr,
        randomId,
        randomIdString(),
        notificationType,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        notificationType.name,
        Clock.getClock().now().plus(30.seconds).toEpochMilliseconds(),
        null,
        null,
        null,
        null,
        false,
        false,
    )
}

/**
 * Build a sample notification for the specified web URL type.
 *
 * @param webType The FakeUrlTypeEnum variant describing the intended link (support link, web link, inside-page link, or tickets link); any other value gives a transaction history link.
 * @return An IncomingDataMessageDto configured with a link, title, body and notification type for the provided URL type.
 */
fun buildForWebType(webType: FakeUrlTypeEnum) = when (webType) {
    // Has a link, title and body, plus an expiry time 30 seconds ahead; the link is an app deep
    // link instead of a web address.
    FakeUrlTypeEnum.SUPPORT_LINK -> IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        randomSampleId().value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.COMMUNICATION,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "COMMUNICATION",
        Clock.getClock().now().plus(30.seconds).toEpochMilliseconds(),
        "snapp-box-driver://call-support",
        "Test Communication For Support",
        "This notification Will Open Phone Dial Number with support number",
        null,
        false,
        false,
    )

    // Same shape as the support case, but the link is a plain https address.
    FakeUrlTypeEnum.WEB_LINK -> IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        randomSampleId().value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.COMMUNICATION,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "COMMUNICATION",
        Clock.getClock().now().plus(30.seconds).toEpochMilliseconds(),
        "https://www.example.com",
        "Test Communication Notification",
        "This notification is for testing",
        null,
        false,
        false,
    )

    // Uses RESERVE_SHIFT with no sender role, no expiry time and no link; only the title field is
    // set.
    FakeUrlTypeEnum.INSIDE_PAGE_LINK -> IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        randomSampleId().value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.RESERVE_SHIFT,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        null,
        null,
        null,
        "Test Communication Notification",
        null,
        null,
        false,
        false,
    )

    // Like the inside-page case but with a fixed tickets deep link and a title.
    FakeUrlTypeEnum.TICKETS_LINK -> IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        randomSampleId().value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.RESERVE_SHIFT,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        null,
        null,
        "snapp-box-driver://tickets/1913200889",
        "تست ثبت تیکت است قشنگم",
        null,
        null,
        false,
        false,
    )

    else -> IncomingDataMessageDto(
        UUID.randomUUID().toString(),
        """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
        randomSampleId().value.toLong(),
        UUID.randomUUID().toString(),
        NotificationType.COMMUNICATION,
        oneSecondAgo(),
        oneSecondBeforeNow(),
        false,
        "COMMUNICATION",
        Clock.getClock().now().plus(30.seconds).toEpochMilliseconds(),
        "snapp-box-driver://transaction_history/",
        "پرداخت موفق",
        "پرداخت شما با موفقیت انجام شد",
        null,
        false,
        false,
    )
}

/**
 * Fixed JSON payload with a random sample id; no expiry time or link fields.
 */
fun buildForceLogout() = IncomingDataMessageDto(
    UUID.randomUUID().toString(),
    """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
    randomSampleId().value.toLong(),
    UUID.randomUUID().toString(),
    NotificationType.FORCE_LOGOUT,
    oneSecondAgo(),
    oneSecondBeforeNow(),
    false,
    "FORCE_LOGOUT",
    null,
    null,
    null,
    null,
    null,
    false,
    false,
)

/**
 * Same shape as buildForceLogout; only the notification type and the sender role differ.
 */
fun buildIdentityUpdate() = IncomingDataMessageDto(
    UUID.randomUUID().toString(),
    """{"title":"پذیرش خودکار سفارشها","message":"راننده گرامی با توجه به شروع زمان شیفت، پذیرش خودکار سفارشها برای شما فعال گردید","uri":"https://www.google.com"}""",
    randomSampleId().value.toLong(),
    UUID.randomUUID().toString(),
    NotificationType.IDENTITY_UPDATE,
    oneSecondAgo(),
    oneSecondBeforeNow(),
    false,
    "IDENTITY_UPDATE",
    null,
    null,
    null,
    null,
    null,
    false,
    false,
)

/**
 * Creates an IncomingDataMessageDto populated as a verification reminder containing a generated verification template.
 *
 * @param zeroAmount passed on when picking the number behind the sample id
 * @return An IncomingDataMessageDto configured for a VERIFICATION_REMINDER notification with randomized identifiers.
 */
fun buildVerificationReminder(zeroAmount: Boolean = false) =
    verificationReminderTemplateJson()
        .let { json ->
            IncomingDataMessageDto(
                UUID.randomUUID().toString(),
                json,
                sampleId(pickNumber(1..10000, zeroAmount)).value.toLong(),
                UUID.randomUUID().toString(),
                NotificationType.VERIFICATION_REMINDER,
                oneSecondAgo(),
                oneSecondBeforeNow(),
                false,
                "VERIFICATION_REMINDER",
                null,
                null,
                null,
                null,
                null,
                false,
                false,
            )
        }

/**
 * Returns the current time minus one second.
 */
fun oneSecondAgo() = Clock.getClock().now().minus(1.seconds)

/**
 * Returns the current time minus one second.
 */
fun oneSecondBeforeNow() = Clock.getClock().now().minus(1.seconds)

/**
 * Each call returns two entries whose gid values are drawn independently from the full Int range,
 * so they can be negative and can, rarely, be equal. The rest of the JSON is fixed.
 */
fun verificationReminderTemplateJson(): String {
    // Interpolated unquoted, so the gid is a JSON number.
    val actionId1 = Random.nextInt()
    val actionId2 = Random.nextInt()
    return """
    {
      "ru": [
        {
          "bl": false,
          "sk": true,
          "gid": $actionId1,
          "rb": 1,
          "pr": 1,
          "at": {
            "ov": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/person_overlay.png",
            "ty": "PICTURE",
            "mt": 15,
            "mc": 15000000,
            "s": "INTERNAL",
            "as": 0.75,
            "re": {
              "w": 1080,
              "h": 1440
            },
            "fps": 30
          },
          "in": {
            "bt": "شروع کنترل کیفی جعبه ",
            "ti": "کنترل کیفی جعبه 1",
            "de": "لطفا برای کنترل کیفی جعبه در بارینو مراحل را به‌ترتیب پیش ببرید.",
            "ic": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/d-auth-motor-behind.png"
          },
          "st": [
            {
              "st": 1,
              "bt": "ویدیو گرفتن",
              "ti": "احراز هویت",
              "de": "مانند تصویر بالا لطفا کنار موتور بایستید و از خود فیلم بگیرید.",
              "pn": "احراز هویت",
              "ic": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/d-auth-motor-behind.png"
            }
          ],
          "aut": "من راننده هستم",
          "pat": "PICKED_UP"
        },
        {
          "bl": false,
          "sk": true,
          "gid": $actionId2,
          "rb": 1,
          "pr": 1,
          "at": {
            "ov": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/person_overlay.png",
            "ty": "VIDEO",
            "mt": 15,
            "mc": 15000000,
            "s": "INTERNAL",
            "as": 0.75,
            "re": {
              "w": 1080,
              "h": 1440
            },
            "fps": 30
          },
          "in": {
            "bt": "شروع کنترل کیفی جعبه",
            "ti": "کنترل کیفی جعبه 2",
            "de": "لطفا برای کنترل کیفی جعبه در بارینو مراحل را به‌ترتیب پیش ببرید.",
            "ic": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/d-auth-motor-behind.png"
          },
          "st": [
            {
              "st": 1,
              "bt": "ویدیو گرفتن",
              "ti": "احراز هویت",
              "de": "مانند تصویر بالا لطفا کنار موتور بایستید و از خود فیلم بگیرید.",
              "pn": "احراز هویت",
              "ic": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/d-auth-motor-behind.png"
            },
            {
              "st": 2,
              "bt": "ویدیو گرفتن",
              "ti": "احراز هویت",
              "de": "مانند تصویر بالا لطفا کنار موتور بایستید و از خود فیلم بگیرید.",
              "pn": "احراز هویت",
              "ic": "https://assets.parcel-fleet.example/static/v1/images/driver-auth/d-auth-motor-behind.png"
            }
          ],
          "aut": "من راننده هستم",
          "pat": "DELIVERED"
        }
      ]
    }
    """.trimIndent()
}

// Cycles through the order samples when no explicit index is given
var sampleIndex = 0

/**
 * Covers the whole Long range, so unlike the order id in buildOrderBroadcast this string can start
 * with a minus sign.
 */
fun randomIdString(): String = Random.nextLong().toString()

/** One on-demand offer as its data message carries it; the stacked sample nests the same offer. */
private val singleOfferSample = """
    {
      "id": "OrderIdPlaceholder",
      "cId": null,
      "ts": [
        {"lat": 35.7219, "lon": 51.3347, "ad": "تهران، خیابان آزادی", "t": "PICKUP", "sn": 1, "cc": null, "ish": false},
        {"lat": 35.7575, "lon": 51.4098, "ad": "تهران، خیابان ولیعصر", "t": "DROP", "sn": 2, "cc": null, "ish": false}
      ],
      "isr": false,
      "rp": "۱۰۷,۰۰۰ تومان",
      "bdf": 107000.0,
      "dfpt": null,
      "bi": null,
      "wt": null,
      "dc": null,
      "sa": "SentAtPlaceholder",
      "at": 30,
      "la": false,
      "lau": null,
      "om": null,
      "b": false,
      "ira": "IsAtDestinationPlaceholder",
      "ispp": false,
      "isfa": false,
      "isffa": false,
      "it": false,
      "isres": false,
      "sdd": null,
      "edd": null,
      "isdd": false,
      "do": null,
      "ib": false,
      "ibe": false,
      "ba": null,
      "li": null
    }
    """.trimIndent()

/**
 * The order samples that buildOrderBroadcast sends, with their labels: a single offer (decoded as
 * an OfferDto) and a stack (the "ofs" key holds its offers). Every OfferDto key is written, since
 * the decoder requires each field that has no default. The placeholders are filled in by
 * buildOrderBroadcast.
 */
val labeledSamples: List<Pair<String, String>> = listOf(
    "Single offer" to singleOfferSample,
    "Stacked offers" to """
    {
      "id": "StringOrderIdPlaceholder",
      "sa": "SentAtPlaceholder",
      "at": 30,
      "om": [
        {"bk": "m1", "bt": "۱۰۷,۰۰۰ تومان", "bi": null, "btc": null, "dbtc": null, "bg": null, "dbg": null, "bv": true}
      ],
      "do": null,
      "ira": "IsAtDestinationPlaceholder",
      "ispp": false,
      "isfa": false,
      "isffa": false,
      "ofs": [
        ${singleOfferSample}
      ]
    }
    """.trimIndent(),
)

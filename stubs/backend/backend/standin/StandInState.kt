// Backend stand-in: what the stand-in keeps in memory (bikers, one-time codes, tokens, offers, orders, tickets) and the changes each call makes.
package backend.standin

import com.valdetia.tracking.proto.request.v2.BikerLocationUpdateRequest
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID

internal class Biker(val id: Long, var phoneNumber: String) {
    /** The number the biker asked to move their account to (v2/biker-profile/send-otp), until they confirm it. */
    var requestedPhoneNumber: String? = null
    var isOnline = false
    var password: String? = null
    var refreshToken: String? = null
    var autoAccept = false

    /** Whether the config offers this biker scheduled offers (FeatureConfigsDto "reservation"). */
    var scheduledOffering = false
    var inRideOffering = false

    /** The name and national code the profile gives (v2/biker/profile). */
    var firstName: String? = null
    var lastName: String? = null

    /** The profile photo's address, once a profile picture was uploaded (StandInPictures). */
    var photoUrl: String? = null
    var nationalCode: String? = null

    /** The token of the app's second authenticated client, handed out with the config (snappToken). */
    var secondaryToken: String? = null

    /** The push client id the app registered (register_fcm). */
    var pushClientId: String? = null

    /** Zone classification type to whether it is on (inventory/update-classification). */
    val classifications = LinkedHashMap<String, Boolean>()

    /** The last point a REST location update gave, (lat, lng). */
    var lastLocation: Pair<Double, Double>? = null

    /** The last point the app published on its MQTT tracking topic, (lat, lng). */
    var lastMqttLocation: Pair<Double, Double>? = null

    /** The self-declared location: whether it is on, the point and the provider it replaced. */
    var manualLocation = false
    var declaredLocation: Pair<Double, Double>? = null
    var declaredProvider: String? = null

    /** Data messages the app acknowledged, by notification id. */
    val acknowledged = LinkedHashSet<Long>()

    /** Uploaded verification files: auth group id to the file types and part file names sent. */
    val verificationFiles = LinkedHashMap<Long, MutableList<String>>()

    /** Auth group ids of the verification rules this biker was reminded of. */
    val remindedVerifications = HashSet<Long>()
    /** The troubleshoot's test messages the biker asked for (type, uuid), handed on the Herald channel in turn. */
    val testMessages = ArrayDeque<Pair<String, String>>()

    /** The pop-up notifications added for this biker (title, message), each handed once to the app's polling; the config turns polling on once one was added. */
    val popupNotifications = ArrayDeque<Pair<String, String>>()
    var popupNotificationPolling = false

    /** What the support module's driving-licence form sent: each field's value, and each picture part's name to its file name. */
    val drivingLicence = LinkedHashMap<String, String>()

    /**
     * Orders of this biker that ended at the backend, each told once on the Herald channel: cancelled by the customer
     * (ORDER_CANCEL) or delivered by an item-verified drop-off (ORDER_DELIVER).
     */
    val orderNotices = ArrayDeque<Order>()

    /** The bans and blocks put on the biker (v1/biker/block-summary), and the BLOCKING_* messages telling of them not yet handed on the Herald channel. */
    val blocks = ArrayList<BlockRecord>()
    val blockingMessages = ArrayDeque<String>()

    /** Offers already handed to this biker, or denied by them. */
    val seenOffers = HashSet<Long>()

    /** The offers this biker denied (v1/offer-manager/deny-offer), in order. */
    val deniedOffers = ArrayList<Long>()

    /** The income wallet's balance (v3/wallets), credited or debited by the backend's other side. */
    var walletBalance = 0.0

    /** The income wallet's transactions, oldest first (v1/transaction/history/by-biker). */
    val transactions = ArrayList<WalletTransaction>()

    /** How the income wallet is paid out: DAILY or INSTANT (CashOutInfoDto cashoutType). */
    var cashOutType = "DAILY"

    /** The loyalty program's score (which sets the tier) and coins (spent on rewards). */
    var loyaltyScore = 0L
    var loyaltyCoins = 0L

    /** The loyalty rewards the biker redeemed (v1/loyalty/biker/reward/redeem/{id}), by id, in order. */
    val redeemedRewards = LinkedHashSet<Long>()

    /** Instant cash-outs requested and not yet paid. */
    val ongoingPayments = ArrayList<Payment>()

    /** The registered IBAN and its bank (none until one is registered) and its verification status. */
    var iban: String? = null
    var bankName: String? = null
    var ibanStatus = "NO_VERIFICATION_REQUIRED"

    /** The biker's vehicles (v1/drivers/vehicles): the active motorbike the profile names, then any added. */
    val vehicles = mutableListOf(Vehicle(id * 10, "BIKE", "REGISTERED", "ACTIVE"))

    /** How many customers rated the biker 1 to 5 stars (index 0 is one star). */
    var rateCounts = List(5) { 0 }

    /** The average of [rateCounts] with one decimal, or null before the first rating. */
    val averageRating: String?
        get() = rateCounts.sum().takeIf { it > 0 }
            ?.let { total -> "%.1f".format(java.util.Locale.US, rateCounts.withIndex().sumOf { (i, n) -> (i + 1) * n }.toDouble() / total) }

    /** Whether the config offers the live support chat (supportCenterConfigDTO). */
    var supportChatEnabled = false

    /** Whether the config lets the biker declare their location by hand (localLocationProviderDTO). */
    var selfDeclarationEnabled = false

    /** The desired-destination feature (fenvoLioConfig): whether it is on, the saved destinations and the one the biker heads for, (lat, lng). */
    var fenvoLioEnabled = false
    val desiredDestinations = ArrayList<DesiredDestination>()
    var activeDestination: Pair<Double, Double>? = null

    /** The support chat: its session (none before the biker opens it) and every message in it, in order. */
    var chatSessionId: String? = null
    val chat = ArrayList<ChatEntry>()

    /** The delivery categories the profile gives (bikerDeliveryCategories), in order, and the main one (deliveryCategory). */
    val deliveryCategories = ArrayList<DeliveryCategory>()
    var mainDeliveryCategory: String? = null

    /** The disabilities the biker declared (v2/biker-profile/disability), as DisabilityType codes (deaf, mobility_impairment). */
    var disabilities = emptyList<String>()

    /** The masked line the terminals of this biker's orders taken from now on give instead of their contacts' numbers (none: their own). */
    var maskedContactNumber: String? = null

    /** The paperwork requests the biker sent for review, newest first (v2/biker-profile/paperwork/history). */
    val paperworks = ArrayList<Paperwork>()
}

/**
 * A paperwork request in the PaperworkHistoryDto names: its [type], [status] (PENDING, REVIEW, CORRECTION, APPROVED,
 * REJECTED), when it was sent, and the reviewer's notes as (subject, body).
 */
internal class Paperwork(val id: Long, val type: String, val status: String, val createdAt: Long, val notes: List<Pair<String, String>>)

/**
 * A ban or block on a biker (rennovan.mapping.BlockReasonDto): [type] is a BlockType name; BLOCKED and PERMANENT block
 * the account, the others (BAN, ENGAGE, ZONE) ban the biker from offers. The app shows [description] over [reason].
 */
internal class BlockRecord(val type: String, val description: String, val reason: String) {
    val isBlock get() = type == "BLOCKED" || type == "PERMANENT"
}

/** A delivery category of the biker: its wire name, the name shown and whether it is on. */
internal class DeliveryCategory(val category: String, val displayName: String, val active: Boolean)

/** One change of the income wallet: [type] CREDIT or DEBIT of [amount], leaving [balanceAfter]. */
internal class WalletTransaction(val id: Long, val type: String, val amount: Double, val balanceAfter: Double, val comment: String?, val createdAt: Long)

/** An instant cash-out of [amount] being paid, requested at [requestedAt]. */
internal class Payment(val id: Long, val amount: Double, val requestedAt: Long)

/** A tier of the loyalty program: bikers whose score is from [minimumScore] to [maximumScore] are in it. */
internal class LoyaltyTier(val id: Long, val name: String, val minimumScore: Long, val maximumScore: Long, val colorCode: String)

/** A reward of loyalty tier [tierId]: a biker of that tier redeems it for [requiredCoin] coins while some of its [quantity] remain. */
internal class LoyaltyReward(val id: Long, val tierId: Long, val name: String, val requiredCoin: Long, val quantity: Long) {
    var remainingQuantity = quantity
}

/** A survey of one NPS question ([questionId], [question]); biker id to the answers part they sent. */
internal class Survey(val id: Long, val title: String, val description: String, val questionId: Long, val question: String) {
    val answers = LinkedHashMap<Long, String>()
}

/**
 * A verification (quality control) rule: bikers who have sent no files for [authGroupId] are reminded (a data
 * message) to send, at [orderStatusType] of their orders, one picture taken by the phone's camera app.
 */
internal class VerificationRule(val authGroupId: Long, val orderStatusType: String, val title: String, val description: String)

/** An area shifts are worked in (v1/biker/shifts/area). */
internal class ShiftArea(val id: Long, val title: String)

/** A shift's time slot that up to [capacity] bikers can reserve; biker id to when they reserved it. */
internal class ShiftSlot(val id: Long, val area: ShiftArea, val title: String, val startsAt: Long, val endsAt: Long, val price: Double, val capacity: Int) {
    val reservations = LinkedHashMap<Long, Long>()
    val remaining get() = capacity - reservations.size
}

/** A destination the biker saved (fenvolio.FenvoLioDto). */
internal class DesiredDestination(val id: Long, val title: String, val latitude: Double, val longitude: Double)

/** A vehicle of a biker, in the VehicleDto names: type, registration and activation status. */
internal class Vehicle(val id: Long, val type: String, val registrationStatus: String, val activationStatus: String)

/**
 * One message of the support chat: from the biker ("client") or support ("support"); a "Text" shows
 * [text], a "Ticket" asks the biker to write (support's reply field), with the file names sent with it.
 */
internal class ChatEntry(val owner: String, val kind: String, val text: String, val files: List<String>, val date: Long)

internal class Offer(
    val id: Long,
    val customerId: Long,
    val pickupTerminalId: Long,
    val dropOffTerminalId: Long,
    val spec: StandInOffer,
    val addedAt: Long,
    /** The item id of each of [StandInOffer.dropOffItems], in their order. */
    val dropOffItemIds: List<Long> = emptyList(),
) {
    /** The prices the bikers suggested for it (v1/bid/driver), in the order they came. */
    val bids = mutableListOf<Long>()
}

internal class Order(val offer: Offer, val bikerId: Long, var status: String, val acceptedAt: Long) {
    /** Terminal id to its TerminalDeliveryStatusDto name. */
    val terminalStatus = linkedMapOf(
        offer.pickupTerminalId to "PENDING",
        offer.dropOffTerminalId to "PENDING",
    )
    var finishedAt: Long? = null

    /** Set when the drop-off failed: the package goes back to the pickup (returned_to_source). */
    var isReturn = false

    /** The reason the biker gave for the failed drop-off (v2/order/failure). */
    var failureReason: String? = null

    /** The title of the reason the biker gave when cancelling (cancel-by-biker), and their description. */
    var cancellationReason: String? = null
    var cancelDescription: String? = null

    /** The codes of the drop-off parcels the biker has verified (v1/terminal/{terminalId}/verify/{code}). */
    val verifiedItems = linkedSetOf<String>()

    /** The masked line its terminals give for their contacts, and the terminals the biker asked it to reach (v1/number-masking/by-biker), in order. */
    var maskedContactNumber: String? = null
    val maskedTerminals = ArrayList<Long>()

    val isFinished get() = status == "DELIVERED" || status == "CANCELLED"
}

/** An incentive plan offered to one biker: [deliveries] deliveries between [startsAt] and [endsAt] earn [reward]. */
internal class IncentivePlan(
    val id: Long,
    val bikerId: Long,
    val title: String,
    val deliveries: Int,
    val reward: Int,
    val startsAt: Long,
    val endsAt: Long,
) {
    /** The zones the plan's deliveries count in, and what its zone map tells the biker about them. */
    val zones = ArrayList<IncentiveZone>()
    var zoneDescription: String? = null
}

/** A zone of an incentive plan around ([latitude], [longitude]). */
internal class IncentiveZone(val id: Long, val name: String, val latitude: Double, val longitude: Double)

internal class Ticket(
    val id: String,
    val number: String,
    val bikerId: Long,
    val caseTitleId: String?,
    val description: String?,
    val orderId: Long?,
    val customerRefId: String?,
    val createdAt: Long,
    /** The title of the subject [caseTitleId] names, or the id itself when no category has it. */
    val title: String?,
)

/** A reason a biker can give for cancelling an order (v1/order/cancellation-reasons/{id}); [hasComment]: it asks for a description. */
internal class CancellationReason(val id: Long, val name: String, val title: String, val hasComment: Boolean)

/** A message in one biker's inbox; [seenStatus] is the InboxMessageSeenStatus code (0 not yet seen) the app last sent. */
internal class InboxMessage(val id: Long, val bikerId: Long, val title: String, val summary: String, val sentAt: Long, var seenStatus: Int = 0)

/** A ticket category the submission screen offers, with its subjects (id to title). */
internal class TicketCategory(val title: String, val subjects: List<Pair<String, String>>)

/** A refused call: the HTTP code, and the message and key of the ServerResponse it answers with. */
internal class StandInError(val code: Int, val key: String, override val message: String) : RuntimeException(message)

internal class StandInState {
    /** How long an issued access token is valid. */
    @Volatile var accessTokenLifetimeMillis: Long = 60 * 60 * 1000L

    /** Versions below this are refused by the version check. */
    @Volatile var minimumSupportedVersion: Int = 0

    /** What verifying an IBAN costs (IbanInfoDto verificationFee). */
    @Volatile var ibanVerificationFee: Double = 10_000.0

    private val random = SecureRandom()
    private var nextId = 1000L
    private val otpByPhone = HashMap<String, String>()
    private val bikers = LinkedHashMap<String, Biker>()
    private val accessTokens = HashMap<String, Pair<Long, Long>>() // token to (bikerId, expiry millis)
    private val openOffers = LinkedHashMap<Long, Offer>()
    private val orders = LinkedHashMap<Long, Order>()
    private val tickets = ArrayList<Ticket>()
    private val plans = ArrayList<IncentivePlan>()
    private val ticketCategories = ArrayList<TicketCategory>()
    private val cancellationReasons = ArrayList<CancellationReason>()
    private val inboxMessages = ArrayList<InboxMessage>()
    private val shiftAreas = ArrayList<ShiftArea>()
    private val shifts = ArrayList<ShiftSlot>()
    private val loyaltyTiers = ArrayList<LoyaltyTier>()
    private val loyaltyRewards = ArrayList<LoyaltyReward>()
    private val surveys = ArrayList<Survey>()
    private val verificationRules = ArrayList<VerificationRule>()

    private fun now() = System.currentTimeMillis()

    private fun newId(): Long = ++nextId

    /** Phone numbers are compared by their last ten digits, so "+98912…" and "0912…" are one number. */
    private fun key(phoneNumber: String): String = phoneNumber.filter(Char::isDigit).takeLast(10)

    @Synchronized fun reset() {
        otpByPhone.clear(); bikers.clear(); accessTokens.clear(); openOffers.clear(); orders.clear(); tickets.clear(); plans.clear(); ticketCategories.clear(); cancellationReasons.clear(); shiftAreas.clear(); shifts.clear(); loyaltyTiers.clear(); loyaltyRewards.clear(); surveys.clear(); inboxMessages.clear(); verificationRules.clear()
    }

    // ---- inbox

    @Synchronized fun addInboxMessage(phoneNumber: String, title: String, summary: String): Long =
        InboxMessage(newId(), bikerForPhone(phoneNumber).id, title, summary, now()).also { inboxMessages += it }.id

    /** [biker]'s inbox messages, newest first. */
    @Synchronized fun inboxMessages(biker: Biker): List<InboxMessage> =
        inboxMessages.filter { it.bikerId == biker.id }.sortedByDescending { it.sentAt }

    @Synchronized fun setInboxSeenStatus(biker: Biker, messageIds: List<Long>, status: Int) {
        inboxMessages.filter { it.bikerId == biker.id && it.id in messageIds }.forEach { it.seenStatus = status }
    }

    // ---- sign-in

    @Synchronized fun sendOtp(phoneNumber: String): String {
        val code = newCode(OTP_LENGTH)
        otpByPhone[key(phoneNumber)] = code
        return code
    }

    private fun newCode(length: Int): String = (0 until length).map { random.nextInt(10) }.joinToString("")

    @Synchronized fun lastOtpFor(phoneNumber: String): String? = otpByPhone[key(phoneNumber)]

    @Synchronized fun hasAccount(phoneNumber: String): Boolean = key(phoneNumber) in bikers

    /** A code of the change-phone screen's length is sent to the number [biker] asks to move to. */
    @Synchronized fun requestPhoneNumberChange(biker: Biker, phoneNumber: String) {
        if (key(phoneNumber).length != 10) throw StandInError(400, "INVALID_PHONE_NUMBER", "The phone number is not valid")
        if (bikers[key(phoneNumber)]?.let { it !== biker } == true) throw StandInError(400, "DUPLICATE_PHONE_NUMBER", "This phone number belongs to another account")
        biker.requestedPhoneNumber = phoneNumber
        otpByPhone[key(phoneNumber)] = newCode(CHANGE_PHONE_OTP_LENGTH)
    }

    /** The code sent to the requested number moves [biker]'s account to that number (the code is used up). */
    @Synchronized fun changePhoneNumber(biker: Biker, code: String) {
        val phoneNumber = biker.requestedPhoneNumber ?: throw StandInError(400, "BAD_REQUEST", "No phone number change was requested")
        if (otpByPhone[key(phoneNumber)] != code) throw StandInError(400, "INVALID_OTP", "The code is not valid")
        otpByPhone.remove(key(phoneNumber))
        bikers.remove(key(biker.phoneNumber))
        biker.phoneNumber = phoneNumber
        biker.requestedPhoneNumber = null
        bikers[key(phoneNumber)] = biker
    }

    @Synchronized fun hasPasswords(): Boolean = bikers.values.any { it.password != null }

    @Synchronized fun setPassword(phoneNumber: String, password: String) {
        bikerForPhone(phoneNumber).password = password
    }

    @Synchronized fun setProfile(phoneNumber: String, firstName: String, lastName: String, nationalCode: String) {
        bikerForPhone(phoneNumber).apply { this.firstName = firstName; this.lastName = lastName; this.nationalCode = nationalCode }
    }

    /** The one-time code is used up by a successful sign-in. */
    @Synchronized fun loginWithOtp(phoneNumber: String, code: String): Pair<Biker, Pair<String, String>> {
        if (otpByPhone[key(phoneNumber)] != code) throw StandInError(400, "INVALID_OTP", "The code is not valid")
        otpByPhone.remove(key(phoneNumber))
        val biker = bikerForPhone(phoneNumber)
        return biker to issueCredentials(biker)
    }

    @Synchronized fun loginWithPassword(phoneNumber: String, password: String): Pair<Biker, Pair<String, String>> {
        val biker = bikers[key(phoneNumber)]
        if (biker?.password == null || biker.password != password) {
            throw StandInError(400, "INVALID_PASSWORD", "The phone number or password is not valid")
        }
        return biker to issueCredentials(biker)
    }

    /** A refresh token is good for one refresh; the pair it gives replaces it. */
    @Synchronized fun refresh(bikerId: Long, refreshToken: String): Pair<String, String> {
        val biker = bikers.values.firstOrNull { it.id == bikerId }
        if (biker == null || biker.refreshToken != refreshToken) {
            throw StandInError(403, "INVALID_REFRESH_TOKEN", "The refresh token is not valid")
        }
        return issueCredentials(biker)
    }

    /** No biker's refresh token is good any more: each refresh is refused (403) until the biker logs in again. */
    @Synchronized fun revokeRefreshTokens() = bikers.values.forEach { it.refreshToken = null }

    @Synchronized fun expireAccessTokens() {
        val past = now() - 1
        accessTokens.replaceAll { _, value -> value.first to past }
    }

    /** The biker whose unexpired access token, or whose second-client token, is given, or null. */
    @Synchronized fun bikerForToken(accessToken: String?): Biker? {
        val token = accessToken?.removePrefix("Bearer ") ?: return null
        bikers.values.firstOrNull { it.secondaryToken == token }?.let { return it }
        val (bikerId, expiry) = accessTokens[token] ?: return null
        if (expiry <= now()) return null
        return bikers.values.firstOrNull { it.id == bikerId }
    }

    /** [biker]'s second-client token, issued once; it does not expire. */
    @Synchronized fun secondaryToken(biker: Biker): String = biker.secondaryToken
        ?: "secondary-${UUID.randomUUID()}".also { biker.secondaryToken = it }

    @Synchronized fun bikerById(bikerId: Long): Biker? = bikers.values.firstOrNull { it.id == bikerId }

    /** The profile pictures and paperwork documents bikers upload. */
    val pictures = StandInPictures()

    @Synchronized fun bikerIdOf(phoneNumber: String): Long = bikerForPhone(phoneNumber).id

    private fun bikerForPhone(phoneNumber: String): Biker =
        bikers.getOrPut(key(phoneNumber)) { Biker(newId(), phoneNumber) }

    /** An access token in the JWT form the app reads its "exp" claim from, and a refresh token. */
    private fun issueCredentials(biker: Biker): Pair<String, String> {
        val expiry = now() + accessTokenLifetimeMillis
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val header = encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray())
        val claims = encoder.encodeToString(
            """{"sub":"${biker.id}","exp":${expiry / 1000},"jti":"${UUID.randomUUID()}"}""".toByteArray()
        )
        val accessToken = "$header.$claims.standin"
        val refreshToken = UUID.randomUUID().toString()
        accessTokens[accessToken] = biker.id to expiry
        biker.refreshToken = refreshToken
        return accessToken to refreshToken
    }

    // ---- online state

    @Synchronized fun setOnline(biker: Biker, isOnline: Boolean) {
        biker.isOnline = isOnline
    }

    @Synchronized fun isOnline(phoneNumber: String): Boolean = bikers[key(phoneNumber)]?.isOnline == true

    @Synchronized fun setScheduledOffering(phoneNumber: String, enabled: Boolean) {
        bikerForPhone(phoneNumber).scheduledOffering = enabled
    }

    @Synchronized fun setInRideOffering(phoneNumber: String, enabled: Boolean) {
        bikerForPhone(phoneNumber).inRideOffering = enabled
    }

    @Synchronized fun setAutoAccept(biker: Biker, enabled: Boolean) {
        biker.autoAccept = enabled
    }

    @Synchronized fun setClassification(biker: Biker, type: String, enabled: Boolean) {
        biker.classifications[type] = enabled
    }

    /** The classification types the biker has turned on (the config's bikerClass). */
    @Synchronized fun bikerClasses(biker: Biker): List<String> = biker.classifications.filterValues { it }.keys.toList()

    // ---- location

    @Synchronized fun updateLocation(biker: Biker, latitude: Double, longitude: Double) {
        biker.lastLocation = latitude to longitude
    }

    @Synchronized fun declareLocationProvider(biker: Biker, manual: Boolean, point: Pair<Double, Double>?, provider: String?) {
        biker.manualLocation = manual
        if (point != null) biker.declaredLocation = point
        biker.declaredProvider = provider
    }

    @Synchronized fun lastLocationOf(phoneNumber: String): Pair<Double, Double>? = bikers[key(phoneNumber)]?.lastLocation

    /** A location the app published on the MQTT tracking topic of [bikerId] (the app's own protobuf request); its biker. */
    @Synchronized fun receiveTrackingMessage(bikerId: Long, payload: ByteArray): Biker? {
        val biker = bikerById(bikerId) ?: return null
        BikerLocationUpdateRequest.ADAPTER.decode(payload).defaultLocationValue?.let { biker.lastMqttLocation = it.lat to it.lng }
        return biker
    }

    @Synchronized fun lastMqttLocationOf(phoneNumber: String): Pair<Double, Double>? = bikers[key(phoneNumber)]?.lastMqttLocation

    // ---- push registration, acknowledgements and uploads

    @Synchronized fun registerPushClient(biker: Biker, clientId: String) {
        biker.pushClientId = clientId
    }

    @Synchronized fun pushClientIdFor(phoneNumber: String): String? = bikers[key(phoneNumber)]?.pushClientId

    @Synchronized fun acknowledge(biker: Biker, notificationId: Long) {
        biker.acknowledged += notificationId
    }

    @Synchronized fun acknowledged(phoneNumber: String): Set<Long> = bikers[key(phoneNumber)]?.acknowledged?.toSet().orEmpty()

    @Synchronized fun addVerificationFiles(biker: Biker, authGroupId: Long, fileTypes: List<String>, fileNames: List<String>) {
        if (fileNames.isEmpty()) throw StandInError(400, "BAD_REQUEST", "No file was sent")
        biker.verificationFiles.getOrPut(authGroupId) { ArrayList() } += fileTypes + fileNames
    }

    /** Asks every biker for a picture under [authGroupId] when an order reaches [orderStatusType]. */
    @Synchronized fun addVerificationRule(authGroupId: Long, orderStatusType: String, title: String, description: String) {
        verificationRules += VerificationRule(authGroupId, orderStatusType, title, description)
    }

    /** The next rule [biker] has sent no files for and was not yet reminded of, now counted as reminded; or null. */
    @Synchronized fun nextVerificationReminderFor(biker: Biker): VerificationRule? =
        verificationRules.firstOrNull { it.authGroupId !in biker.verificationFiles && it.authGroupId !in biker.remindedVerifications }
            ?.also { biker.remindedVerifications += it.authGroupId }

    /** The biker asked for a troubleshoot test message of [type] (COMMUNICATION_TEST, or a test ORDER_BROADCAST). */
    @Synchronized fun requestTestMessage(biker: Biker, type: String, uuid: String) {
        biker.testMessages.addLast(type to uuid)
    }

    @Synchronized fun nextTestMessageFor(biker: Biker): Pair<String, String>? = biker.testMessages.removeFirstOrNull()

    /** Adds a pop-up notification for the biker of [phoneNumber]; their config turns polling on from then. */
    @Synchronized fun addPopupNotification(phoneNumber: String, title: String, message: String) {
        val biker = bikerForPhone(phoneNumber)
        biker.popupNotificationPolling = true
        biker.popupNotifications.addLast(title to message)
    }

    /** The pop-up notifications not yet handed to [biker], now handed. */
    @Synchronized fun takePopupNotifications(biker: Biker): List<Pair<String, String>> =
        biker.popupNotifications.toList().also { biker.popupNotifications.clear() }

    /** Bans or blocks the biker of [phoneNumber]; a BLOCKING_BLOCK or BLOCKING_BAN message tells the app. */
    @Synchronized fun block(phoneNumber: String, type: String, description: String, reason: String) {
        val record = BlockRecord(type, description, reason)
        bikerForPhone(phoneNumber).apply { blocks += record; blockingMessages.addLast(if (record.isBlock) "BLOCKING_BLOCK" else "BLOCKING_BAN") }
    }

    @Synchronized fun blocks(biker: Biker): List<BlockRecord> = biker.blocks.toList()

    @Synchronized fun nextBlockingMessageFor(biker: Biker): String? = biker.blockingMessages.removeFirstOrNull()

    /** Auth group id to the file types and file names the biker of [phoneNumber] uploaded. */
    @Synchronized fun verificationFilesOf(phoneNumber: String): Map<Long, List<String>> =
        bikers[key(phoneNumber)]?.verificationFiles?.mapValues { it.value.toList() }.orEmpty()

    /** The InventoryStatusDto name: offline, engaged while a delivery is ongoing, otherwise idle. */
    @Synchronized fun inventoryStatus(biker: Biker): String = when {
        !biker.isOnline -> "offline"
        ongoingOrders(biker).any { it.status != "RESERVED" } -> "engaged"
        else -> "idle"
    }

    // ---- offers

    @Synchronized fun addOffer(spec: StandInOffer): Long {
        val offer = Offer(newId(), newId(), newId(), newId(), spec, now(), spec.dropOffItems.map { newId() })
        openOffers[offer.id] = offer
        return offer.id
    }

    /**
     * Offers [spec] to its courier (toPhoneNumber) by push to the client id they registered instead of the Herald
     * channel, so it counts as handed to them: that client id and the offer, or null when they registered none.
     */
    @Synchronized fun pushOffer(spec: StandInOffer): Pair<String, Offer>? {
        val biker = spec.toPhoneNumber?.let { bikers[key(it)] } ?: return null
        val clientId = biker.pushClientId ?: return null
        val offer = openOffers.getValue(addOffer(spec))
        biker.seenOffers += offer.id
        return clientId to offer
    }

    /** The next open offer meant for this biker that they have not been handed yet; it counts as handed. */
    @Synchronized fun nextOfferFor(biker: Biker): Offer? {
        val offer = openOffers.values.firstOrNull { offer ->
            offer.id !in biker.seenOffers &&
                (offer.spec.toPhoneNumber == null || key(offer.spec.toPhoneNumber) == key(biker.phoneNumber))
        } ?: return null
        biker.seenOffers += offer.id
        return offer
    }

    @Synchronized fun deny(biker: Biker, offerId: Long) {
        biker.seenOffers += offerId
        biker.deniedOffers += offerId
    }

    @Synchronized fun deniedOffersOf(phoneNumber: String): List<Long> = bikers[key(phoneNumber)]?.deniedOffers?.toList().orEmpty()

    /** Another courier takes the open offer [offerId]: it is no longer open to anyone. */
    @Synchronized fun takeElsewhere(offerId: Long) {
        openOffers.remove(offerId)
    }

    /** The open offer becomes the biker's order: ACCEPTED, or RESERVED for a reservation. */
    @Synchronized fun take(biker: Biker, offerId: Long, status: String): Order {
        val offer = openOffers.remove(offerId)
            ?: throw StandInError(400, "ORDER_NOT_AVAILABLE", "The order is no longer available")
        return Order(offer, biker.id, status, now()).also { it.maskedContactNumber = biker.maskedContactNumber; orders[offer.id] = it }
    }

    @Synchronized fun setMaskedContactNumber(phoneNumber: String, maskedNumber: String?) {
        bikerForPhone(phoneNumber).maskedContactNumber = maskedNumber
    }

    /** The biker asks the masked line of their order [orderId] to reach the contact of its terminal [terminalId]. */
    @Synchronized fun maskNumber(biker: Biker, orderId: Long, terminalId: Long) {
        val order = order(biker, orderId)
        if (terminalId !in order.terminalStatus) throw StandInError(400, "TERMINAL_NOT_FOUND", "No terminal $terminalId in order $orderId")
        order.maskedTerminals += terminalId
    }

    /** The orders of the biker of [phoneNumber] whose masked line they asked to reach a contact: order id to each terminal's type (PICKUP, DROP), in order. */
    @Synchronized fun numberMaskingsOf(phoneNumber: String): Map<Long, List<String>> =
        ordersOf(phoneNumber).filter { it.maskedTerminals.isNotEmpty() }
            .associate { order -> order.offer.id to order.maskedTerminals.map { if (it == order.offer.pickupTerminalId) PICKUP else DROP } }

    /** Each open offer of a stack becomes the biker's order; all or none. */
    @Synchronized fun takeAll(biker: Biker, offerIds: List<Long>): List<Order> {
        if (offerIds.isEmpty() || offerIds.any { it !in openOffers }) {
            throw StandInError(400, "ORDER_NOT_AVAILABLE", "An order of the stack is no longer available")
        }
        return offerIds.map { take(biker, it, "ACCEPTED") }
    }

    /** The biker's suggested [price] for the open bidding offer [offerId] is kept; returns the bid's number (1 for the first). */
    @Synchronized fun placeBid(biker: Biker, offerId: Long, price: Long): Int {
        val offer = openOffer(biker, offerId).takeIf { it.spec.bidPriceSteps != null }
            ?: throw StandInError(400, "BIDDING_NOT_ALLOWED", "Order $offerId takes no price suggestion")
        offer.bids += price
        return offer.bids.size
    }

    @Synchronized fun bidsOn(offerId: Long): List<Long> =
        (openOffers[offerId] ?: orders[offerId]?.offer)?.bids?.toList().orEmpty()

    /** The open scheduled offers (those with a start due date) meant for this biker, the soonest first. */
    @Synchronized fun reservableOffers(biker: Biker): List<Offer> = openOffers.values.filter {
        it.spec.startDueAtMillis != null && (it.spec.toPhoneNumber == null || key(it.spec.toPhoneNumber) == key(biker.phoneNumber))
    }.sortedBy { it.spec.startDueAtMillis }

    @Synchronized fun reservedOrders(biker: Biker): List<Order> =
        orders.values.filter { it.bikerId == biker.id && it.status == "RESERVED" }

    /** An open offer meant for this biker (its details before it is taken). */
    @Synchronized fun openOffer(biker: Biker, offerId: Long): Offer =
        openOffers[offerId]?.takeIf { it.spec.toPhoneNumber == null || key(it.spec.toPhoneNumber) == key(biker.phoneNumber) }
            ?: throw StandInError(404, "ORDER_NOT_FOUND", "No order $offerId for this biker")

    // ---- order flow

    /** Every order, ongoing or finished, of the biker of [phoneNumber] (none for an unknown number). */
    private fun ordersOf(phoneNumber: String): List<Order> =
        bikers[key(phoneNumber)]?.let { biker -> orders.values.filter { it.bikerId == biker.id } }.orEmpty()

    @Synchronized fun ongoingOrders(biker: Biker): List<Order> =
        orders.values.filter { it.bikerId == biker.id && !it.isFinished }

    @Synchronized fun ongoingOrdersOf(phoneNumber: String): Map<Long, List<String>> =
        bikers[key(phoneNumber)]?.let(::ongoingOrders).orEmpty().associate { it.offer.id to listOf(it.status) + it.terminalStatus.values }

    /** The finished orders of the biker of [phoneNumber], in the shape of [ongoingOrdersOf]. */
    @Synchronized fun finishedOrdersOf(phoneNumber: String): Map<Long, List<String>> =
        bikers[key(phoneNumber)]?.let(::finishedOrders).orEmpty().associate { it.offer.id to listOf(it.status) + it.terminalStatus.values }

    /** The cancelled orders of the biker of [phoneNumber]: order id to the reason's title and the description given. */
    @Synchronized fun cancellationsOf(phoneNumber: String): Map<Long, Pair<String?, String?>> =
        bikers[key(phoneNumber)]?.let(::finishedOrders).orEmpty().filter { it.status == "CANCELLED" }
            .associate { it.offer.id to (it.cancellationReason to it.cancelDescription) }

    @Synchronized fun finishedOrders(biker: Biker): List<Order> =
        orders.values.filter { it.bikerId == biker.id && it.isFinished }.sortedByDescending { it.finishedAt }

    @Synchronized fun orderOrNull(biker: Biker, orderId: Long): Order? = orders[orderId]?.takeIf { it.bikerId == biker.id }

    @Synchronized fun order(biker: Biker, orderId: Long): Order =
        orderOrNull(biker, orderId) ?: throw StandInError(404, "ORDER_NOT_FOUND", "No order $orderId for this biker")

    /**
     * Moves the order on: [terminalStatus] is set on the given terminal (or, when null, on the
     * order's first terminal of [terminalType] not yet done), and [orderStatus] on the order.
     */
    @Synchronized fun proceed(
        biker: Biker,
        orderId: Long,
        terminalId: Long?,
        terminalType: String,
        terminalStatus: String,
        orderStatus: String?,
    ): Order {
        val order = order(biker, orderId)
        if (order.isFinished) throw StandInError(400, "ORDER_FINISHED", "The order is already ${order.status.lowercase()}")
        val terminal = terminalId?.takeIf { it in order.terminalStatus }
            ?: if (terminalType == PICKUP) order.offer.pickupTerminalId else order.offer.dropOffTerminalId
        order.terminalStatus[terminal] = terminalStatus
        if (orderStatus != null) order.status = orderStatus
        if (order.isFinished) order.finishedAt = now()
        return order
    }

    /** The biker's ongoing order that terminal [terminalId] belongs to. */
    @Synchronized fun orderOfTerminal(biker: Biker, terminalId: Long): Order =
        ongoingOrders(biker).firstOrNull { terminalId in it.terminalStatus }
            ?: throw StandInError(404, "TERMINAL_NOT_FOUND", "No terminal $terminalId in this biker's orders")

    /** The biker enters the code of a parcel of the drop-off [terminalId]: it counts as verified; returns its item id. */
    @Synchronized fun verifyItem(biker: Biker, terminalId: Long, code: String): Long {
        val order = orderOfTerminal(biker, terminalId)
        val index = order.offer.spec.dropOffItems.keys.indexOf(code)
        if (terminalId != order.offer.dropOffTerminalId || index < 0) throw StandInError(400, "ITEM_NOT_FOUND", "No parcel $code to hand over here")
        order.verifiedItems += code
        return order.offer.dropOffItemIds[index]
    }

    /** The biker moves on the item-verified drop-off [terminalId] once every parcel is verified: the order is delivered, and its biker told. */
    @Synchronized fun proceedTerminal(biker: Biker, terminalId: Long): Order {
        val order = orderOfTerminal(biker, terminalId)
        if (terminalId != order.offer.dropOffTerminalId || order.offer.spec.dropOffItems.isEmpty()) {
            throw StandInError(400, "INVALID_TERMINAL_STATUS", "Terminal $terminalId has no items to verify")
        }
        if (!order.verifiedItems.containsAll(order.offer.spec.dropOffItems.keys)) {
            throw StandInError(400, "ITEM_CODE_NOT_VERIFIED", "Not every parcel is verified")
        }
        return proceed(biker, order.offer.id, terminalId, DROP, "DELIVERED", "DELIVERED").also(biker.orderNotices::addLast)
    }

    /** The drop-off failed for [reason]: its terminal is FAILED and the order goes back to the pickup. */
    @Synchronized fun fail(biker: Biker, orderId: Long, dropOffTerminalId: Long?, reason: String?): Order {
        val order = proceed(biker, orderId, dropOffTerminalId, DROP, "FAILED", null)
        order.isReturn = true
        order.failureReason = reason
        return order
    }

    /** The failed drop-offs of the biker of [phoneNumber]: order id to the reason given. */
    @Synchronized fun failuresOf(phoneNumber: String): Map<Long, String?> =
        ordersOf(phoneNumber).filter { it.isReturn }.associate { it.offer.id to it.failureReason }

    @Synchronized fun addCancellationReason(title: String, hasComment: Boolean): Long {
        val id = newId()
        cancellationReasons += CancellationReason(id, "REASON_$id", title, hasComment)
        return id
    }

    /** The reasons the biker may give for cancelling their cancellable order [orderId]. */
    @Synchronized fun cancellationReasons(biker: Biker, orderId: Long): List<CancellationReason> {
        cancellable(order(biker, orderId))
        return cancellationReasons.toList()
    }

    private fun cancellable(order: Order): Order {
        if (order.isFinished || order.terminalStatus[order.offer.pickupTerminalId] == "PICKED_UP") {
            throw StandInError(400, "ORDER_NOT_CANCELLABLE", "The order can no longer be cancelled")
        }
        return order
    }

    /**
     * The biker cancels a cancellable order, giving the reason [reasonId] (one of [cancellationReasons], or none)
     * and [description]: it ends CANCELLED, its open terminals too.
     */
    @Synchronized fun cancel(biker: Biker, orderId: Long, reasonId: Long?, description: String?): Order {
        val order = cancellable(order(biker, orderId))
        val reason = reasonId?.let { id -> cancellationReasons.firstOrNull { it.id == id }
            ?: throw StandInError(400, "BAD_REQUEST", "No cancellation reason $id") }
        order.cancellationReason = reason?.title
        order.cancelDescription = description
        order.terminalStatus.replaceAll { _, status -> if (status == "PENDING" || status.startsWith("ARRIVED")) "CANCELLED" else status }
        order.status = "CANCELLED"
        order.finishedAt = now()
        return order
    }

    /** The customer cancels the cancellable order [orderId], saying [reason]: it ends as [cancel] leaves it, and its biker is told. */
    @Synchronized fun cancelByCustomer(orderId: Long, reason: String): Order {
        val biker = bikerById(orders.getValue(orderId).bikerId)!!
        return cancel(biker, orderId, null, reason).also(biker.orderNotices::addLast)
    }

    @Synchronized fun nextOrderNoticeFor(biker: Biker): Order? = biker.orderNotices.removeFirstOrNull()

    /** A returned order ends CANCELLED, its pickup terminal RETURN. */
    @Synchronized fun returnToSource(biker: Biker, orderId: Long): Order {
        if (!order(biker, orderId).isReturn) throw StandInError(400, "ORDER_NOT_RETURNING", "The order is not being returned")
        return proceed(biker, orderId, null, PICKUP, "RETURN", "CANCELLED")
    }

    // ---- wallet

    @Synchronized fun setWalletBalance(phoneNumber: String, balance: Double) {
        bikerForPhone(phoneNumber).walletBalance = balance
    }

    @Synchronized fun walletBalance(biker: Biker): Double = biker.walletBalance

    /** Credits (a positive [amount]) or debits the wallet of [phoneNumber] with a transaction saying [comment]. */
    @Synchronized fun addTransaction(phoneNumber: String, amount: Double, comment: String?): Long =
        record(bikerForPhone(phoneNumber), amount, comment).id

    private fun record(biker: Biker, amount: Double, comment: String?): WalletTransaction {
        biker.walletBalance += amount
        val transaction = WalletTransaction(newId(), if (amount < 0) "DEBIT" else "CREDIT", Math.abs(amount), biker.walletBalance, comment, now())
        biker.transactions += transaction
        return transaction
    }

    /** The biker's transactions, newest first. */
    @Synchronized fun transactions(biker: Biker): List<WalletTransaction> = biker.transactions.reversed()

    /** What the credits since each of [since] (name to epoch millis) add up to. */
    @Synchronized fun income(biker: Biker, since: List<Pair<String, Long>>): List<Pair<String, Double>> =
        since.map { (name, from) -> name to biker.transactions.filter { it.type == "CREDIT" && it.createdAt >= from }.sumOf { it.amount } }

    @Synchronized fun setIban(phoneNumber: String, iban: String, bankName: String) {
        bikerForPhone(phoneNumber).apply { this.iban = iban; this.bankName = bankName; ibanStatus = "VERIFIED" }
    }

    /**
     * The biker registers [iban] (IR and 24 digits); its bank is read from the bank code (digits 5-7). An IBAN that
     * awaits verification (BLOCKED/BANNED) is verified by charging the verification fee; returns whether it was charged.
     */
    @Synchronized fun registerIban(biker: Biker, iban: String): Boolean {
        if (!iban.matches(Regex("IR\\d{24}"))) throw StandInError(400, "INVALID_IBAN", "The IBAN is not valid")
        val charged = biker.ibanStatus == "BLOCKED" || biker.ibanStatus == "BANNED"
        if (charged) { record(biker, -ibanVerificationFee, "IBAN verification"); biker.ibanStatus = "VERIFIED" }
        biker.iban = iban
        biker.bankName = BANKS[iban.substring(4, 7)] ?: "Bank ${iban.substring(4, 7)}"
        return charged
    }

    @Synchronized fun setCashOutType(biker: Biker, type: String) {
        if (type != "DAILY" && type != "INSTANT") throw StandInError(400, "BAD_REQUEST", "Unknown cash-out type $type")
        biker.cashOutType = type
    }

    /** The whole withdrawable balance is debited and becomes an ongoing payment; returns the ongoing payments. */
    @Synchronized fun requestInstantCashOut(biker: Biker): List<Payment> {
        val amount = biker.walletBalance
        if (amount <= 0) throw StandInError(400, "NO_WITHDRAWABLE_BALANCE", "There is no balance to cash out")
        record(biker, -amount, "Instant cash-out")
        biker.ongoingPayments += Payment(newId(), amount, now())
        return biker.ongoingPayments.toList()
    }

    // ---- incentive plans

    @Synchronized fun addPlan(phoneNumber: String, title: String, deliveries: Int, reward: Int, startsAt: Long, endsAt: Long): Long {
        val plan = IncentivePlan(newId(), bikerForPhone(phoneNumber).id, title, deliveries, reward, startsAt, endsAt)
        plans += plan
        return plan.id
    }

    @Synchronized fun addPlanZone(planId: Long, name: String, latitude: Double, longitude: Double, description: String): Long {
        val plan = plans.first { it.id == planId }
        val zone = IncentiveZone(newId(), name, latitude, longitude)
        plan.zones += zone
        plan.zoneDescription = description
        return zone.id
    }

    /** The biker's plans not yet ended ([finished] false) or ended, the newest first. */
    @Synchronized fun plans(biker: Biker, finished: Boolean): List<IncentivePlan> =
        plans.filter { it.bikerId == biker.id && (it.endsAt <= now()) == finished }.sortedByDescending { it.startsAt }

    @Synchronized fun plan(biker: Biker, planId: Long): IncentivePlan =
        plans.firstOrNull { it.id == planId && it.bikerId == biker.id }
            ?: throw StandInError(404, "PLAN_NOT_FOUND", "No plan $planId for this biker")

    /** Deliveries the biker finished while [plan] ran. */
    @Synchronized fun deliveredDuring(plan: IncentivePlan): Int = orders.values.count {
        it.bikerId == plan.bikerId && it.status == "DELIVERED" && (it.finishedAt ?: 0) in plan.startsAt until plan.endsAt
    }

    // ---- shifts

    /** Offers a shift [title] in [areaTitle] from [startsAt] to [endsAt] (epoch millis); returns its slot id. */
    @Synchronized fun addShift(areaTitle: String, title: String, startsAt: Long, endsAt: Long, price: Double, capacity: Int): Long {
        val area = shiftAreas.firstOrNull { it.title == areaTitle } ?: ShiftArea(newId(), areaTitle).also { shiftAreas += it }
        return ShiftSlot(newId(), area, title, startsAt, endsAt, price, capacity).also { shifts += it }.id
    }

    @Synchronized fun hasShifts(): Boolean = shifts.isNotEmpty()

    @Synchronized fun shiftAreas(): List<ShiftArea> = shiftAreas.toList()

    /** The shifts not yet ended, in [areaId] when it is given, the earliest first. */
    @Synchronized fun availableShifts(areaId: Long?): List<ShiftSlot> =
        shifts.filter { it.endsAt > now() && (areaId == null || it.area.id == areaId) }.sortedBy { it.startsAt }

    @Synchronized fun reserveShift(biker: Biker, slotId: Long) {
        val slot = shift(slotId)
        if (slot.endsAt <= now()) throw StandInError(400, "SHIFT_ENDED", "The shift has ended")
        if (biker.id in slot.reservations) throw StandInError(400, "SHIFT_ALREADY_RESERVED", "You have already reserved this shift")
        if (slot.remaining <= 0) throw StandInError(400, "SHIFT_COMPLETE", "The shift has no free place")
        slot.reservations[biker.id] = now()
    }

    @Synchronized fun cancelShift(biker: Biker, slotId: Long) {
        if (shift(slotId).reservations.remove(biker.id) == null) throw StandInError(400, "SHIFT_NOT_RESERVED", "You have not reserved this shift")
    }

    /** The shifts [biker] reserved, the earliest first. */
    @Synchronized fun reservedShifts(biker: Biker): List<ShiftSlot> = shifts.filter { biker.id in it.reservations }.sortedBy { it.startsAt }

    @Synchronized fun reservedShiftsOf(phoneNumber: String): List<Long> = bikers[key(phoneNumber)]?.let(::reservedShifts).orEmpty().map { it.id }

    private fun shift(slotId: Long): ShiftSlot =
        shifts.firstOrNull { it.id == slotId } ?: throw StandInError(404, "SHIFT_NOT_FOUND", "No shift $slotId")

    // ---- loyalty

    /** Adds a tier to the loyalty program; tiers are numbered from 1 in the order they are added (the app reads them so). */
    @Synchronized fun addLoyaltyTier(name: String, minimumScore: Long, maximumScore: Long, colorCode: String): Long =
        LoyaltyTier(loyaltyTiers.size + 1L, name, minimumScore, maximumScore, colorCode).also { loyaltyTiers += it }.id

    @Synchronized fun hasLoyaltyProgram(): Boolean = loyaltyTiers.isNotEmpty()

    @Synchronized fun loyaltyTiers(): List<LoyaltyTier> = loyaltyTiers.toList()

    @Synchronized fun setLoyaltyPoints(phoneNumber: String, score: Long, coins: Long) {
        bikerForPhone(phoneNumber).apply { loyaltyScore = score; loyaltyCoins = coins }
    }

    /** Adds a reward to tier [tierId], [quantity] of it for [requiredCoin] coins each; returns its id. */
    @Synchronized fun addLoyaltyReward(tierId: Long, name: String, requiredCoin: Long, quantity: Long): Long =
        LoyaltyReward(newId(), tierId, name, requiredCoin, quantity).also { loyaltyRewards += it }.id

    @Synchronized fun loyaltyRewards(): List<LoyaltyReward> = loyaltyRewards.toList()

    /** [biker] redeems reward [rewardId] of their tier: its coins are taken and one fewer remains. */
    @Synchronized fun redeemReward(biker: Biker, rewardId: Long) {
        val reward = loyaltyRewards.firstOrNull { it.id == rewardId } ?: throw StandInError(404, "NOT_FOUND", "No reward $rewardId")
        when {
            reward.tierId != loyaltyTier(biker)?.id -> throw StandInError(400, "BAD_REQUEST", "The reward is not of the biker's tier")
            rewardId in biker.redeemedRewards -> throw StandInError(400, "BAD_REQUEST", "The reward was already redeemed")
            reward.remainingQuantity <= 0 -> throw StandInError(400, "REMAINING_REWARD_EXCEPTION", "None of the reward remains")
            biker.loyaltyCoins < reward.requiredCoin -> throw StandInError(400, "BAD_REQUEST", "Not enough coins")
        }
        biker.loyaltyCoins -= reward.requiredCoin
        reward.remainingQuantity--
        biker.redeemedRewards += rewardId
    }

    @Synchronized fun redeemedRewardsOf(phoneNumber: String): List<Long> = bikers[key(phoneNumber)]?.redeemedRewards?.toList().orEmpty()

    /** The tier [biker]'s score puts them in, or null below the first. */
    @Synchronized fun loyaltyTier(biker: Biker): LoyaltyTier? =
        loyaltyTiers.firstOrNull { biker.loyaltyScore in it.minimumScore..it.maximumScore }

    // ---- surveys

    /** Asks every biker [question] (a 0 to 10 score) in a survey [title]; returns its id. */
    @Synchronized fun addSurvey(title: String, description: String, question: String): Long =
        Survey(newId(), title, description, newId(), question).also { surveys += it }.id

    /** The first survey [biker] has not answered, or null. */
    @Synchronized fun openSurvey(biker: Biker): Survey? = surveys.firstOrNull { biker.id !in it.answers }

    @Synchronized fun answerSurvey(biker: Biker, surveyId: Long, answers: String) {
        val survey = surveys.firstOrNull { it.id == surveyId } ?: throw StandInError(404, "SURVEY_NOT_FOUND", "No survey $surveyId")
        if (biker.id in survey.answers) throw StandInError(400, "SURVEY_ANSWERED", "The survey is already answered")
        survey.answers[biker.id] = answers
    }

    /** The answers part the biker of [phoneNumber] sent for [surveyId], or null. */
    @Synchronized fun surveyAnswerOf(phoneNumber: String, surveyId: Long): String? =
        bikers[key(phoneNumber)]?.let { biker -> surveys.firstOrNull { it.id == surveyId }?.answers?.get(biker.id) }

    // ---- tickets

    @Synchronized fun addTicket(
        biker: Biker,
        caseTitleId: String?,
        description: String?,
        orderId: Long?,
        customerRefId: String?,
    ): Ticket {
        val id = newId()
        val title = ticketCategories.flatMap { it.subjects }.firstOrNull { it.first == caseTitleId }?.second ?: caseTitleId
        return Ticket(id.toString(), "T-$id", biker.id, caseTitleId, description, orderId, customerRefId, now(), title)
            .also { tickets += it }
    }

    /** Adds a category whose subjects have [subjectTitles]; returns the subjects' ids. */
    @Synchronized fun addTicketCategory(title: String, subjectTitles: List<String>): List<String> {
        val subjects = subjectTitles.map { newId().toString() to it }
        ticketCategories += TicketCategory(title, subjects)
        return subjects.map { it.first }
    }

    @Synchronized fun ticketCategories(): List<TicketCategory> = ticketCategories.toList()

    @Synchronized fun ticketsOf(phoneNumber: String): List<Ticket> =
        bikers[key(phoneNumber)]?.let { tickets(it, null) }.orEmpty()

    @Synchronized fun tickets(biker: Biker, orderId: Long?): List<Ticket> =
        tickets.filter { it.bikerId == biker.id && (orderId == null || it.orderId == orderId) }.reversed()

    // ---- support chat

    /**
     * A text the biker sent in the chat: "start" or "reset" opens a new session, which support
     * greets and asks the biker to write in; any other text is kept and support again asks them to
     * write. Returns support's answer: the entries added after the biker's.
     */
    @Synchronized fun chat(biker: Biker, text: String): List<ChatEntry> {
        val added = ArrayList<ChatEntry>()
        if (text == CHAT_START || text == CHAT_RESET || biker.chatSessionId == null) {
            biker.chatSessionId = newId().toString()
            added += ChatEntry("support", "Text", CHAT_GREETING, emptyList(), now())
        }
        if (text != CHAT_START && text != CHAT_RESET) biker.chat += ChatEntry("client", "Text", text, emptyList(), now())
        added += ChatEntry("support", "Ticket", "", emptyList(), now())
        biker.chat += added
        return added
    }

    /** A message the biker wrote in support's reply field, with the names of the files sent; support confirms it. */
    @Synchronized fun chatTicket(biker: Biker, text: String, fileNames: List<String>): List<ChatEntry> {
        if (biker.chatSessionId == null) throw StandInError(400, "NO_CHAT_SESSION", "The chat has not been started")
        biker.chat += ChatEntry("client", "Text", text, fileNames, now())
        val answer = ChatEntry("support", "Text", CHAT_RECEIVED, emptyList(), now())
        biker.chat += answer
        return listOf(answer)
    }

    /** Adds a vehicle that is not active to the biker's vehicles; returns its id. */
    @Synchronized fun addVehicle(phoneNumber: String, type: String, registrationStatus: String): Long {
        val biker = bikerForPhone(phoneNumber)
        val vehicle = Vehicle(biker.id * 10 + biker.vehicles.size, type, registrationStatus, "NOT_ACTIVE")
        biker.vehicles += vehicle
        return vehicle.id
    }

    @Synchronized fun vehicles(biker: Biker): List<Vehicle> = biker.vehicles.toList()

    @Synchronized fun addDeliveryCategory(phoneNumber: String, category: String, displayName: String, active: Boolean, main: Boolean) {
        val biker = bikerForPhone(phoneNumber)
        biker.deliveryCategories += DeliveryCategory(category, displayName, active)
        if (main) biker.mainDeliveryCategory = category
    }

    @Synchronized fun setDisabilities(phoneNumber: String, codes: List<String>) {
        bikerForPhone(phoneNumber).disabilities = codes.toList()
    }

    @Synchronized fun disabilities(biker: Biker): List<String> = biker.disabilities

    @Synchronized fun disabilitiesOf(phoneNumber: String): List<String> = bikers[key(phoneNumber)]?.disabilities.orEmpty()

    /** Keeps what the driving-licence form sent (its fields, or its picture parts). */
    @Synchronized fun submitDrivingLicence(biker: Biker, entries: Map<String, String>) {
        if (entries.isEmpty()) throw StandInError(400, "BAD_REQUEST", "Nothing was sent")
        biker.drivingLicence += entries
    }

    @Synchronized fun drivingLicenceOf(phoneNumber: String): Map<String, String> = bikers[key(phoneNumber)]?.drivingLicence?.toMap().orEmpty()

    /** Adds a paperwork request of the biker, sent now; returns its id. */
    @Synchronized fun addPaperwork(phoneNumber: String, type: String, status: String, notes: List<Pair<String, String>>): Long {
        val paperwork = Paperwork(newId(), type, status, now(), notes)
        bikerForPhone(phoneNumber).paperworks.add(0, paperwork)
        return paperwork.id
    }

    @Synchronized fun paperworks(biker: Biker): List<Paperwork> = biker.paperworks.toList()

    @Synchronized fun setRatings(phoneNumber: String, counts: List<Int>) {
        require(counts.size == 5) { "one count for each of 1 to 5 stars" }
        bikerForPhone(phoneNumber).rateCounts = counts.toList()
    }

    @Synchronized fun enableSupportChat(phoneNumber: String) {
        bikerForPhone(phoneNumber).supportChatEnabled = true
    }

    @Synchronized fun enableSelfDeclaration(phoneNumber: String) {
        bikerForPhone(phoneNumber).selfDeclarationEnabled = true
    }

    @Synchronized fun enableFenvoLio(phoneNumber: String) {
        bikerForPhone(phoneNumber).fenvoLioEnabled = true
    }

    @Synchronized fun addDesiredDestination(biker: Biker, title: String, latitude: Double, longitude: Double): DesiredDestination =
        DesiredDestination(newId(), title, latitude, longitude).also { biker.desiredDestinations += it }

    @Synchronized fun desiredDestinations(biker: Biker): List<DesiredDestination> = biker.desiredDestinations.toList()

    @Synchronized fun setActiveDestination(biker: Biker, point: Pair<Double, Double>?) {
        biker.activeDestination = point
    }

    @Synchronized fun activeDestinationOf(phoneNumber: String): Pair<Double, Double>? = bikers[key(phoneNumber)]?.activeDestination

    /** Whether the biker of [phoneNumber] last told the location provider that their location is declared by hand. */
    @Synchronized fun isManualLocation(phoneNumber: String): Boolean = bikers[key(phoneNumber)]?.manualLocation == true

    /** The texts the biker of [phoneNumber] sent in the support chat, in order. */
    @Synchronized fun chatMessagesOf(phoneNumber: String): List<String> =
        bikers[key(phoneNumber)]?.chat.orEmpty().filter { it.owner == "client" }.map { it.text }

    companion object {
        const val CHAT_START = "start"
        const val CHAT_RESET = "reset"
        const val CHAT_GREETING = "Hello, how can we help you?"
        const val CHAT_RECEIVED = "Your message was received; support will answer you here."
        const val OTP_LENGTH = 5

        /** The change-phone screen (VerifyOtpUiState.otpCharacterCount) takes six digits. */
        const val CHANGE_PHONE_OTP_LENGTH = 6
        const val PICKUP = "PICKUP"
        const val DROP = "DROP"

        /** Iranian bank codes (an IBAN's digits 5-7) and their banks. */
        val BANKS = mapOf("012" to "Mellat", "015" to "Sepah", "017" to "Melli", "018" to "Tejarat", "019" to "Saderat")
    }
}

// Backend stand-in: a local mockwebserver on 127.0.0.1 that answers the app's REST calls from state kept in memory; started by mockserver.MockWebServerStarter when courier.backend=standin.
package backend.standin

import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import okhttp3.mockwebserver.MockWebServer

/**
 * The stand-in for the app's backend. [start] serves it on 127.0.0.1 (once per process); the
 * other members let a run or test act as the backend's other side: read the one-time code sent to
 * a phone number, add an offer, let access tokens expire, see the online state.
 */
object BackendStandIn {
    private const val TLS_STORE = "courier.backend.tls"
    private val state = StandInState()
    private var server: MockWebServer? = null
    private var inboxServer: MockWebServer? = null

    /** Made when the stand-in is first named, so that the trust it sets is in place before the app builds its HTTP client. */
    private val inboxTls: SSLContext = tlsContext()
    private var broker: StandInBroker? = null

    /** The base URL the app's Retrofit clients use while the stand-in runs, or null before [start]. */
    @JvmStatic
    val baseUrl: String?
        @Synchronized get() = server?.let { "http://$HOST:${it.port}/" }

    /**
     * The inbox service's address as the config gives it, or null before [start]: the inbox calls go to
     * https://{address}/messages, so the same routes are also served over TLS, with a certificate for
     * 127.0.0.1 that this JVM is told to trust.
     */
    @JvmStatic
    val inboxUrl: String?
        @Synchronized get() = inboxServer?.let { "https://$HOST:${it.port}/inbox" }

    /** Starts the stand-in if it is not running and returns its base URL. */
    @JvmStatic
    @Synchronized
    fun start(): String {
        baseUrl?.let { return it }
        val newServer = MockWebServer()
        newServer.dispatcher = StandInDispatcher(state, { baseUrl.orEmpty() }) { brokerUrl }
        newServer.start(InetAddress.getByName(HOST), 0)
        server = newServer
        inboxServer = MockWebServer().apply {
            dispatcher = newServer.dispatcher
            useHttps(inboxTls.socketFactory, false)
            start(InetAddress.getByName(HOST), 0)
        }
        return baseUrl!!
    }

    /**
     * A self-signed certificate for 127.0.0.1 (made once a JVM by the JDK's keytool, then shared by every copy of
     * the stand-in a test runner's class loaders hold), trusted by the JVM's default trust managers from now on.
     */
    private fun tlsContext(): SSLContext {
        val password = "standin"
        val store = System.getProperty(TLS_STORE)?.let(::File) ?: File.createTempFile("standin-tls", ".p12").also { file ->
            file.delete()
            file.deleteOnExit()
            val keytool = File(System.getProperty("java.home"), "bin/keytool").path
            val made = ProcessBuilder(
                keytool, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "7",
                "-dname", "CN=$HOST", "-ext", "SAN=ip:$HOST", "-storetype", "PKCS12",
                "-keystore", file.path, "-storepass", password, "-keypass", password,
            ).redirectErrorStream(true).start().run { inputStream.readBytes(); waitFor() }
            check(made == 0) { "keytool could not make the stand-in's certificate" }
            System.setProperty(TLS_STORE, file.path)
        }
        System.setProperty("javax.net.ssl.trustStore", store.path)
        System.setProperty("javax.net.ssl.trustStorePassword", password)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val keys = KeyStore.getInstance("PKCS12").apply { store.inputStream().use { load(it, password.toCharArray()) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keys, password.toCharArray()) }.keyManagers
        // An engine made now sets up the JDK's TLS classes while the JDK's own providers come first: made later,
        // under Robolectric's Conscrypt provider, they fail on its elliptic curve parameters.
        return SSLContext.getInstance("TLS").apply { init(keyManagers, null, null) }.also { it.createSSLEngine() }
    }

    @JvmStatic
    @Synchronized
    fun stop() {
        server?.shutdown()
        server = null
        inboxServer?.shutdown()
        inboxServer = null
        stopBroker()
    }

    /** The address of the MQTT broker while one runs ([startBroker]), or null. */
    @JvmStatic
    val brokerUrl: String?
        @Synchronized get() = broker?.url

    /**
     * Starts Debian's mosquitto on a free port of this machine (once per process), for a run or test whose job
     * needs MQTT: from then on the config turns on the app's MQTT tracking and MQTT messaging channel with its
     * address, and offers go to a biker on their messaging topic once their locations arrive on the tracking topic
     * (instead of the Herald channel). It ends with [stop], [stopBroker] or the process.
     */
    @JvmStatic
    @Synchronized
    fun startBroker(): String {
        broker?.let { return it.url }
        val newBroker = StandInBroker(HOST) { bikerId, payload ->
            // A biker whose locations arrive is connected: the offers meant for them go out on their messaging topic.
            val biker = state.receiveTrackingMessage(bikerId, payload)
            generateSequence { biker?.let(state::nextOfferFor) }.forEach { offer ->
                val message = StandInJson.offerMessage(offer, System.currentTimeMillis()).mapValues { JsonPrimitive(it.value) }
                broker?.publish(StandInBroker.messagingTopic(bikerId), JsonObject(message).toString().toByteArray())
            }
        }
        Runtime.getRuntime().addShutdownHook(Thread { newBroker.stop() })
        broker = newBroker
        return newBroker.url
    }

    @JvmStatic
    @Synchronized
    fun stopBroker() {
        broker?.stop()
        broker = null
    }

    /** The address the stand-in and its broker serve on: this machine. */
    private const val HOST = "127.0.0.1"

    /** Forgets every biker, code, token, offer, order and ticket. */
    @JvmStatic
    fun reset() = state.reset()

    /** The one-time code last sent to [phoneNumber] and not used yet, or null. */
    @JvmStatic
    fun lastOtpFor(phoneNumber: String): String? = state.lastOtpFor(phoneNumber)

    /** Whether a biker's account has [phoneNumber] (a confirmed phone number change moves it to the new one). */
    @JvmStatic
    fun hasAccount(phoneNumber: String): Boolean = state.hasAccount(phoneNumber)

    /** Offers [offer] to the courier (see [StandInOffer.toPhoneNumber]); returns its order id. */
    @JvmStatic
    fun addOffer(offer: StandInOffer): Long = state.addOffer(offer)

    /**
     * The backend sends [offer] (see [StandInOffer.toPhoneNumber]) by FCM instead of the Herald channel: the client id
     * that courier registered (register_fcm) and the data message FCM delivers to it, or null when they registered none.
     */
    @JvmStatic
    fun pushOffer(offer: StandInOffer): Pair<String, Map<String, String>>? =
        state.pushOffer(offer)?.let { (clientId, pushed) -> clientId to StandInJson.offerMessage(pushed, System.currentTimeMillis()) }

    /** The offers the biker of [phoneNumber] denied (v1/offer-manager/deny-offer), in order. */
    @JvmStatic
    fun deniedOffersOf(phoneNumber: String): List<Long> = state.deniedOffersOf(phoneNumber)

    /** Another courier takes the open offer [offerId]: accepting it fails from then on (ORDER_NOT_AVAILABLE). */
    @JvmStatic
    fun takeOfferElsewhere(offerId: Long) = state.takeElsewhere(offerId)

    /** The prices suggested for the bidding offer [offerId] (v1/bid/driver), in the order they came. */
    @JvmStatic
    fun bidsOn(offerId: Long): List<Long> = state.bidsOn(offerId)

    /** Offers a ticket category [title] with subjects of [subjectTitles] to every biker; returns the subjects' ids. */
    @JvmStatic
    fun addTicketCategory(title: String, vararg subjectTitles: String): List<String> =
        state.addTicketCategory(title, subjectTitles.toList())

    /** The (ticket id, subject id, description) of each ticket the biker of [phoneNumber] sent, newest first. */
    @JvmStatic
    fun ticketsOf(phoneNumber: String): List<Triple<String, String?, String?>> =
        state.ticketsOf(phoneNumber).map { Triple(it.id, it.caseTitleId, it.description) }

    /** The order id each ticket of the biker of [phoneNumber] was filed about (null: none), newest first. */
    @JvmStatic
    fun ticketOrdersOf(phoneNumber: String): List<Long?> = state.ticketsOf(phoneNumber).map { it.orderId }

    /**
     * Adds a vehicle of [type] (VehicleTypeDto: BIKE, CAB, PICKUP, TRUCK) in [registrationStatus] (NOT_REGISTERED,
     * DOCS_PENDING, DOCS_REVIEW, DOCS_CORRECTION, REGISTERED) to the biker of [phoneNumber], beside the active motorbike.
     */
    @JvmStatic
    fun addVehicle(phoneNumber: String, type: String, registrationStatus: String): Long = state.addVehicle(phoneNumber, type, registrationStatus)

    /**
     * The profile of the biker of [phoneNumber] gives the delivery [category] (a DeliveryCategory wire name such as
     * VAN or CARBOX) shown as [displayName], turned on when [active]; [main] makes it the biker's main category.
     */
    @JvmStatic
    fun addDeliveryCategory(phoneNumber: String, category: String, displayName: String, active: Boolean, main: Boolean = false) =
        state.addDeliveryCategory(phoneNumber, category, displayName, active, main)

    /** The biker of [phoneNumber] has declared the disabilities of [codes] (DisabilityType codes: deaf, mobility_impairment). */
    @JvmStatic
    fun setDisabilities(phoneNumber: String, vararg codes: String) = state.setDisabilities(phoneNumber, codes.toList())

    /** The disabilities the biker of [phoneNumber] has declared, as DisabilityType codes in the order sent. */
    @JvmStatic
    fun disabilitiesOf(phoneNumber: String): List<String> = state.disabilitiesOf(phoneNumber)

    /** What the support module's driving-licence form sent for [phoneNumber]: field values, and picture part names to file names. */
    @JvmStatic
    fun drivingLicenceOf(phoneNumber: String): Map<String, String> = state.drivingLicenceOf(phoneNumber)

    /**
     * The biker of [phoneNumber] sent a paperwork request of [type] (the name the request list shows), now in
     * [status] (PENDING, REVIEW, CORRECTION, APPROVED, REJECTED), with the reviewer's [notes] as (subject, body).
     * Returns its id.
     */
    @JvmStatic
    fun addPaperwork(phoneNumber: String, type: String, status: String, vararg notes: Pair<String, String>): Long =
        state.addPaperwork(phoneNumber, type, status, notes.toList())

    /** Customers gave the biker of [phoneNumber] 1 to 5 stars this many times: [counts] one star first (five counts). */
    @JvmStatic
    fun setRatings(phoneNumber: String, vararg counts: Int) = state.setRatings(phoneNumber, counts.toList())

    /** The config offers the biker of [phoneNumber] the live support chat. */
    @JvmStatic
    fun enableSupportChat(phoneNumber: String) = state.enableSupportChat(phoneNumber)

    /** The config lets the biker of [phoneNumber] declare their location by hand. */
    @JvmStatic
    fun enableSelfDeclaration(phoneNumber: String) = state.enableSelfDeclaration(phoneNumber)

    /** The config offers the biker of [phoneNumber] desired destinations. */
    @JvmStatic
    fun enableFenvoLio(phoneNumber: String) = state.enableFenvoLio(phoneNumber)

    /** The (latitude, longitude) the biker of [phoneNumber] last chose to head for, or null. */
    @JvmStatic
    fun activeDestinationOf(phoneNumber: String): Pair<Double, Double>? = state.activeDestinationOf(phoneNumber)

    /** Whether the biker of [phoneNumber] last told the backend that their location is declared by hand. */
    @JvmStatic
    fun isManualLocation(phoneNumber: String): Boolean = state.isManualLocation(phoneNumber)

    /** The texts the biker of [phoneNumber] sent in the support chat, in order. */
    @JvmStatic
    fun chatMessagesOf(phoneNumber: String): List<String> = state.chatMessagesOf(phoneNumber)

    /** Lets the biker of [phoneNumber] also sign in with [password] (the login offers PASSWORD from then on). */
    @JvmStatic
    fun setPassword(phoneNumber: String, password: String) = state.setPassword(phoneNumber, password)

    /** The profile of the biker of [phoneNumber] gives [firstName] [lastName] and [nationalCode]. */
    @JvmStatic
    fun setProfile(phoneNumber: String, firstName: String, lastName: String, nationalCode: String) =
        state.setProfile(phoneNumber, firstName, lastName, nationalCode)

    /** The profile pictures and paperwork documents the biker of [phoneNumber] uploaded, oldest first. */
    @JvmStatic
    fun uploadsOf(phoneNumber: String): List<StandInUpload> = state.pictures.uploadsOf(state.bikerIdOf(phoneNumber))

    /** Every picture or document the biker of [phoneNumber] uploads from now on is refused (400) with [message]. */
    @JvmStatic
    fun refuseUploads(phoneNumber: String, message: String) = state.pictures.refuse(state.bikerIdOf(phoneNumber), message)

    /**
     * The backend tells the biker of [phoneNumber] by FCM that their profile changed (after a new profile photo): the
     * client id they registered (register_fcm) and the IDENTITY_UPDATE data message FCM delivers to it, or null when they
     * registered none.
     */
    @JvmStatic
    fun pushIdentityUpdate(phoneNumber: String): Pair<String, Map<String, String>>? =
        state.pushClientIdFor(phoneNumber)?.let { it to StandInJson.identityUpdateMessage(System.currentTimeMillis()) }

    /** Whether the app fetched the profile photo of the biker of [phoneNumber] from its photoUrl. */
    @JvmStatic
    fun profilePhotoServed(phoneNumber: String) = state.pictures.photoServed(state.bikerIdOf(phoneNumber))

    /** Every access token issued so far is refused from now on, so the app has to refresh it. */
    @JvmStatic
    fun expireAccessTokens() = state.expireAccessTokens()

    /** Every refresh token issued so far is refused from now on (403), as a used or unknown one is. */
    @JvmStatic
    fun revokeRefreshTokens() = state.revokeRefreshTokens()

    /** How long access tokens issued from now on are valid. */
    @JvmStatic
    var accessTokenLifetimeMillis: Long
        get() = state.accessTokenLifetimeMillis
        set(value) {
            state.accessTokenLifetimeMillis = value
        }

    /** App versions below this are told to update by the version check. */
    @JvmStatic
    var minimumSupportedVersion: Int
        get() = state.minimumSupportedVersion
        set(value) {
            state.minimumSupportedVersion = value
        }

    /** The config offers the biker of [phoneNumber] scheduled offers ([StandInOffer.startDueAtMillis] set) from their next sign-in. */
    @JvmStatic
    fun enableScheduledOffering(phoneNumber: String) = state.setScheduledOffering(phoneNumber, true)

    /**
     * The config offers the biker of [phoneNumber] in-ride offers ([StandInOffer.atDestination]) over other apps
     * during a delivery, one at a time and up to two orders at once, from their next sign-in.
     */
    @JvmStatic
    fun enableInRideOffering(phoneNumber: String) = state.setInRideOffering(phoneNumber, true)

    /** Whether the biker of [phoneNumber] last went online (true) or offline (false). */
    @JvmStatic
    fun isOnline(phoneNumber: String): Boolean = state.isOnline(phoneNumber)

    /** The last (latitude, longitude) the app's REST location update sent for [phoneNumber], or null. */
    @JvmStatic
    fun lastLocationOf(phoneNumber: String): Pair<Double, Double>? = state.lastLocationOf(phoneNumber)

    /** The last (latitude, longitude) the app published on its MQTT tracking topic for [phoneNumber], or null. */
    @JvmStatic
    fun lastMqttLocationOf(phoneNumber: String): Pair<Double, Double>? = state.lastMqttLocationOf(phoneNumber)

    /** The push client id the app registered for [phoneNumber], or null. */
    @JvmStatic
    fun pushClientIdFor(phoneNumber: String): String? = state.pushClientIdFor(phoneNumber)

    /**
     * The ongoing orders of the biker of [phoneNumber], by order id: the order's status, then each terminal's
     * status, pickup first (e.g. [ACCEPTED, ARRIVED_AT_PICKUP, PENDING]).
     */
    @JvmStatic
    fun ongoingOrdersOf(phoneNumber: String): Map<Long, List<String>> = state.ongoingOrdersOf(phoneNumber)

    /** The finished (DELIVERED or CANCELLED) orders of the biker of [phoneNumber], in the shape of [ongoingOrdersOf]. */
    @JvmStatic
    fun finishedOrdersOf(phoneNumber: String): Map<Long, List<String>> = state.finishedOrdersOf(phoneNumber)

    /**
     * The backend masks the customers' numbers from the biker of [phoneNumber]: the terminals of the orders they take
     * from now on give [maskedNumber] for their contacts, a line that reaches a contact once the app asks it to
     * (v1/number-masking/by-biker).
     */
    @JvmStatic
    fun setMaskedContactNumber(phoneNumber: String, maskedNumber: String) = state.setMaskedContactNumber(phoneNumber, maskedNumber)

    /** The orders of the biker of [phoneNumber] whose masked line the app asked to reach a contact: order id to each terminal's type (PICKUP, DROP). */
    @JvmStatic
    fun numberMaskingsOf(phoneNumber: String): Map<Long, List<String>> = state.numberMaskingsOf(phoneNumber)

    /** Offers every biker the cancellation reason [title] ([hasComment]: it asks for a description); returns its id. */
    @JvmStatic
    fun addCancellationReason(title: String, hasComment: Boolean = false): Long = state.addCancellationReason(title, hasComment)

    /** The customer cancels the accepted order [orderId], saying [reason]; its biker is told on the Herald channel. */
    @JvmStatic
    fun cancelOrderByCustomer(orderId: Long, reason: String) {
        state.cancelByCustomer(orderId, reason)
    }

    /** The orders the biker of [phoneNumber] cancelled: order id to the title of the reason given and the description. */
    @JvmStatic
    fun cancellationsOf(phoneNumber: String): Map<Long, Pair<String?, String?>> = state.cancellationsOf(phoneNumber)

    /** The orders whose drop-off the biker of [phoneNumber] reported failed: order id to the reason given. */
    @JvmStatic
    fun failuresOf(phoneNumber: String): Map<Long, String?> = state.failuresOf(phoneNumber)

    /** The notification ids the app acknowledged for [phoneNumber]. */
    @JvmStatic
    fun acknowledged(phoneNumber: String): Set<Long> = state.acknowledged(phoneNumber)

    /** Sets the income wallet balance of the biker of [phoneNumber] (what v3/wallets answers). */
    @JvmStatic
    fun setWalletBalance(phoneNumber: String, balance: Double) = state.setWalletBalance(phoneNumber, balance)

    /** The biker of [phoneNumber] registered [iban] (IR and 24 digits) at [bankName], verified: cash-outs go there. */
    @JvmStatic
    fun setIban(phoneNumber: String, iban: String, bankName: String) = state.setIban(phoneNumber, iban, bankName)

    /**
     * Records a transaction on the income wallet of [phoneNumber]: a positive [amount] credits it, a negative
     * one debits it; [comment] is what the transaction list shows. Returns its id.
     */
    @JvmStatic
    fun addTransaction(phoneNumber: String, amount: Double, comment: String): Long = state.addTransaction(phoneNumber, amount, comment)

    /**
     * Offers the biker of [phoneNumber] an incentive plan: [deliveries] deliveries between [startsAt] and
     * [endsAt] (epoch millis) earn [reward]; returns its id.
     */
    @JvmStatic
    fun addIncentivePlan(phoneNumber: String, title: String, deliveries: Int, reward: Int, startsAt: Long, endsAt: Long): Long =
        state.addPlan(phoneNumber, title, deliveries, reward, startsAt, endsAt)

    /**
     * Adds to incentive plan [planId] a zone named [name] around ([latitude], [longitude]); [description] is
     * what the plan's zone map tells the biker. Returns the zone's id.
     */
    @JvmStatic
    fun addIncentiveZone(planId: Long, name: String, latitude: Double, longitude: Double, description: String): Long =
        state.addPlanZone(planId, name, latitude, longitude, description)

    /** Puts a message titled [title] with [summary] into the inbox of the biker of [phoneNumber]; returns its id. */
    @JvmStatic
    fun addInboxMessage(phoneNumber: String, title: String, summary: String): Long = state.addInboxMessage(phoneNumber, title, summary)

    /**
     * Adds a pop-up notification titled [title] with [message] for the biker of [phoneNumber], handed once to the app's
     * background polling; the config turns that polling on for them from then.
     */
    @JvmStatic
    fun addPopupNotification(phoneNumber: String, title: String, message: String) = state.addPopupNotification(phoneNumber, title, message)

    /**
     * Offers a shift [title] in the area [areaTitle] from [startsAt] to [endsAt] (epoch millis) paying [price],
     * for up to [capacity] bikers; shift offering is on from then. Returns its time slot id.
     */
    @JvmStatic
    fun addShift(areaTitle: String, title: String, startsAt: Long, endsAt: Long, price: Double, capacity: Int): Long =
        state.addShift(areaTitle, title, startsAt, endsAt, price, capacity)

    /** The time slot ids of the shifts the biker of [phoneNumber] reserved. */
    @JvmStatic
    fun reservedShiftsOf(phoneNumber: String): List<Long> = state.reservedShiftsOf(phoneNumber)

    /**
     * Adds a tier to the loyalty program (the program is on from then): bikers whose score is from [minimumScore]
     * to [maximumScore] are in it; [colorCode] is "#RRGGBB". Returns its id.
     */
    @JvmStatic
    fun addLoyaltyTier(name: String, minimumScore: Long, maximumScore: Long, colorCode: String): Long =
        state.addLoyaltyTier(name, minimumScore, maximumScore, colorCode)

    /** Sets the loyalty [score] and [coins] of the biker of [phoneNumber]. */
    @JvmStatic
    fun setLoyaltyPoints(phoneNumber: String, score: Long, coins: Long) = state.setLoyaltyPoints(phoneNumber, score, coins)

    /** Offers the bikers of loyalty tier [tierId] a reward [name], [quantity] of it, each for [requiredCoin] coins; returns its id. */
    @JvmStatic
    fun addLoyaltyReward(tierId: Long, name: String, requiredCoin: Long, quantity: Long): Long =
        state.addLoyaltyReward(tierId, name, requiredCoin, quantity)

    /** The ids of the loyalty rewards the biker of [phoneNumber] redeemed, in order. */
    @JvmStatic
    fun redeemedRewardsOf(phoneNumber: String): List<Long> = state.redeemedRewardsOf(phoneNumber)

    /** Asks every biker [question], scored 0 to 10, in a survey [title] shown with [description]; returns its id. */
    @JvmStatic
    fun addSurvey(title: String, description: String, question: String): Long = state.addSurvey(title, description, question)

    /** The answers (the JSON the app sent) the biker of [phoneNumber] gave to survey [surveyId], or null. */
    @JvmStatic
    fun surveyAnswerOf(phoneNumber: String, surveyId: Long): String? = state.surveyAnswerOf(phoneNumber, surveyId)

    /**
     * Reminds every biker (a VERIFICATION_REMINDER data message on the Herald channel) to send, once an order
     * reaches [orderStatusType], a picture under [authGroupId] after an intro [title].
     */
    @JvmStatic
    fun addVerificationRule(authGroupId: Long, orderStatusType: String, title: String, description: String) =
        state.addVerificationRule(authGroupId, orderStatusType, title, description)

    /**
     * Bans (a BlockType [type] of BAN, ENGAGE or ZONE) or blocks (BLOCKED, PERMANENT) the biker of [phoneNumber]: the block
     * summary and the config tell of it, and a BLOCKING_BAN or BLOCKING_BLOCK message on the Herald channel tells the app;
     * the app shows [description] over [reason].
     */
    @JvmStatic
    fun block(phoneNumber: String, type: String, description: String, reason: String) = state.block(phoneNumber, type, description, reason)

    /** Auth group id to the file types and part file names the biker of [phoneNumber] uploaded (v1/verification/files). */
    @JvmStatic
    fun verificationFilesOf(phoneNumber: String): Map<Long, List<String>> = state.verificationFilesOf(phoneNumber)
}

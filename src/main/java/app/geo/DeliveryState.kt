package app.geo

/**
 * The channel an incoming data message was delivered through; the retry states stand for a second
 * delivery over the same channel.
 */
enum class DeliveryState(val serverName: String) {
    Emqx("EMQX"),
    EmqxRetry("EMQX"),
    Fcm("FCM"),
    FcmRetry("FCM"),
    Pulling("PULLING"),
    Unknown("Unknown"),
    Test("TEST"),
}

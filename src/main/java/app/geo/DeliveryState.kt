package app.geo

/**
 * The channel an incoming data message was delivered through; the retry states stand for a second
 * delivery over the same channel.
 */
enum class DeliveryState {
    Emqx,
    EmqxRetry,
    Fcm,
    FcmRetry,
    Pulling,
    Unknown,
    Test,
}

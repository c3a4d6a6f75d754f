package provider

/**
 * Hands out an injected dependency on first [dagger.Lazy.get], so that the messaging objects behind
 * it are created only when they are first used, and the same instance on every later call.
 */
typealias FirebaseMessagingProvider<T> = dagger.Lazy<T>

// Stand-in for Varioqub (com.yandex.varioqub.config.FetchError), not served by the registry.
package com.yandex.varioqub.config

enum class FetchError {
    NETWORK_ERROR,
}

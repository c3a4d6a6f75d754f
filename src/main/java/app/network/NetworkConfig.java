/*
 * Immutable network setting with a single flag, read when deciding whether to check token expiry
 * before a request. Equality, hashing and the string form all rest on that one flag.
 */
package app.network;

public final class NetworkConfig {
    public final boolean shouldCheckTokenExpirationBeforeRequest;

    public NetworkConfig(boolean shouldCheckTokenExpirationBeforeRequest) {
        this.shouldCheckTokenExpirationBeforeRequest = shouldCheckTokenExpirationBeforeRequest;
    }

    public final boolean getShouldCheckTokenExpirationBeforeRequest() {
        return this.shouldCheckTokenExpirationBeforeRequest;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NetworkConfig)) {
            return false;
        }
        NetworkConfig that = (NetworkConfig) o;
        // Equality only needs the flag, since it is the only field.
        return this.shouldCheckTokenExpirationBeforeRequest == that.shouldCheckTokenExpirationBeforeRequest;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode yields one fixed value for true and another for false, so equal configs
        // always hash alike.
        return Boolean.hashCode(this.shouldCheckTokenExpirationBeforeRequest);
    }

    @Override
    public String toString() {
        return "NetworkConfig(shouldCheckTokenExpirationBeforeRequest=" + this.shouldCheckTokenExpirationBeforeRequest + ")";
    }
}

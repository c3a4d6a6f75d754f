/*
 * Turns a network access DTO into a NetworkAccessConfig: a vpn_warning or vpn_blocking mode with
 * both a non-blank title and a non-blank message gives the matching restricted state, and any
 * other input, including null, falls back to Unrestricted.
 */
package config.dto.feature;

import app.config.feature2.NetworkAccessConfig;

public abstract class RestrictionStateMapper {

    public static final NetworkAccessConfig toRestrictionState(NetworkAccessConfigDto restrictionInfo) {
        if (restrictionInfo == null) return NetworkAccessConfig.Unrestricted.INSTANCE;
        String title = restrictionInfo.getTitle();
        // Blank text counts as missing, the same as null.
        if (title == null || kotlin.text.StringsKt.isBlank(title)) title = null;
        String description = restrictionInfo.getMessage();
        if (description == null || kotlin.text.StringsKt.isBlank(description)) description = null;

        // The mode is matched exactly and case-sensitively, so a null or unknown mode reaches the
        // final return.
        String mode = restrictionInfo.getMode();
        if (mode != null)
            switch (mode) {
                case "vpn_warning": {
                    // Example: vpn_warning with a whitespace-only title has its title set to null
                    // above, so this returns Unrestricted, not a warning.
                    if (title == null || description == null) return NetworkAccessConfig.Unrestricted.INSTANCE;
                    String imageUrl = restrictionInfo.getImageUrl();
                    // A null image URL becomes the empty string, and unlike title and message a
                    // blank URL is kept as it is.
                    return new NetworkAccessConfig.VpnWarning(imageUrl != null ? imageUrl : "", title, description);
                }
                case "vpn_blocking": {
                    if (title == null || description == null) return NetworkAccessConfig.Unrestricted.INSTANCE;
                    String imageUrl = restrictionInfo.getImageUrl();
                    return new NetworkAccessConfig.VpnBlocking(imageUrl != null ? imageUrl : "", title, description);
                }
                case "unrestricted":
                    return NetworkAccessConfig.Unrestricted.INSTANCE;
            }
            return NetworkAccessConfig.Unrestricted.INSTANCE;
    }
}

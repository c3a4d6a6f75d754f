package config.dto.feature;

import app.config.feature2.NetworkAccessConfig;

public abstract class RestrictionStateMapper {

    /**
     * Null info, a null or unknown mode, and a warning or blocking mode that lacks a title or a
     * message all give Unrestricted, so no malformed restriction ever reaches the UI.
     */
    public static final NetworkAccessConfig toRestrictionState(RestrictionInfo restrictionInfo) {
        if (restrictionInfo == null) return NetworkAccessConfig.Unrestricted.INSTANCE;
        String title = restrictionInfo.getTitle();
        // Text that ou.d0_2.p0 accepts counts as missing, the same as null.
        if (title == null || ou.d0_2.p0(title)) title = null;
        String description = restrictionInfo.getMessage();
        if (description == null || ou.d0_2.p0(description)) description = null;

        String mode = restrictionInfo.getMode();
        if (mode != null)
            switch (mode) {
                case "vpn_warning": {
                    if (title == null || description == null) return NetworkAccessConfig.Unrestricted.INSTANCE;
                    String imageUrl = restrictionInfo.getImageUrl();
                    // Only the image URL is optional; when absent it becomes an empty string, not
                    // null.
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

/*
 * Converts a chat icon size from the response DTO to the domain enum by matching constant names,
 * and falls back to SMALL for null or any value without a match.
 */
package app.chat2;

import com.valdetia.support.chat.data.dto.response.IconSizeDto;
import com.valdetia.support.chat.domain.model.IconSize;

public abstract class IconSizeMapper {

    public static final IconSize toIconSize(IconSizeDto shapeDomain) {
        if (shapeDomain == null) {
            return IconSize.SMALL;
        }
        switch (shapeDomain) {
            case SMALL:
                return IconSize.SMALL;

            case MEDIUM:
                return IconSize.MEDIUM;

            case LARGE:
                return IconSize.LARGE;

            default:
                return IconSize.SMALL;
        }
    }

}

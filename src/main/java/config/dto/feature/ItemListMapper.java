package config.dto.feature;

import java.util.ArrayList;
import java.util.List;

import app.model3.Location;

import kotlin.collections.CollectionsKt;

public abstract class ItemListMapper {

    /**
     * Null or empty input gives kotlin.collections.CollectionsKt.emptyList(); otherwise one Location per DTO, in
     * input order.
     */
    public static final List<Location> toItemModels(final List<LastFenvoLioDto> from) {
        if (from == null || from.isEmpty()) return kotlin.collections.CollectionsKt.emptyList();
        ArrayList<Location> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (LastFenvoLioDto model : from) {
            // The last three create arguments take their default values
            models.add(Location.Companion.create(model.getLat(), model.getLng(), 0.0F, 0.0F, false));
        }
        return models;
    }
}

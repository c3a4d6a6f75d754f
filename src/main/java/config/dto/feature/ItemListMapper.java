package config.dto.feature;

import java.util.ArrayList;
import java.util.List;

import app.model3.Location2;

import kotlin.collections.CollectionsKt;

public abstract class ItemListMapper {

    /**
     * Null or empty input gives kotlin.collections.v.n(); otherwise one Location2 per DTO, in
     * input order.
     */
    public static final List<Location2> toItemModels(final List<LastFenvoLioDto> from) {
        if (from == null || from.isEmpty()) return kotlin.collections.CollectionsKt.emptyList();
        ArrayList<Location2> models = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(from, 10));
        for (LastFenvoLioDto model : from) {
            // mask 28: the last three create arguments take their default values
            models.add(Location2.Companion.create$default(Location2.Companion, model.getLat(), model.getLng(), 0.0F, 0.0F, false, 28, null));
        }
        return models;
    }
}

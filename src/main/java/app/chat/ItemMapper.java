package app.chat;

import androidx.compose.ui.unit.Dp;

import app.chat.model.LocationInfo;

public abstract class ItemMapper {
    public static final ChatUiIcon map(LocationInfo $this$map) {
        // Null input yields null, so callers must handle a missing icon.
        if ($this$map == null) {
            return null;
        }
        return new ChatUiIcon($this$map.getIcon(), Dp.constructor_impl($this$map.getIconSize().getSize()), null);
    }
}

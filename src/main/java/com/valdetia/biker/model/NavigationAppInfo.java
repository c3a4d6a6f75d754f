/*
 * Describes a navigation app built from a Constants.Navigation entry, with its display name and
 * icon. Whether the app is selected comes from the saved default map name.
 */
package com.valdetia.biker.model;

import android.graphics.drawable.Drawable;

import com.valdetia.biker.application.App;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;

public class NavigationAppInfo {
    Drawable icon;
    String name;

    Constants.Navigation navigation;

    boolean selected;

    /**
     * Looks up the icon and name from the installed package named by the navigation entry. The
     * navigation field must be set first, because getPackageName() reads it.
     */
    public NavigationAppInfo(Constants.Navigation navigation) {
        App context = new Injectable().app;
        this.navigation = navigation;
        this.icon = CommonUtility.getAppIcon(getPackageName(), context);
        this.name = CommonUtility.getAppNameFromPkgName(context, getPackageName());
    }

    public Drawable getIcon() {
        return this.icon;
    }

    public String getName() {
        return this.name;
    }

    public Constants.Navigation getNavigation() {
        return navigation;
    }

    public String getPackageName() {
        return navigation.getPackageName();
    }

    public boolean isSelected() {
        // Compares the stored default map name, as an exact string, with this entry's display
        // name. The selected field is never read here, so setSelected does not change the result.
        String selectedMapName = new Injectable().prefs.getDefaultMapName();

        if (selectedMapName != null && selectedMapName.equals(getName())) {
            return true;
        }

        return false;
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Uses the given name and icon as they are, with no package lookup.
     */
    public NavigationAppInfo(Constants.Navigation navigation,String name, Drawable drawable) {
        this.navigation = navigation;
        this.name = name;
        this.icon = drawable;
    }
}

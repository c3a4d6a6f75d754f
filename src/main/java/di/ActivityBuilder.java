/*
 * Fluent contract: hand over an Activity with withActivity, then build returns the activity-scoped
 * component.
 */
package di;

import android.app.Activity;

import component.ActivityScopedComponent;

public interface ActivityBuilder {
    ActivityBuilder withActivity(Activity activity);

    ActivityScopedComponent build();
}

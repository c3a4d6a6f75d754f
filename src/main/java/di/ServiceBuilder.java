/*
 * Fluent contract: hand over a Service with withService, then build returns the service-scoped
 * component.
 */
package di;

import android.app.Service;

import component.ServiceScopedComponent;

public interface ServiceBuilder {
    ServiceBuilder withService(Service service);

    ServiceScopedComponent build();
}

/*
 * Fluent contract: hand over a CreationExtrasHolder with withModule, then build returns the
 * retained-scope component.
 */
package di;

import component.RetainedScopedComponent;
import hilt.CreationExtrasHolder;

public interface ModuleBuilder {
    ModuleBuilder withModule(CreationExtrasHolder module);

    RetainedScopedComponent build();
}

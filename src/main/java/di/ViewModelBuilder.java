/*
 * Fluent contract: supply a ViewModelDependency and a SavedStateHandle through the with methods,
 * then build returns the view-model-scoped component.
 */
package di;

import androidx.lifecycle.SavedStateHandle;

import component.ViewModelScopedComponent;
import viewmodel.ViewModelDependency;

public interface ViewModelBuilder {
    ViewModelBuilder withDependency(ViewModelDependency dependency);

    ViewModelBuilder withSavedState(SavedStateHandle handle);

    ViewModelScopedComponent build();
}

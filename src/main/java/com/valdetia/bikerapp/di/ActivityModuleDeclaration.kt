package com.valdetia.bikerapp.di

import com.dorridex.bikerapp.presentation.main.MainActivity
import org.koin.core.module.Module

/**
 * Scoped definitions: each MainActivity scope builds one instance, discarded when that scope
 * closes.
 */
internal object ActivityModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each dependency is declared in its own MainActivity scope block.
        module.scope<MainActivity> {
            scoped(definition = NavigatorDefinition)
        }
        module.scope<MainActivity> {
            scoped(definition = ErrorHandlerDefinition)
        }
    }
}

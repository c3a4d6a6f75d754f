package com.valdetia.biker.experiment

import app.experiment.ExperimentOverrideDeleter
import app.experiment.ExperimentOverrideObserver
import com.valdetia.experiment.OptionalExperimentResolver
import featureflags.Setting
import featureflags.SettingReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Wrapper that checks overrides before falling back to the original provider
 *
 * Behavior:
 * - If override exists and experiment is enabled → deserialize and return override value
 * - If override exists but experiment is NOT active → clear override, fall back to original
 * - If no override exists → use original provider
 */
internal class OverrideAwareExperimentProvider(
    private val originalProvider: SettingReader,
    getAllExperimentOverrides: ExperimentOverrideObserver,
    private val clearExperimentOverride: ExperimentOverrideDeleter,
    private val scope: CoroutineScope,
    private val overridesEnabled: Boolean,
) : SettingReader {

    /**
     * Cached override map - eagerly initialized with a blocking read
     */
    @Volatile
    private var overrides: Map<String, String> = try {
        // Blocks the constructing thread until the first emission, so the first read already sees
        // stored overrides instead of an empty map.
        runBlocking { getAllExperimentOverrides.observeOverrides().first() }
    } catch (e: Exception) {
        // If the first read fails, every read falls through to originalProvider until the
        // background observer delivers a map.
        emptyMap()
    }

    init {
        // Observe and update overrides cache in background
        scope.launch {
            // Each emission replaces the whole cached map, and the field is volatile so read() on
            // other threads sees it.
            getAllExperimentOverrides.observeOverrides()
                // Errors end the observation; the cached map is kept
                .catch { }
                .collect { overrides = it }
        }
    }

    override fun <T : Any> read(feature: Setting<T>): T {
        val overrideValue = overrides[feature.key]

        if (overrideValue == null) return originalProvider.read(feature)

        return if (OptionalExperimentResolver.isExperimentEnabled(feature.key, overridesEnabled)) {
            feature.deserialize(overrideValue)
        } else {
            // Clear the stale override; failures are ignored
            scope.launch {
                try {
                    clearExperimentOverride.deleteOverride(feature.key)
                } catch (e: Exception) {
                }
            }
            // The delete runs asynchronously, so the cached map still holds this key for now.
            // Later reads repeat this check and may launch the delete again until an updated map
            // arrives.
            originalProvider.read<T>(feature)
        }
    }
}

package actions

import kotlin.reflect.KClass

/**
 * The class of the proof a delivery asks for (for example Signature or ProceedStatusWithReason);
 * compared by equality with the proof classes.
 */
typealias ProofType = KClass<*>

/*
 * Wraps a name in a StringValue; Java sees it in class ValueFactory.
 */
@file:JvmName("ValueFactory")

package app.value

fun create(name: String): StringValue {
    return StringValue(name)
}

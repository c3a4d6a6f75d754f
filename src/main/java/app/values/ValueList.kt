package app.values

/**
 * Stores the vararg arguments as an array of non-null values.
 */
class ValueList(vararg val values: Any)  {
    companion object
}

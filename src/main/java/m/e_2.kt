package m

/**
 * A type that holds a value readable as a property.
 */
interface e_2<out T: Any> {

    /**
     * Backticks keep the name value verbatim; T is non-null because it is bounded by Any.
     */
    val `value`: T
}

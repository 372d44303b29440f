/*
 * Singleton object whose toString always returns the fixed text kotlin.Unit.
 */
package m

object r_2 {
    override fun toString(): String = "kotlin.Unit"
}

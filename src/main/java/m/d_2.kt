/*
 * Object whose a is static for Java callers and returns a new c built from 1, 6 and 10 on every
 * call.
 */
package m

object d_2 {
    @JvmStatic
    fun a(): c = c(1, 6, 10)
}

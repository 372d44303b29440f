@file:JvmName("c")

package m.c0

/**
 * Combines the two int parts into a double by dividing by 2^53.
 */
fun Int.a(fst_half: Int): Double {
    // toLong before the shift prevents Int overflow. For this in 0 until 2^26 and fst_half in 0
    // until 2^27, the result lies in [0, 1); for example 1 and 0 give 2^27 / 2^53 = 2^-26.
    return (((this).toLong() shl (27)) + fst_half) / (1L shl 53).toDouble()
}

@file:JvmName("h_2")

package m

/**
 * Pairs the two values.
 */
fun <A,B> a(first:A,second:B): Pair<A,B> =
        Pair(first,second)

package m.e0

/**
 * A marker type.
 */
interface d_2

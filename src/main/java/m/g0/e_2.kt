/*
 * Interface requiring two read-only Int properties, value and mask.
 */
package m.g0

interface e_2 {
    public val value:Int

    public val mask:Int
}

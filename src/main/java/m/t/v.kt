/*
 * Open class v, which extends u_2 and adds no members, and is left open for subclassing.
 */
package m.t

open class v(): u_2() {
}

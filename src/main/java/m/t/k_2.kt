/*
 * Open class k_2, which extends j_2 through a no-argument constructor and adds no members.
 */
package m.t

open class k_2(): j_2() {

}

/*
 * Open class u_2, which extends t_2 through a no-argument constructor and adds no members.
 */
package m.t

open class u_2(): t_2() {
}

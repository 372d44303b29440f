/*
 * Declares o_2, a singleton object with no members.
 */
package m

object o_2

/*
 * Declares b, a generic interface with type parameter R and no members.
 */
package m

interface b<R>

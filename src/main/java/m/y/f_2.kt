/*
 * Declares f_2, an empty open class that other classes may extend.
 */
package m.y

open class f_2

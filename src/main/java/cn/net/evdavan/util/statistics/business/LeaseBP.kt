/*
 * Declares the empty class LeaseBP, which has no fields, constructors or methods.
 */
package cn.net.evdavan.util.statistics.business

class LeaseBP

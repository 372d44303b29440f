/*
 * Declares Data, an interface with no members, usable as a marker type.
 */
package cn.net.evdavan.library.repository.entity.dto

interface Data

/*
 * Passes the notice id to service.fetchNoticeRead and returns its result unchanged.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchNoticeRead(noticeId: String) = service.fetchNoticeRead(noticeId)

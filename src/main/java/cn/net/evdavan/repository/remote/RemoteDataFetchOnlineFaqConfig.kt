/*
 * Calls service.fetchOnlineFaqConfig with the fixed argument "app", so callers supply nothing.
 */
package cn.net.evdavan.repository.remote

suspend fun RemoteData.fetchOnlineFaqConfig() = service.fetchOnlineFaqConfig("app")

/*
 * Returns a bound reference to the service's exchange call, which fits fetchIotDataCall's
 * serviceCall parameter.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.remote.retrofit.EvdavanService
import kotlin.reflect.KFunction

val iotExchangeCallRef = fun (service: EvdavanService): KFunction<*> { return service::fetchIotExchange }

/*
 * Subclassing Gson's TypeToken captures SecurityVerifyDTO as a Type object for Gson parsing.
 */
package cn.net.evdavan.repository.remote

import cn.net.evdavan.repository.entity.dto.SecurityVerifyDTO
import com.google.gson.reflect.TypeToken

class VerifyObjTypeToken : TypeToken<SecurityVerifyDTO>()

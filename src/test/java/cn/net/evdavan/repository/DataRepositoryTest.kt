/*
 * Runs DataRepository through a real RemoteData, Retrofit and LocalData against a StandInServer
 * that is started fresh for each test. The tests check that a server-sent SMS code logs in, that a
 * wrong code becomes a BUSINESS error carrying the server's message, and that a stopped server
 * becomes a NET error.
 */
package cn.net.evdavan.repository

import org.robolectric.RuntimeEnvironment
import cn.net.evdavan.repository.entity.dto.LoginDTO
import cn.net.evdavan.repository.local.LocalData
import cn.net.evdavan.repository.remote.ErrorType
import cn.net.evdavan.repository.remote.RemoteData
import cn.net.evdavan.repository.remote.Resource
import cn.net.evdavan.repository.remote.retrofit.ServiceGenerator
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer
import java.net.URI

/**
 * DataRepository through RemoteData and Retrofit to the stand-in server, which the setting
 * evdavan.server (surefire sets it) points the app at.
 */
@RunWith(RobolectricTestRunner::class)
class DataRepositoryTest {

    private lateinit var server: StandInServer
    private lateinit var repository: DataRepository
    private val phone = "13800138000"

    @Before
    fun setUp() {
        server = StandInServer.start(URI(System.getProperty("evdavan.server")).port)
        // Wired as the app wires them, so the request goes through the real Retrofit service to
        // the server.
        val remote = RemoteData(ServiceGenerator())
        val local = LocalData(RuntimeEnvironment.getApplication())
        repository = DataRepository(remote, local, IOTCabinetOperate(remote, local))
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun smsCodeThatTheServerSentLogsIn() = runBlocking {
        // Empty strings stand for no known reason why one-click login was unavailable.
        val send = repository.requestSendSms(phone, "", "")
        assertTrue(send is Resource.Success)

        // lastSmsCode reads back the code the server issued for this phone.
        val login = repository.requestPhoneLogin(phone, server.lastSmsCode(phone))
        assertTrue(login is Resource.Success)
        assertFalse((login.data as LoginDTO.Login).token.isEmpty())
    }

    @Test
    fun wrongCodeIsRefusedWithTheServersMessage() = runBlocking {
        repository.requestSendSms(phone, "", "")
        // Picks whichever of two fixed codes differs from the issued one, so the code is always
        // wrong.
        val wrong = if (server.lastSmsCode(phone) == "000000") "111111" else "000000"

        val login = repository.requestPhoneLogin(phone, wrong)
        assertTrue(login is Resource.DataError)
        assertEquals(ErrorType.BUSINESS, login.errorType)
        assertEquals("验证码错误", login.getSafeErrorMessage())
    }

    @Test
    fun serverDownIsANetworkError() = runBlocking {
        // Stopped before the request, so the connection fails and no business reply exists.
        server.stop()

        val send = repository.requestSendSms(phone, "", "")
        assertTrue(send is Resource.DataError)
        assertEquals(ErrorType.NET, send.errorType)
        assertEquals("网络请求失败", send.getSafeErrorMessage())
    }
}

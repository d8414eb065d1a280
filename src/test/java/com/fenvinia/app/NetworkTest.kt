/*
 * Checks the request helpers and their error messages against the local server through
 * MineRepository.getUserInfo. failure() runs a suspending block to completion and returns what it
 * threw, failing the test with an AssertionError when nothing was thrown. Without a token the call
 * fails with a ParseException whose message is 请先登录; after login() it returns the user's mobile.
 */
package com.fenvinia.app

import com.bs.base.http.getMsg
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.mine.repository.MineRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import rxhttp.wrapper.exception.ParseException

/** The request helpers and the response parser against the backend replacement. */
class NetworkTest : AppTest() {

    private fun failure(block: suspend () -> Unit): Throwable =
        runCatching { runBlocking { block() } }.exceptionOrNull() ?: throw AssertionError("no failure")

    @Test
    fun loginOnlyRequestWithoutTokenIsRefused() {
        val error = failure { MineRepository.getUserInfo() }
        assertTrue(error is ParseException)
        assertEquals("请先登录", error.getMsg())
        login()
        assertEquals("13800000000", runBlocking { MineRepository.getUserInfo() }.mobile)
    }

    @Test
    fun unreachableServerGivesTheNetworkMessage() {
        // With the server stopped, the failure's message is the network text.
        server.stop()
        assertEquals("网络不给力，请稍候重试~", failure { MineRepository.getUserInfo() }.getMsg())
    }
}

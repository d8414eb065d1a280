package com.fenvinia.app

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bs.base.utils.SPUtil
import com.bs.base.widget.TimingButton
import com.fenvinia.app.testing.AppTest
import com.fenvinia.app.ui.account.AccountDestroyActivity
import com.fenvinia.app.ui.account.BindMobileActivity
import com.fenvinia.app.ui.account.ChangeMobileActivity
import com.fenvinia.app.ui.account.ChangePWActivity
import com.fenvinia.app.ui.account.FindPWActivity
import com.fenvinia.app.ui.account.LoginActivity
import com.fenvinia.app.ui.launcher.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J44–J51: log in by password, SMS code or WeChat, bind mobile, find and change password, change mobile, delete. */
class AccountTest : AppTest() {

    private val token get() = SPUtil.getString("sp_token", "")

    private fun loginScreen(agree: Boolean = true) = route<LoginActivity>("/ui/account/login").also {
        if (agree) it.binding.tvAgree.performClick()
    }

    /** Waits for the captcha, types phone and image code, taps send; returns the SMS code once the countdown runs. */
    private fun sendSms(phone: String, image: ImageView, phoneField: EditText, codeField: EditText, send: TimingButton): String {
        waitFor("the captcha image") { image.drawable != null && server.lastCaptchaCode() != null }
        phoneField.setText(phone)
        codeField.setText(server.lastCaptchaCode())
        send.performClick()
        waitFor("the countdown") { !send.isEnabled }
        assertTrue(send.text.endsWith("秒后重新获取"))
        return server.lastSmsCode(phone)
    }

    private fun passwordWorks(phone: String, password: String) = runCatching { login(phone, password) }.isSuccess

    /** Posts to the server with the stored token, as the app's signed-in requests do; returns the answer's data. */
    private fun api(path: String): com.google.gson.JsonElement {
        val request = okhttp3.Request.Builder().url(server.baseUrl() + path).header("Authorization", token)
            .post(okhttp3.FormBody.Builder().build()).build()
        val json = okhttp3.OkHttpClient().newCall(request).execute().body!!.string()
        return com.google.gson.JsonParser.parseString(json).asJsonObject.get("data")
    }

    /** The mobile of the user the stored token signs in. */
    private fun signedIn() = api("jjbapp/getInfo").asJsonObject.get("mobile").asString

    @Test
    fun passwordLoginFromTheMineTabFetchesTheUser() {
        val main = route<MainActivity>("/ui/main/main")
        main.binding.llMine.performClick()
        idle()
        val mine = main.mineFragment!!
        mine.binding.tvLogin.performClick()
        val login = nextActivity<LoginActivity>()
        assertEquals("请输入账号", login.binding.etAccount.hint.toString())
        login.binding.tvAgree.performClick()
        login.binding.etAccount.setText("13800000000")
        login.binding.etPw.setText("123456")
        login.binding.tvLogin.performClick()
        waitFor("the screen to close") { login.isFinishing }
        assertTrue(token.isNotEmpty())
        waitFor("the user on the Mine tab") { mine.binding.tvName.text.toString() == "新闻读者" }
        assertEquals(View.GONE, mine.binding.tvLogin.visibility)
    }

    @Test
    fun smsLoginWithCaptchaRefreshAndCountdown() {
        val login = loginScreen()
        login.binding.tvLoginType.performClick()
        assertEquals("+86  请输入手机号", login.binding.etAccount.hint.toString())
        waitFor("the captcha") { server.lastCaptchaCode() != null }
        val first = server.lastCaptchaCode()
        login.binding.ivImageCode.performClick()
        waitFor("a new captcha") { server.lastCaptchaCode() !== first }
        val b = login.binding
        b.etSmsCode.setText(sendSms("13800000000", b.ivImageCode, b.etAccount, b.etImageCode, b.tbSms))
        b.tvLogin.performClick()
        waitFor("the screen to close") { login.isFinishing }
        assertEquals("13800000000", signedIn())
    }

    @Test
    fun wechatLoginSignsInTheBoundUser() {
        val login = loginScreen()
        login.binding.ivWxLogin.performClick()
        waitFor("the screen to close") { login.isFinishing }
        assertEquals("13900000000", signedIn())
    }

    @Test
    fun wechatWithoutPhoneBindsOne() {
        // the WeChat user's account is gone, so its openid is bound to no phone
        login("13900000000", "654321")
        api("jjbapp/userCancel")
        SPUtil.remove("sp_token")
        val login = loginScreen()
        login.binding.ivWxLogin.performClick()
        waitFor("bind mobile") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).peekNextStartedActivity()
        assertEquals("wx-openid-1", intent.getStringExtra("wxOpenId"))
        assertEquals("微信用户", intent.getStringExtra("wxNickName"))
        val bind = nextActivity<BindMobileActivity>()
        val b = bind.binding
        b.etSmsCode.setText(sendSms("13700000000", b.ivImageCode, b.etAccount, b.etImageCode, b.btnSms))
        b.tvSave.performClick()
        waitFor("the screen to close") { bind.isFinishing }
        assertTrue(login.isFinishing)
        assertEquals("13700000000", signedIn())
        SPUtil.remove("sp_token")
        val again = loginScreen()
        again.binding.ivWxLogin.performClick()
        waitFor("WeChat login") { again.isFinishing }
        assertEquals("13700000000", signedIn())
    }

    @Test
    fun findPasswordSetsANewOne() {
        loginScreen().binding.tvFindPW.performClick()
        val find = nextActivity<FindPWActivity>()
        val b = find.binding
        b.etSmsCode.setText(sendSms("13800000000", b.ivImageCode, b.etAccount, b.etImageCode, b.btnSms))
        b.etPwd.setText("abc123")
        b.etPwdAgain.setText("abc123")
        b.tvNext.performClick()
        waitFor("the screen to close") { find.isFinishing }
        assertEquals("修改成功", lastToast())
        assertTrue(passwordWorks("13800000000", "abc123"))
    }

    @Test
    fun changePasswordFromAccountSecurity() {
        login()
        route<com.fenvinia.app.ui.mine.SecurityActivity>("/ui/mine/accountSecurity").binding.rlPwd.performClick()
        val change = nextActivity<ChangePWActivity>()
        change.binding.etPwd.setText("new123")
        change.binding.etPwdAgain.setText("new123")
        change.binding.tvSave.performClick()
        waitFor("the screen to close") { change.isFinishing }
        assertFalse(passwordWorks("13800000000", "123456"))
        assertTrue(passwordWorks("13800000000", "new123"))
    }

    @Test
    fun changeMobileFromAccountSecurity() {
        login()
        route<com.fenvinia.app.ui.mine.SecurityActivity>("/ui/mine/accountSecurity").binding.rlMobile.performClick()
        val change = nextActivity<ChangeMobileActivity>()
        val b = change.binding
        b.etSmsCode.setText(sendSms("13700000000", b.ivImageCode, b.etAccount, b.etImageCode, b.btnSms))
        b.tvSave.performClick()
        waitFor("the screen to close") { change.isFinishing }
        assertEquals("13700000000", SPUtil.getString("sp_userMobile", ""))
        assertTrue(passwordWorks("13700000000", "123456"))
    }

    @Test
    fun deleteAccountFromSettingsLogsOut() {
        login()
        route<com.fenvinia.app.ui.mine.SettingActivity>("/ui/mine/setting").binding.rlDestroy.performClick()
        val destroy = nextActivity<AccountDestroyActivity>()
        destroy.binding.btnCommit.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains("是否注销账号？"))
        dialog.findViewById<TextView>(R.id.tv_right).performClick()
        waitFor("the screen to close") { destroy.isFinishing }
        assertTrue(token.isEmpty())
        assertFalse(passwordWorks("13800000000", "123456"))
    }

    @Test
    fun loginChecksAgreementPhoneImageCodeAndServerMessage() {
        val login = loginScreen(agree = false)
        val b = login.binding
        b.tvLogin.performClick()
        idle()
        assertEquals("请先同意服务协议", lastToast())
        b.tvAgree.performClick()
        b.etAccount.setText("13800000000")
        b.etPw.setText("wrong1")
        b.tvLogin.performClick()
        waitFor("the server's answer") { lastToast() == "账号或密码错误" }
        assertFalse(login.isFinishing)
        b.tvLoginType.performClick()
        b.etAccount.setText("1380000")
        b.tbSms.performClick()
        idle()
        assertEquals("请输入正确手机号", lastToast())
        b.etAccount.setText("13800000000")
        b.tbSms.performClick()
        idle()
        assertEquals("请输入正确图形码", lastToast())
        waitFor("the captcha") { server.lastCaptchaCode() != null }
        b.etImageCode.setText(if (server.lastCaptchaCode() == "0000") "0001" else "0000")
        b.tbSms.performClick()
        waitFor("the server's answer") { lastToast() == "图形验证码错误" }
        assertTrue(b.tbSms.isEnabled) // no countdown
        b.tvLogin.performClick()
        idle()
        assertEquals("请输入正确验证码码", lastToast())
    }

    @Test
    fun findPasswordRefusesMismatchAndWrongSmsCode() {
        val find = route<FindPWActivity>("/ui/account/findPassWord")
        val b = find.binding
        val code = sendSms("13800000000", b.ivImageCode, b.etAccount, b.etImageCode, b.btnSms)
        b.etPwd.setText("abc123")
        b.etPwdAgain.setText("abc124")
        b.etSmsCode.setText(code)
        b.tvNext.performClick()
        idle()
        assertEquals("两次密码输入不一致", lastToast())
        b.etPwdAgain.setText("abc123")
        b.etSmsCode.setText(if (code == "000000") "000001" else "000000")
        b.tvNext.performClick()
        waitFor("the server's answer") { lastToast() == "验证码错误" }
        assertFalse(find.isFinishing)
        assertTrue(passwordWorks("13800000000", "123456"))
    }
}

/*
 * Holds the shared WeChat API handle, which is created and registered on first access of the
 * object, and starts the auth login whose reply WXEntryActivity matches by state.
 */
package com.calbevio.ubb.teacher.wxapi

import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.SendReqCallback
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.alderen.childparent.App
import java.security.SecureRandom

object WxApi {
    var api: IWXAPI
    const val APP_ID = "YOUR_WECHAT_APP_ID"

    /** The state of the last login request; WXEntryActivity takes only an auth reply that carries it. */
    var loginState: String? = null

    init {
        //通过微信APPID得到IWXAPI的对象
        api = WXAPIFactory.createWXAPI(App.context, APP_ID, true)
        //将该app注册到微信
        api.registerApp(APP_ID)
    }

    fun goToWxLogin() {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // A fresh random state is stored before sending, so a reply to an earlier or foreign
        // request fails the state comparison in WXEntryActivity.
        loginState = SecureRandom().nextDouble().toString()
        req.state = loginState
        api.sendReq(req, object : SendReqCallback {
            override fun onSendFinish(p0: Boolean) {
            }
        })
    }

}

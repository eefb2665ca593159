/*
 * Receives WeChat SDK callbacks. onCreate hands the launching intent to WxApi.api.handleIntent,
 * which calls back onReq or onResp on this activity. A successful auth reply whose state equals
 * WxApi.loginState has its code posted on the default EventBus as a WXEventBean. Every response,
 * successful or not, ends with the activity finishing.
 */
package com.calbevio.ubb.parent.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import com.alderen.childparent.R
import com.calbevio.ubb.teacher.wxapi.WxApi
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.alderen.childparent.util.log.Logger
import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {


    override fun onDestroy() {
        super.onDestroy()
        Logger.d("onDestroy")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume")
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Logger.d("onNewIntent")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wxentry)
        // Passing this activity as the handler routes the parsed request or response to onReq and
        // onResp.
        WxApi.api.handleIntent(intent, this)
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        Logger.d("onCreate")
    }

    /**
     * Requests that come from WeChat are only logged.
     */
    override fun onReq(p0: BaseReq) {
        Logger.d("IWXAPIEventHandler type = ${p0.type}   openId  = ${p0.openId}")
    }

    override fun onResp(p0: BaseResp) {

        Logger.d("IWXAPIEventHandler type = ${p0.type}  code ${p0.errCode}")
        when (p0.errCode) {
            BaseResp.ErrCode.ERR_OK -> {//接收正常
                //判断是否是获取code 微信登陆
                // Only a reply to the app's own login request, which carries its state, is taken.
                if (p0.type == ConstantsAPI.COMMAND_SENDAUTH && WxApi.loginState != null
                    && (p0 as SendAuth.Resp).state == WxApi.loginState) {
                    val code = (p0 as SendAuth.Resp).code
                    Logger.d("返回的code  $code")
                    // Here p0.type is always COMMAND_SENDAUTH, so subscribers can recognise an
                    // auth code by its type.
                    EventBus.getDefault().post(WXEventBean(p0.type,code))
                    finish()
                }
                finish()
            }
            else -> {
                finish()
            }
        }
        finish()
    }
}

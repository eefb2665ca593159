/*
 * Checks the JSON envelope of each response. Code 200 passes it through; code 401 clears the
 * stored token and opens the login screen; any other code is logged and turned into a NetException
 * carrying the server's msg and code. A body that is not valid JSON becomes an IOException.
 */
package com.alderen.childparent.net;

import android.content.Intent;

import com.alderen.childparent.App;
import com.alderen.childparent.activity.LoginActivity;
import com.alderen.childparent.util.SPUtils;
import com.alderen.childparent.util.log.Logger;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResolverInterceptor implements Interceptor {

    private final int SUCCESS_CODE = 200;
    private final int TOKEN_ERROR = 401;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // peekBody leaves the body unread, so the response returned for code 200 can still be read
        // further on.
        String result = new String(response.peekBody(1024 * 1024).bytes());
        try {
            /*从json中获取code和描述信息*/
            JSONObject jsonObject = new JSONObject(result);
            // optInt gives 0 when code is missing, so such a body falls to the default branch and
            // throws with code 0.
            final int code = jsonObject.optInt("code");
            final String msg = jsonObject.optString("msg");
            switch (code) {
                case TOKEN_ERROR:
                    SPUtils.getInstance().putString("token_key", "");
                    Intent intent = new Intent(App.getContext() , LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    App.getContext().startActivity(intent);
                    App.getApp().exitToLogin();
                    // Closing releases the response, which is not returned on this path.
                    response.close();
                    throw new NetException("out of date token ", TOKEN_ERROR);
                case SUCCESS_CODE:
                    /*数据请求成功*/
                    return response;
                default:
                    Logger.w("url = " + request.url() + " code = " + code + "  msg = " + msg);
                    /*数据请求失败*/
                    response.close();
                    throw new NetException(msg, code);
            }
        } catch (JSONException e) {
            /*json无法解析，无法转接口返回的数据*/
            response.close();
            throw new IOException(e);
        }
    }
}

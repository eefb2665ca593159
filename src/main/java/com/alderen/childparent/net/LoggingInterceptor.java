/*
 * Logs HTTP exchanges passing through the OkHttp chain and turns I/O failures into NetException
 * with a user-facing message and code. intercept logs the request, proceeds down the chain, then
 * logs the response body. Any IOException from these steps is mapped by its message text. Request
 * logging chooses its format by method and body type, and renders bodies through bodyToString.
 */
package com.alderen.childparent.net;

import com.alderen.childparent.util.log.Logger;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;

public class LoggingInterceptor implements Interceptor {

    private final String TAG = "LoggingInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        try {
            Request request = chain.request();
            logForRequest(request);
            Response response = chain.proceed(request);
            logForResponse(response, request);
            return response;
        } catch (IOException e) {
            Logger.e("net error " + e);
            // A null message becomes empty so the contains checks cannot throw; it then falls to
            // the last branch, code 110.
            String message = e.getMessage() == null ? "" : e.getMessage();
            // The checks are case-sensitive: capitalised "Failed to connect to" gives code 110,
            // while the lowercase form or any "timeout" gives the timeout message with code 100.
            if (message.contains("Failed to connect to")) {
                throw new NetException("请求异常，请重试", 110);
            } else if (message.contains("failed to connect to") || message.contains("timeout")) {
                throw new NetException("请求超时，请重试", 100);
            } else {
                throw new NetException("请求异常，请重试", 110);
            }

        }
    }

    /*打印请求体*/
    private void logForRequest(Request request) {
        if (request == null) return;
        if (null == request.url()) return;
        String method = request.method();
        String url = request.url().toString();
        // Requests whose URL contains .jpg, .png or websocket anywhere, query string included, are
        // not logged.
        if (url.contains(".jpg") || url.contains(".png") || url.contains("websocket")) {
            return;
        }
        String headers = "";
        Headers tempHeaders = request.headers();
        if (tempHeaders != null && tempHeaders.size() > 0) {
            headers = tempHeaders.toString();
        }

        if ("POST".equals(method) && request.body() != null) {
            StringBuilder paramsSb = new StringBuilder();
            if (request.body() instanceof FormBody) {
                FormBody body = (FormBody) request.body();
                // Uses encoded names and values, so pairs appear as sent; fields a=1 and b=2 log
                // as "a=1,b=2" once the trailing comma is removed below.
                for (int i = 0; i < body.size(); ++i) {
                    paramsSb.append(body.encodedName(i) + "=" + body.encodedValue(i) + ",");
                }
                // 去掉末尾多余的逗号
                if (paramsSb.length() > 0) {
                    paramsSb.delete(paramsSb.length() - 1, paramsSb.length());
                }

                Logger.d("LoggingInterceptorPOST request: url - " + url + "\nmethod - "
                        + method + "\nheaders - "
                        + headers + "请求报文： RequestParams:{" + paramsSb.toString() + "}");
            } else {
                Logger.d("LoggingInterceptorPOST request: url - " + url + "\nmethod - "
                        + method + "\nheaders - "
                        + headers + "request - " + request.body().contentType() + ":"
                        + bodyToString(request));
            }

        } else if (request.body() != null) {
            // Non-POST requests with a body, such as PUT or a DELETE declared with hasBody true,
            // print the body text through bodyToString.
            Logger.d(TAG + method +
                    " request: url - " + url + "\nmethod - "
                    + method + "\nheaders - " + headers + "请求参数:"
                    + bodyToString(request));
        } else {
            Logger.d(TAG + method +
                    " request: url - " + url + "\nmethod - "
                    + method + "\nheaders - " + headers + "请求参数:"
                    + request.body());
        }
    }

    /*打印结果*/
    private void logForResponse(Response response, Request request) throws IOException {
        // peekBody copies up to 1 MiB without consuming the response, so later readers still get
        // the full body; longer bodies are logged truncated, decoded with the platform default
        // charset.
        Logger.d(TAG + "返回：  " + "url - " + request.url().toString() + " \n返回结果 " + new String(response.peekBody(1024 * 1024).bytes()));
    }

    /*显示requestBody内容*/
    private String bodyToString(Request request) {
        // Writes the body into an in-memory Okio buffer and reads it back as UTF-8; a write
        // failure yields a fixed placeholder instead of an exception.
        Request copy = request.newBuilder().build();
        Buffer buffer = new Buffer();
        try {
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "something error,when show requestBody";
        }
    }

    /*判断是不是文本数据*/
    private boolean isText(MediaType mediaType) {
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null) {
            if (mediaType.subtype().equals("json") ||
                    mediaType.subtype().equals("xml") ||
                    mediaType.subtype().equals("html") ||
                    mediaType.subtype().equals("webviewhtml")
                    )
                return true;
        }
        return false;
    }

}

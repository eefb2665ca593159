package com.alderen.childteacher.net

import com.alderen.childparent.net.INetService
import com.alderen.childparent.net.LoggingInterceptor
import com.alderen.childparent.net.ResolverInterceptor
import com.alderen.childparent.util.SPUtils
import com.alderen.childteacher.bean.Response
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The one Retrofit client of the app. Interceptors, outermost first: ResolverInterceptor (turns a
 * non-200 "code" into a NetException, handles 401), LoggingInterceptor, and the token header
 * "Authorization: Bearer <token>" taken from SP "token_key" on every request.
 */
object NetService {

    /** Connect/read/write timeout in seconds. */
    const val NET_TIME_OUT = 30L

    @JvmField
    val net: INetService = Retrofit.Builder()
        .baseUrl(NetConfig.baseUrl)
        .client(
            OkHttpClient.Builder()
                .connectTimeout(NET_TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(NET_TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(NET_TIME_OUT, TimeUnit.SECONDS)
                .addInterceptor(ResolverInterceptor())
                .addInterceptor(LoggingInterceptor())
                .addInterceptor { chain ->
                    val token = SPUtils.getInstance().getString("token_key")
                    val request = if (token.isNullOrEmpty()) chain.request()
                    else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                    chain.proceed(request)
                }
                .build()
        )
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(INetService::class.java)

    fun getNet(): INetService = net

    /** Follows (binds) the family member with this phone number under the given title. */
    fun addFriends(phone: String, contactTitle: String): Observable<Response<Any>> {
        val params = HashMap<String, String>()
        params["phoneNumber"] = phone
        params["contactTitle"] = contactTitle
        return net.addFriends(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** Saves a resource of a post to the user's collection. */
    fun collectResources(resourceId: String, dynamicId: String): Observable<Response<Any>> {
        val params = HashMap<String, String>()
        params["resourceId"] = resourceId
        params["dynamicId"] = dynamicId
        return net.collectResources(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /** type "1" likes the post, "2" takes the like back. */
    fun dynamicUpvote(dynamicId: String, type: String): Observable<Response<Any>> {
        val params = HashMap<String, String>()
        params["dynamicId"] = dynamicId
        params["type"] = type
        return net.dynamicUpvote(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

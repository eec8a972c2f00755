/*
 * Koin module that registers the app's singletons: a Gson instance, a Retrofit client built on it,
 * a preference store and validation objects. The Retrofit single pulls the shared Gson through
 * get(), and its OkHttp client adds a Basic Authorization header to every request.
 */
package co.welvanix.koin

import android.content.Context
import co.welvanix.PlanoApplication
import co.welvanix.utils.PreferenceStore
import co.welvanix.utils.validations.ValidationHelper
import co.welvanix.utils.validations.ValidationService
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val appModule = module {
    single {
        // Only fields marked @Expose are read or written, and null fields are written out rather
        // than dropped.
        GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .serializeNulls()
            .create()
    }

    single {
        val client = OkHttpClient.Builder()
        client.connectTimeout(1, TimeUnit.MINUTES)
        client.writeTimeout(2, TimeUnit.MINUTES)
        client.readTimeout(1, TimeUnit.MINUTES)
        val oauthToken = "YjZjMDQxYsWbClD5RwF6OIPbKDV0AQXgXEq8UvM7ZgCfKAX9FHxhIGucNJGeMTKgBfNrP1RgC1P3HVS8ZAI0DUGtOOA2OfYwYIExXIEfRMLmJiNwCzRsUfA6FZS5ZyDmVcu6FBJwIbEsKpKnQtmfDvD3VoNpRMUzMGQiJYb2MyikUpIkZRXgDnK="
        // The interceptor is added before build(), so every call made through the built client
        // carries the header.
        client.interceptors().add { chain -> chain.buildAuthInterceptor(oauthToken) }


        return@single Retrofit.Builder()
            .client(client.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(get<Gson>()))
            .baseUrl(System.getProperty("backend.url", "https://www.welvanix.co/planoapi/"))
            .build()
    }

    single {
        // The cast throws ClassCastException if the application is not a PlanoApplication.
        PreferenceStore( (androidApplication() as PlanoApplication).getSharedPreferences("co.welvanix.app_preferences", Context.MODE_PRIVATE))
    }

    single { ValidationHelper() }
    // Koin resolves the constructor argument by its type from this module.
    single { ValidationService(get()) }
}

/**
 * newBuilder() copies the request, so the header goes on a new request and the chain continues
 * with that one.
 */
private fun Interceptor.Chain.buildAuthInterceptor(oauthToken: String): Response {
    val updateRequest = request().newBuilder()
        .addHeader("Authorization", "Basic $oauthToken")
    return proceed(updateRequest.build())
}

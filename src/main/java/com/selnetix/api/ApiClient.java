package com.selnetix.api;

import android.os.Handler;
import android.os.Looper;

import com.selnetix.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client for the school server.
 */
public class ApiClient {

    /**
     * A new client on Constants.schoolUrl as it stands now, with Gson and callbacks delivered on
     * the main thread.
     */
    public static Retrofit getClient() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Constants.schoolUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build();
    }
}

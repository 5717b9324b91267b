package com.ac.englishtosinhalatranslator.customads;

import com.google.gson.JsonElement;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ads-settings server. Its base address, also the base of the ad images, comes from the
 * system property "ads.base.url" (the local stand-in server by default).
 */
public class APICall {
    public static String BASEURLADS = System.getProperty("ads.base.url", "http://127.0.0.1:8080/");

    static final OkHttpClient client = new OkHttpClient();
    private static AdsSettingService service;

    public interface AdsSettingService {
        @POST("api/ads-settings")
        Call<JsonElement> setAdsSetting(@Body RequestBody body);

        @POST("api/hit")
        Call<JsonElement> setHitApp(@Body RequestBody body);
    }

    public static synchronized AdsSettingService callAdssettingApiServices() {
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(BASEURLADS)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(AdsSettingService.class);
        }
        return service;
    }
}

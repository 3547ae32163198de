package com.lannoren.appmakerstorenative.data.network;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

/**
 * Runs the app's RoboSpice requests against the app service. The system property "api_domain",
 * when set, takes the place of BuildConfig.API_DOMAIN.
 */
public class LannorenSpiceService extends RetrofitGsonSpiceService {
    @Override
    public void onCreate() {
        super.onCreate();
        addRetrofitInterface(LannorenApi.class);
    }

    @Override
    protected String getServerUrl() {
        return System.getProperty("api_domain", BuildConfig.API_DOMAIN);
    }
}

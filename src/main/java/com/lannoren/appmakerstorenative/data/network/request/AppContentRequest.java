/*
 * Refreshes the app's status and publish data from the service, then fetches the full app content
 * only when RealmContentManager reports that an update is needed, and stores that content locally.
 * loadDataFromNetwork runs the steps in a fixed order: it loads the status, attaches the publish
 * data, passes the status to AppStatusRequest.updateStatus, and only then checks for and loads
 * content. processAppContent gives the content to RealmContentManager, converts conditional form
 * values, and writes provider rows in one batch under BuildConfig.AUTHORITY.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import android.content.ContentProviderOperation;
import android.content.Context;

import com.lannoren.appmakerstorenative.BuildConfig;
import com.lannoren.appmakerstorenative.R;
import com.lannoren.appmakerstorenative.data.entity.AppContent;
import com.lannoren.appmakerstorenative.data.entity.ConditionalLogicFormEditor;
import com.lannoren.appmakerstorenative.data.network.LannorenApi;
import com.lannoren.appmakerstorenative.data.network.util.ContentSaveableSaver;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.managers.RealmContentManager;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.ArrayList;

import retrofit.RetrofitError;

import roboguice.util.temp.Ln;

public class AppContentRequest extends RetrofitSpiceRequest<AppContent, LannorenApi> {
    /**
     * The canonical class name, a string that stays the same across instances, for use as this
     * request's cache key.
     */
    public static final String CACHE_KEY = AppContentRequest.class.getCanonicalName();

    private String apiVersion;
    private String appUid;
    private Context context;

    public AppContentRequest(Context context) {
        super(AppContent.class, LannorenApi.class);
        this.context = context;
        apiVersion = context.getString(R.string.api_version);
        appUid = context.getString(R.string.api_key);
    }

    @Override
    public AppContent loadDataFromNetwork() {
        RealmAppStatus realmAppStatus = getService().getAppStatusRequest(apiVersion, appUid);

        // A failed publish-data call is only printed, so the status is still updated, just without
        // publish data attached.
        try {
            AppPublishData realmAppPublishData = getService().getAppPublishData(apiVersion, appUid);
            realmAppStatus.setAppPublishData(realmAppPublishData);
        } catch (RetrofitError e) {
            e.printStackTrace();
        }
        AppStatusRequest.updateStatus(realmAppStatus);

        // The method returns null when no update is needed, so callers must treat a null result as
        // "content unchanged".
        AppContent appContent = null;
        if (RealmContentManager.getInstance().isNeedUpdate()) {
            appContent = getService().getAppContent(apiVersion, appUid);

            processAppContent(appContent);
        }
        return appContent;
    }

    private void processAppContent(AppContent appContent) {
        RealmContentManager.getInstance().initAppContent(appContent);
        ConditionalLogicFormEditor.toValues(context, appContent);

        // Provider write failures are logged and swallowed after RealmContentManager has already
        // been initialised, so the request still completes and returns the content.
        try {
            ArrayList<ContentProviderOperation> operations = new ArrayList<>();
            new ContentSaveableSaver().saveItemToOperations(appContent, operations);
            context.getContentResolver().applyBatch(BuildConfig.AUTHORITY, operations);
        } catch (Exception e) {
            Ln.e(e, "error storing gadget items for " + BuildConfig.AUTHORITY);
        }
    }
}

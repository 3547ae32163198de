package com.lannoren.appmakerstorenative.data.realm;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * The app's status as the app service sends it. One status is kept: it is always stored under the
 * same id.
 */
public class RealmAppStatus extends RealmObject {
    @PrimaryKey
    private long id;
    @SerializedName("content_version")
    private int contentVersion;
    private AppPublishData appPublishData;

    public int getContentVersion() {
        return contentVersion;
    }

    public void setAppPublishData(AppPublishData appPublishData) {
        this.appPublishData = appPublishData;
    }
}

package com.lannoren.appmakerstorenative.data.network.request;

import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;

import io.realm.Realm;

public class AppStatusRequest {
    /**
     * Stores the status in Realm in place of the one before.
     */
    public static void updateStatus(RealmAppStatus realmAppStatus) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(realmAppStatus);
        realm.commitTransaction();
        realm.close();
    }
}

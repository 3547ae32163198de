// Stand-in for the proxy that Realm's annotation processor generates for Status (stubs/realm:
// Realm's native engine does not run here). Each method hands Status to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.Status;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every static method forwards to RealmProxies with Status.class or the object given and returns
 * the result unchanged. insert sends false and insertOrUpdate sends true to the same
 * RealmProxies.insert, so that flag is the only difference between them. Realm's generated proxy
 * overrides field accessors, and this class overrides none.
 */
public class StatusRealmProxy extends Status implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, Status.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, Status.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, Status.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(Status.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(Status.class);
    }

    public static Status copyOrUpdate(Realm realm, Status object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, Status object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, Status object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static Status createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, Status.class);
    }

    public static Status createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, Status.class);
    }

    public static Status createDetachedCopy(Status realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

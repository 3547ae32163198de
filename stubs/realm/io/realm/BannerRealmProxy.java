// Stand-in for the proxy that Realm's annotation processor generates for Banner (stubs/realm:
// Realm's native engine does not run here). Each method hands Banner to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.Banner;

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
 * This stub adds only static methods. The class Realm generates also overrides every realmGet$ and
 * realmSet$ accessor to work on the managed row, so accessor calls here run Banner's own code
 * instead.
 */
public class BannerRealmProxy extends Banner implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, Banner.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, Banner.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, Banner.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(Banner.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(Banner.class);
    }

    public static Banner copyOrUpdate(Realm realm, Banner object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, Banner object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, Banner object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static Banner createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, Banner.class);
    }

    public static Banner createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, Banner.class);
    }

    public static Banner createDetachedCopy(Banner realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

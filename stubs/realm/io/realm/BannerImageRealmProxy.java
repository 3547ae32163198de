// Stand-in for the proxy that Realm's annotation processor generates for BannerImage (stubs/realm:
// Realm's native engine does not run here). Each method hands BannerImage to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.BannerImage;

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
 * Realm's generated proxy overrides each realmGet$ and realmSet$ accessor so that reads and writes
 * reach the managed row. This stub overrides none and declares only static methods, so accessor
 * calls on its instances run BannerImage's own code.
 */
public class BannerImageRealmProxy extends BannerImage implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, BannerImage.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, BannerImage.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, BannerImage.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(BannerImage.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(BannerImage.class);
    }

    public static BannerImage copyOrUpdate(Realm realm, BannerImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, BannerImage object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, BannerImage object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static BannerImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, BannerImage.class);
    }

    public static BannerImage createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, BannerImage.class);
    }

    public static BannerImage createDetachedCopy(BannerImage realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

// Stand-in for the proxy that Realm's annotation processor generates for Photo (stubs/realm:
// Realm's native engine does not run here). Each method hands Photo to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.Photo;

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
 * Unlike the proxy Realm generates, which overrides each field accessor to read and write its row
 * and holds its own table code, this stub has no instance members, so a Photo proxy stores values
 * in the model's plain fields.
 */
public class PhotoRealmProxy extends Photo implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, Photo.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, Photo.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, Photo.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(Photo.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(Photo.class);
    }

    public static Photo copyOrUpdate(Realm realm, Photo object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, Photo object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, Photo object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static Photo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, Photo.class);
    }

    public static Photo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, Photo.class);
    }

    public static Photo createDetachedCopy(Photo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

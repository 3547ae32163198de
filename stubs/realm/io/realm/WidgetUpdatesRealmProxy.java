// Stand-in for the proxy that Realm's annotation processor generates for WidgetUpdates (stubs/realm:
// Realm's native engine does not run here). Each method hands WidgetUpdates to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.WidgetUpdates;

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
 * Unlike the proxy Realm generates, this class overrides none of the field accessors of
 * WidgetUpdates and holds no proxy state or column-info class of its own, so an instance stores
 * and reads its fields just as a plain WidgetUpdates does.
 */
public class WidgetUpdatesRealmProxy extends WidgetUpdates implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, WidgetUpdates.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, WidgetUpdates.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, WidgetUpdates.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(WidgetUpdates.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(WidgetUpdates.class);
    }

    public static WidgetUpdates copyOrUpdate(Realm realm, WidgetUpdates object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, WidgetUpdates object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, WidgetUpdates object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static WidgetUpdates createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, WidgetUpdates.class);
    }

    public static WidgetUpdates createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, WidgetUpdates.class);
    }

    public static WidgetUpdates createDetachedCopy(WidgetUpdates realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

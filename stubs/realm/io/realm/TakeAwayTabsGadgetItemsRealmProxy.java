// Stand-in for the proxy that Realm's annotation processor generates for TakeAwayTabsGadgetItems (stubs/realm:
// Realm's native engine does not run here). Each method hands TakeAwayTabsGadgetItems to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.TakeAwayTabsGadgetItems;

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
 * Every static method forwards to RealmProxies with TakeAwayTabsGadgetItems.class or the object
 * given and returns the result unchanged, so schema, copy and JSON handling all come from
 * RealmProxies. insert and insertOrUpdate reach the same RealmProxies.insert and differ only by
 * the false or true flag. Realm's generated proxy overrides field accessors, and this class
 * overrides none.
 */
public class TakeAwayTabsGadgetItemsRealmProxy extends TakeAwayTabsGadgetItems implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, TakeAwayTabsGadgetItems.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, TakeAwayTabsGadgetItems.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, TakeAwayTabsGadgetItems.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(TakeAwayTabsGadgetItems.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(TakeAwayTabsGadgetItems.class);
    }

    public static TakeAwayTabsGadgetItems copyOrUpdate(Realm realm, TakeAwayTabsGadgetItems object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, TakeAwayTabsGadgetItems object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, TakeAwayTabsGadgetItems object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static TakeAwayTabsGadgetItems createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, TakeAwayTabsGadgetItems.class);
    }

    public static TakeAwayTabsGadgetItems createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, TakeAwayTabsGadgetItems.class);
    }

    public static TakeAwayTabsGadgetItems createDetachedCopy(TakeAwayTabsGadgetItems realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

// Stand-in for the proxy that Realm's annotation processor generates for RealmPromoItem (stubs/realm:
// Realm's native engine does not run here). Each method hands RealmPromoItem to RealmProxies.
package io.realm;

import android.util.JsonReader;

import com.lannoren.appmakerstorenative.data.realm.RealmPromoItem;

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
 * Unlike Realm's generated proxy, this class overrides none of RealmPromoItem's field accessors. A
 * managed instance keeps its values in its own Java fields rather than in a native row.
 */
public class RealmPromoItemRealmProxy extends RealmPromoItem implements RealmObjectProxy {
    public static Table initTable(SharedRealm sharedRealm) {
        return RealmProxies.initTable(sharedRealm, RealmPromoItem.class);
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        return RealmProxies.createRealmObjectSchema(realmSchema, RealmPromoItem.class);
    }

    public static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        return RealmProxies.validateTable(sharedRealm, allowExtraColumns, RealmPromoItem.class);
    }

    public static List<String> getFieldNames() {
        return RealmProxies.getFieldNames(RealmPromoItem.class);
    }

    public static String getTableName() {
        return RealmProxies.getTableName(RealmPromoItem.class);
    }

    public static RealmPromoItem copyOrUpdate(Realm realm, RealmPromoItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        return RealmProxies.copyOrUpdate(realm, object, update, cache);
    }

    public static long insert(Realm realm, RealmPromoItem object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, false, cache);
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, false, cache);
    }

    public static long insertOrUpdate(Realm realm, RealmPromoItem object, Map<RealmModel, Long> cache) {
        return RealmProxies.insert(realm, object, true, cache);
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        RealmProxies.insert(realm, objects, true, cache);
    }

    public static RealmPromoItem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) {
        return RealmProxies.createOrUpdateUsingJsonObject(realm, json, update, RealmPromoItem.class);
    }

    public static RealmPromoItem createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        return RealmProxies.createUsingJsonStream(realm, reader, RealmPromoItem.class);
    }

    public static RealmPromoItem createDetachedCopy(RealmPromoItem realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        return RealmProxies.createDetachedCopy(realmObject, currentDepth, maxDepth, cache);
    }
}

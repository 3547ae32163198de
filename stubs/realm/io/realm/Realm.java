// Stand-in for Realm's Realm (stubs/realm: Realm's native engine does not run here). The default
// instance keeps its objects in memory and routes every operation through
// DefaultRealmModuleMediator.
package io.realm;

import android.content.Context;
import android.util.JsonReader;

import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Table;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Realm extends BaseRealm {
    private static Realm defaultInstance;

    final RealmProxyMediator mediator = new DefaultRealmModuleMediator();

    /**
     * Opening creates, describes and validates the table of each model class.
     */
    private Realm() {
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            mediator.createTable(clazz, sharedRealm);
            mediator.createRealmObjectSchema(clazz, schema);
            mediator.validateTable(clazz, sharedRealm, false);
        }
    }

    /**
     * Opens a new, empty default realm.
     */
    public static synchronized void init(Context context) {
        // Each call swaps in a new, empty instance and ignores the context, whereas Realm.init
        // only sets the library up, opens nothing and leaves stored data in place.
        defaultInstance = new Realm();
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultInstance == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return defaultInstance;
    }

    Table getTable(Class<? extends RealmModel> clazz) {
        return sharedRealm.getTable(mediator.getTableName(clazz));
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfInTransaction();
        return mediator.copyOrUpdate(this, object, false, new HashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfInTransaction();
        // Unlike Realm, there is no check that the class has a primary key here; Realm throws
        // IllegalArgumentException when it lacks one.
        return mediator.copyOrUpdate(this, object, true, new HashMap<>());
    }

    public void insert(RealmModel object) {
        checkIfInTransaction();
        mediator.insert(this, object, new HashMap<>());
    }

    public void insert(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        mediator.insert(this, objects);
    }

    public void insertOrUpdate(RealmModel object) {
        checkIfInTransaction();
        mediator.insertOrUpdate(this, object, new HashMap<>());
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        checkIfInTransaction();
        mediator.insertOrUpdate(this, objects);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, JSONObject json) throws JSONException {
        checkIfInTransaction();
        return mediator.createOrUpdateUsingJsonObject(clazz, this, json, false);
    }

    public <E extends RealmModel> E createObjectFromJson(Class<E> clazz, InputStream in) throws IOException {
        checkIfInTransaction();
        try (JsonReader reader = new JsonReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            return mediator.createUsingJsonStream(clazz, this, reader);
        }
    }

    /**
     * An unmanaged copy of a managed object, following links up to maxDepth.
     */
    public <E extends RealmModel> E copyFromRealm(E realmObject, int maxDepth) {
        // Unlike Realm, a negative maxDepth or an unmanaged object is not rejected here with
        // IllegalArgumentException.
        return mediator.createDetachedCopy(realmObject, maxDepth, new HashMap<>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz, getTable(clazz));
    }
}

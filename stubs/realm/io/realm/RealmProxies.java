// Stand-in for the work of Realm's generated proxies (stubs/realm: Realm's native engine does not
// run here). Every <Model>RealmProxy hands its model class to these methods, which read and write
// the model's own fields on the in-memory tables.
package io.realm;

import android.util.JsonReader;

import com.google.gson.Gson;

import io.realm.annotations.PrimaryKey;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works by reflection on each model's declared fields that are neither static nor transient, and
 * keeps the managed objects themselves in each table's row list. Realm's generated proxies instead
 * run per-class code over native tables. Column order here follows getDeclaredFields, whose order
 * the JVM does not promise to match the source.
 */
final class RealmProxies {
    private static final Gson GSON = new Gson();

    private RealmProxies() {
    }

    static String getTableName(Class<? extends RealmModel> clazz) {
        return "class_" + clazz.getSimpleName();
    }

    static List<String> getFieldNames(Class<? extends RealmModel> clazz) {
        List<String> names = new ArrayList<>();
        for (Field field : fields(clazz)) {
            names.add(field.getName());
        }
        return names;
    }

    static Table initTable(SharedRealm sharedRealm, Class<? extends RealmModel> clazz) {
        String tableName = getTableName(clazz);
        if (!sharedRealm.hasTable(tableName)) {
            Table table = sharedRealm.getTable(tableName);
            for (Field field : fields(clazz)) {
                // Columns get only a name here, while Realm's initTable also gives each column the
                // type of its field.
                table.addColumn(field.getName());
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    table.setPrimaryKey(field.getName());
                }
            }
        }
        return sharedRealm.getTable(tableName);
    }

    static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema, Class<? extends RealmModel> clazz) {
        RealmObjectSchema objectSchema = realmSchema.create(clazz.getSimpleName());
        for (Field field : fields(clazz)) {
            objectSchema.addField(field.getName(), field.getType());
        }
        return objectSchema;
    }

    /**
     * Throws when the table is missing or lacks a field's column, or, unless allowed, has more.
     */
    static ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns, Class<? extends RealmModel> clazz) {
        if (!sharedRealm.hasTable(getTableName(clazz))) {
            throw new IllegalStateException("The '" + clazz.getSimpleName() + "' class is missing from the schema for this Realm.");
        }
        List<String> columns = sharedRealm.getTable(getTableName(clazz)).getColumnNames();
        List<String> fieldNames = getFieldNames(clazz);
        // Only column names and their count are compared. Realm's validateTable also checks each
        // column's type, nullability and primary key, which this stub does not.
        if (!columns.containsAll(fieldNames) || (!allowExtraColumns && columns.size() != fieldNames.size())) {
            throw new IllegalStateException("The columns of '" + clazz.getSimpleName() + "' differ from its fields: " + columns);
        }
        // This is an empty ColumnInfo with no column indices, unlike the per-class ColumnInfo that
        // Realm's validateTable fills in.
        return new ColumnInfo();
    }

    /**
     * Copies an unmanaged object, and the objects and lists it links to, into the realm. With
     * update, an object whose primary key is stored already overwrites the stored one; without,
     * that throws.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObject && ((RealmObject) object).realm == realm) {
            return object;
        }
        if (cache.containsKey(object)) {
            return (E) cache.get(object);
        }
        Class<E> clazz = modelClass(object);
        Table table = realm.getTable(clazz);
        E stored = null;
        if (table.getPrimaryKey() != null) {
            Field keyField = field(clazz, table.getPrimaryKey());
            Object key = get(keyField, object);
            for (RealmModel row : table.getRows()) {
                if (Objects.equals(get(keyField, row), key)) {
                    stored = clazz.cast(row);
                }
            }
            if (stored != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key);
            }
        }
        if (stored == null) {
            stored = realm.mediator.newInstance(clazz, realm, new Row(table), null, false, Collections.emptyList());
            table.getRows().add(stored);
        }
        cache.put(object, (RealmObjectProxy) stored);
        for (Field field : fields(clazz)) {
            Object value = get(field, object);
            if (value instanceof RealmModel) {
                value = realm.mediator.copyOrUpdate(realm, (RealmModel) value, update, cache);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> copies = new RealmList<>();
                for (RealmModel item : (RealmList<RealmModel>) value) {
                    copies.add(realm.mediator.copyOrUpdate(realm, item, update, cache));
                }
                value = copies;
            }
            set(field, stored, value);
        }
        return stored;
    }

    /**
     * Stores the object unless the cache holds it already, and records its row index there.
     */
    static long insert(Realm realm, RealmModel object, boolean update, Map<RealmModel, Long> cache) {
        Long index = cache.get(object);
        if (index == null) {
            // Realm's insert writes rows without building managed objects, but this builds one
            // through copyOrUpdate. The index it returns is that object's place in the table's row
            // list.
            RealmModel stored = copyOrUpdate(realm, object, update, new HashMap<>());
            index = (long) realm.getTable(modelClass(object)).getRows().indexOf(stored);
            cache.put(object, index);
        }
        return index;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, boolean update, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            insert(realm, objects.next(), update, cache);
        }
    }

    /**
     * Reads the object with Gson, so serialized names apply, then copies it into the realm.
     */
    static <E extends RealmModel> E createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update, Class<E> clazz) {
        // Realm's own JSON import matches keys to the model's field names and ignores Gson
        // annotations, so fields filled here through such annotations would stay unfilled with
        // Realm.
        return copyOrUpdate(realm, GSON.fromJson(json.toString(), clazz), update, new HashMap<>());
    }

    static <E extends RealmModel> E createUsingJsonStream(Realm realm, JsonReader reader, Class<E> clazz) throws IOException {
        return createOrUpdateUsingJsonObject(realm, (JSONObject) read(reader), false, clazz);
    }

    /**
     * An unmanaged copy; links deeper than maxDepth are left null.
     */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E createDetachedCopy(E realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (realmObject == null || currentDepth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(realmObject);
        if (cached != null && cached.minDepth <= currentDepth) {
            return (E) cached.object;
        }
        Class<E> clazz = modelClass(realmObject);
        E copy;
        try {
            copy = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, copy));
        for (Field field : fields(clazz)) {
            Object value = get(field, realmObject);
            if (value instanceof RealmModel) {
                value = createDetachedCopy((RealmModel) value, currentDepth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> copies = null;
                if (currentDepth < maxDepth) {
                    copies = new RealmList<>();
                    for (RealmModel item : (RealmList<RealmModel>) value) {
                        copies.add(createDetachedCopy(item, currentDepth + 1, maxDepth, cache));
                    }
                }
                value = copies;
            }
            set(field, copy, value);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> Class<E> modelClass(E object) {
        Class<?> clazz = object.getClass();
        return (Class<E>) (object instanceof RealmObjectProxy ? clazz.getSuperclass() : clazz);
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field field(Class<?> clazz, String name) {
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the next JSON value of the stream as org.json values.
     */
    private static Object read(JsonReader reader) throws IOException {
        try {
            switch (reader.peek()) {
                case BEGIN_OBJECT:
                    JSONObject object = new JSONObject();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        object.put(reader.nextName(), read(reader));
                    }
                    reader.endObject();
                    return object;
                case BEGIN_ARRAY:
                    JSONArray array = new JSONArray();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        array.put(read(reader));
                    }
                    reader.endArray();
                    return array;
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return JSONObject.NULL;
                case NUMBER:
                    return new BigDecimal(reader.nextString());
                default:
                    return reader.nextString();
            }
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}

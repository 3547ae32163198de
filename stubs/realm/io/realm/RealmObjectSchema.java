// Stand-in for Realm's RealmObjectSchema (stubs/realm: Realm's native engine does not run here).
package io.realm;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields of one model class, with their types.
 */
public class RealmObjectSchema {
    private final Map<String, Class<?>> fields = new HashMap<>();

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }
}

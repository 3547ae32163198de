// Stand-in for Realm's SharedRealm (stubs/realm: Realm's native engine does not run here).
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * The tables of a realm, by name.
 */
public final class SharedRealm {
    private final Map<String, Table> tables = new HashMap<>();

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /**
     * The table of that name, created empty when there is none.
     */
    public Table getTable(String name) {
        return tables.computeIfAbsent(name, key -> new Table());
    }
}

// Stand-in for Realm's Table (stubs/realm: Realm's native engine does not run here).
package io.realm.internal;

import io.realm.RealmModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The columns of one model class and its managed objects, in the order they were stored.
 */
public final class Table {
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmModel> rows = new ArrayList<>();
    private String primaryKey;

    public void addColumn(String name) {
        columnNames.add(name);
    }

    public List<String> getColumnNames() {
        return columnNames;
    }

    public void setPrimaryKey(String name) {
        primaryKey = name;
    }

    /**
     * The name of the primary key column, or null when the class has none.
     */
    public String getPrimaryKey() {
        return primaryKey;
    }

    public List<RealmModel> getRows() {
        return rows;
    }
}

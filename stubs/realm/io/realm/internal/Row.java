// Stand-in for Realm's Row (stubs/realm: Realm's native engine does not run here).
package io.realm.internal;

/**
 * The place of a managed object: the table that holds it.
 */
public final class Row {
    private final Table table;

    public Row(Table table) {
        this.table = table;
    }

    public Table getTable() {
        return table;
    }
}

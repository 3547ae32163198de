// Stand-in for Realm's RealmQuery (stubs/realm: Realm's native engine does not run here).
package io.realm;

import io.realm.internal.Table;

/**
 * A query over all the objects of one class, in the order they were stored.
 */
public class RealmQuery<E extends RealmModel> {
    private final Class<E> clazz;
    private final Table table;

    RealmQuery(Class<E> clazz, Table table) {
        this.clazz = clazz;
        this.table = table;
    }

    public E findFirst() {
        return table.getRows().isEmpty() ? null : clazz.cast(table.getRows().get(0));
    }

    public long count() {
        return table.getRows().size();
    }
}

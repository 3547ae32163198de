// Stand-in for Realm's BaseRealm (stubs/realm: Realm's native engine does not run here).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;

import java.io.Closeable;
import java.util.List;

/**
 * Holds a realm's tables and schema, and its write transaction.
 */
abstract class BaseRealm implements Closeable {
    /**
     * What a proxy under construction reads to learn the realm and row it belongs to.
     */
    static final ThreadLocal<RealmObjectContext> objectContext = ThreadLocal.withInitial(RealmObjectContext::new);

    final SharedRealm sharedRealm = new SharedRealm();
    final RealmSchema schema = new RealmSchema();
    private boolean inTransaction;

    public void beginTransaction() {
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfInTransaction();
        inTransaction = false;
    }

    public RealmSchema getSchema() {
        return schema;
    }

    /**
     * The objects stay in memory until the next Realm.init.
     */
    @Override
    public void close() {
    }

    void checkIfInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static final class RealmObjectContext {
        BaseRealm realm;
        Row row;

        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                        List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
        }

        public void clear() {
            realm = null;
            row = null;
        }
    }
}

// Stand-in for Realm's RealmObject (stubs/realm: Realm's native engine does not run here).
package io.realm;

import io.realm.internal.Row;

/**
 * Base of the model classes. An object is managed when a realm built it through the mediator's
 * newInstance: the realm and row are taken from BaseRealm.objectContext while it is constructed.
 * Objects made by new, or by Gson, find an empty context and stay unmanaged.
 */
public abstract class RealmObject implements RealmModel {
    // Transient, so that Gson neither reads nor writes them.
    transient BaseRealm realm;
    transient Row row;

    public RealmObject() {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        realm = context.realm;
        row = context.row;
    }

    /**
     * Removes this managed object from its realm.
     */
    public final void deleteFromRealm() {
        if (row == null) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        realm.checkIfInTransaction();
        row.getTable().getRows().remove(this);
    }
}

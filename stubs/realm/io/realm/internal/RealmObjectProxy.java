// Stand-in for Realm's RealmObjectProxy (stubs/realm: Realm's native engine does not run here).
package io.realm.internal;

import io.realm.RealmModel;

/**
 * Implemented by each model's proxy, the class of its managed objects.
 */
public interface RealmObjectProxy {
    /**
     * A detached copy, and the smallest depth at which it was made.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

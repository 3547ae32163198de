// Stand-in for Realm's RealmList (stubs/realm: Realm's native engine does not run here).
package io.realm;

import java.util.ArrayList;

/**
 * A list of model objects held by another model object. Copying the holder to a realm copies each
 * element too.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {
}

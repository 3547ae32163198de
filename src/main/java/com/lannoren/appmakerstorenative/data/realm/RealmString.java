/*
 * Empty Realm model type; it adds nothing to RealmObject.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class RealmString extends RealmObject {
}

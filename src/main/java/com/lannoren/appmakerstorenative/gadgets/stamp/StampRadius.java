/*
 * Realm model class with an empty body and no fields.
 */
package com.lannoren.appmakerstorenative.gadgets.stamp;

import io.realm.RealmObject;

public class StampRadius extends RealmObject {
}

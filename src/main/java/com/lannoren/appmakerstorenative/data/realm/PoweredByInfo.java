/*
 * Empty Realm model; it adds no fields to what RealmObject provides.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class PoweredByInfo extends RealmObject {
}

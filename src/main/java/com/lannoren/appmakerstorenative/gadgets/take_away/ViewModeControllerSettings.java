/*
 * Realm model declaring no fields; instances carry no values.
 */
package com.lannoren.appmakerstorenative.gadgets.take_away;

import io.realm.RealmObject;

public class ViewModeControllerSettings extends RealmObject {
}

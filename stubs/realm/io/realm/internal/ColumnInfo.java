// Stand-in for Realm's ColumnInfo (stubs/realm: Realm's native engine does not run here): the
// in-memory tables look columns up by name, so it holds nothing.
package io.realm.internal;

public final class ColumnInfo {
}

// Stand-in for Realm's RealmModel (stubs/realm: Realm's native engine does not run here).
package io.realm;

public interface RealmModel {
}

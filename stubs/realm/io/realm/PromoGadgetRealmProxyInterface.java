// Stand-in for the proxy interface that Realm's annotation processor generates for PromoGadget
// (stubs/realm: Realm's native engine does not run here).
package io.realm;

import com.lannoren.appmakerstorenative.data.realm.Settings;

public interface PromoGadgetRealmProxyInterface {
    long realmGet$id();

    void realmSet$id(long id);

    String realmGet$title();

    void realmSet$title(String title);

    RealmList realmGet$items();

    void realmSet$items(RealmList items);

    Settings realmGet$settings();

    void realmSet$settings(Settings settings);
}

package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

/**
 * Settings of a promo gadget.
 */
public class Settings extends RealmObject {
    private Currency currency;

    public Currency getCurrency() {
        return currency;
    }

    /**
     * Deletes the currency and these settings from Realm.
     */
    public void deleteCascade() {
        if (currency != null) {
            currency.deleteFromRealm();
        }
        deleteFromRealm();
    }
}

/*
 * Realm model of a currency's symbol and code; Settings.deleteCascade removes it with its
 * settings.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.RealmObject;

public class Currency extends RealmObject {
    private String symbol;
    private String code;

    public String getSymbol() {
        return symbol;
    }

    public String getCode() {
        return code;
    }
}

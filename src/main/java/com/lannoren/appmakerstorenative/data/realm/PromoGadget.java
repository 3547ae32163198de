/*
 * Realm model for a promo gadget with an id, a title, a list of RealmTakeAwayItem entries and
 * optional Settings. It exposes the items and resolves a display currency string from the
 * settings. deleteCascade removes only the attached settings, through their own deleteCascade.
 */
package com.lannoren.appmakerstorenative.data.realm;

import io.realm.PromoGadgetRealmProxyInterface;
import io.realm.RealmList;
import io.realm.RealmObject;

/**
 * App Promo class
 */
public class PromoGadget extends RealmObject implements PromoGadgetRealmProxyInterface {
    /**
     * The name of the id field, exposed as a constant for queries on this model.
     */
    public static final String KEY = "id";

    private long id;
    private String title;
    private RealmList<RealmTakeAwayItem> items;
    private Settings settings;

    public long getId() {
        return realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public RealmList<RealmTakeAwayItem> getItems() {
        return realmGet$items();
    }

    /**
     * This returns null when there are no settings. Otherwise it prefers the currency symbol and
     * falls back to the code; for example, a null symbol with code "EUR" yields "EUR".
     */
    public String getCurrencySymbol() {
        String currencySymbol = null;

        if (realmGet$settings() != null) {
            Currency currency = realmGet$settings().getCurrency();
            currencySymbol = currency.getSymbol() == null ? currency.getCode() : currency.getSymbol();
        }

        return currencySymbol;
    }

    /**
     * Only the settings are deleted here; the items list and this object itself are left for the
     * caller to remove.
     */
    public void deleteCascade() {
        if (realmGet$settings() != null) {
            realmGet$settings().deleteCascade();
        }
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * The raw RealmList type in the items accessors matches the proxy interface's signatures.
     */
    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public Settings realmGet$settings() {
        return settings;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$settings(Settings settings) {
        this.settings = settings;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}

/*
 * Checks PromoGadget's currency symbol, which falls back from symbol to code to null on objects
 * built by Gson. It also checks that deleteCascade, called on a managed object built from JSON
 * inside a transaction, removes the linked settings and currency.
 */
package com.lannoren.appmakerstorenative.data.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import io.realm.Realm;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PromoGadgetTest {
    private static PromoGadget promo(String json) {
        return new Gson().fromJson(json, PromoGadget.class);
    }

    @Test
    public void currencySymbolFallsBackToTheCode() {
        assertEquals("€", promo("{\"settings\": {\"currency\": {\"symbol\": \"€\", \"code\": \"EUR\"}}}").getCurrencySymbol());
        assertEquals("EUR", promo("{\"settings\": {\"currency\": {\"code\": \"EUR\"}}}").getCurrencySymbol());
        // No settings object at all gives null rather than an exception.
        assertNull(promo("{\"title\": \"no settings\"}").getCurrencySymbol());
    }

    @Test
    public void deleteCascadeRemovesSettingsAndCurrencyButKeepsItems() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        PromoGadget stored = realm.createObjectFromJson(PromoGadget.class, new JSONObject(
                "{\"id\": 1, \"items\": [{}, {}], \"settings\": {\"currency\": {\"code\": \"EUR\"}}}"));
        stored.deleteCascade();
        realm.commitTransaction();

        assertEquals(0, realm.where(Settings.class).count());
        assertEquals(0, realm.where(Currency.class).count());
        // The two empty items stay as RealmTakeAwayItem rows, and the gadget row itself also
        // remains.
        assertEquals(2, realm.where(RealmTakeAwayItem.class).count());
        assertEquals(1, realm.where(PromoGadget.class).count());
    }
}

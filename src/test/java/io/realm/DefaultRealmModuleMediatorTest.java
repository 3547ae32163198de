/*
 * Exercises the default Realm's module mediator: table creation and validation, table and field
 * naming, primary-key updates, copy and insert, creation from JSON, and detached copies. Most of
 * it goes through Realm's public API, which hands each model class to the mediator. The class sits
 * in package io.realm so it can reach the realm's mediator and sharedRealm fields directly.
 */
package io.realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.lannoren.appmakerstorenative.data.network.request.AppStatusRequest;
import com.lannoren.appmakerstorenative.data.realm.Currency;
import com.lannoren.appmakerstorenative.data.realm.InfoRating;
import com.lannoren.appmakerstorenative.data.realm.PromoGadget;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.lannoren.appmakerstorenative.data.realm.Settings;

import io.realm.internal.RealmObjectProxy;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultRealmModuleMediatorTest {
    private final Realm realm = Realm.getDefaultInstance();

    /**
     * A gadget linking to settings, which links to a currency that has a symbol but no code. Three
     * tests use it to follow the two-link chain.
     */
    private static final String PROMO = "{\"id\": 1, \"settings\": {\"currency\": {\"symbol\": \"$\"}}}";

    @Test
    public void openingTheRealmCreatesAndValidatesEachModelsTable() {
        // The number of model classes in the schema; adding or removing a model changes it.
        assertEquals(40, realm.mediator.getModelClasses().size());
        for (Class<? extends RealmModel> clazz : realm.mediator.getModelClasses()) {
            assertTrue(clazz.getName(), realm.sharedRealm.hasTable(realm.mediator.getTableName(clazz)));
            // Passing false allows no extra columns beyond the model's own.
            assertNotNull(realm.mediator.validateTable(clazz, realm.sharedRealm, false));
            assertEquals(0, realm.where(clazz).count());
        }
        // The schema field is createdAt, while the stream test below feeds the JSON key
        // created_at.
        assertTrue(realm.getSchema().get("InfoRating").hasField("createdAt"));
        // RealmObject itself is not a model class, so the mediator refuses to name a table for it.
        assertThrows(IllegalArgumentException.class, () -> realm.mediator.getTableName(RealmObject.class));
        assertThrows(NullPointerException.class, () -> realm.mediator.createTable(null, realm.sharedRealm));
    }

    @Test
    public void tableAndFieldNamesComeFromTheModel() {
        // The table name is the class's simple name with the prefix "class_".
        assertEquals("class_InfoRating", realm.mediator.getTableName(InfoRating.class));
        // Compared as a list, so the order of the names matters as well as the set.
        assertEquals(List.of("id", "name", "rate", "comment", "createdAt", "userId"),
                realm.mediator.getFieldNames(InfoRating.class));
    }

    @Test
    public void aStatusStoredTwiceUnderOnePrimaryKeyIsOneObject() {
        // Both calls store under the same primary key, so the second updates the first: one row,
        // with version 2.
        AppStatusRequest.updateStatus(new Gson().fromJson("{\"content_version\": 1}", RealmAppStatus.class));
        AppStatusRequest.updateStatus(new Gson().fromJson("{\"content_version\": 2}", RealmAppStatus.class));
        assertEquals(1, realm.where(RealmAppStatus.class).count());
        assertEquals(2, realm.where(RealmAppStatus.class).findFirst().getContentVersion());

        realm.beginTransaction();
        // A plain copy of a new status collides with the stored key. The transaction is still
        // committed afterwards so the realm is not left inside a write.
        assertThrows(IllegalArgumentException.class, () -> realm.copyToRealm(new RealmAppStatus()));
        realm.commitTransaction();
        // Writes outside a transaction are refused.
        assertThrows(IllegalStateException.class, () -> realm.copyToRealmOrUpdate(new RealmAppStatus()));
    }

    @Test
    public void copyFollowsLinksAndManagesTheCopies() {
        PromoGadget promo = new Gson().fromJson(PROMO, PromoGadget.class);
        // Gson builds a plain instance; only the copy returned below is managed.
        assertFalse(promo instanceof RealmObjectProxy);
        realm.beginTransaction();
        PromoGadget stored = realm.copyToRealm(promo);
        realm.commitTransaction();
        assertTrue(stored instanceof RealmObjectProxy);
        assertTrue(stored.realmGet$settings() instanceof RealmObjectProxy);
        // The copy followed both links, and the currency it reaches is the one stored instance, so
        // the query returns the same object.
        assertSame(stored.realmGet$settings().getCurrency(), realm.where(Currency.class).findFirst());
        assertEquals("$", stored.getCurrencySymbol());
    }

    @Test
    public void insertsCollectionsAndUpdatesByPrimaryKey() {
        realm.beginTransaction();
        realm.insert(List.of(new RealmGadget(1, "a", "A", "t"), new RealmGadget(2, "b", "B", "t"),
                new RealmGadget(3, "c", "C", "t")));
        // Id 2 is replaced and id 4 is added; updating id 1 next leaves the ids 1, 2, 3 and 4,
        // hence four rows.
        realm.insertOrUpdate(List.of(new RealmGadget(2, "b2", "B", "t"), new RealmGadget(4, "d", "D", "t")));
        realm.insertOrUpdate(new RealmGadget(1, "a2", "A", "t"));
        realm.insert(new InfoRating());
        // A plain insert of the existing id 3 is refused, unlike insertOrUpdate.
        assertThrows(IllegalArgumentException.class, () -> realm.insert(new RealmGadget(3, "c", "C", "t")));
        realm.commitTransaction();
        assertEquals(4, realm.where(RealmGadget.class).count());
        assertEquals(1, realm.where(InfoRating.class).count());
    }

    @Test
    public void createsObjectsFromJsonObjectsAndStreams() throws Exception {
        realm.beginTransaction();
        PromoGadget promo = realm.createObjectFromJson(PromoGadget.class, new JSONObject(PROMO));
        // The snake_case keys fill the model's fields, a null comment stays null, and the unknown
        // tags key is accepted without error.
        InfoRating rating = realm.createObjectFromJson(InfoRating.class, new ByteArrayInputStream(
                ("{\"id\": 9, \"name\": \"Ann\", \"rate\": 4, \"comment\": null, \"created_at\": 1700000000000,"
                        + " \"user_id\": 12, \"tags\": [1, true]}").getBytes(StandardCharsets.UTF_8)));
        realm.commitTransaction();

        assertEquals("$", promo.getCurrencySymbol());
        assertEquals(1, realm.where(Settings.class).count());
        assertSame(rating, realm.where(InfoRating.class).findFirst());
        assertEquals(9, rating.getId());
        assertEquals("Ann", rating.getName());
        assertEquals(4, rating.getRate());
        assertNull(rating.getComment());
        assertEquals(1700000000000L, rating.getCreatedAt());
        assertEquals(12, rating.getUserId());
    }

    @Test
    public void detachedCopiesAreUnmanagedAndStopAtMaxDepth() throws Exception {
        realm.beginTransaction();
        PromoGadget stored = realm.createObjectFromJson(PromoGadget.class, new JSONObject(PROMO));
        realm.commitTransaction();

        // An unbounded depth detaches the whole graph, links included, as unmanaged objects.
        PromoGadget whole = realm.copyFromRealm(stored, Integer.MAX_VALUE);
        assertFalse(whole instanceof RealmObjectProxy);
        assertFalse(whole.realmGet$settings().getCurrency() instanceof RealmObjectProxy);
        assertEquals("$", whole.getCurrencySymbol());
        assertEquals(1, whole.getId());

        // At depth 0 only the top object is copied and its links stay null; detaching adds no
        // rows, so the stored gadget is still the only one.
        PromoGadget shallow = realm.copyFromRealm(stored, 0);
        assertNull(shallow.realmGet$settings());
        assertEquals(1, realm.where(PromoGadget.class).count());
    }
}

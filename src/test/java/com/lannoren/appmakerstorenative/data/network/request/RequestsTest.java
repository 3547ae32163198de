/*
 * Runs AppContentRequest and ProgramNextStepRequest through a real SpiceManager bound to
 * LannorenSpiceService under Robolectric, against an AppService started on a temporary copy of the
 * sample data file. The server's address goes into the api_domain system property before the
 * manager starts. Tests rewrite that copy through editData to change what the service answers
 * next. The run helper turns the listener callbacks into a return value or a thrown
 * SpiceException, and the checks read Realm directly or read AppProvider rows through rows.
 */
package com.lannoren.appmakerstorenative.data.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lannoren.appmakerstorenative.data.AppProvider;
import com.lannoren.appmakerstorenative.data.entity.AppContent;
import com.lannoren.appmakerstorenative.data.entity.program.Participation;
import com.lannoren.appmakerstorenative.data.entity.program.Program;
import com.lannoren.appmakerstorenative.data.network.LannorenSpiceService;
import com.lannoren.appmakerstorenative.data.realm.AppPublishData;
import com.lannoren.appmakerstorenative.data.realm.RealmAppContent;
import com.lannoren.appmakerstorenative.data.realm.RealmAppStatus;
import com.lannoren.appmakerstorenative.data.realm.RealmGadget;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.sun.net.httpserver.HttpServer;

import appservice.AppService;
import io.realm.Realm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Runs both requests through the app's spice service against the app service replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SpiceManager spiceManager = new SpiceManager(LannorenSpiceService.class);
    /**
     * Opened when the instance is built; JUnit builds a new RequestsTest for each test, so each
     * test reads what its own requests wrote through this instance.
     */
    private final Realm realm = Realm.getDefaultInstance();
    /**
     * A per-test copy, so editData never touches the sample file that other tests start from;
     * tearDown deletes it.
     */
    private Path data;
    private HttpServer server;

    @Before
    public void setUp() throws IOException {
        data = Files.createTempFile("app-service", ".json");
        // The relative path resolves against the working directory, so the tests must run from the
        // project root.
        Files.write(data, Files.readAllBytes(Paths.get("stubs/app-service/sample-app.json")));
        // Port 0 lets the system pick a free port, which the next line reads back from the bound
        // address.
        server = AppService.start(data, 0);
        System.setProperty("api_domain", "http://127.0.0.1:" + server.getAddress().getPort());
        // Robolectric binds a service only to a binder it is given.
        LannorenSpiceService service = Robolectric.setupService(LannorenSpiceService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LannorenSpiceService.class), service.onBind(null));
        // Started only after the binder is registered, so the manager's bind reaches the service
        // set up above.
        spiceManager.start(app);
    }

    @After
    public void tearDown() throws IOException {
        // Undoes setUp in full, so the next test gets a fresh server with no remembered program
        // steps, a new port, a new data file and no property.
        spiceManager.shouldStop();
        server.stop(0);
        System.clearProperty("api_domain");
        Files.delete(data);
    }

    /**
     * Reads the whole file as one JSON object, lets the caller change it, and writes it back.
     * AppService reads the file again on each request, so the edit takes effect on the next run
     * without a restart.
     */
    private void editData(Consumer<JsonObject> edit) throws IOException {
        JsonObject json = new Gson().fromJson(new String(Files.readAllBytes(data), StandardCharsets.UTF_8), JsonObject.class);
        edit.accept(json);
        Files.write(data, json.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Blocks until the listener reports, then returns the result or rethrows the failure so
     * assertThrows can see it.
     */
    private <T> T run(SpiceRequest<T> request) throws SpiceException, InterruptedException {
        List<Object> outcome = new ArrayList<>();
        spiceManager.execute(request, new RequestListener<T>() {
            @Override
            public void onRequestFailure(SpiceException e) {
                outcome.add(e);
            }

            @Override
            public void onRequestSuccess(T result) {
                // A null result is kept as the string "null" so that an empty list still means no
                // answer yet; the return maps it back to null.
                outcome.add(result == null ? "null" : result);
            }
        });
        // Idling the main looper runs the listener callbacks posted there; 2000 rounds of 10 ms
        // give about 20 seconds. If nothing arrives, get(0) below throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 2000 && outcome.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (outcome.get(0) instanceof SpiceException) {
            throw (SpiceException) outcome.get(0);
        }
        return "null".equals(outcome.get(0)) ? null : (T) outcome.get(0);
    }

    /**
     * Returns one column of a provider table as strings, ordered by _id, so the list checks depend
     * on row ids. The cursor is closed by try-with-resources even when getColumnIndexOrThrow fails
     * on an unknown column.
     */
    private List<String> rows(String table, String column) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = app.getContentResolver().query(AppProvider.contentUri(table), null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return values;
    }

    @Test
    public void loadsTheContentIntoRealmAndTheProvider() throws Exception {
        AppContent content = run(new AppContentRequest(app));

        assertEquals(1, content.getVersion());
        assertEquals(1, realm.where(RealmAppStatus.class).findFirst().getContentVersion());
        assertEquals(1, realm.where(AppPublishData.class).count());
        assertEquals(1, realm.where(RealmAppContent.class).findFirst().getVersion());
        assertEquals(2, realm.where(RealmGadget.class).count());
        // Ordered by _id, so contact_form has the lower id of the two gadgets.
        assertEquals(List.of("contact_form", "loyalty_card"), rows("gadget", "key"));
        // Both conditional-logic rows point at gadget 10.
        assertEquals(List.of("10", "10"), rows("form_editor_conditional_logic", "gadget_id"));
        assertEquals(List.of("yes", "no"), rows("form_editor_conditional_logic", "value"));
    }

    @Test
    public void loadsTheContentAgainOnlyForANewVersion() throws Exception {
        run(new AppContentRequest(app));
        ContentValues local = new ContentValues();
        local.put("title", "edited here");
        // Changes gadget 10 only in the provider, so the title shows whether a later run rewrote
        // the row.
        app.getContentResolver().update(AppProvider.contentUri("gadget", 10), local, null, null);

        // The same content version again gives a null result, and the local title survives, so
        // nothing was reloaded.
        assertNull(run(new AppContentRequest(app)));
        assertEquals(List.of("edited here", "Loyalty card"), rows("gadget", "title"));

        // Both the status and the content version move to 2. The next run reloads and overwrites
        // "edited here" with the service's "Contact us".
        editData(json -> {
            json.getAsJsonObject("status").addProperty("content_version", 2);
            json.getAsJsonObject("content").addProperty("version", 2);
        });
        assertEquals(2, run(new AppContentRequest(app)).getVersion());
        assertEquals(2, realm.where(RealmAppContent.class).findFirst().getVersion());
        assertEquals(List.of("Contact us", "Loyalty card"), rows("gadget", "title"));
    }

    @Test
    public void publishDataIsOptionalButTheAppMustBeKnown() throws Exception {
        // Without the key, AppService answers 404 for publish_data. The request still stores the
        // status and simply stores no publish data.
        editData(json -> json.remove("publish_data"));
        run(new AppContentRequest(app));
        assertEquals(1, realm.where(RealmAppStatus.class).count());
        assertEquals(0, realm.where(AppPublishData.class).count());

        // The uid in each request path no longer matches, so AppService answers 404 "unknown app"
        // for every call.
        editData(json -> json.addProperty("app_uid", "another-app"));
        AppContentRequest request = new AppContentRequest(app);
        // With no retry policy, RoboSpice reports the failure after one attempt instead of
        // retrying it.
        request.setRetryPolicy(null);
        assertThrows(SpiceException.class, () -> run(request));
    }

    @Test
    public void nextStepTakesTheGadgetKeyFromTheProvider() throws Exception {
        // Gadget 20 is put into the provider with a key that the service does not hold, so the key
        // that ends up on the program shows where it came from.
        ContentValues gadget = new ContentValues();
        gadget.put("_id", 20);
        gadget.put("key", "stored_key");
        app.getContentResolver().insert(AppProvider.contentUri("gadget"), gadget);
        Program program = new Program();
        program.id = 7;
        program.attachedGadgetId = 20L;

        // The service keeps the step for widget 3 and program 7 in memory; "1111" moves it from 0
        // to 1.
        Participation participation = run(new ProgramNextStepRequest(app, 3, program, "1111"));
        assertEquals(7, participation.programId);
        assertEquals(1, participation.step);
        assertEquals("stored_key", program.attachedGadgetKey);

        // A refused code fails the request and leaves the key alone.
        program.attachedGadgetKey = null;
        // The step is now 1, so "1111" no longer matches the code the service wants and it answers
        // 422.
        assertThrows(SpiceException.class, () -> run(new ProgramNextStepRequest(app, 3, program, "1111")));
        assertNull(program.attachedGadgetKey);
        // The refused attempt did not move the step, so "2222" takes it from 1 to 2.
        assertEquals(2, run(new ProgramNextStepRequest(app, 3, program, "2222")).step);
    }

    @Test
    public void nextStepFetchesAndStoresAGadgetThatTheProviderLacks() throws Exception {
        Program program = new Program();
        program.id = 7;
        program.attachedGadgetId = 20L;
        // With no row 20 in the provider, the request fetches gadget 20 from the service and
        // stores it.
        run(new ProgramNextStepRequest(app, 3, program, "1111"));
        assertEquals("loyalty_card", program.attachedGadgetKey);
        assertEquals(List.of("loyalty_card"), rows("gadget", "key"));

        // The next run finds it in the provider, with the service no longer serving it.
        editData(json -> json.getAsJsonObject("content").getAsJsonArray("gadgets").get(1).getAsJsonObject()
                .addProperty("id", 21));
        // A fresh Program with no key. The second gadget now has id 21, so the service would
        // answer 404 for gadget 20, and the key can only come from the provider row stored above.
        Program again = new Program();
        again.id = 7;
        again.attachedGadgetId = 20L;
        // "2222" is accepted because the same server still holds step 1 from the first run.
        run(new ProgramNextStepRequest(app, 3, again, "2222"));
        assertEquals("loyalty_card", again.attachedGadgetKey);
    }
}

package com.lannoren.appmakerstorenative.data.network.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;

import com.lannoren.appmakerstorenative.data.entity.AppContent;
import com.lannoren.appmakerstorenative.data.network.LannorenSpiceService;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import appservice.AppService;

@RunWith(RobolectricTestRunner.class)
public class RequestsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SpiceManager spiceManager = new SpiceManager(LannorenSpiceService.class);
    private HttpServer server;
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempFile("app-service", ".json");
        Files.copy(Paths.get("stubs/app-service/sample-app.json"), data, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        server = AppService.start(data, 0);
        System.setProperty("api_domain", "http://127.0.0.1:" + server.getAddress().getPort());
        LannorenSpiceService service = Robolectric.setupService(LannorenSpiceService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, LannorenSpiceService.class), service.onBind(null));
        spiceManager.start(app);
    }

    @After
    public void tearDown() throws Exception {
        spiceManager.shouldStop();
        server.stop(0);
        Files.delete(data);
    }

    @Test
    public void loadsContent() throws Throwable {
        AppContent content = run(new AppContentRequest(app));
        assertNotNull(content);
        assertEquals(2, content.getGadgets().size());
    }

    private <T> T run(SpiceRequest<T> request) throws Throwable {
        final Object[] outcome = new Object[2];
        spiceManager.execute(request, new RequestListener<T>() {
            @Override
            public void onRequestFailure(SpiceException e) {
                outcome[1] = e;
                outcome[0] = Boolean.TRUE;
            }

            @Override
            public void onRequestSuccess(T result) {
                outcome[1] = result;
                outcome[0] = Boolean.TRUE;
            }
        });
        long deadline = System.currentTimeMillis() + 20000;
        while (outcome[0] == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (outcome[1] instanceof SpiceException) {
            throw (SpiceException) outcome[1];
        }
        return (T) outcome[1];
    }
}

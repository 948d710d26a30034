/*
 * Drives SwitchTask, which chooses its work from the leading int and runs it on invoke. Four kinds
 * are covered: binding an address form inside a shipping widget, recording payment-confirm events,
 * resolving a preferences file path, and sending an HTTP request through a logging client.
 * Robolectric supplies a real Application and views. A local HttpServer supplies a successful
 * response, and a port with nothing listening supplies a connection failure.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import com.stripe.android.view.ShippingInfoWidget;
import com.sun.net.httpserver.HttpServer;
import gr.zallatro.anapnoi.R;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchTaskTest {

    @Test
    public void bindsTheAddressFormIntoTheShippingWidget() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        ShippingInfoWidget widget = new ShippingInfoWidget(context);

        // Kind 8 returns a binding whose root is the widget itself and whose fields are the
        // widget's own child views, looked up by id.
        bf.d_2 binding = (bf.d_2) new SwitchTask(8, context, widget).invoke();

        assertSame(widget, binding.root);
        assertSame(widget.findViewById(R.id.et_postal_code_aaw), binding.etPostalCodeAaw);
        // The postal-code field must be the same view as the EditText held by its text-input
        // layout.
        assertSame(binding.etPostalCodeAaw, binding.tlPostalCodeAaw.getEditText());
        assertSame(widget.findViewById(R.id.country_autocomplete_aaw), binding.countryAutocompleteAaw);

        // With a null parent, invoke fails before any binding is made, and the message names the
        // missing argument.
        NullPointerException noParent = assertThrows(NullPointerException.class, () -> new SwitchTask(8, context, null).invoke());
        assertEquals("parent", noParent.getMessage());
    }

    @Test
    public void paymentConfirmEventsCarryTheMethodCodeElseAKnownSourceType() {
        uf.u0_2 repository = new uf.u0_2();
        // Three events go out: one with a method code of card, one with only a sofort source, and
        // one with only a bitcoin source. The expected types show that a source type outside the
        // known set is sent as "unknown".
        new SwitchTask(16, new rf.r_2(new rf.i4_2("card", Collections.emptySet()), null), repository).invoke();
        new SwitchTask(16, new rf.r_2(null, new rf.r_2.Source("sofort")), repository).invoke();
        new SwitchTask(16, new rf.r_2(null, new rf.r_2.Source("bitcoin")), repository).invoke();
        // Kind 19 must add nothing, since only three requests are counted below.
        new SwitchTask(19, null, repository).invoke();

        List<xe.g0_2> sent = repository.d.requests;
        assertEquals(3, sent.size());
        assertEquals("PaymentIntentConfirm", sent.get(0).params.get("event"));
        assertEquals("card", sent.get(0).params.get("source_type"));
        assertEquals("sofort", sent.get(1).params.get("source_type"));
        assertEquals("unknown", sent.get(2).params.get("source_type"));
    }

    @Test
    public void preferencesFileLiesInTheDatastoreFolder() {
        Application app = RuntimeEnvironment.getApplication();
        // Kind 13 places "<name>.preferences_pb" under filesDir/datastore, so "settings" becomes
        // datastore/settings.preferences_pb.
        Object file = new SwitchTask(13, app, new u3.b_2("settings")).invoke();
        assertEquals(new File(app.getFilesDir(), "datastore/settings.preferences_pb"), file);
    }

    @Test
    public void apiRequestLogsTheResponseAndWrapsAnIoErrorWithItsUrl() throws Exception {
        List<String> log = new ArrayList<>();
        // Both callbacks record only the message and drop the Throwable, so the test checks which
        // messages are logged and in what order.
        xe.o_2 client = new xe.o_2(new re.c_2() {
            @Override
            public void c(String message) {
                log.add(message);
            }

            @Override
            public void b(String message, Throwable error) {
                log.add(message);
            }
        });
        // Port 0 lets the system choose a free port, which is read back through getAddress to
        // build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v1/ping", exchange -> {
            byte[] body = "pong".getBytes(StandardCharsets.UTF_8);
            // The declared length matches the 4-byte body, so the client reads exactly "pong".
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String url = "http://localhost:" + server.getAddress().getPort() + "/v1/ping";
            xe.c0_2.Response response = (xe.c0_2.Response) new SwitchTask(15, client, new xe.g0_2(url, null)).invoke();
            assertEquals(200, response.code);
            assertEquals("pong", response.body);
            // A successful request logs the response's own toString as its first log line.
            assertEquals(response.toString(), log.get(0));
        } finally {
            // The server is stopped in finally, so its port is freed even when an assertion fails.
            server.stop(0);
        }

        int closedPort;
        // Binding port 0 and closing the socket at once yields a port that normally has nothing
        // listening, so the request fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        String url = "http://localhost:" + closedPort + "/v1/ping";
        Exception error = assertThrows(Exception.class, () -> new SwitchTask(15, client, new xe.g0_2(url, null)).invoke());
        // The thrown exception carries the URL in its message and wraps the IOException as its
        // cause. Log entry 1 is the fixed failure message, which follows the earlier response
        // line.
        assertTrue(error.getMessage().contains(url));
        assertTrue(error.getCause() instanceof java.io.IOException);
        assertEquals("Exception while making Stripe API request", log.get(1));
    }
}

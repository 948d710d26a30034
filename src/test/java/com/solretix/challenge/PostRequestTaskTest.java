/*
 * Drives PostRequestTask end to end against a local HTTPS server whose handlers echo the request,
 * answer 503 or answer too slowly. Each test builds an HttpRequestState, runs the task
 * synchronously with run(), then reads the fields the task filled in: response, responseCode,
 * errorType and error. Setup fills the shared headers map, and a test may change it before a later
 * post, because each post hands over the map as it is at that moment.
 */
package com.solretix.challenge;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class PostRequestTaskTest {
    private final LoopbackHttps server = new LoopbackHttps();
    private final Map<String, String> headers = new HashMap<>();

    @Before
    public void echoServer() {
        // The ACS stand-in answers with the request's headers and body, each on its own line.
        server.handle("/V1/challenge", exchange -> exchange.getRequestMethod() + "\r\n"
                + exchange.getRequestHeaders().getFirst("Content-Type") + "|" + exchange.getRequestHeaders().getFirst("Accept")
                + "|" + exchange.getRequestHeaders().getFirst("charset") + "\r\n"
                + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        // Answers with status 503, so the task must record the code without a response body or an
        // error type.
        server.handle("/V1/busy", 503, exchange -> "try later");
        server.handle("/V1/slow", exchange -> {
            try {
                // Sleeps longer than the 300 ms timeout the slow test passes, so the read times
                // out before "late" is written.
                Thread.sleep(1500);
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of discarding it.
                Thread.currentThread().interrupt();
            }
            return "late";
        });
        // These are sent with every post; the JOSE case overrides Content-Type and adds a charset
        // header.
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * run() executes on the test thread, so the request already holds its outcome when it is
     * returned.
     */
    private HttpRequestState post(String path, ContentType type, String body, int timeout) {
        HttpRequestState request = new HttpRequestState(server.url(path), headers, timeout, type, body);
        new PostRequestTask(request).run();
        return request;
    }

    @Test
    public void okBodyReachesOnResponseLineByLine() {
        HttpRequestState request = post("/V1/challenge", ContentType.JSON, "{\"challengeDataEntry\":\"1234\"}", 5000);
        // The server separates lines with CRLF, but the expected text ends each line, the last one
        // included, with a single newline. So the body is read line by line and "\n" is appended
        // to each.
        assertEquals("POST\napplication/json|application/json|null\n{\"challengeDataEntry\":\"1234\"}\n", request.response);
        assertNull(request.errorType);

        headers.put("Content-Type", "application/jose; charset=UTF-8");
        headers.put("charset", "utf-8");
        request = post("/V1/challenge", ContentType.JOSE, "eyJhbGciOiJkaXIifQ..iv.cipher.tag", 5000);
        assertEquals("POST\napplication/jose; charset=UTF-8|application/json|utf-8\neyJhbGciOiJkaXIifQ..iv.cipher.tag\n",
                request.response);
    }

    @Test
    public void otherStatusGoesToHandleResponseCode() {
        HttpRequestState request = post("/V1/busy", ContentType.JSON, "{}", 5000);
        assertEquals(503, request.responseCode);
        assertNull(request.response);
        assertNull(request.errorType);
    }

    @Test
    public void networkFailuresAreReportedByKind() {
        // A 300 ms timeout against the 1500 ms handler is reported as a socket timeout, and
        // response stays null.
        HttpRequestState slow = post("/V1/slow", ContentType.JSON, "{}", 300);
        assertEquals(ErrorType.SOCKET_TIMEOUT_EXCEPTION, slow.errorType);
        assertNull(slow.response);

        // With no scheme the address cannot be parsed as a URL, so the failure kind is
        // MALFORMED_URL_EXCEPTION.
        HttpRequestState malformed = new HttpRequestState("no-scheme/V1/challenge", headers, 5000, ContentType.JSON, "{}");
        new PostRequestTask(malformed).run();
        assertEquals(ErrorType.MALFORMED_URL_EXCEPTION, malformed.errorType);

        // Nothing listens on loopback port 1, so connecting fails with an IOException, which is
        // kept in error alongside its kind.
        HttpRequestState closed = new HttpRequestState("https://127.0.0.1:1/V1/challenge", headers, 5000, ContentType.JSON, "{}");
        new PostRequestTask(closed).run();
        assertEquals(ErrorType.IO_EXCEPTION, closed.errorType);
        assertTrue(closed.error instanceof java.io.IOException);
    }

    @Test
    public void plainHttpIsRefusedWithoutAnErrorReport() {
        HttpRequestState plain = new HttpRequestState("http://127.0.0.1:1/V1/challenge", headers, 5000, ContentType.JSON, "{}");
        // A plain http address makes run() throw ClassCastException to the caller, and no failure
        // kind is recorded first.
        assertThrows(ClassCastException.class, () -> new PostRequestTask(plain).run());
        assertNull(plain.errorType);
    }
}

// Stand-in: one HTTPS request of the 3-D Secure SDK (not served): what to send, and the outcome it got.
package com.solretix.challenge;

import java.io.DataOutputStream;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import javax.net.ssl.HttpsURLConnection;

public class HttpRequestState {
    public final String url;
    public final Map<String, String> headers;
    public final int timeout;
    public final ContentType contentType;
    public final String body;

    public HttpsURLConnection connection;
    public DataOutputStream dataStream;
    public Writer writer;

    public String response;
    public int responseCode;
    public Exception error;
    public ErrorType errorType;

    public HttpRequestState(String url, Map<String, String> headers, int timeout, ContentType contentType, String body) {
        this.url = url;
        this.headers = headers;
        this.timeout = timeout;
        this.contentType = contentType;
        this.body = body;
    }

    /** The bytes of a JOSE body (compact serialization, ASCII). */
    public static byte[] writePayload(HttpRequestState state) {
        return state.body.getBytes(StandardCharsets.UTF_8);
    }

    public void onResponse(String response) {
        this.response = response;
    }

    public void handleResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void handleError(Exception error, ErrorType errorType) {
        this.error = error;
        this.errorType = errorType;
    }
}

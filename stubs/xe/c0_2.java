// Stand-in: Stripe's StripeConnection over an HttpURLConnection; b = the response (code and body).
package xe;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

public final class c0_2 {
    public final HttpURLConnection connection;

    public c0_2(HttpURLConnection connection) {
        this.connection = connection;
    }

    public Response b() throws IOException {
        int code = connection.getResponseCode();
        InputStream stream = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
        String body = stream == null ? null : new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        return new Response(code, body);
    }

    public static final class Response {
        public final int code;
        public final String body;

        public Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        @Override
        public String toString() {
            return "Response{code=" + code + ", body=" + body + "}";
        }
    }
}

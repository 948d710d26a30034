package oauth.api;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;

import com.solretix.challenge.LoopbackHttps;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class TokenServiceTest {
    private final LoopbackHttps server = new LoopbackHttps();

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void requestTokenPostsTheFormAndHeadersToTheTokenEndpoint() throws Exception {
        // The token endpoint answers with what it was sent, so the test sees method, path, body and headers.
        server.handle("/v1/oauth2/token", exchange -> exchange.getRequestMethod() + " "
                + exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Content-Type")
                + " " + exchange.getRequestHeaders().getFirst("Authorization") + " "
                + new String(exchange.getRequestBody().readAllBytes(), UTF_8));
        Converter.Factory text = new Converter.Factory() {
            @Override
            public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                return ResponseBody::string;
            }
        };
        TokenService service = new Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(text).build()
                .create(TokenService.class);
        HashMap<String, String> fields = new HashMap<>();
        fields.put("grant_type", "client_credentials");
        Map<String, String> headers = Map.of("Authorization", "Basic Y2xpZW50OnNlY3JldA==");

        Object reply = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> service.requestToken(fields, headers, (Continuation<Object>) continuation));

        assertEquals("POST /v1/oauth2/token application/x-www-form-urlencoded Basic Y2xpZW50OnNlY3JldA== "
                + "grant_type=client_credentials", reply);
    }
}

/*
 * Retrofit declaration of a form-encoded POST to /v1/oauth2/token. Each entry in fields becomes a
 * form field and each entry in headers a request header. The trailing Continuation makes it a
 * suspending call whose result is typed only as Object.
 */
package oauth.api;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * Requests a token from the OAuth2 token endpoint.
 */
public interface TokenService {
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/v1/oauth2/token")
    Object requestToken(@FieldMap HashMap<String, String> fields, @HeaderMap Map<String, String> headers, Continuation<Object> continuation);
}

package oauth.api;

import fn.d_2;
import fn.e_2;
import fn.j_2;
import fn.k_2;
import fn.o_2;

import java.util.HashMap;
import java.util.Map;

import nj.f_2;

/**
 * Requests a token from the OAuth2 token endpoint.
 */
public interface TokenService {
    @e_2
    @k_2("Content-Type: application/x-www-form-urlencoded")
    @o_2("/v1/oauth2/token")
    Object requestToken(@d_2 HashMap<String, String> fields, @j_2 Map<String, String> headers, f_2 continuation);
}

// Stand-in: Stripe's connection configurator (a): timeouts, no caches.
package xe;

import java.net.HttpURLConnection;

public final class i_2 {
    private i_2() {}

    public static final kotlin.jvm.functions.Function2<HttpURLConnection, g0_2, kotlin.Unit> a = (connection, request) -> {
        connection.setConnectTimeout(30_000);
        connection.setReadTimeout(80_000);
        connection.setUseCaches(false);
        return kotlin.Unit.INSTANCE;
    };
}

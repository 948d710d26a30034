// Stand-in: Stripe's analytics request executor (Stripe's analytics backend is not rebuilt): a keeps the requests handed to it and sends none.
package xe;

import java.util.ArrayList;
import java.util.List;

public class m_2 {
    public final List<g0_2> requests = new ArrayList<>();

    public void a(g0_2 request) {
        requests.add(request);
    }
}

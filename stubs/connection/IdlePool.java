// Stand-in: OkHttp's RealConnectionPool under an invented name; hands on to OkHttp's ConnectionPool
// (5 idle connections, kept 5 units of time).
package connection;

import concurrent.TaskScheduler;
import java.util.concurrent.TimeUnit;
import okhttp3.ConnectionPool;

public final class IdlePool {
    public final ConnectionPool pool;

    public IdlePool(TaskScheduler scheduler, TimeUnit timeUnit) {
        this.pool = new ConnectionPool(5, 5, timeUnit);
    }
}

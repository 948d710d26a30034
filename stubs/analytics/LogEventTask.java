// Stand-in: the measurement SDK's posted log-event task under an invented name. Analytics is an outside service: the event
// goes nowhere here.
package analytics;

import android.os.Bundle;

public final class LogEventTask implements Runnable {
    public final Object owner;
    public final String name;
    public final Bundle params;

    public LogEventTask(Object owner, String name, Bundle params) {
        this.owner = owner;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
    }
}

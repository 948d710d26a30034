/*
 * Holds a shared logger named after this class and a process-wide flag that starts off.
 */
package app.logging;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public abstract class Diagnostics {
    public static final Logger logger = Logger.getLogger(Diagnostics.class.getName());
    public static final AtomicBoolean enabled = new AtomicBoolean(false);
}

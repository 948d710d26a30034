// Stand-in: datastore-core's SingleProcessDataStore as its file guard uses it: a = produceFile, j = the active files,
// k = their lock.
package s3;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class j0 {
    public static final Set<String> j = new HashSet<>();
    public static final Object k = new Object();
    public final Function0<File> a;

    public j0(Function0<File> produceFile) {
        this.a = produceFile;
    }
}

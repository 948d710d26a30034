package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTaskBaseTest {

    static final class Recorder extends AsyncTaskBase {
        volatile Thread backgroundThread;
        Thread postThread;
        Object posted;

        Recorder() {
            super(0);
        }

        @Override
        public Object doInBackground(Object params) {
            backgroundThread = Thread.currentThread();
            return params + " done";
        }

        @Override
        public void onPostExecute(Object result) {
            postThread = Thread.currentThread();
            posted = result;
            finish();
        }
    }

    @Test
    public void backgroundStepOffMainThenPostStepOnMain() throws Exception {
        Recorder task = new Recorder();
        assertNull(task.executor);
        task.execute("login");
        long end = System.currentTimeMillis() + 5000;
        while (task.posted == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        assertEquals("login done", task.posted);
        assertNotSame(Looper.getMainLooper().getThread(), task.backgroundThread);
        assertSame(Looper.getMainLooper().getThread(), task.postThread);
        assertTrue(((ExecutorService) task.executor).isShutdown());
    }
}

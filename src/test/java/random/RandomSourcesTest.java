package random;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import randomimpl.ModernRandomSource;

@RunWith(RobolectricTestRunner.class)
public class RandomSourcesTest {

    @Test
    public void fromApi34TheProviderIsThePlatformThreadLocalRandom() {
        assertTrue(RandomProvider.provider instanceof ModernRandomSource);
        assertSame(ThreadLocalRandom.current(), RandomProvider.provider.getRandom());
    }

    @Test
    public void platformSourceKeepsOneRandomPerThread() throws Exception {
        PlatformRandomSource source = new PlatformRandomSource();
        Random mine = source.getRandom();
        assertSame(mine, source.getRandom());
        AtomicReference<Random> other = new AtomicReference<>();
        Thread thread = new Thread(() -> other.set(source.getRandom()));
        thread.start();
        thread.join();
        assertNotSame(mine, other.get());
    }

    @Test
    public void serializedDefaultSourceReadsBackAsTheSameInstance() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(RandomProvider.instance);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertSame(RandomProvider.instance, in.readObject());
        }
    }
}

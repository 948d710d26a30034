/*
 * Tests LibraryVersionComponent. With a KindedVersionExtractor, create builds a LibraryVersion
 * from the tag and a string taken from the application context. With any other registration,
 * create returns whatever that registration's factory produces. The container hands out the
 * Robolectric application context.
 */
package app.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import components.ComponentRegistration;
import extractors.KindedVersionExtractor;
import widget.DependencyContainer;

@RunWith(RobolectricTestRunner.class)
public class LibraryVersionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Every lookup returns the same context, whatever type is requested.
     */
    private final DependencyContainer container = type -> context;

    private LibraryVersion versionOf(int extractorKind) {
        // Only the extractor kind changes between calls; the tag and the 0 stay fixed.
        return (LibraryVersion) new LibraryVersionComponent("tag", 0, new KindedVersionExtractor(extractorKind)).create(container);
    }

    @Test
    public void userAgentEntriesComeFromTheContext() {
        LibraryVersion target = versionOf(16);
        // Kind 16 gives the context's target SDK version as a decimal string.
        assertEquals(new LibraryVersion("tag", String.valueOf(context.getApplicationInfo().targetSdkVersion)), target);
        assertEquals("LibraryVersion{libraryName=tag, version=" + target.version + "}", target.toString());
        // Kinds 18 and 19 give an empty string when the context has no value to report.
        assertEquals("", versionOf(18).version);
        assertEquals("", versionOf(19).version);
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/x");
        // Once an installer is set, kind 19 returns its name with the space and the slash
        // replaced, so "store app/x" becomes "store_app_x".
        assertEquals("store_app_x", versionOf(19).version);
    }

    @Test
    public void otherKindsRunTheRegisteredFactory() {
        Object instance = new Object();
        ComponentRegistration registration = new ComponentRegistration(c -> instance);
        // The factory's result is returned as the same instance, not a copy.
        assertSame(instance, new LibraryVersionComponent("fire-core", 1, registration).create(container));
    }

    @Test(expected = NullPointerException.class)
    public void versionIsRequired() {
        new LibraryVersion("fire-core", null);
    }
}

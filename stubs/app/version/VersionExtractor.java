// Stand-in: firebase-common's LibraryVersionComponent.VersionExtractor (the value read from a Context).
package app.version;

/**
 * Declares no method here, while Firebase's VersionExtractor has an extract method that turns the
 * Context into a version string.
 */
public interface VersionExtractor {
}

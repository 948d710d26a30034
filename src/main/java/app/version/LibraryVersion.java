/*
 * Immutable pair of a library name and a version, with value equality, a hash that agrees with it,
 * and a readable string form.
 */
package app.version;

import model.HashAndStringSteps;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    /**
     * Both arguments must be non-null; the name is checked first, so when both are null the error
     * names libraryName.
     */
    public LibraryVersion(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion libraryVersion = (LibraryVersion) obj;
            return this.libraryName.equals(libraryVersion.libraryName) && this.version.equals(libraryVersion.version);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal pairs always hash alike; only the name side is mixed with 1000003, so swapping
        // name and version usually changes the hash.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // The prefix up to version= is built here; the version and the closing brace are handed on
        // with the builder for the final string.
        return HashAndStringSteps.appendAndBuild(sb, this.version, "}");
    }
}

/*
 * Parcelable value describing a security warning by id, message and severity. equals, hashCode and
 * toString cover all three fields. The constructor passes each argument to Checks.checkParameter
 * before storing it.
 */
package security;

import android.os.Parcel;
import android.os.Parcelable;

import checks.Checks;

import model.HashAndStringSteps;

import parcel.ParcelCreator;

/**
 * Security checks warning message.
 */
public final class Warning implements Parcelable {

    public static final Parcelable.Creator<Warning> CREATOR = new ParcelCreator(27);

    /**
     * Id of the warning message.
     */
    public final String id;
    /**
     * Warning message.
     */
    public final String message;
    /**
     * Warning severity.
     */
    public final Severity severity;

    /**
     * @param id       id of the warning message
     * @param message  warning message
     * @param severity warning severity
     */
    public Warning(String id, String message, Severity severity) {
        Checks.checkParameter(id, "id");
        Checks.checkParameter(message, "message");
        Checks.checkParameter(severity, "severity");
        this.id = id;
        this.message = message;
        this.severity = severity;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Warning)) {
            return false;
        }
        Warning other2 = (Warning) other;
        String str = other2.id;
        if (!Checks.areEqual(this.id, str)) {
            return false;
        }
        if (!Checks.areEqual(this.message, other2.message)) {
            return false;
        }
        return this.severity == other2.severity;
    }

    @Override
    public final int hashCode() {
        // Severity adds its enum hashCode, which is identity-based and can differ between runs, so
        // this hash suits in-memory use only.
        return this.severity.hashCode() + HashAndStringSteps.addStringHash(this.message, this.id.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "Warning(id=" + this.id + ", message=" + this.message + ", severity=" + this.severity + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Checks.checkParameter(out, "out");
        // Fields are written in the order id, message, severity name. A reader must take them in
        // this same order and turn the name back into a Severity.
        out.writeString(this.id);
        out.writeString(this.message);
        out.writeString(this.severity.name());
    }
}

// Stand-in for Play services' security provider installer: there is no Play services here, so the JVM's own TLS provider stays as it is.
package com.google.android.gms.security;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class ProviderInstaller {

    /**
     * Does nothing and never throws, unlike Play services, which installs an updated security
     * provider.
     */
    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }
}

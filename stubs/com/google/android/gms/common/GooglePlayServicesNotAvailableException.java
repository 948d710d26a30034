// Stand-in for Play services' "not available" error that ProviderInstaller.installIfNeeded declares.
package com.google.android.gms.common;

/**
 * This carries no error code, whereas Play services' exception holds the code in errorCode.
 */
public class GooglePlayServicesNotAvailableException extends Exception {
}

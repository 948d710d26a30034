// Stand-in for Play services' "repairable" error that ProviderInstaller.installIfNeeded declares.
package com.google.android.gms.common;

/**
 * This carries no status code, whereas Play services' exception gives one through
 * getConnectionStatusCode().
 */
public class GooglePlayServicesRepairableException extends Exception {
}

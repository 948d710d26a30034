// Stand-in for Google Mobile Ads' initialization status: there are no ad adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

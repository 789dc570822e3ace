// Stand-in for the ad SDK's InitializationStatus: the app only receives it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}

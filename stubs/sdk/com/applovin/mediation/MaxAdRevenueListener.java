// Stand-in for the AppLovin MAX SDK (not served here; ad services are not rebuilt): only what the app calls.
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}

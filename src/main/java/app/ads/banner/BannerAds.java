/*
 * Loads one banner at a time from the network that adSequence names and places it into the
 * activity's bannerLayout container. loadBanner dispatches on adSequence. It starts a request only
 * when that network's SDK reports it is initialized and its state is 0; otherwise it falls through
 * to showBanner or loadNextBanner. The listeners write the loaded view and state back into the
 * static fields here, then call showBanner on success or loadNextBanner on failure. showBanner
 * attaches the first ready view it finds and resets that network's state to 0.
 */
package app.ads.banner;

/**
 * Static single-slot banner loader for several networks. Each network has a view and an int state:
 * 0 is idle, loadingState is set while a request is in flight, and loadedState means loaded but not yet
 * attached. adSequence picks the network, and failEnabled allows one switch to a fallback
 * sequence.
 */
public final class BannerAds {
    /**
     * Compared exactly against "g", "f", "fs", "u" and "a", and routed to Ad Manager when it
     * merely contains "gs"; loadNextBanner may replace it with the fallback sequence.
     */
    public static String adSequence = "0";
    /**
     * Only the exact string "1" enables the fallback. loadNextBanner sets it back to "0" before
     * switching, so there is at most one switch each time it is set to "1".
     */
    public static String failEnabled = "0";

    //===========================FB===========================

    public static com.facebook.ads.AdView facebookView = null;
    public static int facebookState = 0;

    //===========================GMS===========================

    public static com.google.android.gms.ads.AdView adMobView = null;
    public static int adMobState = 0;

    //===========================GAM===========================

    public static com.google.android.gms.ads.admanager.AdManagerAdView adManagerView = null;
    public static int adManagerState =0;

    //===========================UNITY===========================

    public static com.unity3d.services.banners.BannerView unityView = null;
    public static int unityState = 0;

    //===========================APPLOVIN===========================

    public static com.applovin.mediation.ads.MaxAdView applovinView = null;
    public static int applovinState = 0;


    //region Load
    public static void loadBanner(final android.app.Activity activity) {
        // The exact match on "g" is tested before the contains("gs") branch, so "g" alone goes to
        // AdMob, while "gs" or any longer string containing it goes to Ad Manager. A sequence that
        // matches no branch just calls showBanner, which attaches any view still marked loaded or
        // hides the container.
        if (adSequence.equals("g")) {
            if (com.altevik.Ads.AdsOther.AdsConstantClass.googleInitialized) {
                // A non-zero state means a request is in flight or a loaded view is waiting, so no
                // second request is made. showBanner is called instead and attaches the view only
                // if it has already loaded.
                if (adMobState == 0) {
                    // The state is set before the request starts, so a repeated loadBanner call
                    // during the load takes the else branch.
                    adMobState = com.altevik.Ads.AdsOther.AdsConstantClass.loadingState;
                    com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
                    com.google.android.gms.ads.AdSize adSize = com.altevik.Ads.AdsOther.AdsConstantClass.getInlineAdaptiveBannerSize(activity);
                    adView.setAdSize(adSize);
                    String testAdUnitId = "ca-app-pub-3940256099942544/6300978111";
                    adView.setAdUnitId(testAdUnitId);
                    com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
                    // The listener keeps this view and activity and copies the view into adMobView
                    // only on load; until then adMobView may still point at an earlier banner.
                    adView.setAdListener(new AdViewBannerListener(adView,activity));
                    android.util.Log.d("c", "Banner : " + adSequence + " : Call to load!");
                    adView.loadAd(adRequest);
                } else {
                    android.util.Log.d("c", "Banner : " + adSequence + " : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                // Without Google initialization the slot is cleared, even if it held a loaded
                // view, and the fallback path decides what happens next.
                android.util.Log.d("c", "Banner : g : Not Initialized");
                adMobView = null;
                adMobState = 0;
                loadNextBanner(activity);
            }
        } else if(adSequence.contains("gs")){
            // The unit id is resolved from the full sequence string before the initialization
            // check, so it is computed even when no request follows.
            String bannerId = adunit.AdUnitIdResolver.getAdManagerUnitId(adSequence);
            if (com.altevik.Ads.AdsOther.AdsConstantClass.googleInitialized) {
                if (adManagerState == 0) {
                    adManagerState = com.altevik.Ads.AdsOther.AdsConstantClass.loadingState;
                    com.google.android.gms.ads.admanager.AdManagerAdView adManagerAdView = new com.google.android.gms.ads.admanager.AdManagerAdView(activity);
                    com.google.android.gms.ads.AdSize adSize = com.altevik.Ads.AdsOther.AdsConstantClass.getInlineAdaptiveBannerSize(activity);
                    adManagerAdView.setAdSizes(adSize, com.google.android.gms.ads.AdSize.BANNER);
                    adManagerAdView.setAdUnitId(bannerId);
                    com.google.android.gms.ads.admanager.AdManagerAdRequest adRequest = new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder().build();
                    adManagerAdView.setAdListener(new AdManagerBannerListener(adManagerAdView,activity));
                    android.util.Log.d("c", "Banner : " + adSequence + " : Call to load!");
                    adManagerAdView.loadAd(adRequest);
                } else {
                    android.util.Log.d("c", "Banner : " + adSequence + " : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                android.util.Log.d("c", "Banner : " + adSequence + " : Not Initialized");
                adManagerView = null;
                adManagerState = 0;
                loadNextBanner(activity);
            }
        } else if (adSequence.equals("f")) {
            String placementId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
            // "f" and "fs" both use loadFacebookBanner and differ only in the placement id passed
            // in.
            loadFacebookBanner(activity, placementId);
        } else if (adSequence.equals("fs")) {
            loadFacebookBanner(activity, com.altevik.Ads.AdsOther.AdsConstantClass.facebookBannerPlacement);
        } else if (adSequence.equals("u")) {
            if (com.unity3d.ads.UnityAds.isInitialized()) {
                if (unityState == 0) {
                    unityState = com.altevik.Ads.AdsOther.AdsConstantClass.loadingState;
                    // The Unity banner uses the placement name "Banner" and a fixed 320 by 50
                    // size; unityView is set only when the listener reports the load.
                    com.unity3d.services.banners.BannerView bottomBanner = new com.unity3d.services.banners.BannerView(activity, "Banner", new com.unity3d.services.banners.UnityBannerSize(320, 50));
                    bottomBanner.setListener(new UnityBannerListener(activity));
                    android.util.Log.d("c", "Banner : "+ adSequence+" : Call to load!");
                    bottomBanner.load();
                } else {
                    android.util.Log.d("c", "Banner : "+ adSequence+" : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                android.util.Log.d("c", "Banner : "+ adSequence+" : Not Initialized");
                unityState = 0;
                unityView = null;
                loadNextBanner(activity);
            }
        } else if (adSequence.equals("a")) {
            if (com.applovin.sdk.AppLovinSdk.getInstance(activity).isInitialized()) {
                if (applovinState == 0) {
                    applovinState = com.altevik.Ads.AdsOther.AdsConstantClass.loadingState;
                    com.applovin.mediation.ads.MaxAdView adView = new com.applovin.mediation.ads.MaxAdView("YOUR_MAX_AD_UNIT_ID", activity);
                    adView.setExtraParameter("allow_pause_auto_refresh_immediately", "true");
                    // Auto refresh is stopped before the first load, so a new ad needs another
                    // loadBanner call once applovinState is back at 0.
                    adView.stopAutoRefresh();

                    // The height 180 is in pixels, as LayoutParams sizes are, so the banner's
                    // physical height changes with screen density.
                    android.widget.FrameLayout.LayoutParams layoutParams = new android.widget.FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.MATCH_PARENT, 180);
                    adView.setLayoutParams(layoutParams);
                    // A missing colour or the value "0" selects the adsbgColor resource. Any other
                    // string goes to Color.parseColor, which throws IllegalArgumentException if it
                    // cannot parse it: "#1A1A1A" parses, while "dark" throws.
                    if (app.ads2.AdsConfig.getAdsResponseModel().backgroundColor == null || app.ads2.AdsConfig.getAdsResponseModel().backgroundColor.equals("0")) {
                        adView.setBackgroundColor(activity.getResources().getColor(com.eightythreecode.getdiamonds.emotes.tips.R.color.adsbgColor));
                    } else {
                        adView.setBackgroundColor(android.graphics.Color.parseColor(app.ads2.AdsConfig.getAdsResponseModel().backgroundColor));
                    }
                    adView.setListener(new AppLovinBannerListener(adView,activity));
                    android.util.Log.d("c", "Banner : "+ adSequence+" : Call to load!");
                    adView.loadAd();
                } else {
                    android.util.Log.d("c", "Banner : "+ adSequence+" : Ads Already Available or loading");
                    showBanner(activity);
                }
            } else {
                android.util.Log.d("c", "Banner : "+ adSequence+" : Not Initialized");
                applovinState = 0;
                applovinView = null;
                loadNextBanner(activity);
            }
        } else {
            android.util.Log.d("c", "Banner : checkloadInstanceBannerAdsType: No Match Sequnce");
            showBanner(activity);
        }
    }

    /**
     * Uses the same idle, loading and loaded scheme as loadBanner, but its listener is an
     * anonymous class that writes facebookView and facebookState directly, capturing the final
     * local adView.
     */
    public static void loadFacebookBanner(android.app.Activity activity, String placementId) {
        if (com.facebook.ads.AudienceNetworkAds.isInitialized(activity)) {
            if (facebookState == 0){
                facebookState = com.altevik.Ads.AdsOther.AdsConstantClass.loadingState;
                final com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, placementId, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                com.facebook.ads.AdListener adsListener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                        // The state and view are cleared before loadNextBanner, so a fallback that
                        // reaches a Facebook sequence again can issue a fresh request.
                        facebookState = 0;
                        facebookView = null;
                        android.util.Log.d("c", "Banner : " + adSequence + " : onError : " + adError.getErrorMessage());
                        loadNextBanner(activity);
                    }

                    @Override
                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                        facebookState = com.altevik.Ads.AdsOther.AdsConstantClass.loadedState;
                        facebookView = adView;
                        android.util.Log.d("c", "Banner : " + adSequence + " : onAdLoaded");
                        showBanner(activity);
                    }

                    @Override
                    public void onAdClicked(com.facebook.ads.Ad ad) {
                        android.util.Log.d("c", "Banner : " + adSequence + " : onAdClicked");
                    }

                    @Override
                    public void onLoggingImpression(com.facebook.ads.Ad ad) {
                        android.util.Log.d("c", "Banner : " + adSequence + " : onLoggingImpression");
                    }
                };
                android.util.Log.d("c", "Banner : "+ adSequence +" : Call to load!");
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(adsListener).build());
            }else{
                android.util.Log.d("c", "Banner : "+ adSequence +" : Ads Already Available or loading");
                showBanner(activity);
            }
        } else {
            android.util.Log.d("c", "Banner : "+ adSequence+" : Not Initialized");
            facebookView = null;
            facebookState = 0;
            loadNextBanner(activity);
        }
    }

    //endregion

    public static void loadNextBanner(android.app.Activity activity) {
        // Called after any failure. For example, with failEnabled "1" and adSequence "g", a failed
        // AdMob load sets failEnabled to "0", replaces adSequence with what
        // AdsFailCache.getBannerFailData returns for "g", and loads again. If that load also
        // fails, failEnabled is "0", so control reaches showBanner, which attaches another loaded
        // view or hides the container. Clearing the flag before loadBanner is what stops an
        // endless switching loop.
        android.util.Log.d("c","Banner : IS_FAIL_ENABLE : "+failEnabled);
        if (failEnabled.equals("1")) {
            failEnabled = "0";
            adSequence = app.ads2.AdsFailCache.getBannerFailData(adSequence);
            loadBanner(activity);
        }else{
            showBanner(activity);
        }
    }

    /**
     * Checks the networks in a fixed order: AdMob, Ad Manager, Facebook, Unity, then AppLovin.
     * Only the first view that is non-null and in loadedState is attached, whatever adSequence is.
     * For example, if both AdMob and AppLovin are loaded, AdMob is shown and AppLovin stays in
     * loadedState for a later call.
     */
    @SuppressWarnings({"ConstantConditions", "SuspiciousMethodCalls"})
    public static void showBanner(android.app.Activity activity) {
        android.util.Log.d("c", "Banner : showBannerAds");
        android.widget.LinearLayout adLayout = null;
        // getIdentifier returns 0 when no view id is named "bannerLayout"; findViewById then
        // yields null and the outer else branch runs.
        adLayout = activity.findViewById(activity.getResources().getIdentifier("bannerLayout", "id", activity.getPackageName()));
        if (adLayout != null) {
            // An earlier call may have hidden the container; the branch with no ad hides it again.
            adLayout.setVisibility(android.view.View.VISIBLE);
            if (adMobView != null && adMobState == com.altevik.Ads.AdsOther.AdsConstantClass.loadedState) {
                android.util.Log.d("c", "showBannerAds : " + adSequence);
                try {
                    // Clearing the container first removes any banner shown earlier, so only one
                    // ad view is attached at a time.
                    adLayout.removeAllViews();
                    // An Android view can have only one parent, and addView throws
                    // IllegalStateException otherwise. A view still attached to another container,
                    // such as one from an earlier activity, is therefore detached first, and that
                    // old parent is hidden.
                    if (adMobView.getParent() != null) {
                        ((android.view.ViewGroup) adMobView.getParent()).setVisibility(android.view.View.GONE);
                        ((android.view.ViewGroup) adMobView.getParent()).removeView(adMobView);
                    }
                    adLayout.addView(adMobView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                // Returning the state to 0 marks the slot idle while adMobView still points at the
                // attached view. The next loadBanner for "g" therefore starts a new request, and a
                // later showBanner will not re-attach this view unless it is marked loaded again.
                adMobState = 0;
            } else if (adManagerView != null && adManagerState == com.altevik.Ads.AdsOther.AdsConstantClass.loadedState) {
                android.util.Log.d("c", "showBannerAds : " + adSequence);
                try {
                    adLayout.removeAllViews();
                    if (adManagerView.getParent() != null) {
                        ((android.view.ViewGroup) adManagerView.getParent()).setVisibility(android.view.View.GONE);
                        ((android.view.ViewGroup) adManagerView.getParent()).removeView(adManagerView);
                    }
                    adLayout.addView(adManagerView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                adManagerState = 0;
            } else if (facebookView != null && facebookState == com.altevik.Ads.AdsOther.AdsConstantClass.loadedState) {
                android.util.Log.d("c", "showBannerAds : " + adSequence);
                try {
                    adLayout.removeAllViews();
                    if (facebookView.getParent() != null) {
                        ((android.view.ViewGroup) facebookView.getParent()).setVisibility(android.view.View.GONE);
                        ((android.view.ViewGroup) facebookView.getParent()).removeView(facebookView);
                    }
                    adLayout.addView(facebookView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                facebookState = 0;
            } else if (unityView != null && unityState == com.altevik.Ads.AdsOther.AdsConstantClass.loadedState) {
                android.util.Log.d("c", "showBannerAds : " + adSequence);
                try {
                    adLayout.removeAllViews();
                    if (unityView.getParent() != null) {
                        ((android.view.ViewGroup) unityView.getParent()).setVisibility(android.view.View.GONE);
                        ((android.view.ViewGroup) unityView.getParent()).removeView(unityView);
                    }
                    adLayout.addView(unityView);
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                unityState = 0;
            } else if (applovinView != null && applovinState == com.altevik.Ads.AdsOther.AdsConstantClass.loadedState) {
                android.util.Log.d("c", "showBannerAds : " + adSequence);
                try {
                    adLayout.removeAllViews();
                    if (applovinView.getParent() != null) {
                        ((android.view.ViewGroup) applovinView.getParent()).setVisibility(android.view.View.GONE);
                        ((android.view.ViewGroup) applovinView.getParent()).removeView(applovinView);
                    }
                    adLayout.addView(applovinView);

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

                applovinState = 0;
            } else {
                android.util.Log.d("c", "showBannerAds : No Ad Loaded Found");
                // The container is hidden when nothing is ready.
                adLayout.setVisibility(android.view.View.GONE);
            }
        } else {
            // When the layout has no bannerLayout, nothing is attached and every state stays as it
            // was, so a loaded view can still be shown by a later call with another activity.
            android.util.Log.d("c", "showBannerAds : adLayout Null Found");
            if (adLayout != null) {
                adLayout.setVisibility(android.view.View.GONE);
            }
        }
    }

}

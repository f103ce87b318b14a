package adsconfig;

import android.util.Log;

import com.altevik.Ads.AdsOther.AdsConstantClass;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.json.JSONObject;

import app.ads2.AdsConfig;
import cz.msebera.android.httpclient.Header;

/**
 * Handles the config request of AdsConstantClass.checkNetworkAndFetchData. The answer holds the
 * flags under "flags" and the Trending_Apps and Popup_Ads arrays beside them. parseAdsConfig then
 * starts the BackgroundConfigThread, whose ConfigCallback resumes the splash.
 */
public class AdsResponseHandler extends JsonHttpResponseHandler {

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        AdsConfig.flagsJson = response.optJSONObject("flags");
        AdsConfig.parseAdsConfig(response);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        onFailure(statusCode, headers, String.valueOf(errorResponse), throwable);
    }

    /**
     * Without a config the splash cannot route, so it stays open after the toast.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        Log.d("r", "Config request failed : " + statusCode + " : " + responseString);
        AdsConstantClass.showToast(AdsConfig.getActivity(), "oops,something went wrong");
    }
}

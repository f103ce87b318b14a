package callback;

/**
 * Reports the end of a full-screen ad to the screen that asked for it: shown, failed (not loaded,
 * not shown, or timed out), or closed by the user.
 */
public interface AdCallbacks {
    void onAdShown();

    void onAdFailed();

    void onAdClosed();
}

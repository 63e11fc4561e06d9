package app.init;

import sdk.share.model.ShareResult;

/**
 * Hears how a share ended.
 */
public interface ShareCallback {
    void onShareResult(ShareResult result);
}

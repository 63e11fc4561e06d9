/*
 * Builds a two-row list dialog, without showing it, over the system share sheet and the clipboard.
 * The tapped row's index picks a channel from a fixed array: system sharing sends the params' text
 * through a chooser, the other row puts the url on the clipboard, and either way the params'
 * callback then hears CODE_SHARED with that channel.
 */
package app.widget.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import sdk.share.ShareChannels;
import sdk.share.model.ShareParams;
import sdk.share.model.ShareResult;

/**
 * The share dialog: one row per channel; the params' callback hears the chosen channel's result,
 * or a cancel.
 */
public final class ShareDialogFactory {

    private ShareDialogFactory() {
    }

    /**
     * The caller must show the returned dialog, since create() only builds it.
     */
    public static Dialog create(Activity activity, ShareParams params) {
        int[] channels = {ShareChannels.SYSTEM, ShareChannels.COPY_LINK};
        String[] names = {ShareChannels.getChannelName(channels[0]), ShareChannels.getChannelName(channels[1])};
        // A row tap dismisses the dialog rather than cancelling it, so one use gives the callback
        // either one shared result or one cancel, never both.
        return new AlertDialog.Builder(activity)
                .setItems(names, (dialog, which) -> {
                    int channel = channels[which];
                    if (channel == ShareChannels.SYSTEM) {
                        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, params.text());
                        activity.startActivity(Intent.createChooser(send, names[which]));
                    } else {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        clipboard.setPrimaryClip(ClipData.newPlainText(params.title, params.url));
                    }
                    // This is reported as soon as the chooser starts or the clip is set, not when
                    // the other app finishes.
                    params.callback.onShareResult(new ShareResult(ShareResult.CODE_SHARED, channel));
                })
                .setOnCancelListener(dialog ->
                        params.callback.onShareResult(new ShareResult(ShareResult.CODE_CANCELLED, ShareChannels.NONE)))
                .create();
    }
}

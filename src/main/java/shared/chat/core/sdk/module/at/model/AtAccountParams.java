package shared.chat.core.sdk.module.at.model;

import android.content.Context;

/** What the game-SDK chat's @-member list is shown with: its context. */
public final class AtAccountParams {
    private final Context context;

    public AtAccountParams(Context context) {
        this.context = context;
    }

    public static Context getContext(AtAccountParams params) {
        return params.context;
    }
}

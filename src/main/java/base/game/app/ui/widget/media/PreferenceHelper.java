package base.game.app.ui.widget.media;

import android.content.Context;

import app.util.prefs.PrefsUtils;

/** What the video player keeps per video URL: its last play state and whether its sound is on. */
public final class PreferenceHelper {

    private PreferenceHelper() {
    }

    public static void recordPlayState(Context context, Object url, int state) {
        PrefsUtils.putInt("video_play_state_" + url, state);
    }

    public static final class VolumeStore {

        private VolumeStore() {
        }

        public static void saveHasSound(Context context, Object url, boolean hasSound) {
            PrefsUtils.putBoolean("video_has_sound_" + url, hasSound);
        }

        /** True until the video was muted. */
        public static boolean getHasSound(Context context, Object url) {
            return PrefsUtils.getBoolean("video_has_sound_" + url, true);
        }
    }
}

// Stand-in for the maker's in-house time helpers (obfuscated f.a0.b.i0), which no registry
// serves: the two countdown formats, HH:mm:ss (d) and mm:ss (e), of a time left in ms.
package f.a0.b;

import java.util.Locale;

public final class i0 {
    private i0() {
    }

    public static String d(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String e(long ms) {
        long seconds = Math.max(0, ms) / 1000;
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }
}

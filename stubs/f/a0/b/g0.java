// Stand-in for the maker's in-house string helpers (obfuscated f.a0.b.g0), which no registry
// serves: String.format.
package f.a0.b;

public final class g0 {
    private g0() {
    }

    public static String b(String format, Object... args) {
        return String.format(format, args);
    }
}

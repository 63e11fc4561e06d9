// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

/**
 * ExtensionRegistryLite. The app's messages declare no extensions, so the registry is only passed
 * along.
 */
public class f_2 {
    /** The empty registry (getEmptyRegistry()) used by the byte-array parse. */
    static final f_2 EMPTY = new f_2();

    f_2() {
    }
}

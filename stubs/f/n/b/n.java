// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

/** Parser. */
public interface n<T> {
    /** parseFrom(byte[]): parses the whole array and checks required fields. */
    T a(byte[] data) throws h_2;

    /** parsePartialFrom(CodedInputStream, ExtensionRegistryLite): no required-field check. */
    T c(d_2 input, f_2 extensionRegistry) throws h_2;
}

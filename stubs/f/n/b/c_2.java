// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import com.google.protobuf.ByteString;

/** ByteString: an immutable byte sequence, held as a protobuf-java ByteString. */
public final class c_2 {
    private final ByteString bytes;

    c_2(ByteString bytes) {
        this.bytes = bytes;
    }

    ByteString bytes() {
        return bytes;
    }

    /** copyFromUtf8. */
    public static c_2 d(String text) {
        return new c_2(ByteString.copyFromUtf8(text));
    }

    /** copyFrom(byte[]). */
    public static c_2 copyFrom(byte[] data) {
        return new c_2(ByteString.copyFrom(data));
    }

    /** toByteArray. */
    public byte[] toByteArray() {
        return bytes.toByteArray();
    }

    /** toStringUtf8. */
    public String p() {
        return bytes.toStringUtf8();
    }

    /** isValidUtf8. */
    public boolean i() {
        return bytes.isValidUtf8();
    }
}

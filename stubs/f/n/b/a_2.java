// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import java.io.IOException;

/** AbstractMessageLite: what every message gives (a, f, i) and what is built on it. */
public abstract class a_2 implements m {
    /** writeTo. */
    public abstract void a(e_2 output) throws IOException;

    /** getSerializedSize. */
    public abstract int f();

    /** isInitialized: true when every required field is present. */
    public abstract boolean i();

    public byte[] toByteArray() {
        try {
            byte[] result = new byte[f()];
            e_2 output = e_2.newInstance(result);
            a(output);
            output.checkNoSpaceLeft();
            return result;
        } catch (IOException e) {
            throw new RuntimeException(
                    "Serializing to a byte array threw an IOException (should never happen).", e);
        }
    }
}

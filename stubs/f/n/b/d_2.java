// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import java.io.IOException;

/** CodedInputStream, reading through a protobuf-java CodedInputStream. */
public final class d_2 {
    /** The default nesting limit of protobuf-java 2.5.0. */
    private static final int RECURSION_LIMIT = 64;

    private final CodedInputStream in;
    private int recursionDepth;

    private d_2(CodedInputStream in) {
        this.in = in;
    }

    static d_2 newInstance(byte[] data) {
        return new d_2(CodedInputStream.newInstance(data));
    }

    /** readTag: 0 at the end of input (or of the current message). */
    public int u() throws IOException {
        return in.readTag();
    }

    /** readBytes. */
    public c_2 h() throws IOException {
        return new c_2(in.readBytes());
    }

    /** readInt32. */
    public int v() throws IOException {
        return in.readInt32();
    }

    /** readInt64. */
    public long w() throws IOException {
        return in.readInt64();
    }

    /** readFloat. */
    public float k() throws IOException {
        return in.readFloat();
    }

    /** readMessage(Parser, ExtensionRegistryLite): a length-delimited embedded message. */
    public <T> T n(n<T> parser, f_2 extensionRegistry) throws IOException {
        int length = in.readRawVarint32();
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new h_2("Protocol message had too many levels of nesting.  May be malicious.  "
                    + "Use CodedInputStream.setRecursionLimit() to increase the depth limit.");
        }
        int oldLimit = in.pushLimit(length);
        ++recursionDepth;
        T result = parser.c(this, extensionRegistry);
        in.checkLastTagWas(0);
        --recursionDepth;
        in.popLimit(oldLimit);
        return result;
    }

    /** skipField: false when the tag ends a group. */
    boolean skipField(int tag) throws IOException {
        return in.skipField(tag);
    }

    void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        in.checkLastTagWas(value);
    }
}

// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

import com.google.protobuf.UninitializedMessageException;
import java.io.IOException;
import java.util.Collections;

/** GeneratedMessageLite: the base of the generated messages, with its Builder as a_2. */
public abstract class g_2 extends f.n.b.a_2 {
    protected g_2() {
    }

    protected g_2(a_2<?, ?> builder) {
    }

    /** parseUnknownField: skips the field; false when the tag ends a group. */
    protected boolean n(d_2 input, f_2 extensionRegistry, int tag) throws IOException {
        return input.skipField(tag);
    }

    /** makeExtensionsImmutable: lite messages here have no extensions. */
    protected void m() {
    }

    /** GeneratedMessageLite.Builder. */
    public abstract static class a_2<M extends g_2, B extends a_2<M, B>> {
        protected a_2() {
        }

        /** Builds the message without checking required fields. */
        public abstract M buildPartial();

        /** Builds the message; throws UninitializedMessageException if a required field is unset. */
        public M build() {
            M result = buildPartial();
            if (!result.i()) {
                throw new UninitializedMessageException(Collections.singletonList(
                        "(lite runtime could not determine which fields were missing)"));
            }
            return result;
        }

        @Override
        public B clone() {
            throw new UnsupportedOperationException(
                    "This is supposed to be overridden by subclasses.");
        }
    }
}

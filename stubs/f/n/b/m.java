// Stand-in for the protobuf 2.5 lite runtime under the names this app's code uses; the wire
// codecs are handed on to protobuf-java 2.5.0 (com.google.protobuf).
package f.n.b;

/**
 * MessageLiteOrBuilder. Messages and their builders both implement it; it declares nothing, as
 * the builders carry no isInitialized.
 */
public interface m {
}

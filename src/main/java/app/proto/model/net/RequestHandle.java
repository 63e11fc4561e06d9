package app.proto.model.net;

/**
 * The page a request goes out for (a presenter's view hands itself over as one).
 */
public interface RequestHandle {
}

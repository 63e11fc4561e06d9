package app.sdk.api;

/**
 * Supplies the device OAID.
 */
public interface OaidProvider {
    String getOAID();
}

package net.packet;

import java.util.Base64;

/**
 * Base64 text of binary data that travels inside a message's string field (an uploaded image).
 */
public final class Base64Util {

    private Base64Util() {
    }

    public static String encode(byte[] data) {
        return Base64.getEncoder().encodeToString(data);
    }
}

package app.listing;

/**
 * The identity a security check or a bind is about.
 */
public enum AuthType {
  XXAuthType_Phone(1),
  XXAuthType_Email(2);

  private final int value;

  AuthType(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** The constant of a wire number, or null for a number this app does not know. */
  public static AuthType valueOf(int value) {
    for (AuthType constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }
}

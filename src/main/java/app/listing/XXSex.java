package app.listing;

/**
 * A user's sex in the profile.
 */
public enum XXSex {
  XXSex_None(0),
  XXSex_Male(1),
  XXSex_Female(2);

  private final int value;

  XXSex(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** The constant of a wire number, or null for a number this app does not know. */
  public static XXSex valueOf(int value) {
    for (XXSex constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }
}

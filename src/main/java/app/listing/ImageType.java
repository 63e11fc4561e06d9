package app.listing;

/**
 * The picture format of a PostImage.
 */
public enum ImageType {
  FT_None(0),
  FT_JPG(1),
  FT_PNG(2);

  private final int value;

  ImageType(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** The constant of a wire number, or null for a number this app does not know. */
  public static ImageType valueOf(int value) {
    for (ImageType constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }
}

package app.listing;

/**
 * The product a build of the app is published as.
 */
public enum AppChannel {
  PI_LiuLiu_Community(1),
  PI_XXAppStore(2),
  PI_LiuLiu_APP(3),
  PI_LiuLiu_BT(4);

  private final int value;

  AppChannel(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }
}

package app.listing;

/**
 * What a WechatBindMessage does with the WeChat sign-in.
 */
public enum AccountOperation {
  XXAccountWechatOperation_Bind(1);

  private final int value;

  AccountOperation(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** The constant of a wire number, or null for a number this app does not know. */
  public static AccountOperation valueOf(int value) {
    for (AccountOperation constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }
}

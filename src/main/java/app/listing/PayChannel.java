package app.listing;

/**
 * The pay channels by their codes.
 */
public enum PayChannel {
  XXPAYChannel_None(0),
  XXPAYChannel_AliPay(1),
  XXPAYChannel_IPayNow(512),
  XXPAYChannel_HeePay(1024),
  XXPAYChannel_HeePay_AliPay(8192),
  XXPAYChannel_SwiftpassPay(131072),
  XXPAYChannel_Cmbc(262146);

  private final int value;

  PayChannel(int value) {
    this.value = value;
  }

  public final int getNumber() {
    return value;
  }

  /** The constant of a wire number, or null for a number this app does not know. */
  public static PayChannel valueOf(int value) {
    for (PayChannel constant : values()) {
      if (constant.value == value) {
        return constant;
      }
    }
    return null;
  }
}

package sdk.jump;

/**
 * Where a jump goes: the product asking, the banner, the kind of jump and whether a web page asked.
 */
public class JumpParams {
    private int productId;
    private int bannerId;
    private int jumpType;
    private boolean fromWeb;

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getBannerId() {
        return bannerId;
    }

    public void setBannerId(int bannerId) {
        this.bannerId = bannerId;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public boolean getFromWeb() {
        return fromWeb;
    }

    public void setFromWeb(boolean fromWeb) {
        this.fromWeb = fromWeb;
    }
}

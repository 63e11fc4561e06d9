package sdk.jump;

import android.content.Context;
import android.content.Intent;

import common.util.AppContext;

/**
 * Jumps to a banner of a product's app: opens that app (set with setProduct, by its package) with
 * the jump's banner, when it is installed.
 */
public final class JumpManager {

    /** Hears whether the jump opened the product's app. */
    public interface Listener {
        void onJump(boolean opened);
    }

    private static final JumpManager INSTANCE = new JumpManager();

    private String mProduct;

    public static JumpManager getInstance() {
        return INSTANCE;
    }

    public void setProduct(String productPackage) {
        mProduct = productPackage;
    }

    public void jump(JumpParams params, Listener listener) {
        Context context = AppContext.getContext();
        Intent launch = mProduct == null ? null : context.getPackageManager().getLaunchIntentForPackage(mProduct);
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("banner_id", params.getBannerId())
                    .putExtra("jump_type", params.getJumpType())
                    .putExtra("from_web", params.getFromWeb());
            context.startActivity(launch);
        }
        if (listener != null) {
            listener.onJump(launch != null);
        }
    }
}

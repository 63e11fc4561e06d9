/*
 * Lazily creates one shared holder for a single PayResultListener and forwards each PayResult to
 * it; notifyResult does nothing while no listener is set.
 */
package pay.center;

import pay.model.PayResult;

public class PayCenterHolder {
	public static PayCenterHolder instance;
	public PayResultListener center;

	public static PayCenterHolder getInstance() {
		if (instance == null) {
			synchronized (PayCenterHolder.class) {
				if (instance == null) {
					instance = new PayCenterHolder();
				}
			}
		}
		return instance;
	}

	public PayResultListener getCenter() {
		return center;
	}

	public void setCenter(PayResultListener center) {
		this.center = center;
	}

	/**
	 * Reads the listener through getInstance, not through this object.
	 */
	public void notifyResult(PayResult result) {
		if (getInstance().getCenter() != null) {
			getInstance().getCenter().onResult(result);
		}
	}

	public interface PayResultListener {

		void onResult(PayResult result);

	}
}

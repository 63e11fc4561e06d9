// Stand-in for the device-id (OAID) SDK the app's embedded SDK is given: an id made once per
// install and kept in the app's preferences.
package app.sdk.data;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.api.OaidProvider;

import java.util.UUID;

public final class DeviceIdProvider implements OaidProvider {

    private final SharedPreferences prefs;

    public DeviceIdProvider(Context context) {
        prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
    }

    @Override
    public String getOAID() {
        String id = prefs.getString("oaid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("oaid", id).apply();
        }
        return id;
    }
}

// Stand-in for Google Maps' MapsInitializer (play-services-maps, served by no registry here): there
// is no map engine to initialise; it answers success like the real one (0 = ConnectionResult.SUCCESS).
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {

    public static synchronized int initialize(Context context) {
        return 0;
    }
}

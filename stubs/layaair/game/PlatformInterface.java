// Stand-in for the LayaAir engine's platform callbacks into the game: logs what the game receives.
package layaair.game;

import android.util.Log;

public class PlatformInterface {

    public static class LayaPlatformCallback {

        private static final LayaPlatformCallback instance = new LayaPlatformCallback();

        public static LayaPlatformCallback GetInstance() {
            return instance;
        }

        public void LP_LoginCallback(String json) {
            Log.i("LayaPlatformCallback", "LP_LoginCallback " + json);
        }
    }
}

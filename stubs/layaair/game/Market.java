// Stand-in for the LayaAir engine: not a renderer. It keeps the proxy and options, and init makes the game's
// view, a plain solid colour, and logs the game URL it loads.
package layaair.game;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class Market {

    public static class GameEngine implements IMarket.IPlugin {

        private final Context context;
        private final Map<String, String> options = new HashMap<String, String>();
        private IMarket.IPluginRuntimeProxy proxy;
        private View view;

        public GameEngine(Context context) {
            this.context = context;
        }

        @Override
        public void game_plugin_set_runtime_proxy(IMarket.IPluginRuntimeProxy proxy) {
            this.proxy = proxy;
        }

        @Override
        public void game_plugin_set_option(String key, String value) {
            options.put(key, value);
        }

        @Override
        public void game_plugin_init(int threadMode) {
            view = new View(context);
            view.setBackgroundColor(Color.rgb(0x20, 0x60, 0x30));
            Log.i("GameEngine", "load " + options.get("gameUrl"));
        }

        @Override
        public View game_plugin_get_view() {
            return view;
        }
    }
}

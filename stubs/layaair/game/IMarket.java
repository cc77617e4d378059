// Stand-in for the LayaAir engine runtime's plug-in interfaces: only what the shell calls.
package layaair.game;

import android.view.View;

public class IMarket {

    public interface IPlugin {
        void game_plugin_set_runtime_proxy(IPluginRuntimeProxy proxy);

        void game_plugin_set_option(String key, String value);

        void game_plugin_init(int threadMode);

        View game_plugin_get_view();
    }

    public interface IPluginRuntimeProxy {
    }
}

// Stand-in for the LayaAir app self-update, which needs an update server: it answers `answer` at once, 1 (go on)
// unless a test sets another.
package layaair.autoupdateversion;

import android.content.Context;
import android.webkit.ValueCallback;

public class AutoUpdateAPK {

    public static int answer = 1;

    public AutoUpdateAPK(Context context, ValueCallback<Integer> callback) {
        callback.onReceiveValue(answer);
    }
}

/*
 * A single shared instance links the channel SDK to the game. init must run first: it stores the
 * activity, and without it onInitPlaformSdkSucc fails with a NullPointerException. After the SDK
 * starts, the activity's APK update check runs and then the SDK login. Logout reloads the game
 * page through a script.
 */
package xinaiandroidsdk;

import com.jiuzun.sdk.plugin.JZUser;

import demo.MainActivity;
import layaair.game.browser.ConchJNI;
import layaair.game.config.config;

/**
 * Joins the channel SDK and the LayaAir game.
 */
public class XinAiAndroidSdkMgr {

	private static final XinAiAndroidSdkMgr instance = new XinAiAndroidSdkMgr();

	public String appProcessName;
	private MainActivity mActivity;

	public static XinAiAndroidSdkMgr getInstance() {
		return instance;
	}

	public void init(MainActivity activity) {
		mActivity = activity;
		appProcessName = activity.getApplicationInfo().processName;
	}

	/**
	 * SDK初始化成功: 启动游戏, 然后登录
	 */
	public void onInitPlaformSdkSucc() {
		mActivity.checkApkUpdate(mActivity);
		JZUser.getInstance().login();
	}

	/**
	 * 登出后重新加载游戏
	 */
	public void logoutReloadGame() {
		ConchJNI.RunJS("window.location.reload()");
	}

	public String getGameUrl() {
		// Gives an empty string when config has no gameUrl key, and the value is trimmed.
		return config.GetInstance().getProperty("gameUrl", "");
	}
}

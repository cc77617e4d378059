/*
 * An engine runtime proxy whose one action runs the game's window.playVideoCallBack, and only if
 * the page has defined it.
 */
package demo;

import android.app.Activity;

import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.browser.ConchJNI;

public class RuntimeProxy implements IPluginRuntimeProxy {

	public RuntimeProxy(Activity activity) {
	}

	/**
	 * 视频播放结束, 通知游戏
	 */
	public void playVideoCallBack() {
		ConchJNI.RunJS("window.playVideoCallBack && window.playVideoCallBack()");
	}
}

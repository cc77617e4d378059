package demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * 启动画面: a full-screen dialog shown while the SDK and the engine start.
 */
public class SplashDialog extends Dialog {

	public SplashDialog(Context context) {
		super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		View view = new View(context);
		view.setBackgroundColor(Color.rgb(0x20, 0x40, 0x80));
		setContentView(view);
		// Back presses and outside taps cannot close the splash, so only code dismisses it.
		setCancelable(false);
	}

	public void showSplash() {
		show();
	}
}

/*
 * The activity hosts the game and drives its startup and account flow. onCreate sets a fullscreen,
 * notch-aware window, shows the splash dialog, and registers every notifier with JZSDK before
 * initializing it. Calling checkApkUpdate(Context) loads config.ini, checks the network and may
 * run AutoUpdateAPK. A result of 1 leads to initEngine, which builds a FrameLayout holding the
 * GameEngine view plus a video overlay. If there is no network, the settings screen is opened with
 * AR_CHECK_UPDATE, and onActivityResult re-runs the check on return. Lifecycle calls are forwarded
 * to JZSDK, and the video fields are shared by playVideo01, stopVideo, onPause and onResume.
 */
package demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;
import android.widget.Toast;
import android.widget.VideoView;

import com.jiuzun.sdk.JZSDK;
import com.jiuzun.sdk.notifier.ExitNotifier;
import com.jiuzun.sdk.notifier.InitNotifier;
import com.jiuzun.sdk.notifier.LoginNotifier;
import com.jiuzun.sdk.notifier.LogoutNotifier;
import com.jiuzun.sdk.notifier.PayNofitier;
import com.jiuzun.sdk.notifier.SwitchAccountNotifier;
import com.jiuzun.sdk.notifier.VerifiedNotifier;
import com.jiuzun.sdk.plugin.JZUser;
import com.jiuzun.sdk.user.UserInfo;

import java.io.InputStream;
import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.PlatformInterface.LayaPlatformCallback;
import layaair.game.config.config;

import org.json.JSONException;
import org.json.JSONObject;

import xinaiandroidsdk.XinAiAndroidSdkMgr;

public class MainActivity extends Activity {

	public static final String TAG = "MainActivity";
	/**
	 * Set by setFlult; it receives a JSON object whose "flute" key holds the cutout's top safe
	 * inset in pixels.
	 */
	public static ValueCallback<JSONObject> callbackObj;
	/**
	 * Public and static, created and shown in onCreate.
	 */
	public static SplashDialog mSplashDialog;
	/**
	 * Request code for the network settings screen; onActivityResult matches it to repeat the
	 * update check.
	 */
	public static final int AR_CHECK_UPDATE = 1;

	/**
	 * frameLayout, gameView, videoLayout and videoView stay null until initEngine runs, so the
	 * video methods need initEngine first.
	 */
	private FrameLayout frameLayout;
	private View gameView;
	private View videoLayout;
	private VideoView videoView;
	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;
	/**
	 * Set true only at the end of initEngine, once the game view is in the content.
	 */
	boolean isLoad = false;
	boolean isExit = false;

	/**
	 * Becomes true in onCreate after JZSDK.init and JZSDK.onCreate have both been called.
	 */
	public Boolean hasInitSdk = false;
    /**
     * sdk初始化监听器
     */
    InitNotifier initNotifier = new InitNotifier() {

        @Override
        public void onFailed(String message, String trace) {
            Log.d(TAG, "init onFailed message = " + message + "trace=" + trace);

            showToast("初始化失败");
        }

        // On success the platform manager is told, so game-side startup can continue from there.
        @Override
        public void onSuccess() {
            Log.d(TAG, "init onSuccess");

            showToast("初始化成功");
			XinAiAndroidSdkMgr.getInstance().onInitPlaformSdkSucc();
        }

    };

    /**
     * 登录监听器
     */
    LoginNotifier loginNotifier = new LoginNotifier() {

        @Override
        public void onCancel() {
            Log.d(TAG, "onCancel");

            showToast("登录取消");

            // Dialogs must be built on the UI thread, so the work is posted there whatever thread
            // the SDK calls back on.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("登录取消");
                    builder.setMessage("是否重新登录?");
                    // Here the positive button exits and the negative one retries; onFailed below
                    // swaps these roles.
                    builder.setPositiveButton("退出", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                            finish();
                        }
                    });

                    builder.setNegativeButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                            JZUser.getInstance().login();
                        }
                    });

                    builder.show();
                }
            });


        }

        @Override
        public void onFailed(String message, String trace) {
            Log.d(TAG, "onFailed:message=" + message +";trace="+trace);

            showToast("登录失败");

            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this);
                    builder.setTitle("登录失败");
                    builder.setMessage("是否重新登录?");
                    // On failure the positive button retries login through JZUser and the negative
                    // one finishes the activity.
                    builder.setPositiveButton("登录", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                            JZUser.getInstance().login();
                        }
                    });

                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface di, int which) {
                            di.dismiss();
                            finish();
                        }
                    });

                    builder.show();
                }
            });


        }

        // The game receives UserInfo.toString(), so the format it parses is whatever that method
        // produces.
        @Override
        public void onSuccess(UserInfo userInfo) {
            Log.d(TAG, "onSuccess:userInfo=" + userInfo);

            showToast("登录成功");

			//这里给前端游戏登陆的信息
			LayaPlatformCallback.GetInstance().LP_LoginCallback(userInfo.toString());
        }

    };

    /**
     * 登出监听器
     */
	 LogoutNotifier logoutNotifier = new LogoutNotifier() {

		@Override
		public void onFailed(String message, String trace) {

		}

		// A successful logout asks the manager to reload the game and then starts login again at
		// once; onFailed does nothing.
		@Override
		public void onSuccess() {
			Log.d(TAG, "logoutNotifier onSuccess");
			XinAiAndroidSdkMgr.getInstance().logoutReloadGame();
			JZUser.getInstance().login();
		}

	};

	 /**
	  * Only a successful switch is logged; there is no reload or login callback to the game here.
	  */
	 SwitchAccountNotifier switchAccountNotifier = new SwitchAccountNotifier() {

		@Override
		public void onCancel() {
		}

		@Override
		public void onFailed(String message, String trace) {
		}

		@Override
		public void onSuccess(UserInfo userInfo) {
			Log.d(TAG, "switchAccountNotifier onSuccess");

		}
	};

    ExitNotifier exitNotifier = new ExitNotifier() {
        @Override
        public void onFailed(String message, String trace) {

        }

        // Once the SDK confirms exit, the activity finishes and the process ends with status 0.
        @Override
        public void onSuccess() {
            finish();
            System.exit(0);
        }
    };

    VerifiedNotifier verifiedNotifier = new VerifiedNotifier() {

        @Override
        public void onSuccess(boolean success, int msCode, String realName) {
        }
    };
    /**
     * 支付监听器
     */
    PayNofitier payNofitier = new PayNofitier() {

        // Payment results are only logged; nothing is passed on to the game.
        @Override
        public void onCancel(String arg0) {
            Log.d(TAG, "payNofitier onCancel:" + arg0);
        }

        @Override
        public void onFailed(String arg0, String message, String extra) {
            Log.d(TAG, "payNofitier onFailed:" + arg0 + "message:" + message);
        }

        @Override
        public void onSuccess(String arg0, String arg1, String arg2) {
            Log.d(TAG, "payNofitier onSuccess:" + arg0);
        }
    };

	/**
	 * Stores the callback and, on API 28 and above, installs an insets listener on the decor view,
	 * replacing any earlier one. Each time insets are applied and the cutout has at least one
	 * bounding rect, the callback gets, for example, {"flute":80} for an 80 px top inset. Below
	 * API 28 the callback is never called, and the insets are returned as received.
	 */
	public void setFlult(ValueCallback<JSONObject> callback) {
		callbackObj = callback;

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			getWindow().getDecorView().setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
				@Override
				public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
					DisplayCutout cutout = insets.getDisplayCutout();
					if (cutout == null) {
						Log.e(TAG, "cutout==null, is not notch screen");
					} else {
						List<Rect> rects = cutout.getBoundingRects();
						if (rects == null || rects.size() == 0) {
							Log.e(TAG, "rects==null || rects.size()==0, is not notch screen");
						} else {
							Log.e(TAG, "rect size:" + rects.size());

							JSONObject jsonObj = new JSONObject();
							try {
								jsonObj.put("flute", cutout.getSafeInsetTop());
							} catch (JSONException e) {
								e.printStackTrace();
							}
							callbackObj.onReceiveValue(jsonObj);
						}
					}
					return insets;
				}
			});
		}
	}

	/**
	 * Looks up the framework dimen "status_bar_height" by name and returns its size in pixels, or
	 * 0 when the resource id is not found.
	 */
	public int getStatusBarHeight(Context context) {
		int result = 0;
		int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = context.getResources().getDimensionPixelSize(resourceId);
		}
		return result;
	}

    /**
     * Shows a dialog that an outside touch cannot close. "是" opens wireless settings for a result
     * with requestCode, so onActivityResult can react. "否" finishes the activity, so the context
     * passed in must be an Activity.
     */
    public void settingNetwork(final Context activity, final int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("连接失败，请检查网络或与开发商联系").setMessage("是否对网络进行设置?");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = null;
                try {
                    // Build.VERSION.SDK is parsed as a number: above 10 the standard settings
                    // action is used, otherwise an explicit component. Any exception, such as a
                    // missing settings activity, is only printed.
                    if (Integer.valueOf(android.os.Build.VERSION.SDK).intValue() > 10) {
                        intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                    } else {
                        intent = new Intent();
                        ComponentName comp = new ComponentName("com.android.settings",
                                                               "com.android.settings.WirelessSettings");
                        intent.setComponent(comp);
                        intent.setAction("android.intent.action.VIEW");
                    }
                    ((Activity)activity).startActivityForResult(intent, requestCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                ((Activity)activity).finish();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
	}

	/**
	 * When config's m_bCheckNetwork flag is off, returns true without checking. Otherwise an
	 * active network must be both available and connected. config must already be initialized,
	 * which the one-argument checkApkUpdate does.
	 */
	public boolean isOpenNetwork(Context context) {
		if (!config.GetInstance().m_bCheckNetwork) { return true; }

		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connManager.getActiveNetworkInfo() != null
				&& connManager.getActiveNetworkInfo().isAvailable()
				&& connManager.getActiveNetworkInfo().isConnected()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Reads /assets/config.ini through the class loader into the config singleton, then runs the
	 * two-argument check. A result of 1 starts the engine; any other value finishes the activity.
	 */
	public void checkApkUpdate(final Context activity) {
		InputStream assetsInputStream = MainActivity.this.getClass().getResourceAsStream("/assets/" + "config.ini");
		config.GetInstance().init(assetsInputStream);
		checkApkUpdate(activity, new ValueCallback<Integer>() {
            @Override
            public void onReceiveValue(Integer value) {
                if (1 == value) {
					initEngine();
				} else {
					finish();
                }
            }
        });
	}

	/**
	 * With a network, IsHandleUpdateAPK defaults to "0", which skips the updater and reports 1 at
	 * once. Any other value constructs AutoUpdateAPK and forwards its result. Without a network
	 * the callback is not called now; the settings dialog is shown, and the retry comes through
	 * onActivityResult.
	 */
	public void checkApkUpdate(final Context activity,ValueCallback<Integer> callback){
		if(isOpenNetwork(activity))
		{
			String isHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
			if (!"0".equals(isHandleUpdateAPK)) {
				Log.e("0", "==============Java流程 checkApkUpdate");
				 new AutoUpdateAPK(activity, new ValueCallback<Integer>() {
                    @Override
                    public void onReceiveValue(Integer value) {
						Log.e("", ">>>>>>>>>>>>>>>>>>");
                        callback.onReceiveValue(value);
                    }
                 });
			}
			else{
				Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
				callback.onReceiveValue(1);
			}
		}
		else{
			 settingNetwork(activity, AR_CHECK_UPDATE);
		}
	}

	/**
	 * The update check runs again on return from settings whatever resultCode is, and the config
	 * file is re-read; the result is then forwarded to JZSDK.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == AR_CHECK_UPDATE) {
			checkApkUpdate(this);
		}
		JZSDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		JZSDK.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestFeature must come before any content is set, and initEngine calls setContentView
		// only later.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		XinAiAndroidSdkMgr.getInstance().init(this);
        JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();


        JZSDK.getInstance().setInitNotifier(initNotifier);
        JZSDK.getInstance().setLoginNotifier(loginNotifier);
        JZSDK.getInstance().setLogoutNotifier(logoutNotifier);
		JZSDK.getInstance().setSwitchAccountNotifier(switchAccountNotifier);
		JZSDK.getInstance().setPayNotifier(payNofitier);
        JZSDK.getInstance().setExitNotifier(exitNotifier);
        JZSDK.getInstance().setVerifiedNotifier(verifiedNotifier);

        JZSDK.getInstance().init(this);
		JZSDK.getInstance().onCreate();
		hasInitSdk = true;

		// Lets content extend behind the status bar and into short-edge cutouts, so the game view
		// can fill the notch area that setFlult reports.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P){
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
			WindowManager.LayoutParams attributes = getWindow().getAttributes();
			attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(attributes);
		}
	}

	@Override
    public void onDestroy() {
		JZSDK.getInstance().onDestroy();
		super.onDestroy();
    }

	/**
	 * Back always opens exitGame, and the key is still passed to JZSDK, whose return value decides
	 * if the event counts as handled. super is not called, so the default Back handling does not
	 * run here.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitGame();
		}
		return JZSDK.getInstance().onKeyDown(keyCode, event);
	}

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		JZSDK.getInstance().onNewIntent(intent);
	}

	/**
	 * Playback position in milliseconds, saved in onPause; onResume seeks to it only when it is
	 * above 0.
	 */
	private int _pausePosition = 0;
	/**
	 * True from the moment playVideo01's UI task starts playback until stopVideo's UI task clears
	 * it.
	 */
	private Boolean isplay = false;
	@Override
	public void onPause() {
		JZSDK.getInstance().onPause();
		super.onPause();
		// isplay is only true after playVideo01 has run, so videoView is assumed to exist by
		// then; the position is saved so playback can resume there.
		if (isplay) {
			_pausePosition = videoView.getCurrentPosition();
			videoView.suspend();
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		JZSDK.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onRestart() {
		 JZSDK.getInstance().onRestart();
		 super.onRestart();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		JZSDK.getInstance().onRestoreInstanceState(savedInstanceState);
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		JZSDK.getInstance().onResume();
		super.onResume();
		// The surface is resumed before seeking; a saved position of 0 means no seek, and playback
		// restarts from the beginning.
		if (isplay) {
			videoView.resume();
			if (_pausePosition > 0) {
				videoView.seekTo(_pausePosition);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		JZSDK.getInstance().onSaveInstanceState(outState);
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		 JZSDK.getInstance().onStart();
		 super.onStart();
	}

	@Override
	public void onStop() {
		 JZSDK.getInstance().onStop();
		 super.onStop();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		JZSDK.getInstance().onWindowFocusChanged(hasFocus);
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * Can be called from SDK callbacks on any thread because the toast is posted to the UI thread;
	 * it uses the long duration.
	 */
	public void showToast(final String values) {
        runOnUiThread(new Runnable(){
            @Override
            public void run() {
                Toast.makeText(MainActivity.this, values, Toast.LENGTH_LONG).show();
            }
        });
	}

	/**
	 * Reaching the end of the video is handled the same way as pressing the quit button.
	 */
	private void playVideoCompletion()
	{
	    stopVideo();
	}

	public void playVideo01(final Boolean showQuitBtnBoo) {
		System.out.println("播放视频!");
		setCompletionListener();
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.out.println("播放视频2222");
				// The video overlay is added on top of the game view inside the same FrameLayout;
				// this needs initEngine to have created frameLayout and videoLayout first.
				frameLayout.addView(videoLayout);

				// The overlay's button and its id are looked up by name at runtime, so the layout
				// must contain an id named "button".
				int btnID = getResources().getIdentifier("button", "id", getPackageName());
				View btn = videoLayout.findViewById(btnID);
				if (showQuitBtnBoo) {
					// 可见
					btn.setVisibility(View.VISIBLE);

					btn.setOnClickListener(onClickListener);
				}
				else{
					btn.setVisibility(View.INVISIBLE);
				}

				int videoResID = getResources().getIdentifier("video01","raw",getPackageName());
				videoView.setVideoURI(Uri.parse("android.resource://"+XinAiAndroidSdkMgr.getInstance().appProcessName+"/"+videoResID));
				videoView.start();
				videoView.requestFocus();
				videoView.setZOrderMediaOverlay(true);
				isplay = true;
			}
		});
	}

	/**
	 * Called on completion and from the quit button. It removes the overlay, pauses, clears
	 * isplay, then calls RuntimeProxy.playVideoCallBack, so mProxy must already have been created
	 * by initEngine.
	 */
	public void stopVideo() {
        System.out.println("停止播放视频!");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
				frameLayout.removeView(videoLayout);
				videoView.pause();
				isplay = false;
				((RuntimeProxy)mProxy).playVideoCallBack();
            }
        });
	}
	/**
	 * Keeps the completion listener from being registered more than once across repeated
	 * playVideo01 calls; registering it needs videoView from initEngine.
	 */
	private Boolean hasSetCompletionListener = false;
	public void setCompletionListener()
	{
		if(hasSetCompletionListener) return;
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
            @Override
            public void onCompletion(MediaPlayer mp) {
                playVideoCompletion();
            }
        });
		hasSetCompletionListener = true;
	}
	/**
	 * Checking isplay stops a second tap from removing the view and firing the game callback again
	 * after playback has already stopped.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			if (isplay) {
				stopVideo();
			}
		}
	};

	/**
	 * The layout and view ids are resolved by name. The runtime proxy is set before
	 * game_plugin_init, and the game view is added before setContentView. Because the game view is
	 * added first, the video overlay that playVideo01 adds later is drawn on top of it.
	 */
	public void initEngine() {
		frameLayout = new FrameLayout(this);
		int videoLayoutId = getResources().getIdentifier("sample_video_view", "layout", getPackageName());
		int videoViewId = getResources().getIdentifier("videoView", "id", getPackageName());
		videoLayout = View.inflate(this, videoLayoutId,null);
		videoView = videoLayout.findViewById(videoViewId);
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize","false");
		// The game URL comes from the platform manager, and "localize" is set to "false" before
		// init.
		mPlugin.game_plugin_set_option("gameUrl",XinAiAndroidSdkMgr.getInstance().getGameUrl());
        mPlugin.game_plugin_init(3);
        gameView = mPlugin.game_plugin_get_view();
		frameLayout.addView(gameView);
		setContentView(frameLayout);
		isLoad = true;
	}

	/**
	 * 退出确认对话框
	 */
	public void exitGame() {
		Log.d(TAG, "exitGame");
		// If the SDK supports "exit", its own flow runs and exitNotifier ends the process.
		// Otherwise a local dialog asks: "好吧" only closes it, "一会再玩" finishes the activity and
		// exits, and Back dismisses it because it is cancelable.
		if(JZUser.getInstance().isSupport("exit")) {
			JZUser.getInstance().exit();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("退出确认");
			builder.setMessage("主公，现在还早，要不要再玩一会？");
			builder.setCancelable(true);
			builder.setPositiveButton("好吧", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			builder.setNeutralButton("一会再玩", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					finish();
					System.exit(0);
				}
			});
			builder.show();
		}
	}
}

/*
 * Runs MainActivity under Robolectric against the stubbed channel SDK and LayaAir engine. It
 * checks start-up, login, logout, network, update, video, notch, back-key and payment paths. The
 * stubs answer at once on the calling thread and log under GameEngine, LayaPlatformCallback and
 * ConchJNI. The tests read those logs, the toasts and the latest AlertDialog to see what the
 * activity did. JZSDK, config and AutoUpdateAPK keep static state that tests change, so a test
 * must not rely on values another test set.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.DisplayCutout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.VideoView;

import com.jiuzun.sdk.JZSDK;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.config.config;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The AutoUpdateAPK stub's constructor reads the static answer, and
     * ownApkUpdateAnswersTheCheck sets it to 2. Putting it back to 1 after every test keeps later
     * start-ups from getting that answer from their update check.
     */
    @After
    public void resetUpdateAnswer() {
        AutoUpdateAPK.answer = 1;
    }

    /**
     * setup() drives create, start, resume and visible. The stub SDK's init and login answer
     * synchronously, so the splash, toasts and logs can be asserted as soon as this returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Keeps only the message text for one tag, in logged order; each list records what the engine
     * loaded, what the game was told at login, or which scripts ran.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * The first child of the content root is read as the game frame: 1 child means the engine view
     * alone, 2 means the video layout sits on top.
     */
    private static ViewGroup gameFrame(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * Fails unless the most recent dialog has the expected title, so each click lands on the
     * dialog the step meant.
     */
    private static AlertDialog dialogTitled(String title) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /**
     * AlertDialog buttons hand their listener to the main looper, so idling it runs the listener
     * and the dismissal before the next assertion.
     */
    private static void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Online installs a connected Wi-Fi NetworkInfo as the active network; offline sets it to
     * null, which getActiveNetworkInfo callers see as no connection.
     */
    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void startShowsSplashStartsGameAndLogsIn() throws Exception {
        MainActivity activity = start();

        assertTrue(MainActivity.mSplashDialog.isShowing());
        assertTrue(ShadowToast.showedToast("初始化成功"));
        // The engine stub logs the gameUrl option it holds at init, so this proves the URL was set
        // before game_plugin_init ran.
        assertEquals("[load http://localhost:8080/index.js]", logs("GameEngine").toString());
        assertEquals(1, gameFrame(activity).getChildCount());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        List<String> login = logs("LayaPlatformCallback");
        assertEquals(1, login.size());
        // The log line is "LP_LoginCallback " plus the UserInfo JSON; cutting that prefix leaves
        // the JSON, and 10001 is the account the JZUser stub logs in.
        assertEquals("10001", new JSONObject(login.get(0).substring("LP_LoginCallback ".length())).getString("uid"));
    }

    @Test
    public void initFailureShowsToastAndStartsNoEngine() {
        // Built without setup, so onCreate has not run and no SDK init happened; the failure is
        // fed straight into the activity's initNotifier.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();

        activity.initNotifier.onFailed("down", "trace");

        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isLoad);
        assertTrue(logs("GameEngine").isEmpty());
    }

    @Test
    public void loginCancelledOrFailedOffersLoginAgainOrLeaving() {
        MainActivity activity = start();

        JZSDK.getInstance().getLoginNotifier().onCancel();
        assertTrue(ShadowToast.showedToast("登录取消"));
        // In the cancel dialog the negative button logs in again, so the count goes from 1 to 2
        // because the stub login succeeds at once. The positive button finishes the activity, as
        // checked for other below.
        click(dialogTitled("登录取消"), AlertDialog.BUTTON_NEGATIVE);
        assertEquals(2, logs("LayaPlatformCallback").size());

        JZSDK.getInstance().getLoginNotifier().onFailed("bad", "trace");
        assertTrue(ShadowToast.showedToast("登录失败"));
        // In the failed dialog the roles swap: positive logs in again (count 3) and leaves the
        // activity running, and negative finishes it.
        click(dialogTitled("登录失败"), AlertDialog.BUTTON_POSITIVE);
        assertEquals(3, logs("LayaPlatformCallback").size());
        assertFalse(activity.isFinishing());

        JZSDK.getInstance().getLoginNotifier().onFailed("bad", "trace");
        click(dialogTitled("登录失败"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        // JZSDK is one shared instance. The test relies on start() replacing the notifiers it
        // holds, so this cancel reaches other and not the finished activity.
        MainActivity other = start();
        JZSDK.getInstance().getLoginNotifier().onCancel();
        click(dialogTitled("登录取消"), AlertDialog.BUTTON_POSITIVE);
        assertTrue(other.isFinishing());
    }

    @Test
    public void logoutReloadsGameThenLogsInAgain() {
        start();

        JZSDK.getInstance().getLogoutNotifier().onSuccess();

        // A logout success is expected to log one reload script and a second login callback to the
        // game.
        assertEquals("[RunJS window.location.reload()]", logs("ConchJNI").toString());
        assertEquals(2, logs("LayaPlatformCallback").size());
    }

    @Test
    public void offlineStartOpensSettingsAndChecksAgainOnReturn() {
        // Going offline before setup makes the start-up check see no network, so the game is not
        // loaded and the connection dialog shows.
        setOnline(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertFalse(activity.isLoad);

        click(dialogTitled("连接失败，请检查网络或与开发商联系"), AlertDialog.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.getAction());

        setOnline(true);
        // Returning from settings with RESULT_CANCELED still makes the activity check again; with
        // the network back, the game loads and its view is added.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isLoad);
        assertEquals(1, gameFrame(activity).getChildCount());
    }

    @Test
    public void offlineDeclineFinishesUnlessNetworkCheckIsOff() {
        setOnline(false);
        MainActivity activity = start();

        click(dialogTitled("连接失败，请检查网络或与开发商联系"), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());

        // init replaces all properties with this one line. CheckNetwork=0 sets m_bCheckNetwork
        // false, so isOpenNetwork returns true even though the device is still offline.
        config.GetInstance().init(new ByteArrayInputStream("CheckNetwork=0".getBytes()));
        assertTrue(activity.isOpenNetwork(activity));
    }

    @Test
    public void ownApkUpdateAnswersTheCheck() {
        MainActivity activity = start();
        config.GetInstance().init(new ByteArrayInputStream("IsHandleUpdateAPK=1\nCheckNetwork=1".getBytes()));
        AutoUpdateAPK.answer = 2;
        List<Integer> answers = new ArrayList<Integer>();

        // The AutoUpdateAPK stub hands answer 2 to this callback inside its constructor, so the
        // list is filled before the assertion.
        activity.checkApkUpdate(activity, answers::add);

        assertEquals("[2]", answers.toString());
    }

    @Test
    public void videoOverlaysGameAndTellsGameWhenItEnds() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        activity.playVideo01(true);

        ViewGroup frame = gameFrame(activity);
        assertEquals(2, frame.getChildCount());
        View button = activity.findViewById(demo.game.R.id.button);
        assertEquals(View.VISIBLE, button.getVisibility());
        VideoView video = activity.findViewById(demo.game.R.id.videoView);
        assertEquals("android.resource://demo.game/" + demo.game.R.raw.video01, shadowOf(video).getVideoURIString());

        video.seekTo(1200);
        controller.pause();
        video.seekTo(0);
        controller.resume();
        // The position is 1200 before pause and is moved to 0 while paused; reading 1200 after
        // resume means the activity keeps the position across a pause and restores it.
        assertEquals(1200, video.getCurrentPosition());

        // The button is expected to remove the video layout (back to 1 child) and run the game's
        // playVideoCallBack script once.
        button.performClick();
        assertEquals(1, frame.getChildCount());
        assertEquals("[RunJS window.playVideoCallBack && window.playVideoCallBack()]", logs("ConchJNI").toString());

        activity.playVideo01(false);
        assertEquals(View.INVISIBLE, button.getVisibility());
        // With the button hidden, playback completion must close the video and notify the game
        // too, shown by a second ConchJNI script. The test passes null for the player.
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(1, frame.getChildCount());
        assertEquals(2, logs("ConchJNI").size());
    }

    @Test
    public void notchInsetIsReportedOnlyForACutout() throws Exception {
        MainActivity activity = start();
        List<JSONObject> reports = new ArrayList<JSONObject>();
        activity.setFlult(reports::add);
        View decor = activity.getWindow().getDecorView();

        // Insets without a display cutout must not produce a report.
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().build());
        assertTrue(reports.isEmpty());

        // The cutout has a top safe inset of 80 and a bounding rect on the top edge; the report's
        // flute value is that top inset, 80.
        DisplayCutout cutout = new DisplayCutout(Insets.of(0, 80, 0, 0), null, new Rect(40, 0, 60, 80), null, null);
        decor.dispatchApplyWindowInsets(new WindowInsets.Builder().setDisplayCutout(cutout).build());
        assertEquals(1, reports.size());
        assertEquals(80, reports.get(0).getInt("flute"));

        assertEquals(24, activity.getStatusBarHeight(activity));
    }

    @Test
    public void backKeyAsksBeforeLeaving() {
        MainActivity activity = start();

        // Back returns false and raises the "退出确认" dialog. Its positive button only dismisses it,
        // and the activity keeps running.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));

        AlertDialog dialog = dialogTitled("退出确认");
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void payAndSwitchAccountAnswersAreLogged() {
        start();

        JZSDK.getInstance().getPayNotifier().onSuccess("order1", "ok", "");
        JZSDK.getInstance().getPayNotifier().onFailed("order2", "declined", "");
        JZSDK.getInstance().getPayNotifier().onCancel("order3");
        JZSDK.getInstance().getSwitchAccountNotifier().onSuccess(null);

        // The expected messages show the log formats: "payNofitier onSuccess:" plus the order id,
        // and on failure "payNofitier onFailed:" plus the order id, then "message:" and the
        // message.
        assertTrue(logs(MainActivity.TAG).containsAll(Arrays.asList("payNofitier onSuccess:order1",
                "payNofitier onFailed:order2message:declined", "payNofitier onCancel:order3",
                "switchAccountNotifier onSuccess")));
    }
}

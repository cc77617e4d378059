package demo;

/**
 * 游戏JS桥: the game's JS calls reach the activity through this field.
 */
public class JSBridge {

	/**
	 * Static and starts null, so it holds one activity at a time; check it before use.
	 */
	public static MainActivity mMainActivity = null;
}

// Stand-in for the Android host: plays the GL thread and the touch screen for GameActivity under Robolectric.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fun.run.racing.shootinggame.R;
import com.melverio.game.opengl.GL2DView;
import com.melverio.game.opengl.Texture;
import com.melverio.turbo.GLTextures;
import com.melverio.turbo.GameActivity;

import gameserver.DiscountServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.microedition.khronos.opengles.GL10;

/**
 * Runs the game with input from -Dplay.input for -Dplay.seconds. Input is ';'-separated, times in
 * ms from the start, screen pixels with y from the top: "at T tap X,Y",
 * "every P from T1 to T2 tap X,Y", "at T back". With -Dplay.discount=RATE the game's server
 * stand-in runs and answers a discount of RATE percent now (0: none).
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	public ActivityController<GameActivity> controller;
	public GameActivity activity;
	public GL2DView view;
	/** Names of the quads the last frame drew; GLText quads show as "text". */
	public List<String> drawn = new ArrayList<String>();
	private final List<String> _frame = new ArrayList<String>();
	private final Map<String, String> _names = new HashMap<String, String>();
	private int _nextName = 1;
	private int _bound;
	private Buffer _coords;
	private Dialog _lastDialog;

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (p, m, a) -> {
				switch (m.getName()) {
				case "glGenTextures":
					int[] ids = (int[]) a[1];
					for (int i = 0; i < (Integer) a[0]; i++) {
						ids[(Integer) a[2] + i] = _nextName++;
					}
					break;
				case "glBindTexture":
					_bound = (Integer) a[1];
					break;
				case "glTexCoordPointer":
					_coords = (Buffer) a[3];
					break;
				case "glDrawElements":
				case "glDrawArrays":
					_frame.add(nameOf(_bound, _coords));
					break;
				case "glClear":
					_frame.clear();
					break;
				}
				Class<?> r = m.getReturnType();
				return r == int.class ? Integer.valueOf(0) : r == boolean.class ? Boolean.FALSE : null;
			});

	private static String key(int id, float u, float v) {
		return id + ":" + Math.round(u * 4096) + ":" + Math.round(v * 4096);
	}

	private String nameOf(int id, Buffer coords) {
		FloatBuffer f = coords instanceof FloatBuffer ? ((FloatBuffer) coords).duplicate()
				: ((ByteBuffer) coords).duplicate().order(ByteOrder.nativeOrder()).asFloatBuffer();
		float u = Float.MAX_VALUE, v = Float.MAX_VALUE;
		for (int i = 0; i + 1 < Math.min(8, f.limit()); i += 2) {
			u = Math.min(u, f.get(i));
			v = Math.min(v, f.get(i + 1));
		}
		String n = _names.get(key(id, u, v));
		return n != null ? n : "text";
	}

	/** Names each texture by its GLTextures constant, from its GL name and coordinates. */
	private void index() throws Exception {
		Field f = GameActivity.class.getDeclaredField("_textures");
		f.setAccessible(true);
		GLTextures textures = (GLTextures) f.get(null);
		for (Field fd : GLTextures.class.getFields()) {
			if (fd.getType() == int.class && Modifier.isStatic(fd.getModifiers())) {
				Texture t = textures.getGLTexture(fd.getInt(null));
				float[] c = t.getTextureArray();
				float u = Math.min(Math.min(c[0], c[2]), Math.min(c[4], c[6]));
				float v = Math.min(Math.min(c[1], c[3]), Math.min(c[5], c[7]));
				_names.put(key(t.getTextureId(), u, v), fd.getName());
			}
		}
	}

	/** Builds GameActivity and gives it a surface of 800x480. */
	public Play start() throws Exception {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.game_view);
		view.onSurfaceCreated(gl, null);
		view.onSurfaceChanged(gl, 800, 480);
		index();
		return this;
	}

	/** Draws one frame, then idles the main looper. */
	public void frame() {
		view.onDrawFrame(gl);
		drawn = new ArrayList<String>(_frame);
		shadowOf(Looper.getMainLooper()).idle();
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d != _lastDialog && d.isShowing()) {
			_lastDialog = d;
			ShadowAlertDialog s = d instanceof AlertDialog ? shadowOf((AlertDialog) d) : null;
			System.out.println("[dialog] " + (s == null ? d : s.getTitle() + ": " + s.getMessage()));
		}
	}

	/** Draws frames about every 20 ms of real time for the given ms. */
	public void run(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (System.currentTimeMillis() < end && !activity.isFinishing()) {
			frame();
			Thread.sleep(20);
		}
	}

	public void tap(float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
		MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0);
		activity.dispatchTouchEvent(down);
		activity.dispatchTouchEvent(up);
		down.recycle();
		up.recycle();
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void back() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() throws Exception {
		String input = System.getProperty("play.input", "");
		long seconds = Long.parseLong(System.getProperty("play.seconds", "30"));
		// time -> actions, each "tap X,Y" or "back"
		Map<Long, List<String>> plan = new java.util.TreeMap<Long, List<String>>();
		for (String part : input.split(";")) {
			String[] w = part.trim().split("\\s+");
			if (w[0].equals("at")) {
				add(plan, Long.parseLong(w[1]), w[2].equals("back") ? "back" : "tap " + w[3]);
			} else if (w[0].equals("every")) {
				for (long t = Long.parseLong(w[3]); t <= Long.parseLong(w[5]); t += Long.parseLong(w[1])) {
					add(plan, t, "tap " + w[7]);
				}
			}
		}
		String discount = System.getProperty("play.discount", "");
		DiscountServer server = null;
		if (!discount.isEmpty()) {
			// A discount of the given rate from an hour ago to an hour from now; 0 is none.
			long now = System.currentTimeMillis() / 1000;
			server = DiscountServer.start(0, now - 3600, now + 3600, Integer.parseInt(discount));
			System.setProperty("discount.url", server.url());
		}
		start();
		long begin = System.currentTimeMillis();
		long nextPrint = 0;
		while (!activity.isFinishing()) {
			long now = System.currentTimeMillis() - begin;
			if (now > seconds * 1000) {
				break;
			}
			while (!plan.isEmpty() && plan.keySet().iterator().next() <= now) {
				for (String action : plan.remove(plan.keySet().iterator().next())) {
					System.out.println("[input " + now + "ms] " + action);
					if (action.equals("back")) {
						back();
					} else {
						String[] xy = action.substring(4).split(",");
						tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
					}
				}
			}
			frame();
			if (now >= nextPrint) {
				nextPrint += 1000;
				System.out.println("[frame " + now + "ms] " + summary(drawn));
			}
			Thread.sleep(20);
		}
		System.out.println("[end] " + (activity.isFinishing() ? "activity finished" : "time is up"));
		// The host closes the activity either way.
		controller.pause().stop().destroy();
		if (server != null) {
			server.stop();
		}
	}

	private static void add(Map<Long, List<String>> plan, long t, String action) {
		plan.computeIfAbsent(t, k -> new ArrayList<String>()).add(action);
	}

	/** Counts each name, in drawing order: "COVER, BUTTON_GAMESTART_UP, text x3". */
	public static String summary(List<String> names) {
		Map<String, Integer> count = new LinkedHashMap<String, Integer>();
		for (String n : names) {
			count.merge(n, 1, Integer::sum);
		}
		StringBuilder b = new StringBuilder();
		for (Map.Entry<String, Integer> e : count.entrySet()) {
			b.append(b.length() > 0 ? ", " : "").append(e.getKey()).append(e.getValue() > 1 ? " x" + e.getValue() : "");
		}
		return b.toString();
	}
}

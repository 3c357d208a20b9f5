/*
 * Fetches a discount window and rate from a server and answers whether the present moment falls
 * inside that window. updateDiscountRate first restores the last saved answer through Save, then
 * queues a request on a single worker thread. A successful NetworkService answer overwrites the
 * static fields and their saved copies. inDiscountTime moves the server's clock forward by the
 * local time elapsed since that answer, so the window is compared against server time.
 */
package com.melverio.turbo;

import com.melverio.game.spirit.GLText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CrystalDiscountManager {
	public static final String REPORT_URL = "http://game.example/game/Main.php";
	public static final int METHOD_DISCOUNT_SELL = 15;

	private static final int SUCCESS = 0;

	/**
	 * _start, _end and _now are in server seconds; _nowLocal is the local millisecond clock at the
	 * moment _now was received.
	 */
	private static long _start = 0, _end = 0;
	private static long _now = 0, _nowLocal = 0;
    public static boolean loadPicSuccess = false;
	public static GLText pic = null;
	
	private static String _BitmapURL = null;
	private static int _rate = 0;
	private static boolean _needReloadPic = true;
	
	/**
	 * There is one worker thread, so queued requests run one at a time in the order they were
	 * submitted.
	 */
	private final transient ExecutorService pool = Executors.newSingleThreadExecutor();	

	class NetworkService implements Runnable {

		Map _params;

		public NetworkService(Map params) {
			this._params = params;
		}

		/**
		 * The answer is one line "status start end now rate", times in server seconds. Only a
		 * SUCCESS answer is kept; a failed request leaves the stored values as they are.
		 */
		public void run() {
			try {
				// When the system property discount.url is set, it replaces REPORT_URL as the
				// base.
				URL url = new URL(System.getProperty("discount.url", REPORT_URL) + toParamStr(_params));
				HttpURLConnection conn = (HttpURLConnection) url.openConnection();
				BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
				// A missing answer line, or one with fewer than five fields, throws into the catch
				// below and leaves the stored values unchanged.
				String[] answer = in.readLine().trim().split(" ");
				in.close();
				if (Integer.parseInt(answer[0]) != SUCCESS)
					return;
				// Every field is parsed before any is assigned, so a malformed number also leaves
				// everything unchanged.
				long start = Long.parseLong(answer[1]), end = Long.parseLong(answer[2]);
				long now = Long.parseLong(answer[3]);
				int rate = Integer.parseInt(answer[4]);
				_start = start;
				_end = end;
				_now = now;
				_nowLocal = System.currentTimeMillis();
				_rate = rate;
				Save.saveTime("Ostart", _start);
				Save.saveTime("Oend", _end);
				Save.saveTime("Onow", _now);
				Save.saveTime("OnowLocal", _nowLocal);
				Save.saveData("Orate", _rate);
			} catch (Exception e) {
			}
		}

	}
	private void addRequest(Map params) {
		pool.execute(new NetworkService(params));
	}

	/**
	 * The holder class is initialized on the first getInstance call, which creates the single
	 * instance lazily under the JVM's class-initialization locking.
	 */
	private static class CrystalDiscountManagerHolder {
		public final static CrystalDiscountManager INSTANCE = new CrystalDiscountManager();
	}
	
	public static CrystalDiscountManager getInstance() {
		return CrystalDiscountManagerHolder.INSTANCE;
	}
	
	/**
	 * Builds '?k1=v1&k2=v2' with URL-encoded keys and values, in the map's iteration order; a null
	 * or empty map gives an empty string. Example: {function=discountSell} gives
	 * '?function=discountSell'.
	 */
	private static String toParamStr(Map params) throws IOException {

		StringBuffer buf = new StringBuffer();

		char separator = '?';

		if (params != null) {

			Iterator<Map.Entry<String, String>> it = params.entrySet().iterator();

			while (it.hasNext()) {
				Map.Entry<String, String> ety = it.next();
				buf.append(separator);
				buf.append(URLEncoder.encode(ety.getKey(), "UTF-8"));
				buf.append('=');
				buf.append(URLEncoder.encode(ety.getValue(), "UTF-8"));
				separator = '&';
			}
		}
		return buf.toString();
	}
	
	public int getDiscountRate() {
		return _rate;
	}
	
	/**
	 * Example: with _now at 1000 and 30,500 ms passed locally since the answer, delta is 30 and
	 * server time is 1030, which must lie strictly between _start and _end. A zero rate, or no
	 * server time yet, means no discount.
	 */
	public boolean inDiscountTime() {		
		if (_rate == 0 || _now == 0)
			return false;

		long delta = (System.currentTimeMillis() - _nowLocal) / 1000;
		return (_now + delta) > _start && (_now + delta) < _end;
	}

	public void updateDiscountRate() {
		_start = Save.loadTime("Ostart");
		_end = Save.loadTime("Oend");
		_nowLocal = Save.loadTime("OnowLocal");
		_now = Save.loadTime("Onow");
		// Saved values are restored first so the rate and window are available before the
		// asynchronous request succeeds, or if it never does.
		_rate = Save.loadData("Orate");
		
		String deviceid = Save.loadDeviceID();
		Map params = new HashMap();
		params.put("function", "discountSell");
		params.put("deviceid", deviceid);
		addRequest(params);
	}

	
}

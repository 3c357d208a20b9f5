/*
 * Static holder for the activity, its context and the handler that GameActivity.onCreate passes to
 * init. handlerMsg sends (what, arg) with arg as arg1 and needs init to have run first.
 */
package com.melverio.turbo;

import android.content.Context;
import android.os.Handler;

public class GameResourse {
	
	private static GameActivity _act;
	private static Handler _handler;
	private static Context _context;


	public static GameActivity getActvt() {
		return _act;
	}
	
	public static Context getContext() {
		return _context;
	}
	
	public static void handlerMsg(int what, int arg) {
		_handler.sendMessage(_handler.obtainMessage(what, arg, 0));	
	}

	
	public static void init(GameActivity act, Handler handle) {
		_act = act;
		_context = act;
		_handler = handle;
	}
	
	
}

/*
 * Keeps shells in a fixed-length int array used as a queue. setSize must run first and fills every
 * slot with 1, addShell pushes onto the front and getShell takes from the front.
 */
package com.melverio.turbo.maingame.player;

public class Clip {
	private int _size;

	private int[] _list;

	public void addShell(int type) {
		for (int i = _list.length - 1; i > 0; i--) {
			_list[i] = _list[i - 1];
		}
		_list[0] = type;
	}

	public int[] getList() {
		return _list;
	}

	public int getShell() {
		int type = _list[0];
		for (int i = 0; i < _list.length - 1; i++) {
			_list[i] = _list[i + 1];
		}
		// The freed last slot becomes 0.
		_list[_list.length - 1] = 0;
		return type;
	}

	public void setSize(int num) {
		_size = num;
		_list = new int[_size];
		for (int i = 0; i < num; i++) {
			_list[i] = 1;
		}
	}

}

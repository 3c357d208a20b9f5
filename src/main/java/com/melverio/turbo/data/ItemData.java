/*
 * Builds and serves a fixed table of per-item level data. init() fills the 50 slots of a static
 * array with SingleItemData records, and getData(id) returns the record at that index. Slots 0–7
 * get level-indexed value and cost arrays computed from linear formulas plus tiered surcharges,
 * with the same 13-entry rate and cost2 tables and costType 1. Slots 8–20 get short literal value
 * and cost arrays, and slots 21–49 stay as empty records. All state is static, so init() must run
 * before getData() returns anything but null.
 */
package com.melverio.turbo.data;

public class ItemData {

	/**
	 * Exists so init() has an enclosing instance for the non-static inner class SingleItemData;
	 * created once and reused on later init() calls.
	 */
	private static ItemData INSTANCE;

	/**
	 * Every slot is null until init() runs; after it, each slot holds a record, though most fields
	 * stay empty past slot 20.
	 */
	private static SingleItemData[] _itemList = new SingleItemData[50];

	/**
	 * Has no bounds check, so an id outside 0–49 throws ArrayIndexOutOfBoundsException. The
	 * returned record is the shared mutable object, so writes through it change the table for
	 * every caller.
	 */
	public static SingleItemData getData(int id) {
		return _itemList[id];
	}

	/**
	 * Each call replaces all 50 records with fresh objects, so references obtained from getData()
	 * before a repeat call keep pointing at the old records.
	 */
	public static void init() {
		if (INSTANCE == null) {
			INSTANCE = new ItemData();
		}

		for (int i = 0; i < _itemList.length; i++) {
			// SingleItemData is an inner class, so it must be created through an enclosing
			// instance.
			_itemList[i] = INSTANCE.new SingleItemData();
		}
		_itemList[0].maxLv = 30;
		// Arrays hold maxLv + 1 entries, so they can be indexed by every level from 0 through
		// maxLv inclusive.
		_itemList[0].value1 = new int[_itemList[0].maxLv + 1];
		_itemList[0].value2 = new int[_itemList[0].maxLv + 1];
		_itemList[0].cost = new int[_itemList[0].maxLv + 1];

		for (int i = 0; i < _itemList[0].maxLv + 1; i++) {
			_itemList[0].value1[i] = 30 + i * 2;
			_itemList[0].value2[i] = 50 + i * 5;
			_itemList[0].cost[i] = 500 + i * 500;
			// The surcharge tiers stack, each adding more per level past its threshold. For
			// example, i=10 gives 500+5000, plus 6*500, plus 1*1000, which is 9500; i=30 reaches
			// 99500.
			if (i > 4) {
				_itemList[0].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[0].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[0].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[0].cost[i] += (i - 19) * 2000;
			}
			if (i > 24) {
				_itemList[0].cost[i] += (i - 24) * 2000;
			}

		}
		// Both tables have 13 entries whatever maxLv is, and all eight computed items (0–7) share
		// these same values.
		_itemList[0].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[0].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[0].costType = 1;
		_itemList[2].maxLv = 20;
		_itemList[2].value1 = new int[_itemList[2].maxLv + 1];
		_itemList[2].value2 = new int[_itemList[2].maxLv + 1];
		_itemList[2].cost = new int[_itemList[2].maxLv + 1];

		// With maxLv 20, the i > 24 tier never fires and the i > 19 tier fires only at i=20, where
		// cost is 37500.
		for (int i = 0; i < _itemList[2].maxLv + 1; i++) {
			// Values fall as level rises: value1 goes from 2500 to 500 and value2 from 2000 to 400
			// at level 20.
			_itemList[2].value1[i] = 2500 - i * 100;
			_itemList[2].value2[i] = 2000 - i * 80;
			_itemList[2].cost[i] = 500 + i * 500;

			if (i > 4) {
				_itemList[2].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[2].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[2].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[2].cost[i] += (i - 19) * 2000;
			}
			if (i > 24) {
				_itemList[2].cost[i] += (i - 24) * 2000;
			}

		}
		_itemList[2].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[2].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[2].costType = 1;
		_itemList[1].maxLv = 10;
		_itemList[1].value1 = new int[_itemList[1].maxLv + 1];
		_itemList[1].value2 = new int[_itemList[1].maxLv + 1];
		_itemList[1].value3 = new int[_itemList[1].maxLv + 1];
		_itemList[1].cost = new int[_itemList[1].maxLv + 1];

		for (int i = 0; i < _itemList[1].maxLv + 1; i++) {
			_itemList[1].value1[i] = 0 + i * 10;
			// Integer division makes these step rather than slope. value2 is 1 for i=0–2, 2 for
			// i=3–5 and 4 at i=10. value3 is 4 at i=0–1, 3 at i=2 and 1 at i=10.
			_itemList[1].value2[i] = 1 + i / 3;
			_itemList[1].value3[i] = 4 - (i + 1) / 3;
			_itemList[1].cost[i] = 500 + i * 500;

			// Only the first surcharge tier applies here, so the level-10 cost is 500+5000+6*500,
			// which is 8500.
			if (i > 4) {
				_itemList[1].cost[i] += (i - 4) * 500;
			}

		}
		_itemList[1].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[1].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[1].costType = 1;
		_itemList[3].maxLv = 25;
		_itemList[3].value1 = new int[_itemList[3].maxLv + 1];
		_itemList[3].cost = new int[_itemList[3].maxLv + 1];

		// There is no i > 24 tier even though maxLv is 25, so level 25 costs
		// 13000+10500+16000+11000+12000, which is 62500.
		for (int i = 0; i < _itemList[3].maxLv + 1; i++) {
			_itemList[3].value1[i] = 0 + i * 4;
			_itemList[3].cost[i] = 500 + i * 500;

			if (i > 4) {
				_itemList[3].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[3].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[3].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[3].cost[i] += (i - 19) * 2000;
			}

		}
		_itemList[3].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[3].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[3].costType = 1;
		_itemList[4].maxLv = 30;
		_itemList[4].value1 = new int[_itemList[4].maxLv + 1];
		_itemList[4].value2 = new int[_itemList[4].maxLv + 1];
		_itemList[4].cost = new int[_itemList[4].maxLv + 1];

		for (int i = 0; i < _itemList[4].maxLv + 1; i++) {
			_itemList[4].value1[i] = 25 + i * 2;
			_itemList[4].value2[i] = 40 + i * 5;
			_itemList[4].cost[i] = 500 + i * 500;
			if (i > 4) {
				_itemList[4].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[4].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[4].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[4].cost[i] += (i - 19) * 2000;
			}
			if (i > 24) {
				_itemList[4].cost[i] += (i - 24) * 2000;
			}

		}
		_itemList[4].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[4].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[4].costType = 1;

		_itemList[6].maxLv = 20;
		_itemList[6].value1 = new int[_itemList[6].maxLv + 1];
		_itemList[6].value2 = new int[_itemList[6].maxLv + 1];
		_itemList[6].cost = new int[_itemList[6].maxLv + 1];

		for (int i = 0; i < _itemList[6].maxLv + 1; i++) {
			// Same shape as item 2 with lower bases: at level 20 both value1 (2000-2000) and
			// value2 (1600-1600) reach 0.
			_itemList[6].value1[i] = 2000 - i * 100;
			_itemList[6].value2[i] = 1600 - i * 80;
			_itemList[6].cost[i] = 500 + i * 500;

			if (i > 4) {
				_itemList[6].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[6].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[6].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[6].cost[i] += (i - 19) * 2000;
			}
			if (i > 24) {
				_itemList[6].cost[i] += (i - 24) * 2000;
			}

		}
		_itemList[6].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[6].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[6].costType = 1;
		_itemList[5].maxLv = 10;
		_itemList[5].value1 = new int[_itemList[5].maxLv + 1];
		_itemList[5].value2 = new int[_itemList[5].maxLv + 1];
		_itemList[5].value3 = new int[_itemList[5].maxLv + 1];
		_itemList[5].cost = new int[_itemList[5].maxLv + 1];

		for (int i = 0; i < _itemList[5].maxLv + 1; i++) {
			_itemList[5].value1[i] = 0 + i * 10;
			// Unlike item 1, value2 steps every two levels and value3 drops from level 3, so level
			// 10 gives value2 6 and value3 0.
			_itemList[5].value2[i] = 1 + i / 2;
			_itemList[5].value3[i] = 3 - i / 3;
			_itemList[5].cost[i] = 500 + i * 500;

			if (i > 4) {
				_itemList[5].cost[i] += (i - 4) * 500;
			}

		}
		_itemList[5].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[5].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[5].costType = 1;
		_itemList[7].maxLv = 25;
		_itemList[7].value1 = new int[_itemList[7].maxLv + 1];
		_itemList[7].cost = new int[_itemList[7].maxLv + 1];

		for (int i = 0; i < _itemList[7].maxLv + 1; i++) {
			// Grows 3 per level, reaching 75 at level 25.
			_itemList[7].value1[i] = 0 + i * 3;
			_itemList[7].cost[i] = 500 + i * 500;

			if (i > 4) {
				_itemList[7].cost[i] += (i - 4) * 500;
			}
			if (i > 9) {
				_itemList[7].cost[i] += (i - 9) * 1000;
			}
			if (i > 14) {
				_itemList[7].cost[i] += (i - 14) * 1000;
			}
			if (i > 19) {
				_itemList[7].cost[i] += (i - 19) * 2000;
			}

		}
		_itemList[7].rate = new int[] { 100, 100, 100, 80, 60, 40, 25, 15, 10, 5, 3, 1, 0 };
		_itemList[7].cost2 = new int[] { 0, 0, 0, 1, 2, 3, 4, 5, 6, 8, 10, 12, 0 };
		_itemList[7].costType = 1;

		// From item 8 on, rate, cost2 and value2/value3 are never set, so they stay null and
		// costType stays 0. Cost here is a literal table whose entry at maxLv is 0.
		_itemList[8].maxLv = 10;

		_itemList[8].value1 = new int[_itemList[8].maxLv + 1];

		for (int i = 0; i < _itemList[8].maxLv + 1; i++) {
			_itemList[8].value1[i] = 0 + i * 10;
		}
		_itemList[8].cost = new int[] { 1, 2, 3, 4, 5, 6, 8, 10, 15, 20, 0 };
		_itemList[9].maxLv = 10;

		_itemList[9].value1 = new int[_itemList[9].maxLv + 1];

		for (int i = 0; i < _itemList[9].maxLv + 1; i++) {
			_itemList[9].value1[i] = 0 + i * 10;
		}
		_itemList[9].cost = new int[] { 1, 2, 3, 4, 5, 6, 8, 10, 15, 20, 0 };
		_itemList[10].maxLv = 10;
		_itemList[10].value1 = new int[_itemList[10].maxLv + 1];
		for (int i = 0; i < _itemList[10].maxLv + 1; i++) {
			_itemList[10].value1[i] = 0 + i * 2;
		}
		// Grows 2 per level, unlike the 10-per-level neighbours, and this cost table starts at 3.
		_itemList[10].cost = new int[] { 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 0 };
		_itemList[11].maxLv = 10;

		_itemList[11].value1 = new int[_itemList[11].maxLv + 1];

		for (int i = 0; i < _itemList[11].maxLv + 1; i++) {
			_itemList[11].value1[i] = 0 + i * 10;
		}
		_itemList[11].cost = new int[] { 1, 2, 3, 4, 5, 6, 8, 10, 15, 20, 0 };
		_itemList[12].maxLv = 10;
		_itemList[12].value1 = new int[] { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };
		_itemList[12].cost = new int[] { 1, 2, 3, 4, 5, 6, 8, 10, 15, 20, 0 };
		_itemList[13].maxLv = 10;
		_itemList[13].value1 = new int[] { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };
		_itemList[13].cost = new int[] { 3, 4, 5, 6, 7, 8, 10, 15, 20, 30, 0 };
		// A four-level item: value1 counts down 3, 2, 1, 0 while cost rises 1, 3, 6, with 0 at
		// maxLv.
		_itemList[14].maxLv = 3;
		_itemList[14].value1 = new int[] { 3, 2, 1, 0 };
		_itemList[14].cost = new int[] { 1, 3, 6, 0 };
		_itemList[15].maxLv = 15;

		// Has 16 entries to match maxLv 15. Entry 0 stands apart from the run that falls from 25
		// to 10.
		_itemList[15].value1 = new int[] { 200, 25, 24, 23, 22, 21, 20, 19, 18, 17, 16, 15, 14, 13, 12, 10 };

		_itemList[15].cost = new int[] { 2, 3, 4, 5, 6, 7, 8, 10, 12, 15, 19, 25, 32, 40, 50, 0 };
		_itemList[16].maxLv = 10;
		_itemList[16].value1 = new int[] { 12000, 11000, 10000, 9000, 8000, 7000, 6000, 5000, 4000, 3000, 1000 };
		_itemList[16].cost = new int[] { 3, 4, 5, 6, 8, 11, 15, 20, 30, 50, 0 };
		_itemList[17].maxLv = 10;
		_itemList[17].value1 = new int[] { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };
		_itemList[17].cost = new int[] { 2, 3, 4, 5, 6, 7, 8, 10, 15, 20, 0 };

		_itemList[18].maxLv = 10;

		_itemList[18].value1 = new int[] { 200, 90, 88, 86, 84, 82, 80, 78, 76, 73, 70 };

		_itemList[18].cost = new int[] { 5, 2, 3, 4, 6, 8, 10, 15, 20, 30, 0 };
		_itemList[19].maxLv = 10;
		_itemList[19].value1 = new int[] { 0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100 };
		_itemList[19].cost = new int[] { 3, 4, 5, 6, 8, 10, 15, 20, 25, 30, 0 };

		_itemList[20].maxLv = 10;

		// Last populated slot; records 21–49 keep maxLv 0 and null arrays.
		_itemList[20].value1 = new int[] { 5000, 6000, 7000, 8000, 9000, 10000, 11000, 12000, 13000, 14000, 15000 };

		_itemList[20].cost = new int[] { 3, 4, 5, 6, 8, 10, 15, 20, 25, 30, 0 };

	}

	/**
	 * A plain mutable record. Any array that init() does not assign for a given item stays null,
	 * so callers must check before indexing value2, value3, rate or cost2.
	 */
	public class SingleItemData {
		public int maxLv;
		public int[] value1;
		public int[] value2;
		public int[] value3;

		public int[] cost;
		public int[] rate;
		public int costType;
		public int[] cost2;

	}

}

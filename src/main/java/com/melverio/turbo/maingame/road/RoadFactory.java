package com.melverio.turbo.maingame.road;

import android.graphics.Rect;

import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.resource.pic.RoadRes;

import java.util.ArrayList;

public class RoadFactory {

	private ArrayList _roadlList;
	private ArrayList _itemList;

	private static final int ORIGIN_SLAB_RATE = 25;

	private static final int HEIGHT_ORIGIN = 125;
	private static final int HEIGHT_MAX = 325;
	private static final int HEIGHT_MIN = 75;

	private int _deltaHeight;
	private boolean _isCliff;
	private boolean _needSlab;

	private int _distance;
	private int _height;

	private int _goal;
	private int _season;

	private int[] _itemValueList;
	private int _totalItemRate;
	private int _cliffBtw;
	private int _slabLength;

	public RoadFactory(ArrayList roadList, ArrayList itemlList) {

		_roadlList = roadList;
		_itemList = itemlList;

	}

	/**
	 * Add cliff to the road list
	 * 
	 * @param length
	 *            the length of the cliff should be at least,and it could be
	 *            over this length
	 */
	private int addCliff(int length) {
		// The shortest cliff is the left piece plus the right piece (fix 0 and fix 2). Middle
		// pieces (fix 3) are added until the length is reached, so the result can go past it.
		int cliffLength = RoadRes.getCliffFix(_season, 0) + RoadRes.getCliffFix(_season, 2);
		int middleNum = 0;
		RoadUnit roadUnit = new RoadUnit(RoadUnit.CLIFF);
		Rect rect = new Rect();

		while (length > cliffLength) {
			cliffLength += RoadRes.getCliffFix(_season, 3);
			middleNum++;
		}

		roadUnit.setFixInfo(RoadRes.getCliffFix(_season, 0), RoadRes.getCliffFix(_season, 2), RoadRes
				.getCliffFix(_season, 1), RoadRes.getCliffFix(_season, 3));
		rect.left = _distance;
		rect.right = _distance + cliffLength;
		rect.bottom = _height;
		rect.top = 0;

		roadUnit.setRect(rect, _season, middleNum);

		roadUnit.addRoadPart(RoadRes.getCliffLeft(_season));
		for (int i = 0; i < middleNum; i++) {
			roadUnit.addRoadPart(RoadRes.getCliffMid(_season));
		}
		roadUnit.addRoadPart(RoadRes.getCliffRight(_season));

		_roadlList.add(roadUnit);
		// The 1000 start cliff and the 2000 finish cliff never get items.
		if (length < 1000) {
			addItem(cliffLength);
		}
		return cliffLength;
	}

	/**
	 * randomly add an item on the current road part to the item list
	 * 
	 * @param roadlength
	 *            the length of the road part the item is placed on
	 */
	private void addItem(int roadlength) {
		// A roadlength of at least 130 keeps the nextInt bound positive. The item's left edge
		// lands between distance+40 and distance+roadlength-81.
		if (roadlength < 130 || _distance < 100 || Game.getRandom().nextInt(100) >= _totalItemRate) {
			return;
		}

		Rect itemRect = new Rect();
		itemRect.left = (_distance + 40 + Game.getRandom().nextInt(roadlength - 120));
		itemRect.top = _height;

		int probability = Game.getRandom().nextInt(100);

		ItemUnit item;
		int i = 0;
		// Weighted pick. With weights 40,30,... and a roll of 55: 55-40=15, then 15-30=-15, so i=2
		// and the item is FREEZE. The weights must total at least 100, or a high roll runs past
		// the array.
		while (probability >= 0) {
			probability -= _itemValueList[i];
			i++;
		}

		item = new ItemUnit(i - 1);
		item.setRect(itemRect);
		_itemList.add(item);

	}

	/**
	 * add slab to the road list
	 * 
	 * @param length
	 *            the length of the slab should be at least,and it could be over
	 *            this length
	 */
	private int addSlab(int length) {
		int slabLength = 0;
		int middleNum = 0;
		RoadUnit roadUnit = new RoadUnit(RoadUnit.SLAB);
		Rect rect = new Rect();

		// Built only from middle pieces, so the length rounds up to a multiple of fix 3.
		while (length > slabLength) {
			slabLength += RoadRes.getSlabFix(_season, 3);
			middleNum++;
		}

		roadUnit.setFixInfo(RoadRes.getSlabFix(_season, 0), RoadRes.getSlabFix(_season, 2), RoadRes
				.getSlabFix(_season, 1), RoadRes.getSlabFix(_season, 3));
		rect.left = _distance;
		rect.right = _distance + slabLength;
		rect.bottom = _height;
		rect.top = 0;

		roadUnit.setRect(rect, _season, middleNum);

		for (int i = 0; i < middleNum; i++) {
			roadUnit.addRoadPart(RoadRes.getSlab(_season));
		}
		_roadlList.add(roadUnit);
		addItem(slabLength);
		return slabLength;
	}

	/**
	 * append road list
	 * 
	 * @param segmentNum
	 *            the goal is moved on by this number times 1000, and roads are
	 *            generated until the distance reaches the goal plus 5000
	 */
	public void addRoad(int segmentNum) {

		// Generation always stays 5000 ahead of the goal.
		_goal += segmentNum * 1000;
		int cliffRate = ORIGIN_SLAB_RATE;

		while (_distance < _goal + 5000) {

			/**
			 * start point of road must be a cliff
			 */

			if (_distance == 0) {
				// Only the very first part is at distance 0.
				_distance += addCliff(1000);
				_isCliff = true;
			}

			/**
			 * end at the finish line
			 */
			else if (_distance > _goal - 700 && _distance < _goal + 100 && Param.gameMode != 4
					&& Param.gameMode != 2) {
				// A finish cliff of at least 2000 is placed near the goal, but not in modes 2 and
				// 4.
				_distance += addCliff(2000);
				_isCliff = true;
			}

			else {
				/**
				 * add cliff
				 * or add slab
				 */
				if (Game.getRandom().nextInt(100) > cliffRate && _needSlab == false) {
					// A roll above 25 gives a cliff (74%), or above 40 after a slab (59%).
					// _needSlab forces a slab instead.
					_distance += addCliff(Game.getRandom().nextInt(550) + 150);
					cliffRate = ORIGIN_SLAB_RATE;
					_isCliff = true;
				} else {
					// Needs _slabLength < 400; the length falls between _slabLength and 399.
					_distance += addSlab(Game.getRandom().nextInt(400 - _slabLength) + _slabLength);
					cliffRate = ORIGIN_SLAB_RATE + 15;
					_isCliff = false;
					_needSlab = false;
				}

				/**
				 * change the height of road
				 */
				_deltaHeight = (Game.getRandom().nextInt(3) - 1) * 50;
				// A change of -50, 0 or +50, clamped to 75..325. It applies from the next part on.
				_height += _deltaHeight;
				if (_height > HEIGHT_MAX) {
					_height = HEIGHT_MAX;
				}
				if (_height < HEIGHT_MIN) {
					_height = HEIGHT_MIN;
				}
			}

			/**
			 * sometimes leave no gap before the next part; after a cliff the
			 * next part must then be a slab
			 */
			if (Game.getRandom().nextInt(100) <= 20 && _deltaHeight >= 0) {

				// About 21% of the time there is no gap, unless the road just dropped.
				if (_isCliff) {
					_needSlab = true;
				}
				continue;
			}

			// The gap runs from 80 to 79+_cliffBtw; _cliffBtw must be positive.
			_distance += Game.getRandom().nextInt(_cliffBtw) + 80;
		}
	}

	/**
	 * create road list
	 */
	public void creatRoad(final int goal, final int seasonType, final int[] settingInfo) {

		_goal = goal;
		_season = seasonType;

		_distance = 0;

		_height = HEIGHT_ORIGIN;

		// Order follows the type constants, so SLOW takes settingInfo[7] and SWAP takes
		// settingInfo[6].
		_itemValueList = new int[] { settingInfo[3], settingInfo[4], settingInfo[5], settingInfo[7],
				settingInfo[6], };
		_totalItemRate = settingInfo[8];

		_cliffBtw = settingInfo[1];
		_slabLength = settingInfo[2];

		_deltaHeight = 0;
		_isCliff = false;
		_needSlab = false;

		// This resets state but does not clear the lists.
		addRoad(0);
	}

}

/*
 * Simulates one runner on a side-scrolling road, either the local player (master) or another
 * runner. Input methods such as jump, rush and shotShell only queue a request or change state, and
 * update applies it on the next frame. Each update advances timers and energy, moves speed toward
 * a target, adds gravity, works out a proposed position, corrects it against road units, then
 * commits it and checks items, shells and falling off the screen. reset must run before the first
 * update, because it loads the item-derived speeds and picks the sprites and hit-box offsets. Only
 * the master plays sounds, drives the panels and records task and career statistics.
 */
package com.melverio.turbo.maingame.player;

import android.graphics.Rect;

import com.melverio.game.opengl.Bitmap;
import com.melverio.game.opengl.BitmapSeriesDiff;
import com.melverio.game.opengl.scale.Scale;
import com.melverio.turbo.Game;
import com.melverio.turbo.Param;
import com.melverio.turbo.Sounds;
import com.melverio.turbo.data.CarrerData;
import com.melverio.turbo.data.ItemData;
import com.melverio.turbo.data.ScoreData;
import com.melverio.turbo.maingame.Road;
import com.melverio.turbo.maingame.Shell;
import com.melverio.turbo.maingame.TaskJudge;
import com.melverio.turbo.maingame.TurboCamera;
import com.melverio.turbo.maingame.panel.ComboPanel;
import com.melverio.turbo.maingame.panel.EffectTimePanel;
import com.melverio.turbo.maingame.panel.ScoreAddPanel;
import com.melverio.turbo.maingame.road.ItemUnit;
import com.melverio.turbo.maingame.road.RoadUnit;
import com.melverio.turbo.resource.pic.PlayerRes;
import com.melverio.turbo.scene.MainGame;

import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

/**
 * Position, speed and hit box use a y-up space: y is the feet, the rect's top field holds the feet
 * and its bottom field the head, as getTopY and the landing code in roadCollision show.
 */
public class Player{

    /**
     * _status uses NORMAL, JUMP, IN_SKY and DIE, while _speedStatus uses NORMAL, SPEED_UP, FREEZE,
     * ENLACE and MEGA_JUMP. The numbers repeat across the two groups, so a constant only has
     * meaning when compared with the field it belongs to.
     */
    public static final int NORMAL = 0;
    public static final int FREEZE = 2;
    public static final int ENLACE = 3;
    public static final int DIE = 3;
    public static final int IN_SKY = 2;  
    public static final int FLY = 4;
    
    public static final int RUN = NORMAL;
    public static final int SPEED_UP = 1;
    public static final int JUMP = 1;
    public static final int MEGA_JUMP = 4;

    
    
    /**
     * Start position, and also the offset getCameraX and getCameraY subtract, so the camera keeps
     * the runner 200 units from its left and 130 from its bottom.
     */
    protected static final int ORIGIN_X = 200;
    protected static final int ORIGIN_Y = 130;
    
    /**
     * Speeds are in units per second and gravity in units per second squared, because update
     * scales them by the frame span divided by 1000.
     */
    protected static final int GRAVITY = 1200;
    protected static final int JUMP_SPEED = 550;
    /**
     * Base values that dataInit scales by item percentage bonuses as (bonus + 100) * base / 100.
     * For example, a run bonus of 20 gives 120 * 300 / 100 = 360.
     */
    protected static final int ORIGIN_RUN_SPEED = 300;
    protected static final int ORIGIN_TURBO_SPEED = 300;
    protected static final int ORIGIN_SHOT_SPEED = 800;
    protected static final int ORIGIN_SPD_BOOST_SPEED = 200;
    protected static final int ORIGIN_SPD_BOOST_TIME = 2500;
    protected static final int ORIGIN_MEGA_JUMP_SPEED = 250;
    protected static final int ORIGIN_MEGA_JUMP_HEIGHT = 750;
    protected static final int ORIGIN_RUSH_SPEED = 200;

    /**
     * Values read from ItemData for the current item levels, filled by dataInit on every reset.
     */
    private PlayerParam param = new PlayerParam();

    protected Shell _shell;
    
    
    protected Road _road;
    /**
     * Road units and items come from the road in x order. _roadPoint and _itemPoint are cursors
     * into these lists and only move forward, except when a swap shot exchanges them.
     */
    protected ArrayList _roadList;
    protected ArrayList _itemList;

    private Bitmap _jumpPic;        
    private BitmapSeriesDiff _runPic;
    
    /**
     * Rebuilt by updateRect from the position and the _fix offsets, which reset reads per card
     * from PlayerRes.
     */
    protected Rect _rect;
    
    private Clip _clip;
    
    protected int _fixLeft;
    protected int _fixTop;
    protected int _fixRight;

    /**
     * The proposed next position. roadCollision corrects it before update copies it into _x and
     * _y.
     */
    protected float _targetX;
    protected float _targetY;
    
    
    //run data    
    protected float _x;
    protected float _y;
    /**
     * _speedX moves toward _targetSpeedX a step each frame, and _targetSpeedX is the sum of the
     * basal, item, rush and turbo components.
     */
    protected int _speedX;
    protected int _speedY;
    protected int _targetSpeedX;
    protected int _roadPoint;
    protected int _itemPoint;    
    protected int _g;
    
    /**
     * Animation time that runs faster or slower with speed. update turns it into _frame at one
     * frame per 80 units.
     */
    private int _runFrameTime;
    
    private PlayerEffect _effect;
    private int _frame;

    /**
     * Jumps since the last landing. It is capped at jumpMaxLevel, and the second jump costs
     * energy.
     */
    private int _jumpLevel;
    
    

    protected int _status;        
    protected int _basalSpeedX;
    protected int _additionalSpeedX;
    protected int _rushSpeedX;
    protected int _turboSpeed;
    protected int _feverSpeedX; //obsolete
    /**
     * Milliseconds left on a timed speed status, which is zero for mega jump. _statusAlpha fades
     * the freeze or enlace overlay in and out.
     */
    private int _speedChangeTime;
    private float _statusAlpha;

    protected int _speedStatus;
    
    private EffectTimePanel _timePanel;
    /**
     * Set by shotShell and cleared by the next update, whether or not a shell fired.
     */
    private boolean _shotFlag;
    /**
     * Recovered one point at a time up to 100. Shots, rushes, double jumps and turbo spend it.
     */
    private int _energy;
    private boolean _isBoy;
    
    /**
     * Milliseconds of turbo left. Any value above zero means turbo mode, in which actions cost no
     * energy and shots do not affect this runner.
     */
    private int _turboTime;
    
    private int _dieDelayTime;
    private int _inSkyTime;    
    
    /**
     * _rushTime is the time left on the current rush, and _rushCD the cooldown that must reach
     * exactly zero before rush accepts a new request.
     */
    private int _rushTime;
    private int _rushCD;
    
    private ScoreAddPanel _scoreAddPanel;
    
    private boolean _inRushMode;
    private boolean _rushFlag;
    private boolean _isMaster;
    
    /**
     * Combo counters. They grow when the same pickup is collected while its status is still
     * active, and otherwise drop back to zero.
     */
    private int _speedUpLevel;
    private int _megaJumpLevel;
    
    private ComboPanel _comboPanel;
    
    /**
     * Values that dataInit derives from param and the ORIGIN constants.
     */
    private int jumpMaxLevel;
    private int runSpeed;
    private int shotSpeed;
    private int rushSpeed;
    private int spdBoostMax;
    private int spdBoostTime;
    private int spdBoostCtn;
    private int megaJumpSpeed;
    private int megaJumpHeight;
    private int megaJumpCtn;
    /**
     * Mega jump state. It is 100 right after a mega jump pickup and becomes megaJumpCtn at the
     * first jump afterwards, so the reduction happens only once.
     */
    private int _megaJumpCtn;
    
    public Player(Road road, Shell shell){
        this(road, shell, false);
    }
    /**
     * The card 3 sprites are only placeholders. reset replaces them and sets everything else that
     * update needs.
     */
    public Player(Road road, Shell shell, boolean isMaster){
        
        _shell = shell;
        
        
        _road = road;
        
        _roadList = road.getRoadList();
        _itemList = road.getItemList();

        _jumpPic = PlayerRes.getJumpPic(3);
        _runPic = PlayerRes.getRunPic(3);
        
        _rect = new Rect();
        
        _clip = new Clip();
        
        _effect = new PlayerEffect(this);
        _isMaster = isMaster;
    }

    /**
     * Adds the frame span while airborne and resets to zero when on the ground or dead. The record
     * in task slot 14 is kept in steps of 100 ms, so 2350 ms of air time stores 23.
     */
    private void calcSkyTime(){
        if(_status == NORMAL || _status == DIE){
            _inSkyTime = 0;
        }else{
            _inSkyTime += Game.getLastSpanTime();
            if(TaskJudge.jgList[14] < (_inSkyTime / 100)){
                TaskJudge.jgList[14] = (_inSkyTime / 100);
            }
        }
    }
    
    //to change speedStatus
    private void changeSpeedCtrl(){
        
        // The overlay alpha rises by 1 every 200 ms but is capped at the time left divided by 200,
        // so it fades out during the last 200 ms. With 100 ms left, the alpha is clamped to 0.5.
        if(_speedChangeTime > 0){
            if(_statusAlpha < (_speedChangeTime / 200.0f)){
                if(_statusAlpha < 1.0f){
                    _statusAlpha += (Game.getLastSpanTime() / 200.0f);
                }                
            }else{
                _statusAlpha = _speedChangeTime / 200.0f;
            }
            
            _speedChangeTime -= Game.getLastSpanTime();   
            
            if(_speedChangeTime <= 0){
                clearSpeedStatus();
            }
        }
        
        if(_rushTime > 0){
           
            _rushTime -= Game.getLastSpanTime();
            if(_rushTime <= 0){
                clearRushStatus();
            }
        }
        
        if(_turboTime > 0){
            _turboTime -= Game.getLastSpanTime();
            if(_turboTime <= 0){
                clearTurboStatus();
            }
        }
        
    }
    
    private void clearRushStatus(){
        _rushTime = 0;
        _inRushMode = false;
        _rushSpeedX = 0;
    }

    /**
     * Callers that change status read _speedStatus before calling this, because it resets the
     * status to NORMAL. reset sets NORMAL first, so the combo panel branch is skipped there even
     * if no panels were set.
     */
    private void clearSpeedStatus(){
        
        if(_isMaster){              
            if(_speedStatus == MEGA_JUMP){
                _comboPanel.cancelShow(ItemUnit.JUMP);
                // Passing zero time closes the mega jump entry that itemCollision opened with a
                // very long time.
                showTimePanel(3, 0);
            }else if(_speedStatus == SPEED_UP){     
                _comboPanel.cancelShow(ItemUnit.SPEED);           
            }
        }
        
        
        _speedChangeTime = 0;
        _basalSpeedX = runSpeed;
        _additionalSpeedX = 0;
        _speedStatus = NORMAL;        
    }

    private void clearTurboStatus(){
        _turboSpeed = 0;
        // Turbo ends with zero energy, whether it runs out or the runner dies.
        _energy = 0;
        _turboTime = 0;
        Game.sound.stopBackground(Sounds.TURBO_CTN);
    }

    /**
     * itemLevel is indexed by item number, and each entry picks a column of that item's value
     * arrays.
     */
    private void dataInit(int[] itemLevel){

        // girl items follow the four boy items
        int delta = 0;
        // Cards 2 and 3 are not boys, so reset routes them to items 4 to 7 instead of 0 to 3.
        if(!_isBoy){
            delta = 4;
        }
        
        param.energyOrigin = ItemData.getData(0 + delta).value1[itemLevel[0 + delta]];
        param.energyRec = ItemData.getData(0 + delta).value2[itemLevel[0 + delta]];
        param.shootSpdAdtion = ItemData.getData(1 + delta).value1[itemLevel[1 + delta]];
        param.shootClipAmount = ItemData.getData(1 + delta).value2[itemLevel[1 + delta]];
        param.shootCost = ItemData.getData(1 + delta).value3[itemLevel[1 + delta]];
        
        param.slowDelay = ItemData.getData(2 + delta).value1[itemLevel[2 + delta]];
        param.dieDelay = ItemData.getData(2 + delta).value2[itemLevel[2 + delta]];
        
        param.runSpdAdtion = ItemData.getData(3 + delta).value1[itemLevel[3 + delta]];

        
        param.spdBoostSpd = ItemData.getData(8).value1[itemLevel[8]];
        param.spdBoostTime = ItemData.getData(9).value1[itemLevel[9]];
        param.spdBoostAdtion = ItemData.getData(10).value1[itemLevel[10]];
        
        param.megaJumpSpd = ItemData.getData(12).value1[itemLevel[12]];
        param.megaJumpHeight = ItemData.getData(11).value1[itemLevel[11]];
        param.megaJumpCtn = ItemData.getData(13).value1[itemLevel[13]];
        
        param.dbJumpCost = ItemData.getData(14).value1[itemLevel[14]];        
        
        param.rushCost = ItemData.getData(15).value1[itemLevel[15]];
        param.rushCD = ItemData.getData(16).value1[itemLevel[16]];
        param.rushSpd = ItemData.getData(17).value1[itemLevel[17]];
        
        
        param.turboNeed = ItemData.getData(18).value1[itemLevel[18]];
        param.turboTime = ItemData.getData(20).value1[itemLevel[20]];
        param.turboSpd = ItemData.getData(19).value1[itemLevel[19]];
        
        // Turns the percentage into a speed, so a bonus of 50 gives 150 * 300 / 100 = 450.
        param.turboSpd = (param.turboSpd + 100) * ORIGIN_TURBO_SPEED / 100;
        
        
        jumpMaxLevel = 2;
        
        runSpeed = (param.runSpdAdtion + 100) * ORIGIN_RUN_SPEED / 100;
        shotSpeed = (param.shootSpdAdtion + 100) * ORIGIN_SHOT_SPEED / 100;
        rushSpeed = (param.rushSpd + 100) * ORIGIN_RUSH_SPEED / 100;

        spdBoostMax = (param.spdBoostSpd + 100) * ORIGIN_SPD_BOOST_SPEED / 100;
        spdBoostTime = (param.spdBoostTime + 100) * ORIGIN_SPD_BOOST_TIME / 100;
        spdBoostCtn = param.spdBoostAdtion;
        megaJumpSpeed = (param.megaJumpSpd + 100) * ORIGIN_MEGA_JUMP_SPEED / 100;        

        // The launch speed is scaled by the square root because, under constant gravity, apex
        // height grows with the square of the speed. A bonus of 44 gives 750 * 1.2 = 900, and the
        // apex grows 1.44 times.
        megaJumpHeight = (int)(ORIGIN_MEGA_JUMP_HEIGHT * Math.sqrt((param.megaJumpHeight + 100) / 100f));

        megaJumpCtn = param.megaJumpCtn;
    }
    
    /**
     * Uses the run animation on the ground or while rushing, and the single jump picture
     * otherwise.
     */
    private void drawPlayer(GL10 gl){
        if(_status == NORMAL || _inRushMode){
            _runPic.setFrame(_frame);
            _runPic.draw(gl);
        }else{        
            _jumpPic.draw(gl);       
        }
    }
    
    
    private boolean energyEnough(int neededEnergy){
        return inTurboMode() || _energy >= neededEnergy;
    }
        
    long _enRecTime;
    /**
     * Gives energyRec points per minute. A rate of 30 gives one point every 2000 ms. The counter
     * resets to zero rather than carrying over the excess.
     */
    private void energyRecover(){
        long enInterv = 60000 / param.energyRec;
        _enRecTime += Game.getLastSpanTime();
        if(_enRecTime > enInterv){
            _enRecTime = 0;
            if(_energy < 100){
                _energy ++;
            }
        }
    }
    
    /**
     * In turbo it succeeds without spending. Otherwise it spends only when the full cost is
     * available, and records the spend for the master.
     */
    private boolean energyUse(int neededEnergy){
        
        if(inTurboMode()){
            return true;
        }
        
        if(_energy >= neededEnergy){
            _energy -= neededEnergy;
            
            if(_isMaster){
                TaskJudge.jgList[13] += neededEnergy;
                Param.carrerData[3] += neededEnergy;
                CarrerData.judgeInGame(3);
            }
            return true;
        }

        
        return false;
    }
    
    /**
     * Only the item under the cursor is tested, so at most one item is collected per update. The
     * cursor moves on when the item is collected or the runner's left edge has passed it.
     */
    private void itemCollision(){
        if(_itemPoint < _itemList.size()){

            ItemUnit uni = (ItemUnit)_itemList.get(_itemPoint);

            if(Rect.intersects(uni.getRect(), _rect)){
                if(_isMaster){                
                    TaskJudge.jgList[4] ++ ;
                }
                

                
                switch(uni.getType()){
                case ItemUnit.SPEED:

                    // The combo level has to be read before clearSpeedStatus resets _speedStatus.
                    if(_speedStatus == SPEED_UP){
                        _speedUpLevel++;
                    }else{
                        _speedUpLevel = 0;
                    }
                    clearSpeedStatus();
                    if(_isMaster){                                            
                        if(TaskJudge.jgList[5] < (_speedUpLevel + 1)){
                            TaskJudge.jgList[5] = _speedUpLevel + 1;
                        }
                        _comboPanel.show(ItemUnit.SPEED, _speedUpLevel + 1);
                    }
                    _speedStatus = SPEED_UP;
                    _statusAlpha = 0;
                    
                    //boostMax * (1 + adv * level / 100)
                    _additionalSpeedX = spdBoostMax + (spdBoostMax * _speedUpLevel * spdBoostCtn / 100);
                    _speedChangeTime = spdBoostTime;

                    if(_isMaster){                                            
                        showTimePanel(0, spdBoostTime);                                            
                        Game.sound.playSound(Sounds.SPEED_UP);

                        int idx = _speedUpLevel;
                        showScore(ScoreData.getScore(2, idx), idx, _rect.bottom);

                        // Combo levels 1 to 4 add a matching run sound. Level 0 and levels above 4
                        // add none.
                        switch(idx){
                        case 1: Game.sound.playSound(Sounds.RUN1); break;
                        case 2: Game.sound.playSound(Sounds.RUN2); break;
                        case 3: Game.sound.playSound(Sounds.RUN3); break;
                        case 4: Game.sound.playSound(Sounds.RUN4); break;
                        }
                    }
                    
                    break;
                case ItemUnit.FREEZE:
                    // Freeze, slow and swap pickups load shell types 1, 3 and 2 into the clip.
                    // update later fires these, and beShot handles the same numbers.
                    _clip.addShell(1);
                    if(_isMaster){                                            
                        Game.sound.playSound(Sounds.BULLET);
                        showScore(ScoreData.getScore(1, 0), 0, _rect.bottom);
                    }
                    break;
                // A mega jump is a launch with no timer. It ends when roadCollision lands the
                // runner, or at the first jump if megaJumpCtn is zero. _jumpLevel is zeroed so
                // both air jumps stay available.
                case ItemUnit.JUMP:
                    
                    if(_speedStatus == MEGA_JUMP){
                        _megaJumpLevel++;
                    }else{
                        _megaJumpLevel = 0;
                    }
                    clearSpeedStatus();                    
                    clearRushStatus();
                    _speedStatus = MEGA_JUMP;
                    _status = IN_SKY;                                        
                    _statusAlpha = 0;
                    _speedChangeTime = 0;
                    
                    _megaJumpCtn = 100;
                    
                    _additionalSpeedX = megaJumpSpeed;                    
                    updateTargetSpeed();
                    // Speed is set directly instead of eased, so the launch takes full effect this
                    // frame.
                    _speedX = _targetSpeedX;                    
                    _speedY = megaJumpHeight;
                    _jumpLevel = 0;
                    
                    if(_isMaster){                        
                        if(TaskJudge.jgList[6] < (_megaJumpLevel + 1)){
                            TaskJudge.jgList[6] = _megaJumpLevel + 1;
                        }
                        _comboPanel.show(ItemUnit.JUMP, _megaJumpLevel + 1);
                                                
                        // A very long time keeps the panel open until clearSpeedStatus sends zero.
                        showTimePanel(3, 999999);
                        
                        Game.sound.playSound(Sounds.MEGA_JUMP);                        
                        switch(_megaJumpLevel){
                        case 1: Game.sound.playSound(Sounds.RUN1); break;
                        case 2: Game.sound.playSound(Sounds.RUN2); break;
                        case 3: Game.sound.playSound(Sounds.RUN3); break;
                        case 4: Game.sound.playSound(Sounds.RUN4); break;
                        }
                        
                        showScore(ScoreData.getScore(1, _megaJumpLevel), _megaJumpLevel, _rect.bottom);                        
                    }                    
                    break;
                    
                case ItemUnit.SLOW:
                    _clip.addShell(3);
                    if(_isMaster){
                        Game.sound.playSound(Sounds.BULLET);
                        showScore(ScoreData.getScore(1, 0), 0, _rect.bottom);
                    }
                    break;
                case ItemUnit.SWAP:                    
                    _clip.addShell(2);
                    if(_isMaster){
                        Game.sound.playSound(Sounds.BULLET);
                        showScore(ScoreData.getScore(1, 0), 0, _rect.bottom);
                    }
                    break;
                }                    
                
                _itemPoint++; 
            }else if(_rect.left > ((ItemUnit)_itemList.get(_itemPoint)).getRect().right){
                _itemPoint++;
            }
        }
    }
    
    /**
     * Tests the proposed position against one road unit and pushes the runner out along the
     * smaller overlap. cDeltaX is how far the right edge is past the unit's left side, and cDeltaY
     * how far the feet sink below its surface. With right 510 against left 500 and feet 95 against
     * a surface of 100, the values are 10 and 5, so the runner lands and is raised by 5. A smaller
     * cDeltaX is a wall hit instead, which stops the runner and moves it back.
     */
    private void roadCollision(int roadIdx){
        // push the player out of the road unit along the shallower overlap
        updateRect(_targetX, _targetY);
        int cDeltaX = _rect.right - ((RoadUnit)_roadList.get(roadIdx)).getRect().left;
        int cDeltaY = ((RoadUnit)_roadList.get(roadIdx)).getRect().bottom - _rect.top;
        if(cDeltaX >= 0 && cDeltaY >= 0){
            
            if(cDeltaX < cDeltaY){
                _speedX = 0;
                _targetX -= cDeltaX;
                
            }else{
                if(_status == IN_SKY){
                    _effect.addEffect(4);
                    if(_isMaster){
                        Game.sound.playSound(Sounds.LAND);
                    }
                }                
                _speedY = 0;
                _targetY += cDeltaY;                
                _status = NORMAL;
                _jumpLevel = 0;
                if(_speedStatus == MEGA_JUMP){
                    clearSpeedStatus();
                }
            }
        }
    }
    
    private void showTimePanel(int itemIdx, int time){
        // Runners that are not the master may never get panels from setPanel.
        if(_timePanel != null){
            _timePanel.show(itemIdx, time);
        }        
    }
    
    
    private void updateRect(float x, float y){
        int left = (int)x;
        int top = (int)y;
        this._rect.left = left - _fixLeft;
        this._rect.right = left + _fixRight;
        this._rect.top = top;
        this._rect.bottom = top + _fixTop;
    }
    
    
    private void updateTargetSpeed(){
        _targetSpeedX = _basalSpeedX + _additionalSpeedX + _rushSpeedX + _turboSpeed;
    }
    

    
    public void beShot(int type){
        beShot(type, null);
    }
    
    /**
     * Shots have no effect in turbo mode. Types 1 and 3 slow the runner to a fifth of its run
     * speed for slowDelay, so 300 becomes 60. Type 2 swaps position and road and item cursors with
     * the attacker, but not speeds or status.
     */
    public void beShot(int type, Player attacker){
        
        if(!inTurboMode()){
            if(_isMaster){
                TaskJudge.jgList[2] ++;
            }
            
            switch(type){
            case 1:            
                
                clearSpeedStatus();
                _speedStatus = FREEZE;
                _basalSpeedX = runSpeed / 5;
                _additionalSpeedX = 0;
                
                _speedChangeTime = param.slowDelay;
                
                if(_isMaster){   
                    showTimePanel(1, param.slowDelay);
                    Game.sound.playSound(Sounds.SLOW_DOWN);
                }
                if(attacker != null && attacker._isMaster){
                    Game.sound.playSound(Sounds.BEHIT_FREEZE);
                }
                
                break;
            case 2:  
                
                // In game modes 0 and 1, a runner already past the road length cannot be swapped.
                if(Param.gameMode == 1 || Param.gameMode == 0){
                    if(_x > _road.getRoadLength()){
                        break;
                    }
                }
                
                // swapping positions needs an attacker
                if(attacker == null || attacker.getStatus() == DIE){
                    break;
                }
                
                float tmpPos = _x;
                float tmpPosY = _y;
                int tmpRoad = _roadPoint;
                int tmpItem = _itemPoint;
                _x = attacker.getPositionX();
                _y = attacker.getPositionY();
                updateRect(_x, _y);
                
                
                _roadPoint = attacker._roadPoint;
                _itemPoint = attacker._itemPoint;
                
                attacker._x = tmpPos;
                attacker._y = tmpPosY;
                attacker.updateRect(tmpPos, tmpPosY);
                attacker._roadPoint = tmpRoad;
                attacker._itemPoint = tmpItem;
                
                _effect.addEffect(1);
                attacker._effect.addEffect(1);
                
                if(attacker._isMaster || _isMaster){
                    MainGame.setCameraMode();
                    Game.sound.playSound(Sounds.BEHIT_SWAP);
                }
                

                break;
            case 3:
                clearSpeedStatus();
                _speedStatus = ENLACE;
                _basalSpeedX = runSpeed / 5;
                _additionalSpeedX = 0;

                _speedChangeTime = param.slowDelay;
                if(_isMaster){
                    showTimePanel(2, param.slowDelay);                        
                    Game.sound.playSound(Sounds.SLOW_DOWN);
                }
                break;
                

            default:
                break;
            }
            
            
        }
        
    }
    
    /**
     * Nothing is drawn off camera or while dead. The sprite is placed with its bottom at the feet
     * and centred on x.
     */
    public void draw(GL10 gl){

        if(!TurboCamera.needDraw(_x) || _status == DIE){
            return;
        }      
     
        if(inTurboMode()){
            _effect.drawTurbo(gl);
        }
        _effect.drawPhantom(gl);
        
        gl.glPushMatrix();
        gl.glTranslatef(Scale.getMin(_x), Scale.getMin(_y), 0);//position_bottom
        gl.glTranslatef(-_runPic.getWidth() / 2f, 0, 0);
        
        drawPlayer(gl);
        
        gl.glPopMatrix();
        
        _effect.draw(gl);

        
        
        if(_speedStatus == FREEZE || _speedStatus == ENLACE){
            Bitmap pic = null;
            if(_speedStatus == FREEZE){
                pic = PlayerRes.getFreezePic();
            }else{
                pic = PlayerRes.getEnlacePic();
            }
            
            
            gl.glPushMatrix();
            gl.glTranslatef(Scale.getMin(_x), Scale.getMin(_y), 0);
            
            // Tints the freeze or enlace overlay with the fade alpha. The colour is reset
            // afterwards so later draws are not tinted.
            gl.glColor4f(_statusAlpha, _statusAlpha, _statusAlpha, _statusAlpha);
            
            gl.glTranslatef(-pic.getWidth() / 2f, 0, 0);
            pic.draw(gl);

            gl.glColor4f(1, 1, 1, 1);
            gl.glPopMatrix();
        }
        
    }
    
    public int getCameraX(){
        return (int)(_x - ORIGIN_X);
    }
    
    public int getCameraY(){
        return (int)(_y - ORIGIN_Y);
    }
    
    public int[] getClipList(){
        return _clip.getList(); 
    }
    
    /**
     * Returns -1 when the jump picture is shown, matching the choice drawPlayer makes.
     */
    public int getCurrentFrame(){
        if(_status == NORMAL || _inRushMode){
            return _frame;
        }
        
        return -1; 
    }
    
    public int getEnergy(){
        return _energy;
    }

    public Bitmap getJumpPic(){
        return _jumpPic;
    }
    
    public int getPositionX(){
        return (int)_x;
    }
    
    public int getPositionY(){
        return (int)_y;
    }
    
    public Rect getRect(){
        return _rect;
    }
    
    public int getRoadPoint(){
        return _roadPoint;
    }
    
    public BitmapSeriesDiff getRunPic(){
        return _runPic;
    }
    
    /**
     * Cooldown progress in thousandths: 0 right after a rush and 1000 when ready. With a 4000 ms
     * cooldown and 1000 ms left, it returns 750.
     */
    public int getRushCDPer(){
        return 1000 - _rushCD * 1000 / param.rushCD;
    }
    
    public int getSpeedStatus(){
        return _speedStatus;
    }

    public int getSpeedX() {
        return _speedX;
    }

    public int getStatus(){
        return _status;
    }
    
    /**
     * Returns the head height, since the rect's bottom field is its upper edge in this y-up space.
     */
    public float getTopY(){
        return _rect.bottom;
    }
    
    /**
     * The percentage of turbo time left.
     */
    public int getTurboPer(){
        return _turboTime * 100 / param.turboTime;
    }
    
    public boolean inTurboMode(){
        return _turboTime > 0;
    }

    public boolean isInRushMode(){
        return _inRushMode;
    }
    
    public boolean isMaster(){
        return _isMaster;
    }
    
    /**
     * Only queues the jump. update applies the jump speed. The first jump is free and the second
     * needs dbJumpCost. Walking off a ledge leaves _jumpLevel at zero, so both jumps stay
     * available. A rush sets it to 1, leaving only the paid jump.
     */
    public void jump(){  
        if(Game.isPaused()){
            return;
        }
        if(_status == DIE || _jumpLevel >= jumpMaxLevel){
            return;
        }
        
        if(_jumpLevel == 1 && !energyUse(param.dbJumpCost)){
            return;
        }
        
        clearRushStatus();               
        _status = JUMP;
    }
    
    /**
     * dataInit must run first, because the clip size, energy and basal speed below read its
     * results. Returns this so calls can be chained.
     */
    public Player reset(int startOffsetX, int cardIdx, int[] itemLevel){
        if(cardIdx != 3 && cardIdx != 2){
            _isBoy = true;
        }else{
            _isBoy = false;
        }
        dataInit(itemLevel);
        
        _effect.reset();
        _clip.setSize(param.shootClipAmount);
        _status = NORMAL;
        _speedStatus = NORMAL;
        _shotFlag = false;
        _rushFlag = false;
        _inRushMode = false;
        _speedUpLevel = 0;
        _megaJumpLevel = 0;
        _statusAlpha = 0;
        _rushSpeedX = 0;
        _turboTime = 0;
        _turboSpeed = 0;
        _megaJumpCtn = 100;
        _energy = param.energyOrigin;
        _jumpPic = PlayerRes.getJumpPic(cardIdx);
        _runPic = PlayerRes.getRunPic(cardIdx);
        _speedX = 0;
        _speedY = 0;
        _jumpLevel = 0;
        
        _dieDelayTime = 0;
        _roadPoint = 0;
        _itemPoint = 0;
        _runFrameTime = 0;
        
        _rushCD = 0;
        
        _x = ORIGIN_X + startOffsetX;  
        _y = ORIGIN_Y;
        
        updateRect(_x, _y);

        
        _g = GRAVITY;
        _basalSpeedX = runSpeed;
        
        _fixLeft = PlayerRes.getRect(cardIdx, 0);
        _fixRight = PlayerRes.getRect(cardIdx, 2);
        _fixTop = PlayerRes.getRect(cardIdx, 1);
      
        clearSpeedStatus();
        
        return this;
    }
    
    /**
     * Queues a rush after charging rushCost. It is refused while a rush is queued or running,
     * during cooldown, or when dead.
     */
    public void rush(){
        if(Game.isPaused()){
            return;
        }
        if(_rushFlag){
            return;
        }
        if(_rushTime != 0 || _status == DIE || _rushCD != 0){
            return;
        }
        
        if(!energyUse(param.rushCost)){
            return;
        }
        
        
        _rushFlag = true;
        if(_isMaster){
            TaskJudge.jgList[9] ++;
        }
    }
    
    public boolean rushEnough(){
        return energyEnough(param.rushCost);
    }
    
    /**
     * The shell also gets the combo panel.
     */
    public void setPanel(EffectTimePanel timePanel, ScoreAddPanel scoreAddPanel, ComboPanel comboPanel){        
        _timePanel = timePanel;
        _scoreAddPanel = scoreAddPanel;
        _comboPanel = comboPanel;
        
        _shell.setPanel(_comboPanel);
    }
    
    public void shotShell(){
        if(Game.isPaused()){
            return;
        }
        // Game mode 3 disables shooting.
        if(Param.gameMode != 3){
            _shotFlag = true; 
        }
    }
    
    
    public void showScore(int score, int idx, float y){
        if(_isMaster){
            _scoreAddPanel.show(score, idx, y);
        }
    }
    
    /**
     * Spends all current energy. This method does not check turboNeed, which turboEnough reports
     * separately. It only refuses while turbo runs or the runner is dead.
     */
    public void turbo(){
        if(Game.isPaused()){
            return;
        }
        if(_turboTime != 0 || _status == DIE){
            return;
        }
        
        // _turboTime is still zero here, so energyUse really subtracts the energy instead of
        // treating the spend as free.
        energyUse(_energy);
        
        if(_isMaster){
            TaskJudge.jgList[10] ++;
            Game.sound.playSound(Sounds.TURBO);
            Game.sound.playSound(Sounds.TURBO_CTN);
        }
        _turboTime = param.turboTime;
        _turboSpeed = param.turboSpd;
    }

    public boolean turboEnough(){
        return _energy >= param.turboNeed;
    }

    /**
     * The order matters. Queued actions apply before the timers tick, the target speed is
     * recomputed after rush changes it, and road and item tests use positions from this frame.
     */
    public void update(){
        _effect.update();
        energyRecover();
        if(_rushCD > 0){
            _rushCD -= Game.getLastSpanTime();
            // Clamped to exactly zero because rush accepts a request only when the cooldown is
            // zero.
            if(_rushCD < 0){
                _rushCD = 0;
            }
        }
        
        //running speed
        float fspan = _speedX / 300f;
        if(fspan < 0.5f){
            fspan = 0.5f;
        }else if(fspan > 1.5f){
            fspan = 1.5f;
        }
        
        if(_inRushMode){
            fspan = 1.5f;
        }
        
        _runFrameTime += Game.getLastSpanTime() * fspan;
        _frame = _runFrameTime / 80;
        
        updateTargetSpeed();
        
        
        // While dead, the runner waits dieDelay and then respawns 50 units inside the current road
        // unit and 30 above its surface, falling. It returns early, so no movement or collision
        // happens while dead.
        if(_status == DIE){
            if(_dieDelayTime > 0){
                _dieDelayTime -= Game.getLastSpanTime();
            }else{
                _y = ((RoadUnit)_roadList.get(_roadPoint)).getRect().bottom + 30;
                _speedY = 0;
                _x = ((RoadUnit)_roadList.get(_roadPoint)).getRect().left + 50;
                _status = IN_SKY;
                _effect.addEffect(1);   
                if(_isMaster){
                    MainGame.setCameraMode();
                }
            }
            if(_isMaster){
                calcSkyTime();
            }
            return;
        }
        
        if(_status == JUMP){
            _speedY = JUMP_SPEED;  
            _status = IN_SKY;
            
            _jumpLevel++;  
            
            // The first jump after a mega jump pickup scales the mega jump bonus by megaJumpCtn
            // percent. For example, 60 turns 250 into 150, and 0 ends the mega jump.
            if(_speedStatus == MEGA_JUMP && _megaJumpCtn == 100){
                
                _megaJumpCtn = megaJumpCtn;
                if(_megaJumpCtn == 0){
                    clearSpeedStatus();
                }else{
                    _additionalSpeedX = _additionalSpeedX * _megaJumpCtn / 100;
                }
            }
            
            if(_jumpLevel > 1){
                _effect.addEffect(4);
                if(_isMaster){                    
                    TaskJudge.jgList[0] ++;
                }
            }
            
            if(_isMaster){
                Game.sound.playSound(Sounds.JUMP);
            }
        }
        
        
        if(_shotFlag){ 
            // Energy is spent only when the clip yields a shell, and 0 means the clip had none.
            // The shell starts at the right edge, halfway up the hit box.
            if(energyEnough(param.shootCost)){
                int shot = _clip.getShell();
                
                if(shot != 0){    
                    energyUse(param.shootCost);
                    _shell.addShell(_rect.right, (_rect.bottom + _rect.top) / 2, shot, shotSpeed, this);                
                    _effect.addEffect(2);
                    if(_isMaster){
                        switch(shot){
                        case 1:
                        case 2:
                            Game.sound.playSound(Sounds.SHOOT);
                            break;
                        case 3:
                            Game.sound.playSound(Sounds.SHOOT_TRAP);
                            break;                            
                        }                        
                    }
                }
            }
            _shotFlag = false;
        }
        
        
        if(_rushFlag){
            _rushFlag = false;
            
            // A rush lasts 1000 ms, replaces speed immediately, removes freeze or enlace, and sets
            // _jumpLevel to 1.
            _rushTime = 1000;
            _rushSpeedX = rushSpeed;
            _rushCD = param.rushCD;
            switch(_speedStatus){
            case FREEZE:
            case ENLACE:
                if(_isMaster){
                    TaskJudge.jgList[16] ++;
                    showTimePanel(1, 0);
                    
                    Param.carrerData[2] ++;
                    CarrerData.judgeInGame(2);
                }
                clearSpeedStatus();
                break;                
            }
            updateTargetSpeed();   
            _speedX = _targetSpeedX;
            _inRushMode = true;
            _jumpLevel = 1;
            if(_isMaster){
                Game.sound.playSound(Sounds.RUSH);
            }
        }
        
        //speedChange
        changeSpeedCtrl();

        // Speed changes by half the frame span each frame, so a 16 ms frame moves it by 8. Only
        // the increase is clamped at the target.
        if(_speedX > _targetSpeedX){
            _speedX -= Game.getLastSpanTime() / 2;
        }
        if(_speedX < _targetSpeedX){
            _speedX += Game.getLastSpanTime() / 2;
            if(_speedX > _targetSpeedX){
                _speedX = _targetSpeedX;
            }
        }
        
        if(_isMaster){
            // Top speed is recorded in tenths.
            if(TaskJudge.jgList[8] < _speedX / 10){
                TaskJudge.jgList[8] = _speedX / 10;
            }
            if(Param.carrerData[0] < _speedX / 10){
                Param.carrerData[0] = _speedX / 10;
                CarrerData.judgeInGame(0);            
            }
        }
        
        //position recacuating
        _speedY -= _g * Game.getLastSpanTime() / 1000;
        
        // Vertical speed is held at zero for the whole rush, so a rush neither rises nor falls.
        if(_inRushMode){
            _speedY = 0;
        }
        
        
        
        // The extra 1 moves the runner at least one unit per frame even at zero speed. The int
        // cast truncates both targets.
        _targetX = (int)(1 + _x + _speedX * Game.getLastSpanTime() / 1000f);
        _targetY = (int)(_y + _speedY * Game.getLastSpanTime() / 1000f); 
        
        // The cursor moves by at most one unit per frame. The road is extended when fewer than 20
        // units remain past it. A change of surface height, or a gap before the next unit, puts
        // the runner in the air.
        if(_rect.left >= ((RoadUnit)_roadList.get(_roadPoint)).getRect().right){
            _roadPoint++;
            if(_roadPoint > _roadList.size() - 20){
                _road.addRoad();                
            }
            if(((RoadUnit)_roadList.get(_roadPoint)).getRect().bottom != ((RoadUnit)_roadList.get(_roadPoint - 1)).getRect().bottom
                    || ((RoadUnit)_roadList.get(_roadPoint)).getRect().left > ((RoadUnit)_roadList.get(_roadPoint - 1)).getRect().right){
                _status = IN_SKY;
            }
        }
        
        // Only the current and the next unit are tested.
        roadCollision(_roadPoint);
        roadCollision(_roadPoint + 1);

        if(_isMaster){
            // The distance counts the corrected movement, because the target was already adjusted
            // by roadCollision.
            MainGame.addDistance((int)(_targetX - _x));
        }
        
        
        _x = _targetX;
        _y = _targetY;
        
        
        updateRect(_x, _y);

        itemCollision();   
        
        
        _shell.collision(this);

        
        // fell below the screen
        if(_rect.bottom < -100){
            _status = DIE;

            if(_isMaster){
                TaskJudge.jgList[7] ++;
            }
            
            _dieDelayTime = param.dieDelay;
            
            if(inTurboMode()){
                clearTurboStatus();
            }
            
            clearSpeedStatus();
            if(_isMaster){
                showTimePanel(4, param.dieDelay); 
                Game.sound.playSound(Sounds.DEATH);
            }
            if(_energy < 15){
                _energy = 15;
            }
        }
        if(_isMaster){
            calcSkyTime();
        }
        
        
        
    }
}

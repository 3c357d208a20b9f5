/*
 * Builds the game's texture catalogue. It holds 516 public int ids, numbered 0 to 515, and a
 * constructor that creates one Texture per id plus a list of atlas image and .plist pairs, then
 * passes both arrays to the inherited registerTextures. Each id equals the position of its entry
 * in that array, so an id and its entry must be added, removed or reordered together. An entry is
 * either a SimpleTexture, which gives a folder, a file and its real and padded sizes, or a
 * PlistTexture, which gives only a frame file name. Every value is a literal, and nothing is
 * registered until a GLTextures is constructed.
 */
package com.melverio.turbo;

import com.melverio.game.opengl.AbstractGLTextures;
import com.melverio.game.opengl.PListInitData;
import com.melverio.game.opengl.PlistTexture;
import com.melverio.game.opengl.SimpleTexture;
import com.melverio.game.opengl.Texture;

/**
 * Adds only the id constants and a constructor to its base class. The ids are public static final
 * int literals, so Java inlines their values into any class that uses them; renumbering here
 * without recompiling those classes would leave them reading the old positions.
 */
public class GLTextures extends AbstractGLTextures
{
	// texture files index(should be uniq)	
	public static final int AUTUMN_BG1_1 = 0;
	/**
	 * AUTUMN_BG1_1 and AUTUMN_BG1_2 are the only SimpleTexture entries in the AUTUMN folder, and
	 * both are 719 wide. For BG1_2 at 719x354, 719 rounds up to 1024 and 354 to 512. From
	 * AUTUMN_BG1_3 onward the autumn scenery is PlistTexture frames, apart from AUTUMN_SKY.
	 */
	public static final int AUTUMN_BG1_2 = 1;
	/**
	 * Although its name continues the BG1 series, this entry is a PlistTexture, so unlike ids 0
	 * and 1 it carries no folder or size in this table.
	 */
	public static final int AUTUMN_BG1_3 = 2;
	/**
	 * AUTUMN_BG3_1 to AUTUMN_BG3_3 (3 to 5) are all PlistTexture frames named after their files,
	 * in the same order as their ids.
	 */
	public static final int AUTUMN_BG3_1 = 3;
	public static final int AUTUMN_BG3_2 = 4;
	public static final int AUTUMN_BG3_3 = 5;
	/**
	 * The three autumn clouds take consecutive ids 6 to 8, so AUTUMN_CLOUD1 + 2 equals
	 * AUTUMN_CLOUD3; each is a PlistTexture.
	 */
	public static final int AUTUMN_CLOUD1 = 6;
	public static final int AUTUMN_CLOUD2 = 7;
	public static final int AUTUMN_CLOUD3 = 8;
	public static final int AUTUMN_DIETREE1 = 9;
	public static final int AUTUMN_DIETREE2 = 10;
	public static final int AUTUMN_HOUSE1 = 11;
	public static final int AUTUMN_HOUSE2 = 12;
	public static final int AUTUMN_HOUSE3 = 13;
	public static final int AUTUMN_LAMP = 14;
	public static final int AUTUMN_LEAF = 15;
	public static final int AUTUMN_MUSHROOM1 = 16;
	public static final int AUTUMN_MUSHROOM2 = 17;
	/**
	 * The rabbits form two sets of four consecutive PlistTexture frames: set 1 is ids 18 to 21 and
	 * set 2 is ids 22 to 25. For example, AUTUMN_RABBIT1_1 (18) + 3 = AUTUMN_RABBIT1_4 (21), and
	 * AUTUMN_RABBIT2_1 is AUTUMN_RABBIT1_1 + 4.
	 */
	public static final int AUTUMN_RABBIT1_1 = 18;
	public static final int AUTUMN_RABBIT1_2 = 19;
	public static final int AUTUMN_RABBIT1_3 = 20;
	public static final int AUTUMN_RABBIT1_4 = 21;
	public static final int AUTUMN_RABBIT2_1 = 22;
	public static final int AUTUMN_RABBIT2_2 = 23;
	public static final int AUTUMN_RABBIT2_3 = 24;
	public static final int AUTUMN_RABBIT2_4 = 25;
	public static final int AUTUMN_RAILING = 26;
	public static final int AUTUMN_REED1 = 27;
	public static final int AUTUMN_REED2 = 28;
	/**
	 * The road pieces run left, mid1, mid2, mid3 and right as consecutive ids 29 to 33. Spring,
	 * summer and winter repeat the same five-piece order at 358 to 362, 422 to 426 and 483 to 487.
	 */
	public static final int AUTUMN_ROAD_LEFT = 29;
	public static final int AUTUMN_ROAD_MID1 = 30;
	public static final int AUTUMN_ROAD_MID2 = 31;
	public static final int AUTUMN_ROAD_MID3 = 32;
	public static final int AUTUMN_ROAD_RIGHT = 33;
	public static final int AUTUMN_SIGN = 34;
	/**
	 * Sits in the COVER folder, not AUTUMN, and is a .jpg of 800x480 padded to 1024x512.
	 * SPRING_SKY, SUMMER_SKY and WINTER_SKY are built the same way, each as the lone SimpleTexture
	 * among its season's PlistTexture neighbours.
	 */
	public static final int AUTUMN_SKY = 35;
	public static final int AUTUMN_SLAB = 36;
	public static final int AUTUMN_SLAB_ORNAMENT1 = 37;
	public static final int AUTUMN_SLAB_ORNAMENT2 = 38;
	public static final int AUTUMN_SQUIRREL1 = 39;
	public static final int AUTUMN_SQUIRREL2 = 40;
	public static final int AUTUMN_TREE1 = 41;
	public static final int AUTUMN_TREE2 = 42;
	public static final int AUTUMN_TREE3 = 43;
	public static final int AUTUMN_TREESTUMP1 = 44;
	public static final int AUTUMN_TREESTUMP2 = 45;
	/**
	 * The two avatars are COVER SimpleTexture entries, and both are 302 high, which pads to 512.
	 * The boy is 205 wide and pads to 256. The girl is 267 wide, past 256, so she pads to 512,
	 * giving 512x512 against the boy's 256x512.
	 */
	public static final int AVATAR_BOY = 46;
	public static final int AVATAR_GIRL = 47;
	/**
	 * The avatar heads at 48 and 49 are PlistTexture frames, unlike the full avatars just before
	 * them.
	 */
	public static final int AVATAR_HEAD_BOY = 48;
	public static final int AVATAR_HEAD_GIRL = 49;
	/**
	 * AVATAR_SELECT is a COVER .jpg of 476x332, padded to 512x512. AVATAR_UNLOCK_COST at 246x54
	 * pads to 256x64, and AVATAR_UNLOCK_MARK at 73x93 pads to 128x128.
	 */
	public static final int AVATAR_SELECT = 50;
	public static final int AVATAR_UNLOCK_COST = 51;
	public static final int AVATAR_UNLOCK_MARK = 52;
	/**
	 * BIG_STAGE_PANEL is a COVER SimpleTexture of 484x344 padded to 512x512, the same real and
	 * padded size as SHOP_RATE_PANEL (318). BIG_STAR next to it is a PlistTexture.
	 */
	public static final int BIG_STAGE_PANEL = 53;
	public static final int BIG_STAR = 54;
	/**
	 * The blue runners form three blocks of five consecutive PlistTexture ids, each ordered jump
	 * then run01 to run04: boy1 at 55 to 59, boy2 at 60 to 64 and girl at 65 to 69. The red
	 * runners at 277 to 291 use the same layout, so each red id is its blue id + 222; for example,
	 * BLUE_GIRL_JUMP 65 + 222 = RED_GIRL_JUMP 287.
	 */
	public static final int BLUE_BOY1_JUMP = 55;
	public static final int BLUE_BOY1_RUN01 = 56;
	public static final int BLUE_BOY1_RUN02 = 57;
	public static final int BLUE_BOY1_RUN03 = 58;
	public static final int BLUE_BOY1_RUN04 = 59;
	public static final int BLUE_BOY2_JUMP = 60;
	public static final int BLUE_BOY2_RUN01 = 61;
	public static final int BLUE_BOY2_RUN02 = 62;
	public static final int BLUE_BOY2_RUN03 = 63;
	public static final int BLUE_BOY2_RUN04 = 64;
	public static final int BLUE_GIRL_JUMP = 65;
	public static final int BLUE_GIRL_RUN01 = 66;
	public static final int BLUE_GIRL_RUN02 = 67;
	public static final int BLUE_GIRL_RUN03 = 68;
	public static final int BLUE_GIRL_RUN04 = 69;
	/**
	 * Buttons with two states sit as DOWN then UP on adjacent ids, for example BUTTON_BACK_DOWN 72
	 * and BUTTON_BACK_UP 73, so the UP id is always the DOWN id + 1 in this block. BUTTON_BREAK,
	 * BUTTON_NEIL, BUTTON_PAUSE, BUTTON_PLACE, BUTTON_TIME and BUTTON_WINNIE are single images.
	 */
	public static final int BUTTON_AVATAR_DOWN = 70;
	public static final int BUTTON_AVATAR_UP = 71;
	public static final int BUTTON_BACK_DOWN = 72;
	public static final int BUTTON_BACK_UP = 73;
	public static final int BUTTON_BREAK = 74;
	public static final int BUTTON_CAREER_DOWN = 75;
	public static final int BUTTON_CAREER_UP = 76;
	public static final int BUTTON_CLOSE_DOWN = 77;
	public static final int BUTTON_CLOSE_UP = 78;
	public static final int BUTTON_GAMESTART_DOWN = 79;
	public static final int BUTTON_GAMESTART_UP = 80;
	public static final int BUTTON_MENU_DOWN = 81;
	public static final int BUTTON_MENU_UP = 82;
	public static final int BUTTON_MORE_DOWN = 83;
	public static final int BUTTON_MORE_UP = 84;
	/**
	 * BUTTON_NEIL just above and BUTTON_WINNIE (117) are the only SimpleTexture entries among the
	 * buttons, both COVER images of 173x64 padded to 256x64. The rest of 70 to 117 are
	 * PlistTexture frames.
	 */
	public static final int BUTTON_NEIL = 85;
	public static final int BUTTON_NEXT_DOWN = 86;
	public static final int BUTTON_NEXT_UP = 87;
	public static final int BUTTON_OPTION_DOWN = 88;
	public static final int BUTTON_OPTION_UP = 89;
	public static final int BUTTON_PAUSE = 90;
	/**
	 * The pause toggles put OFF before ON, so BUTTON_PAUSE_MUSIC_ON is BUTTON_PAUSE_MUSIC_OFF + 1
	 * (91 to 92), and the sound pair follows the same rule at 93 and 94.
	 */
	public static final int BUTTON_PAUSE_MUSIC_OFF = 91;
	public static final int BUTTON_PAUSE_MUSIC_ON = 92;
	public static final int BUTTON_PAUSE_SOUND_OFF = 93;
	public static final int BUTTON_PAUSE_SOUND_ON = 94;
	public static final int BUTTON_PLACE = 95;
	public static final int BUTTON_RATE_DOWN = 96;
	public static final int BUTTON_RATE_UP = 97;
	public static final int BUTTON_RESUME_DOWN = 98;
	public static final int BUTTON_RESUME_UP = 99;
	public static final int BUTTON_RETRY_DOWN = 100;
	public static final int BUTTON_RETRY_UP = 101;
	public static final int BUTTON_SHARE_DOWN = 102;
	public static final int BUTTON_SHARE_UP = 103;
	public static final int BUTTON_SHOP_DOWN = 104;
	public static final int BUTTON_SHOP_UP = 105;
	public static final int BUTTON_SKILL_DOWN = 106;
	public static final int BUTTON_SKILL_UP = 107;
	public static final int BUTTON_START_DOWN = 108;
	public static final int BUTTON_START_UP = 109;
	public static final int BUTTON_STATUS_DOWN = 110;
	public static final int BUTTON_STATUS_UP = 111;
	public static final int BUTTON_TIME = 112;
	public static final int BUTTON_UNLOCK_DOWN = 113;
	public static final int BUTTON_UNLOCK_UP = 114;
	public static final int BUTTON_UPGRADE_DOWN = 115;
	public static final int BUTTON_UPGRADE_UP = 116;
	public static final int BUTTON_WINNIE = 117;
	/**
	 * The career images are PlistTexture frames, apart from CAREER_PIECE (121), which is a COVER
	 * SimpleTexture of 163x25 padded to 256x32.
	 */
	public static final int CAREER_BONUS_BG = 118;
	public static final int CAREER_FAKE_DOWN = 119;
	public static final int CAREER_FAKE_UP = 120;
	public static final int CAREER_PIECE = 121;
	public static final int CAREER_PIECE_BG = 122;
	public static final int CAREER_ROLL_BG = 123;
	public static final int CAREER_ROLL_FG = 124;
	public static final int CAREER_SHOW_BG = 125;
	/**
	 * The CARRER_LOGO ids 126 to 157 are PlistTexture frames in groups numbered 1 to 3, except
	 * COIN and DIS, which start at 0 and so have four each. That gives 3 + 4 + 4 + seven groups of
	 * 3 = 32 ids.
	 */
	public static final int CARRER_LOGO_BREAK1 = 126;
	public static final int CARRER_LOGO_BREAK2 = 127;
	public static final int CARRER_LOGO_BREAK3 = 128;
	public static final int CARRER_LOGO_COIN0 = 129;
	public static final int CARRER_LOGO_COIN1 = 130;
	public static final int CARRER_LOGO_COIN2 = 131;
	public static final int CARRER_LOGO_COIN3 = 132;
	public static final int CARRER_LOGO_DIS0 = 133;
	public static final int CARRER_LOGO_DIS1 = 134;
	public static final int CARRER_LOGO_DIS2 = 135;
	public static final int CARRER_LOGO_DIS3 = 136;
	public static final int CARRER_LOGO_ENERGY1 = 137;
	public static final int CARRER_LOGO_ENERGY2 = 138;
	public static final int CARRER_LOGO_ENERGY3 = 139;
	public static final int CARRER_LOGO_EQUIP1 = 140;
	public static final int CARRER_LOGO_EQUIP2 = 141;
	public static final int CARRER_LOGO_EQUIP3 = 142;
	public static final int CARRER_LOGO_HIT1 = 143;
	public static final int CARRER_LOGO_HIT2 = 144;
	public static final int CARRER_LOGO_HIT3 = 145;
	public static final int CARRER_LOGO_PLACE1 = 146;
	public static final int CARRER_LOGO_PLACE2 = 147;
	public static final int CARRER_LOGO_PLACE3 = 148;
	public static final int CARRER_LOGO_SPEED1 = 149;
	public static final int CARRER_LOGO_SPEED2 = 150;
	public static final int CARRER_LOGO_SPEED3 = 151;
	public static final int CARRER_LOGO_STAR1 = 152;
	public static final int CARRER_LOGO_STAR2 = 153;
	public static final int CARRER_LOGO_STAR3 = 154;
	public static final int CARRER_LOGO_TIME1 = 155;
	public static final int CARRER_LOGO_TIME2 = 156;
	public static final int CARRER_LOGO_TIME3 = 157;
	/**
	 * The three white clouds are COVER SimpleTexture entries of different sizes that all pad to
	 * 512x256: 379x227, 339x154 and 480x239. Each width is over 256 and each height over 128 but
	 * not over 256.
	 */
	public static final int CLOUD_WHITE1 = 158;
	public static final int CLOUD_WHITE2 = 159;
	public static final int CLOUD_WHITE3 = 160;
	/**
	 * COIN, COMBO_PANEL and COST_BG (161 to 163) are PlistTexture frames.
	 */
	public static final int COIN = 161;
	public static final int COMBO_PANEL = 162;
	public static final int COST_BG = 163;
	/**
	 * COVER and COVER2 are .jpg SimpleTexture entries of 840x480, padded to 1024x512. The season
	 * covers at 166, 168, 169 and 171 have the same size.
	 */
	public static final int COVER = 164;
	public static final int COVER2 = 165;
	public static final int COVER_AUTUMN_BG = 166;
	/**
	 * The _LOCK covers at 167, 170 and 172 are 420x240, half the 840x480 cover size in each
	 * direction, and pad to 512x256. Spring has no _LOCK entry.
	 */
	public static final int COVER_AUTUMN_BG_LOCK = 167;
	public static final int COVER_SPRING_BG = 168;
	public static final int COVER_SUMMER_BG = 169;
	public static final int COVER_SUMMER_BG_LOCK = 170;
	public static final int COVER_WINTER_BG = 171;
	public static final int COVER_WINTER_BG_LOCK = 172;
	/**
	 * The effect animations are consecutive PlistTexture runs: BORN has 8 frames (173 to 180),
	 * LAND has 6 (181 to 186) and SHOT has 4 (187 to 190). For example, EFFECT_BORN_1 173 + 7 =
	 * EFFECT_BORN_8 180.
	 */
	public static final int EFFECT_BORN_1 = 173;
	public static final int EFFECT_BORN_2 = 174;
	public static final int EFFECT_BORN_3 = 175;
	public static final int EFFECT_BORN_4 = 176;
	public static final int EFFECT_BORN_5 = 177;
	public static final int EFFECT_BORN_6 = 178;
	public static final int EFFECT_BORN_7 = 179;
	public static final int EFFECT_BORN_8 = 180;
	public static final int EFFECT_LAND_1 = 181;
	public static final int EFFECT_LAND_2 = 182;
	public static final int EFFECT_LAND_3 = 183;
	public static final int EFFECT_LAND_4 = 184;
	public static final int EFFECT_LAND_5 = 185;
	public static final int EFFECT_LAND_6 = 186;
	public static final int EFFECT_SHOT_1 = 187;
	public static final int EFFECT_SHOT_2 = 188;
	public static final int EFFECT_SHOT_3 = 189;
	public static final int EFFECT_SHOT_4 = 190;
	/**
	 * EN_PANEL_BG is a PlistTexture, while EN_PANEL_PIECE is an ALWAYS-folder SimpleTexture of
	 * 215x18 padded to 256x32.
	 */
	public static final int EN_PANEL_BG = 191;
	public static final int EN_PANEL_PIECE = 192;
	/**
	 * FALL_BOY and FALL_GIRL (193, 194) are PlistTexture frames.
	 */
	public static final int FALL_BOY = 193;
	public static final int FALL_GIRL = 194;
	/**
	 * An ALWAYS-folder SimpleTexture that is 24 wide and 480 high. It pads to 32x512, a narrow
	 * strip as tall as the 480 height used by the 800x480 screens.
	 */
	public static final int FINISH_LINE = 195;
	/**
	 * The help pages and their buttons (196 to 204) are all standalone files in folder
	 * LOADING. HELP1_1 is a full 800x480 screen. HELP2 to HELP5 share a 590x350 size.
	 */
	public static final int HELP1_1 = 196;
	/**
	 * HELP2 to HELP5 are 590 wide, just past 512, so their width pads to 1024. Their 350 height
	 * pads to 512.
	 */
	public static final int HELP2 = 197;
	public static final int HELP3 = 198;
	public static final int HELP4 = 199;
	public static final int HELP5 = 200;
	/**
	 * 663x397 pads to 1024x512 on the same rule: 663 is past 512 and 397 is past 256.
	 */
	public static final int HELP_BG = 201;
	/**
	 * Both help arrows are 32x60. The width is already a power of two and stays 32, while 60
	 * rounds up to 64.
	 */
	public static final int HELP_BTN_BACK = 202;
	public static final int HELP_BTN_NEXT = 203;
	/**
	 * 55x56 pads to 64x64.
	 */
	public static final int HELP_BUTTON_CLOSE = 204;
	/**
	 * ICON_BG is the only SimpleTexture among the icons, a COVER image of 147x130 padded to
	 * 256x256. Ids 206 to 234 are PlistTexture frames.
	 */
	public static final int ICON_BG = 205;
	public static final int ICON_BOY_CLOTHES = 206;
	public static final int ICON_BOY_GLOVES = 207;
	public static final int ICON_BOY_HAT = 208;
	public static final int ICON_BOY_SHOES = 209;
	/**
	 * The ids largely follow the alphabetical order of the file names, so a girl icon is not at a
	 * fixed offset from the boy icon. ICON_RUSH 220 and ICON_RUSH_GIRL 223 are three apart because
	 * the two rush_cd files sort between them, while ICON_TURBO 229 and ICON_TURBO_GIRL 230 are
	 * one apart.
	 */
	public static final int ICON_DB_JUMP = 210;
	public static final int ICON_DB_JUMP_GIRL = 211;
	public static final int ICON_GIRL_CLOTHES = 212;
	public static final int ICON_GIRL_GLOVES = 213;
	public static final int ICON_GIRL_HAT = 214;
	public static final int ICON_GIRL_SHOES = 215;
	public static final int ICON_LEVEL_BG = 216;
	public static final int ICON_MJ_CTN = 217;
	public static final int ICON_MJ_HEIGHT = 218;
	public static final int ICON_MJ_SPD = 219;
	public static final int ICON_RUSH = 220;
	public static final int ICON_RUSH_CD = 221;
	public static final int ICON_RUSH_CD_GIRL = 222;
	public static final int ICON_RUSH_GIRL = 223;
	public static final int ICON_RUSH_SPEED = 224;
	public static final int ICON_RUSH_SPEED_GIRL = 225;
	public static final int ICON_SB_CTN = 226;
	public static final int ICON_SB_SPD = 227;
	public static final int ICON_SB_TIME = 228;
	public static final int ICON_TURBO = 229;
	public static final int ICON_TURBO_GIRL = 230;
	public static final int ICON_TURBO_SPEED = 231;
	public static final int ICON_TURBO_SPEED_GIRL = 232;
	public static final int ICON_TURBO_TIME = 233;
	public static final int ICON_TURBO_TIME_GIRL = 234;
	/**
	 * The five items take ids 235 to 239 and are all PlistTexture frames.
	 */
	public static final int ITEM_JUMP = 235;
	public static final int ITEM_SLOW = 236;
	public static final int ITEM_SNOW_CANNON = 237;
	public static final int ITEM_SPEED = 238;
	public static final int ITEM_SWAP = 239;
	/**
	 * The loading screen art (240 to 251) is standalone in folder LOADING, the same as the
	 * help pages. LOAD_MELVERIO_LIGHT is 513 wide, so one pixel over 512 doubles its padded width
	 * to 1024.
	 */
	public static final int LOAD_MELVERIO = 240;
	public static final int LOAD_MELVERIO_LIGHT = 241;
	/**
	 * LOAD_MELVERIO, LOAD_GAME and LOAD_GAME_LIGHT are all 489 wide, padded to 512, but their
	 * heights fall into different powers of two: 41 pads to 64, 26 pads to 32 and 50 pads to 64.
	 */
	public static final int LOAD_GAME = 242;
	public static final int LOAD_GAME_LIGHT = 243;
	/**
	 * 800x50 pads to 1024x64, the full 800 width of the 800x480 screens.
	 */
	public static final int LOAD_LINE = 244;
	/**
	 * LOAD_LOGO1 to LOAD_LOGO5 (245 to 249) are five same-size frames of 172x204, each padded to
	 * 256x256. LOAD_LOGO_LIGHT at 250x287 has its width under 256 but its height past 256, so it
	 * pads to 256x512.
	 */
	public static final int LOAD_LOGO1 = 245;
	public static final int LOAD_LOGO2 = 246;
	public static final int LOAD_LOGO3 = 247;
	public static final int LOAD_LOGO4 = 248;
	public static final int LOAD_LOGO5 = 249;
	public static final int LOAD_LOGO_LIGHT = 250;
	/**
	 * The only .jpg in the LOADING folder, 800x480 padded to 1024x512. It is not counted in the
	 * 240 to 251 range named in the javadoc above.
	 */
	public static final int LOADING_SPRING_BG = 251;
	/**
	 * NUMBER_LIST is a COVER SimpleTexture of 200x26, padded to 256x32. The other digit strips are
	 * SCORE_NUMLIST (305) at 230x28, also 256x32, and PLACE_NUMLIST (272) at 600x70, padded to
	 * 1024x128.
	 */
	public static final int NUMBER_LIST = 252;
	/**
	 * OBJ_BG is an ALWAYS-folder image of 519x342. Its 519 width is seven pixels past 512, which
	 * doubles the padded width to 1024, so it pads to 1024x512. The stars at 254 and 255 are
	 * PlistTexture frames.
	 */
	public static final int OBJ_BG = 253;
	public static final int OBJ_EMPTY_STAR = 254;
	public static final int OBJ_LIGHT_STAR = 255;
	/**
	 * The achievement and skill panels each come as dark, light and select on consecutive ids (256
	 * to 258 and 259 to 261), all PlistTexture frames.
	 */
	public static final int PANEL_ACHIEVE_DARK = 256;
	public static final int PANEL_ACHIEVE_LIGHT = 257;
	public static final int PANEL_ACHIEVE_SELECT = 258;
	public static final int PANEL_SKILL_DARK = 259;
	public static final int PANEL_SKILL_LIGHT = 260;
	public static final int PANEL_SKILL_SELECT = 261;
	/**
	 * The PANEL_WORD images are eight consecutive PlistTexture frames, ids 262 to 269.
	 */
	public static final int PANEL_WORD_CP = 262;
	public static final int PANEL_WORD_DISTANCE = 263;
	public static final int PANEL_WORD_ITEM = 264;
	public static final int PANEL_WORD_MPH = 265;
	public static final int PANEL_WORD_PLACE = 266;
	public static final int PANEL_WORD_SCORE = 267;
	public static final int PANEL_WORD_SPEED = 268;
	public static final int PANEL_WORD_TIME = 269;
	/**
	 * PAUSE_PANEL_BG (566x298) pads to 1024x512. PAUSE_PANEL_TITLE (215x72) pads to 256x128. Both
	 * come from the ALWAYS folder.
	 */
	public static final int PAUSE_PANEL_BG = 270;
	public static final int PAUSE_PANEL_TITLE = 271;
	public static final int PLACE_NUMLIST = 272;
	/**
	 * PROGRESS_BLUE and PROGRESS_RED (276) are ALWAYS-folder SimpleTexture entries of 4x12, padded
	 * to 4x16. PROGRESS_FINAL_FLAG and PROGRESS_LINE sit between them as PlistTexture frames.
	 */
	public static final int PROGRESS_BLUE = 273;
	public static final int PROGRESS_FINAL_FLAG = 274;
	public static final int PROGRESS_LINE = 275;
	public static final int PROGRESS_RED = 276;
	/**
	 * These follow the same five-per-runner layout as the blue block at 55 to 69, offset by 222.
	 */
	public static final int RED_BOY1_JUMP = 277;
	public static final int RED_BOY1_RUN01 = 278;
	public static final int RED_BOY1_RUN02 = 279;
	public static final int RED_BOY1_RUN03 = 280;
	public static final int RED_BOY1_RUN04 = 281;
	public static final int RED_BOY2_JUMP = 282;
	public static final int RED_BOY2_RUN01 = 283;
	public static final int RED_BOY2_RUN02 = 284;
	public static final int RED_BOY2_RUN03 = 285;
	public static final int RED_BOY2_RUN04 = 286;
	public static final int RED_GIRL_JUMP = 287;
	public static final int RED_GIRL_RUN01 = 288;
	public static final int RED_GIRL_RUN02 = 289;
	public static final int RED_GIRL_RUN03 = 290;
	public static final int RED_GIRL_RUN04 = 291;
	/**
	 * RESULT_BG is 779x411, padded to 1024x512. The five mode banners at 293 to 297 are each
	 * 583x113, padded to 1024x128. All six are ALWAYS-folder SimpleTexture entries.
	 */
	public static final int RESULT_BG = 292;
	public static final int RESULT_BG_CHASE = 293;
	public static final int RESULT_BG_NORMAL = 294;
	public static final int RESULT_BG_REGULAR = 295;
	public static final int RESULT_BG_RELAY = 296;
	public static final int RESULT_BG_TIMING = 297;
	/**
	 * RESULT_BIG_STAR is 123x123, padded to 128x128. RESULT_STAR_BG is 334x334, padded to 512x512,
	 * because 334 is past 256.
	 */
	public static final int RESULT_BIG_STAR = 298;
	public static final int RESULT_STAR_BG = 299;
	/**
	 * The rush button parts are PlistTexture frames, except RUSH_BUTTON_CIRCLE (302), an
	 * ALWAYS-folder SimpleTexture of 84x84 padded to 128x128.
	 */
	public static final int RUSH_BUTTON_BG_BOY = 300;
	public static final int RUSH_BUTTON_BG_GIRL = 301;
	public static final int RUSH_BUTTON_CIRCLE = 302;
	public static final int RUSH_BUTTON_HINT = 303;
	public static final int RUSH_BUTTON_LIGHT = 304;
	public static final int SCORE_NUMLIST = 305;
	/**
	 * SELECT_DOT and SELECT_DOT_BG are PlistTexture frames. SELECT_FRAME (308) is a COVER image of
	 * 222x258, and its height is two pixels past 256, so it pads to 256x512.
	 */
	public static final int SELECT_DOT = 306;
	public static final int SELECT_DOT_BG = 307;
	public static final int SELECT_FRAME = 308;
	/**
	 * The four shell flags (309 to 312) are PlistTexture frames.
	 */
	public static final int SHELL_FLAG_BG = 309;
	public static final int SHELL_FLAG_ENLACE = 310;
	public static final int SHELL_FLAG_SNOW = 311;
	public static final int SHELL_FLAG_SWAP = 312;
	/**
	 * The shop images (313 to 322) are PlistTexture frames, except SHOP_RATE_PANEL (318), a COVER
	 * SimpleTexture of 484x344 padded to 512x512.
	 */
	public static final int SHOP_COIN_1 = 313;
	public static final int SHOP_COIN_2 = 314;
	public static final int SHOP_COIN_3 = 315;
	public static final int SHOP_COIN_BUTTON = 316;
	public static final int SHOP_RATE_FLAG = 317;
	public static final int SHOP_RATE_PANEL = 318;
	public static final int SHOP_STAR_1 = 319;
	public static final int SHOP_STAR_2 = 320;
	public static final int SHOP_STAR_3 = 321;
	public static final int SHOP_STAR_BUTTON = 322;
	/**
	 * SLOW_BALL and SNOW_BALL are PlistTexture frames, as is SWAP_BALL later at 439.
	 */
	public static final int SLOW_BALL = 323;
	public static final int SNOW_BALL = 324;
	/**
	 * SPRING_BG1_1 to SPRING_BG1_5 are standalone in folder SPRING. SPRING_BG1_3 is 257
	 * high, so it pads to 512, while SPRING_BG1_1 at 252 high fits in 256.
	 */
	public static final int SPRING_BG1_1 = 325;
	/**
	 * The other spring BG1 sizes are 720x212, padded to 1024x256; 625x402, padded to 1024x512; and
	 * 598x382, padded to 1024x512.
	 */
	public static final int SPRING_BG1_2 = 326;
	public static final int SPRING_BG1_3 = 327;
	public static final int SPRING_BG1_4 = 328;
	public static final int SPRING_BG1_5 = 329;
	/**
	 * The BG3 backgrounds switch to PlistTexture, even though the BG1 series just before them is
	 * standalone.
	 */
	public static final int SPRING_BG3_1 = 330;
	public static final int SPRING_BG3_2 = 331;
	public static final int SPRING_BG3_3 = 332;
	/**
	 * SPRING_CAT1 (333) is its own frame, separate from the four numbered frames SPRING_CAT1_1 to
	 * SPRING_CAT1_4 at 334 to 337.
	 */
	public static final int SPRING_CAT1 = 333;
	public static final int SPRING_CAT1_1 = 334;
	public static final int SPRING_CAT1_2 = 335;
	public static final int SPRING_CAT1_3 = 336;
	public static final int SPRING_CAT1_4 = 337;
	public static final int SPRING_CAT2 = 338;
	public static final int SPRING_CLOUD1 = 339;
	public static final int SPRING_CLOUD2 = 340;
	public static final int SPRING_CLOUD3 = 341;
	public static final int SPRING_DOG = 342;
	public static final int SPRING_DOGHOUSE = 343;
	public static final int SPRING_FG_1 = 344;
	public static final int SPRING_FG_2 = 345;
	public static final int SPRING_FLOWER = 346;
	public static final int SPRING_FLY_FLOWER = 347;
	public static final int SPRING_GUIDEPOST = 348;
	public static final int SPRING_HOUSE1 = 349;
	public static final int SPRING_HOUSE2 = 350;
	public static final int SPRING_LAMP = 351;
	/**
	 * The spring railing has five PlistTexture frames: two numbered ones (352, 353) and a left,
	 * mid and right set (354 to 356).
	 */
	public static final int SPRING_RAILING_01 = 352;
	public static final int SPRING_RAILING_02 = 353;
	public static final int SPRING_RAILING_LEFT = 354;
	public static final int SPRING_RAILING_MID = 355;
	public static final int SPRING_RAILING_RIGHT = 356;
	public static final int SPRING_ROAD_FLOWER = 357;
	public static final int SPRING_ROAD_LEFT = 358;
	public static final int SPRING_ROAD_MID1 = 359;
	public static final int SPRING_ROAD_MID2 = 360;
	public static final int SPRING_ROAD_MID3 = 361;
	public static final int SPRING_ROAD_RIGHT = 362;
	public static final int SPRING_ROAD_SLAB = 363;
	/**
	 * A COVER .jpg of 800x480 padded to 1024x512, like the other three season skies.
	 */
	public static final int SPRING_SKY = 364;
	public static final int SPRING_TREE1 = 365;
	public static final int SPRING_TREE2 = 366;
	public static final int SPRING_TREE3 = 367;
	/**
	 * The three stage frame states are COVER SimpleTexture entries of 132x86, each padded to
	 * 256x128.
	 */
	public static final int STAGE_FRAME_DOWN = 368;
	public static final int STAGE_FRAME_LOCK = 369;
	public static final int STAGE_FRAME_UP = 370;
	/**
	 * A COVER .jpg of 800x480 padded to 1024x512.
	 */
	public static final int STAGE_RACE_BG = 371;
	/**
	 * The race modes come as logo and word pairs on adjacent PlistTexture ids (372 to 381). The
	 * one exception in the range is STAGE_RACE_PANEL (375), a COVER image of 171x332 padded to
	 * 256x512.
	 */
	public static final int STAGE_RACE_CHASE_LOGO = 372;
	public static final int STAGE_RACE_CHASE_WORD = 373;
	public static final int STAGE_RACE_LOCK = 374;
	public static final int STAGE_RACE_PANEL = 375;
	public static final int STAGE_RACE_REGULAR_LOGO = 376;
	public static final int STAGE_RACE_REGULAR_WORD = 377;
	public static final int STAGE_RACE_RELAY_LOGO = 378;
	public static final int STAGE_RACE_RELAY_WORD = 379;
	public static final int STAGE_RACE_TIME_LOGO = 380;
	public static final int STAGE_RACE_TIME_WORD = 381;
	/**
	 * STAR_EMPTY and STAR_FULL are PlistTexture frames, separate from OBJ_EMPTY_STAR and
	 * OBJ_LIGHT_STAR at 254 and 255.
	 */
	public static final int STAR_EMPTY = 382;
	public static final int STAR_FULL = 383;
	/**
	 * STATUS_AVATAR_BG and STATUS_BG_PANEL share the size 792x409, padded to 1024x512. STATUS_BG
	 * between them is an 800x480 .jpg with the same padded size.
	 */
	public static final int STATUS_AVATAR_BG = 384;
	public static final int STATUS_BG = 385;
	public static final int STATUS_BG_PANEL = 386;
	public static final int STATUS_FREEZE = 387;
	/**
	 * STATUS_PANEL_LINE is 15x340, padded to 16x512. STATUS_SKILL_LINES (389) is 410x360, padded
	 * to 512x512. STATUS_FREEZE and STATUS_SLOW are PlistTexture frames.
	 */
	public static final int STATUS_PANEL_LINE = 388;
	public static final int STATUS_SKILL_LINES = 389;
	public static final int STATUS_SLOW = 390;
	/**
	 * Only SUMMER_BG1_1, SUMMER_BG1_2 and SUMMER_BG3_1 (391 to 393) are standalone, in folder
	 * SUMMER. The rest of the summer scenery is PlistTexture, apart from SUMMER_SKY (431).
	 */
	public static final int SUMMER_BG1_1 = 391;
	/**
	 * SUMMER_BG1_2 at 720x200 and SUMMER_BG3_1 at 720x173 both pad to 1024x256, since each height
	 * is under 256.
	 */
	public static final int SUMMER_BG1_2 = 392;
	public static final int SUMMER_BG3_1 = 393;
	/**
	 * Starts the PlistTexture part of the summer scenery, even though SUMMER_BG3_1 just before it
	 * in the same series is standalone.
	 */
	public static final int SUMMER_BG3_2 = 394;
	public static final int SUMMER_BG3_3 = 395;
	public static final int SUMMER_BG_HILL1 = 396;
	public static final int SUMMER_BG_HILL2 = 397;
	public static final int SUMMER_CHAIR = 398;
	public static final int SUMMER_CLOTHSHELF = 399;
	public static final int SUMMER_CLOUD1 = 400;
	public static final int SUMMER_CLOUD2 = 401;
	public static final int SUMMER_CLOUD3 = 402;
	public static final int SUMMER_FG1 = 403;
	public static final int SUMMER_FG2 = 404;
	public static final int SUMMER_FISHSHELF = 405;
	public static final int SUMMER_HOUSE1 = 406;
	public static final int SUMMER_HOUSE2 = 407;
	public static final int SUMMER_HOUSE3 = 408;
	public static final int SUMMER_LAMB = 409;
	/**
	 * The octopus frames are two sets of four consecutive ids, 410 to 413 and 414 to 417.
	 */
	public static final int SUMMER_OCTOPUS1_1 = 410;
	public static final int SUMMER_OCTOPUS1_2 = 411;
	public static final int SUMMER_OCTOPUS1_3 = 412;
	public static final int SUMMER_OCTOPUS1_4 = 413;
	public static final int SUMMER_OCTOPUS2_1 = 414;
	public static final int SUMMER_OCTOPUS2_2 = 415;
	public static final int SUMMER_OCTOPUS2_3 = 416;
	public static final int SUMMER_OCTOPUS2_4 = 417;
	public static final int SUMMER_PAPERBOX1 = 418;
	public static final int SUMMER_PAPERBOX2 = 419;
	public static final int SUMMER_PIPE = 420;
	public static final int SUMMER_RAIN = 421;
	public static final int SUMMER_ROAD_LEFT = 422;
	public static final int SUMMER_ROAD_MID1 = 423;
	public static final int SUMMER_ROAD_MID2 = 424;
	public static final int SUMMER_ROAD_MID3 = 425;
	public static final int SUMMER_ROAD_RIGHT = 426;
	public static final int SUMMER_ROAD_SLAB = 427;
	public static final int SUMMER_SIGN1 = 428;
	public static final int SUMMER_SIGN2 = 429;
	public static final int SUMMER_SIGN3 = 430;
	/**
	 * A COVER .jpg of 800x480 padded to 1024x512, the only standalone entry between 394 and 438.
	 */
	public static final int SUMMER_SKY = 431;
	public static final int SUMMER_STARFISH1 = 432;
	public static final int SUMMER_STARFISH2 = 433;
	public static final int SUMMER_TREE1 = 434;
	public static final int SUMMER_TREE2 = 435;
	public static final int SUMMER_TREE3 = 436;
	public static final int SUMMER_UMBRELLA = 437;
	public static final int SUMMER_WOODBOX = 438;
	public static final int SWAP_BALL = 439;
	/**
	 * TEST_TIME_PANEL is a PlistTexture. TEST_TIME_PIECE (441) is an ALWAYS-folder SimpleTexture
	 * of 2x12, padded to 2x16, the smallest size in the table.
	 */
	public static final int TEST_TIME_PANEL = 440;
	public static final int TEST_TIME_PIECE = 441;
	/**
	 * TIME_SEPARATE1 and TIME_SEPARATE2 are PlistTexture frames.
	 */
	public static final int TIME_SEPARATE1 = 442;
	public static final int TIME_SEPARATE2 = 443;
	/**
	 * The titles are COVER .jpg images 56 to 64 high, each padded to 64. The season titles are
	 * between 176 and 216 wide and pad to 256. TITLE_TOURNAMENT is 290 wide, past 256, so it pads
	 * to 512x64.
	 */
	public static final int TITLE_AUTUMN = 444;
	public static final int TITLE_SPRING = 445;
	public static final int TITLE_SUMMER = 446;
	public static final int TITLE_TOURNAMENT = 447;
	public static final int TITLE_WINTER = 448;
	/**
	 * The turbo fire frames take consecutive ids 449 to 451 and are all PlistTexture frames.
	 */
	public static final int TURBO_FIRE1 = 449;
	public static final int TURBO_FIRE2 = 450;
	public static final int TURBO_FIRE3 = 451;
	/**
	 * UNLOCK1 to UNLOCK4 are standalone in folder LOADING and share the 590x350 size of HELP2
	 * to HELP5.
	 */
	public static final int UNLOCK1 = 452;
	public static final int UNLOCK2 = 453;
	public static final int UNLOCK3 = 454;
	public static final int UNLOCK4 = 455;
	/**
	 * Unlike spring, summer and autumn, the winter BG1 backgrounds are PlistTexture frames. No
	 * entry in the table uses the WINTER folder for a SimpleTexture. The only standalone winter
	 * image is WINTER_SKY (490), which sits in COVER.
	 */
	public static final int WINTER_BG1_1 = 456;
	public static final int WINTER_BG1_2 = 457;
	public static final int WINTER_BG1_3 = 458;
	public static final int WINTER_BG3_1 = 459;
	public static final int WINTER_BG3_2 = 460;
	public static final int WINTER_BG3_3 = 461;
	public static final int WINTER_BOARD1 = 462;
	public static final int WINTER_BOARD2 = 463;
	public static final int WINTER_CASK1 = 464;
	public static final int WINTER_CASK2 = 465;
	public static final int WINTER_CASK3 = 466;
	public static final int WINTER_CLOUD_1 = 467;
	public static final int WINTER_CLOUD_2 = 468;
	public static final int WINTER_CLOUD_3 = 469;
	public static final int WINTER_DIETREE_1 = 470;
	public static final int WINTER_DIETREE_2 = 471;
	public static final int WINTER_DIETREE_3 = 472;
	public static final int WINTER_FG_1 = 473;
	public static final int WINTER_FG_2 = 474;
	public static final int WINTER_FLOWER1 = 475;
	public static final int WINTER_FLOWER2 = 476;
	public static final int WINTER_HOUSE1 = 477;
	public static final int WINTER_HOUSE2 = 478;
	public static final int WINTER_HOUSE3 = 479;
	public static final int WINTER_LAMP = 480;
	public static final int WINTER_RAILING1 = 481;
	public static final int WINTER_RAILING2 = 482;
	public static final int WINTER_ROAD_LEFT = 483;
	public static final int WINTER_ROAD_MID1 = 484;
	public static final int WINTER_ROAD_MID2 = 485;
	public static final int WINTER_ROAD_MID3 = 486;
	public static final int WINTER_ROAD_RIGHT = 487;
	public static final int WINTER_ROAD_SLAB = 488;
	public static final int WINTER_ROAD_SNOW = 489;
	public static final int WINTER_SKY = 490;
	public static final int WINTER_SNOW = 491;
	public static final int WINTER_SNOWMAN = 492;
	/**
	 * WINTER_SNOWMAN (492) is its own frame, separate from the three numbered pairs that follow:
	 * 1_1 and 1_2, 2_1 and 2_2, and 3_1 and 3_2 (493 to 498).
	 */
	public static final int WINTER_SNOWMAN1_1 = 493;
	public static final int WINTER_SNOWMAN1_2 = 494;
	public static final int WINTER_SNOWMAN2_1 = 495;
	public static final int WINTER_SNOWMAN2_2 = 496;
	public static final int WINTER_SNOWMAN3_1 = 497;
	public static final int WINTER_SNOWMAN3_2 = 498;
	public static final int WINTER_TREE1 = 499;
	public static final int WINTER_TREE2 = 500;
	public static final int WINTER_TREE3 = 501;
	public static final int WINTER_TREE4 = 502;
	/**
	 * The windmill house and leaf are separate PlistTexture frames on adjacent ids 503 and 504.
	 */
	public static final int WINTER_WINDMILL_HOUSE = 503;
	public static final int WINTER_WINDMILL_LEAF = 504;
	/**
	 * The WORD images are PlistTexture frames, with two exceptions in the COVER folder. WORD_NEMO
	 * (509) is 200x50, padded to 256x64. WORD_TURBO (512) is 512x128, which keeps its size because
	 * both sides are already powers of two.
	 */
	public static final int WORD_BOOSTER = 505;
	public static final int WORD_CHECK_POINT = 506;
	public static final int WORD_DOUBLE_JUMP = 507;
	public static final int WORD_FINISH = 508;
	public static final int WORD_NEMO = 509;
	public static final int WORD_ROCKET = 510;
	public static final int WORD_SPACE_STEP = 511;
	public static final int WORD_TURBO = 512;
	public static final int WORD_TURBO_MODE = 513;
	public static final int WORD_WINNIE = 514;
	/**
	 * The last id, and it breaks the alphabetical order: its entry is the COVER file
	 * more_game.png, 483x344, padded to 512x512. A new texture appended after it takes id 516 and
	 * must also be the next element of sTextures.
	 */
	public static final int MORE_GAME_IMAGE = 515;

	/**
	 * Builds both tables as local arrays, and neither is stored in a field of this class. The
	 * registerTextures call at the end is the only point where they leave the constructor.
	 */
	public GLTextures()
	{
		// The element order is the id order. The trailing //N comment on each line repeats the
		// index it must match. A SimpleTexture takes a first value that is always 1 here, a
		// TextureFolderID, the file name, the image width and height, and then a padded width
		// and height. In every entry, the padded pair is each side rounded up to the next power of
		// two, for example 719x411 to 1024x512 and 205x302 to 256x512. A PlistTexture gives only a
		// file name and no size, so renaming its file changes which image it refers to.
		Texture[] sTextures = 
		{
			new SimpleTexture(1, TextureFolderID.AUTUMN, "autumn_bg1_1.png", 719, 411, 1024,512),//0
			new SimpleTexture(1, TextureFolderID.AUTUMN, "autumn_bg1_2.png", 719, 354, 1024, 512),//1
			new PlistTexture("autumn_bg1_3.png"),//2
			new PlistTexture("autumn_bg3_1.png"),//3
			new PlistTexture("autumn_bg3_2.png"),//4
			new PlistTexture("autumn_bg3_3.png"),//5
			new PlistTexture("autumn_cloud1.png"),//6
			new PlistTexture("autumn_cloud2.png"),//7
			new PlistTexture("autumn_cloud3.png"),//8
			new PlistTexture("autumn_dietree1.png"),//9
			new PlistTexture("autumn_dietree2.png"),//10
			new PlistTexture("autumn_house1.png"),//11
			new PlistTexture("autumn_house2.png"),//12
			new PlistTexture("autumn_house3.png"),//13
			new PlistTexture("autumn_lamp.png"),//14
			new PlistTexture("autumn_leaf.png"),//15
			new PlistTexture("autumn_mushroom1.png"),//16
			new PlistTexture("autumn_mushroom2.png"),//17
			new PlistTexture("autumn_rabbit1_1.png"),//18
			new PlistTexture("autumn_rabbit1_2.png"),//19
			new PlistTexture("autumn_rabbit1_3.png"),//20
			new PlistTexture("autumn_rabbit1_4.png"),//21
			new PlistTexture("autumn_rabbit2_1.png"),//22
			new PlistTexture("autumn_rabbit2_2.png"),//23
			new PlistTexture("autumn_rabbit2_3.png"),//24
			new PlistTexture("autumn_rabbit2_4.png"),//25
			new PlistTexture("autumn_railing.png"),//26
			new PlistTexture("autumn_reed1.png"),//27
			new PlistTexture("autumn_reed2.png"),//28
			new PlistTexture("autumn_road_left.png"),//29
			new PlistTexture("autumn_road_mid1.png"),//30
			new PlistTexture("autumn_road_mid2.png"),//31
			new PlistTexture("autumn_road_mid3.png"),//32
			new PlistTexture("autumn_road_right.png"),//33
			new PlistTexture("autumn_sign.png"),//34
			new SimpleTexture(1, TextureFolderID.COVER, "autumn_sky.jpg", 800, 480, 1024, 512),//35
			new PlistTexture("autumn_slab.png"),//36
			new PlistTexture("autumn_slab_ornament1.png"),//37
			new PlistTexture("autumn_slab_ornament2.png"),//38
			new PlistTexture("autumn_squirrel1.png"),//39
			new PlistTexture("autumn_squirrel2.png"),//40
			new PlistTexture("autumn_tree1.png"),//41
			new PlistTexture("autumn_tree2.png"),//42
			new PlistTexture("autumn_tree3.png"),//43
			new PlistTexture("autumn_treestump1.png"),//44
			new PlistTexture("autumn_treestump2.png"),//45
			new SimpleTexture(1, TextureFolderID.COVER, "avatar_boy.png", 205, 302, 256, 512),//46
			new SimpleTexture(1, TextureFolderID.COVER, "avatar_girl.png", 267, 302, 512, 512),//47
			new PlistTexture("avatar_head_boy.png"),//48
			new PlistTexture("avatar_head_girl.png"),//49
			new SimpleTexture(1, TextureFolderID.COVER, "avatar_select.jpg", 476, 332, 512, 512),//50
			new SimpleTexture(1, TextureFolderID.COVER, "avatar_unlock_cost.png", 246, 54, 256, 64),//51
			new SimpleTexture(1, TextureFolderID.COVER, "avatar_unlock_mark.png", 73, 93, 128, 128),//52
			new SimpleTexture(1, TextureFolderID.COVER, "big_stage_panel.png", 484, 344, 512, 512),//53
			new PlistTexture("big_star.png"),//54
			new PlistTexture("blue_boy1_jump.png"),//55
			new PlistTexture("blue_boy1_run01.png"),//56
			new PlistTexture("blue_boy1_run02.png"),//57
			new PlistTexture("blue_boy1_run03.png"),//58
			new PlistTexture("blue_boy1_run04.png"),//59
			new PlistTexture("blue_boy2_jump.png"),//60
			new PlistTexture("blue_boy2_run01.png"),//61
			new PlistTexture("blue_boy2_run02.png"),//62
			new PlistTexture("blue_boy2_run03.png"),//63
			new PlistTexture("blue_boy2_run04.png"),//64
			new PlistTexture("blue_girl_jump.png"),//65
			new PlistTexture("blue_girl_run01.png"),//66
			new PlistTexture("blue_girl_run02.png"),//67
			new PlistTexture("blue_girl_run03.png"),//68
			new PlistTexture("blue_girl_run04.png"),//69
			new PlistTexture("button_avatar_down.png"),//70
			new PlistTexture("button_avatar_up.png"),//71
			new PlistTexture("button_back_down.png"),//72
			new PlistTexture("button_back_up.png"),//73
			new PlistTexture("button_break.png"),//74
			new PlistTexture("button_career_down.png"),//75
			new PlistTexture("button_career_up.png"),//76
			new PlistTexture("button_close_down.png"),//77
			new PlistTexture("button_close_up.png"),//78
			new PlistTexture("button_gamestart_down.png"),//79
			new PlistTexture("button_gamestart_up.png"),//80
			new PlistTexture("button_menu_down.png"),//81
			new PlistTexture("button_menu_up.png"),//82
			new PlistTexture("button_more_down.png"),//83
			new PlistTexture("button_more_up.png"),//84
			new SimpleTexture(1, TextureFolderID.COVER, "button_neil.png", 173, 64, 256, 64),//85
			new PlistTexture("button_next_down.png"),//86
			new PlistTexture("button_next_up.png"),//87
			new PlistTexture("button_option_down.png"),//88
			new PlistTexture("button_option_up.png"),//89
			new PlistTexture("button_pause.png"),//90
			new PlistTexture("button_pause_music_off.png"),//91
			new PlistTexture("button_pause_music_on.png"),//92
			new PlistTexture("button_pause_sound_off.png"),//93
			new PlistTexture("button_pause_sound_on.png"),//94
			new PlistTexture("button_place.png"),//95
			new PlistTexture("button_rate_down.png"),//96
			new PlistTexture("button_rate_up.png"),//97
			new PlistTexture("button_resume_down.png"),//98
			new PlistTexture("button_resume_up.png"),//99
			new PlistTexture("button_retry_down.png"),//100
			new PlistTexture("button_retry_up.png"),//101
			new PlistTexture("button_share_down.png"),//102
			new PlistTexture("button_share_up.png"),//103
			new PlistTexture("button_shop_down.png"),//104
			new PlistTexture("button_shop_up.png"),//105
			new PlistTexture("button_skill_down.png"),//106
			new PlistTexture("button_skill_up.png"),//107
			new PlistTexture("button_start_down.png"),//108
			new PlistTexture("button_start_up.png"),//109
			new PlistTexture("button_status_down.png"),//110
			new PlistTexture("button_status_up.png"),//111
			new PlistTexture("button_time.png"),//112
			new PlistTexture("button_unlock_down.png"),//113
			new PlistTexture("button_unlock_up.png"),//114
			new PlistTexture("button_upgrade_down.png"),//115
			new PlistTexture("button_upgrade_up.png"),//116
			new SimpleTexture(1, TextureFolderID.COVER, "button_winnie.png", 173, 64, 256, 64),//117
			new PlistTexture("career_bonus_bg.png"),//118
			new PlistTexture("career_fake_down.png"),//119
			new PlistTexture("career_fake_up.png"),//120
			new SimpleTexture(1, TextureFolderID.COVER, "career_piece.png", 163, 25, 256, 32),//121
			new PlistTexture("career_piece_bg.png"),//122
			new PlistTexture("career_roll_bg.png"),//123
			new PlistTexture("career_roll_fg.png"),//124
			new PlistTexture("career_show_bg.png"),//125
			new PlistTexture("carrer_logo_break1.png"),//126
			new PlistTexture("carrer_logo_break2.png"),//127
			new PlistTexture("carrer_logo_break3.png"),//128
			new PlistTexture("carrer_logo_coin0.png"),//129
			new PlistTexture("carrer_logo_coin1.png"),//130
			new PlistTexture("carrer_logo_coin2.png"),//131
			new PlistTexture("carrer_logo_coin3.png"),//132
			new PlistTexture("carrer_logo_dis0.png"),//133
			new PlistTexture("carrer_logo_dis1.png"),//134
			new PlistTexture("carrer_logo_dis2.png"),//135
			new PlistTexture("carrer_logo_dis3.png"),//136
			new PlistTexture("carrer_logo_energy1.png"),//137
			new PlistTexture("carrer_logo_energy2.png"),//138
			new PlistTexture("carrer_logo_energy3.png"),//139
			new PlistTexture("carrer_logo_equip1.png"),//140
			new PlistTexture("carrer_logo_equip2.png"),//141
			new PlistTexture("carrer_logo_equip3.png"),//142
			new PlistTexture("carrer_logo_hit1.png"),//143
			new PlistTexture("carrer_logo_hit2.png"),//144
			new PlistTexture("carrer_logo_hit3.png"),//145
			new PlistTexture("carrer_logo_place1.png"),//146
			new PlistTexture("carrer_logo_place2.png"),//147
			new PlistTexture("carrer_logo_place3.png"),//148
			new PlistTexture("carrer_logo_speed1.png"),//149
			new PlistTexture("carrer_logo_speed2.png"),//150
			new PlistTexture("carrer_logo_speed3.png"),//151
			new PlistTexture("carrer_logo_star1.png"),//152
			new PlistTexture("carrer_logo_star2.png"),//153
			new PlistTexture("carrer_logo_star3.png"),//154
			new PlistTexture("carrer_logo_time1.png"),//155
			new PlistTexture("carrer_logo_time2.png"),//156
			new PlistTexture("carrer_logo_time3.png"),//157
			new SimpleTexture(1, TextureFolderID.COVER, "cloud_white1.png", 379, 227, 512, 256),//158
			new SimpleTexture(1, TextureFolderID.COVER, "cloud_white2.png", 339, 154, 512, 256),//159
			new SimpleTexture(1, TextureFolderID.COVER, "cloud_white3.png", 480, 239, 512, 256),//160
			new PlistTexture("coin.png"),//161
			new PlistTexture("combo_panel.png"),//162
			new PlistTexture("cost_bg.png"),//163
			new SimpleTexture(1, TextureFolderID.COVER, "cover.jpg", 840, 480, 1024, 512),//164
			new SimpleTexture(1, TextureFolderID.COVER, "cover2.jpg", 840, 480, 1024, 512),//165
			new SimpleTexture(1, TextureFolderID.COVER, "cover_autumn_bg.jpg", 840, 480, 1024, 512),//166
			new SimpleTexture(1, TextureFolderID.COVER, "cover_autumn_bg_lock.jpg", 420, 240, 512, 256),//167
			new SimpleTexture(1, TextureFolderID.COVER, "cover_spring_bg.jpg", 840, 480, 1024, 512),//168
			new SimpleTexture(1, TextureFolderID.COVER, "cover_summer_bg.jpg", 840, 480, 1024, 512),//169
			new SimpleTexture(1, TextureFolderID.COVER, "cover_summer_bg_lock.jpg", 420, 240, 512, 256),//170
			new SimpleTexture(1, TextureFolderID.COVER, "cover_winter_bg.jpg", 840, 480, 1024, 512),//171
			new SimpleTexture(1, TextureFolderID.COVER, "cover_winter_bg_lock.jpg", 420, 240, 512, 256),//172
			new PlistTexture("effect_born_1.png"),//173
			new PlistTexture("effect_born_2.png"),//174
			new PlistTexture("effect_born_3.png"),//175
			new PlistTexture("effect_born_4.png"),//176
			new PlistTexture("effect_born_5.png"),//177
			new PlistTexture("effect_born_6.png"),//178
			new PlistTexture("effect_born_7.png"),//179
			new PlistTexture("effect_born_8.png"),//180
			new PlistTexture("effect_land_1.png"),//181
			new PlistTexture("effect_land_2.png"),//182
			new PlistTexture("effect_land_3.png"),//183
			new PlistTexture("effect_land_4.png"),//184
			new PlistTexture("effect_land_5.png"),//185
			new PlistTexture("effect_land_6.png"),//186
			new PlistTexture("effect_shot_1.png"),//187
			new PlistTexture("effect_shot_2.png"),//188
			new PlistTexture("effect_shot_3.png"),//189
			new PlistTexture("effect_shot_4.png"),//190
			new PlistTexture("en_panel_bg.png"),//191
			new SimpleTexture(1, TextureFolderID.ALWAYS, "en_panel_piece.png", 215, 18, 256, 32),//192
			new PlistTexture("fall_boy.png"),//193
			new PlistTexture("fall_girl.png"),//194
			new SimpleTexture(1, TextureFolderID.ALWAYS, "finish_line.png", 24, 480, 32, 512),//195
			new SimpleTexture(1, TextureFolderID.LOADING, "help1_1.png", 800, 480, 1024, 512),//196
			new SimpleTexture(1, TextureFolderID.LOADING, "help2.png", 590, 350, 1024, 512),//197
			new SimpleTexture(1, TextureFolderID.LOADING, "help3.png", 590, 350, 1024, 512),//198
			new SimpleTexture(1, TextureFolderID.LOADING, "help4.png", 590, 350, 1024, 512),//199
			new SimpleTexture(1, TextureFolderID.LOADING, "help5.png", 590, 350, 1024, 512),//200
			new SimpleTexture(1, TextureFolderID.LOADING, "help_bg.png", 663, 397, 1024, 512),//201
			new SimpleTexture(1, TextureFolderID.LOADING, "help_btn_back.png", 32, 60, 32, 64),//202
			new SimpleTexture(1, TextureFolderID.LOADING, "help_btn_next.png", 32, 60, 32, 64),//203
			new SimpleTexture(1, TextureFolderID.LOADING, "help_button_close.png", 55, 56, 64, 64),//204
			new SimpleTexture(1, TextureFolderID.COVER, "icon_bg.png", 147, 130, 256, 256),//205
			new PlistTexture("icon_boy_clothes.png"),//206
			new PlistTexture("icon_boy_gloves.png"),//207
			new PlistTexture("icon_boy_hat.png"),//208
			new PlistTexture("icon_boy_shoes.png"),//209
			new PlistTexture("icon_db_jump.png"),//210
			new PlistTexture("icon_db_jump_girl.png"),//211
			new PlistTexture("icon_girl_clothes.png"),//212
			new PlistTexture("icon_girl_gloves.png"),//213
			new PlistTexture("icon_girl_hat.png"),//214
			new PlistTexture("icon_girl_shoes.png"),//215
			new PlistTexture("icon_level_bg.png"),//216
			new PlistTexture("icon_mj_ctn.png"),//217
			new PlistTexture("icon_mj_height.png"),//218
			new PlistTexture("icon_mj_spd.png"),//219
			new PlistTexture("icon_rush.png"),//220
			new PlistTexture("icon_rush_cd.png"),//221
			new PlistTexture("icon_rush_cd_girl.png"),//222
			new PlistTexture("icon_rush_girl.png"),//223
			new PlistTexture("icon_rush_speed.png"),//224
			new PlistTexture("icon_rush_speed_girl.png"),//225
			new PlistTexture("icon_sb_ctn.png"),//226
			new PlistTexture("icon_sb_spd.png"),//227
			new PlistTexture("icon_sb_time.png"),//228
			new PlistTexture("icon_turbo.png"),//229
			new PlistTexture("icon_turbo_girl.png"),//230
			new PlistTexture("icon_turbo_speed.png"),//231
			new PlistTexture("icon_turbo_speed_girl.png"),//232
			new PlistTexture("icon_turbo_time.png"),//233
			new PlistTexture("icon_turbo_time_girl.png"),//234
			new PlistTexture("item_jump.png"),//235
			new PlistTexture("item_slow.png"),//236
			new PlistTexture("item_snow_cannon.png"),//237
			new PlistTexture("item_speed.png"),//238
			new PlistTexture("item_swap.png"),//239
			new SimpleTexture(1, TextureFolderID.LOADING, "load_melverio.png", 489, 41, 512, 64),//240
			new SimpleTexture(1, TextureFolderID.LOADING, "load_melverio_light.png", 513, 63, 1024, 64),//241
			new SimpleTexture(1, TextureFolderID.LOADING, "load_game.png", 489, 26, 512, 32),//242
			new SimpleTexture(1, TextureFolderID.LOADING, "load_game_light.png", 489, 50, 512, 64),//243
			new SimpleTexture(1, TextureFolderID.LOADING, "load_line.png", 800, 50, 1024, 64),//244
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo1.png", 172, 204, 256, 256),//245
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo2.png", 172, 204, 256, 256),//246
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo3.png", 172, 204, 256, 256),//247
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo4.png", 172, 204, 256, 256),//248
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo5.png", 172, 204, 256, 256),//249
			new SimpleTexture(1, TextureFolderID.LOADING, "load_logo_light.png", 250, 287, 256, 512),//250
			new SimpleTexture(1, TextureFolderID.LOADING, "loading_spring_bg.jpg", 800, 480, 1024, 512),//251
			new SimpleTexture(1, TextureFolderID.COVER, "number_list.png", 200, 26, 256, 32),//252
			new SimpleTexture(1, TextureFolderID.ALWAYS, "obj_bg.png", 519, 342, 1024, 512),//253
			new PlistTexture("obj_empty_star.png"),//254
			new PlistTexture("obj_light_star.png"),//255
			new PlistTexture("panel_achieve_dark.png"),//256
			new PlistTexture("panel_achieve_light.png"),//257
			new PlistTexture("panel_achieve_select.png"),//258
			new PlistTexture("panel_skill_dark.png"),//259
			new PlistTexture("panel_skill_light.png"),//260
			new PlistTexture("panel_skill_select.png"),//261
			new PlistTexture("panel_word_cp.png"),//262
			new PlistTexture("panel_word_distance.png"),//263
			new PlistTexture("panel_word_item.png"),//264
			new PlistTexture("panel_word_mph.png"),//265
			new PlistTexture("panel_word_place.png"),//266
			new PlistTexture("panel_word_score.png"),//267
			new PlistTexture("panel_word_speed.png"),//268
			new PlistTexture("panel_word_time.png"),//269
			new SimpleTexture(1, TextureFolderID.ALWAYS, "pause_panel_bg.png", 566, 298, 1024, 512),//270
			new SimpleTexture(1, TextureFolderID.ALWAYS, "pause_panel_title.png", 215, 72, 256, 128),//271
			new SimpleTexture(1, TextureFolderID.ALWAYS, "place_numlist.png", 600, 70, 1024, 128),//272
			new SimpleTexture(1, TextureFolderID.ALWAYS, "progress_blue.png", 4, 12, 4, 16),//273
			new PlistTexture("progress_final_flag.png"),//274
			new PlistTexture("progress_line.png"),//275
			new SimpleTexture(1, TextureFolderID.ALWAYS, "progress_red.png", 4, 12, 4, 16),//276
			new PlistTexture("red_boy1_jump.png"),//277
			new PlistTexture("red_boy1_run01.png"),//278
			new PlistTexture("red_boy1_run02.png"),//279
			new PlistTexture("red_boy1_run03.png"),//280
			new PlistTexture("red_boy1_run04.png"),//281
			new PlistTexture("red_boy2_jump.png"),//282
			new PlistTexture("red_boy2_run01.png"),//283
			new PlistTexture("red_boy2_run02.png"),//284
			new PlistTexture("red_boy2_run03.png"),//285
			new PlistTexture("red_boy2_run04.png"),//286
			new PlistTexture("red_girl_jump.png"),//287
			new PlistTexture("red_girl_run01.png"),//288
			new PlistTexture("red_girl_run02.png"),//289
			new PlistTexture("red_girl_run03.png"),//290
			new PlistTexture("red_girl_run04.png"),//291
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg.png", 779, 411, 1024, 512),//292
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg_chase.png", 583, 113, 1024, 128),//293
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg_normal.png", 583, 113, 1024, 128),//294
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg_regular.png", 583, 113, 1024, 128),//295
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg_relay.png", 583, 113, 1024, 128),//296
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_bg_timing.png", 583, 113, 1024, 128),//297
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_big_star.png", 123, 123, 128, 128),//298
			new SimpleTexture(1, TextureFolderID.ALWAYS, "result_star_bg.png", 334, 334, 512, 512),//299
			new PlistTexture("rush_button_bg_boy.png"),//300
			new PlistTexture("rush_button_bg_girl.png"),//301
			new SimpleTexture(1, TextureFolderID.ALWAYS, "rush_button_circle.png", 84, 84, 128, 128),//302
			new PlistTexture("rush_button_hint.png"),//303
			new PlistTexture("rush_button_light.png"),//304
			new SimpleTexture(1, TextureFolderID.ALWAYS, "score_numlist.png", 230, 28, 256, 32),//305
			new PlistTexture("select_dot.png"),//306
			new PlistTexture("select_dot_bg.png"),//307
			new SimpleTexture(1, TextureFolderID.COVER, "select_frame.png", 222, 258, 256, 512),//308
			new PlistTexture("shell_flag_bg.png"),//309
			new PlistTexture("shell_flag_enlace.png"),//310
			new PlistTexture("shell_flag_snow.png"),//311
			new PlistTexture("shell_flag_swap.png"),//312
			new PlistTexture("shop_coin_1.png"),//313
			new PlistTexture("shop_coin_2.png"),//314
			new PlistTexture("shop_coin_3.png"),//315
			new PlistTexture("shop_coin_button.png"),//316
			new PlistTexture("shop_rate_flag.png"),//317
			new SimpleTexture(1, TextureFolderID.COVER, "shop_rate_panel.png", 484, 344, 512, 512),//318
			new PlistTexture("shop_star_1.png"),//319
			new PlistTexture("shop_star_2.png"),//320
			new PlistTexture("shop_star_3.png"),//321
			new PlistTexture("shop_star_button.png"),//322
			new PlistTexture("slow_ball.png"),//323
			new PlistTexture("snow_ball.png"),//324
			new SimpleTexture(1, TextureFolderID.SPRING, "spring_bg1_1.png", 720, 252, 1024, 256),//325
			new SimpleTexture(1, TextureFolderID.SPRING, "spring_bg1_2.png", 720, 212, 1024, 256),//326
			new SimpleTexture(1, TextureFolderID.SPRING, "spring_bg1_3.png", 720, 257, 1024, 512),//327
			new SimpleTexture(1, TextureFolderID.SPRING, "spring_bg1_4.png", 625, 402, 1024,512),//328
			new SimpleTexture(1, TextureFolderID.SPRING, "spring_bg1_5.png", 598, 382, 1024, 512),//329
			new PlistTexture("spring_bg3_1.png"),//330
			new PlistTexture("spring_bg3_2.png"),//331
			new PlistTexture("spring_bg3_3.png"),//332
			new PlistTexture("spring_cat1.png"),//333
			new PlistTexture("spring_cat1_1.png"),//334
			new PlistTexture("spring_cat1_2.png"),//335
			new PlistTexture("spring_cat1_3.png"),//336
			new PlistTexture("spring_cat1_4.png"),//337
			new PlistTexture("spring_cat2.png"),//338
			new PlistTexture("spring_cloud1.png"),//339
			new PlistTexture("spring_cloud2.png"),//340
			new PlistTexture("spring_cloud3.png"),//341
			new PlistTexture("spring_dog.png"),//342
			new PlistTexture("spring_doghouse.png"),//343
			new PlistTexture("spring_fg_1.png"),//344
			new PlistTexture("spring_fg_2.png"),//345
			new PlistTexture("spring_flower.png"),//346
			new PlistTexture("spring_fly_flower.png"),//347
			new PlistTexture("spring_guidepost.png"),//348
			new PlistTexture("spring_house1.png"),//349
			new PlistTexture("spring_house2.png"),//350
			new PlistTexture("spring_lamp.png"),//351
			new PlistTexture("spring_railing_01.png"),//352
			new PlistTexture("spring_railing_02.png"),//353
			new PlistTexture("spring_railing_left.png"),//354
			new PlistTexture("spring_railing_mid.png"),//355
			new PlistTexture("spring_railing_right.png"),//356
			new PlistTexture("spring_road_flower.png"),//357
			new PlistTexture("spring_road_left.png"),//358
			new PlistTexture("spring_road_mid1.png"),//359
			new PlistTexture("spring_road_mid2.png"),//360
			new PlistTexture("spring_road_mid3.png"),//361
			new PlistTexture("spring_road_right.png"),//362
			new PlistTexture("spring_road_slab.png"),//363
			new SimpleTexture(1, TextureFolderID.COVER, "spring_sky.jpg", 800, 480, 1024, 512),//364
			new PlistTexture("spring_tree1.png"),//365
			new PlistTexture("spring_tree2.png"),//366
			new PlistTexture("spring_tree3.png"),//367
			new SimpleTexture(1, TextureFolderID.COVER, "stage_frame_down.png", 132, 86, 256, 128),//368
			new SimpleTexture(1, TextureFolderID.COVER, "stage_frame_lock.png", 132, 86, 256, 128),//369
			new SimpleTexture(1, TextureFolderID.COVER, "stage_frame_up.png", 132, 86, 256, 128),//370
			new SimpleTexture(1, TextureFolderID.COVER, "stage_race_bg.jpg", 800, 480, 1024, 512),//371
			new PlistTexture("stage_race_chase_logo.png"),//372
			new PlistTexture("stage_race_chase_word.png"),//373
			new PlistTexture("stage_race_lock.png"),//374
			new SimpleTexture(1, TextureFolderID.COVER, "stage_race_panel.png", 171, 332, 256, 512),//375
			new PlistTexture("stage_race_regular_logo.png"),//376
			new PlistTexture("stage_race_regular_word.png"),//377
			new PlistTexture("stage_race_relay_logo.png"),//378
			new PlistTexture("stage_race_relay_word.png"),//379
			new PlistTexture("stage_race_time_logo.png"),//380
			new PlistTexture("stage_race_time_word.png"),//381
			new PlistTexture("star_empty.png"),//382
			new PlistTexture("star_full.png"),//383
			new SimpleTexture(1, TextureFolderID.COVER, "status_avatar_bg.png", 792, 409, 1024, 512),//384
			new SimpleTexture(1, TextureFolderID.COVER, "status_bg.jpg", 800, 480, 1024, 512),//385
			new SimpleTexture(1, TextureFolderID.COVER, "status_bg_panel.png", 792, 409, 1024, 512),//386
			new PlistTexture("status_freeze.png"),//387
			new SimpleTexture(1, TextureFolderID.COVER, "status_panel_line.png", 15, 340, 16, 512),//388
			new SimpleTexture(1, TextureFolderID.COVER, "status_skill_lines.png", 410, 360, 512, 512),//389
			new PlistTexture("status_slow.png"),//390
			new SimpleTexture(1, TextureFolderID.SUMMER, "summer_bg1_1.png", 720, 200, 1024, 256),//391
			new SimpleTexture(1, TextureFolderID.SUMMER, "summer_bg1_2.png", 720, 200, 1024, 256),//392
			new SimpleTexture(1, TextureFolderID.SUMMER, "summer_bg3_1.png", 720, 173, 1024, 256),//393
			new PlistTexture("summer_bg3_2.png"),//394
			new PlistTexture("summer_bg3_3.png"),//395
			new PlistTexture("summer_bg_hill1.png"),//396
			new PlistTexture("summer_bg_hill2.png"),//397
			new PlistTexture("summer_chair.png"),//398
			new PlistTexture("summer_clothshelf.png"),//399
			new PlistTexture("summer_cloud1.png"),//400
			new PlistTexture("summer_cloud2.png"),//401
			new PlistTexture("summer_cloud3.png"),//402
			new PlistTexture("summer_fg1.png"),//403
			new PlistTexture("summer_fg2.png"),//404
			new PlistTexture("summer_fishshelf.png"),//405
			new PlistTexture("summer_house1.png"),//406
			new PlistTexture("summer_house2.png"),//407
			new PlistTexture("summer_house3.png"),//408
			new PlistTexture("summer_lamb.png"),//409
			new PlistTexture("summer_octopus1_1.png"),//410
			new PlistTexture("summer_octopus1_2.png"),//411
			new PlistTexture("summer_octopus1_3.png"),//412
			new PlistTexture("summer_octopus1_4.png"),//413
			new PlistTexture("summer_octopus2_1.png"),//414
			new PlistTexture("summer_octopus2_2.png"),//415
			new PlistTexture("summer_octopus2_3.png"),//416
			new PlistTexture("summer_octopus2_4.png"),//417
			new PlistTexture("summer_paperbox1.png"),//418
			new PlistTexture("summer_paperbox2.png"),//419
			new PlistTexture("summer_pipe.png"),//420
			new PlistTexture("summer_rain.png"),//421
			new PlistTexture("summer_road_left.png"),//422
			new PlistTexture("summer_road_mid1.png"),//423
			new PlistTexture("summer_road_mid2.png"),//424
			new PlistTexture("summer_road_mid3.png"),//425
			new PlistTexture("summer_road_right.png"),//426
			new PlistTexture("summer_road_slab.png"),//427
			new PlistTexture("summer_sign1.png"),//428
			new PlistTexture("summer_sign2.png"),//429
			new PlistTexture("summer_sign3.png"),//430
			new SimpleTexture(1, TextureFolderID.COVER, "summer_sky.jpg", 800, 480, 1024, 512),//431
			new PlistTexture("summer_starfish1.png"),//432
			new PlistTexture("summer_starfish2.png"),//433
			new PlistTexture("summer_tree1.png"),//434
			new PlistTexture("summer_tree2.png"),//435
			new PlistTexture("summer_tree3.png"),//436
			new PlistTexture("summer_umbrella.png"),//437
			new PlistTexture("summer_woodbox.png"),//438
			new PlistTexture("swap_ball.png"),//439
			new PlistTexture("test_time_panel.png"),//440
			new SimpleTexture(1, TextureFolderID.ALWAYS, "test_time_piece.png", 2, 12, 2, 16),//441
			new PlistTexture("time_separate1.png"),//442
			new PlistTexture("time_separate2.png"),//443
			new SimpleTexture(1, TextureFolderID.COVER, "title_autumn.jpg", 209, 57, 256, 64),//444
			new SimpleTexture(1, TextureFolderID.COVER, "title_spring.jpg", 176, 64, 256, 64),//445
			new SimpleTexture(1, TextureFolderID.COVER, "title_summer.jpg", 216, 57, 256, 64),//446
			new SimpleTexture(1, TextureFolderID.COVER, "title_tournament.jpg", 290, 56, 512, 64),//447
			new SimpleTexture(1, TextureFolderID.COVER, "title_winter.jpg", 179, 58, 256, 64),//448
			new PlistTexture("turbo_fire1.png"),//449
			new PlistTexture("turbo_fire2.png"),//450
			new PlistTexture("turbo_fire3.png"),//451
			new SimpleTexture(1, TextureFolderID.LOADING, "unlock1.png", 590, 350, 1024, 512),//452
			new SimpleTexture(1, TextureFolderID.LOADING, "unlock2.png", 590, 350, 1024, 512),//453
			new SimpleTexture(1, TextureFolderID.LOADING, "unlock3.png", 590, 350, 1024, 512),//454
			new SimpleTexture(1, TextureFolderID.LOADING, "unlock4.png", 590, 350, 1024, 512),//455

			new PlistTexture("winter_bg1_1.png"),//456
			new PlistTexture("winter_bg1_2.png"),//457
			new PlistTexture("winter_bg1_3.png"),//458
			new PlistTexture("winter_bg3_1.png"),//459
			new PlistTexture("winter_bg3_2.png"),//460
			new PlistTexture("winter_bg3_3.png"),//461
			new PlistTexture("winter_board1.png"),//462
			new PlistTexture("winter_board2.png"),//463
			new PlistTexture("winter_cask1.png"),//464
			new PlistTexture("winter_cask2.png"),//465
			new PlistTexture("winter_cask3.png"),//466
			new PlistTexture("winter_cloud_1.png"),//467
			new PlistTexture("winter_cloud_2.png"),//468
			new PlistTexture("winter_cloud_3.png"),//469
			new PlistTexture("winter_dietree_1.png"),//470
			new PlistTexture("winter_dietree_2.png"),//471
			new PlistTexture("winter_dietree_3.png"),//472
			new PlistTexture("winter_fg_1.png"),//473
			new PlistTexture("winter_fg_2.png"),//474
			new PlistTexture("winter_flower1.png"),//475
			new PlistTexture("winter_flower2.png"),//476
			new PlistTexture("winter_house1.png"),//477
			new PlistTexture("winter_house2.png"),//478
			new PlistTexture("winter_house3.png"),//479
			new PlistTexture("winter_lamp.png"),//480
			new PlistTexture("winter_railing1.png"),//481
			new PlistTexture("winter_railing2.png"),//482
			new PlistTexture("winter_road_left.png"),//483
			new PlistTexture("winter_road_mid1.png"),//484
			new PlistTexture("winter_road_mid2.png"),//485
			new PlistTexture("winter_road_mid3.png"),//486
			new PlistTexture("winter_road_right.png"),//487
			new PlistTexture("winter_road_slab.png"),//488
			new PlistTexture("winter_road_snow.png"),//489
			new SimpleTexture(1, TextureFolderID.COVER, "winter_sky.jpg", 800, 480, 1024, 512),//490
			new PlistTexture("winter_snow.png"),//491
			new PlistTexture("winter_snowman.png"),//492
			new PlistTexture("winter_snowman1_1.png"),//493
			new PlistTexture("winter_snowman1_2.png"),//494
			new PlistTexture("winter_snowman2_1.png"),//495
			new PlistTexture("winter_snowman2_2.png"),//496
			new PlistTexture("winter_snowman3_1.png"),//497
			new PlistTexture("winter_snowman3_2.png"),//498
			new PlistTexture("winter_tree1.png"),//499
			new PlistTexture("winter_tree2.png"),//500
			new PlistTexture("winter_tree3.png"),//501
			new PlistTexture("winter_tree4.png"),//502
			new PlistTexture("winter_windmill_house.png"),//503
			new PlistTexture("winter_windmill_leaf.png"),//504
			new PlistTexture("word_booster.png"),//505
			new PlistTexture("word_check_point.png"),//506
			new PlistTexture("word_double_jump.png"),//507
			new PlistTexture("word_finish.png"),//508
			new SimpleTexture(1, TextureFolderID.COVER, "word_nemo.png", 200, 50, 256, 64),//509
			new PlistTexture("word_rocket.png"),//510
			new PlistTexture("word_space_step.png"),//511
			new SimpleTexture(1, TextureFolderID.COVER, "word_turbo.png", 512, 128, 512, 128),//512
			new PlistTexture("word_turbo_mode.png"),//513
			new PlistTexture("word_winnie.png"),//514
			new SimpleTexture(1, TextureFolderID.COVER, "more_game.png", 483, 344, 512, 512),//515
		};
		
		// Each line pairs an atlas image with its .plist file. The folders (all but LOADING) are
		// the same ones the SimpleTexture entries use. AUTUMN and WINTER have three and four
		// atlases. LOADING appears only on standalone SimpleTexture entries: the help, loading and
		// unlock screens.
		PListInitData[] sPlists = 
		{
			new PListInitData(1, TextureFolderID.ALWAYS, "always.png", "always.plist"),
			new PListInitData(1, TextureFolderID.COVER, "cover_p1.png", "cover_p1.plist"),
			new PListInitData(1, TextureFolderID.COVER, "cover_p2.png", "cover_p2.plist"),
			new PListInitData(1, TextureFolderID.SPRING, "spring_p1.png", "spring_p1.plist"),
			new PListInitData(1, TextureFolderID.SPRING, "spring_p2.png", "spring_p2.plist"),
			new PListInitData(1, TextureFolderID.SUMMER, "summer_p1.png", "summer_p1.plist"),
			new PListInitData(1, TextureFolderID.SUMMER, "summer_p2.png", "summer_p2.plist"),
			new PListInitData(1, TextureFolderID.AUTUMN, "autumn_p1.png", "autumn_p1.plist"),
			new PListInitData(1, TextureFolderID.AUTUMN, "autumn_p2.png", "autumn_p2.plist"),
			new PListInitData(1, TextureFolderID.AUTUMN, "autumn_p3.png", "autumn_p3.plist"),
			new PListInitData(1, TextureFolderID.WINTER, "winter_p1.png", "winter_p1.plist"),
			new PListInitData(1, TextureFolderID.WINTER, "winter_p2.png", "winter_p2.plist"),
			new PListInitData(1, TextureFolderID.WINTER, "winter_p3.png", "winter_p3.plist"),
			new PListInitData(1, TextureFolderID.WINTER, "winter_p4.png", "winter_p4.plist"),
		};
		
		// Runs last, after both array initialisers are complete. It receives the PlistTexture
		// entries in sTextures and the atlas pairs in sPlists in one call.
		registerTextures(sTextures,sPlists);
	}
}

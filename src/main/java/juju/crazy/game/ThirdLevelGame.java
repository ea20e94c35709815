/*
 * Runs one level of a picture-and-answer puzzle. onCreate reads progress and settings from the
 * "daguanka" preferences and the level index from the "levelposition" extra, shows that level's
 * picture, and calls anw, which picks a setup by the answer's length of 2 to 6 characters. Each
 * setup shows the slot buttons for that length and calls gridlist to fill the grid with the
 * answer's characters and decoys in shuffled order. It then installs its own set of listeners,
 * each given this activity, which can reach its package-private fields. Background music resumes
 * in onResume and pauses in onStop.
 */
package juju.crazy.game;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kyview.AdViewInterface;
import com.kyview.AdViewLayout;
import com.kyview.AdViewTargeting;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tool.AnswerRandom;
import tool.AppManager;
import tool.MusicControl;

public class ThirdLevelGame extends Activity implements AdViewInterface{
	
	 private ImageButton menuButton;
	 /**
	  * Answer slot buttons; which ones are visible depends on the answer's length, and the
	  * two-character case uses buttons 1 and 3 rather than 1 and 2.
	  */
	 Button letterButton1;
	 Button letterButton2;
	 Button letterButton3;
	 Button letterButton4;
	 Button letterButton5;
	 Button letterButton6;
	 private TextView levelTitle;
	 TextView moneyText;
	 private Button pictureButton;
	 private ImageView pictureView;
	 private ImageButton hintButton;
	 private ImageButton removeButton;
	 private IWeiboAPI weiboApi;
	 private IWXAPI weixinApi;
	 int musicSetting;
	 int bigLevel;
	 int passedLevel;
	 int currentLevel;
	 /**
	  * Shuffled one-character strings shown in answerGrid, replaced on each gridlist call.
	  */
	 String[] answerLetters;
	 GridView answerGrid;
	 SharedPreferences prefs;
	 int bigLevelRecord;
	 private LinearLayout moneyLayout;
	 /**
	  * Counters and slot indices start at 0 when the activity object is created; they are
	  * package-private, and the listener classes all receive this activity.
	  */
	 int hintsUsed=0;
	 int wrongAnswers = 0;
	 int slotFilled =0;
	 int firstSlotIndex = 0;
	 int secondSlotIndex = 0;
	 int thirdSlotIndex = 0;
	 int fourthSlotIndex, fifthSlotIndex, sixthSlotIndex;
	 private AdViewLayout adLayout;
	 int removedCount = 0;
	 int hintCount = 0;
	 
	 /**
	  * Parallel to levelTitles and levelDecoys: entry i of each belongs to level position i,
	  * and each array has 28 entries. The values go to setBackgroundResource, so each must be a
	  * resource id.
	  */
	 int[] levelImageIds = {R.drawable.question71, R.drawable.question72, R.drawable.question73, R.drawable.question74, R.drawable.question75, R.drawable.question76, R.drawable.question77, R.drawable.question78, R.drawable.question79, R.drawable.question80, R.drawable.question81, R.drawable.question82, R.drawable.question83, R.drawable.question84, R.drawable.question85, R.drawable.question86, R.drawable.question87, R.drawable.question88, R.drawable.question89, R.drawable.question90, R.drawable.question91, R.drawable.question92, R.drawable.question93, R.drawable.question94, R.drawable.question95, R.drawable.question96, R.drawable.question97, R.drawable.question98};
	 
	 /**
	  * Answer for each level position; its length selects anwtwo to anwsix, and every title here
	  * is 2 to 6 characters long, e.g. 天下 has 2 and 植物大战僵尸 has 6.
	  */
	 String[] levelTitles = {"双截龙", "水果忍者", "塔防三国志", "坦克世界", "天龙八部", "天天酷跑", "天下", "完美世界",
				 "万王之王", "侠盗猎车手", "仙剑奇侠传", "消灭星星", "星辰变", "星际争霸", "雪人兄弟" ,"英雄联盟", "英雄无敌",
				 "影子传说", "炸弹人", "战地", "找你妹", "征途", "植物大战僵尸", "诛仙", "祖玛", "扫雷", "红心大战", "华容道"};
		
	 /**
	  * Characters mixed into the grid with the answer, so the grid holds title length plus decoy
	  * length cells; 双截龙 (3) plus its 21-character entry gives 24 cells.
	  */
	 String[] levelDecoys = {"赤影战士荒野大镖客快打旋风卡诺夫勇者斗恶龙",
				"燃烧的蔬菜切西瓜割绳子飘渺之旅百万亚瑟王",
				"部落守卫战冒险岛大富翁七雄争霸风云天下",
				"大明龙权佣兵天下古巴战士疾风之刃极品飞车",
				"飞狐外传碧血剑笑傲江湖倚天屠龙记神雕侠女",
				"神庙逃亡地下城与勇士铁血传奇冒险岛大富翁",
				"完美世界时空裂痕永恒之塔炉石传说植物大战僵尸",
				"热血传奇时空裂痕剑侠情缘魔兽争霸飘渺之旅",
				"洛奇英雄传狂野之血创世西游星辰变斗破乾坤",
				"天翼决大海战英雄无敌传奇世界特种神枪手",
				"御龙在天寻仙天珠变大周皇族星辰变秦美人",
				"希望之翼嘉蒂外传能源战士水果忍者最终幻想",
				"剑侠情缘完美世界天下时空裂痕征途流星蝴蝶剑",
				"魔兽世界红色警戒热血传奇街机三国最终幻想",
				"洛克人敲冰块双截龙上海教父柯纳米世界勇士",
				"魔兽争霸地下城与勇士剑侠情缘天之痕东游记",
				"机械迷城魔兽世界永恒之塔大乱斗大航海时代",
				"星之卡比宇宙巡航机魔神英雄传三国志伊苏国",
				"力量刀锋铁板阵菲力士猫超惑星战记萨尔达传说",
				"虐杀原形鬼泣使命召唤书剑恩仇录创世西游天珠变",
				"欢乐斗地主天神传鳄鱼小顽皮爱洗澡百万亚瑟王",
				"完美世界天下时空裂痕勇者之塔斗破乾坤凡人修真",
				"大富翁冒险岛劲舞团跑跑卡丁车天珠变哈",
				"龙之谷剑灵流星蝴蝶剑九阴真经嘉蒂外传时空裂痕",
				"古墓丽影弹弹堂大乱斗泡泡龙割绳子激战永恒之塔",
				"失落之城俄罗斯方块贪吃蛇天天爱消除华容道拼图",
				"蜘蛛纸牌空当接龙升级双扣欢乐斗地主干瞪眼",
				"七巧板完美拼图三国群英传七雄争霸赤壁大决战"};
     
	 /**
	  * Does nothing when currentLevel is past passedLevel; otherwise both branches read the same
	  * index, since in the second one currentLevel equals passedLevel. The title shows the
	  * position plus one, e.g. position 0 shows "03-1", and the money text is refreshed from
	  * "Money" with default 0.
	  */
	 public void anw(){
		   
		    if (currentLevel < passedLevel) {
		    	levelTitle.setText("03-"+(currentLevel+1));
			    moneyText.setText(""+prefs.getInt("Money", 0));
			    
			    // A title whose length is outside 2 to 6 would get no slot buttons, no grid and no
			    // listeners.
			    if (levelTitles[currentLevel].length() == 2) {
					anwtwo();
				}else if (levelTitles[currentLevel].length() == 3) {
					anwthree();
				}else if (levelTitles[currentLevel].length() == 4){
					anwfour();
				}else if (levelTitles[currentLevel].length() == 5){
					anwfive();
				}else if (levelTitles[currentLevel].length() == 6){
					anwsix();
				}
			}else if (currentLevel == passedLevel) {
				levelTitle.setText("03-"+(passedLevel+1));
				moneyText.setText(""+prefs.getInt("Money", 0));
				
				if (levelTitles[passedLevel].length() == 2) {
					anwtwo();
				}else if (levelTitles[passedLevel].length() == 3) {
					anwthree();
				}else if (levelTitles[passedLevel].length() == 4){
					anwfour();
				}else if (levelTitles[passedLevel].length() == 5){
					anwfive();
				}else if (levelTitles[passedLevel].length() == 6){
					anwsix();
				}
			}
	    } 
    
	 Handler showHandler = new GameOverHandler2(ThirdLevelGame.this);
	 
	 /**
	  * Each anwN method keeps the same order: set slot visibility, rebuild the grid through
	  * gridlist, then replace the slot, hint, remove and grid listeners with the classes for that
	  * length.
	  */
	 public void anwtwo(){
		 	letterButton1.setVisibility(View.VISIBLE);
		    // Button 2 is gone here, so the two visible slots are buttons 1 and 3.
		    letterButton2.setVisibility(View.GONE);
		    letterButton3.setVisibility(View.VISIBLE);
		    letterButton4.setVisibility(View.GONE);
		    letterButton5.setVisibility(View.GONE);
		    letterButton6.setVisibility(View.GONE);
		    
		    gridlist();
		    
		    letterButton1.setOnClickListener(new ClearFirstSlotClickListener(this));
		    letterButton3.setOnClickListener(new ClearThirdSlotClickListener(this));
		    hintButton.setOnClickListener(new HintDialogClickListener(this));
		    removeButton.setOnClickListener(new ThirdLevelHintClickListener(this));
		    answerGrid.setOnItemClickListener(new SingleSlotGridClickListener(this));
			
		}
	 
		Handler refreshHandler = new LevelResultHandler(ThirdLevelGame.this);
	 
	 /**
	  * Joins the answer and its decoys, splits the result into one-character strings, shuffles
	  * them with AnswerRandom.randomString and gives them to a new AnswerAdapter.
	  */
	 public void gridlist(){
		 char[] anw = null;
		 String[] anwgrid = null;
		    	// A position past passedLevel matches neither branch, and anwgrid is still null
		    	// when it reaches randomString.
		    	if (currentLevel < passedLevel) {
		    		anw = (levelTitles[currentLevel]+levelDecoys[currentLevel]).toCharArray();
					anwgrid = new String[anw.length];
					for (int i = 0; i < anwgrid.length; i++){
						// toCharArray splits by UTF-16 unit; each character in these tables fits
						// one unit, so each cell holds one whole character.
						anwgrid[i] = ""+anw[i];
					}
				}else if (currentLevel == passedLevel) {
					anw = (levelTitles[passedLevel]+levelDecoys[passedLevel]).toCharArray();
					anwgrid = new String[anw.length];
					for (int i = 0; i < anwgrid.length; i++){
						anwgrid[i] = ""+anw[i];
					}
				}
		    	// answerLetters and the new adapter get the same shuffled array.
		    	answerLetters = AnswerRandom.randomString(anwgrid);
		    	
		    	AnswerAdapter answerAdapter = new AnswerAdapter(ThirdLevelGame.this, answerLetters);
			    answerGrid.setAdapter(answerAdapter);
		}
	 
	 /**
	  * Three-character answers show buttons 1 to 3.
	  */
	 public void anwthree(){
		 letterButton1.setVisibility(View.VISIBLE);
		    letterButton2.setVisibility(View.VISIBLE);
		    letterButton3.setVisibility(View.VISIBLE);
		    letterButton4.setVisibility(View.GONE);
		    letterButton5.setVisibility(View.GONE);
		    letterButton6.setVisibility(View.GONE);
		    
		    gridlist();
		    
		    letterButton1.setOnClickListener(new ClearFirstSlotListener6(this));
		    letterButton2.setOnClickListener(new ClearSecondSlotListener5(this));
		    letterButton3.setOnClickListener(new ClearThirdSlotListener6(this));
			hintButton.setOnClickListener(new HintPurchaseListener4(this));
			removeButton.setOnClickListener(new WrongAnswerRemovePurchaseListener(this));
			answerGrid.setOnItemClickListener(new TripleSlotGridClickListener(this));
		}
	 
	 public void anwfour(){
			letterButton1.setVisibility(View.VISIBLE);
		    letterButton2.setVisibility(View.VISIBLE);
		    letterButton3.setVisibility(View.VISIBLE);
		    letterButton4.setVisibility(View.VISIBLE);
		    letterButton5.setVisibility(View.GONE);
		    letterButton6.setVisibility(View.GONE);
		    
		    gridlist();
		    
		    letterButton1.setOnClickListener(new ClearFirstSlotAltListener(this));
		    letterButton2.setOnClickListener(new ClearSecondSlotAltListener(this));
		    letterButton3.setOnClickListener(new ClearThirdSlotAltListener(this));
		    letterButton4.setOnClickListener(new ClearFourthSlotListener4(this));
			hintButton.setOnClickListener(new RemoveWrongPurchaseListener(this));
			removeButton.setOnClickListener(new ShowRemoveWrongPromptListener(this));
			answerGrid.setOnItemClickListener(new LetterGridClickListener(this));
		}
	 
	 /**
	  * Five slots, buttons 1 to 5; button 6 stays gone.
	  */
	 public void anwfive(){
		    letterButton1.setVisibility(View.VISIBLE);
		    letterButton2.setVisibility(View.VISIBLE);
		    letterButton3.setVisibility(View.VISIBLE);
		    letterButton4.setVisibility(View.VISIBLE);
		    letterButton5.setVisibility(View.VISIBLE);
		    letterButton6.setVisibility(View.GONE);
		    
		    gridlist();
		    
		    letterButton1.setOnClickListener(new ClearSlot1Listener(this));
		    letterButton2.setOnClickListener(new ClearSlot2Listener(this));
		    letterButton3.setOnClickListener(new ClearSlot3Listener(this));
		    letterButton4.setOnClickListener(new ClearSlot4Listener(this));
		    letterButton5.setOnClickListener(new ClearSlot5Listener(this));
			hintButton.setOnClickListener(new ShowHintPromptListener(this));
			removeButton.setOnClickListener(new ShowRemoveWrongPromptListener2(this));
			answerGrid.setOnItemClickListener(new LetterPickListener6(this));
		}
	 
	 /**
	  * Six slots, all buttons visible, each with its own clear listener.
	  */
	 public void anwsix(){
		    letterButton1.setVisibility(View.VISIBLE);
		    letterButton2.setVisibility(View.VISIBLE);
		    letterButton3.setVisibility(View.VISIBLE);
		    letterButton4.setVisibility(View.VISIBLE);
		    letterButton5.setVisibility(View.VISIBLE);
		    letterButton6.setVisibility(View.VISIBLE);
		    
		    gridlist();
		    
		    letterButton1.setOnClickListener(new ClearFirstSlotListener7(this));
		    letterButton2.setOnClickListener(new ClearSecondSlotListener6(this));
		    letterButton3.setOnClickListener(new ClearThirdSlotListener7(this));
		    letterButton4.setOnClickListener(new ClearFourthSlotListener5(this));
		    letterButton5.setOnClickListener(new ClearFifthSlotListener2(this));
		    letterButton6.setOnClickListener(new ClearSixthSlotListener(this));
			hintButton.setOnClickListener(new ShowHintDialogListener2(this));
			removeButton.setOnClickListener(new ShowRemoveWrongDialogListener(this));
			answerGrid.setOnItemClickListener(new LetterGridItemClickListener2(this));
		}
	 
	 @Override
	 public void onClickAd() {
	 }
	 
	 /**
	  * Called by the ad SDK when the banner is closed; marks the banner layout as closed.
	  */
	 @Override
	 public void onClosedAd() {
		 adLayout.setClosed(true);
	 }
	 
	 		@Override
		    protected void onCreate(Bundle savedInstanceState) {
		        super.onCreate(savedInstanceState);
		        
		        setContentView(R.layout.activity_detail);
	    	
		        AppManager.getAppManager().addActivity(this);
		        
		        LinearLayout adlayout = (LinearLayout)findViewById(R.id.adlayout);
		        
		      //实例化广告条
					if (adlayout != null) {
						// Everything from here to the end of onCreate sits inside the adlayout
						// null check, so view lookup, preference reads and anw also run only when
						// that view exists. The closable switcher mode is set before the banner is
						// created.
						AdViewTargeting.setSwitcherMode(AdViewTargeting.SwitcherMode.CANCLOSED); 
						adLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");
						adLayout.setAdViewInterface(this);//设置接口监听
						adlayout.addView(adLayout);
						adlayout.invalidate();
		        
		        // Creates the WeChat API with signature checking on, then registers the same app
		        // id.
		        weixinApi = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", true);
				weixinApi.registerApp("YOUR_WEIXIN_APP_ID");
				
				weiboApi = WeiboSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
				weiboApi.registerApp();
		        
		        letterButton1 = (Button) findViewById(R.id.btn1);
			    letterButton2 = (Button) findViewById(R.id.btn2);
			    letterButton3 = (Button) findViewById(R.id.btn3);
			    letterButton4 = (Button) findViewById(R.id.btn4);
			    letterButton5 = (Button) findViewById(R.id.btn5);
			    letterButton6 = (Button) findViewById(R.id.btn6);
			    pictureButton = (Button) findViewById(R.id.button_hint);
			    levelTitle = (TextView) findViewById(R.id.text_big_level);
			    moneyText = (TextView) findViewById(R.id.money);
			    moneyLayout = (LinearLayout) findViewById(R.id.game_add_money);
			    answerGrid = (GridView) findViewById(R.id.gridview_word);
			    hintButton = (ImageButton) findViewById(R.id.shuffle);
			    removeButton = (ImageButton) findViewById(R.id.kill);
			    pictureView = (ImageView) findViewById(R.id.picture);
			    
			    pictureButton.setOnClickListener(new OpenAnswerActivityListener2(this));
			    pictureView.setOnClickListener(new OpenMoneyClickListener(this));
			    
			    moneyLayout.setOnClickListener(new ShareAppClickListener(this));
				menuButton = (ImageButton)findViewById(R.id.button4);
				menuButton.setOnClickListener(new ReturnToDesignListener(this));
			    
			    // "P" goes to passedLevel with default 0, "J" is kept as bigLevelRecord with
			    // default 1, and "ButtonMusic" and "BigNow" default to 0 and 1.
			    prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
			    passedLevel = prefs.getInt("P", 0);
			    bigLevelRecord = prefs.getInt("J", 1);
			    musicSetting = prefs.getInt("ButtonMusic", 0);
				bigLevel = prefs.getInt("BigNow", 1);
				// A "BackMusic" value of 0, which is also the default, turns background music on;
				// start is only called when the shared player is not already playing.
				if (prefs.getInt("BackMusic", 0) == 0) {
					if (!MusicControl.getMediaplayer().isPlaying()) {
						MusicControl.getMediaplayer().start();
					}
				}
			    
			    // Level index from the launching intent, default 0; it indexes levelImageIds,
			    // levelTitles and levelDecoys.
			    currentLevel = this.getIntent().getIntExtra("levelposition", 0);
			    
			    // The first two branches use the same index; a position past passedLevel gets a
			    // picture only when passedLevel is 35.
			    if (currentLevel < passedLevel) {
			    	pictureView.setBackgroundResource(levelImageIds[currentLevel]);
				}else if (currentLevel == passedLevel) {
					pictureView.setBackgroundResource(levelImageIds[passedLevel]);
				}else if (passedLevel == 35) {
					pictureView.setBackgroundResource(levelImageIds[currentLevel]);
				}
			    
			    // anw runs after passedLevel and currentLevel are set, since it compares them to
			    // choose the title and setup.
			    anw();
					}
		 }
	 
	 @Override
	 public void onDisplayAd() {
	 }
	 
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 // Only the first press opens DesignZActivity; returning false reports the key as not
		 // consumed.
		 if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			 Intent intent = new Intent();
			 intent.setClass(ThirdLevelGame.this, DesignZActivity.class);
			 ThirdLevelGame.this.startActivity(intent);
		 }
		 
		 return false;
	 }
	 
	 @Override
	 protected void onResume() {
		 // Checks "BackMusic" again on each resume, so music paused in onStop starts again when it
		 // is enabled.
		 if (prefs.getInt("BackMusic", 0) == 0) {
			 if (!MusicControl.getMediaplayer().isPlaying()) {
				 MusicControl.getMediaplayer().start();
			 }
		 }
		 // Money is read again each time the activity returns to the foreground, so the text
		 // follows the stored value.
		 moneyText.setText(""+prefs.getInt("Money", 0));
		 super.onResume();
	 }
	 
	 @Override
	 protected void onStop() {
		 // pause rather than stop keeps the shared player ready, so start in onResume continues
		 // the track.
		 if (MusicControl.getMediaplayer().isPlaying()) {
			 MusicControl.getMediaplayer().pause();
		 }
		 super.onStop();
	 }
}

/*
 * Runs one guessing level: it shows the level's picture, builds a shuffled grid of one-character
 * tiles from the answer plus decoy characters, and shows as many answer slot buttons as the answer
 * has characters. onCreate loads saved progress from SharedPreferences and the requested level
 * from the Intent, then calls anw. anw picks the anw* setup that matches the answer length. Each
 * setup sets slot visibility, calls gridlist, and installs its own listener classes, which receive
 * this activity and share its fields. The lifecycle methods keep the shared background music and
 * the coin display up to date.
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

/**
 * Also serves as the ad banner's callback target, registered in onCreate through
 * setAdViewInterface.
 */
public class FirstLevelGame extends Activity implements AdViewInterface {

	private Button menuButton;
	private TextView levelTitle;

	private LinearLayout moneyLayout;
	/**
	 * Shows the Money preference; anw and onResume refresh it.
	 */
	TextView moneyText;
	private ImageButton hintButton;
	private ImageButton removeButton;

	private ImageButton shareButton;

	private ImageView levelImage;
	
	// 微信API
	
	private IWXAPI wxApi;
	
	// 新浪微博API
	
	private IWeiboAPI weiboApi;

	/**
	 * Answers, one per level. The index matches levelDecoys and levelImageIds, which have 35
	 * entries each, so valid positions are 0 to 34. The character count of an answer picks the
	 * slot layout in anw, and only lengths 2 to 6 get one. "dota" counts as 4.
	 */
	String[] levelNames = { "俄罗斯方块", "超级玛丽", "坦克大战", "愤怒的小鸟", "反恐精英", "弹弹堂",
					"彩虹岛", "dota", "百万亚瑟王", "半条命", "保卫萝卜", "捕鱼达人", "成龙踢馆", "吃豆",
					"创世兵魂", "部落守卫战", "赤色要塞", "穿越火线", "大富翁", "大航海时代", "大闹天宫",
					"大掌门", "地铁跑酷", "斗战神", "恶魔城", "割绳子", "功夫", "鬼泣", "红色警戒",
					"合金弹头", "黑暗复仇者", "滑雪大冒险", "欢乐斗地主", "机械迷城", "极品飞车"
	};

	/**
	 * Decoy characters for each level, appended after the answer to fill the tile grid. Entry 7
	 * holds Latin letters to go with the answer dota. Entry 15 ends with a space, and that space
	 * becomes a tile too.
	 */
	String[] levelDecoys = { 
		"扫雷蜘蛛纸牌打砖块乱斗堂龙之召唤贪吃蛇",
		"兔宝宝历险记绿色兵团圣铃传说彩虹岛洛克人",
		"龙珠里见八犬传伊苏国飙车世界地下城与勇士", 
		"滑雪大冒险开心水族箱捣蛋猪怪兽岛天神传", 
		"穿越火线使命召唤求生之路战地虐杀原形鬼泣",
		"泡泡龙勇者之塔梦幻西游枪魂部落战争突击风暴", 
		"马里奥松鼠大作战荒野大镖客沙罗曼蛇星之卡比",
		"abcdefghiouldawrqwer", 
		"圣女之歌劲舞团炉石传说大掌门热血海贼王",
		"狼队全球使命反恐行动绝地反击秀舞者抢滩登陆", 
		"智代后记妖之宮我的小傻瓜爆丸战士埃及祖玛", 
		"恶魔城月下夜想曲大航海时代最终幻想超龙珠",
		"上海教父能源战士三目童子外星战将圣铃传说",
		"地狱极乐丸菲力士猫卡诺夫龙珠里见八犬传伊苏国", 
		"特种神枪手恐龙快打生化危机穿越火线蜘蛛侠",
		"塔防三国志奥特曼大乱斗城堡风云誓死坚守 ",
		"希特勒复活加纳战机圣火徽章超惑星战记脱狱",
		"创世兵魂使命召唤反恐精英合金弹头生化危机",
		"冒险岛弹弹堂黄金矿工火影忍者神将世界天珠变", 
		"英雄无敌传奇世界洛奇英雄传神武永恒之塔",
		"斗战神梦幻西游大话御龙在天寻仙天珠变龙剑",
		"天龙八部倚天屠龙记笑傲江湖射雕英雄传侠客行", 
		"神庙逃亡暴力摩托变形金刚真实赛车火线指令", 
		"大闹天宫西游记灵异阴阳录永恒战士暗黑复仇者",
		"地狱极乐丸嘉蒂外传能源战士勇者斗恶龙伊苏国", 
		"捣蛋猪怪兽岛天神传鳄鱼小顽皮爱洗澡傲视西游",
		"成龙踢馆上海教父柯纳米世界圣斗士星矢外星战将", 
		"枪魂拳皇求生之路虐杀原形生化危机时空猎人诛仙", 
		"星际争霸征途天龙八部星球大战七雄争霸剑灵", 
		"魂斗罗街头霸王赤影战士荒野大镖客希魔复活", 
		"时空裂痕英雄联盟古墓丽影完美世界星辰变", 
		"宫爆老奶奶疯狂喷气机燃烧的蔬菜无尽之剑", 
		"中国象棋斗牛天天炸金花单机打麻将拉火车", 
		"密室逃脱狂野之血失落之城洛奇英雄传大乱斗",
		"暴力摩托跑跑卡丁热血传奇王朝霸域四驱兄弟"
	};

	/**
	 * Picture for each level, indexed like levelNames, so question1 belongs to position 0.
	 */
	int[] levelImageIds = { R.drawable.question1, R.drawable.question2, R.drawable.question3, R.drawable.question4,
			R.drawable.question5, R.drawable.question6, R.drawable.question7, R.drawable.question8, R.drawable.question9,
			R.drawable.question10, R.drawable.question11, R.drawable.question12, R.drawable.question13, R.drawable.question14,
			R.drawable.question15, R.drawable.question16, R.drawable.question17, R.drawable.question18, R.drawable.question19,
			R.drawable.question20, R.drawable.question21, R.drawable.question22, R.drawable.question23, R.drawable.question24,
			R.drawable.question25, R.drawable.question26, R.drawable.question27, R.drawable.question28, R.drawable.question29,
			R.drawable.question30, R.drawable.question31, R.drawable.question32, R.drawable.question33, R.drawable.question34,
			R.drawable.question35 };
	
	int unlockedLevel;
	
	/**
	 * Loaded from preference J with default 1; GameOverActivity reads the same key to choose which
	 * score to show.
	 */
	int unlockedStage;
	
	/**
	 * Index of the level being played, taken from the Intent extra levelposition with default 0.
	 */
	int levelPosition;

	/**
	 * Loaded from preference BigNow with default 1.
	 */
	int bigLevel;

	int buttonMusic;
	
	int firstSlotIndex = 0;
	
	int secondSlotIndex = 0;
	
	int thirdSlotIndex = 0;
	
	int fourthSlotIndex = 0;
	
	int fifthSlotIndex = 0;
	
	int sixthSlotIndex = 0;

	private int counterT = 0;

	int hintCount = 0;

	int removedCount = 0;
	
	SharedPreferences prefs;
	
	GridView letterGrid;
	
	/**
	 * Tile texts in grid order after shuffling; the adapter is built from this array, so a grid
	 * position indexes into it.
	 */
	String[] shuffledLetters;
	
	Button letterButton1;
	
	Button letterButton2;
	
	Button letterButton3;
	
	Button letterButton4;
	
	Button letterButton5;
	
	Button letterButton6;
	
	// AdView广告
	
	private AdViewLayout adLayout;
	
	/**
	 * Both handlers hold this activity, so code that posts to them can reach its state.
	 */
	Handler levelHandler = new GameOverHandler3(this);
	
	Handler advanceHandler = new LevelAdvanceHandler(this);
	
	public void anw() {
		
		// For example, level index 3 gets the title 01-4. Both branches do the same work, because
		// the second runs only when levelPosition equals unlockedLevel. A position above
		// unlockedLevel does nothing here, and an answer length outside 2 to 6 sets the title but
		// installs no listeners.
		if (levelPosition < unlockedLevel) {
			levelTitle.setText("01-" + (levelPosition + 1));
			moneyText.setText(prefs.getInt("Money", 0) + "");

			if (levelNames[levelPosition].length() == 2) {

				anwtwo();

			}

			else if (levelNames[levelPosition].length() == 3) {

				anwthree();

			} else if (levelNames[levelPosition].length() == 4) {

				anwfour();

			} else if (levelNames[levelPosition].length() == 5) {

				anwfive();

			} else if (levelNames[levelPosition].length() == 6) {

				anwsix();

			}
			
		} else if (levelPosition == unlockedLevel) {
			levelTitle.setText("01-" + (unlockedLevel + 1));
			moneyText.setText(prefs.getInt("Money", 0) + "");

			if (levelNames[unlockedLevel].length() == 2) {

				anwtwo();

			}

			else if (levelNames[unlockedLevel].length() == 3) {

				anwthree();

			} else if (levelNames[unlockedLevel].length() == 4) {

				anwfour();

			} else if (levelNames[unlockedLevel].length() == 5) {

				anwfive();

			} else if (levelNames[unlockedLevel].length() == 6) {

				anwsix();

			}

		}

	}

	// 五个字的关卡初始化

	public void anwfive() {

		// Five slots are shown and the sixth is set to GONE so it takes no layout space. All six
		// visibilities are set, so nothing from an earlier layout survives a repeat call.
		letterButton1.setVisibility(View.VISIBLE);

		letterButton2.setVisibility(View.VISIBLE);

		letterButton3.setVisibility(View.VISIBLE);

		letterButton4.setVisibility(View.VISIBLE);

		letterButton5.setVisibility(View.VISIBLE);

		letterButton6.setVisibility(View.GONE);

		gridlist();

		// The slot, hint, remove and grid listeners below are the five-character variants. Each
		// answer length has its own set, so a new length needs its own listener classes and a
		// branch in anw.
		letterButton1.setOnClickListener(new ClearFirstSlotListener2(this));

		letterButton2.setOnClickListener(new ClearSecondSlotListener2(this));

		letterButton3.setOnClickListener(new ClearThirdSlotListener2(this));

		letterButton4.setOnClickListener(new ClearFourthSlotListener2(this));

		letterButton5.setOnClickListener(new ClearFifthSlotListener(this));

		hintButton.setOnClickListener(new HintPurchaseDialogListener2(this));

		removeButton.setOnClickListener(new RemoveWrongPurchaseDialogListener(this));

		letterGrid.setOnItemClickListener(new LetterPickListener3(this));

	}

	// 四个字的关卡初始化

	public void anwfour() {

		// Four slots are shown; slots 5 and 6 are GONE and get no listeners.
		letterButton1.setVisibility(View.VISIBLE);

		letterButton2.setVisibility(View.VISIBLE);

		letterButton3.setVisibility(View.VISIBLE);

		letterButton4.setVisibility(View.VISIBLE);

		letterButton5.setVisibility(View.GONE);

		letterButton6.setVisibility(View.GONE);

		gridlist();

		letterButton1.setOnClickListener(new ClearFirstSlotListener(this));

		letterButton2.setOnClickListener(new ClearSecondSlotListener(this));

		letterButton3.setOnClickListener(new ClearThirdSlotListener(this));

		letterButton4.setOnClickListener(new ClearFourthSlotListener(this));

		hintButton.setOnClickListener(new HintPurchaseDialogListener(this));

		removeButton.setOnClickListener(new RemoveWrongDialogAltListener(this));

		letterGrid.setOnItemClickListener(new LetterPickListener2(this));

	}

	// 六个字的关卡初始化

	public void anwsix() {

		// All six slots are shown, so each of the six buttons gets a clearing listener.
		letterButton1.setVisibility(View.VISIBLE);

		letterButton2.setVisibility(View.VISIBLE);

		letterButton3.setVisibility(View.VISIBLE);

		letterButton4.setVisibility(View.VISIBLE);

		letterButton5.setVisibility(View.VISIBLE);

		letterButton6.setVisibility(View.VISIBLE);

		gridlist();

		letterButton1.setOnClickListener(new ClearLetterSlotListener1(this));

		letterButton2.setOnClickListener(new ClearLetterSlotListener2(this));

		letterButton3.setOnClickListener(new ClearLetterSlotListener3(this));

		letterButton4.setOnClickListener(new ClearLetterSlotListener4(this));

		letterButton5.setOnClickListener(new ClearLetterSlotListener5(this));

		letterButton6.setOnClickListener(new ClearLetterSlotListener6(this));

		hintButton.setOnClickListener(new HintPurchaseDialogListener3(this));

		removeButton.setOnClickListener(new RemoveWrongDialogListener2(this));

		letterGrid.setOnItemClickListener(new LetterPickListener4(this));

	}

	// 三个字的关卡初始化

	public void anwthree() {

		// Three slots are shown; slots 4 to 6 are GONE.
		letterButton1.setVisibility(View.VISIBLE);

		letterButton2.setVisibility(View.VISIBLE);

		letterButton3.setVisibility(View.VISIBLE);

		letterButton4.setVisibility(View.GONE);

		letterButton5.setVisibility(View.GONE);

		letterButton6.setVisibility(View.GONE);

		gridlist();

		letterButton1.setOnClickListener(new ClearFirstSlotClickListener2(this));

		letterButton2.setOnClickListener(new ClearSecondSlotClickListener(this));

		letterButton3.setOnClickListener(new ClearThirdSlotClickListener2(this));

		hintButton.setOnClickListener(new HintClickListener(this));

		removeButton.setOnClickListener(new RemoveWrongDialogListener(this));

		letterGrid.setOnItemClickListener(new LetterPickListener(this));

	}

	// 二个字的关卡初始化

	public void anwtwo() {

		// A two-character answer uses the first and third slots and leaves the second GONE. Slot 3
		// therefore holds the second character, and only buttons 1 and 3 get listeners.
		letterButton1.setVisibility(View.VISIBLE);

		letterButton2.setVisibility(View.GONE);

		letterButton3.setVisibility(View.VISIBLE);

		letterButton4.setVisibility(View.GONE);

		letterButton5.setVisibility(View.GONE);

		letterButton6.setVisibility(View.GONE);

		gridlist();

		letterButton1.setOnClickListener(new ClearFirstSlotListener3(this));

		letterButton3.setOnClickListener(new ClearThirdSlotListener3(this));

		hintButton.setOnClickListener(new HintDialogListener(this));

		removeButton.setOnClickListener(new WrongAnswerClickListener(this));

		letterGrid.setOnItemClickListener(new LetterItemClickListener(this));

	}
	
	/**
	 * Builds the tile grid from the answer characters followed by the decoy characters, one String
	 * per char, then shuffles it. Level 0 gives 5 + 19 = 24 tiles. When called through anw,
	 * levelPosition is at most unlockedLevel, so letterStrings is set before shuffling.
	 */
	public void gridlist() {
		
		// Both stay null when levelPosition is above unlockedLevel, since neither branch runs.
		char[] letters = null;
		
		String[] letterStrings = null;
		
		if (levelPosition < unlockedLevel) {
			
			// Answer characters come first and decoys after, so only the shuffle below hides the
			// answer. Level 7 gives 4 + 20 = 24 tiles: d, o, t, a plus the Latin decoys.
			letters = (levelNames[levelPosition] + levelDecoys[levelPosition])
					.toCharArray();
			
			letterStrings = new String[letters.length];
			
			for (int i = 0; i < letters.length; i++) {

				// Each char becomes its own String tile; splitting is by UTF-16 unit, which for
				// these texts gives one character per tile.
				letterStrings[i] = letters[i] + "";

			}
			
		} else if (levelPosition == unlockedLevel) {
			
			letters = (levelNames[unlockedLevel] + levelDecoys[unlockedLevel])
					.toCharArray();
			
			letterStrings = new String[letters.length];
			
			for (int i = 0; i < letters.length; i++) {

				letterStrings[i] = letters[i] + "";

			}
			
		}
		
		shuffledLetters = AnswerRandom.randomString(letterStrings);
		
		AnswerAdapter answerAdapter = new AnswerAdapter(this, shuffledLetters);
		
		// Setting a new adapter replaces the previous tiles entirely.
		letterGrid.setAdapter(answerAdapter);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.activity_firstlevelgame);
		
		// 添加到程序栈
		
		AppManager.getAppManager().addActivity(this);
	
		
		// Everything below, including view lookup, loading prefs and anw, runs only if the layout
		// contains the sdk_ad container. Otherwise these fields stay unset.
		LinearLayout adLayouts = (LinearLayout) findViewById(R.id.sdk_ad);
		if (adLayouts != null) {
			// 自主选择是否关闭"关闭广告"的按钮
			AdViewTargeting.setSwitcherMode(AdViewTargeting.SwitcherMode.CANCLOSED);
			adLayout = new AdViewLayout(this,"YOUR_ADVIEW_SDK_KEY");
			adLayout.setAdViewInterface(this);
			adLayouts.addView(adLayout);
			adLayouts.invalidate();
		
			// 微信注册APPID
			wxApi = WXAPIFactory.createWXAPI(FirstLevelGame.this, "YOUR_WECHAT_APP_ID", true);
			// Registers with WeChat under the same app id that was passed to createWXAPI.
			wxApi.registerApp("YOUR_WECHAT_APP_ID");
			// 新浪微博注册APPKEY
			weiboApi = WeiboSDK.createWeiboAPI(FirstLevelGame.this, "YOUR_WEIBO_APP_KEY");
			weiboApi.registerApp();
		
			letterButton1 = (Button) findViewById(R.id.buttonanswer1);

			letterButton2 = (Button) findViewById(R.id.buttonanswer2);

			letterButton3 = (Button) findViewById(R.id.buttonanswer3);

			letterButton4 = (Button) findViewById(R.id.buttonanswer4);

			letterButton5 = (Button) findViewById(R.id.buttonanswer5);

			letterButton6 = (Button) findViewById(R.id.buttonanswer6);

			menuButton = (Button) findViewById(R.id.buttonpause);

			levelTitle = (TextView) findViewById(R.id.twotextlevel);

			moneyText = (TextView) findViewById(R.id.textqiandensitymequandian);

			moneyLayout = (LinearLayout) findViewById(R.id.linearlayout5textqiandensitymequandian);

			letterGrid = (GridView) findViewById(R.id.gridhint);

			hintButton = (ImageButton) findViewById(R.id.imagebuttontips);

			removeButton = (ImageButton) findViewById(R.id.imagebuttontiaoguo);

			levelImage = (ImageView) findViewById(R.id.imagelevel);

			// The menu button, the picture and the coin area each open another screen through a
			// listener class that holds this activity.
			menuButton.setOnClickListener(new OpenDesignZListener(this));

			levelImage.setOnClickListener(new OpenAnswerActivityListener(this));

			moneyLayout.setOnClickListener(new OpenMoneyListener(this));
			
			shareButton = (ImageButton) findViewById(R.id.imagebuttonback);

			shareButton.setOnClickListener(new ShareClickListener(this));
			
			// GameOverActivity and GuoGuanActivity open the same preference file by name.
			prefs = getSharedPreferences("daguanka", MODE_PRIVATE);
			
			unlockedLevel = prefs.getInt("I", 0);
			
			unlockedStage = prefs.getInt("J", 1);
			
			buttonMusic = prefs.getInt("ButtonMusic", 0);
			
			bigLevel = prefs.getInt("BigNow", 1);
			
			// A BackMusic value of 0 means music is on; the isPlaying check leaves a running track
			// alone.
			if (prefs.getInt("BackMusic", 0) == 0) {
			
				if (!MusicControl.getMediaplayer().isPlaying()) {
					MusicControl.getMediaplayer().start();
					
				} 
				
			} 

			Intent intent = getIntent();
			levelPosition = intent.getIntExtra("levelposition", 0);

			// Uses the same comparison as anw. The third branch is reached only when levelPosition
			// is above unlockedLevel and unlockedLevel is 35.
			if (levelPosition < unlockedLevel) {

				levelImage.setBackgroundResource(levelImageIds[levelPosition]);

			} else if (levelPosition == unlockedLevel) {

				levelImage.setBackgroundResource(levelImageIds[unlockedLevel]);

			} else if (unlockedLevel == 35) {

				levelImage.setBackgroundResource(levelImageIds[levelPosition]);

			}

			// Must run after the views are looked up and prefs is loaded, since anw uses both.
			anw();
		}
		
	}
	
	@Override  
	public boolean onKeyDown(int keyCode, KeyEvent event) {  
	
		// Only the first back press is handled, not auto-repeats; it opens DesignZActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK  
				&& event.getRepeatCount() == 0) {  
	        Intent intent = new Intent();  
	        intent.setClass(FirstLevelGame.this, DesignZActivity.class);  
	        startActivity(intent);  
		}  
		
		// Returns false for every key, reporting it as unhandled.
		return false;
		
	}  

	@Override
	protected void onResume() {

		if (prefs.getInt("BackMusic", 0) == 0) {
		
			if (!MusicControl.getMediaplayer().isPlaying()) {
				MusicControl.getMediaplayer().start();

			}

		}
		// Refreshed here so that a balance changed while this screen was hidden shows on return.
		moneyText.setText(prefs.getInt("Money", 0) + "");
		
		super.onResume();

	}
	
	@Override
	protected void onStart() {
		
		// Applies the same BackMusic rule as onCreate and onResume.
		if (prefs.getInt("BackMusic", 0) == 0) {
			
			if (!MusicControl.getMediaplayer().isPlaying()) {
				MusicControl.getMediaplayer().start();

			}

		}
		
		super.onRestart();

	}
	
	@Override
	protected void onStop() {
		
		// Pauses rather than stops, so the shared player can resume from the same point when music
		// is started again.
		if (MusicControl.getMediaplayer().isPlaying()) {
			
			MusicControl.getMediaplayer().pause();
		}
		
		super.onStop();
	}
	
	@Override
	public void onClickAd() {
		
	}

	/**
	 * Marks the banner closed when the user dismisses it, which the CANCLOSED switcher mode set in
	 * onCreate allows.
	 */
	@Override
	public void onClosedAd() {
		// 广告被关闭
		adLayout.setClosed(true);
	}

	@Override
	public void onDisplayAd() {
		
	}
	
}

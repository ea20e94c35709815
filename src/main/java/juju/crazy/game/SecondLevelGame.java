/*
 * Runs one level of a guess-the-game-name puzzle in the second stage. It shows a level picture, a
 * row of answer slots sized to the answer, and a shuffled grid of characters that mixes the answer
 * with decoys. onCreate wires the views, ad and sharing clients, reads progress and settings from
 * SharedPreferences and takes the level index from the launching Intent, then calls anw(). anw()
 * sets the labels and dispatches on answer length to an anwN method, which shows that many slots,
 * calls gridlist() and attaches fresh listeners built with this activity. Background music is
 * shared through MusicControl.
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
import com.kyview.AdViewTargeting.SwitcherMode;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import tool.AnswerRandom;
import tool.AppManager;
import tool.MusicControl;

/**
 * Implements AdViewInterface so the banner added in onCreate reports clicks, displays and closing
 * back to this activity.
 */
public class SecondLevelGame extends Activity implements AdViewInterface
{
	GridView answerGrid;
	/**
	 * Highest level index reached, read from preference key "O" (default 0); currentLevel is
	 * compared against it to decide which index is displayed.
	 */
	int maxLevel;
	int bigLevel;
	int savedLevel;
	/**
	 * Zero-based index of the level on screen, from the Intent extra "levelposition" (default 0);
	 * it indexes levelNames, levelDecoys and levelImageIds together.
	 */
	int currentLevel;	
	TextView moneyLabel;
	/**
	 * These slot and counter fields start at 0 and are package-visible, so the listener classes in
	 * this package that receive this activity can read and change them.
	 */
	int firstSlotIndex=0;
	int secondSlotIndex=0;
    int thirdSlotIndex=0;
	int fourthSlotIndex=0;
	int fifthSlotIndex=0;
	int sixthSlotIndex=0;
	int removedCount=0;
	int hintCount=0;
	Button letterButton1;
	Button letterButton2;
	Button letterButton3;
	Button letterButton4;
	Button letterButton5;
	Button letterButton6;
	int buttonMusicSetting;
	SharedPreferences prefs;
	/**
	 * Shuffled one-character strings currently shown in the grid; replaced on every gridlist()
	 * call.
	 */
	String [] answerChars; 
    private IWXAPI wxApi;
    private IWeiboAPI weiboApi;
    private AdViewLayout adLayout;
  	private TextView levelLabel;
  	
  	private LinearLayout moneyLayout ;
  	private ImageButton hintButton;
  	private ImageButton removeButton ; 
  
  	private Button menuButton;
  	private ImageButton shareButton;
  	private ImageView levelImage;
  	/**
  	 * Answers, one per level, indexed from 0. levelNames, levelDecoys and levelImageIds are
  	 * parallel arrays of 35 entries each, so adding or reordering a level must touch all three at
  	 * the same index.
  	 */
  	String [] levelNames = new String[]{
  		"剑灵",
  		"剑侠情缘",
  		"街机三国",
  		"街头霸王",
  		"劲舞团",
  		"流星蝴蝶剑",
  		"龙之谷",
  		"洛奇英雄传",
  		"马戏团",   		
  		"冒险岛",         //10
  		"梦幻西游",
  		"魔兽世界",
  		"魔兽争霸",
  		"虐杀原形",
  		"跑跑卡丁车",
  		"七雄争霸",
  		"奇迹",
  		"枪魂",
  		"敲冰块",
  		"求生之路",      //20
  		"拳皇",
  		"热血传奇",
  		"热血海贼王",
  		"忍者神龟",
  		"三国群英传",
  		"三国杀",
  		"神庙逃亡",
  		"神曲",
  		"神仙道",
  		"圣女之歌",       //30
  		"生化危机",
        "时空猎人",
  		"时空裂痕",
  		"失落之城",
  		"使命召唤"
  	};
  	/**
  	 * Decoy characters for each level, appended after the answer in gridlist(); for example level
  	 * 0 joins the 2-character answer with 22 decoy characters, giving 24 grid cells. The trailing
  	 * comments name the answer each row belongs to.
  	 */
  	String [] levelDecoys=new String[]{
	  		                        "流星蝴蝶剑三国群英传神曲龙之谷热血传奇将军令",          //剑灵
			                        "火影世界大周皇族斗破乾坤凡人修真傲视天地",         //剑侠情缘
			                        "热血神将战龙部落战争卧龙吟秦美人蜀山传奇",         //街机三国
			                        "拳皇暴力摩托时空猎人使命召唤死亡扳机君王",         //街头霸王
			                        "圣女之歌幻想英雄风云天下逆战御龙在天星辰变",       //劲舞团
			                        "洛奇英雄传狂野之血灵异阴阳录荒野大镖客",           //流星蝴蝶剑
			                        "英雄联盟热血传奇星辰变秦美人天神传凡人修真",       //龙之谷
			                        "流星蝴蝶剑火影世界风云天下星辰变秦美人",           //洛奇英雄传
			                        "快打旋风卡诺夫燃烧战车最终幻想彩虹岛双蛇城",       //马戏团
			                        "洛克人脱狱忍者茶茶丸兔宝宝历险记忍者龙剑传",       //冒险岛
			                        "圣斗士星矢战神冒险岛灵异阴阳录燃烧的蔬菜",        //梦幻西游
			                        "诛仙天龙八部魔域问道神武梦三国流星蝴蝶剑",         //魔兽世界
	                                "剑侠情缘激战剑灵时空裂痕上古世纪行星边际",         //魔兽争霸
			                        "鬼泣求生之路生化危机九阴真经炉石传说刀剑",         //虐杀原形
			                        "冒险岛大富翁极品飞车疾风之刃滑雪大冒险",           //跑跑卡丁车
			                        "三国群英传零世界神雕侠侣龙剑疾风之刃问道 ",         //七雄争霸
			                        "狂野之血灵异阴阳录上古世纪激战剑灵洛奇英雄传",     //奇迹
			                        "反恐精英穿越火线使命召唤热血海贼王神武梦三国",     //枪魂
			                        "雪人兄弟燃烧战车最终幻想赤影战士荒野大镖客",       //敲冰块
			                        "战地虐杀原形鬼泣生化危机九阴真经炉石传说",         //求生之路
			                        "街头霸王地下城与勇士第九大陆天之痕勇士东游记",     //拳皇
			                        "英雄联盟星战前夜魔狱军团天翼决大海战诛仙",         //热血传奇
	                                "火影忍者大明龙权魔力宝贝永恒之塔大乱斗",          //热血海贼王
	                                "松鼠大作战古巴战士菲力士猫贝兽物语马里奥",         //忍者神龟
	                                "卧龙吟佣兵天下飘渺之旅七雄争霸魔狱军团",           //三国群英传
	                                "英雄联盟百万亚瑟王书剑恩仇录创世西游星辰变",       //三国杀
	                                "希望之翼天天酷跑急速轮滑飙车世界星战前夜",     //神庙逃亡
	                                "热血传奇流星蝴蝶剑龙之谷剑侠情缘七雄争霸激战",     //神曲
	                                "魔狱军团天翼决大海战剑侠情缘激战剑灵梦三国",      //神仙道
	                                "火影世界风云天下上古世纪魔力宝贝创世西游",       //圣女之歌
	                                "虐杀原形求生之路佣兵天下穿越火线星战前夜",       //生化危机
	                                "风云天下最终幻想激战剑灵第九大陆魔狱军团",     //时空猎人
			                        "零世界天之痕勇士东游记剑侠情缘灵异阴阳录",   //时空裂痕
	                                "勇者之塔斗破乾坤凡人修真傲视天地死亡扳机",       //失落之城
			                        "求生之路燃烧战车英雄无敌传奇世界圣火徽章"          //使命召唤
	  		                      };
  	
  	/**
  	 * Picture shown for each level, chosen in onCreate by the same index as the answer.
  	 */
  	int [] levelImageIds=new int[]{R.drawable.jianling,
  			                       R.drawable.jianxiaqingyuan,
  			                       R.drawable.jiejisanguo,
  			                       R.drawable.jietouba,
  			                       R.drawable.jingwutuan,
  		                           R.drawable.liuxingdiedaojian,
  		                           R.drawable.longzhigu,
  		                           R.drawable.luoqiyingxiongzhuan,
  		                           R.drawable.maxituan,
  		                           R.drawable.maoxiandao,
  		                           R.drawable.menghuanxiyou,
  		                           R.drawable.moshouwanjie,
  		                           R.drawable.moshouzhengba,
  		                           R.drawable.maowang,
  		                           R.drawable.paopaokadingche,
  		                           R.drawable.qixiongzhengba,
  		                           R.drawable.qiji,
  		                           R.drawable.qiangling,
  		                           R.drawable.qiaobingkuai,
  		                           R.drawable.qiushengzhilu,
  		                           R.drawable.quanhuang,
  		                           R.drawable.rexuechuanqi,
  		                           R.drawable.rexuehaizeiwang,
  		                           R.drawable.renzheshengui,
  		                           R.drawable.sanguoqunyingzhuan,
  		                            R.drawable.sangusha,
  		                           R.drawable.shenmiaotaowang,
  		                           R.drawable.shenqu,
  		                           R.drawable.shenxiandao,
  		                           R.drawable.shengnvzhige,
  		                           R.drawable.shengwhuaji,
  		                           R.drawable.shikongliezhen,
  		                           R.drawable.shikongliehen,
  		                           R.drawable.shiluozhicheng, 
  		                           R.drawable.shimingzhjaohuan};      
   
     /**
      * Shows the level label and coin balance, then chooses the slot layout from the answer's
      * character count. For example, currentLevel 4 gives label "02-5" and answer 劲舞团 of length 3,
      * so anwthree() runs. Lengths outside 2 to 6 set no layout. When currentLevel is above
      * maxLevel neither branch runs, and the screen keeps its layout defaults.
      */
     public void anw(){
         if(currentLevel<maxLevel){
             
         	 levelLabel.setText("02-"+(currentLevel+1));
        	 moneyLabel.setText(""+prefs.getInt("Money", 0)); 
             if(levelNames[currentLevel].length()==2)
            	 anwtwo();
             else if(levelNames[currentLevel].length()==3)
            	 anwthree();
             else if(levelNames[currentLevel].length()==4)
            	 anwfour();
             else if(levelNames[currentLevel].length()==5)
            	 anwfive();
             else if(levelNames[currentLevel].length()==6)
                 anwsix();
		} else if(currentLevel==maxLevel) {
			// Here currentLevel equals maxLevel, so this branch reads the same entry the first
			// branch would.
			levelLabel.setText("02-"+(maxLevel+1));
     		moneyLabel.setText(""+prefs.getInt("Money", 0)); 
     		  if(levelNames[maxLevel].length()==2)
             	 anwtwo();
                else if(levelNames[maxLevel].length()==3)
              	 anwthree();
                else if(levelNames[maxLevel].length()==4)
                  anwfour();
                else if(levelNames[maxLevel].length()==5)
            	 anwfive();
                else if(levelNames[maxLevel].length()==6)
                  anwsix();
		} 

     }
     
     /**
      * Five-character answers: shows slots 1 to 5, hides slot 6, rebuilds the grid and attaches a
      * new set of listeners. Each anwN method installs its own listener classes, so grid clicks,
      * hints and removals behave according to the length chosen.
      */
     public void anwfive() {
			letterButton1.setVisibility(View.VISIBLE);
			letterButton2.setVisibility(View.VISIBLE);
			letterButton3.setVisibility(View.VISIBLE);
			letterButton4.setVisibility(View.VISIBLE);
			letterButton5.setVisibility(View.VISIBLE);
			letterButton6.setVisibility(View.GONE);
			// gridlist() reshuffles, so answerChars changes every time a layout method runs.
			gridlist();
			letterButton1.setOnClickListener(new FirstSlotClearListener(this));
			letterButton2.setOnClickListener(new SecondSlotClearListener(this));
			letterButton3.setOnClickListener(new ThirdSlotClearListener(this));
			letterButton4.setOnClickListener(new FourthSlotClearListener(this));
			letterButton5.setOnClickListener(new FifthSlotClearListener(this));
			hintButton.setOnClickListener(new HintPurchaseDialogListener4(this));
			removeButton.setOnClickListener(new RemoveWrongLetterDialogListener(this));
			answerGrid.setOnItemClickListener(new LetterPickListener5(this));
		    
			
		}
     
		/**
		 * Four-character answers: the same sequence as anwfive, with slots 5 and 6 hidden.
		 */
		public void anwfour() {
			letterButton1.setVisibility(View.VISIBLE);
			letterButton2.setVisibility(View.VISIBLE);
			letterButton3.setVisibility(View.VISIBLE);
			letterButton4.setVisibility(View.VISIBLE);
			letterButton5.setVisibility(View.GONE);
			letterButton6.setVisibility(View.GONE);
			gridlist();
			letterButton1.setOnClickListener(new ClearFirstSlotListener5(this));
			letterButton2.setOnClickListener(new ClearSecondSlotListener4(this));
			letterButton3.setOnClickListener(new ClearThirdSlotListener5(this));
			letterButton4.setOnClickListener(new ClearFourthSlotListener3(this));
			hintButton.setOnClickListener(new HintPurchaseListener2(this));
			removeButton.setOnClickListener(new WrongLetterRemovalListener(this));
			answerGrid.setOnItemClickListener(new FourSlotGridItemClick(this));   
			 
		}
		
		/**
		 * Six-character answers: all six slots are shown, each with its own clear listener.
		 */
		public void anwsix() {
			letterButton1.setVisibility(View.VISIBLE);
			letterButton2.setVisibility(View.VISIBLE);
			letterButton3.setVisibility(View.VISIBLE);
			letterButton4.setVisibility(View.VISIBLE);
			letterButton5.setVisibility(View.VISIBLE);
			letterButton6.setVisibility(View.VISIBLE);
			gridlist();
			letterButton1.setOnClickListener(new ClearSlotOneListener(this));
			letterButton2.setOnClickListener(new ClearSlotTwoListener(this));
			letterButton3.setOnClickListener(new ClearSlotThreeListener(this));
			letterButton4.setOnClickListener(new ClearSlotFourListener(this));
			letterButton5.setOnClickListener(new ClearSlotFiveListener(this));
			letterButton6.setOnClickListener(new ClearSlotSixListener(this));
			hintButton.setOnClickListener(new HintPurchaseListener3(this));
			removeButton.setOnClickListener(new RemoveWrongAnswerPurchaseListener(this));
			answerGrid.setOnItemClickListener(new LetterGridItemClickListener(this));
			 
		    
			
		}
		
		/**
		 * Three-character answers: slots 1 to 3 are shown and the rest hidden.
		 */
		public void anwthree() {
			letterButton1.setVisibility(View.VISIBLE);
			letterButton2.setVisibility(View.VISIBLE);
			letterButton3.setVisibility(View.VISIBLE);
			letterButton4.setVisibility(View.GONE);
			letterButton5.setVisibility(View.GONE);
			letterButton6.setVisibility(View.GONE);
			gridlist();
			letterButton1.setOnClickListener(new ClearFirstSlotListener4(this));
			letterButton2.setOnClickListener(new ClearSecondSlotListener3(this));
			letterButton3.setOnClickListener(new ClearThirdSlotListener4(this));
			hintButton.setOnClickListener(new BuyHintDialogListener(this)); 
			removeButton.setOnClickListener(new BuyEraseDialogListener(this));
			answerGrid.setOnItemClickListener(new AnswerGridItemClick(this));
		}
		/**
		 * Two-character answers use slots 1 and 3 with slot 2 hidden, so the second character's
		 * clear listener is placed on letterButton3.
		 */
		public void anwtwo() {
			letterButton1.setVisibility(View.VISIBLE);
			letterButton2.setVisibility(View.GONE);
			letterButton3.setVisibility(View.VISIBLE);
			letterButton4.setVisibility(View.GONE);
			letterButton5.setVisibility(View.GONE);
			letterButton6.setVisibility(View.GONE);
			gridlist();
			letterButton1.setOnClickListener(new FirstSlotClearListener2(this));
			letterButton3.setOnClickListener(new SecondSlotClearListener2(this));
			hintButton.setOnClickListener(new HintPurchaseClickListener(this)); 
			removeButton.setOnClickListener(new ShowHintDialogListener(this));
			answerGrid.setOnItemClickListener(new GameItemClickListener(this));
			
		}

		
		 
		/**
		 * Joins the answer and decoys, splits them into one-character strings, shuffles them
		 * through AnswerRandom and installs them as the grid's adapter. toCharArray splits into
		 * UTF-16 units, which gives one cell per character for these names. When currentLevel is
		 * above maxLevel, answerArray stays null when it is passed on.
		 */
		public void gridlist() {
		  int i;
		  String[] answerArray = null;
		  if(currentLevel<maxLevel){
			  String answerString=levelNames[currentLevel]+levelDecoys[currentLevel];
				  answerArray=new String[answerString.toCharArray().length];
				  char[] answerStringArray=answerString.toCharArray(); 
                  for(i=0;i<answerStringArray.length;i++){
					  String letter=""+answerStringArray[i];
					  answerArray[i]=letter;
				   }
				   
			   } else if(currentLevel==maxLevel){
				  String answerString=levelNames[maxLevel]+levelDecoys[maxLevel];
				  answerArray=new String[answerString.toCharArray().length];
				  char[] answerStringArray=answerString.toCharArray();
				   for(i=0;i<answerStringArray.length;i++){
				   String letter=""+answerStringArray[i];
				   answerArray[i]=letter;
				  }
				   
			  }
			  answerChars= AnswerRandom.randomString(answerArray); //打乱
			  AnswerAdapter answerAdapter=new AnswerAdapter(this,answerChars);
			  answerGrid.setAdapter(answerAdapter);
		}
		
	    @Override
		public void onClickAd() {
			
		}
	    /**
	     * Both handlers are created during field initialisation, before onCreate runs, and each
	     * holds this activity.
	     */
	    Handler levelHandler = new GameOverHandler(this);
	    Handler answerHandler = new AnswerResultHandler(this);
	     @Override
			public void onClosedAd() {
				// Records on the ad layout that the banner was closed.
				adLayout.setClosed(true);
			}
	 
		    @Override
			public void onDisplayAd() {
				
			}

	     
	   
		  
		    @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
		  super.onCreate(savedInstanceState);  
	      super.onCreate(savedInstanceState);
	      setContentView(R.layout.secondlevel);
	      AppManager.getAppManager().addActivity(this);
	      // All setup, including prefs and moneyLabel, happens inside the null check on this
	      // container, and onResume reads both.
	      LinearLayout viewGroup=(LinearLayout)findViewById(R.id.secondlevellayout); 

	       if (viewGroup != null){
              AdViewTargeting.setSwitcherMode(SwitcherMode.CANCLOSED);
			  adLayout = new AdViewLayout(this, "YOUR_ADVIEW_SDK_KEY");	
			  adLayout.setAdViewInterface(this);
			  viewGroup.addView(adLayout);       				
			  viewGroup.invalidate();
	       
	          wxApi=WXAPIFactory.createWXAPI(SecondLevelGame.this, "YOUR_WECHAT_APP_ID", true);
	          wxApi.registerApp("YOUR_WECHAT_APP_ID");
	          weiboApi=WeiboSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");  
	          weiboApi.registerApp(); 
              letterButton1=(Button)findViewById(R.id.letterbutton1);
	          letterButton2=(Button)findViewById(R.id.letterbutton2);
	          letterButton3=(Button)findViewById(R.id.letterbutton3);
	          letterButton4=(Button)findViewById(R.id.letterbutton4);
	          letterButton5=(Button)findViewById(R.id.letterbutton5);
	          letterButton6=(Button)findViewById(R.id.letterbutton6);
	          menuButton =(Button)findViewById(R.id.menu_button);
              levelLabel=(TextView)findViewById(R.id.level_and_money_label);
	          moneyLabel=(TextView)findViewById(R.id.money_label);
              moneyLayout=(LinearLayout)findViewById(R.id.bottommenu);
	          answerGrid=(GridView)findViewById(R.id.answergrid);
	          hintButton=(ImageButton)findViewById(R.id.purchase_button);
	          removeButton=(ImageButton)findViewById(R.id.tip_button);
              levelImage=(ImageView)findViewById(R.id.levelimage);
              menuButton.setOnClickListener(new OpenDesignZListener2(this));
              levelImage.setOnClickListener(new ShowAnswerListener(this));
              moneyLayout.setOnClickListener(new MoneyActivityClickListener(this));   
              shareButton=(ImageButton)findViewById(R.id.returnbutton);
              shareButton.setOnClickListener(new ShareClickListener2(this));
          
              // Progress and settings come from the "daguanka" preferences. "O" holds maxLevel,
              // "J" savedLevel, "BigNow" bigLevel, and "ButtonMusic" and "BackMusic" the sound
              // settings. J and BigNow default to 1, the others to 0.
              prefs = this.getSharedPreferences("daguanka", Activity.MODE_PRIVATE);
	          maxLevel=prefs.getInt("O", 0);  
	          savedLevel=prefs.getInt("J", 1);
	          buttonMusicSetting=prefs.getInt("ButtonMusic", 0);
	          bigLevel=prefs.getInt("BigNow", 1);
	          int backMusicState=prefs.getInt("BackMusic", 0);
		      
	          // BackMusic 0 means music on; the shared player is started only if it is not already
	          // playing.
	          if (backMusicState==0) {
	    	      if(!MusicControl.getMediaplayer().isPlaying())
	    	       MusicControl.getMediaplayer().start();
	          }	
	          Intent intent =getIntent();
              currentLevel=intent.getIntExtra("levelposition", 0);
              // A level at or below maxLevel shows its own picture. A level above maxLevel gets a
              // picture only when maxLevel is 35, which is the number of entries in each level
              // array.
              if (currentLevel<maxLevel) {
                  levelImage.setBackgroundResource(levelImageIds[currentLevel]);
              } else if(currentLevel==maxLevel){
        	      levelImage.setBackgroundResource(levelImageIds[maxLevel]);
        	  
              }else if(maxLevel==35){
        	      levelImage.setBackgroundResource(levelImageIds[currentLevel]);
        	  
              }
         
		      // Runs after currentLevel, maxLevel and every view are set, since anw() and
		      // gridlist() read all of them.
		      anw();
	       }
    }
		    
		    @Override
			protected void onStop()
			{		
				// Pauses the shared player whenever this screen stops; onResume restarts it when
				// BackMusic is 0.
				if(MusicControl.getMediaplayer().isPlaying()){
			          MusicControl.getMediaplayer().pause();
					}
				super.onStop();
			}
		    
		    @Override
			protected void onResume()
			{		
		    	  // Re-reads BackMusic and Money on every resume, so changes made on other screens
		    	  // show when this one returns.
		    	  int backMusicSetting=prefs.getInt("BackMusic", 0);
			      	if(backMusicSetting == 0){	
			      		if (!MusicControl.getMediaplayer().isPlaying()) {
			      			MusicControl.getMediaplayer().start();}
				      	} 
					moneyLabel.setText(""+prefs.getInt("Money", 0));
					super.onResume();
				}

		    
		   

		    @Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
		    	// A first press of Back opens DesignZActivity, while repeats from holding the key
		    	// are ignored. Every key, Back included, returns false.
		    	if (keyCode == KeyEvent.KEYCODE_BACK&&event.getRepeatCount()==0) {
		    		Intent level1=new Intent();
					level1.setClass(SecondLevelGame.this, DesignZActivity.class);
					startActivity(level1); 
		    		
				} 
		    	return false;

		}

}

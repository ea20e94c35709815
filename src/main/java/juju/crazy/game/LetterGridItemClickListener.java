/*
 * Handles taps on the letter grid and puts the tapped letter into the first empty answer slot,
 * checking letterButton1 to letterButton6 in order. The tapped tile is hidden and its position
 * recorded in that slot's index field, which the ClearSlot listeners read to show it again. After
 * every placement, the six slot texts are joined and compared with levelNames[currentLevel]. On a
 * match, all slots turn green and a new thread runs a per-slot task (SolvedCheckTask, or B to F)
 * given this listener. When all six are filled but differ, the slots shake.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * Takes the game at construction and reads and writes all state through it; the listener holds
 * nothing else of its own.
 */
final class LetterGridItemClickListener implements AdapterView.OnItemClickListener{

	/**
	 * Provides the slot buttons, answerChars, answerGrid and the six slot index fields this
	 * listener works on; the ClearSlot listeners use the same fields to undo a placement.
	 */
	final SecondLevelGame game;
	LetterGridItemClickListener(SecondLevelGame game){
		this.game = game;
	}
	
	/**
	 * id is unused; position alone chooses both the letter taken from answerChars and the tile
	 * that is hidden.
	 */
	@Override
	public final void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		// A setting of 0 plays the button sound on every tap, including taps that change nothing
		// because all six slots are already full.
		if(game.buttonMusicSetting==0) {//如果是开，点击播放
			MusicControl.getMediaplayer_button().start();//播放	
		}	
		// With all six slots filled a tap changes nothing. Otherwise the tile is hidden at once,
		// and its position is stored in firstSlotIndex to sixthSlotIndex so the ClearSlot listeners
		// can show it again. For example, tapping tile 7 while slots one and two are filled puts
		// answerChars[7] in slot three and sets thirdSlotIndex to 7. The position is also used as a
		// child index of answerGrid, which matches only while no tiles are scrolled out of view.
		if(game.letterButton1.getText().toString().equals("")||
				game.letterButton3.getText().toString().equals("")||
				game.letterButton2.getText().toString().equals("")||
				game.letterButton4.getText().toString().equals("")||
				game.letterButton5.getText().toString().equals("")||
				game.letterButton6.getText().toString().equals("")) 
		{	//只有还有空槽时才有填字的必要
							
			//隐藏该Button
			game.answerGrid.getChildAt(position).setVisibility(View.INVISIBLE);	
			//如果一槽无字
			if(game.letterButton1.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第一框中
				game.letterButton1.setText(game.answerChars[position]);
				//记录按钮位置
				game.firstSlotIndex=position;
				//////判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// This branch runs when slot one is empty, at the start or after the player
					// cleared it. Empty slots add nothing to the joined text, so a six-letter
					// answer can only match here when slot one was the last gap.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// No code in this listener resets the green. After this last call,
					// SolvedCheckTask starts on a fresh thread, so its work runs off the UI
					// thread.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/						
					new Thread(new SolvedCheckTask(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) 
				{
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// All six buttons share the one Animation loaded from R.anim.shake_x, so they
					// shake together; the wrong letters stay in place until the player clears
					// them.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);					
				}
			}
			//如果二槽无字
			else if(game.letterButton2.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第二框中
				game.letterButton2.setText(game.answerChars[position]);
				//记录按钮位置
				game.secondSlotIndex=position;
				//判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// Slot two fills when slot one holds a letter; on a fresh board the second tap
					// lands here. The same join-and-compare step decides between green and shake.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// The slot-two branch starts SolvedCheckTaskB instead of SolvedCheckTask,
					// again on a new thread and again given this listener.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/								
					new Thread(new SolvedCheckTaskB(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// The shake fires only when every slot is full; its mismatch clause is already
					// known to be true once the match test above has failed.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);						
				}
			}
			//如果三槽无字
			else if(game.letterButton3.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第三框中
				game.letterButton3.setText(game.answerChars[position]);
				//记录按钮位置
				game.thirdSlotIndex=position;
				//判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// Slot three fills when slots one and two hold letters, whether they were
					// tapped in or placed by a hint.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// SolvedCheckTaskC is started here, on a new thread with this listener.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/																
					new Thread(new SolvedCheckTaskC(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// If the wrong letter sits in a slot filled earlier, only clearing that slot
					// lets the player fix it; this tap just added one more letter.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);						
				}
			}	
			//如果四槽无字
			else if(game.letterButton4.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第四框中
				game.letterButton4.setText(game.answerChars[position]);
				//记录按钮位置
				game.fourthSlotIndex=position;
				//判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// Slot four fills when slots one to three are full. When slots are filled in
					// order, the fourth tap reaches this branch and sets fourthSlotIndex.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// SolvedCheckTaskD is started when a solve completes in slot four.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/								
					new Thread(new SolvedCheckTaskD(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// The animation is loaded again on every wrong full board rather than kept on
					// the listener.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);						
				}
			}	
			//如果五槽无字
			else if(game.letterButton5.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第五框中
				game.letterButton5.setText(game.answerChars[position]);
				//记录按钮位置
				game.fifthSlotIndex=position;
				//判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// Slot five fills when slots one to four hold letters.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// SolvedCheckTaskE is started when a solve completes in slot five.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/																
					new Thread(new SolvedCheckTaskE(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// This is the same shake as in the other branches; with slot five filled last,
					// slots one to four and six were already full.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);						
				}
			}				
			//如果六槽无字
			else if(game.letterButton6.getText().toString().equals("")) {
				//把所点的字显示在答案栏上的第六框中
				game.letterButton6.setText(game.answerChars[position]);
				//记录按钮位置
				game.sixthSlotIndex=position;
				//判断拼出的答案是否正确
				if((game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//全部正确则颜色变绿
					game.letterButton1.setTextColor(Color.GREEN);
					// Slot six is the last slot checked. Reaching it means slots one to five are
					// full, so this tap always completes the board.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// SolvedCheckTaskF is started when a solve completes in slot six, the usual
					// case when letters are placed in order.
					game.letterButton6.setTextColor(Color.GREEN);
					/*进行已经到达关底的判断和操作*/									
					new Thread(new SolvedCheckTaskF(this)).start();		
				}
				else if
					//全部填满但是不对就抖动
					(!game.letterButton1.getText().toString().equals("")
					&&!game.letterButton2.getText().toString().equals("")
					&&!game.letterButton3.getText().toString().equals("")
					&&!game.letterButton4.getText().toString().equals("")
					&&!game.letterButton5.getText().toString().equals("")
					&&!game.letterButton6.getText().toString().equals("")
					&&!(game.letterButton1.getText().toString()+
					game.letterButton2.getText().toString()+
					game.letterButton3.getText().toString()+
					game.letterButton4.getText().toString()+
					game.letterButton5.getText().toString()+
					game.letterButton6.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					//动画相关
					//读入抖动动画
					Animation shaker = AnimationUtils.loadAnimation(game, R.anim.shake_x);
					//开始动画
					game.letterButton1.startAnimation(shaker);	
					// A wrong full board from in-order play shakes here; the player must clear a
					// slot before any further tap has an effect.
					game.letterButton2.startAnimation(shaker);
					game.letterButton3.startAnimation(shaker);
					game.letterButton4.startAnimation(shaker);
					game.letterButton5.startAnimation(shaker);
					game.letterButton6.startAnimation(shaker);						
				}
			}
		}
	}
}

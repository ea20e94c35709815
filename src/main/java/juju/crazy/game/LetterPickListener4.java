/*
 * Handles taps on the letter grid: the tapped cell is hidden and its letter from shuffledLetters
 * goes into the lowest-numbered empty slot of six. The grid index is saved in that slot's index
 * field so the clear and hint listeners can show the cell again. After each placement the six slot
 * texts are joined in order and compared with levelNames[levelPosition]. A match turns all six
 * slots green and starts a thread running the runnable for the slot just filled, which posts a
 * message to advanceHandler. A full board that does not match plays the appear animation on all
 * six slots.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * 盲选格子里字的点击监听类
 *
 */
final class LetterPickListener4 implements AdapterView.OnItemClickListener {

	/**
	 * The activity whose six slot buttons, letter grid, shuffledLetters and levelNames this listener
	 * reads and changes. The result runnables reach it through this field.
	 */
	final FirstLevelGame game;

	/**
	 * Each instance is tied to one game activity, and all the state a tap reads or changes lives
	 * there, not in this listener.
	 */
	LetterPickListener4(FirstLevelGame game) {
		// Only the reference is stored; nothing is read from game until the first tap.
		this.game = game; 
	}

	// 设置点击字事件
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//如果声音设置打开了，就播放点击声音
		if(game.buttonMusic==0){
			// buttonMusic 0 means sound on. The click sound plays before the slots are checked,
			// so it also plays when all six are full and the tap is ignored.
			MusicControl.getMediaplayer_button().start();
		}
		
		// 如果有空的格子就放字
		if (game.letterButton1.getText().toString().equals("")
				|| game.letterButton3.getText().toString().equals("")
				|| game.letterButton2.getText().toString().equals("")
				|| game.letterButton4.getText().toString().equals("")
				|| game.letterButton5.getText().toString().equals("")
				|| game.letterButton6.getText().toString().equals("")) {

			// position serves both as the index into shuffledLetters and as the child index of
			// letterGrid. The cell is hidden before a slot is chosen. The chain below always fills
			// the lowest-numbered empty slot, so after slot 3 is cleared the next pick goes back
			// to slot 3 even if slots 4 to 6 hold letters.
			game.letterGrid.getChildAt(position).setVisibility(View.INVISIBLE);
		}  else {
			// With all six slots full the tap returns here: the click sound has played, but the
			// grid cell stays visible and no slot or match check changes.
			return;
		}

		// 第一格空
		if (game.letterButton1.getText().toString().equals("")) {
			
			//把点到的按钮字放到空格中
			game.letterButton1.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.firstSlotIndex = position;

			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
							.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				//把选择的字设置颜色为绿色
				game.letterButton1.setTextColor(Color.GREEN);
				// Reached when the six slot texts, joined in order 1 to 6, equal
				// levelNames[levelPosition]. Empty slots add nothing to that string, so an answer
				// shorter than six characters can match before every slot is filled. Colours are
				// set on this thread before the result thread starts.
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				// Empty slots get the green colour as well when a short answer matches.
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableOne(this)).start();
			} else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals("")))
			{
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				// One Animation object is loaded per failed board and started on all six buttons.
				game.letterButton2.startAnimation(appearAnimation);
				game.letterButton3.startAnimation(appearAnimation);
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				game.letterButton6.startAnimation(appearAnimation);
			}
			//第二格空
		} else if (game.letterButton2.getText().toString().equals("")) {
			//把点到的按钮字放到空格中
			game.letterButton2.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.secondSlotIndex = position;
			
			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
					.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				
				//把选择的字设置颜色为绿色
				game.letterButton1.setTextColor(Color.GREEN);
				// Branch 2 is entered only when slot 1 already holds text, so the match uses slot
				// 1, the new slot 2 letter and any later slots still filled from earlier picks.
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				// secondSlotIndex is saved before the match test, so it is set alike on a match, a
				// mismatch or a partial board.
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				// Colours change only on a match; a mismatch or partial board leaves the text
				// colour as it was.
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableTwo(this)).start();
			} else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals(""))){
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				// For branch 2 the mismatch animation needs slots 3 to 6 already filled, since the
				// full-board test fails on any empty slot.
				game.letterButton2.startAnimation(appearAnimation);
				game.letterButton3.startAnimation(appearAnimation);
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				// The six branches differ only in which slot and index field they fill and which
				// runnable they start, so a change to the match or animation rule must be made in
				// all six.
				game.letterButton6.startAnimation(appearAnimation);
			}
			//第三格空
		} else if (game.letterButton3.getText().toString().equals("")) {
			//把点到的按钮字放到空格中
			game.letterButton3.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.thirdSlotIndex = position;

			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
					.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				//把选择的字设置颜色为绿色
				game.letterButton1.setTextColor(Color.GREEN);
				// Worked case, one character per slot: with a four-character answer, after slot 3
				// is cleared while slots 1, 2 and 4 stay correct, a correct pick refills slot 3,
				// the joined text matches and AnswerResultRunnableThree starts.
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				// Each runnable reads levelPosition and unlockedLevel when its thread runs, not
				// when this tap happened, and sends what 1 only if they are equal.
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableThree(this)).start();
			} else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals(""))){
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				game.letterButton2.startAnimation(appearAnimation);
				game.letterButton3.startAnimation(appearAnimation);
				// Branch 3 animates only if slots 4 to 6 hold letters; otherwise a wrong pick
				// stays unanimated until a later pick fills the board.
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				game.letterButton6.startAnimation(appearAnimation);
			}
			//第四格空
		} else if (game.letterButton4.getText().toString().equals("")) {
			//把点到的按钮字放到空格中
			game.letterButton4.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.fourthSlotIndex = position;
			
			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
					.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				
				// With one character per slot, a four-character answer picked in order completes
				// in this branch on the fourth tap, with slots 5 and 6 still empty.
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				// All six runnables build the same message; which one starts depends only on the
				// slot this tap filled.
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableFour(this)).start();
			
			}else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals(""))) {
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				game.letterButton2.startAnimation(appearAnimation);
				game.letterButton3.startAnimation(appearAnimation);
				// Branch 4 animates only when slots 5 and 6 already hold letters.
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				game.letterButton6.startAnimation(appearAnimation);
			}
			//第五格空
		} else if (game.letterButton5.getText().toString().equals("")) {
			//把点到的按钮字放到空格中
			game.letterButton5.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.fifthSlotIndex = position;
			
			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
					.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				//把选择的字设置颜色为绿色
				game.letterButton1.setTextColor(Color.GREEN);
				// With one character per slot, a five-character answer picked in order completes
				// here while slot 6 is still empty.
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableFive(this)).start();
				
			} else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals(""))){
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				// Branch 5 animates a mismatch only if slot 6 already holds a letter.
				game.letterButton2.startAnimation(appearAnimation);
				game.letterButton3.startAnimation(appearAnimation);
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				// The animation is the only feedback for a wrong board; nothing is sent to
				// advanceHandler on a mismatch.
				game.letterButton6.startAnimation(appearAnimation);
			}
			//第六格空
		} else if (game.letterButton6.getText().toString().equals("")) {
			//把点到的按钮字放到空格中
			game.letterButton6.setText(game.shuffledLetters[position]);
			//保存放到空格中的字的位置
			game.sixthSlotIndex = position;
			
			//如果放完之后答案对了
			if ((game.letterButton1.getText().toString() + game.letterButton2
					.getText().toString() + game.letterButton3.getText()
					.toString()+game.letterButton4.getText().toString()+game.letterButton5.getText()
					.toString()+game.letterButton6.getText().toString()).equals(
					game.levelNames[game.levelPosition])) {
				//把选择的字设置颜色为绿色
				game.letterButton1.setTextColor(Color.GREEN);
				// Branch 6 is reached only with slots 1 to 5 filled, so this pick always completes
				// the board.
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				// With one character per slot, an answer longer than six characters never matches,
				// so every full board animates.
				game.letterButton6.setTextColor(Color.GREEN);
				//开启线程发送答对的消息
				new Thread(new AnswerResultRunnableSix(this)).start();
			
			}else if(!(game.letterButton1.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")
							||game.letterButton3.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")
							||game.letterButton5.getText().toString().equals("")||game.letterButton6.getText().toString().equals(""))) {
				//格子都填满但答案不对，获取动画
				Animation appearAnimation = AnimationUtils.loadAnimation(game,R.anim.appear_animation);
				
				//把动画应用到字上
				game.letterButton1.startAnimation(appearAnimation);
				// A failed match lands here unless shuffledLetters[position] is empty.
				game.letterButton2.startAnimation(appearAnimation);
				// No slot is cleared after a wrong full board, so every further grid tap returns
				// early until a slot is emptied elsewhere.
				game.letterButton3.startAnimation(appearAnimation);
				game.letterButton4.startAnimation(appearAnimation);
				game.letterButton5.startAnimation(appearAnimation);
				game.letterButton6.startAnimation(appearAnimation);
			}
		}
	}
}

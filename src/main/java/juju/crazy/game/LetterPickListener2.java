/*
 * Handles a tap on a letter-grid cell. While any of the first four answer slots is empty, the
 * tapped cell is hidden and its letter from shuffledLetters goes into the leftmost empty slot.
 * That slot's index field records the grid position for the clear listeners. After each fill, the
 * four slot texts are joined and compared with levelNames[levelPosition]. A match turns the slots
 * green and starts a ResultPostRunnable thread that messages advanceHandler; a mismatch with all
 * four filled shakes them. letterButton5 is neither filled nor read here.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class LetterPickListener2 implements AdapterView.OnItemClickListener {
	FirstLevelGame game;
	
	LetterPickListener2(FirstLevelGame game){
		this.game = game;
	}
	
	/**
	 * Runs on each grid tap; position is both the child index in letterGrid and the index into
	 * shuffledLetters.
	 */
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// The click sound plays only when buttonMusic is 0.
		if (game.buttonMusic == 0) {
			MusicControl.getMediaplayer_button().start();

		}

		// When all four slots hold letters, the tap is ignored and the cell stays visible;
		// letterButton5 is not checked.
		if (game.letterButton1.getText().toString().equals("")
				|| game.letterButton3.getText().toString().equals("")
				|| game.letterButton2.getText().toString().equals("")
				|| game.letterButton4.getText().toString().equals("")) {
			// INVISIBLE, so the cell is hidden but stays a child at the same index, and
			// a clear listener can show it again.
			game.letterGrid.getChildAt(position).setVisibility(View.INVISIBLE);
			// 记录索引
			if (game.letterButton1.getText().toString().equals("")) {

				// shuffledLetters must have an entry for every grid position, in the same order as
				// the grid's children.
				game.letterButton1.setText(game.shuffledLetters[position]);
				game.firstSlotIndex = position;
				
				// Empty slots add nothing to the joined string, so a partial fill gives a shorter
				// string; example: A, B, empty, empty joins to AB.
				String result = game.letterButton1.getText().toString() + game.letterButton2.getText()
				.toString() + game.letterButton3.getText().toString()
				+ game.letterButton4.getText().toString();
				
				// String.equals makes this an exact, case-sensitive match against the current
				// level's answer.
				if (result.equals(game.levelNames[game.levelPosition]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.letterButton1.getText().toString().equals("") != true
							&& game.letterButton2.getText().toString().equals("") != true
							&& game.letterButton3.getText().toString().equals("") != true
							&& game.letterButton4.getText().toString().equals("") != true) {
						// Reached only when no slot is empty, so a wrong partial fill shakes
						// nothing; one Animation instance drives all four buttons.
						Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake_x);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);
						game.letterButton4.startAnimation(shake);
					}
				}else{
					
					// The colours change on the UI thread; the advance message then goes out from
					// a new thread, which Handler.sendMessage allows.
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable1(this)).start();
				}
				
			} else if (game.letterButton2.getText().toString().equals("")) {

				// Reached only when slot 1 holds a letter; example: with slots A, empty, C, D, the
				// tap fills slot 2 and sets secondSlotIndex to position.
				game.letterButton2.setText(game.shuffledLetters[position]);
				game.secondSlotIndex = position;
				
				String result = game.letterButton1.getText().toString() + game.letterButton2.getText()
				.toString() + game.letterButton3.getText().toString()
				+ game.letterButton4.getText().toString();
				
				if (result.equals(game.levelNames[game.levelPosition]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.letterButton1.getText().toString().equals("") != true
							&& game.letterButton2.getText().toString().equals("") != true
							&& game.letterButton3.getText().toString().equals("") != true
							&& game.letterButton4.getText().toString().equals("") != true) {
						Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake_x);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);
						game.letterButton4.startAnimation(shake);
					}
				}else{
					
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable2(this)).start();
				}

			} else if (game.letterButton3.getText().toString().equals("")) {

				// Reached when slots 1 and 2 both hold letters; the checks that follow are the
				// same as in the slot 1 branch.
				game.letterButton3.setText(game.shuffledLetters[position]);
				game.thirdSlotIndex = position;
				
				String result = game.letterButton1.getText().toString() + game.letterButton2.getText()
				.toString() + game.letterButton3.getText().toString()
				+ game.letterButton4.getText().toString();
				
				if (result.equals(game.levelNames[game.levelPosition]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.letterButton1.getText().toString().equals("") != true
							&& game.letterButton2.getText().toString().equals("") != true
							&& game.letterButton3.getText().toString().equals("") != true
							&& game.letterButton4.getText().toString().equals("") != true) {
						Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake_x);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);
						game.letterButton4.startAnimation(shake);
					}
				}else{
					
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable3(this)).start();
				}
			} else if (game.letterButton4.getText().toString().equals("")) {

				// Slot 4 is normally filled last, unless a clear listener emptied an earlier slot,
				// in which case that slot is refilled first.
				game.letterButton4.setText(game.shuffledLetters[position]);
				game.fourthSlotIndex = position;
				
				String result = game.letterButton1.getText().toString() + game.letterButton2.getText()
				.toString() + game.letterButton3.getText().toString()
				+ game.letterButton4.getText().toString();
				
				if (result.equals(game.levelNames[game.levelPosition]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.letterButton1.getText().toString().equals("") != true
							&& game.letterButton2.getText().toString().equals("") != true
							&& game.letterButton3.getText().toString().equals("") != true
							&& game.letterButton4.getText().toString().equals("") != true) {
						Animation shake = AnimationUtils.loadAnimation(game, R.anim.shake_x);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);
						game.letterButton4.startAnimation(shake);
					}
				}else{
					
					// ResultPostRunnable4 sends the same advance message as the runnables started
					// by the other three branches.
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable4(this)).start();
				}

			} 

		}
	}
}

package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * Click handler for the letter grid: moves the tapped letter into the first empty answer slot,
 * then checks the answer.
 */
final class LetterPickListener2 implements AdapterView.OnItemClickListener {
	FirstLevelGame game;
	
	LetterPickListener2(FirstLevelGame game){
		this.game = game;
	}
	
	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {

		// The click sound plays only when soundState is 0.
		if (game.soundState == 0) {
			MusicControl.getMediaplayer_button().start();

		}

		// Once all four slots hold text, nothing happens and the tapped cell stays visible.
		if (game.slot1.getText().toString().equals("")
				|| game.slot3.getText().toString().equals("")
				|| game.slot2.getText().toString().equals("")
				|| game.slot4.getText().toString().equals("")) {
			// 4 is View.INVISIBLE, so the cell is hidden but stays a child at the same index, and
			// a clear listener can show it again.
			game.letterGrid.getChildAt(position).setVisibility(4);
			// 记录索引
			if (game.slot1.getText().toString().equals("")) {

				game.slot1.setText(game.gridLetters[position]);
				// Recorded so this slot's clear listener restores exactly this grid cell.
				game.slot1Index = position;
				
				// Empty slots add nothing. For example, slots A, B, empty, empty plus a tap on C
				// give "ABC".
				String result = game.slot1.getText().toString() + game.slot2.getText()
				.toString() + game.slot3.getText().toString()
				+ game.slot4.getText().toString();
				
				// A mismatch animates only when all four slots are filled, so a partial entry
				// shows no feedback.
				if (result.equals(game.answers[game.questionIndex]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.slot1.getText().toString().equals("") != true
							&& game.slot2.getText().toString().equals("") != true
							&& game.slot3.getText().toString().equals("") != true
							&& game.slot4.getText().toString().equals("") != true) {
						// One animation instance is shared by the four slots so they run together.
						Animation alphaAnimation = AnimationUtils.loadAnimation(game, 2130968582);
						game.slot1.startAnimation(alphaAnimation);
						game.slot2.startAnimation(alphaAnimation);
						game.slot3.startAnimation(alphaAnimation);
						game.slot4.startAnimation(alphaAnimation);
					}
				}else{
					
					// On a correct answer the slots turn green, then a worker thread posts the
					// result to the game's handler.
					game.slot1.setTextColor(Color.GREEN);
					game.slot2.setTextColor(Color.GREEN);
					game.slot3.setTextColor(Color.GREEN);
					game.slot4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable1(this)).start();
				}
				
			} else if (game.slot2.getText().toString().equals("")) {

				game.slot2.setText(game.gridLetters[position]);
				game.slot2Index = position;
				
				String result = game.slot1.getText().toString() + game.slot2.getText()
				.toString() + game.slot3.getText().toString()
				+ game.slot4.getText().toString();
				
				if (result.equals(game.answers[game.questionIndex]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.slot1.getText().toString().equals("") != true
							&& game.slot2.getText().toString().equals("") != true
							&& game.slot3.getText().toString().equals("") != true
							&& game.slot4.getText().toString().equals("") != true) {
						Animation alphaAnimation = AnimationUtils.loadAnimation(game, 2130968582);
						game.slot1.startAnimation(alphaAnimation);
						game.slot2.startAnimation(alphaAnimation);
						game.slot3.startAnimation(alphaAnimation);
						game.slot4.startAnimation(alphaAnimation);
					}
				}else{
					
					game.slot1.setTextColor(Color.GREEN);
					game.slot2.setTextColor(Color.GREEN);
					game.slot3.setTextColor(Color.GREEN);
					game.slot4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable2(this)).start();
				}

			} else if (game.slot3.getText().toString().equals("")) {

				game.slot3.setText(game.gridLetters[position]);
				game.slot3Index = position;
				
				String result = game.slot1.getText().toString() + game.slot2.getText()
				.toString() + game.slot3.getText().toString()
				+ game.slot4.getText().toString();
				
				if (result.equals(game.answers[game.questionIndex]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.slot1.getText().toString().equals("") != true
							&& game.slot2.getText().toString().equals("") != true
							&& game.slot3.getText().toString().equals("") != true
							&& game.slot4.getText().toString().equals("") != true) {
						Animation alphaAnimation = AnimationUtils.loadAnimation(game, 2130968582);
						game.slot1.startAnimation(alphaAnimation);
						game.slot2.startAnimation(alphaAnimation);
						game.slot3.startAnimation(alphaAnimation);
						game.slot4.startAnimation(alphaAnimation);
					}
				}else{
					
					game.slot1.setTextColor(Color.GREEN);
					game.slot2.setTextColor(Color.GREEN);
					game.slot3.setTextColor(Color.GREEN);
					game.slot4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable3(this)).start();
				}
			} else if (game.slot4.getText().toString().equals("")) {

				// The fourth slot is the last one this listener fills. After it, taps are ignored
				// until a slot is cleared.
				game.slot4.setText(game.gridLetters[position]);
				game.slot4Index = position;
				
				String result = game.slot1.getText().toString() + game.slot2.getText()
				.toString() + game.slot3.getText().toString()
				+ game.slot4.getText().toString();
				
				if (result.equals(game.answers[game.questionIndex]) != true){
					// 当前已经填满，但填的是错误答案，播放错误动画
					if (game.slot1.getText().toString().equals("") != true
							&& game.slot2.getText().toString().equals("") != true
							&& game.slot3.getText().toString().equals("") != true
							&& game.slot4.getText().toString().equals("") != true) {
						Animation alphaAnimation = AnimationUtils.loadAnimation(game, 2130968582);
						game.slot1.startAnimation(alphaAnimation);
						game.slot2.startAnimation(alphaAnimation);
						game.slot3.startAnimation(alphaAnimation);
						game.slot4.startAnimation(alphaAnimation);
					}
				}else{
					
					game.slot1.setTextColor(Color.GREEN);
					game.slot2.setTextColor(Color.GREEN);
					game.slot3.setTextColor(Color.GREEN);
					game.slot4.setTextColor(Color.GREEN);
					
					// 回答正确，通知界面更新
					new Thread(new ResultPostRunnable4(this)).start();
				}

			} 

		}
	}
}

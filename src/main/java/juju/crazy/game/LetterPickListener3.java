/*
 * Handles taps on the letter grid. A tapped letter goes into the lowest-numbered empty slot among
 * letterButton1 to letterButton5, its grid child is hidden, and the tapped position is stored in
 * that slot's index field so the ClearLetterSlotListener classes can show it again. After each
 * placement the five slot texts are joined and compared with levelNames[levelPosition]. A match
 * turns the slots green and starts a thread that runs a ResultMessageRunnable, while five filled
 * slots that do not match play the shake animation. Slot 6 is never filled or checked here.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * The ResultMessageRunnable classes receive this listener and read levelPosition, unlockedLevel
 * and advanceHandler through its game field.
 */
final class LetterPickListener3 implements AdapterView.OnItemClickListener {

	final FirstLevelGame	game;

	LetterPickListener3(FirstLevelGame firstLevelGame) {
		game = firstLevelGame;
	}

	/**
	 * position indexes both shuffledLetters and the children of letterGrid, so the two must stay in
	 * the same order.
	 */
	public final void onItemClick(AdapterView parent, View view, int position, long id) {

		// The click sound plays only when buttonMusic is 0, and it plays before the fullness
		// check, so a tap on a full answer still sounds.
		if (game.buttonMusic == 0) {
			MusicControl.getMediaplayer_button().start();
		}
		// Taps are handled only while one of slots 1 to 5 is empty; with all five filled, the
		// tapped grid letter stays visible and no slot changes.
		if (game.letterButton1.getText().toString().equals("") || game.letterButton3.getText().toString().equals("")
		        || game.letterButton2.getText().toString().equals("") || game.letterButton4.getText().toString().equals("")
		        || game.letterButton5.getText().toString().equals("")) {
			// 获取点击GridView上的对象，并且隐藏该对象
			game.letterGrid.getChildAt(position).setVisibility(View.INVISIBLE);
			// The grid child is hidden before a slot is chosen, and because the guard ensures an
			// empty slot, one of the five branches always takes the letter. Slots are tried in
			// order 1 to 5, so after a ClearLetterSlotListener empties slot 2, the next tap lands
			// there even when slots 3 to 5 are filled.
			if (game.letterButton1.getText().toString().equals("")) {
				// 显示所点击GridView上的文字
				game.letterButton1.setText(game.shuffledLetters[position]);
				// ClearLetterSlotListener1 later passes this index to getChildAt, so it must be
				// the grid child just hidden.
				game.firstSlotIndex = position;
				// ID是position
				if ((game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4.getText()
				        .toString() + game.letterButton5.getText().toString()).equals(game.levelNames[game.levelPosition])) {
					// Reached when the five slot texts joined in order equal levelNames[levelPosition]
					// exactly, e.g. "A","P","P","L","E" against "APPLE". Green marks the solved
					// word.
					game.letterButton1.setTextColor(Color.GREEN);
					// Empty slots add nothing to the join, so an answer shorter than five
					// characters, such as "CAT", matches once slots 1 to 3 hold C, A and T and
					// slots 4 and 5 are empty.
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// The result message is sent through game.advanceHandler, which reacts to the level
					// result; the runnable only picks what.
					new Thread(new ResultMessageRunnable1(this)).start();
				}
				else if (!game.letterButton1.getText().toString().equals("") && !game.letterButton2.getText().toString().equals("")
				        && !game.letterButton3.getText().toString().equals("") && !game.letterButton4.getText().toString().equals("")
				        && !game.letterButton5.getText().toString().equals("")
				        && !(game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4
				                .getText().toString() + game.letterButton5
				                .getText().toString()).equals(game.levelNames[game.levelPosition])) {
					// This runs only when all five slots hold text and their join differs from the
					// answer, for example "P","A","P","L","E" against "APPLE". The texts stay in
					// place, so the player must clear a slot before trying again.
					Animation shake = AnimationUtils.loadAnimation(game, R.anim.const_shake);
					game.letterButton1.startAnimation(shake);
					game.letterButton2.startAnimation(shake);
					game.letterButton3.startAnimation(shake);
					game.letterButton4.startAnimation(shake);
					game.letterButton5.startAnimation(shake);
				}

			}
			else if (game.letterButton2.getText().toString().equals("")) {
				// 显示所点击GridView上的文字
				game.letterButton2.setText(game.shuffledLetters[position]);
				// This second branch runs when slot 1 is filled and slot 2 is empty; the rest
				// mirrors the first branch, using secondSlotIndex and ResultMessageRunnable2.
				game.secondSlotIndex = position;
				// ID是position
				if ((game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4.getText()
				        .toString() + game.letterButton5.getText().toString()).equals(game.levelNames[game.levelPosition])) {
					// Green is set on the UI thread before the thread starts, so the colouring
					// appears before the result message is handled.
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					// Each branch starts its own ResultMessageRunnable class, but all five send
					// the same what values, so the branch that completes the word does not change
					// the result.
					new Thread(new ResultMessageRunnable2(this)).start();
				}

				else if (!game.letterButton1.getText().toString().equals("") && !game.letterButton2.getText().toString().equals("")
				        && !game.letterButton3.getText().toString().equals("") && !game.letterButton4.getText().toString().equals("")
				        && !game.letterButton5.getText().toString().equals("")
				        && !(game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4
				                .getText().toString() + game.letterButton5
				                .getText().toString()).equals(game.levelNames[game.levelPosition])) {
					// The animation is loaded again on each mismatch, and the same Animation
					// object is started on all five slots so they shake together.
					Animation shake = AnimationUtils.loadAnimation(game, R.anim.const_shake);
					game.letterButton1.startAnimation(shake);
					game.letterButton2.startAnimation(shake);
					game.letterButton3.startAnimation(shake);
					game.letterButton4.startAnimation(shake);
					game.letterButton5.startAnimation(shake);
				}

			}
			else if (game.letterButton3.getText().toString().equals("")) {
				// 显示所点击GridView上的文字
				game.letterButton3.setText(game.shuffledLetters[position]);
				// This third branch runs when slots 1 and 2 are filled and slot 3 is empty; the
				// tapped position is saved in thirdSlotIndex for ClearLetterSlotListener3.
				game.thirdSlotIndex = position;
				// ID是position
				if ((game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4.getText()
				        .toString() + game.letterButton5.getText().toString()).equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					new Thread(new ResultMessageRunnable3(this)).start();
				}

				else if (!game.letterButton1.getText().toString().equals("") && !game.letterButton2.getText().toString().equals("")
				        && !game.letterButton3.getText().toString().equals("") && !game.letterButton4.getText().toString().equals("")
				        && !game.letterButton5.getText().toString().equals("")
				        && !(game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4
				                .getText().toString() + game.letterButton5
				                .getText().toString()).equals(game.levelNames[game.levelPosition])) {
					// Shaking only animates the views; the saved slot indexes are untouched, so
					// clearing a slot still restores the right grid letter.
					Animation shake = AnimationUtils.loadAnimation(game, R.anim.const_shake);
					game.letterButton1.startAnimation(shake);
					game.letterButton2.startAnimation(shake);
					game.letterButton3.startAnimation(shake);
					game.letterButton4.startAnimation(shake);
					game.letterButton5.startAnimation(shake);
				}

			}
			else if (game.letterButton4.getText().toString().equals("")) {
				// 显示所点击GridView上的文字
				game.letterButton4.setText(game.shuffledLetters[position]);
				// In the fourth branch, fourthSlotIndex keeps the position for
				// ClearLetterSlotListener4.
				game.fourthSlotIndex = position;
				// ID是position
				if ((game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4.getText()
				        .toString() + game.letterButton5.getText().toString()).equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					new Thread(new ResultMessageRunnable4(this)).start();
				}
				else if (!game.letterButton1.getText().toString().equals("") && !game.letterButton2.getText().toString().equals("")
				        && !game.letterButton3.getText().toString().equals("") && !game.letterButton4.getText().toString().equals("")
				        && !game.letterButton5.getText().toString().equals("")
				        && !(game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4
				                .getText().toString() + game.letterButton5
				                .getText().toString()).equals(game.levelNames[game.levelPosition])) {
					Animation shake = AnimationUtils.loadAnimation(game, R.anim.const_shake);
					game.letterButton1.startAnimation(shake);
					game.letterButton2.startAnimation(shake);
					game.letterButton3.startAnimation(shake);
					game.letterButton4.startAnimation(shake);
					game.letterButton5.startAnimation(shake);
				}

			}
			else if (game.letterButton5.getText().toString().equals("")) {
				// 显示所点击GridView上的文字
				game.letterButton5.setText(game.shuffledLetters[position]);
				// The fifth branch is reached only when slots 1 to 4 are full. With a non-empty
				// grid letter this placement fills all five slots, so either the match or the
				// shake always follows.
				game.fifthSlotIndex = position;
				// ID是position
				if ((game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4.getText()
				        .toString() + game.letterButton5.getText().toString()).equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					game.letterButton5.setTextColor(Color.GREEN);
					new Thread(new ResultMessageRunnable5(this)).start();
				}
				else if (!game.letterButton1.getText().toString().equals("") && !game.letterButton2.getText().toString().equals("")
				        && !game.letterButton3.getText().toString().equals("") && !game.letterButton4.getText().toString().equals("")
				        && !game.letterButton5.getText().toString().equals("")
				        && !(game.letterButton1.getText().toString() + game.letterButton2.getText().toString() + game.letterButton3.getText().toString() + game.letterButton4
				                .getText().toString() + game.letterButton5
				                .getText().toString()).equals(game.levelNames[game.levelPosition])) {
					Animation shake = AnimationUtils.loadAnimation(game, R.anim.const_shake);
					game.letterButton1.startAnimation(shake);
					game.letterButton2.startAnimation(shake);
					game.letterButton3.startAnimation(shake);
					game.letterButton4.startAnimation(shake);
					game.letterButton5.startAnimation(shake);
				}

			}

		}

	}

}

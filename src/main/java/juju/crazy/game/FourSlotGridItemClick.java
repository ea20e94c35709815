/*
 * Handles a tap on a grid cell in the four-slot puzzle, filling letterButton1 to letterButton4 in
 * order. The tapped cell is hidden and its index is recorded, then all four slots are joined and
 * compared with levelNames[currentLevel]. A match turns the slots green and starts a background
 * thread: FourSlotFirstCheck after a slot 1 fill, and ScorePosterOne, ScorePosterTwo or
 * ScorePosterThree after a slot 2, 3 or 4 fill. A full wrong answer shakes all four slots.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * Four-slot form of AnswerGridItemClick. firstSlotIndex to fourthSlotIndex keep the grid index
 * behind each slot so that the Clear*SlotListener classes can show the cell again.
 */
final class FourSlotGridItemClick implements AdapterView.OnItemClickListener {

	final SecondLevelGame game;

	FourSlotGridItemClick(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onItemClick(final AdapterView adapterview, final View view,
			final int i, final long l) {
		// The sound setting is checked before the fill test, so even an ignored tap plays the
		// button sound.
		if (game.buttonMusicSetting == 0) {
			MusicControl.getMediaplayer_button().start();
		}
		// A tap is taken only while at least one slot is empty. With all four full, nothing
		// changes, not even the cell's visibility.
		if (game.letterButton1.getText().toString().equals("")
				|| game.letterButton3.getText().toString().equals("")
				|| game.letterButton2.getText().toString().equals("")
				|| game.letterButton4.getText().toString().equals("")) {
			// The cell is hidden before the slot is chosen. The chosen slot then keeps i, so its
			// clear listener shows this cell again.
			game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
			// Slots fill lowest-numbered first. If slot 2 of a full answer is cleared, the next
			// tap lands in slot 2 even though slots 3 and 4 still hold letters.
			if (game.letterButton1.getText().toString().equals("")) {
				game.letterButton1.setText(game.answerChars[i]);
				game.firstSlotIndex = i;
				// Example with answer "ABCD": slots "", "B", "C", "D" and a tap on "A" give
				// "ABCD", a match. A tap on "X" gives "XBCD", with all four filled and different,
				// so the shake branch runs.
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString() + game.letterButton4.getText()
						.toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					// The thread only posts a result code. currentLevel and the next activity
					// change later, when answerHandler handles that code.
					final Thread thread = new Thread(new FourSlotFirstCheck(this));
					thread.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !game.letterButton4.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString()
								+ game.letterButton4.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					// Shaking needs every slot filled, so partial wrong answers get no feedback.
					// One Animation object drives all four buttons.
					final Animation animation = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation);
					game.letterButton2.startAnimation(animation);
					game.letterButton3.startAnimation(animation);
					game.letterButton4.startAnimation(animation);
				}
			} else if (game.letterButton2.getText().toString().equals("")) {
				game.letterButton2.setText(game.answerChars[i]);
				// ClearSecondSlotListener4 reads secondSlotIndex; the hint listener also writes it
				// when it fills slot 2.
				game.secondSlotIndex = i;
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString() + game.letterButton4.getText()
						.toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					// A different Runnable class is started for each slot. The match test and
					// green colouring before it are the same in all four branches.
					final Thread thread1 = new Thread(new ScorePosterOne(this));
					thread1.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !game.letterButton4.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString()
								+ game.letterButton4.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					final Animation animation1 = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation1);
					game.letterButton2.startAnimation(animation1);
					game.letterButton3.startAnimation(animation1);
					game.letterButton4.startAnimation(animation1);
				}
			} else if (game.letterButton3.getText().toString().equals("")) {
				game.letterButton3.setText(game.answerChars[i]);
				// ClearThirdSlotListener5 reads thirdSlotIndex to show this cell again.
				game.thirdSlotIndex = i;
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString() + game.letterButton4.getText()
						.toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					final Thread thread2 = new Thread(new ScorePosterTwo(this));
					thread2.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !game.letterButton4.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString()
								+ game.letterButton4.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					final Animation animation2 = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation2);
					game.letterButton2.startAnimation(animation2);
					game.letterButton3.startAnimation(animation2);
					game.letterButton4.startAnimation(animation2);
				}
			} else if (game.letterButton4.getText().toString().equals("")) {
				game.letterButton4.setText(game.answerChars[i]);
				// ClearFourthSlotListener3 reads fourthSlotIndex, and the hint listener overwrites
				// it when it reveals the fourth letter.
				game.fourthSlotIndex = i;
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString() + game.letterButton4.getText()
						.toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					game.letterButton4.setTextColor(Color.GREEN);
					// Example: with "A", "B", "C" already placed, a tap on "D" both fills slot 4
					// and completes "ABCD", so this branch starts the check.
					final Thread thread3 = new Thread(new ScorePosterThree(this));
					thread3.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !game.letterButton4.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString()
								+ game.letterButton4.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					final Animation animation3 = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation3);
					game.letterButton2.startAnimation(animation3);
					game.letterButton3.startAnimation(animation3);
					game.letterButton4.startAnimation(animation3);
				}
			}
		}
	}
}

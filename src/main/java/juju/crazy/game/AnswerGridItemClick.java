/*
 * Handles a tap on a letter cell of the answer grid in the three-slot puzzle. The tapped letter
 * moves into the first empty slot of letterButton1 to letterButton3, the cell is hidden, and its
 * grid index is stored on the game so that slot can be cleared later. After each fill the three
 * slot texts are joined and compared with levelNames[currentLevel]. A match turns the slots green
 * and starts a thread that posts the outcome to answerHandler. A full but wrong answer shakes all
 * three slots.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class AnswerGridItemClick implements AdapterView.OnItemClickListener {

	/**
	 * Shared game activity. Each value read or written here lives on it, so the clear, hint and
	 * result classes see the same slots and indices.
	 */
	final SecondLevelGame game;

	AnswerGridItemClick(final SecondLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onItemClick(final AdapterView adapterview, final View view,
			final int i, final long l) {
		// The button sound plays only when buttonMusicSetting is 0. It plays before the fill test,
		// so a tap on a full answer still clicks.
		if (game.buttonMusicSetting == 0) {
			MusicControl.getMediaplayer_button().start();
		}
		// With all three slots filled, the tap is ignored: no cell is hidden and no index changes.
		// The branches below fill slot 1 first, then 2, then 3, so clearing a middle slot makes
		// the next tap land there.
		if (game.letterButton1.getText().toString().equals("")
				|| game.letterButton3.getText().toString().equals("")
				|| game.letterButton2.getText().toString().equals("")) {
			// The cell is hidden by grid position. The chosen slot then records that position so
			// its clear listener can make the same cell visible again.
			game.answerGrid.getChildAt(i).setVisibility(View.INVISIBLE);
			if (game.letterButton1.getText().toString().equals("")) {
				game.letterButton1.setText(game.answerChars[i]);
				// ClearFirstSlotListener5 reads firstSlotIndex to know which grid cell to show again.
				game.firstSlotIndex = i;
				// Empty slots join as empty text. Example with answer "ABC": slots "", "B", "C"
				// and a tap on "A" give "ABC", a match. A tap on "D" gives "DBC", with all slots
				// filled and different, so the shake branch runs instead.
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString() + game.letterButton3
						.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					// The level check runs on a separate thread and reports through answerHandler.
					// The level advance and the next activity therefore happen when the handler
					// processes the message, not inside this click.
					final Thread thread = new Thread(new FirstSlotAnswerCheck(this));
					thread.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					// The shake needs all three slots filled, so a partial wrong answer such as
					// "A", "", "" gets no feedback. One Animation object is shared by the three
					// buttons.
					final Animation animation = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation);
					game.letterButton2.startAnimation(animation);
					game.letterButton3.startAnimation(animation);
				}
			} else if (game.letterButton2.getText().toString().equals("")) {
				game.letterButton2.setText(game.answerChars[i]);
				// ClearSecondSlotListener4 reads secondSlotIndex, and each new fill of slot 2
				// overwrites it.
				game.secondSlotIndex = i;
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString() + game.letterButton3
						.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					// SecondSlotAnswerCheck has the same body as FirstSlotAnswerCheck, so the
					// result does not depend on which slot completed the answer.
					final Thread thread1 = new Thread(new SecondSlotAnswerCheck(this));
					thread1.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					final Animation animation1 = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation1);
					game.letterButton2.startAnimation(animation1);
					game.letterButton3.startAnimation(animation1);
				}
			} else if (game.letterButton3.getText().toString().equals("")) {
				game.letterButton3.setText(game.answerChars[i]);
				// ClearThirdSlotListener5 reads thirdSlotIndex in the same way to show this cell
				// again.
				game.thirdSlotIndex = i;
				if ((game.letterButton1.getText() + game.letterButton2.getText().toString() + game.letterButton3
						.getText().toString()).equals(game.levelNames[game.currentLevel])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					final Thread thread2 = new Thread(new ThirdSlotAnswerCheck(this));
					thread2.start();
				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")
						&& !(game.letterButton1.getText() + game.letterButton2.getText()
								.toString() + game.letterButton3.getText().toString())
								.equals(game.levelNames[game.currentLevel])) {
					final Animation animation2 = AnimationUtils.loadAnimation(game,
							R.anim.shake);
					game.letterButton1.startAnimation(animation2);
					game.letterButton2.startAnimation(animation2);
					game.letterButton3.startAnimation(animation2);
				}
			}
		}
	}
}

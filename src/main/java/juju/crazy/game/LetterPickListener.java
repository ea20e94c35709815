/*
 * Handles taps on letterGrid cells. Each tap places shuffledLetters[position] into the first empty
 * slot of letterButton1 to letterButton3, hides the tapped cell and records its index. After each
 * placement the three slot texts are joined and compared with levelNames[levelPosition]. A match
 * turns the slots green and starts an AnswerMatchTask thread, which asks advanceHandler to
 * advance. Three filled slots that don't match shake.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * 选择字母监听器
 * 
 * 
 */
final class LetterPickListener implements AdapterView.OnItemClickListener {
	final FirstLevelGame game;

	LetterPickListener(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The click sound plays only when buttonMusic is 0.
		if (game.buttonMusic == 0) {
			MusicControl.getMediaplayer_button().start();
		}

		// Once all three slots hold letters, a tap does nothing and the cell stays visible. A slot
		// must be cleared first.
		if (game.letterButton1.getText().toString().equals("")
				|| game.letterButton3.getText().toString().equals("")
				|| game.letterButton2.getText().toString().equals("")) {
			// The tapped cell is hidden so its letter can't be used twice. Its position is kept in
			// firstSlotIndex, secondSlotIndex or thirdSlotIndex so clearing that slot can show it again.
			game.letterGrid.getChildAt(position).setVisibility(
					View.INVISIBLE);

			// The lowest empty slot is filled first. For example, with slot 2 cleared and slots 1
			// and 3 full, the next tap refills slot 2.
			if (game.letterButton1.getText().toString().equals("")) {
				game.letterButton1.setText(game.shuffledLetters[position]);
				game.firstSlotIndex = position;
				// Empty slots add nothing to the join. For example, "A", "" and "C" give "AC", so
				// a partial answer matches only a target of that shorter length.
				String answer = game.letterButton1.getText().toString()
						+ game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString();
				// On a match the slots turn green at once, and the level change is left to the
				// background task and advanceHandler.
				if (answer.equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);

					(new Thread(new AnswerMatchTaskOne(this))).start();

				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")) {
					if (!answer.equals(game.levelNames[game.levelPosition])) {
						// The shake plays only when every slot is filled and the joined text
						// differs. One Animation instance drives all three buttons.
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);

					}

				}

			} else if (game.letterButton2.getText().toString().equals("")) {
				// Reached only when slot 1 is filled, so this tap's letter becomes the second
				// character.
				game.letterButton2.setText(game.shuffledLetters[position]);
				game.secondSlotIndex = position;
				String answer = game.letterButton1.getText().toString()
						+ game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString();
				if (answer.equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					(new Thread(new AnswerMatchTaskTwo(this))).start();

				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")) {
					if (!answer.equals(game.levelNames[game.levelPosition])) {
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);

					}

				}

			} else if (game.letterButton3.getText().toString().equals("")) {
				// Slots 1 and 2 are full here, so this placement always completes a three-letter
				// attempt that is either accepted or shaken.
				game.letterButton3.setText(game.shuffledLetters[position]);
				game.thirdSlotIndex = position;
				String answer = game.letterButton1.getText().toString()
						+ game.letterButton2.getText().toString()
						+ game.letterButton3.getText().toString();
				if (answer.equals(game.levelNames[game.levelPosition])) {
					game.letterButton1.setTextColor(Color.GREEN);
					game.letterButton2.setTextColor(Color.GREEN);
					game.letterButton3.setTextColor(Color.GREEN);
					(new Thread(new AnswerMatchTaskThree(this))).start();

				} else if (!game.letterButton1.getText().toString().equals("")
						&& !game.letterButton2.getText().toString().equals("")
						&& !game.letterButton3.getText().toString().equals("")) {
					if (!answer.equals(game.levelNames[game.levelPosition])) {
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.letterButton1.startAnimation(shake);
						game.letterButton2.startAnimation(shake);
						game.letterButton3.startAnimation(shake);

					}

				}

			}
		}
	}
}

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
	/**
	 * Fills the answer slots left to right with the tapped grid letter.
	 */
	final FirstLevelGame game;

	LetterPickListener(final FirstLevelGame game) {
		this.game = game;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

		// The click sound plays only when musicState is 0.
		if (game.musicState == 0) {
			MusicControl.getMediaplayer_button().start();
		}

		// Once all three slots hold a letter, further taps do nothing.
		if (game.firstSlot.getText().toString().equals("")
				|| game.thirdSlot.getText().toString().equals("")
				|| game.secondSlot.getText().toString().equals("")) {
			// The tapped cell is hidden so its letter can't be used twice. Its position is kept in
			// firstIndex, secondIndex or thirdIndex so clearing that slot can show it again.
			game.letterGrid.getChildAt(position).setVisibility(
					View.INVISIBLE);

			if (game.firstSlot.getText().toString().equals("")) {
				game.firstSlot.setText(game.gridLetters[position]);
				game.firstIndex = position;
				String answer = game.firstSlot.getText().toString()
						+ game.secondSlot.getText().toString()
						+ game.thirdSlot.getText().toString();
				// The answer is the three slot texts joined. A match turns them green and posts
				// the level-advance message from a new thread; the handler runs it on its own
				// looper.
				if (answer.equals(game.answers[game.levelPosition])) {
					game.firstSlot.setTextColor(Color.GREEN);
					game.secondSlot.setTextColor(Color.GREEN);
					game.thirdSlot.setTextColor(Color.GREEN);

					(new Thread(new AnswerMatchTaskOne(this))).start();

				} else if (!game.firstSlot.getText().toString().equals("")
						&& !game.secondSlot.getText().toString().equals("")
						&& !game.thirdSlot.getText().toString().equals("")) {
					// The shake plays only when all three slots are filled and wrong, so a partial
					// answer gives no feedback.
					if (!answer.equals(game.answers[game.levelPosition])) {
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.firstSlot.startAnimation(shake);
						game.secondSlot.startAnimation(shake);
						game.thirdSlot.startAnimation(shake);

					}

				}

			} else if (game.secondSlot.getText().toString().equals("")) {
				// The second slot is tested only after the first is found filled, which keeps the
				// filling order left to right.
				game.secondSlot.setText(game.gridLetters[position]);
				game.secondIndex = position;
				String answer = game.firstSlot.getText().toString()
						+ game.secondSlot.getText().toString()
						+ game.thirdSlot.getText().toString();
				if (answer.equals(game.answers[game.levelPosition])) {
					game.firstSlot.setTextColor(Color.GREEN);
					game.secondSlot.setTextColor(Color.GREEN);
					game.thirdSlot.setTextColor(Color.GREEN);
					(new Thread(new AnswerMatchTaskTwo(this))).start();

				} else if (!game.firstSlot.getText().toString().equals("")
						&& !game.secondSlot.getText().toString().equals("")
						&& !game.thirdSlot.getText().toString().equals("")) {
					if (!answer.equals(game.answers[game.levelPosition])) {
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.firstSlot.startAnimation(shake);
						game.secondSlot.startAnimation(shake);
						game.thirdSlot.startAnimation(shake);

					}

				}

			} else if (game.thirdSlot.getText().toString().equals("")) {
				game.thirdSlot.setText(game.gridLetters[position]);
				game.thirdIndex = position;
				String answer = game.firstSlot.getText().toString()
						+ game.secondSlot.getText().toString()
						+ game.thirdSlot.getText().toString();
				if (answer.equals(game.answers[game.levelPosition])) {
					game.firstSlot.setTextColor(Color.GREEN);
					game.secondSlot.setTextColor(Color.GREEN);
					game.thirdSlot.setTextColor(Color.GREEN);
					(new Thread(new AnswerMatchTaskThree(this))).start();

				} else if (!game.firstSlot.getText().toString().equals("")
						&& !game.secondSlot.getText().toString().equals("")
						&& !game.thirdSlot.getText().toString().equals("")) {
					if (!answer.equals(game.answers[game.levelPosition])) {
						Animation shake = AnimationUtils
								.loadAnimation(game, R.anim.shake);
						game.firstSlot.startAnimation(shake);
						game.secondSlot.startAnimation(shake);
						game.thirdSlot.startAnimation(shake);

					}

				}

			}
		}
	}
}

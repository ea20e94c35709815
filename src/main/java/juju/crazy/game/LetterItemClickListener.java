package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * Puts tapped grid letters into firstSlot, then thirdSlot, and checks the pair against
 * twoLetterAnswers for currentLevel.
 */
final class LetterItemClickListener implements AdapterView.OnItemClickListener {
	final FirstLevelGame game;

	LetterItemClickListener(FirstLevelGame game) {
		this.game = game;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both slots are reset to yellow on every tap, which clears the green from an earlier
		// match.
		this.game.firstSlot.setTextColor(Color.YELLOW);
		this.game.thirdSlot.setTextColor(Color.YELLOW);

		// The button sound plays only when musicState is 0, and it plays before the full-slot
		// check.
		if (this.game.musicState == 0) {
			MusicControl.getMediaplayer_button().start();
		}

		// When both slots are full, the tap is ignored and the tapped letter stays visible.
		if (!this.game.firstSlot.getText().toString().equals("")
				&& !this.game.thirdSlot.getText().toString().equals(""))
			return;
		// The tapped cell is hidden before a slot is chosen. Its position goes into firstSlotIndex
		// or thirdSlotIndex, so a clear button can show it again.
		this.game.letterGrid.getChildAt(position).setVisibility(View.INVISIBLE);
		if (this.game.firstSlot.getText().toString().equals("")) {
			this.game.firstSlot.setText(this.game.letters[position]);
			this.game.firstSlotIndex = position;
			// The answer is compared as firstSlot text followed by thirdSlot text. With "A" and
			// "B", only the answer "AB" matches.
			if ((this.game.firstSlot.getText().toString() + this.game.thirdSlot
					.getText().toString())
					.equals(this.game.twoLetterAnswers[this.game.currentLevel]))
			{
				this.game.firstSlot.setTextColor(Color.GREEN);
				this.game.thirdSlot.setTextColor(Color.GREEN);
				// The check runs on a new thread that only posts a message to gameOverHandler.
				new Thread(new FirstAnswerCheckRunnable(this)).start();
			} else if ((!this.game.firstSlot.getText().toString().equals(""))
					&& (!this.game.thirdSlot.getText().toString().equals(""))
					&& (!(this.game.firstSlot.getText().toString() + this.game.thirdSlot
							.getText().toString())
							.equals(this.game.twoLetterAnswers[this.game.currentLevel])))
			{
				// The shake plays only when both slots are full and wrong. With one slot filled,
				// nothing happens.
				Animation m = AnimationUtils.loadAnimation(
						this.game, R.anim.shack);
				this.game.firstSlot.startAnimation(m);
				this.game.thirdSlot.startAnimation(m);
			}
		} else if (this.game.thirdSlot.getText().toString().equals("")) {
			this.game.thirdSlot.setText(this.game.letters[position]);
			this.game.thirdSlotIndex = position;
			if ((this.game.firstSlot.getText().toString() + this.game.thirdSlot
					.getText().toString())
					.equals(this.game.twoLetterAnswers[this.game.currentLevel]))
			{
				this.game.firstSlot.setTextColor(Color.GREEN);
				this.game.thirdSlot.setTextColor(Color.GREEN);
				new Thread(new SecondAnswerCheckRunnable(this)).start();
			} else if ((!this.game.firstSlot.getText().toString().equals(""))
					&& (!this.game.thirdSlot.getText().toString().equals(""))
					&& (!(this.game.firstSlot.getText().toString() + this.game.thirdSlot
							.getText().toString())
							.equals(this.game.twoLetterAnswers[this.game.currentLevel])))
			{
				Animation m = AnimationUtils.loadAnimation(
						this.game, R.anim.shack);
				this.game.firstSlot.startAnimation(m);
				this.game.thirdSlot.startAnimation(m);
			}
		}
	}
}

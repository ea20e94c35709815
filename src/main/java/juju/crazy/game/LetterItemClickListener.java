package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * Puts tapped grid letters into letterButton1, then letterButton3, and checks the pair against
 * levelNames for levelPosition.
 */
final class LetterItemClickListener implements AdapterView.OnItemClickListener {
	final FirstLevelGame game;

	LetterItemClickListener(FirstLevelGame game) {
		this.game = game;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Both slots are reset to yellow on every tap, which clears the green from an earlier
		// match.
		this.game.letterButton1.setTextColor(Color.YELLOW);
		this.game.letterButton3.setTextColor(Color.YELLOW);

		// The button sound plays only when buttonMusic is 0, and it plays before the full-slot
		// check.
		if (this.game.buttonMusic == 0) {
			MusicControl.getMediaplayer_button().start();
		}

		// When both slots are full, the tap is ignored and the tapped letter stays visible.
		if (!this.game.letterButton1.getText().toString().equals("")
				&& !this.game.letterButton3.getText().toString().equals(""))
			return;
		// The tapped cell is hidden before a slot is chosen. Its position goes into firstSlotIndex
		// or thirdSlotIndex, so a clear button can show it again.
		this.game.letterGrid.getChildAt(position).setVisibility(View.INVISIBLE);
		if (this.game.letterButton1.getText().toString().equals("")) {
			this.game.letterButton1.setText(this.game.shuffledLetters[position]);
			this.game.firstSlotIndex = position;
			// The answer is compared as letterButton1 text followed by letterButton3 text. With "A" and
			// "B", only the answer "AB" matches.
			if ((this.game.letterButton1.getText().toString() + this.game.letterButton3
					.getText().toString())
					.equals(this.game.levelNames[this.game.levelPosition]))
			{
				this.game.letterButton1.setTextColor(Color.GREEN);
				this.game.letterButton3.setTextColor(Color.GREEN);
				// The check runs on a new thread that only posts a message to advanceHandler.
				new Thread(new FirstAnswerCheckRunnable(this)).start();
			} else if ((!this.game.letterButton1.getText().toString().equals(""))
					&& (!this.game.letterButton3.getText().toString().equals(""))
					&& (!(this.game.letterButton1.getText().toString() + this.game.letterButton3
							.getText().toString())
							.equals(this.game.levelNames[this.game.levelPosition])))
			{
				// The shake plays only when both slots are full and wrong. With one slot filled,
				// nothing happens.
				Animation shake = AnimationUtils.loadAnimation(
						this.game, R.anim.shack);
				this.game.letterButton1.startAnimation(shake);
				this.game.letterButton3.startAnimation(shake);
			}
		} else if (this.game.letterButton3.getText().toString().equals("")) {
			this.game.letterButton3.setText(this.game.shuffledLetters[position]);
			this.game.thirdSlotIndex = position;
			if ((this.game.letterButton1.getText().toString() + this.game.letterButton3
					.getText().toString())
					.equals(this.game.levelNames[this.game.levelPosition]))
			{
				this.game.letterButton1.setTextColor(Color.GREEN);
				this.game.letterButton3.setTextColor(Color.GREEN);
				new Thread(new SecondAnswerCheckRunnable(this)).start();
			} else if ((!this.game.letterButton1.getText().toString().equals(""))
					&& (!this.game.letterButton3.getText().toString().equals(""))
					&& (!(this.game.letterButton1.getText().toString() + this.game.letterButton3
							.getText().toString())
							.equals(this.game.levelNames[this.game.levelPosition])))
			{
				Animation shake = AnimationUtils.loadAnimation(
						this.game, R.anim.shack);
				this.game.letterButton1.startAnimation(shake);
				this.game.letterButton3.startAnimation(shake);
			}
		}
	}
}

/*
 * Handles a tap on a letter cell of the game grid. The tapped letter goes into the first empty
 * answer slot, letterButton1 and then letterButton3. The cell is hidden and its index recorded, so
 * clearing that slot can restore it. Once both slots are full, their joined text is compared with
 * the level's name: a match turns both slots green and starts a thread that posts the result to
 * answerHandler, and a mismatch shakes both slots.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class GameItemClickListener implements AdapterView.OnItemClickListener {
	final SecondLevelGame secondLevelGame;

	GameItemClickListener(SecondLevelGame secondLevelGame) {
		this.secondLevelGame = secondLevelGame;
	}

	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {

		// Both slots are reset to yellow on each tap, so green from an earlier match does not
		// stay.
		secondLevelGame.letterButton1.setTextColor(Color.YELLOW);
		secondLevelGame.letterButton3.setTextColor(Color.YELLOW);
		// The tap sound plays only when buttonMusicSetting is 0.
		if (secondLevelGame.buttonMusicSetting == 0) {
			MusicControl.getMediaplayer_button().start();
		}
		// With both slots full the tap is ignored and the cell stays visible; a slot has to be
		// cleared first.
		if (secondLevelGame.letterButton1.getText().toString().equals("")
				|| secondLevelGame.letterButton3.getText().toString()
						.equals("")) {
			secondLevelGame.answerGrid.getChildAt(position).setVisibility(
					View.INVISIBLE);
			if (secondLevelGame.letterButton1.getText().toString().equals("")) {
				secondLevelGame.letterButton1
						.setText(secondLevelGame.answerChars[position]);
				// firstSlotIndex records which cell filled slot 1, so clearing that slot can show the cell
				// again.
				secondLevelGame.firstSlotIndex = position;

				// Example: slot 3 holds "b" and levelNames[currentLevel] is "ab"; putting "a" in
				// slot 1 gives "ab", which triggers the result.
				if ((secondLevelGame.letterButton1.getText().toString() + secondLevelGame.letterButton3
						.getText().toString()).equals(secondLevelGame.levelNames[secondLevelGame.currentLevel])) {
					secondLevelGame.letterButton1.setTextColor(Color.GREEN);
					secondLevelGame.letterButton3.setTextColor(Color.GREEN);

					new Thread(new ResultRunnable(this)).start();
				} else {

					// The shake runs only when both slots are filled, because one empty slot means
					// the answer is still incomplete.
					if (!secondLevelGame.letterButton1.getText().toString().equals("") && !secondLevelGame.letterButton3.getText().toString().equals("") && !(secondLevelGame.letterButton1.getText().toString() + secondLevelGame.letterButton3
							.getText().toString()).equals(secondLevelGame.levelNames[secondLevelGame.currentLevel])) {
					Animation shakeanim = AnimationUtils.loadAnimation(
							secondLevelGame, R.anim.a_shake);
					secondLevelGame.letterButton1.startAnimation(shakeanim);
					secondLevelGame.letterButton3.startAnimation(shakeanim);
					}
				}
			} else if (secondLevelGame.letterButton3.getText().toString().equals("")) {
				secondLevelGame.letterButton3
						.setText(secondLevelGame.answerChars[position]);
				// thirdSlotIndex records which cell filled slot 3, for the same restore on clear.
				secondLevelGame.thirdSlotIndex = position;

				if ((secondLevelGame.letterButton1.getText().toString() + 
						secondLevelGame.letterButton3.getText().toString()).equals(secondLevelGame.levelNames[secondLevelGame.currentLevel])) {
					secondLevelGame.letterButton1.setTextColor(Color.GREEN);
					secondLevelGame.letterButton3.setTextColor(Color.GREEN);

					// ResultRunnableAlt posts the same message as ResultRunnable; which one starts
					// depends only on which slot was filled last.
					new Thread(new ResultRunnableAlt(this)).start();
				} else {

					if (!secondLevelGame.letterButton1.getText().toString().equals("") && !secondLevelGame.letterButton3.getText().toString().equals("") && !(secondLevelGame.letterButton1.getText().toString() + secondLevelGame.letterButton3
							.getText().toString()).equals(secondLevelGame.levelNames[secondLevelGame.currentLevel])) {
					Animation shakeanim = AnimationUtils.loadAnimation(
							secondLevelGame, R.anim.a_shake);
					secondLevelGame.letterButton1.startAnimation(shakeanim);
					secondLevelGame.letterButton3.startAnimation(shakeanim);
					}
				}
			}

		} else {
			return;
		}
	}

}

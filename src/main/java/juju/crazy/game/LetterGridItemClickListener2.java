/*
 * Puts a tapped grid letter into the first empty slot among letterButton1 to letterButton6,
 * checked in that order. It hides the tapped cell and saves its position in the slot's index
 * field, which the clear listeners use to restore the cell. After each placement the six slot
 * texts are joined and compared with the current level's title. An exact match turns every slot
 * green and starts a thread running that slot's ResultRunnable, which messages refreshHandler. Six
 * full slots that do not match play the shake animation. When all six slots are already full, a
 * tap changes no slot.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/**
 * 题目字母列表的Item的单击事件监听器
 */
final class LetterGridItemClickListener2 implements AdapterView.OnItemClickListener {

	LetterGridItemClickListener2(ThirdLevelGame game) {
		super();
		this.game = game;
	}

	/**
	 * pos is the tapped cell's position. It indexes both answerLetters and the children of
	 * answerGrid, so the two must list cells in the same order.
	 */
	public void onItemClick(AdapterView parent, View convertView, int pos,
			long id) {
		// The click sound plays only when musicSetting is 0. It plays before any slot check, so it
		// also plays on a tap that places nothing.
		if (game.musicSetting == 0) {
			MediaPlayer mp = MusicControl.getMediaplayer_button();
			mp.start();
		}
		//设置答题区字母
		if (game.letterButton1.getText().toString().equals("")) {
			// Slot 1 is taken first whenever it is empty, even if later slots are filled. So after
			// slot 1 is cleared, the next tap refills slot 1 rather than the first free slot
			// further on.
			game.letterButton1.setText(game.answerLetters[pos]);			
			// INVISIBLE: the cell keeps its space, so the other cells do not move and
			// the indexes stored for them stay valid.
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			game.firstSlotIndex = pos;
			// Empty slots add empty strings to the join. A title shorter than six characters can
			// therefore match before every slot is filled. Example: a four-character title matches
			// when slots 1 to 4 hold it and slots 5 and 6 are empty.
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			// An exact, case-sensitive String comparison against the title for currentLevel.
			// Example: slots "AB" plus four empty slots match the title "AB".
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// The runnable only chooses what from currentLevel and passedLevel and posts to
				// refreshHandler. The handler's own looper decides the thread on which the message
				// is handled.
				new Thread(new FirstSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// The shake runs only when all six slots hold text and the joined text differs
				// from the title; a partly filled answer gets no feedback. Example: title "ABCDEF"
				// with slots reading "ABCDFE" shakes. A single loaded animation is shared by all
				// six slots.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		} else if (game.letterButton2.getText().toString().equals("")) {
			// Slot 2 is filled only when slot 1 holds text. Same steps as slot 1, recording the
			// cell in secondSlotIndex.
			game.letterButton2.setText(game.answerLetters[pos]);			
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			// The saved index lets the cell be shown again later by position, which works because
			// cells are hidden rather than removed.
			game.secondSlotIndex = pos;
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// A match completed here starts SecondSlotResultRunnable, which builds the same
				// message as the other slot runnables.
				new Thread(new SecondSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// Same rule as the slot 1 shake: all six slots filled and no match with the title.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		} else if (game.letterButton3.getText().toString().equals("")) {
			// Slot 3 branch: same steps, recording the cell in thirdSlotIndex for the slot 3 clear
			// listener.
			game.letterButton3.setText(game.answerLetters[pos]);
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			// The slot 3 clear listener reads this index to make the cell visible again, so it
			// must be set whenever slot 3 is filled.
			game.thirdSlotIndex = pos;
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// A match completed by slot 3 posts through ThirdSlotResultRunnable.
				new Thread(new ThirdSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// Shake only with all six slots filled and a mismatch; after filling slot 3 this
				// needs slots 4 to 6 to be full already.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		} else if (game.letterButton4.getText().toString().equals("")) {
			// Slot 4 branch: same steps, recording the cell in fourthSlotIndex.
			game.letterButton4.setText(game.answerLetters[pos]);
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			// Overwritten on each fill of slot 4, so it always holds the cell used by slot 4's
			// current character.
			game.fourthSlotIndex = pos;
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// A match completed by slot 4 posts through FourthSlotResultRunnable.
				new Thread(new FourthSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// Shake only with all six slots filled and a mismatch.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		} else if (game.letterButton5.getText().toString().equals("")) {
			// Slot 5 branch: same steps, recording the cell in fifthSlotIndex.
			game.letterButton5.setText(game.answerLetters[pos]);
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			// Overwritten on each fill of slot 5, so it holds the cell used by slot 5's current
			// character.
			game.fifthSlotIndex = pos;
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// A match completed by slot 5 posts through FifthSlotResultRunnable.
				new Thread(new FifthSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// Shake only with all six slots filled and a mismatch.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		} else if (game.letterButton6.getText().toString().equals("")) {
			// Slot 6 branch, reached only when slots 1 to 5 all hold text. It takes the same steps
			// and saves the cell in sixthSlotIndex. After this fill all six slots are full, so the
			// tap ends in either the green match or the shake.
			game.letterButton6.setText(game.answerLetters[pos]);
			game.answerGrid.getChildAt(pos).setVisibility(View.INVISIBLE);
			game.sixthSlotIndex = pos;
			String answer = game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString();
			if (answer.equals(game.levelTitles[game.currentLevel])) {
				game.letterButton1.setTextColor(Color.GREEN);
				game.letterButton2.setTextColor(Color.GREEN);
				game.letterButton3.setTextColor(Color.GREEN);
				game.letterButton4.setTextColor(Color.GREEN);
				game.letterButton5.setTextColor(Color.GREEN);
				game.letterButton6.setTextColor(Color.GREEN);
				// A match completed by slot 6 posts through SixthSlotResultRunnable.
				new Thread(new SixthSlotResultRunnable(this)).start();
			} else if (!game.letterButton1.getText().toString().equals("")
					&& !game.letterButton2.getText().toString().equals("")
					&& !game.letterButton3.getText().toString().equals("")
					&& !game.letterButton4.getText().toString().equals("")
					&& !game.letterButton5.getText().toString().equals("")
					&& !game.letterButton6.getText().toString().equals("")
					&& !(game.letterButton1.getText().toString()
					+ game.letterButton2.getText().toString()
					+ game.letterButton3.getText().toString()
					+ game.letterButton4.getText().toString()
					+ game.letterButton5.getText().toString()
					+ game.letterButton6.getText().toString()).equals(
							game.levelTitles[game.currentLevel])) {// 是否答错
				// 文本框震动
				Animation animation = AnimationUtils.loadAnimation(game,
						R.anim.wrong);
				// With all six slots filled, a mismatch always reaches this shake.
				game.letterButton1.startAnimation(animation);
				game.letterButton2.startAnimation(animation);
				game.letterButton3.startAnimation(animation);
				game.letterButton4.startAnimation(animation);
				game.letterButton5.startAnimation(animation);
				game.letterButton6.startAnimation(animation);
			}
		}
	}

	/**
	 * The game whose slots, grid, answer letters, titles and level counters this listener reads
	 * and writes. The result runnables reach refreshHandler through it.
	 */
	final ThirdLevelGame game;
}

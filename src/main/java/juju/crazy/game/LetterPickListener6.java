/*
 * Handles a tap on a grid cell during the five-slot answer: the letter from game.answerLetters
 * goes into the first empty slot of letterButton1 to letterButton5, the cell is hidden, and its
 * index is saved in the matching slot-index field for the Clear listeners. After each placement
 * the five slots are joined and compared with the level title; a match turns them green and starts
 * a ResultNotifier thread that posts to refreshHandler, while five filled but wrong slots shake.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

/** 把选中的字母填入空位，并检查答案 */
final class LetterPickListener6 implements AdapterView.OnItemClickListener {
/**
 * Shared game activity whose slot buttons, grid, level data and handler this listener reads and
 * changes.
 */
final ThirdLevelGame game;
LetterPickListener6(ThirdLevelGame game)
{
	this.game = game;
}
@Override
public final void onItemClick(AdapterView<?> parent, View view, int position,
		long id) {
	// button click sound
	 if(game.musicSetting==0)
		{
		 MusicControl.getMediaplayer_button().start();
		}
	// Only the first five slots are consulted; with all five filled the tap changes nothing, and
	// the tapped cell stays visible.
	if(game.letterButton1.getText().toString().equals("")||(game.letterButton3.getText().toString().equals(""))||(game.letterButton2.getText().toString().equals(""))||(game.letterButton4.getText().toString().equals(""))||(game.letterButton5.getText().toString().equals("")))
	{
	// Hiding the tapped cell keeps one grid letter from filling two slots; clearing a slot shows
	// it again through the saved index.
	game.answerGrid.getChildAt(position).setVisibility(View.INVISIBLE);
	if(game.letterButton1.getText().toString().equals(""))
	{
	 // The letter comes from answerLetters at the tapped position, not from the cell's own text.
	 game.letterButton1.setText(game.answerLetters[position]);
  // Saved so ClearFirstSlotListener7 can make this cell visible again.
  game.firstSlotIndex=position;
  // Empty slots join as empty strings, so this check runs after every placement, not only when the
  // fifth slot is filled.
  if((game.letterButton1.getText().toString()+game.letterButton2.getText().toString()+game.letterButton3.getText().toString()+
	   game.letterButton4.getText().toString()+game.letterButton5.getText().toString()).equals(game.levelTitles[game.currentLevel]))
		{
		//change color
		game.letterButton1.setTextColor(Color.GREEN);
		game.letterButton2.setTextColor(Color.GREEN);
		game.letterButton3.setTextColor(Color.GREEN);
		game.letterButton4.setTextColor(Color.GREEN);
		game.letterButton5.setTextColor(Color.GREEN);
		
		  // The thread does no game work itself; it only posts a message whose what field
		  // refreshHandler acts on.
		  new Thread(new ResultNotifierOne(this)).start();
		}
else if(!game.letterButton1.getText().toString().equals("")&&!(game.letterButton2.getText().toString().equals(""))&&!(game.letterButton3.getText().toString().equals(""))&&!(game.letterButton4.getText().toString().equals(""))&&!(game.letterButton5.getText().toString().equals("")))	  
	  {
	// Reached only when all five slots are filled and the joined text differs from the title; the
	// shake leaves the letters in place for the player to clear.
	Animation again=AnimationUtils.loadAnimation(game,R.anim.shake);
	game.letterButton1.startAnimation(again);
	game.letterButton2.startAnimation(again);
	game.letterButton3.startAnimation(again);
	game.letterButton4.startAnimation(again);
	game.letterButton5.startAnimation(again);
		  }
  
	}
	else if(game.letterButton2.getText().toString().equals(""))
	{
		 // Same steps as slot 1, for slot 2: the letter is placed, secondSlotIndex saved, then the
		 // same check.
		 game.letterButton2.setText(game.answerLetters[position]);
		  game.secondSlotIndex=position;
		if((game.letterButton1.getText().toString()+game.letterButton2.getText().toString()+game.letterButton3.getText().toString()+
				   game.letterButton4.getText().toString()+game.letterButton5.getText().toString()).equals(game.levelTitles[game.currentLevel]))
				{
			game.letterButton1.setTextColor(Color.GREEN);
			game.letterButton2.setTextColor(Color.GREEN);
			game.letterButton3.setTextColor(Color.GREEN);
			game.letterButton4.setTextColor(Color.GREEN);
			game.letterButton5.setTextColor(Color.GREEN);
			  new Thread(new ResultNotifierTwo(this)).start();
				}
		else if(!game.letterButton1.getText().toString().equals("")&&!(game.letterButton2.getText().toString().equals(""))&&!(game.letterButton3.getText().toString().equals(""))&&!(game.letterButton4.getText().toString().equals(""))&&!(game.letterButton5.getText().toString().equals("")))	  
		  {
			Animation again=AnimationUtils.loadAnimation(game,R.anim.shake);
			game.letterButton1.startAnimation(again);
			game.letterButton2.startAnimation(again);
			game.letterButton3.startAnimation(again);
			game.letterButton4.startAnimation(again);
			game.letterButton5.startAnimation(again);
				  }
	}else if(game.letterButton3.getText().toString().equals(""))
	{
		  game.letterButton3.setText(game.answerLetters[position]);
		  game.thirdSlotIndex=position;
		// Example: slots hold A, B, empty, D, E and the title is ABCDE; tapping a C cell fills
		// slot 3, the join gives ABCDE and all five slots turn green.
		if((game.letterButton1.getText().toString()+game.letterButton2.getText().toString()+game.letterButton3.getText().toString()+
				   game.letterButton4.getText().toString()+game.letterButton5.getText().toString()).equals(game.levelTitles[game.currentLevel]))
				{
			game.letterButton1.setTextColor(Color.GREEN);
			game.letterButton2.setTextColor(Color.GREEN);
			game.letterButton3.setTextColor(Color.GREEN);
			game.letterButton4.setTextColor(Color.GREEN);
			game.letterButton5.setTextColor(Color.GREEN);
			 // ResultNotifierThree builds the same message as the other notifiers.
			 new Thread(new ResultNotifierThree(this)).start();
				}
		else if(!game.letterButton1.getText().toString().equals("")&&!(game.letterButton2.getText().toString().equals(""))&&!(game.letterButton3.getText().toString().equals(""))&&!(game.letterButton4.getText().toString().equals(""))&&!(game.letterButton5.getText().toString().equals("")))	  
		  {
			Animation again=AnimationUtils.loadAnimation(game,R.anim.shake);
			game.letterButton1.startAnimation(again);
			game.letterButton2.startAnimation(again);
			game.letterButton3.startAnimation(again);
			game.letterButton4.startAnimation(again);
			game.letterButton5.startAnimation(again);
				  }
	}
	else if(game.letterButton4.getText().toString().equals(""))
	{
		  // Slot 4 case; fourthSlotIndex lets ClearFourthSlotListener5 restore the cell.
		  game.letterButton4.setText(game.answerLetters[position]);
		  game.fourthSlotIndex=position;
		if((game.letterButton1.getText().toString()+game.letterButton2.getText().toString()+game.letterButton3.getText().toString()+
				   game.letterButton4.getText().toString()+game.letterButton5.getText().toString()).equals(game.levelTitles[game.currentLevel]))
				{
			game.letterButton1.setTextColor(Color.GREEN);
			game.letterButton2.setTextColor(Color.GREEN);
			game.letterButton3.setTextColor(Color.GREEN);
			game.letterButton4.setTextColor(Color.GREEN);
			game.letterButton5.setTextColor(Color.GREEN);
			 new Thread(new ResultNotifierFour(this)).start();
				}
		else if(!game.letterButton1.getText().toString().equals("")&&!(game.letterButton2.getText().toString().equals(""))&&!(game.letterButton3.getText().toString().equals(""))&&!(game.letterButton4.getText().toString().equals(""))&&!(game.letterButton5.getText().toString().equals("")))	  
		  {
			Animation again=AnimationUtils.loadAnimation(game,R.anim.shake);
			game.letterButton1.startAnimation(again);
			game.letterButton2.startAnimation(again);
			game.letterButton3.startAnimation(again);
			game.letterButton4.startAnimation(again);
			game.letterButton5.startAnimation(again);
				  }
	}
	else if(game.letterButton5.getText().toString().equals(""))
	{
		  // Slot 5 is reached only because every earlier slot was already full at this point.
		  game.letterButton5.setText(game.answerLetters[position]);
		  game.fifthSlotIndex=position;
		if((game.letterButton1.getText().toString()+game.letterButton2.getText().toString()+game.letterButton3.getText().toString()+
				   game.letterButton4.getText().toString()+game.letterButton5.getText().toString()).equals(game.levelTitles[game.currentLevel]))
				{
			game.letterButton1.setTextColor(Color.GREEN);
			game.letterButton2.setTextColor(Color.GREEN);
			game.letterButton3.setTextColor(Color.GREEN);
			game.letterButton4.setTextColor(Color.GREEN);
			game.letterButton5.setTextColor(Color.GREEN);
			 new Thread(new ResultNotifierFive(this)).start();
				}
		else if(!game.letterButton1.getText().toString().equals("")&&!(game.letterButton2.getText().toString().equals(""))&&!(game.letterButton3.getText().toString().equals(""))&&!(game.letterButton4.getText().toString().equals(""))&&!(game.letterButton5.getText().toString().equals("")))	  
		  {
			Animation again=AnimationUtils.loadAnimation(game,R.anim.shake);
			game.letterButton1.startAnimation(again);
			game.letterButton2.startAnimation(again);
			game.letterButton3.startAnimation(again);
			game.letterButton4.startAnimation(again);
			game.letterButton5.startAnimation(again);
				  }
	}


	}	

}
}

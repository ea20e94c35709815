/*
 * Handles taps on the letter grid. The tapped cell's letter goes into the first empty slot of
 * five, the cell is hidden, and its position is saved in that slot's index field so a slot clear
 * listener can bring the cell back. After each placement, the five slots are joined and compared
 * with the current level name. A match turns all slots green and starts a thread that posts the
 * result to answerHandler. Five filled slots that do not match shake together.
 */
package juju.crazy.game;

import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import tool.MusicControl;

final class LetterPickListener5 implements AdapterView.OnItemClickListener
	{
		final SecondLevelGame game;
		LetterPickListener5(SecondLevelGame game)
		{
			super();
			this.game=game;
		}
	

		public void onItemClick(AdapterView<?> parent,final View v, int position, long id) {					
			// The click sound plays on every tap when buttonMusicSetting is 0, even when no slot
			// is free.
			if(game.buttonMusicSetting==0)
		{
	    MusicControl.getMediaplayer_button().start();
		}	
			// The rest runs only while some slot is empty. A tap with all five slots filled
			// changes nothing, so the tapped cell stays visible and no check runs again.
			if(game.letterButton1.getText().toString().equals("") || game.letterButton3.getText().toString().equals("")||game.letterButton2.getText().toString().equals("")||game.letterButton4.getText().toString().equals("")||game.letterButton5.getText().toString().equals(""))
			{
				// The used cell is hidden before a slot is filled. The slot clear listeners show
				// it again through the index stored in firstSlotIndex to fifthSlotIndex.
				game.answerGrid.getChildAt(position).setVisibility(View.INVISIBLE);
		
					
				// Slots are tried in order from one to five, and the first empty one takes the
				// letter. Example: with slots one, three, four and five filled and slot two
				// cleared, the next tap fills slot two, and that tap runs the full-word check.
				if(game.letterButton1.getText().toString().equals(""))
				{
					// answerChars is indexed by grid position, so position picks the letter and is
					// also the index saved for restoring the cell.
					game.letterButton1.setText( game.answerChars[position]);
					game.firstSlotIndex=position;
				
					  // Empty slots add nothing to the joined text, so this is a plain equality
					  // test against levelNames[currentLevel].
					  if((game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
				{
					 
						  game.letterButton1.setTextColor(Color.GREEN);
						  game.letterButton2.setTextColor(Color.GREEN);
						  game.letterButton3.setTextColor(Color.GREEN);
						  game.letterButton4.setTextColor(Color.GREEN);
						  game.letterButton5.setTextColor(Color.GREEN);
				// The result is sent from a new thread. FirstAnswerPoster only builds a Message
				// and passes it to answerHandler, so the handler decides what happens next.
				Thread thread1=new Thread(new FirstAnswerPoster(this));
			thread1.start();
				  }
				else if(!game.letterButton1.getText().toString().equals("")&& !game.letterButton2.getText().toString().equals("")&& !game.letterButton3.getText().toString().equals("")&& !game.letterButton4.getText().toString().equals("")&&!game.letterButton5.getText().toString().equals("")&&!(game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
			{
		
			// A shake needs every slot filled and a mismatch, so a partly filled row gets neither
			// green text nor a shake. One loaded animation object is started on all five buttons.
			Animation shake=AnimationUtils.loadAnimation( game, R.anim.my_shake);
			game.letterButton1.startAnimation(shake);
			game.letterButton2.startAnimation(shake);
			game.letterButton3.startAnimation(shake);
			game.letterButton4.startAnimation(shake);
			game.letterButton5.startAnimation(shake);
				}}
				
				else if(game.letterButton2.getText().toString().equals(""))
			{
					game.letterButton2.setText( game.answerChars[position]);
					
					// The branches for slots two to five repeat the first branch. Only the slot,
					// its index field and the poster class differ.
					game.secondSlotIndex=position;
					  if((game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
				{
					 
						  game.letterButton1.setTextColor(Color.GREEN);
						  game.letterButton2.setTextColor(Color.GREEN);
						  game.letterButton3.setTextColor(Color.GREEN);
						  game.letterButton4.setTextColor(Color.GREEN);
						  game.letterButton5.setTextColor(Color.GREEN);
					Thread thread2=new Thread(new SecondAnswerPoster(this));
			thread2.start();
				}
				else if(!game.letterButton1.getText().toString().equals("")&& !game.letterButton2.getText().toString().equals("")&& !game.letterButton3.getText().toString().equals("")&& !game.letterButton4.getText().toString().equals("")&&!game.letterButton5.getText().toString().equals("")&&!(game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
						{
							
							Animation shake=AnimationUtils.loadAnimation( game, R.anim.my_shake);
							game.letterButton1.startAnimation(shake);
							game.letterButton2.startAnimation(shake);
							game.letterButton3.startAnimation(shake);
							game.letterButton4.startAnimation(shake);
							game.letterButton5.startAnimation(shake);
							}
			}	
				else if(game.letterButton3.getText().toString().equals(""))
					{
					game.letterButton3.setText( game.answerChars[position]);
					
					game.thirdSlotIndex=position;
				
					  if((game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
				{
					  game.letterButton1.setTextColor(Color.GREEN);
					  game.letterButton2.setTextColor(Color.GREEN);
					  game.letterButton3.setTextColor(Color.GREEN);
					  game.letterButton4.setTextColor(Color.GREEN);
					  game.letterButton5.setTextColor(Color.GREEN);
					Thread thread3=new Thread(new ThirdAnswerPoster(this));
			thread3.start();
				  }
				  else if(!game.letterButton1.getText().toString().equals("")&& !game.letterButton2.getText().toString().equals("")&& !game.letterButton3.getText().toString().equals("")&& !game.letterButton4.getText().toString().equals("")&&!game.letterButton5.getText().toString().equals("")&&!(game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
						{
						
							Animation shake=AnimationUtils.loadAnimation( game, R.anim.my_shake);
							game.letterButton1.startAnimation(shake);
							game.letterButton2.startAnimation(shake);
							game.letterButton3.startAnimation(shake);
							game.letterButton4.startAnimation(shake);
							game.letterButton5.startAnimation(shake);
							
						}}
			
			else if(game.letterButton4.getText().toString().equals(""))
			{game.letterButton4.setText( game.answerChars[position]);
				game.fourthSlotIndex=position;
			
				  if((game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
			{
				  game.letterButton1.setTextColor(Color.GREEN);
				  game.letterButton2.setTextColor(Color.GREEN);
				  game.letterButton3.setTextColor(Color.GREEN);
				  game.letterButton4.setTextColor(Color.GREEN);
				  game.letterButton5.setTextColor(Color.GREEN);
				Thread thread4=new Thread(new FourthAnswerPoster(this));
					thread4.start();
						}
				  else if(!game.letterButton1.getText().toString().equals("")&& !game.letterButton2.getText().toString().equals("")&& !game.letterButton3.getText().toString().equals("")&& !game.letterButton4.getText().toString().equals("")&&!game.letterButton5.getText().toString().equals("")&&!(game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
							{
					
							Animation shake=AnimationUtils.loadAnimation( game, R.anim.my_shake);
							game.letterButton1.startAnimation(shake);
							game.letterButton2.startAnimation(shake);
							game.letterButton3.startAnimation(shake);
							game.letterButton4.startAnimation(shake);
							game.letterButton5.startAnimation(shake);
										}}
				else if(game.letterButton5.getText().toString().equals(""))
				{
					game.letterButton5.setText( game.answerChars[position]);
					// fifthSlotIndex is written before the check, so clearing slot five after a
					// shake restores this cell.
					game.fifthSlotIndex=position;
					
					  if((game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
				{
						  game.letterButton1.setTextColor(Color.GREEN);
						  game.letterButton2.setTextColor(Color.GREEN);
						  game.letterButton3.setTextColor(Color.GREEN);
						  game.letterButton4.setTextColor(Color.GREEN);
						  game.letterButton5.setTextColor(Color.GREEN);
					// The fifth branch starts SendResultRunnable instead of a numbered poster,
					// again on a new thread and with this listener.
					Thread answerThread=new Thread(new SendResultRunnable(this));
				answerThread.start();
				}
					
					  else if(!game.letterButton1.getText().toString().equals("")&& !game.letterButton2.getText().toString().equals("")&& !game.letterButton3.getText().toString().equals("")&& !game.letterButton4.getText().toString().equals("")&&!game.letterButton5.getText().toString().equals("")&&!(game.letterButton1.getText().toString()+ game.letterButton2.getText().toString()+ game.letterButton3.getText().toString()+ game.letterButton4.getText().toString()+ game.letterButton5.getText().toString()).equals(game.levelNames[game.currentLevel]))
							{
							
							Animation shake=AnimationUtils.loadAnimation( game, R.anim.my_shake);
							game.letterButton1.startAnimation(shake);
							game.letterButton2.startAnimation(shake);
							game.letterButton3.startAnimation(shake);
							game.letterButton4.startAnimation(shake);
							game.letterButton5.startAnimation(shake);
										}}
				
		}}}

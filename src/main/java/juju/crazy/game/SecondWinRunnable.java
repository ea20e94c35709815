/*
 * Started on a new thread when a slot-2 fill completes the title; sends refreshHandler a Message
 * whose what is 1 if currentLevel equals passedLevel, else 0.
 */
package juju.crazy.game;

import android.os.Message;

final class SecondWinRunnable implements Runnable {

	final LetterGridClickListener parent;
	
	SecondWinRunnable(LetterGridClickListener parent){
	    this.parent=parent;
	}
	
	public void run( )
	{

		Message message = new Message( );
		if ( parent.game.currentLevel < parent.game.passedLevel )
		{
			message.what = 0;
		}
		else if ( parent.game.currentLevel == parent.game.passedLevel )
		{
			message.what = 1;
		}
		parent.game.refreshHandler.sendMessage( message );

	}
}

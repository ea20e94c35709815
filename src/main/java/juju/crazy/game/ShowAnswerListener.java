/*
 * Opens DialogActivity with a level image id under "back": levelImageIds[currentLevel] whenever
 * currentLevel is at most maxLevel. A level above maxLevel passes it only when maxLevel is 35;
 * otherwise no extra is sent.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/*打开DialogActivity的监听器*/
final class ShowAnswerListener implements View.OnClickListener{
	final SecondLevelGame game;
	ShowAnswerListener(SecondLevelGame game){
		this.game = game;
	}
	
	@Override
	public final void onClick(View view) {
		Intent intent=new Intent();
		if(game.currentLevel<game.maxLevel)
		{
			intent.putExtra("back", game.levelImageIds[game.currentLevel]);
		}
		else if(game.currentLevel==game.maxLevel)
		{
			intent.putExtra("back", game.levelImageIds[game.maxLevel]);
		}		
		else if(game.maxLevel==35)
		{
			intent.putExtra("back", game.levelImageIds[game.currentLevel]);
		}	
		intent.setClass(game, DialogActivity.class);
		game.startActivity(intent);
	}	
}

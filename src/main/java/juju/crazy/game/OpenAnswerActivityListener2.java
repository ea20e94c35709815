/*
 * Opens DialogActivity, passing as the "back" extra the levelImageIds entry for currentLevel when
 * it is at or below passedLevel, or when passedLevel is 35; in any other case no extra is added.
 */
package juju.crazy.game;

import android.content.Intent;
import android.view.View;

/** 打开DialogActivity，显示当前关卡的图片*/
final class OpenAnswerActivityListener2 implements View.OnClickListener {
final ThirdLevelGame game;
OpenAnswerActivityListener2(ThirdLevelGame game)
{
	this.game = game;
}	
@Override
public final void onClick(View v) {
	Intent intent=new Intent();
	if(game.currentLevel<game.passedLevel)
		intent.putExtra("back", game.levelImageIds[game.currentLevel]);
	else if(game.currentLevel==game.passedLevel)
	intent.putExtra("back", game.levelImageIds[game.passedLevel]);
	else if(game.passedLevel==35)
		intent.putExtra("back", game.levelImageIds[game.currentLevel]);
	
	intent.setClass(game, DialogActivity.class);
	game.startActivity(intent);
}


}

/*
 * Level-grid click handler for ThirdLevel. Positions below passedLevel open directly; the position
 * equal to passedLevel is saved under "P" and then opened; later positions show a lock toast. The
 * opened position reaches ThirdLevelGame as "levelposition".
 */
package juju.crazy.game;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class LevelItemClickListener2 implements AdapterView.OnItemClickListener {

	final ThirdLevel owner;

	LevelItemClickListener2(ThirdLevel owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {

		// While currentLevel is 1 or 2, every item only shows the lock toast, whatever the
		// position.
		if (owner.currentLevel == 1 || owner.currentLevel == 2) {
			Toast.makeText(owner, "请先解锁前面的关卡", 300).show();

		} else {
			// 点击后进行判断
			if (position < owner.passedLevel) {
				// 如果是已经解锁过的关卡，则直接进入游戏界面
				Intent intent = new Intent();
				intent.putExtra("levelposition", position);
				intent.setClass(owner, ThirdLevelGame.class);
				owner.startActivity(intent);
			} else if (position == owner.passedLevel) {
				// 如果是当前关卡，则记录当前关卡数并进入游戏界面
				if (position == 28) {
					Toast.makeText(owner, "后续开发进行中", 300).show();
					return;
				}
				owner.passedLevel = position;
				// 把已经解锁的关卡数写到配置文件里
				SharedPreferences.Editor editor = owner.prefs.edit();
				editor.putInt("P", owner.passedLevel);
				editor.commit();
				Intent intent = new Intent();
				intent.putExtra("levelposition", position);
				intent.setClass(owner, ThirdLevelGame.class);
				owner.startActivity(intent);
			} else {
				// 否则提示请先解锁前面的关卡
				Toast.makeText(owner, "请先解锁前面的关卡", 300).show();
			}
		}
	}
}

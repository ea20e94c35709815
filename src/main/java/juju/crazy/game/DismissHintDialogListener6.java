/*
 * Closes the 90-coin hint confirmation dialog when its cancel button is tapped, leaving coins and
 * answer slots untouched.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

/** 关闭答案提示对话框*/ 
final class DismissHintDialogListener6 implements View.OnClickListener {
private final Dialog dialog;
final ShowHintDialogListener2 owner;
DismissHintDialogListener6(ShowHintDialogListener2 owner,Dialog dialog)
{
	this.owner=owner;
	this.dialog = dialog;
}
@Override
public final void onClick(View v) {
	dialog.dismiss();
}

}

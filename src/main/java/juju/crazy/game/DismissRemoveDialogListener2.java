/*
 * Closes the 30-coin remove-a-wrong-letter confirmation dialog when cancel is tapped, without
 * charging coins or hiding any grid cell.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

/** 关闭去掉错误答案的对话框*/
final class DismissRemoveDialogListener2 implements View.OnClickListener {
private final Dialog dialog;
final ShowRemoveWrongDialogListener owner;
DismissRemoveDialogListener2(ShowRemoveWrongDialogListener owner,Dialog dialog)
{
	this.owner=owner;
	this.dialog = dialog;
}
@Override
public final void onClick(View v) {
	dialog.dismiss();
}

}

/*
 * Dismisses the dialog it was built with when its button is clicked; HintClickListener installs it
 * as the cancel action.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;

final class HintDismissListener implements View.OnClickListener
{
	private final Dialog dialog;
	final HintClickListener owner;

	HintDismissListener(HintClickListener owner, Dialog dialog)
	{
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v)
	{
		dialog.dismiss();
	}
}

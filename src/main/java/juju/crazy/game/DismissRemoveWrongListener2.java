/*
 * Cancel handler for the prompt built by ShowRemoveWrongPromptListener2; it only dismisses the
 * dialog, leaving coins, slots and grid as they were.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DismissRemoveWrongListener2 implements OnClickListener
{
	final private Dialog dialog;
	final ShowRemoveWrongPromptListener2 parent;

	DismissRemoveWrongListener2( ShowRemoveWrongPromptListener2 parent ,Dialog dialog)
	{
		this.parent = parent;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		dialog.dismiss( );
	}
}

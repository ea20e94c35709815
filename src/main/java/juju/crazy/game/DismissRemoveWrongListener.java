/*
 * Cancel handler for the 30-coin removal prompt; it only dismisses the dialog, so Money and the
 * letter grid stay unchanged.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DismissRemoveWrongListener implements OnClickListener
{
	final private Dialog dialog;
	final ShowRemoveWrongPromptListener holder;

	DismissRemoveWrongListener( ShowRemoveWrongPromptListener holder ,Dialog dialog)
	{
		this.holder = holder;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		dialog.dismiss( );
	}
}

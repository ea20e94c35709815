/*
 * Cancel handler for the hint prompt built by ShowHintPromptListener; dismissing the dialog is its
 * only action, so no coins are spent.
 */
package juju.crazy.game;

import android.app.Dialog;
import android.view.View;
import android.view.View.OnClickListener;

final class DismissHintListener implements OnClickListener
{
	final private Dialog dialog;
	final ShowHintPromptListener parent;

	DismissHintListener( ShowHintPromptListener showHintPromptListener, Dialog dialog )
	{
		this.parent = showHintPromptListener;
		this.dialog = dialog;
	}

	public void onClick( View v )
	{
		dialog.dismiss( );
	}
}

/*
 * Finishes the DialogActivity it was built with when the bound view is clicked, closing that
 * screen.
 */
package juju.crazy.game;

import android.view.View;

final class CloseDialogActivityListener implements View.OnClickListener {
	  final DialogActivity activity;
	  
	  CloseDialogActivityListener(DialogActivity activity){
		  this.activity = activity;
	  }
	  
	  public final void onClick(View v)
	  {
		  activity.finish();
	  }
}

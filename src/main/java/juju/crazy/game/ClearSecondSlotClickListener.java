/*
 * Undoes the letter in the second answer slot: tapping a filled slot empties it and shows the grid
 * cell at secondSlotIndex again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearSecondSlotClickListener implements View.OnClickListener
{
  final FirstLevelGame game;

  ClearSecondSlotClickListener(FirstLevelGame game)
  {
    this.game = game;
  }

  /**
   * Empties letterButton2 and makes the grid cell at secondSlotIndex visible again.
   */
  public final void onClick(View v)
  {
    // An empty slot returns early, so a tap on it leaves the grid as it is.
    if ((this.game.letterButton2.getText().equals("")) || (this.game.letterButton2.getText().equals("")))
      return;
    this.game.letterButton2.setText("");
    this.game.letterGrid.getChildAt(this.game.secondSlotIndex).setVisibility(View.VISIBLE);
  }
}

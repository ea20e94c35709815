/*
 * Lets the player take back the letter in the first answer slot by tapping it, which returns that
 * letter's cell in the grid to view.
 */
package juju.crazy.game;

import android.view.View;

final class ClearFirstSlotClickListener2 implements View.OnClickListener
{
  final FirstLevelGame game;

  ClearFirstSlotClickListener2(FirstLevelGame game)
  {
    this.game = game;
  }

  /**
   * Empties letterButton1 and makes the grid cell at firstSlotIndex visible again.
   */
  public final void onClick(View v)
  {
    // A slot that is already empty returns early, so no grid cell changes.
    if ((this.game.letterButton1.getText().equals("")) || (this.game.letterButton1.getText().equals("")))
      return;
    this.game.letterButton1.setText("");
    // firstSlotIndex is the grid position LetterItemClickListener recorded when it filled this
    // slot.
    this.game.letterGrid.getChildAt(this.game.firstSlotIndex).setVisibility(View.VISIBLE);
  }
}

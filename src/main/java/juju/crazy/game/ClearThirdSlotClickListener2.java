/*
 * Lets the player take back the letter in the third answer slot, emptying letterButton3 and
 * showing its grid cell again.
 */
package juju.crazy.game;

import android.view.View;

final class ClearThirdSlotClickListener2 implements View.OnClickListener
{
  final FirstLevelGame game;

  ClearThirdSlotClickListener2(FirstLevelGame game)
  {
    this.game = game;
  }

  /**
   * Empties letterButton3 and makes the grid cell at thirdSlotIndex visible again.
   */
  public final void onClick(View v)
  {
    if ((this.game.letterButton3.getText().equals("")) || (this.game.letterButton3.getText().equals("")))
      return;
    this.game.letterButton3.setText("");
    // thirdSlotIndex is set by LetterItemClickListener when it places a letter in letterButton3.
    this.game.letterGrid.getChildAt(this.game.thirdSlotIndex).setVisibility(View.VISIBLE);
  }
}

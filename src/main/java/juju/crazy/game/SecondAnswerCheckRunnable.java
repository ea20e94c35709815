package juju.crazy.game;

import android.os.Message;

final class SecondAnswerCheckRunnable implements Runnable
{
  final LetterItemClickListener owner;

  SecondAnswerCheckRunnable(LetterItemClickListener owner)
  {
    this.owner = owner;
  }

  /**
   * Sets the same values as FirstAnswerCheckRunnable: 0 below unlockedLevel, 1 when equal, and
   * otherwise the default of 0.
   */
  public final void run()
  {
    Message message = new Message();
    if (this.owner.game.levelPosition < this.owner.game.unlockedLevel)
    {
      message.what = 0;
    }
    else if (this.owner.game.levelPosition == this.owner.game.unlockedLevel)
    {
      message.what = 1;
    }
    this.owner.game.advanceHandler.sendMessage(message);
  }
}

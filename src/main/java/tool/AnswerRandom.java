/*
 * Shuffles arrays with a draw-without-replacement loop, then cuts them to a count or maps them
 * onto 24 strings.
 */
package tool;

import java.util.Arrays;
import java.util.Random;

public class AnswerRandom
{
  // Shuffles the values into a new array; the input array is overwritten while drawing.
  public static int[] randomAnswer(int[] values)
  {
    int[] shuffled = new int[values.length];
    Random random = new Random();
    for (int i = 0; i < values.length; i++)
    {
      // Draws from the first length - i undrawn entries, then moves the last undrawn one into the
      // gap. With {5,6,7} and j = 1, shuffled[0] is 6 and values becomes {5,7,7}.
      int j = random.nextInt(values.length - i);
      shuffled[i] = values[j];
      values[j] = values[values.length - i - 1];
    }
    return shuffled;
  }

  /**
   * Gives the first count entries of a shuffle of values. A count above values.length throws
   * ArrayIndexOutOfBoundsException, and the values array is overwritten too.
   */
  public static int[] randomArray(int count, int[] values)
  {
    int[] shuffled = new int[values.length];
    Random random = new Random();
    for (int i = 0; i < values.length; i++)
    {
      int j = random.nextInt(values.length - i);
      shuffled[i] = values[j];
      values[j] = values[values.length - i - 1];
    }
    System.out.println("ranArr:" + Arrays.toString(shuffled));
    int[] result = new int[count];
    for (int k = 0; k < count; k++)
      result[k] = shuffled[k];
    System.out.println("ranArr:" + Arrays.toString(result));
    return result;
  }

  public static String[] randomString(String[] strings)
  {
    // Index 0 keeps the zero from array creation, so the array holds 0 to 23 once each.
    int[] indexes = new int[24];
    indexes[1] = 1;
    indexes[2] = 2;
    indexes[3] = 3;
    indexes[4] = 4;
    indexes[5] = 5;
    indexes[6] = 6;
    indexes[7] = 7;
    indexes[8] = 8;
    indexes[9] = 9;
    indexes[10] = 10;
    indexes[11] = 11;
    indexes[12] = 12;
    indexes[13] = 13;
    indexes[14] = 14;
    indexes[15] = 15;
    indexes[16] = 16;
    indexes[17] = 17;
    indexes[18] = 18;
    indexes[19] = 19;
    indexes[20] = 20;
    indexes[21] = 21;
    indexes[22] = 22;
    indexes[23] = 23;
    int[] shuffledIndexes = randomAnswer(indexes);
    String[] result = new String[shuffledIndexes.length];
    for (int i = 0; i < shuffledIndexes.length; i++)
      result[i] = strings[shuffledIndexes[i]];
    System.out.println("ranArr:" + Arrays.toString(result));
    return result;
  }
}

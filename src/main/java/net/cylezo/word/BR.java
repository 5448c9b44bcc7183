/*
 * Gives each bindable property name a fixed int id, starting with _all at 0. Binding classes
 * compare these ids in setVariable and pass them to notifyPropertyChanged. The mapper's
 * InnerBrLookup table repeats the same pairs as strings.
 */
package net.cylezo.word;

public class BR {
  public static final int _all = 0;

  public static final int synonyms = 1;

  public static final int origin = 2;

  public static final int answer3 = 3;

  public static final int classificationType = 4;

  public static final int answer2 = 5;

  public static final int answer4 = 6;

  public static final int answer1 = 7;

  public static final int phonatics = 8;

  public static final int example = 9;

  public static final int isLoading = 10;

  public static final int isRight = 11;

  public static final int meaning = 12;

  public static final int dataAvailable = 13;

  public static final int fbWord = 14;

  public static final int word = 15;

  public static final int isFavorite = 16;

  public static final int likes = 17;
}

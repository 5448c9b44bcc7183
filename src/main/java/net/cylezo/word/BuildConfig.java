package net.cylezo.word;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.cylezo.word";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 32;
  public static final String VERSION_NAME = "1.4.1";
  public static final String AD_MOB_ID = "YOUR_AD_MOB_APP_ID";
  public static final String AD_MOB_INTESTELAR_KEY = "YOUR_AD_MOB_INTERSTITIAL_UNIT_ID";
  public static final String APP_ID = "YOUR_APP_ID";
  public static final String APP_KEY = "YOUR_APP_KEY";
  public static final String BASE_URL = "https://od-api.oxforddictionaries.com/api/v2/";
  public static final String GET_WORD = "entries/en-gb/{word}?strictMatch=true";
  public static final String TEXT_TO_SPEECH_KEY = "YOUR_TEXT_TO_SPEECH_API_KEY";
  public static final String TEXT_TO_SPEECH_URL = "https://texttospeech.googleapis.com/v1/text:synthesize";
}

/*
 * Turns a layout resource id and an inflated view's tag into the matching binding object. A static
 * table first maps each of the five known layouts to a small local id. The tag string then chooses
 * between the portrait and landscape binding class for the two layouts that have both. getLayoutId
 * does the reverse lookup from tag to layout, convertBrIdToString gives a property id's name, and
 * collectDependencies adds the base-adapters mapper so lookups can reach it as well.
 */
package net.cylezo.word;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.cylezo.word.databinding.ActivityQuizBindingImpl;
import net.cylezo.word.databinding.ActivityWordHomeBindingImpl;
import net.cylezo.word.databinding.ActivityWordHomeBindingLandImpl;
import net.cylezo.word.databinding.FragmentFavoritesBindingImpl;
import net.cylezo.word.databinding.FragmentFavoritesBindingLandImpl;
import net.cylezo.word.databinding.QuizAnswerItemBindingImpl;
import net.cylezo.word.databinding.WordListItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYQUIZ = 1;

  private static final int LAYOUT_ACTIVITYWORDHOME = 2;

  private static final int LAYOUT_FRAGMENTFAVORITES = 3;

  private static final int LAYOUT_QUIZANSWERITEM = 4;

  private static final int LAYOUT_WORDLISTITEM = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, which is why the local ids start at 1. A
   * layout not in this table reads as 0, and getDataBinder then returns null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz, LAYOUT_ACTIVITYQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_home, LAYOUT_ACTIVITYWORDHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_answer_item, LAYOUT_QUIZANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.word_list_item, LAYOUT_WORDLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_favorites maps to 3, and a tag of
    // "layout-land/fragment_favorites_0" then yields FragmentFavoritesBindingLandImpl.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a root with no tag throws instead of returning null, so only unknown
      // layouts reach the null return.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYQUIZ: {
          if ("layout/activity_quiz_0".equals(tag)) {
            return new ActivityQuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDHOME: {
          // Each tag must match exactly, including the _0 suffix. Any other tag for a known layout
          // throws IllegalArgumentException with the received tag in the message.
          if ("layout-land/activity_word_home_0".equals(tag)) {
            return new ActivityWordHomeBindingLandImpl(component, view);
          }
          if ("layout/activity_word_home_0".equals(tag)) {
            return new ActivityWordHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout-land/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingLandImpl(component, view);
          }
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZANSWERITEM: {
          if ("layout/quiz_answer_item_0".equals(tag)) {
            return new QuizAnswerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_answer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WORDLISTITEM: {
          if ("layout/word_list_item_0".equals(tag)) {
            return new WordListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for word_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Multi-root form that returns null in every case. For a known layout it only checks that the
   * first view has a tag and throws if it does not.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same "not found" value the layout-id table uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The list holds a single dependency, the base adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * 19 is only an initial capacity. The table holds 18 entries, ids 0 to 17, the same pairs as
     * BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "synonyms");
      sKeys.put(2, "origin");
      sKeys.put(3, "answer3");
      sKeys.put(4, "classificationType");
      sKeys.put(5, "answer2");
      sKeys.put(6, "answer4");
      sKeys.put(7, "answer1");
      sKeys.put(8, "phonatics");
      sKeys.put(9, "example");
      sKeys.put(10, "isLoading");
      sKeys.put(11, "isRight");
      sKeys.put(12, "meaning");
      sKeys.put(13, "dataAvailable");
      sKeys.put(14, "fbWord");
      sKeys.put(15, "word");
      sKeys.put(16, "isFavorite");
      sKeys.put(17, "likes");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Seven tags map to five layouts because activity_word_home and fragment_favorites each have a
     * layout entry and a layout-land entry, both pointing to the same resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_quiz_0", R.layout.activity_quiz);
      sKeys.put("layout-land/activity_word_home_0", R.layout.activity_word_home);
      sKeys.put("layout/activity_word_home_0", R.layout.activity_word_home);
      sKeys.put("layout-land/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/quiz_answer_item_0", R.layout.quiz_answer_item);
      sKeys.put("layout/word_list_item_0", R.layout.word_list_item);
    }
  }
}

/*
 * Declares the view handles and bindable values for the word-of-the-day screen layout, plus the
 * static entry points that inflate that layout or attach to an already inflated view. A subclass
 * constructor fills the view fields once, and they are never reassigned. The m-prefixed values are
 * written only by the abstract setters, which the subclasses implement, and are read back by the
 * plain getters. Callers get an instance from inflate or bind, push data through the setters, and
 * the subclass then updates the views on its next rebind.
 */
package net.cylezo.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.cylezo.word.R;
import net.cylezo.word.model.FBWordModel;

public abstract class ActivityWordHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBannerFrame;

  @NonNull
  public final LottieAnimationView btnFavorites;

  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final FrameLayout homeLoadingContainer;

  @NonNull
  public final AppCompatTextView lookupGoogle;

  @NonNull
  public final ImageView speak;

  /**
   * Nullable because one subclass passes null here while the other passes a real view, so any code
   * holding the base type must check this field before using it.
   */
  @Nullable
  public final LinearLayout totalFavorited;

  @NonNull
  public final TextView txtWordExample;

  @NonNull
  public final TextView txtWordExampleHeading;

  @NonNull
  public final TextView txtWordFonatics;

  @NonNull
  public final TextView txtWordMeaning;

  @NonNull
  public final TextView txtWordMeaningHeading;

  @NonNull
  public final TextView txtWordOfDay;

  @NonNull
  public final TextView txtWordType;

  /**
   * Last model given to setFbWord; the subclasses read its word and date from here when they
   * rebind.
   */
  @Bindable
  protected FBWordModel mFbWord;

  @Bindable
  protected String mMeaning;

  @Bindable
  protected String mPhonatics;

  @Bindable
  protected String mClassificationType;

  @Bindable
  protected String mExample;

  @Bindable
  protected String mSynonyms;

  @Bindable
  protected String mOrigin;

  /**
   * Boxed so it can hold null; the subclasses unbox it with safeUnbox, which turns null into
   * false.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * The subclasses store this value but their rebinding never reads it, so it is only visible
   * through getIsFavorite.
   */
  @Bindable
  protected Boolean mIsFavorite;

  @Bindable
  protected String mLikes;

  /**
   * Both subclasses pass 0 for _localFieldCount, and their onFieldChange returns false, so no
   * observable field triggers a refresh; only the setters do.
   */
  protected ActivityWordHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addBannerFrame, LottieAnimationView btnFavorites, LinearLayout contentview,
      FrameLayout homeLoadingContainer, AppCompatTextView lookupGoogle, ImageView speak,
      LinearLayout totalFavorited, TextView txtWordExample, TextView txtWordExampleHeading,
      TextView txtWordFonatics, TextView txtWordMeaning, TextView txtWordMeaningHeading,
      TextView txtWordOfDay, TextView txtWordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBannerFrame = addBannerFrame;
    this.btnFavorites = btnFavorites;
    this.contentview = contentview;
    this.homeLoadingContainer = homeLoadingContainer;
    this.lookupGoogle = lookupGoogle;
    this.speak = speak;
    this.totalFavorited = totalFavorited;
    this.txtWordExample = txtWordExample;
    this.txtWordExampleHeading = txtWordExampleHeading;
    this.txtWordFonatics = txtWordFonatics;
    this.txtWordMeaning = txtWordMeaning;
    this.txtWordMeaningHeading = txtWordMeaningHeading;
    this.txtWordOfDay = txtWordOfDay;
    this.txtWordType = txtWordType;
  }

  public abstract void setFbWord(@Nullable FBWordModel fbWord);

  @Nullable
  public FBWordModel getFbWord() {
    return mFbWord;
  }

  public abstract void setMeaning(@Nullable String meaning);

  @Nullable
  public String getMeaning() {
    return mMeaning;
  }

  public abstract void setPhonatics(@Nullable String phonatics);

  @Nullable
  public String getPhonatics() {
    return mPhonatics;
  }

  public abstract void setClassificationType(@Nullable String classificationType);

  @Nullable
  public String getClassificationType() {
    return mClassificationType;
  }

  public abstract void setExample(@Nullable String example);

  @Nullable
  public String getExample() {
    return mExample;
  }

  public abstract void setSynonyms(@Nullable String synonyms);

  @Nullable
  public String getSynonyms() {
    return mSynonyms;
  }

  public abstract void setOrigin(@Nullable String origin);

  @Nullable
  public String getOrigin() {
    return mOrigin;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsFavorite(@Nullable Boolean isFavorite);

  @Nullable
  public Boolean getIsFavorite() {
    return mIsFavorite;
  }

  public abstract void setLikes(@Nullable String likes);

  @Nullable
  public String getLikes() {
    return mLikes;
  }

  @NonNull
  public static ActivityWordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_word_home into root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout; the cast assumes that
    // binding extends this type.
    return (ActivityWordHomeBinding)ViewDataBinding.<ActivityWordHomeBinding>inflateInternal(inflater, R.layout.activity_word_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and no attachment, so the caller must add the
    // returned root view to a hierarchy itself.
    return (ActivityWordHomeBinding)ViewDataBinding.<ActivityWordHomeBinding>inflateInternal(inflater, R.layout.activity_word_home, null, false, component);
  }

  public static ActivityWordHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.activity_word_home; the layout id tells the
    // superclass which binding to build for that view.
    return (ActivityWordHomeBinding)bind(component, view, R.layout.activity_word_home);
  }
}

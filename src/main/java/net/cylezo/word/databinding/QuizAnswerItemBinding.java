/*
 * Abstract binding for the quiz answer item layout. It holds nullable word and isRight values
 * behind abstract setters and plain getters, and it exposes no view fields. The static inflate and
 * bind overloads go to ViewDataBinding with R.layout.quiz_answer_item and cast the result to this
 * type. When no component is given, they use DataBindingUtil's default component.
 */
package net.cylezo.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cylezo.word.R;

/**
 * Base type for bindings of R.layout.quiz_answer_item, with the variables word and isRight.
 */
public abstract class QuizAnswerItemBinding extends ViewDataBinding {
  @Bindable
  protected String mWord;

  /**
   * The value is null until setIsRight runs. Whether it affects any view depends on the subclass.
   */
  @Bindable
  protected Boolean mIsRight;

  /**
   * The layout exposes no views here, so the constructor takes only the root and the local field
   * count.
   */
  protected QuizAnswerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide whether storing a new word also schedules a rebind.
   */
  public abstract void setWord(@Nullable String word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  /**
   * Same contract as setWord, applied to the isRight value.
   */
  public abstract void setIsRight(@Nullable Boolean isRight);

  @Nullable
  public Boolean getIsRight() {
    return mIsRight;
  }

  @NonNull
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuizAnswerItemBinding>inflateInternal(inflater, R.layout.quiz_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuizAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view gets no parent layout parameters.
    return ViewDataBinding.<QuizAnswerItemBinding>inflateInternal(inflater, R.layout.quiz_answer_item, null, false, component);
  }

  public static QuizAnswerItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuizAnswerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuizAnswerItemBinding)bind(component, view, R.layout.quiz_answer_item);
  }
}

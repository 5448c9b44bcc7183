/*
 * Base type for the quiz screen's binding. It keeps the frameCenter view reference and six
 * bindable values: a word, four answers and a right/wrong flag. The getters are here, and the
 * setters are left abstract for the implementation class. Every static inflate and bind method
 * routes to R.layout.activity_quiz, and the shorter forms pass DataBindingUtil's default
 * component.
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
import net.cylezo.word.model.FBWordModel;
import net.cylezo.word.model.QuizAnswerModel;

public abstract class ActivityQuizBinding extends ViewDataBinding {
  @NonNull
  public final View frameCenter;

  /**
   * The fields are protected so the implementation's setters and executeBindings can write and
   * read them directly. Each one starts as null.
   */
  @Bindable
  protected FBWordModel mFbWord;

  @Bindable
  protected QuizAnswerModel mAnswer1;

  @Bindable
  protected QuizAnswerModel mAnswer2;

  @Bindable
  protected QuizAnswerModel mAnswer3;

  @Bindable
  protected QuizAnswerModel mAnswer4;

  @Bindable
  protected Boolean mIsRight;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * implementation passes 0.
   */
  protected ActivityQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View frameCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCenter = frameCenter;
  }

  @Nullable
  public FBWordModel getFbWord() {
    return mFbWord;
  }

  @Nullable
  public QuizAnswerModel getAnswer1() {
    return mAnswer1;
  }

  @Nullable
  public QuizAnswerModel getAnswer2() {
    return mAnswer2;
  }

  @Nullable
  public QuizAnswerModel getAnswer3() {
    return mAnswer3;
  }

  @Nullable
  public QuizAnswerModel getAnswer4() {
    return mAnswer4;
  }

  @Nullable
  public Boolean getIsRight() {
    return mIsRight;
  }

  public abstract void setFbWord(@Nullable FBWordModel FbWord);

  public abstract void setAnswer1(@Nullable QuizAnswerModel Answer1);

  public abstract void setAnswer2(@Nullable QuizAnswerModel Answer2);

  public abstract void setAnswer3(@Nullable QuizAnswerModel Answer3);

  public abstract void setAnswer4(@Nullable QuizAnswerModel Answer4);

  public abstract void setIsRight(@Nullable Boolean IsRight);

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that passes the default component to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityQuizBinding>inflateInternal(inflater, R.layout.activity_quiz, null, false, component);
  }

  public static ActivityQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQuizBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning an ActivityQuizBinding subtype for this layout id.
    // The view must carry the activity_quiz tag, or the mapper throws.
    return (ActivityQuizBinding)bind(component, view, R.layout.activity_quiz);
  }
}

/*
 * Abstract binding for the word list row layout. It exposes the word TextView as listItemWord and
 * stores the nullable fbWord model behind an abstract setter and a plain getter. The static
 * inflate and bind overloads all go to ViewDataBinding with R.layout.word_list_item and cast the
 * result to this type. When no component is passed, they use DataBindingUtil's default component.
 */
package net.cylezo.word.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.cylezo.word.R;
import net.cylezo.word.model.FBWordModel;

/**
 * Base type for bindings of R.layout.word_list_item, with the variable fbWord.
 */
public abstract class WordListItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views.
   */
  @NonNull
  public final TextView listItemWord;

  /**
   * The model is null until setFbWord runs. The subclass reads word and date from it only when a
   * binding pass runs.
   */
  @Bindable
  protected FBWordModel mFbWord;

  protected WordListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView listItemWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemWord = listItemWord;
  }

  /**
   * Implementations store the model and schedule a rebind, rather than writing to the views
   * directly.
   */
  public abstract void setFbWord(@Nullable FBWordModel fbWord);

  @Nullable
  public FBWordModel getFbWord() {
    return mFbWord;
  }

  @NonNull
  public static WordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root. false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper chooses the concrete subclass for the layout, and the result is cast to this
    // type.
    return ViewDataBinding.<WordListItemBinding>inflateInternal(inflater, R.layout.word_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static WordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is returned unattached and has no parent layout parameters.
    return ViewDataBinding.<WordListItemBinding>inflateInternal(inflater, R.layout.word_list_item, null, false, component);
  }

  public static WordListItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from word_list_item. The default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WordListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (WordListItemBinding)bind(component, view, R.layout.word_list_item);
  }
}

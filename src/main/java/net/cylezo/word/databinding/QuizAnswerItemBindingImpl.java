/*
 * Concrete binding for a quiz answer item whose only view is the root TextView. setWord stores the
 * text, sets bit 0 and requests a rebind, and executeBindings writes word to the TextView whenever
 * bit 0 or the invalidate-all bit 1 is set. setIsRight sets no flag, sends no property
 * notification and requests nothing, so a change to it alone never reaches a view.
 */
package net.cylezo.word.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cylezo.word.BR;

/**
 * Shows the answer's word in the root TextView. isRight is only stored.
 */
public class QuizAnswerItemBindingImpl extends QuizAnswerItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.TextView mboundView0;

  public QuizAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot: the root view at index 0. There are no includes and no views found only by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private QuizAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first binding pass writes the text even before setWord is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids are checked in order, word then isRight. Any other id returns false.
    if (BR.word == variableId) {
      setWord((java.lang.String) variable);
    }
    else if (BR.isRight == variableId) {
      // The cast throws ClassCastException if the variable is not a Boolean.
      setIsRight((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setWord(@Nullable java.lang.String Word) {
    this.mWord = Word;
    synchronized(this) {
      // The lock keeps this update from interleaving with executeBindings clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.word);
    super.requestRebind();
  }
  @Override
  public void setIsRight(@Nullable java.lang.Boolean IsRight) {
    this.mIsRight = IsRight;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together, so a setWord that arrives during the pass schedules
      // another one.
      mDirtyFlags = 0;
    }
    java.lang.String word = mWord;

    // A null word is passed to setText unchanged.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, word);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): word
      flag 1 (0x2L): null
    flag mapping end*/
}

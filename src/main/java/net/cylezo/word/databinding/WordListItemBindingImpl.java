/*
 * Concrete binding for a word list row: a root LinearLayout, the word TextView in slot 1 and a
 * second TextView in slot 2. setFbWord stores the model, sets bit 0 and requests a rebind.
 * executeBindings then takes and clears the flags under a lock, reads word and date from the
 * model, and passes them to TextViewBindingAdapter.setText. When the model is null, both views
 * receive null.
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
 * Shows the word and its date in two TextViews.
 */
public class WordListItemBindingImpl extends WordListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public WordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots, all found by binding tags: the root at 0, the word at 1 and the date TextView
    // at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WordListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      );
    this.listItemWord.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Sets bit 1 so the first pass fills both TextViews, even if no model has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone is enough, because executeBindings checks bits 0 and 1 together.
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
    // Only BR.fbWord is recognised. Every other id returns false and leaves the binding unchanged.
    if (BR.fbWord == variableId) {
      // A variable of another type throws ClassCastException.
      setFbWord((net.cylezo.word.model.FBWordModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFbWord(@Nullable net.cylezo.word.model.FBWordModel FbWord) {
    this.mFbWord = FbWord;
    synchronized(this) {
      // Marks the model as changed under the same lock that executeBindings uses to clear the
      // flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fbWord);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The model is not observed, so changing word or date on the same FBWordModel does not update
    // the views. Only another setFbWord call refreshes them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and zeroed atomically, so a setter that runs during this pass sets
      // bits for the next one.
      mDirtyFlags = 0;
    }
    net.cylezo.word.model.FBWordModel fbWord = mFbWord;
    java.lang.String fbWordWord = null;
    java.lang.String fbWordDate = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both strings stay null, and both TextViews are given null
                // text.
                if (fbWord != null) {
                    // read fbWord.word
                    fbWordWord = fbWord.getWord();
                    // read fbWord.date
                    fbWordDate = fbWord.getDate();
                }
    }
    // Both views are always written together, because one model change can alter either field.
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemWord, fbWordWord);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fbWordDate);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): fbWord
      flag 1 (0x2L): null
    flag mapping end*/
}

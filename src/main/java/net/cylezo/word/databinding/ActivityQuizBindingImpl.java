/*
 * Concrete quiz binding that copies each answer's word into one of four TextViews. Each answer
 * setter records its change as a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and updates only the TextViews whose bits are set.
 * The setters for the word and the right flag store their value without setting a bit, so changing
 * them updates no view here.
 */
package net.cylezo.word.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.cylezo.word.BR;
import net.cylezo.word.R;

public class ActivityQuizBindingImpl extends ActivityQuizBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Tells mapBindings to place the view with id frame_center at index 5 of the bindings array.
    // Indices 0 to 4 hold the root FrameLayout and the four TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame_center, 5);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public ActivityQuizBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into an array of 6 slots, one for each bound or id'd view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityQuizBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[5]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that the first executeBindings fills all four TextViews.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value with 0x40, the catch-all bit. Every mask in
        // executeBindings includes 0x40; for example, 0x40 & 0x42 is nonzero, so all four text
        // updates run.
        mDirtyFlags = 0x40L;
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
    // Returns false for any id this layout does not declare. A value of the wrong type makes the
    // cast throw ClassCastException.
    if (BR.fbWord == variableId) {
      setFbWord((net.cylezo.word.model.FBWordModel) variable);
    }
    else if (BR.answer1 == variableId) {
      setAnswer1((net.cylezo.word.model.QuizAnswerModel) variable);
    }
    else if (BR.answer4 == variableId) {
      setAnswer4((net.cylezo.word.model.QuizAnswerModel) variable);
    }
    else if (BR.isRight == variableId) {
      setIsRight((java.lang.Boolean) variable);
    }
    else if (BR.answer2 == variableId) {
      setAnswer2((net.cylezo.word.model.QuizAnswerModel) variable);
    }
    else if (BR.answer3 == variableId) {
      setAnswer3((net.cylezo.word.model.QuizAnswerModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFbWord(@Nullable net.cylezo.word.model.FBWordModel FbWord) {
    // Only stores the value: it sets no dirty bit, sends no notifyPropertyChanged and requests no
    // rebind.
    this.mFbWord = FbWord;
  }
  @Override
  public void setAnswer1(@Nullable net.cylezo.word.model.QuizAnswerModel Answer1) {
    this.mAnswer1 = Answer1;
    // Sets the bit under the same lock that executeBindings uses to read and clear the flags, so a
    // change made during a rebind is kept for the next pass.
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.answer1);
    super.requestRebind();
  }
  @Override
  public void setAnswer2(@Nullable net.cylezo.word.model.QuizAnswerModel Answer2) {
    this.mAnswer2 = Answer2;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.answer2);
    super.requestRebind();
  }
  @Override
  public void setAnswer3(@Nullable net.cylezo.word.model.QuizAnswerModel Answer3) {
    this.mAnswer3 = Answer3;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.answer3);
    super.requestRebind();
  }
  @Override
  public void setAnswer4(@Nullable net.cylezo.word.model.QuizAnswerModel Answer4) {
    this.mAnswer4 = Answer4;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.answer4);
    super.requestRebind();
  }
  @Override
  public void setIsRight(@Nullable java.lang.Boolean IsRight) {
    this.mIsRight = IsRight;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes inside the models do not trigger anything here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags under the lock means any setter that runs after this
      // point marks a fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.cylezo.word.model.QuizAnswerModel answer1 = mAnswer1;
    java.lang.String answer1Word = null;
    net.cylezo.word.model.QuizAnswerModel answer4 = mAnswer4;
    java.lang.String answer4Word = null;
    net.cylezo.word.model.QuizAnswerModel answer2 = mAnswer2;
    java.lang.String answer2Word = null;
    net.cylezo.word.model.QuizAnswerModel answer3 = mAnswer3;
    java.lang.String answer3Word = null;

    // Each mask pairs one answer's bit with 0x40. For example, after setAnswer2 alone the flags
    // are 0x10, so only the 0x50 blocks run and only mboundView2 changes.
    if ((dirtyFlags & 0x42L) != 0) {
                // A null answer leaves its word null, and that null is still passed to setText
                // below.
                if (answer1 != null) {
                    // read answer1.word
                    answer1Word = answer1.getWord();
                }
    }
    if ((dirtyFlags & 0x44L) != 0) {
                if (answer4 != null) {
                    // read answer4.word
                    answer4Word = answer4.getWord();
                }
    }
    if ((dirtyFlags & 0x50L) != 0) {
                if (answer2 != null) {
                    // read answer2.word
                    answer2Word = answer2.getWord();
                }
    }
    if ((dirtyFlags & 0x60L) != 0) {
                if (answer3 != null) {
                    // read answer3.word
                    answer3Word = answer3.getWord();
                }
    }
    // All text writes come after all reads. answer1 goes to mboundView1, answer2 to 2, answer3 to
    // 3 and answer4 to 4, even though their flag bits are not in that order.
    if ((dirtyFlags & 0x42L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, answer1Word);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, answer2Word);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, answer3Word);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, answer4Word);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): answer1
      flag 2 (0x4L): answer4
      flag 4 (0x10L): answer2
      flag 5 (0x20L): answer3
      flag 6 (0x40L): null
    flag mapping end*/
}

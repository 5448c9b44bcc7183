/*
 * Concrete binding for fragment_favorites. It maps the layout's four views into slots and keeps a
 * dirty-flag word. Setters and invalidateAll only set bits and request a rebind. executeBindings
 * then reads and clears the bits under a lock and passes the unboxed flag to bindIsGone for the
 * TextView, and its inverse for the list. setVariable accepts only the dataAvailable variable.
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

/**
 * Binding for the default variant of fragment_favorites. The list shows when dataAvailable is true, the
 * empty-state text when it is false or unset.
 */
public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The progress LinearLayout has only an id, so it is looked up by id and placed in slot 3.
    // Slots 0 to 2 are views carrying binding tags.
    sViewsWithIds.put(R.id.progressbar, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of view slots that mapBindings fills.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.recyclerview.widget.RecyclerView) bindings[1]
      , (android.widget.LinearLayout) bindings[3]
      );
    // Clears the binding tags written at inflation. The root gets its tag from setRootTag, which
    // lets a later bind() find this binding.
    this.favoritesList.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // This sets bit 1, so the first binding pass updates the views even if setDataAvailable is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 means rebind everything. Assigning instead of OR-ing is enough because
        // executeBindings tests both bits as one mask.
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
    // Returns false for any id other than dataAvailable, so a generic caller can tell that the
    // variable does not belong to this layout.
    boolean variableSet = true;
    if (BR.dataAvailable == variableId) {
      // A value that is not a Boolean throws ClassCastException here.
      setDataAvailable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDataAvailable(@Nullable java.lang.Boolean DataAvailable) {
    this.mDataAvailable = DataAvailable;
    synchronized(this) {
      // Bit 0 records the change. The lock keeps this update from interleaving with
      // executeBindings reading and clearing the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dataAvailable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change in an observed object never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags together means a setter that runs during this pass marks new
      // work instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean dataAvailable = mDataAvailable;
    boolean androidxDataBindingViewDataBindingSafeUnboxDataAvailable = false;
    boolean androidxDataBindingViewDataBindingSafeUnboxDataAvailableInverse = false;

    // Mask 0x3 covers both bits, so when no bit is set the views are left untouched. If
    // dataAvailable is null, safeUnbox gives false and the inverse is true.
    if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(dataAvailable)
                androidxDataBindingViewDataBindingSafeUnboxDataAvailable = androidx.databinding.ViewDataBinding.safeUnbox(dataAvailable);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!dataAvailable)
                androidxDataBindingViewDataBindingSafeUnboxDataAvailableInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDataBindingViewDataBindingSafeUnboxDataAvailable));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: TRUE passes false for the list and true for the text. Null or FALSE passes true
        // for the list and false for the text.
        net.cylezo.word.ui.bindings.BindingAdaptersKt.bindIsGone(this.favoritesList, androidxDataBindingViewDataBindingSafeUnboxDataAvailableInverse);
        net.cylezo.word.ui.bindings.BindingAdaptersKt.bindIsGone(this.mboundView2, androidxDataBindingViewDataBindingSafeUnboxDataAvailable);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dataAvailable
      flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Implements the home-screen binding for the layout variant that has no total-favorited row and no
 * likes view, so it passes null for totalFavorited. Each setter for a displayed value stores it,
 * sets one bit in mDirtyFlags under the lock, notifies listeners and requests a rebind.
 * executeBindings then takes the bits, clears them and updates only the matching views. setLikes,
 * setOrigin, setSynonyms and setIsFavorite only store their values, and executeBindings reads none
 * of them. invalidateAll sets 0x400, which every mask in executeBindings includes, so the
 * constructor's call to it fills every bound view once.
 */
package net.cylezo.word.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.cylezo.word.R;

public class ActivityWordHomeBindingLandImpl extends ActivityWordHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 14 are views reached by id, and slots 0 to 9 come from binding tags. This
        // numbering differs from the other variant, so the constructor's casts must follow this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_banner_frame, 10);
        sViewsWithIds.put(R.id.speak, 11);
        sViewsWithIds.put(R.id.btn_favorites, 12);
        sViewsWithIds.put(R.id.lookup_google, 13);
        sViewsWithIds.put(R.id.txt_word_meaning_heading, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives fbWord's date; unlike the other variant, there is no second bound text view here
     * for likes.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityWordHomeBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past the highest slot, 14, in sViewsWithIds, so the array covers every tagged
        // and id-only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWordHomeBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for totalFavorited because this layout has none; code holding the base type
        // must null-check that field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.contentview.setTag(null);
        this.homeLoadingContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtWordExample.setTag(null);
        this.txtWordExampleHeading.setTag(null);
        this.txtWordFonatics.setTag(null);
        this.txtWordMeaning.setTag(null);
        this.txtWordOfDay.setTag(null);
        this.txtWordType.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Only the rebind-all bit is set, so the first pass writes every bound view with the
        // still-null variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x400 alone matches every mask
                // in executeBindings.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts the same ids as the other variant, so callers can set likes or origin on either
        // one; here those values are stored but shown by no view. Returns false for an id this
        // layout does not declare.
        boolean variableSet = true;
        if (14 == variableId) {
            setFbWord((net.cylezo.word.model.FBWordModel) variable);
        }
        else if (16 == variableId) {
            setIsFavorite((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setClassificationType((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setMeaning((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setExample((java.lang.String) variable);
        }
        else if (2 == variableId) {
            setOrigin((java.lang.String) variable);
        }
        else if (1 == variableId) {
            setSynonyms((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setPhonatics((java.lang.String) variable);
        }
        else if (17 == variableId) {
            setLikes((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFbWord(@Nullable net.cylezo.word.model.FBWordModel fbWord) {
        this.mFbWord = fbWord;
        synchronized(this) {
            // For example, after setFbWord and then setMeaning the flags are 0x9. Both 0x9 & 0x401
            // and 0x9 & 0x408 are non-zero, so word, date and meaning are rewritten, while
            // phonetics (mask 0x500) is not.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setIsFavorite(@Nullable java.lang.Boolean isFavorite) {
        // Only stores the value: it sets no bit, and executeBindings never reads it.
        this.mIsFavorite = isFavorite;
    }
    @Override
    public void setClassificationType(@Nullable java.lang.String classificationType) {
        this.mClassificationType = classificationType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setMeaning(@Nullable java.lang.String meaning) {

        this.mMeaning = meaning;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean isLoading) {

        this.mIsLoading = isLoading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setExample(@Nullable java.lang.String example) {

        this.mExample = example;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrigin(@Nullable java.lang.String origin) {
        // Only stores the value; executeBindings does not read mOrigin.
        this.mOrigin = origin;
    }
    @Override
    public void setSynonyms(@Nullable java.lang.String synonyms) {
            // Only stores the value; executeBindings does not read mSynonyms.
            this.mSynonyms = synonyms;
    }
    @Override
    public void setPhonatics(@Nullable java.lang.String phonatics) {

        this.mPhonatics = phonatics;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setLikes(@Nullable java.lang.String likes) {

        // Only stores the value: it sets no bit and requests no rebind, so the value is visible
        // only through getLikes.
        this.mLikes = likes;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock; a bit set after this point is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fbWordWord = null;
        net.cylezo.word.model.FBWordModel fbWord = mFbWord;
        java.lang.String classificationType = mClassificationType;
        java.lang.String meaning = mMeaning;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String example = mExample;
        java.lang.String phonatics = mPhonatics;
        java.lang.String fbWordDate = null;
        boolean androidxDataBindingViewDataBindingSafeUnboxIsLoading = false;
        boolean androidxDataBindingViewDataBindingSafeUnboxIsLoadingInverse = false;

        if ((dirtyFlags & 0x401L) != 0) {

                // A null model leaves word and date null, so both views are written with null text
                // rather than skipped.
                if (fbWord != null) {
                    // read fbWord.word
                    fbWordWord = fbWord.getWord();
                    // read fbWord.date
                    fbWordDate = fbWord.getDate();
                }
        }
        // safeUnbox treats a null isLoading as false, so contentview gets false and
        // homeLoadingContainer gets true.
        if ((dirtyFlags & 0x410L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoading)
                androidxDataBindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!isLoading)
                androidxDataBindingViewDataBindingSafeUnboxIsLoadingInverse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDataBindingViewDataBindingSafeUnboxIsLoading));
        }

        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fbWordDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWordOfDay, fbWordWord);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            // The two containers always receive opposite flags, computed from the same unboxed
            // value.
            net.cylezo.word.ui.bindings.BindingAdaptersKt.bindIsGone(this.contentview, androidxDataBindingViewDataBindingSafeUnboxIsLoading);
            net.cylezo.word.ui.bindings.BindingAdaptersKt.bindIsGone(this.homeLoadingContainer, androidxDataBindingViewDataBindingSafeUnboxIsLoadingInverse);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWordExample, example);
            // showHeading receives the same string as the example view, so the two are updated
            // together.
            net.cylezo.word.ui.bindings.BindingAdaptersKt.showHeading(this.txtWordExampleHeading, example);
        }
        // 0x500 is phonatics (0x100) plus rebind-all (0x400); bit 0x200 is never set in this
        // variant.
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWordFonatics, phonatics);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWordMeaning, meaning);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWordType, classificationType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        0x1L: fbWord
        0x4L: classificationType
        0x8L: meaning
        0x10L: isLoading
        0x20L: example
        0x100L: phonatics
        0x400L: rebind all
    flag mapping end*/
}

/*
 * Concrete binding for activity_config. A static table gives each widget id a slot number, and the
 * constructor has mapBindings fill a 29-slot array from the view tree. It then hands those slots
 * to the superclass in parameter order and keeps the ScrollView root from slot 0. Dirty flags
 * record pending work, but nothing in the layout reads activity. As a result, executeBindings only
 * clears the flags and setActivity only stores the value.
 */
package org.milevik.earthcase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.milevik.earthcase.BR;
import org.milevik.earthcase.ConfigActivity;
import org.milevik.earthcase.R;

public class ActivityConfigBindingImpl extends ActivityConfigBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run 1 to 28, each matching the index the private constructor reads; for example
        // chDateAsEnglish is slot 10 and is read as bindings[10]. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.lblShow, 1);
        sViewsWithIds.put(R.id.parentVisibleDials, 2);
        sViewsWithIds.put(R.id.viewVisibleDials, 3);
        sViewsWithIds.put(R.id.swVisibleDials, 4);
        sViewsWithIds.put(R.id.dateTimePreview, 5);
        sViewsWithIds.put(R.id.txtVisibleDate, 6);
        sViewsWithIds.put(R.id.txtVisibleTimePm, 7);
        sViewsWithIds.put(R.id.txtVisibleTime, 8);
        sViewsWithIds.put(R.id.swVisibleDate, 9);
        sViewsWithIds.put(R.id.chDateAsEnglish, 10);
        sViewsWithIds.put(R.id.swVisibleTime, 11);
        sViewsWithIds.put(R.id.rdoTimeMode, 12);
        sViewsWithIds.put(R.id.rdoTimeMode24, 13);
        sViewsWithIds.put(R.id.rdoTimeMode12, 14);
        sViewsWithIds.put(R.id.lblViewport, 15);
        sViewsWithIds.put(R.id.txtViewport, 16);
        sViewsWithIds.put(R.id.imgNorthernHemisphere, 17);
        sViewsWithIds.put(R.id.imgNorthernWhole, 18);
        sViewsWithIds.put(R.id.imgSouthernHemisphere, 19);
        sViewsWithIds.put(R.id.imgSouthernWhole, 20);
        sViewsWithIds.put(R.id.lblMove, 21);
        sViewsWithIds.put(R.id.moveLabel, 22);
        sViewsWithIds.put(R.id.imgDials, 23);
        sViewsWithIds.put(R.id.imgEarth, 24);
        sViewsWithIds.put(R.id.rdoMove, 25);
        sViewsWithIds.put(R.id.rdoMoveEarth, 26);
        sViewsWithIds.put(R.id.rdoMoveClockHours, 27);
        sViewsWithIds.put(R.id.swSwitchByTap, 28);
    }

    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts at -1 with all bits set, so hasPendingBindings reports true even before invalidateAll
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfigBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 29 slots: the root in slot 0 plus the 28 id'd views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityConfigBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.CheckBox) bindings[10], (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[17], (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[19], (android.widget.ImageView) bindings[20]
        , (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[15], (android.widget.FrameLayout) bindings[22]
        , (android.widget.FrameLayout) bindings[2], (android.widget.RadioGroup) bindings[25]
        , (android.widget.RadioButton) bindings[27], (android.widget.RadioButton) bindings[26]
        , (android.widget.RadioGroup) bindings[12], (android.widget.RadioButton) bindings[14]
        , (android.widget.RadioButton) bindings[13], (android.widget.CheckBox) bindings[28]
        , (android.widget.CheckBox) bindings[9], (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[11], (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7], (android.widget.ImageView) bindings[3]
        );
        // The root must be a ScrollView, or this cast fails.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be found from the view again later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any other bits are replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that writers use, so a value set by another thread is seen.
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
        // Only BR.activity is known here; any other id returns false, so the caller knows the
        // layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((org.milevik.earthcase.ConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ConfigActivity activity) {
        // Sets no dirty bit and requests no rebind, because no expression depends on activity.
        this.mActivity = activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observed change ever marks this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so hasPendingBindings turns false
            // after a pass; no view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}

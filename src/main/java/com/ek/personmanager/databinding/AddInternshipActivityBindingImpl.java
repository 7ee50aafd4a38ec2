/*
 * Concrete binding for add_internship_activity. It maps the inflated view tree into an array of
 * slots, hands the slot views to the parent constructor, and keeps the included title bar binding
 * in step with its own state. mapBindings fills a 16-entry array using sIncludes and
 * sViewsWithIds: slot 0 holds the root LinearLayout, slot 1 the included title bar, and slots 2 to
 * 15 the views with ids. mDirtyFlags records pending work. invalidateAll and title bar changes set
 * bits, and executeBindings clears them and then forwards to the title bar. Because the layout has
 * no variables, a rebind only refreshes the title bar.
 */
package com.ek.personmanager.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ek.commenlib.R;
import com.ek.personmanager.BR;

public class AddInternshipActivityBindingImpl extends AddInternshipActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 16 slots: one for the root, one for the include, and fourteen for the views
        // with ids. setIncludes(0, ...) says the root (slot 0) contains one titlebar_commen_layout
        // include, stored at slot 1. That layout id comes from com.ek.commenlib.R, which is the R
        // imported in this file.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"titlebar_commen_layout"},
            new int[] {1},
            new int[] { R.layout.titlebar_commen_layout});
        // These ids are fully qualified with the personmanager R because the imported R belongs to
        // the common library. Each slot number is the index the constructor reads later. For
        // example, classAddInternEt maps to 12, so bindings[12] becomes the parent's first view
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ek.personmanager.R.id.nameAddInternEt, 2);
        sViewsWithIds.put(com.ek.personmanager.R.id.phoneAddInternEt, 3);
        sViewsWithIds.put(com.ek.personmanager.R.id.stuIdAddInternTv, 4);
        sViewsWithIds.put(com.ek.personmanager.R.id.sexAddInternRG, 5);
        sViewsWithIds.put(com.ek.personmanager.R.id.maleAddInternRB, 6);
        sViewsWithIds.put(com.ek.personmanager.R.id.femaleAddInternRB, 7);
        sViewsWithIds.put(com.ek.personmanager.R.id.schoolAddInternTv, 8);
        sViewsWithIds.put(com.ek.personmanager.R.id.yuanXiAddInternEt, 9);
        sViewsWithIds.put(com.ek.personmanager.R.id.professionalAddInternEt, 10);
        sViewsWithIds.put(com.ek.personmanager.R.id.gradeAddInternEt, 11);
        sViewsWithIds.put(com.ek.personmanager.R.id.classAddInternEt, 12);
        sViewsWithIds.put(com.ek.personmanager.R.id.studentTypeAddInternTv, 13);
        sViewsWithIds.put(com.ek.personmanager.R.id.repatriateAddInternBtn, 14);
        sViewsWithIds.put(com.ek.personmanager.R.id.submitAddInternBtn, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the root tree and returns the filled 16-slot array, which the private
     * constructor then unpacks.
     */
    public AddInternshipActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AddInternshipActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, local id 0, for the title bar binding.
        // The casts follow the parent's parameter order, not slot order. A mismatched index puts
        // the wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[15]
            , (com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This clears the tag the root carried from inflation. setRootTag below then tags the root
        // with this binding, so a later bind on that view finds this instance.
        this.mboundView0.setTag(null);
        // Registers the title bar as a contained child of this binding. Its bindings are then run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.titleBarAddIntern);
        setRootTag(root);
        // The field initializer set every dirty bit right after the super call. invalidateAll
        // narrows the flags to 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed, so a pending bit 0 is dropped because a full rebind
        // covers it. The title bar is then invalidated as well, before requestRebind schedules
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        titleBarAddIntern.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when this binding has any dirty bit set, or when the title bar
        // still has unexecuted bindings of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarAddIntern.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the title bar's own observations follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        titleBarAddIntern.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, which matches localFieldCount 1. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarAddIntern((com.ek.commenlib.databinding.TitlebarCommenLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarAddIntern(com.ek.commenlib.databinding.TitlebarCommenLayoutBinding TitleBarAddIntern, int fieldId) {
        // Only a change reported as BR._all sets bit 0 and returns true to request a rebind. Any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs. A change that arrives
            // during executeBindingsOn therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so a binding pass consists only of running
        // the title bar's pending bindings.
        executeBindingsOn(titleBarAddIntern);
    }

    // The layout declares no variables.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // bit 0 (0x1L): titleBarAddIntern changed; bit 1 (0x2L): full rebind requested
}

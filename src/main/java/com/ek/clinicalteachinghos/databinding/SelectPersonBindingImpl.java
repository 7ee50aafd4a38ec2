/*
 * Concrete binding for select_person that fills SelectPersonBinding's fields and forwards rebind
 * work to the included title bar binding. mapBindings fills a 7-slot array from the sIncludes and
 * sViewsWithIds tables, and the private constructor casts each slot into its field. The layout has
 * no variables of its own, so executeBindings only clears the dirty flags and runs the title bar's
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner likewise cascade to that
 * child. mDirtyFlags is read and written only while holding this object's lock.
 */
package com.ek.clinicalteachinghos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.clinicalteachinghos.BR;
import com.ek.clinicalteachinghos.R;

public class SelectPersonBindingImpl extends SelectPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots; setIncludes(0, ...) says the view in slot 0, the root
        // LinearLayout, contains the base_titlebar_layout include, whose binding is stored in slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_titlebar_layout"},
            new int[] {1},
            new int[] {com.ek.commenlib.R.layout.base_titlebar_layout});
        // Views with ids but no expressions take slots 2 to 6, so slot 0 (root), slot 1 (include)
        // and these five make up the 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerPersonType, 2);
        sViewsWithIds.put(R.id.recyclerPersonList, 3);
        sViewsWithIds.put(R.id.addPersonFBtn, 4);
        sViewsWithIds.put(R.id.selectPersonNumTv, 5);
        sViewsWithIds.put(R.id.submitSelectPerson, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelectPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must match the slot count used by sIncludes and sViewsWithIds, or mapBindings would
        // index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SelectPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title bar binding, which onFieldChange handles as local field id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflated root carried, and setRootTag then links the root view to
        // this binding so a later bind() on that view can find it.
        this.mboundView0.setTag(null);
        // Makes the title bar report its changes to this parent, which arrive in onFieldChange as
        // local field 0.
        setContainedBinding(this.titleBarSelectPerson);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the variable-less full-rebind flag in the mapping below. Plain
                // assignment drops flag 0 because the child is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        titleBarSelectPerson.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, a pending rebind in the title bar still
        // counts, so executing pending bindings reaches the child.
        if (titleBarSelectPerson.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is acknowledged with true and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so any LiveData in the title bar follows the same
        // lifecycle as this screen.
        titleBarSelectPerson.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBarSelectPerson((com.ek.commenlib.databinding.BaseTitlebarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBarSelectPerson(com.ek.commenlib.databinding.BaseTitlebarLayoutBinding TitleBarSelectPerson, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and asks for a rebind; any other field
        // id returns false.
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
            // Flags are cleared before the child runs, so a change arriving during the child's
            // bind sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBarSelectPerson);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBarSelectPerson
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Answers the data binding runtime's lookups for this module. Every layout lookup returns null or
 * 0. BR ids resolve to names through a static table. The base adapters mapper is reported as the
 * single dependency.
 */
package com.ek.databaselib;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The module has no layouts: it binds nothing and only names its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns null for any layoutId, so this mapper never creates a binding.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Every tag maps to 0, meaning no layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids without an entry, so only 0 to 23 give a name, for
    // example 8 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 24 matches the number of names; the table is filled the first time this nested
     * class is used.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      String[] names = {"_all", "condition", "content", "dataUtil", "depart", "eh", "evaluatePer", "event", "item",
          "letter", "menu", "message", "noticeItem", "option", "parentPosition", "patient", "person", "record", "stu",
          "teachTask", "teachingTask", "template", "title", "user"};
      // Each id is the name's position, so "_all" is 0 and "user" is 23; inserting or reordering a
      // name changes the id of every name after it.
      for (int i = 0; i < names.length; i++) {
        sKeys.put(i, names[i]);
      }
    }
  }
}

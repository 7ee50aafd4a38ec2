/*
 * Maps the statistic module's three layouts to their generated binding classes for the androidx
 * data binding runtime. getDataBinder turns a resource id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against that layout's expected
 * string before it constructs the binding. getLayoutId runs the other way, from tag to resource
 * id, through InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup,
 * and collectDependencies lists the mappers of four other modules. Each table is static and is
 * filled once, in the static initialiser of its class.
 */
package com.ek.ekstatisticlib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.ekstatisticlib.databinding.ItemStatisticTypeLayoutBindingImpl;
import com.ek.ekstatisticlib.databinding.MultiTypeStatisticActivityBindingImpl;
import com.ek.ekstatisticlib.databinding.StatisticHomeActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMSTATISTICTYPELAYOUT = 1;

  private static final int LAYOUT_MULTITYPESTATISTICACTIVITY = 2;

  private static final int LAYOUT_STATISTICHOMEACTIVITY = 3;

  /**
   * Translates R.layout ids into the local constants 1 to 3; the capacity of 3 fits the three
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_statistic_type_layout, LAYOUT_ITEMSTATISTICTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multi_type_statistic_activity, LAYOUT_MULTITYPESTATISTICACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.statistic_home_activity, LAYOUT_STATISTICHOMEACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, so a layout id this module doesn't own
    // yields 0 and skips the switch. The local constants start at 1, so none of them can be
    // confused with that 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked, and a null tag throws before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMSTATISTICTYPELAYOUT: {
          // The tag must equal this exact string, which InnerLayoutIdLookup maps back to the same
          // layout. Any other tag on a known layout throws rather than returning null.
          if ("layout/item_statistic_type_layout_0".equals(tag)) {
            return new ItemStatisticTypeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_statistic_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MULTITYPESTATISTICACTIVITY: {
          if ("layout/multi_type_statistic_activity_0".equals(tag)) {
            return new MultiTypeStatisticActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for multi_type_statistic_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_STATISTICHOMEACTIVITY: {
          if ("layout/statistic_home_activity_0".equals(tag)) {
            return new StatisticHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for statistic_home_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout whose first view has a tag still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check in getDataBinder. For example,
    // "layout/statistic_home_activity_0" gives R.layout.statistic_home_activity, and an unknown
    // tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in InnerBrLookup, for example 6 or a
    // negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Binding variable names keyed by this module's own ids; for example, item is 2 here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Java initialises this nested class on the first getLayoutId call that has a non-null tag,
     * and the map is filled at that point.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/item_statistic_type_layout_0", R.layout.item_statistic_type_layout);
      sKeys.put("layout/multi_type_statistic_activity_0", R.layout.multi_type_statistic_activity);
      sKeys.put("layout/statistic_home_activity_0", R.layout.statistic_home_activity);
    }
  }
}

/*
 * Connects the examination module's layouts to their binding classes. getDataBinder first converts
 * a layout resource id into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag equals the expected "layout/<name>_0" string and constructs the
 * matching BindingImpl. getLayoutId goes the other way, from a tag string to a resource id,
 * through InnerLayoutIdLookup. convertBrIdToString turns variable ids back into names, and
 * collectDependencies lists the mappers of the other modules this one relies on.
 */
package com.ek.examination;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.examination.databinding.ExamListActivityBindingImpl;
import com.ek.examination.databinding.ExamResultActivityBindingImpl;
import com.ek.examination.databinding.ExamWarningActivityBindingImpl;
import com.ek.examination.databinding.FreezeExamActivityBindingImpl;
import com.ek.examination.databinding.ItemExamListBindingImpl;
import com.ek.examination.databinding.ItemFillBlankBindingImpl;
import com.ek.examination.databinding.ItemNumBindingImpl;
import com.ek.examination.databinding.ItemTopicNumBindingImpl;
import com.ek.examination.databinding.ItemTopicOptionBindingImpl;
import com.ek.examination.databinding.JianDaFragmentBindingImpl;
import com.ek.examination.databinding.OnlyBtnBindingImpl;
import com.ek.examination.databinding.StartExamActivityBindingImpl;
import com.ek.examination.databinding.TopicFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants run from 1 to 13, so 0, which SparseIntArray returns for a missing key,
   * can mean "not a layout of this module".
   */
  private static final int LAYOUT_EXAMLISTACTIVITY = 1;

  private static final int LAYOUT_EXAMRESULTACTIVITY = 2;

  private static final int LAYOUT_EXAMWARNINGACTIVITY = 3;

  private static final int LAYOUT_FREEZEEXAMACTIVITY = 4;

  private static final int LAYOUT_ITEMEXAMLIST = 5;

  private static final int LAYOUT_ITEMFILLBLANK = 6;

  private static final int LAYOUT_ITEMNUM = 7;

  private static final int LAYOUT_ITEMTOPICNUM = 8;

  private static final int LAYOUT_ITEMTOPICOPTION = 9;

  private static final int LAYOUT_JIANDAFRAGMENT = 10;

  private static final int LAYOUT_ONLYBTN = 11;

  private static final int LAYOUT_STARTEXAMACTIVITY = 12;

  private static final int LAYOUT_TOPICFRAGMENT = 13;

  /**
   * Capacity 13 gives one entry per layout put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_list_activity, LAYOUT_EXAMLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_result_activity, LAYOUT_EXAMRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exam_warning_activity, LAYOUT_EXAMWARNINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.freeze_exam_activity, LAYOUT_FREEZEEXAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_list, LAYOUT_ITEMEXAMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fill_blank, LAYOUT_ITEMFILLBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_num, LAYOUT_ITEMNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_num, LAYOUT_ITEMTOPICNUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_option, LAYOUT_ITEMTOPICOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.jian_da_fragment, LAYOUT_JIANDAFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.only_btn, LAYOUT_ONLYBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.start_exam_activity, LAYOUT_STARTEXAMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_fragment, LAYOUT_TOPICFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layout id that was never put in the lookup yields 0, skips the switch and reaches
    // the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known here with an untagged root fails at once with a RuntimeException instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXAMLISTACTIVITY: {
          // Only the _0 variant tag is accepted for each layout; any other tag value throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/exam_list_activity_0".equals(tag)) {
            return new ExamListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMRESULTACTIVITY: {
          if ("layout/exam_result_activity_0".equals(tag)) {
            return new ExamResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EXAMWARNINGACTIVITY: {
          if ("layout/exam_warning_activity_0".equals(tag)) {
            return new ExamWarningActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exam_warning_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FREEZEEXAMACTIVITY: {
          if ("layout/freeze_exam_activity_0".equals(tag)) {
            return new FreezeExamActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for freeze_exam_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMLIST: {
          if ("layout/item_exam_list_0".equals(tag)) {
            return new ItemExamListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILLBLANK: {
          if ("layout/item_fill_blank_0".equals(tag)) {
            return new ItemFillBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fill_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNUM: {
          if ("layout/item_num_0".equals(tag)) {
            return new ItemNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICNUM: {
          if ("layout/item_topic_num_0".equals(tag)) {
            return new ItemTopicNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_num is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICOPTION: {
          if ("layout/item_topic_option_0".equals(tag)) {
            return new ItemTopicOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic_option is invalid. Received: " + tag);
        }
        case  LAYOUT_JIANDAFRAGMENT: {
          if ("layout/jian_da_fragment_0".equals(tag)) {
            return new JianDaFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jian_da_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ONLYBTN: {
          if ("layout/only_btn_0".equals(tag)) {
            return new OnlyBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for only_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_STARTEXAMACTIVITY: {
          if ("layout/start_exam_activity_0".equals(tag)) {
            return new StartExamActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for start_exam_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TOPICFRAGMENT: {
          if ("layout/topic_fragment_0".equals(tag)) {
            return new TopicFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for topic_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Whether or not the id is known, every path that gets
    // past the null-tag check ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0 and is not looked up in the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key unboxes to 0, the same "unknown" value that getDataBinder treats as not
    // belonging to this module.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids absent from sKeys; for example, 6 returns null because
    // only ids 0–5 are registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below; the returned list keeps the order in which
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps only the six ids 0–5 to names; these pairings are separate from the constants declared in
   * BR.
   */
  private static class InnerBrLookup {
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
     * Holds the reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string, with one entry for each
     * of the 13 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // These keys must match, character for character, the strings compared in getDataBinder.
      // Adding a layout means adding a constant, an entry in both lookups and a switch case.
      sKeys.put("layout/exam_list_activity_0", R.layout.exam_list_activity);
      sKeys.put("layout/exam_result_activity_0", R.layout.exam_result_activity);
      sKeys.put("layout/exam_warning_activity_0", R.layout.exam_warning_activity);
      sKeys.put("layout/freeze_exam_activity_0", R.layout.freeze_exam_activity);
      sKeys.put("layout/item_exam_list_0", R.layout.item_exam_list);
      sKeys.put("layout/item_fill_blank_0", R.layout.item_fill_blank);
      sKeys.put("layout/item_num_0", R.layout.item_num);
      sKeys.put("layout/item_topic_num_0", R.layout.item_topic_num);
      sKeys.put("layout/item_topic_option_0", R.layout.item_topic_option);
      sKeys.put("layout/jian_da_fragment_0", R.layout.jian_da_fragment);
      sKeys.put("layout/only_btn_0", R.layout.only_btn);
      sKeys.put("layout/start_exam_activity_0", R.layout.start_exam_activity);
      sKeys.put("layout/topic_fragment_0", R.layout.topic_fragment);
    }
  }
}

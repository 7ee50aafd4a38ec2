/*
 * Turns an inflated view plus a layout resource id into the matching binding object for 22 layouts
 * of this module, and answers the reverse questions of which layout a tag string names and which
 * variable name a small integer id stands for. A resource id is first narrowed through
 * INTERNAL_LAYOUT_ID_LOOKUP to a compact code from 1 to 22. That code picks a switch branch, and
 * the branch then checks the root view's tag string before building the binding. Two nested holder
 * classes keep the tag-to-layout and id-to-name tables. collectDependencies lists four further
 * mappers that can answer for layouts this one does not know.
 */
package com.ek.commonbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ek.commonbusiness.databinding.DoubleBtnLayoutBindingImpl;
import com.ek.commonbusiness.databinding.EvaluateCommentItemBindingImpl;
import com.ek.commonbusiness.databinding.EvaluateOptionActivityBindingImpl;
import com.ek.commonbusiness.databinding.EvaluateOptionsItemBindingImpl;
import com.ek.commonbusiness.databinding.EvaluateTableActivityBindingImpl;
import com.ek.commonbusiness.databinding.EvaluateTypeItemBindingImpl;
import com.ek.commonbusiness.databinding.ItemDiagnosisBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeEditTextImageTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeEditTextTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeFirstTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeKeyIndicatorTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeScoreTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemNodeSingleTextTableBindingImpl;
import com.ek.commonbusiness.databinding.ItemOutInDeptPersonBindingImpl;
import com.ek.commonbusiness.databinding.ItemSupervisorPersonBindingImpl;
import com.ek.commonbusiness.databinding.LeftTextLayoutBindingImpl;
import com.ek.commonbusiness.databinding.LeftTextRightBtnBindingImpl;
import com.ek.commonbusiness.databinding.ProfilePictureActivityBindingImpl;
import com.ek.commonbusiness.databinding.RecyclerBtnLayoutBindingImpl;
import com.ek.commonbusiness.databinding.SecondEvaluteLayoutBindingImpl;
import com.ek.commonbusiness.databinding.TitleSearchSwipeRecyclerBindingImpl;
import com.ek.commonbusiness.databinding.WarningRecyclerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime calls this mapper. Each lookup returns null or 0 when a layout is not
 * one of the 22 listed here, rather than throwing, so the mappers returned by collectDependencies
 * can be asked next.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The 22 LAYOUT_ constants are compact codes 1 to 22 used only as switch labels. None of them
   * may be 0, because 0 is the value the lookup table returns for an unknown layout.
   */
  private static final int LAYOUT_DOUBLEBTNLAYOUT = 1;

  private static final int LAYOUT_EVALUATECOMMENTITEM = 2;

  private static final int LAYOUT_EVALUATEOPTIONACTIVITY = 3;

  private static final int LAYOUT_EVALUATEOPTIONSITEM = 4;

  private static final int LAYOUT_EVALUATETABLEACTIVITY = 5;

  private static final int LAYOUT_EVALUATETYPEITEM = 6;

  private static final int LAYOUT_ITEMDIAGNOSIS = 7;

  private static final int LAYOUT_ITEMNODEEDITTEXTIMAGETABLE = 8;

  private static final int LAYOUT_ITEMNODEEDITTEXTTABLE = 9;

  private static final int LAYOUT_ITEMNODEFIRSTTABLE = 10;

  private static final int LAYOUT_ITEMNODEKEYINDICATORTABLE = 11;

  private static final int LAYOUT_ITEMNODESCORETABLE = 12;

  private static final int LAYOUT_ITEMNODESINGLETEXTTABLE = 13;

  private static final int LAYOUT_ITEMOUTINDEPTPERSON = 14;

  private static final int LAYOUT_ITEMSUPERVISORPERSON = 15;

  private static final int LAYOUT_LEFTTEXTLAYOUT = 16;

  private static final int LAYOUT_LEFTTEXTRIGHTBTN = 17;

  private static final int LAYOUT_PROFILEPICTUREACTIVITY = 18;

  private static final int LAYOUT_RECYCLERBTNLAYOUT = 19;

  private static final int LAYOUT_SECONDEVALUTELAYOUT = 20;

  private static final int LAYOUT_TITLESEARCHSWIPERECYCLER = 21;

  private static final int LAYOUT_WARNINGRECYCLER = 22;

  /**
   * Maps R.layout resource ids to the compact codes above, with capacity for its 22 entries.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder relies on that 0 to mean
   * "not this module's layout".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each put pairs one resource id with its own code. A layout added to the switch but not put
    // here would never reach its branch, because the lookup would return 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.double_btn_layout, LAYOUT_DOUBLEBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_comment_item, LAYOUT_EVALUATECOMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_option_activity, LAYOUT_EVALUATEOPTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_options_item, LAYOUT_EVALUATEOPTIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_table_activity, LAYOUT_EVALUATETABLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.evaluate_type_item, LAYOUT_EVALUATETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diagnosis, LAYOUT_ITEMDIAGNOSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_edit_text_image_table, LAYOUT_ITEMNODEEDITTEXTIMAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_edit_text_table, LAYOUT_ITEMNODEEDITTEXTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_first_table, LAYOUT_ITEMNODEFIRSTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_key_indicator_table, LAYOUT_ITEMNODEKEYINDICATORTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_score_table, LAYOUT_ITEMNODESCORETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_node_single_text_table, LAYOUT_ITEMNODESINGLETEXTTABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_out_in_dept_person, LAYOUT_ITEMOUTINDEPTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_supervisor_person, LAYOUT_ITEMSUPERVISORPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_text_layout, LAYOUT_LEFTTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.left_text_right_btn, LAYOUT_LEFTTEXTRIGHTBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_picture_activity, LAYOUT_PROFILEPICTUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recycler_btn_layout, LAYOUT_RECYCLERBTNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.second_evalute_layout, LAYOUT_SECONDEVALUTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_search_swipe_recycler, LAYOUT_TITLESEARCHSWIPERECYCLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warning_recycler, LAYOUT_WARNINGRECYCLER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_diagnosis yields 7 here, which selects the LAYOUT_ITEMDIAGNOSIS
    // branch, while a resource id from another module yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper go on to the tag checks; any other id falls straight
    // through to the null at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag records which layout file it was inflated from. A known layout whose
      // root has no tag is treated as an error rather than being passed on to another mapper.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch follows the same pattern: the tag must equal one exact string made of
      // "layout/", the layout name and "_0". On a match a new binding is built over the given
      // component and view. Any other tag value throws IllegalArgumentException and names the
      // received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_DOUBLEBTNLAYOUT: {
          // equals is called on the string literal, so a non-String tag simply fails the
          // comparison instead of causing a cast error; the null case was already rejected above.
          if("layout/double_btn_layout_0".equals(tag)) {
            return new DoubleBtnLayoutBindingImpl(component, view);
          }
          // The thrown message includes the tag that was actually found, so a root tagged for a
          // different layout can be told apart from one tagged with an unexpected variant.
          throw new IllegalArgumentException("The tag for double_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATECOMMENTITEM: {
          if("layout/evaluate_comment_item_0".equals(tag)) {
            return new EvaluateCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_comment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEOPTIONACTIVITY: {
          if("layout/evaluate_option_activity_0".equals(tag)) {
            return new EvaluateOptionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_option_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATEOPTIONSITEM: {
          if("layout/evaluate_options_item_0".equals(tag)) {
            return new EvaluateOptionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_options_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATETABLEACTIVITY: {
          if("layout/evaluate_table_activity_0".equals(tag)) {
            return new EvaluateTableActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_table_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EVALUATETYPEITEM: {
          if("layout/evaluate_type_item_0".equals(tag)) {
            return new EvaluateTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for evaluate_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIAGNOSIS: {
          // Continuing the example, a root tagged "layout/item_diagnosis_0" gets an
          // ItemDiagnosisBindingImpl; a root with any other tag reaches the throw on the next
          // line.
          if("layout/item_diagnosis_0".equals(tag)) {
            return new ItemDiagnosisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_diagnosis is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEEDITTEXTIMAGETABLE: {
          if("layout/item_node_edit_text_image_table_0".equals(tag)) {
            return new ItemNodeEditTextImageTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_edit_text_image_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEEDITTEXTTABLE: {
          if("layout/item_node_edit_text_table_0".equals(tag)) {
            return new ItemNodeEditTextTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_edit_text_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEFIRSTTABLE: {
          if("layout/item_node_first_table_0".equals(tag)) {
            return new ItemNodeFirstTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_first_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODEKEYINDICATORTABLE: {
          if("layout/item_node_key_indicator_table_0".equals(tag)) {
            return new ItemNodeKeyIndicatorTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_key_indicator_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODESCORETABLE: {
          if("layout/item_node_score_table_0".equals(tag)) {
            return new ItemNodeScoreTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_score_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNODESINGLETEXTTABLE: {
          if("layout/item_node_single_text_table_0".equals(tag)) {
            return new ItemNodeSingleTextTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_node_single_text_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOUTINDEPTPERSON: {
          if("layout/item_out_in_dept_person_0".equals(tag)) {
            return new ItemOutInDeptPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_out_in_dept_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUPERVISORPERSON: {
          if("layout/item_supervisor_person_0".equals(tag)) {
            return new ItemSupervisorPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_supervisor_person is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTTEXTLAYOUT: {
          if("layout/left_text_layout_0".equals(tag)) {
            return new LeftTextLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_text_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LEFTTEXTRIGHTBTN: {
          if("layout/left_text_right_btn_0".equals(tag)) {
            return new LeftTextRightBtnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for left_text_right_btn is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEPICTUREACTIVITY: {
          if("layout/profile_picture_activity_0".equals(tag)) {
            return new ProfilePictureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_picture_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECYCLERBTNLAYOUT: {
          if("layout/recycler_btn_layout_0".equals(tag)) {
            return new RecyclerBtnLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recycler_btn_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SECONDEVALUTELAYOUT: {
          if("layout/second_evalute_layout_0".equals(tag)) {
            return new SecondEvaluteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for second_evalute_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLESEARCHSWIPERECYCLER: {
          if("layout/title_search_swipe_recycler_0".equals(tag)) {
            return new TitleSearchSwipeRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_search_swipe_recycler is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNINGRECYCLER: {
          if("layout/warning_recycler_0".equals(tag)) {
            return new WarningRecyclerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for warning_recycler is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for layouts outside this mapper and after a switch with no matching case. A
    // null tells the caller that this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. The array is checked first,
   * so a null or empty array yields null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-id lookup as the single-view variant, where 0 means the layout is not
    // one of the 22 listed here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // For a known layout whose first view is tagged, nothing is built from the array and the
    // result is still null, so the binding can only come from the single-view variant or another
    // mapper.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/warning_recycler_0"
   * gives R.layout.warning_recycler.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag cannot be a HashMap key worth looking up, so it maps straight to 0. That is the
    // same result an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // The lookup table lives in a nested holder class, so the HashMap is filled only when a tag is
    // first resolved.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is guarded because HashMap.get returns null for an unknown tag. Without the check,
    // an unknown tag would throw NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name, for example 2 into "item". SparseArray.get
   * returns null for any id outside 0 to 5, and that null is passed back to the caller unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the four mappers from the base adapters library and three of this program's own
   * libraries. A caller can consult them for layouts and ids that this mapper reports as unknown
   * through null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four add calls below. Each call to this method builds fresh
    // mapper instances rather than reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ek.commenlib.DataBinderMapperImpl());
    result.add(new com.ek.databaselib.DataBinderMapperImpl());
    result.add(new com.ek.lcsxs.modellib.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the table of variable ids and names. Its static block runs on first use of
   * sKeys, which happens only from convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Six entries with keys 0 to 5 in order, so every key from 0 up to 5 has a name.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is reserved for the name "_all", and the variables used by the layouts take ids 1 to
      // 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "condition");
      sKeys.put(2, "item");
      sKeys.put(3, "letter");
      sKeys.put(4, "menu");
      sKeys.put(5, "person");
    }
  }

  /**
   * Holder class for the tag-to-layout table, loaded on first use by getLayoutId. Its entries must
   * match the tag strings tested in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap with initial capacity 22, one slot for each of the 22 layouts, keyed by the full
     * tag string.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key is exactly the tag string that the matching switch branch in getDataBinder
      // accepts, and each value is the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that
      // branch's code. The three tables stay consistent only if all of them are changed together.
      sKeys.put("layout/double_btn_layout_0", R.layout.double_btn_layout);
      sKeys.put("layout/evaluate_comment_item_0", R.layout.evaluate_comment_item);
      sKeys.put("layout/evaluate_option_activity_0", R.layout.evaluate_option_activity);
      sKeys.put("layout/evaluate_options_item_0", R.layout.evaluate_options_item);
      sKeys.put("layout/evaluate_table_activity_0", R.layout.evaluate_table_activity);
      sKeys.put("layout/evaluate_type_item_0", R.layout.evaluate_type_item);
      sKeys.put("layout/item_diagnosis_0", R.layout.item_diagnosis);
      sKeys.put("layout/item_node_edit_text_image_table_0", R.layout.item_node_edit_text_image_table);
      sKeys.put("layout/item_node_edit_text_table_0", R.layout.item_node_edit_text_table);
      sKeys.put("layout/item_node_first_table_0", R.layout.item_node_first_table);
      sKeys.put("layout/item_node_key_indicator_table_0", R.layout.item_node_key_indicator_table);
      sKeys.put("layout/item_node_score_table_0", R.layout.item_node_score_table);
      sKeys.put("layout/item_node_single_text_table_0", R.layout.item_node_single_text_table);
      sKeys.put("layout/item_out_in_dept_person_0", R.layout.item_out_in_dept_person);
      sKeys.put("layout/item_supervisor_person_0", R.layout.item_supervisor_person);
      sKeys.put("layout/left_text_layout_0", R.layout.left_text_layout);
      sKeys.put("layout/left_text_right_btn_0", R.layout.left_text_right_btn);
      sKeys.put("layout/profile_picture_activity_0", R.layout.profile_picture_activity);
      sKeys.put("layout/recycler_btn_layout_0", R.layout.recycler_btn_layout);
      sKeys.put("layout/second_evalute_layout_0", R.layout.second_evalute_layout);
      sKeys.put("layout/title_search_swipe_recycler_0", R.layout.title_search_swipe_recycler);
      sKeys.put("layout/warning_recycler_0", R.layout.warning_recycler);
    }
  }
}

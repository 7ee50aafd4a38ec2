/*
 * Holds typed references to nineteen views of the yanjiu_sheng_layout layout and gives the same
 * inflate and bind factories as the other layout bindings. The nineteen views are seven row
 * containers, five text views, two editable fields and five arrow images. Inflating builds the
 * tree from the layout resource; binding attaches to a tree that was already inflated. The
 * overloads without a component argument pass DataBindingUtil's default component, and every path
 * goes through ViewDataBinding with R.layout.yanjiu_sheng_layout.
 */
package com.ek.personmanager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ek.personmanager.R;

public abstract class YanjiuShengLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout admitModeCompleStuLL;

  @NonNull
  public final LinearLayout bankBrandCompleteStuLL;

  /**
   * Unlike the plain text views, this field and bankNumCompleteStuTv are EditText, so their
   * contents come from user input rather than only from code.
   */
  @NonNull
  public final EditText bankBrandCompleteStuTv;

  @NonNull
  public final LinearLayout bankNumCompleteStuLL;

  @NonNull
  public final EditText bankNumCompleteStuTv;

  @NonNull
  public final AppCompatImageView jianXiArrowIv;

  @NonNull
  public final LinearLayout jianXiCompleteStuLL;

  @NonNull
  public final TextView jianXiCompleteStuTv;

  @NonNull
  public final AppCompatImageView luQuArrowIv;

  @NonNull
  public final TextView luQuCompleteStuTv;

  @NonNull
  public final AppCompatImageView shiXiArrowIv;

  @NonNull
  public final LinearLayout shiXiCompleteStuLL;

  @NonNull
  public final TextView shiXiCompleteStuTv;

  @NonNull
  public final AppCompatImageView studyArrowIv;

  @NonNull
  public final TextView studyDireCompleteStuTv;

  @NonNull
  public final LinearLayout studyDirectCompleStuLL;

  @NonNull
  public final AppCompatImageView teacherArrowIv;

  @NonNull
  public final LinearLayout teacherCompleStuLL;

  @NonNull
  public final TextView teacherCompleteStuTv;

  /**
   * Parameters come in alphabetical order of field name, with an uppercase letter sorting before a
   * lowercase one, so studyDireCompleteStuTv comes before studyDirectCompleStuLL. A view added to
   * the layout can shift every later position, and the subclass call must then match.
   */
  protected YanjiuShengLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout admitModeCompleStuLL, LinearLayout bankBrandCompleteStuLL,
      EditText bankBrandCompleteStuTv, LinearLayout bankNumCompleteStuLL,
      EditText bankNumCompleteStuTv, AppCompatImageView jianXiArrowIv,
      LinearLayout jianXiCompleteStuLL, TextView jianXiCompleteStuTv,
      AppCompatImageView luQuArrowIv, TextView luQuCompleteStuTv,
      AppCompatImageView shiXiArrowIv, LinearLayout shiXiCompleteStuLL,
      TextView shiXiCompleteStuTv, AppCompatImageView studyArrowIv, TextView studyDireCompleteStuTv,
      LinearLayout studyDirectCompleStuLL, AppCompatImageView teacherArrowIv,
      LinearLayout teacherCompleStuLL, TextView teacherCompleteStuTv) {
    // The base constructor must run first, since it takes the root view and component before the
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.admitModeCompleStuLL = admitModeCompleStuLL;
    this.bankBrandCompleteStuLL = bankBrandCompleteStuLL;
    this.bankBrandCompleteStuTv = bankBrandCompleteStuTv;
    this.bankNumCompleteStuLL = bankNumCompleteStuLL;
    this.bankNumCompleteStuTv = bankNumCompleteStuTv;
    this.jianXiArrowIv = jianXiArrowIv;
    this.jianXiCompleteStuLL = jianXiCompleteStuLL;
    this.jianXiCompleteStuTv = jianXiCompleteStuTv;
    this.luQuArrowIv = luQuArrowIv;
    this.luQuCompleteStuTv = luQuCompleteStuTv;
    this.shiXiArrowIv = shiXiArrowIv;
    this.shiXiCompleteStuLL = shiXiCompleteStuLL;
    this.shiXiCompleteStuTv = shiXiCompleteStuTv;
    this.studyArrowIv = studyArrowIv;
    this.studyDireCompleteStuTv = studyDireCompleteStuTv;
    this.studyDirectCompleStuLL = studyDirectCompleStuLL;
    this.teacherArrowIv = teacherArrowIv;
    this.teacherCompleStuLL = teacherCompleStuLL;
    this.teacherCompleteStuTv = teacherCompleteStuTv;
  }

  /**
   * root may be null, and with attachToRoot true the inflated layout is added to root straight
   * away.
   */
  @NonNull
  public static YanjiuShengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YanjiuShengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The data binding machinery chooses the concrete binding class for this layout resource, so
    // callers receive a subclass instance typed as this class.
    return ViewDataBinding.<YanjiuShengLayoutBinding>inflateInternal(inflater, R.layout.yanjiu_sheng_layout, root, attachToRoot, component);
  }

  @NonNull
  public static YanjiuShengLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YanjiuShengLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root view goes.
    return ViewDataBinding.<YanjiuShengLayoutBinding>inflateInternal(inflater, R.layout.yanjiu_sheng_layout, null, false, component);
  }

  /**
   * Use this when the tree was inflated without data binding, for example by a plain
   * LayoutInflater; view must be its root.
   */
  public static YanjiuShengLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YanjiuShengLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected base bind returns the general binding type, so the result is cast to this
    // class.
    return (YanjiuShengLayoutBinding)bind(component, view, R.layout.yanjiu_sheng_layout);
  }
}

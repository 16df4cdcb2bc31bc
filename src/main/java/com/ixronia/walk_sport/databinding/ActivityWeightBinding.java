/*
 * Binds the views of the activity_weight layout to typed, final fields so callers reach them
 * without looking each one up. Both inflate methods end in bind, and callers holding an existing
 * view tree can call bind directly. bind looks up all thirty child views by id in a fixed order
 * and passes them to the private constructor. If any id is absent, no instance is built and bind
 * throws, so a returned binding never holds a null field.
 */
package com.ixronia.walk_sport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.ixronia.walk_sport.R;
import com.lihang.ShadowLayout;

/**
 * Holds the root and one public final reference per required child view; every field is set once
 * in the constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityWeightBinding implements ViewBinding {
  /**
   * Private so callers reach it through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addEmpty;

  /**
   * Typed as the library's ShadowLayout, like bmi and layTitle, so callers get that class's
   * methods without a cast.
   */
  @NonNull
  public final ShadowLayout addWeight;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ShadowLayout bmi;

  @NonNull
  public final TextView bmiText;

  @NonNull
  public final RadioGroup group1;

  @NonNull
  public final LinearLayout layDiff;

  @NonNull
  public final LinearLayout layEmpty;

  @NonNull
  public final LinearLayout layMain;

  @NonNull
  public final ShadowLayout layTitle;

  @NonNull
  public final RelativeLayout layTop;

  /**
   * Chart view from the MPAndroidChart library, handed out already typed as LineChart.
   */
  @NonNull
  public final LineChart lineChart1;

  @NonNull
  public final TextView more;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RecyclerView recView1;

  @NonNull
  public final RecyclerView recView2;

  @NonNull
  public final ImageView rightImage;

  /**
   * The only field kept as plain View, so just View methods are available on it without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView titleBarLine;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView weightDiff;

  @NonNull
  public final TextView weightNum1;

  @NonNull
  public final TextView weightNum2;

  @NonNull
  public final TextView weightNum3;

  /**
   * Private: instances come only from bind, which has already rejected every null lookup, so this
   * only stores the arguments.
   */
  private ActivityWeightBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addEmpty,
      @NonNull ShadowLayout addWeight, @NonNull ImageView arrowLeft, @NonNull ImageView arrowRight,
      @NonNull ImageView back, @NonNull ShadowLayout bmi, @NonNull TextView bmiText,
      @NonNull RadioGroup group1, @NonNull LinearLayout layDiff, @NonNull LinearLayout layEmpty,
      @NonNull LinearLayout layMain, @NonNull ShadowLayout layTitle, @NonNull RelativeLayout layTop,
      @NonNull LineChart lineChart1, @NonNull TextView more, @NonNull RadioButton rbtn1,
      @NonNull RadioButton rbtn2, @NonNull RecyclerView recView1, @NonNull RecyclerView recView2,
      @NonNull ImageView rightImage, @NonNull View statusBar, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull TextView title, @NonNull ImageView titleBarLine,
      @NonNull TextView unit, @NonNull TextView weightDiff, @NonNull TextView weightNum1,
      @NonNull TextView weightNum2, @NonNull TextView weightNum3) {
    this.rootView = rootView;
    this.addEmpty = addEmpty;
    this.addWeight = addWeight;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.back = back;
    this.bmi = bmi;
    this.bmiText = bmiText;
    this.group1 = group1;
    this.layDiff = layDiff;
    this.layEmpty = layEmpty;
    this.layMain = layMain;
    this.layTitle = layTitle;
    this.layTop = layTop;
    this.lineChart1 = lineChart1;
    this.more = more;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.recView1 = recView1;
    this.recView2 = recView2;
    this.rightImage = rightImage;
    this.statusBar = statusBar;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
    this.titleBarLine = titleBarLine;
    this.unit = unit;
    this.weightDiff = weightDiff;
    this.weightNum1 = weightNum1;
    this.weightNum2 = weightNum2;
    this.weightNum3 = weightNum3;
  }

  /**
   * Returns the same view bind received, narrowed to LinearLayout through a covariant override of
   * ViewBinding's getRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent to build the root's XML layout parameters
   * against and they are dropped.
   */
  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is what bind needs; parent still lets the root's layout parameters be built.
    View root = inflater.inflate(R.layout.activity_weight, parent, false);
    // When attachToParent is true, parent must be non-null because it receives addView; the view
    // is added after inflation and before binding.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found, and the message below names it.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips construction and falls
    // through to the throw; the label and the later String share the name missingId, which Java
    // allows because labels have their own namespace.
    missingId: {
      id = R.id.addEmpty;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id; the result is cast to the variable's type, so a view of another class with this id
      // fails with ClassCastException.
      MaterialButton addEmpty = ViewBindings.findChildViewById(rootView, id);
      if (addEmpty == null) {
        break missingId;
      }

      id = R.id.addWeight;
      ShadowLayout addWeight = ViewBindings.findChildViewById(rootView, id);
      if (addWeight == null) {
        break missingId;
      }

      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bmi;
      ShadowLayout bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      // Lookups run in the order shown, so if both bmi_text and unit were missing, the error would
      // name bmi_text and unit would never be looked up.
      id = R.id.bmi_text;
      TextView bmiText = ViewBindings.findChildViewById(rootView, id);
      if (bmiText == null) {
        break missingId;
      }

      id = R.id.group1;
      RadioGroup group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.layDiff;
      LinearLayout layDiff = ViewBindings.findChildViewById(rootView, id);
      if (layDiff == null) {
        break missingId;
      }

      id = R.id.layEmpty;
      LinearLayout layEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layEmpty == null) {
        break missingId;
      }

      id = R.id.layMain;
      LinearLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.lay_title;
      ShadowLayout layTitle = ViewBindings.findChildViewById(rootView, id);
      if (layTitle == null) {
        break missingId;
      }

      id = R.id.lay_top;
      RelativeLayout layTop = ViewBindings.findChildViewById(rootView, id);
      if (layTop == null) {
        break missingId;
      }

      id = R.id.lineChart1;
      LineChart lineChart1 = ViewBindings.findChildViewById(rootView, id);
      if (lineChart1 == null) {
        break missingId;
      }

      id = R.id.more;
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.rbtn1;
      RadioButton rbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn1 == null) {
        break missingId;
      }

      id = R.id.rbtn2;
      RadioButton rbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbtn2 == null) {
        break missingId;
      }

      id = R.id.rec_view1;
      RecyclerView recView1 = ViewBindings.findChildViewById(rootView, id);
      if (recView1 == null) {
        break missingId;
      }

      id = R.id.rec_view2;
      RecyclerView recView2 = ViewBindings.findChildViewById(rootView, id);
      if (recView2 == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
      if (rightImage == null) {
        break missingId;
      }

      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_bar_line;
      ImageView titleBarLine = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLine == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.weightDiff;
      TextView weightDiff = ViewBindings.findChildViewById(rootView, id);
      if (weightDiff == null) {
        break missingId;
      }

      id = R.id.weightNum1;
      TextView weightNum1 = ViewBindings.findChildViewById(rootView, id);
      if (weightNum1 == null) {
        break missingId;
      }

      id = R.id.weightNum2;
      TextView weightNum2 = ViewBindings.findChildViewById(rootView, id);
      if (weightNum2 == null) {
        break missingId;
      }

      id = R.id.weightNum3;
      TextView weightNum3 = ViewBindings.findChildViewById(rootView, id);
      if (weightNum3 == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityWeightBinding((LinearLayout) rootView, addEmpty, addWeight, arrowLeft,
          arrowRight, back, bmi, bmiText, group1, layDiff, layEmpty, layMain, layTitle, layTop,
          lineChart1, more, rbtn1, rbtn2, recView1, recView2, rightImage, statusBar, text1, text2,
          title, titleBarLine, unit, weightDiff, weightNum1, weightNum2, weightNum3);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
